/*
 * Wraps a supplier so that its first non-null result is computed once and then shared by all
 * callers and threads.
 */
package unnamed;

public abstract class Memoization {
    public interface Supplier {
        Object get();
    }

    public static Supplier memoize(Supplier delegate) {
        return new Supplier() {
            // Volatile, so a thread whose unlocked read sees a non-null value also sees the fully
            // built object.
            public volatile Object value;

            // Double-checked locking: the delegate is asked for its value only once.
            @Override
            public Object get() {
                // Null means not yet computed.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = Guard.checkNotNull(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }
}
