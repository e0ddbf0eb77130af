/*
 * Array-backed binary min-heap of HeapEntry values, ordered by casting each entry to Comparable.
 * Each entry records its heap and its slot index, and swap keeps that index current, so remove can
 * reach an entry directly without a search. The count lives in a volatile int accessed through a
 * static field updater. poll, remove and peekThreadSafe hold the heap's monitor; add, peek and the
 * sift helpers take no lock themselves.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public class MinHeap {

    private volatile int _size$volatile;

    public HeapEntry[] heap;

    /**
     * Bound to _size$volatile by name, so renaming that field makes class initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size$volatile");

    public final void setSize(int value) {
        getSizeUpdater().set(this, value);
    }

    public static final AtomicIntegerFieldUpdater getSizeUpdater() {
        return sizeUpdater;
    }

    /**
     * Ensures room for one more entry: the first call allocates 4 slots, and later calls double
     * once size reaches the length, e.g. 4 entries in 4 slots become 8 slots.
     */
    public final HeapEntry[] ensureCapacity() {
        HeapEntry[] localHeap = heap;
        /*
            扩容规则
         */
        if (localHeap == null) {
            localHeap = new HeapEntry[4];
            heap = localHeap;
        } else if (this.size() >= localHeap.length) {
            Object[] temp = Arrays.copyOf(localHeap, this.size() * 2);
            Intrinsics.checkNotNullExpressionValue(temp, "copyOf(...)");
            localHeap = (HeapEntry[])temp;
            heap = localHeap;
        }

        return localHeap;
    }

    /**
     * Moves the entry down while it is larger than its smaller child at 2i+1 or 2i+2, e.g. i=1
     * checks slots 3 and 4.
     */
    public final void siftDown(int i) {
        while (true) {
            int j = i * 2 + 1;
            if (j >= this.size()) {
                return;
            }
            HeapEntry[] localHeap = this.heap;
            Intrinsics.checkNotNull(localHeap);
            int speedIndex = j + 1;
            if (speedIndex < this.size()) {
                Comparable rightComparable = (Comparable)localHeap[speedIndex];
                Intrinsics.checkNotNull(rightComparable);
                HeapEntry left = localHeap[j];
                Intrinsics.checkNotNull(left);
                // Strict less-than keeps the left child on ties.
                if (rightComparable.compareTo(left) < 0) {
                    j = speedIndex;
                }
            }

            Comparable current = (Comparable)localHeap[i];
            Intrinsics.checkNotNull(current);
            Comparable child = (Comparable)localHeap[j];
            Intrinsics.checkNotNull(child);
            // Equal keys are not swapped, which bounds the work.
            if (current.compareTo(child) <= 0) {
                return;
            }

            this.swap(i, j);
            i = j;
        }

    }

    /**
     * Moves the entry up while it is strictly smaller than its parent at (i-1)/2, e.g. 5, then 2,
     * then 0.
     */
    public final void siftUp(int i) {
        while(i > 0) {
            HeapEntry[] localHeap = this.heap;
            Intrinsics.checkNotNull(localHeap);
            int parentIndex = (i - 1) / 2;
            Comparable parent = (Comparable)localHeap[parentIndex];
            Intrinsics.checkNotNull(parent);
            Comparable current = (Comparable)localHeap[i];
            Intrinsics.checkNotNull(current);
            if (parent.compareTo(current) <= 0) {
                return;
            }

            this.swap(i, parentIndex);
            i = parentIndex;
        }

    }

    /**
     * Returns null before the first add, and also when empty, because removeAt nulls vacated
     * slots.
     */
    public final HeapEntry peek() {
        HeapEntry[] localHeap = this.heap;
        return localHeap != null ? localHeap[0] : null;
    }

    public final HeapEntry peekThreadSafe() {
        synchronized(this) {
            return peek();
        }
    }

    public final HeapEntry poll() {
        synchronized(this) {
            return this.size() > 0 ? this.removeAt(0) : null;
        }
    }

    public final int size() {
        return getSizeUpdater().get(this);
    }

    public final boolean isEmpty() {
        return this.size() == 0;
    }

    /**
     * Size grows before the store so siftUp's bounds include the new slot; the index is set first
     * because swap rewrites it as the entry rises.
     */
    public final void add(HeapEntry e) {
        e.setHeap(this);
        HeapEntry[] localHeap = ensureCapacity();
        int i = this.size();
        setSize(i + 1);
        localHeap[i] = e;
        e.setIndex(i);
        this.siftUp(i);
    }

    public final boolean remove(HeapEntry e) {
        boolean removed;
        synchronized(this) {
            // A null heap reference marks an entry that is not stored; removeAt clears it on each
            // entry it removes.
            if (e.getHeap() == null) {
                removed = false;
            } else {
                this.removeAt(e.getIndex());
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Decrementing first makes size() the index of the last occupied slot for the rest of this
     * method.
     */
    public final HeapEntry removeAt(int index) {
        HeapEntry[] localHeap = heap;
        Intrinsics.checkNotNull(localHeap);
        setSize(this.size() - 1);
        boolean isLast;
        if (index >= this.size()) {
            isLast = true;
        } else {
            isLast = false;
        }
        if (isLast) {
            HeapEntry removed = localHeap[this.size()];
            Intrinsics.checkNotNull(removed);
            removed.setHeap((MinHeap)null);
            removed.setIndex(-1);
            localHeap[this.size()] = null;
            return removed;
        } else {
            // move the last element into the freed slot, then restore heap order
            this.swap(index, this.size());
            // The entry now at index came from the end, so it may need to move either way; only a
            // non-root slot has a parent to compare against.
            int parentIndex = (index - 1) / 2;
            int movesUp;
            if (index > 0) {
                Comparable targetComparable = (Comparable)localHeap[index];
                Intrinsics.checkNotNull(targetComparable);
                HeapEntry parentEntry = localHeap[parentIndex];
                Intrinsics.checkNotNull(parentEntry);
                if (targetComparable.compareTo(parentEntry) < 0) {
                    movesUp = 1;
                } else {
                    movesUp = 0;
                }
            } else {
                movesUp = 0;
            }

            if (movesUp != 0) {
                // One swap with the parent happens here, then siftUp continues from the parent
                // slot.
                this.swap(index, parentIndex);
                this.siftUp(parentIndex);
            } else {
                this.siftDown(index);
            }
        }
        // The swap left the removed entry in the last slot, e.g. size 5 and removeAt(1): size
        // becomes 4, slots 1 and 4 swap, and slot 4 is detached and cleared.
        HeapEntry last = localHeap[this.size()];
        Intrinsics.checkNotNull(last);
        last.setHeap((MinHeap) null);
        last.setIndex(-1);
        localHeap[this.size()] = null;
        return last;
    }

    /**
     * Rewrites both entries' indices so each getIndex matches its slot.
     */
    public final void swap(int i, int j) {
        HeapEntry[] localHeap = this.heap;
        Intrinsics.checkNotNull(localHeap);
        HeapEntry temp1 = localHeap[j];
        Intrinsics.checkNotNull(temp1);
        HeapEntry temp2 = localHeap[i];
        Intrinsics.checkNotNull(temp2);
        localHeap[i] = temp1;
        localHeap[j] = temp2;
        temp1.setIndex(i);
        temp2.setIndex(j);
    }
}
