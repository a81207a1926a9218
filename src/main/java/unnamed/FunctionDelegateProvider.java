package unnamed;

/**
 * Supplies the BaseMarker that serves as this object's function delegate.
 */
public interface FunctionDelegateProvider {
    BaseMarker getFunctionDelegate();
}
