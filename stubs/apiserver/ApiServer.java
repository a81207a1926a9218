/*
 * Stand-in for the app's API server, which can't be had (its address is the "base_url" setting that
 * Endpoints.baseUrl reads). It serves on this machine (loopback, a free port, taken again by the next
 * start in the same run, as the app keeps the model addresses it resolved on base_url) the calls that the app
 * makes, in the shapes its Moshi models read: a photo upload keeps the photo and gives its id
 * (UploadResponse), processing an uploaded photo gives the address of the result (FeatureResponse),
 * and that address hands back the photo itself, as no model runs here; a one-call model (exec) on a
 * posted photo gives the address of its output: for the hair model (hair_color), a plain stand-in for
 * its segmentation, a PNG whose alpha is the photo's darkness, where hair mostly lies (the mask the
 * app's recolouring step reads from the alpha); for the retouch model (retouch), the photo smoothed by a
 * plain 5x5 mean blur; for the body segmentation model (segmentation), a plain colour segmentation, a PNG
 * whose blue is skin (pixels that a simple RGB skin-tone rule takes) and whose red is the darkness of the
 * others, where hair mostly lies (the channels the body-skin and hair volume tools read); device attestation hands out
 * a fresh challenge (AttestChallengeResponse) and refuses a verify, as it cannot check a Play
 * Integrity token (AttestErrorResponse); the health check answers, raw analytics events are taken.
 * Anything else is a 404 with an ErrorResponse. Each call is printed ("api: METHOD path -> code").
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ApiServer {
    private static final Pattern PROCEED = Pattern.compile("/api/photo/([^/]+)/proceed");
    private static final Pattern RESULT = Pattern.compile("/api/photo/([^/]+)/result");

    /** The port of the last start, 0 before the first. */
    private static int lastPort;

    private final HttpServer server;
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** The outputs of exec calls (PNG), by id. */
    private final Map<String, byte[]> outputs = new ConcurrentHashMap<>();
    /** The calls served, "METHOD path code", in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private ApiServer() throws IOException {
        HttpServer bound;
        try {
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
        } catch (java.net.BindException taken) {
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        server = bound;
        lastPort = server.getAddress().getPort();
        server.createContext("/", this::serve);
        server.start();
    }

    public static ApiServer start() throws IOException {
        return new ApiServer();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Matcher proceed = PROCEED.matcher(path);
        Matcher result = RESULT.matcher(path);
        int code;
        if (path.equals("/healthz")) {
            code = send(exchange, 200, null, null);
        } else if (method.equals("GET") && path.equals("/android/attest/challenge")) {
            byte[] challenge = new byte[32];
            new SecureRandom().nextBytes(challenge);
            code = json(exchange, 200, "{\"challenge\":\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(challenge) + "\"}");
        } else if (method.equals("POST") && path.equals("/android/attest/verify")) {
            code = json(exchange, 403, "{\"action\":\"retry\",\"reason\":\"integrity_unverifiable\"}");
        } else if (method.equals("POST") && path.equals("/api/event/raw")) {
            code = send(exchange, 204, null, null);
        } else if (method.equals("POST") && path.equals("/api/photo/upload")) {
            byte[] photo = part(exchange.getRequestHeaders().getFirst("Content-Type"), body, "photo");
            if (photo == null) {
                code = json(exchange, 400, "{\"message\":\"no photo\"}");
            } else {
                String id = UUID.randomUUID().toString();
                photos.put(id, photo);
                code = json(exchange, 200, "{\"photo_id\":\"" + id + "\"}");
            }
        } else if (method.equals("POST") && proceed.matches()) {
            // Several ids come joined by ';' (TelveLioClient); the first photo is the result.
            String id = proceed.group(1).split(";")[0];
            code = photos.containsKey(id)
                    ? json(exchange, 200, "{\"url\":\"" + baseUrl() + "/api/photo/" + id + "/result\",\"fallback_url\":null,\"label\":\"" + id + "\"}")
                    : json(exchange, 404, "{\"message\":\"unknown photo\"}");
        } else if (method.equals("POST") && path.equals("/api/photo/exec")) {
            String query = exchange.getRequestURI().getQuery();
            Matcher model = Pattern.compile("(?:^|&)model=([^&]+)").matcher(query == null ? "" : query);
            byte[] photo = part(exchange.getRequestHeaders().getFirst("Content-Type"), body, "photo");
            code = photo == null ? json(exchange, 400, "{\"message\":\"no photo\"}")
                    : exec(exchange, model.find() ? model.group(1) : "", photo);
        } else if (method.equals("GET") && result.matches() && outputs.containsKey(result.group(1))) {
            code = send(exchange, 200, "image/png", outputs.get(result.group(1)));
        } else if (method.equals("GET") && result.matches() && photos.containsKey(result.group(1))) {
            code = send(exchange, 200, "image/jpeg", photos.get(result.group(1)));
        } else {
            code = json(exchange, 404, "{\"message\":\"not found\"}");
        }
        calls.add(method + " " + path + " " + code);
        System.out.println("api: " + method + " " + path + " -> " + code);
    }

    /** A one-call model's output on the photo, kept under a fresh id, and its address; 404 for a model it doesn't know. */
    private int exec(HttpExchange exchange, String model, byte[] photo) throws IOException {
        byte[] output;
        switch (model) {
            case "hair_color" -> output = darknessMask(photo);
            case "retouch" -> output = smoothed(photo);
            case "segmentation" -> output = segmentation(photo);
            default -> {
                return json(exchange, 404, "{\"message\":\"unknown model\"}");
            }
        }
        if (output == null) return json(exchange, 400, "{\"message\":\"photo can't be read\"}");
        String id = UUID.randomUUID().toString();
        outputs.put(id, output);
        return json(exchange, 200, "{\"url\":\"" + baseUrl() + "/api/photo/" + id + "/result\",\"fallback_url\":null,\"label\":\"" + model + "\"}");
    }

    /** The photo as a PNG of its size, black, whose alpha is each pixel's darkness (255 - luma); null when it can't be read. */
    private static byte[] darknessMask(byte[] photo) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) return null;
        BufferedImage mask = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int luma = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                mask.setRGB(x, y, (255 - luma) << 24);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(mask, "png", out);
        return out.toByteArray();
    }

    /**
     * The photo as an opaque PNG of its size: blue where a pixel is skin-toned (R > 95, G > 40, B > 20, R above
     * G and B by more than 15), elsewhere red by its darkness (255 - luma); null when it can't be read.
     */
    private static byte[] segmentation(byte[] photo) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) return null;
        BufferedImage mask = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                boolean skin = r > 95 && g > 40 && b > 20 && r - g > 15 && r - b > 15;
                mask.setRGB(x, y, skin ? 0xff : (255 - (299 * r + 587 * g + 114 * b) / 1000) << 16);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(mask, "png", out);
        return out.toByteArray();
    }

    /** The photo as a PNG, each pixel the mean of the 5x5 pixels around it (a plain smoothing blur); null when it can't be read. */
    private static byte[] smoothed(byte[] photo) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) return null;
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        int sx = x + dx, sy = y + dy;
                        if (sx < 0 || sy < 0 || sx >= w || sy >= h) continue;
                        int rgb = image.getRGB(sx, sy);
                        r += (rgb >> 16) & 0xff;
                        g += (rgb >> 8) & 0xff;
                        b += rgb & 0xff;
                        n++;
                    }
                }
                out.setRGB(x, y, (r / n) << 16 | (g / n) << 8 | (b / n));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return bytes.toByteArray();
    }

    /** The bytes of the named part of a multipart/form-data body; null when it has none. */
    private static byte[] part(String contentType, byte[] body, String name) {
        if (contentType == null || !contentType.startsWith("multipart/")) return null;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!boundary.find()) return null;
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = new String(delimiter, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(mark); start >= 0; ) {
            int next = text.indexOf(mark, start + mark.length());
            if (next < 0) break;
            String section = text.substring(start + mark.length(), next);
            int headersEnd = section.indexOf("\r\n\r\n");
            if (headersEnd >= 0 && section.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
                String content = section.substring(headersEnd + 4, section.length() - 2); // the CRLF before the delimiter
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
            start = next;
        }
        return null;
    }

    private static int json(HttpExchange exchange, int code, String json) throws IOException {
        return send(exchange, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().add("Content-Type", type);
        boolean empty = body == null || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(code, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
        return code;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
