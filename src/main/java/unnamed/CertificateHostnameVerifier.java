/*
 * Decides whether a TLS peer's certificate covers the host name a connection asked for. verify
 * rejects a host whose length differs from Utf8Length.size of it, takes the first peer certificate
 * and passes it to matchesHostname. That method branches on HostNames.IP_ADDRESS: an address is
 * compared in canonical form with the IP-address alternative names (tag 7), and any other host
 * with the DNS alternative names (tag 2). A wildcard is allowed only as the whole leftmost label,
 * and the subject common name is never consulted.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Entries from getSubjectAlternativeNames are lists of an Integer tag and a value, and only
     * those whose tag equals type are kept; short entries, null entries and null values are
     * skipped. A certificate without the extension, or one that fails to parse, yields an empty
     * list instead of an exception.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int type) {
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return kotlin.collections.EmptyList.INSTANCE;
            }
            ArrayList arrayList = new ArrayList();
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2 && kotlin.jvm.internal.Intrinsics.areEqual(list.get(0), type)) {
                    Object name = list.get(1);
                    if (name == null) {
                        continue;
                    }
                    arrayList.add((String) name);
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }

    public static boolean matchesHostname(String str, X509Certificate x509Certificate) {
        str.getClass();
        if (HostNames.IP_ADDRESS.matches(str)) {
            // The host and each tag-7 name both pass through canonicalHost, so equality is tested
            // on the canonical forms rather than on the raw text.
            String canonicalHost = HostNames.canonicalHost(str);
            Iterable<String> subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            if (!(subjectAltNames instanceof Collection) || !((Collection) subjectAltNames).isEmpty()) {
                Iterator<String> it = subjectAltNames.iterator();
                while (it.hasNext()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(canonicalHost, HostNames.canonicalHost(it.next()))) {
                        return true;
                    }
                }
            }
            return false;
        }
        if (str.length() == (int) Utf8Length.size(str)) {
            Locale US = Locale.US;
            str = ControlFactory.toLowerCase(US, str, US);
        }
        Iterable<String> subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
        if (!(subjectAltNames2 instanceof Collection) || !((Collection) subjectAltNames2).isEmpty()) {
            Iterator<String> it2 = subjectAltNames2.iterator();
            while (it2.hasNext()) {
                String next = it2.next();
                // A pair is rejected before any comparison when either side is empty, starts with
                // a dot or ends with two dots; a null pattern is rejected too.
                boolean z = (str.length() == 0 || StringUtils2.startsWith(str, ".", false) || StringUtils2.endsWith(str, "..", false) || next == null || next.length() == 0 || StringUtils2.startsWith(next, ".", false) || StringUtils2.endsWith(next, "..", false)) ? false : true;
                if (z) {
                    String str2 = str;
                    // Both sides get a trailing dot, so host a.b matches pattern a.b. and host
                    // a.b. matches pattern a.b.
                    if (!StringUtils2.endsWith(str, ".", false)) {
                        str2 = str + '.';
                    }
                    if (!StringUtils2.endsWith(next, ".", false)) {
                        next = next + '.';
                    }
                    if (next.length() == (int) Utf8Length.size(next)) {
                        Locale US2 = Locale.US;
                        next = ControlFactory.toLowerCase(US2, next, US2);
                    }
                    if (StringUtils3.contains(next, "*", false)) {
                        // A wildcard may only stand for the single leftmost label
                        z = false;
                        // The pattern must start with *., hold no other star, not be bare *., and
                        // be no longer than the host.
                        if (StringUtils2.startsWith(next, "*.", false) && StringUtils3.indexOf(next, '*', 1, 4) == -1 && str2.length() >= next.length() && !"*.".equals(next)) {
                            String substring = next.substring(1);
                            if (StringUtils2.endsWith(str2, substring, false)) {
                                int length = str2.length() - substring.length();
                                // Whatever the star replaces must contain no dot. With pattern
                                // *.b.c. and host a.b.c. the suffix .b.c. leaves length 1, no dot
                                // lies before index 1, so it matches. Host x.a.b.c. leaves length
                                // 3, a dot is found at index 1, so it does not match.
                                if (length <= 0 || StringUtils3.lastIndexOf(str2, '.', length - 1, 4) == -1) {
                                    z = true;
                                }
                            }
                        }
                    } else {
                        z = str2.equals(next);
                    }
                }
                if (z) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession session) {
        str.getClass();
        session.getClass();
        if (str.length() != (int) Utf8Length.size(str)) {
            return false;
        }
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, an SSLException, when the
            // peer is unverified, and that returns false below. A non-X.509 certificate makes the
            // cast throw ClassCastException instead.
            Certificate certificate = session.getPeerCertificates()[0];
            certificate.getClass();
            return matchesHostname(str, (X509Certificate) certificate);
        } catch (SSLException unused) {
            return false;
        }
    }
}
