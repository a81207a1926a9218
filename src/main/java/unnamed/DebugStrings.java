/*
 * Builds a label from the class name, '@', and the identity hash formatted with %07x. Anonymous
 * classes have no simple name, so their full name is used.
 */
package unnamed;

public abstract class DebugStrings {
  public static final String toDebugString(Object obj) {
    String className = obj.getClass().isAnonymousClass()
        ? obj.getClass().getName()
        : obj.getClass().getSimpleName();

    StringBuilder sb = new StringBuilder(className).append('@');
    String idStr = "%07x";

    return ShaderSourceUtil.format(new Object[] {System.identityHashCode(obj)}, 1, idStr, sb);
  }
}
