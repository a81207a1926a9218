package unnamed;

/**
 * One filter of the editor's filter model (VignetteSpec and the other specs, DisabledState).
 */
public interface Interceptor extends FilterState {
}
