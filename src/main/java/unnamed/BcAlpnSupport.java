/*
 * Checks once, when the class loads, whether the BouncyCastle JSSE provider class can be found. It
 * also offers ALPN helpers that work on BouncyCastle sockets. getSelectedProtocol reads the
 * negotiated application protocol. configureTlsExtensions writes the given protocol list into a
 * socket's parameters, but only after matchesSocket accepts that socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSupport implements CertificateTrustManager {
    public static final BcAlpnSupportFactory FACTORY = new BcAlpnSupportFactory();
    public static final boolean SUPPORTED;

    static {
        boolean available = false;
        try {
            // Passing false for initialize checks that the class is present without running its
            // static setup.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BcPlatformSupport.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
            // The BouncyCastle JSSE provider is not on the classpath.
        }

        SUPPORTED = available;
    }

    @Override
    public final boolean isSupported() {
        return SUPPORTED;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol = ((BCSSLSocket)socket).getApplicationProtocol();
        // Both null and the empty string mean no protocol was negotiated, and both are reported as
        // null.
        return protocol != null && !protocol.equals("") ? protocol : null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        // Throws NullPointerException at once if protocols is null.
        protocols.getClass();
        if (this.matchesSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket)socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            TlsPlatform platform = TlsPlatformHolder.instance;
            // The protocol objects are turned into strings and copied into a String array, which
            // is the form setApplicationProtocols takes.
            parameters.setApplicationProtocols((String[]) AppHelper.toProtocolStrings(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
