package unnamed;

import okhttp3.MediaType;

/**
 * The API client's defaults: the base URL (overridable by the "base_url" setting) and the JSON
 * media type of its request bodies. No address is known; the placeholder is the one the Retrofit
 * client in InitTask uses.
 */
public final class Endpoints {
    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    private Endpoints() {
    }

    public static String baseUrl() {
        return "https://service.example";
    }
}
