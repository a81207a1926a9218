package unnamed;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Single-method interface that builds a Response from a Request.
 */
public interface TransformProvider {
    Response create(Request request);
}
