package unnamed

/**
 * Compares two possibly nullable values by their natural order, considering `null` value less than any other value.
 */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // Identity first, so two nulls or the same instance give 0 without calling compareTo.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that compares values by their natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrderComparator(): Comparator<T> = NaturalComparator as Comparator<T>
