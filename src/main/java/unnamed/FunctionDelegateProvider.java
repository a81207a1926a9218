package unnamed;

/**
 * Supplies the kotlin.Function that serves as this object's function delegate.
 */
public interface FunctionDelegateProvider {
    kotlin.Function getFunctionDelegate();
}
