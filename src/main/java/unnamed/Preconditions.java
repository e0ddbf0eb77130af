/*
 * Static argument checks, each failing its own way: IllegalStateException with a "must be set"
 * message, a plain NullPointerException, or a NullPointerException with a caller-supplied message.
 */
package unnamed;

public abstract class Preconditions {
  public static void checkSet(Object object, Class<?> clazz) {
    if (object == null) {
      // The message is the class's canonical name followed by " must be set", e.g.
      // "java.lang.String must be set".
      throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
    }
  }

  public static <T> T checkNotNullClass(T object) {
    // 为 null 时抛出 NullPointerException
    object.getClass();
    return object;
  }

  public static <T> T checkNotNullWithMessage(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }
}
