/*
 * Kotlin function type that takes six arguments and returns one result.
 */
package unnamed;

public interface HexaFunction extends kotlin.Function {
   Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
