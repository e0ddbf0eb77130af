/*
 * An abstract class whose single member is a static method that does nothing.
 */
package unnamed;

public abstract class PlaceholderUtils {
    public static void noOp() {
    }
}
