package unnamed;

/**
 * Each flag reports one modifier of a callable element on its own.
 */
public interface FunctionModifiers extends CallableElement, BaseMarker {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
