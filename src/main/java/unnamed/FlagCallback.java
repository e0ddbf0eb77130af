/*
 * Callback extending BaseCallback; confirm takes a boolean flag and returns a boolean.
 */
package unnamed;

public interface FlagCallback extends BaseCallback {
    boolean confirm(boolean flag);
}
