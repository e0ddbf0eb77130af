package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;

public abstract class ArraySetKt {

/**
 * Allocate internal array of [this] [ArraySet] with [size] to store corresponding hashes and values.
 */
public static final void allocArrays(ArraySet set, int size) {
       Intrinsics.checkNotNullParameter(set, "<this>");
       // Both arrays get the same length so hashes[i] pairs with array[i]; old contents are
       // dropped, not copied.
       set.setHashes(new int[size]);
       set.setArray(new Object[size]);
    }

/**
 * Returns "negative insertion point" when an element was not found.
 */
public static final int binarySearchHash(ArraySet set, int hash) {
       Intrinsics.checkNotNullParameter(set, "<this>");

        // An out-of-range index means size and the hash array disagree, which happens when the set
        // changes during the search.
        try {
            return (ArrayBinarySearch
                    .binarySearch(set.getHashes(), set.getSize(), hash));
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

/**
 * Returns the index of the entry with the given key and hash, or a negative number if it is absent.
 */
public static final int indexOfKey(ArraySet set, Object key, int hash) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        int n = set.getSize();
        // For an empty set, -1 encodes insertion point 0.
        if (n == 0) return -1;


        // Hashes are sorted, so equal hashes sit side by side and the key may be anywhere in that
        // run. The loop scans forward first, then backward.
        int index = binarySearchHash(set, hash);
        if (index < 0) return index;

        if (Intrinsics.areEqual(key, set.getArray()[index])) return index;


        int therest;
        for (therest = index + 1; therest < n && set.getHashes()[therest] == hash; ++therest) {
            if (Intrinsics.areEqual(key, set.getArray()[therest])) return therest;

        }

        index -= 1;


        while (index >= 0 && set.getHashes()[index] == hash) {
            if (Intrinsics.areEqual(key, set.getArray()[index])) {
                return index;
            }

            index -= 1;
        }
         // For an absent key, ~therest points just past the equal-hash run, e.g. a run ending at
         // index 4 gives ~5 = -6.
         return  (~therest);

    }

    /**
     * Returns the index of null key or negative number if the key wasn't found.
     */
public static final int indexOfNull(ArraySet set) {
       Intrinsics.checkNotNullParameter(set, "<this>");
       // Null keys are stored with hash 0.
       return indexOfKey(set, (Object)null, 0);
}
}
