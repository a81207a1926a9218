/*
 * Two helpers: one returns a new unit ScaleFactor on each call, and the other converts a
 * file-scheme Uri into a File.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public abstract class UriFiles {
    public static ScaleFactor unitScale() {
        return new ScaleFactor(1.0f, 1.0f);
    }

    public static final File toFile(Uri uri) throws UriFormatException {
        if ("file".equals(uri.getScheme())) {
            if (!TextUtils.isEmpty(uri.getQuery())) {
                throw new UriFormatException("Did not expect uri to have query");
            }
            if (TextUtils.isEmpty(uri.getAuthority())) {
                return new File(uri.getPath());
            }
            throw new UriFormatException("Did not expect uri to have authority");
        }
        throw new UriFormatException("Scheme must be 'file'");
    }
}
