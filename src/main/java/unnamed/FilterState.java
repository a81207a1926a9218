package unnamed;

/**
 * A node of the editor's filter model: one filter (Interceptor) or a group of them
 * (CombinedInterceptor). FilterRepository2.createLayer turns each node into a GL layer.
 */
public interface FilterState {
}
