/*
 * A callable Kotlin function element that reports its declaration modifiers as boolean flags.
 */
package unnamed;

public interface FunctionModifiers extends CallableElement, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
