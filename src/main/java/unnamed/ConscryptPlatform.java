/*
 * Uses Conscrypt as the TLS provider when it is on the classpath and reports a supported version.
 * The static block decides availability once. The socket methods then act only on Conscrypt
 * sockets: they turn on session tickets, set the ALPN protocol list and read back the negotiated
 * protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements CertificateTrustManager {
    public static final ConscryptPlatformFactory instance = new ConscryptPlatformFactory();
    public static final boolean conscryptAvailable;

    static {
        boolean available;
        try {
            // Passing false loads the class without running its static initialiser, only to test
            // that it exists.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            available = Conscrypt.isAvailable() && ConscryptSupport.isVersionSupported();
        } catch (ClassNotFoundException e) {
            available = false;
        } catch (NoClassDefFoundError e) {
            available = false;
        }
        conscryptAvailable = available;
    }

    @Override // unnamed.CertificateTrustManager
    public final boolean isSupported() {
        return conscryptAvailable;
    }

    @Override // unnamed.CertificateTrustManager
    public final boolean matchesSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override // unnamed.CertificateTrustManager
    public final String getSelectedProtocol(SSLSocket socket) {
        if (matchesSocket(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        // Sockets from another provider give null.
        return null;
    }

    @Override // unnamed.CertificateTrustManager
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            PlatformHolder sharedInstance = LibraryInitializer.sharedInstance;
            // The protocol list is converted to strings and copied into an array for Conscrypt.
            Conscrypt.setApplicationProtocols(socket, (String[]) AppHelper.toProtocolStrings(protocols).toArray(new String[0]));
        }
    }
}
