/*
 * Builds a GET url from the query map, sends it with the headers collected so far through
 * HttpURLConnection, and returns the status and the whole body text as a Response. The setHeader
 * calls must come before call, since call reads the headers map once.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The crash reporter's settings GET: the query parameters are appended to the url, the headers set
 * so far are sent, and connect and read time out after 10 seconds.
 */
public final class HttpGetRequest {
    public final String url;
    public final Map queryParams;
    public final HashMap headers = new HashMap();

    public HttpGetRequest(String url, Map queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public final HttpGetRequest setHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

    /** Any status is returned; the body is null when the server sends none. */
    public final Response call() throws IOException {
        StringBuilder params = new StringBuilder();
        // Keys and values are appended as given, without URL encoding; a null value becomes empty,
        // so {a=1, b=null} gives "a=1&b=".
        for (Map.Entry entry : (Iterable<Map.Entry>) this.queryParams.entrySet()) {
            if (params.length() > 0) {
                params.append('&');
            }
            params.append(entry.getKey()).append('=').append(entry.getValue() != null ? entry.getValue() : "");
        }
        String target = this.url;
        if (params.length() > 0) {
            target = !target.contains("?") ? target + "?" + params : target.endsWith("&") ? target + params : target + "&" + params;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        InputStream stream = null;
        try {
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry header : (Iterable<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            connection.connect();
            int code = connection.getResponseCode();
            // Statuses of 400 and above read the error stream, which can be null; the body then
            // stays null.
            stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = null;
            if (stream != null) {
                StringBuilder text = new StringBuilder();
                // The body is decoded as UTF-8 whatever charset the server declares.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
                char[] buffer = new char[8192];
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    text.append(buffer, 0, read);
                }
                body = text.toString();
            }
            return new Response(code, body);
        } finally {
            if (stream != null) {
                stream.close();
            }
            connection.disconnect();
        }
    }

    public static final class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
