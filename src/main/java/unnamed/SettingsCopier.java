/*
 * Overwrites every setting of one DispatchRequest with those of another, in place.
 */
package unnamed;

public abstract class SettingsCopier {
    /**
     * A null target fails before any write; a null cache, status, fetchPolicy or options fails
     * midway, leaving target partly updated. Timeouts and retries go through setters, the rest by
     * direct assignment.
     */
    public static final void copy(DispatchRequest source, DispatchRequest target) {
        target.getClass();
        target.mode = source.mode;
        target.setConnectTimeout(source.connectTimeout);
        target.setReadTimeout(source.readTimeout);
        target.setWriteTimeout(source.writeTimeout);
        target.retryOnFailure = source.retryOnFailure;
        RequestCache cache = source.cache;
        cache.getClass();
        target.cache = cache;
        // Headers pass through MapFactory.copyOf rather than being assigned as the source's
        // reference.
        target.headers = MapFactory.copyOf(source.headers);
        target.followRedirects = source.followRedirects;
        target.followSslRedirects = source.followSslRedirects;
        DownloadStatus status = source.status;
        status.getClass();
        target.status = status;
        FetchNetworkPolicy fetchPolicy = source.fetchPolicy;
        fetchPolicy.getClass();
        target.fetchPolicy = fetchPolicy;
        target.setMaxRetries(source.maxRetries);
        target.priority = source.priority;
        target.tag = source.tag;
        target.logging = source.logging;
        target.userAgent = source.userAgent;
        target.baseUrl = source.baseUrl;
        RequestOptions options = source.options;
        options.getClass();
        target.options = options;
        target.callTimeout = source.callTimeout;
        target.pingInterval = source.pingInterval;
    }
}
