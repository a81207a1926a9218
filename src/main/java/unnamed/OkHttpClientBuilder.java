/*
 * Collects OkHttpClient settings, with the constructor filling in defaults and build handing the
 * whole builder to the OkHttpClient constructor. Redirects, including those between HTTP and
 * HTTPS, and retry on failure start enabled, and both authenticators start as AuthHandler.NONE.
 * Cookies start with CookieJarRef.EMPTY, DNS with NameResolver.SYSTEM and sockets with the
 * platform default SocketFactory. Timeouts are kept in milliseconds: connect, read and write start
 * at 10000, closeTimeout at 60000 and callTimeout at 0. The fields without a default, such as the
 * proxy selector, SSL socket factory and trust manager, stay null until a caller sets them.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilder {
    public RouteTracker routeTracker;
    public TaskQueueRunner taskRunner;
    public ConnectionPoolRef connectionPool;
    public HttpCacheStore cache;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public ChainCleaner chainCleaner;
    public int callTimeout;
    public CallScheduler scheduler = new CallScheduler();
    /**
     * Each builder gets its own empty interceptor lists, so additions do not leak between
     * builders.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public EventListenerSource eventListenerFactory;
    public boolean retryOnFailure;
    public boolean fastFallback;
    public AuthHandler authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJarRef cookieJar;
    public NameResolver dns;
    public AuthHandler proxyAuthenticator;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public PinSet certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int closeTimeout;
    public long minCompressSize;

    public OkHttpClientBuilder() {
        ListenerPreset preset = ListenerPreset.NONE;
        TimeZone zone = ClientUtils.timeZone;
        eventListenerFactory = new PresetFactory(29, preset);
        retryOnFailure = true;
        fastFallback = true;
        // One NONE handler is reused for proxyAuthenticator further down.
        AuthHandler noAuth = authenticator = AuthHandler.NONE;
        followRedirects = true;
        followSslRedirects = true;
        cookieJar = CookieJarRef.EMPTY;
        dns = NameResolver.SYSTEM;
        proxyAuthenticator = noAuth;
        SocketFactory factory = SocketFactory.getDefault();
        socketFactory = factory;
        // These defaults are the client's shared static lists and not new lists made for this
        // builder.
        connectionSpecs = OkHttpClient.G;
        protocols = OkHttpClient.F;
        hostnameVerifier = HostnameChecker.INSTANCE;
        certificatePinner = PinSet.DEFAULT;
        connectTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
        closeTimeout = 60000;
        minCompressSize = 1024L;
    }

    public final OkHttpClient build() {
        return new OkHttpClient(this);
    }

    public final void readTimeout(long timeout, TimeUnit unit) {
        // The value and unit are turned into milliseconds by ClientUtils.durationMillis before
        // being stored.
        readTimeout = ClientUtils.durationMillis(timeout, unit);
    }
}
