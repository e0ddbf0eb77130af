/*
 * A growable int array that appends values and copies out only the used prefix. The constructor
 * treats the whole given array as content, then ensures room for at least 10 slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class IntList extends PrimitiveList {
   public int[] data;
   public int count;

   @Override
   public Object toArray() {
      return IntArrays.wrap(this.trimmedCopy());
   }

   public IntList(int[] data) {
      this.data = data;
      this.count = IntArrays.length(data);
      this.ensureCapacity(10);
   }

   /**
    * Grows to the larger of the request and twice the current length: a 10-slot array asked for 11
    * gets 20, a 3-slot array asked for 10 gets 10.
    */
   @Override
   public void ensureCapacity(int minCapacity) {
      if (IntArrays.length(this.data) < minCapacity) {
         int[] buffer = this.data;
         int[] grown = Arrays.copyOf(buffer, MathUtils.max(minCapacity, IntArrays.length(buffer) * 2));
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
         this.data = IntArrays.asNonNullArray(grown);
      }

   }

   @Override
   public int size() {
      return this.count;
   }

   /**
    * The slot index is read before count increases, so the value lands right after the last
    * element.
    */
   public final void add(int value) {
      PrimitiveList.ensureSpace$default(this, 0, 1, (Object)null);
      int[] buffer = this.data;
      int index = this.size();
      this.count = index + 1;
      IntArrays.setAt(buffer, index, value);
   }

   /**
    * Only the first count values are copied; spare capacity is left out.
    */
   public int[] trimmedCopy() {
      int[] copy = Arrays.copyOf(this.data, this.size());
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
      return IntArrays.asNonNullArray(copy);
   }

   public IntList(int[] data, DefaultConstructorMarker marker) {
      this(data);
   }
}
