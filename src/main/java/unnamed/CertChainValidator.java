/*
 * Builds a verified path from the first certificate a peer sent up to a certificate in trustStore,
 * whose certsBySubject map gives the trusted candidates for each subject principal. validateChain
 * keeps the unused peer certificates in a queue and grows result by one issuer per step, for at
 * most nine steps, trying a trusted issuer before one from the queue. isIssuedBy is the test
 * applied to queue certificates and to check whether a trusted certificate is self-signed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.security.auth.x500.X500Principal;

public final class CertChainValidator extends CertValidatorBase {

    public final TrustStore trustStore;

    public CertChainValidator(TrustStore trustStore) {
        super();
        this.trustStore = trustStore;
    }

    /**
     * True only when the issuer name matches the signer's subject, the signer's basic-constraints
     * path length is at least maxIntermediates (getBasicConstraints gives -1 for a non-CA, so any
     * value from 0 up fails), and the signature verifies with the signer's public key. Callers
     * pass result.size() - 1, e.g. 1 when result holds the leaf and one intermediate.
     */
    public static boolean isIssuedBy(X509Certificate toVerify, X509Certificate signingCert, int maxIntermediates) {
        if (!Intrinsics.areEqual(toVerify.getIssuerDN(), signingCert.getSubjectDN())) {
            return false;
        }
        if (signingCert.getBasicConstraints() < maxIntermediates) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public final List validateChain(String hostname, List certs) {
        try {
            boolean foundTrustedCert = false;
            // Certificates are taken out of the queue copy as they are used, so the same one can't
            // be placed twice. An empty list makes removeFirst throw, and that exception is
            // rethrown as it is.
            ArrayDeque queue = new ArrayDeque<>((Collection) certs);
            ArrayList result = new ArrayList<>();
            Object removeFirst = queue.removeFirst();
            result.add(removeFirst);

            // Nine steps cap the path; if issuers keep being found without reaching a self-signed
            // trusted certificate, the loop ends in the too-long exception.
            for (int i = 0; i < 9; i++) {
                X509Certificate x509Certificate = (X509Certificate) result.get(result.size() - 1);

                // Look for a trusted certificate with the issuer's subject that signed this one
                X500Principal issuer = x509Certificate.getIssuerX500Principal();
                Set candidates = (Set) trustStore.certsBySubject.get(issuer);
                X509Certificate trustRootIssuedBy = null;
                if (candidates != null) {
                    for (Object candidate : candidates) {
                        Certificate candidateCert = (X509Certificate) candidate;
                        try {
                            x509Certificate.verify(candidateCert.getPublicKey());
                            trustRootIssuedBy = (X509Certificate) candidate;
                            break;
                        } catch (Exception e) {
                            // not signed by this candidate, try the next one
                        }
                    }
                }

                if (trustRootIssuedBy == null) {
                    Iterator iterator = queue.iterator();
                    X509Certificate signingCert;
                    do {
                        if (!iterator.hasNext()) {
                            // A trusted certificate was already appended in an earlier step, so
                            // running out of peer certificates above it still gives an accepted
                            // chain.
                            if (foundTrustedCert) {
                                return result;
                            }
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        }
                        signingCert = (X509Certificate) iterator.next();
                    } while (!isIssuedBy(x509Certificate, signingCert, result.size() - 1));
                    iterator.remove();
                    result.add(signingCert);
                } else {
                    // The trusted issuer is left out only when the peer's sole certificate so far
                    // is that very certificate, so it isn't listed twice.
                    if (result.size() > 1 || !x509Certificate.equals(trustRootIssuedBy)) {
                        result.add(trustRootIssuedBy);
                    }
                    // A self-signed trusted certificate ends the path, e.g. for [leaf, T] it is
                    // checked with maxIntermediates 0; otherwise the loop goes on to look for T's
                    // own issuer.
                    if (isIssuedBy(trustRootIssuedBy, trustRootIssuedBy, result.size() - 2)) {
                        return result;
                    }
                    foundTrustedCert = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, including the checked
            // SSLPeerUnverifiedException, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof CertChainValidator
            && Intrinsics.areEqual(((CertChainValidator) other).trustStore, trustStore);
    }

    /**
     * Matches equals, which compares only trustStore.
     */
    @Override
    public final int hashCode() {
        return trustStore.hashCode();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
