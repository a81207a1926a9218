/*
 * Describes a network target together with the settings used to reach it, and acts as a comparable
 * key for them. The constructor null-checks the required arguments and builds an http or https URL
 * from the host and port, choosing https when an SSL socket factory is given. It passes the spec
 * and protocol lists through OkUtil.immutableList. equals, equalsNonHost and hashCode compare the
 * URL and these settings, so addresses with the same setup match each other.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.List;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class ConnectionAddress {
    public final AppUtils dns;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final ModeDispatcher3 proxyAuthenticator;
    public final ProxySelector proxySelector;
    public final ByteSource url;
    public final List connectionSpecs;
    public final List protocols;

    public ConnectionAddress(String str, int i, AppUtils dns, SocketFactory socketFactory, SSLSocketFactory sSLSocketFactory, HostnameVerifier hostnameVerifier, CertificatePinner certificatePinner, ModeDispatcher3 proxyAuthenticator, List list, List list2, ProxySelector proxySelector) {
        // getClass on a null argument throws NullPointerException. sslSocketFactory,
        // hostnameVerifier and certificatePinner are not checked and may be null.
        str.getClass();
        dns.getClass();
        socketFactory.getClass();
        proxyAuthenticator.getClass();
        list.getClass();
        list2.getClass();
        proxySelector.getClass();
        this.dns = dns;
        this.socketFactory = socketFactory;
        this.sslSocketFactory = sSLSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
        this.proxyAuthenticator = proxyAuthenticator;
        this.proxySelector = proxySelector;
        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder(0);
        // A null SSL socket factory selects plain http.
        httpUrlBuilder.scheme(sSLSocketFactory != null ? "https" : "http");
        httpUrlBuilder.host(str);
        httpUrlBuilder.port(i);
        this.url = httpUrlBuilder.build();
        this.connectionSpecs = OkUtil.immutableList(list);
        this.protocols = OkUtil.immutableList(list2);
    }

    /**
     * Compares every setting plus the URL port, but not the host. equals adds the full URL
     * comparison on top of this.
     */
    public final boolean equalsNonHost(ConnectionAddress connectionAddress) {
        return Objects2.areEqual(this.dns, connectionAddress.dns) && Objects2.areEqual(this.proxyAuthenticator, connectionAddress.proxyAuthenticator) && Objects2.areEqual(this.connectionSpecs, connectionAddress.connectionSpecs) && Objects2.areEqual(this.protocols, connectionAddress.protocols) && Objects2.areEqual(this.proxySelector, connectionAddress.proxySelector) && Objects2.areEqual(this.sslSocketFactory, connectionAddress.sslSocketFactory) && Objects2.areEqual(this.hostnameVerifier, connectionAddress.hostnameVerifier) && Objects2.areEqual(this.certificatePinner, connectionAddress.certificatePinner) && this.url.port == connectionAddress.url.port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConnectionAddress) {
            ConnectionAddress connectionAddress = (ConnectionAddress) obj;
            if (this.url.equals(connectionAddress.url) && equalsNonHost(connectionAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17*31) combined with the URL path segments, then folds in each setting
        // with multiplier 31; 961 is 31 squared. The nullable TLS fields go through
        // Objects.hashCode, which gives 0 for null.
        int hash = TypeRegistry.hash(527, 31, this.url.pathSegments);
        int i = (this.dns.hashCode() + hash) * 31;
        int hashWith = OutlinedCalls.hashWith(OutlinedCalls.hashWith((this.proxyAuthenticator.hashCode() + i) * 31, 31, this.connectionSpecs), 31, this.protocols);
        int i2 = (this.proxySelector.hashCode() + hashWith) * 961;
        int i3 = (Objects.hashCode(this.sslSocketFactory) + i2) * 31;
        int i4 = (Objects.hashCode(this.hostnameVerifier) + i3) * 31;
        return Objects.hashCode(this.certificatePinner) + i4;
    }

    @Override
    public final String toString() {
        ByteSource byteSource = this.url;
        String str = byteSource.host;
        int i = byteSource.port;
        // The string shows only the host, the port and the proxy selector.
        return "Address{" + str + ":" + i + ", " + ("proxySelector=" + this.proxySelector) + "}";
    }
}
