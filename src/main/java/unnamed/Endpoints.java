package unnamed;

import okhttp3.HttpUrl;
import okhttp3.MediaType;

/**
 * The API client's defaults: the base URL and the JSON media type of its request bodies. The base
 * URL is the "base_url" setting (the app's settings, AppGraph.preferences()); unset or empty, the
 * placeholder that the Retrofit client in InitTask names, as no address is known.
 */
public final class Endpoints {
    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    private Endpoints() {
    }

    public static String baseUrl() {
        String baseUrl = AppGraph.preferences().getString("base_url", null, false);
        return baseUrl == null || baseUrl.length() == 0 ? "https://service.example" : baseUrl;
    }

    /**
     * An API address as a config names it: a full URL stays as it is, a path (the shipped feed's AI
     * tool URLs) is on the base URL.
     */
    public static String resolve(String url) {
        return HttpUrl.get(baseUrl()).resolve(url).toString();
    }
}
