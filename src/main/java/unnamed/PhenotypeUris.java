/*
 * Builds phenotype content URIs and package-qualified names. getPhenotypeUri creates the URI for
 * the measurement package once and reuses it from a cache under the class lock. buildSubpackage
 * joins a name and the app's package name with "#".
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeUris {
    public static final androidx.collection.ArrayMap uriCache;
    
    static {
        uriCache = new androidx.collection.ArrayMap(0);
    }
    
    public static synchronized Uri getPhenotypeUri() {
        final androidx.collection.SimpleArrayMap uriCache = PhenotypeUris.uriCache;
        Uri value;
        // The URI is the phenotype content authority followed by the URL-encoded package name; it
        // is built on the first call only.
        if ((value = (Uri) uriCache.get("com.google.android.gms.measurement")) == null) {
            final String encodedPackage = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
            value = Uri.parse("content://com.google.android.gms.phenotype/".concat(encodedPackage));
            uriCache.put("com.google.android.gms.measurement", value);
        }
        return value;
    }
    
    public static String buildSubpackage(final Context context, final String str) {
        // Example: "x" in an app with package "a.b" gives "x#a.b", and the builder's capacity is
        // exactly that length. A name that already holds "#" is logged and null is returned.
        if (!str.contains("#")) {
            final String packageName = context.getPackageName();
            final int length = str.length();
            final int length2 = String.valueOf(packageName).length();
            return Appender.appendAll(new StringBuilder(length + 1 + length2), str, "#", packageName).toString();
        }
        Logger3.error("The passed in package cannot already have a subpackage: ".concat(str));
        return null;
    }
}
