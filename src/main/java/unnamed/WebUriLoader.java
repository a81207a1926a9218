/*
 * SourceLoader that accepts http and https Uris and forwards them to a delegate as WebAddress
 * models.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WebUriLoader implements SourceLoader {
  public static final Set<String> SUPPORTED_SCHEMES
      = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
      "http", "https")));

  public final SourceLoader delegate;

  public WebUriLoader(SourceLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // The model must be a Uri or the cast throws; scheme matching is case-sensitive, and a null
    // scheme is not found in the set.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  @Override
  public final LoadRequest buildLoadData(Object model,
                                         int width,
                                         int height,
                                         LoadOptions options) {
    Uri uri = (Uri) model;
    // Only the Uri's string form is passed on; width, height and options go to the delegate
    // unchanged.
    return delegate.buildLoadData(new WebAddress(uri.toString()),
        width,
        height,
        options);
  }
}
