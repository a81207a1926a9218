/*
 * Adapts models for a delegate SourceLoader: kind 0 takes strings and turns them into a Uri, and
 * any other kind takes a URL and wraps it in a UrlModel before forwarding.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements SourceLoader {
    public final int kind;
    public final SourceLoader delegate;

    public UriModelLoader(SourceLoader modelLoader, int i) {
        this.kind = i;
        this.delegate = modelLoader;
    }

    @Override
    public final boolean canHandle(Object obj) {
        // the casts reject models of the wrong type
        switch (this.kind) {
            case 0: {
                String path = (String) obj;
                break;
            }
            default: {
                URL url = (URL) obj;
                break;
            }
        }
        // Any model that passes the cast is accepted, null included, since casting null never
        // fails.
        return true;
    }

    @Override
    public final DataRequest buildData(Object obj, int i, int i2, DecodeOptionsSource options2) {
        switch (this.kind) {
            case 0: {
                String path = (String) obj;
                Uri uri;
                // TextUtils.isEmpty treats null and "" alike, and either leads to a null result.
                if (TextUtils.isEmpty(path)) {
                    uri = null;
                } else if (path.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(path));
                } else {
                    uri = Uri.parse(path);
                    // a string without a scheme is taken as a file path
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                // Null, not an exception, is returned when no Uri was built or the delegate
                // declines it.
                return uri != null && this.delegate.canHandle(uri) ? this.delegate.buildData(uri, i, i2, options2) : null;
            }
            default: {
                URL url = (URL) obj;
                // URLs are forwarded without asking the delegate's canHandle.
                return this.delegate.buildData(new UrlModel(url), i, i2, options2);
            }
        }
    }
}
