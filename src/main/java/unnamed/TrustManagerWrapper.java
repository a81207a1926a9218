/*
 * Validates a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain it verified. A CertificateException is rethrown
 * as an SSLPeerUnverifiedException that keeps the original as its cause, without a
 * checked-exception declaration. Equality and hash code depend only on the identity of the wrapped
 * trust manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends CertValidatorBase {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final List verifyChain(String hostname, List certChain) {
        certChain.getClass();
        hostname.getClass();

        X509Certificate[] certArray = (X509Certificate[]) ((Collection) certChain).toArray(new X509Certificate[0]);

        try {
            // checkServerTrusted returns the ordered chain that the platform used for
            // verification, which can differ from the list passed in. The auth type is fixed at
            // RSA.
            List verifiedChain = this.extensions.checkServerTrusted(certArray, "RSA", hostname);
            verifiedChain.getClass();
            return verifiedChain;
        } catch (CertificateException certExcept) {
            SSLPeerUnverifiedException sslException = new SSLPeerUnverifiedException(certExcept.getMessage());
            sslException.initCause(certExcept);
            throw sneakyThrow(sslException);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // extensions play no part in equality, so two wrappers around one trust manager are equal,
        // which matches hashCode.
        return other instanceof TrustManagerWrapper && ((TrustManagerWrapper) other).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        int hashSalt = System.identityHashCode(this.trustManager);

        return hashSalt;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the throwable is rethrown as it
        // is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
