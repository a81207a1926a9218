/*
 * Claims an SSLSocket only when Conscrypt is available and the socket is a Conscrypt socket, and
 * then supplies a fresh ConscryptPlatform as its trust manager.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatformFactory implements SocketPlatformAdapter {

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptPlatform.conscryptAvailable && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final CertificateTrustManager createTrustManager(SSLSocket sslSocket) {
        return new ConscryptPlatform();
    }
}
