/*
 * Holds a static method with an empty body, usable wherever a do-nothing action is needed.
 */
package unnamed;

public abstract class NoOps {
    public static void noOp() { }
}
