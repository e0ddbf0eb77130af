/*
 * FIFO queue of primitive longs in a power-of-two array; head and tail wrap by masking with length
 * minus one, and size separates full from empty.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A longs-only ring queue. */
public final class LongRingQueue {

  public long[] elements;
  public int mask;
  public int tail;
  public int head;
  public int size;

  public LongRingQueue() {
    this(16);
  }

  public LongRingQueue(int startCapacity) {
    Assertions.checkArgument(startCapacity >= 0 && startCapacity <= 1 << 30);
    int capacity = startCapacity != 0 ? startCapacity : 1;
    // Rounds up to the next power of two by smearing the high bit down, e.g. 10 becomes 9, then
    // 15, then 16; a power of two is kept as is.
    if (Integer.bitCount(capacity) != 1) {
      capacity--;
      capacity |= capacity >> 1;
      capacity |= capacity >> 2;
      capacity |= capacity >> 4;
      capacity |= capacity >> 8;
      capacity |= capacity >> 16;
      capacity++;
    }
    head = 0;
    // tail 为数组最后一个元素的下标,那么下一个添加元素的位置就是 tail+1
    tail = -1;
    size = 0;
    elements = new long[capacity];
    mask = elements.length - 1;
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public long removeFirst() {
    if (size == 0) {
      throw new NoSuchElementException();
    }
    long result = elements[head];
    head = (head + 1) & mask;
    size--;
    return result;
  }

  public void addLast(long value) {
    if (size == elements.length) {
      grow();
    }
    // Starting from -1, the first add lands at slot 0.
    tail = (tail + 1) & mask;
    elements[tail] = value;
    size++;
  }

  /**
   * Stale values remain in the array but are overwritten before they can be read.
   */
  public void clear() {
    head = 0;
    tail = -1;
    size = 0;
  }

  public long peekFirst() {
    if (size == 0) {
      throw new NoSuchElementException();
    }
    return elements[head];
  }

  // Internal methods.

  public final void grow() {
    long[] elements = this.elements;
    int newCapacity = elements.length << 1;
    // Doubling 2^30 overflows to a negative value.
    if (newCapacity < 0) {
      throw new IllegalStateException();
    }
    long[] newElements = new long[newCapacity];
    int length = elements.length;
    // Assumes a full array, as addLast ensures; copies head to the end, then 0 to head, so order
    // restarts at 0, e.g. length 4 and head 2 give slots 2, 3, 0, 1.
    int r = length - head;
    System.arraycopy(elements, head, newElements, 0, r);
    System.arraycopy(this.elements, 0, newElements, r, head);
    head = 0;
    tail = size - 1;
    this.elements = newElements;
    mask = newElements.length - 1;
  }
}
