/*
 * Builds and sends signed HTTP requests to an image-processing backend with OkHttp and reads the
 * replies: photo uploads, processing calls, file downloads, analytics events, a health check and
 * an integrity check. Each request built here passes through addCommonHeaders, which reads the
 * stored user id, email and clock offset from prefs and adds a signature computed from that
 * offset-corrected time. The upload and integrity paths try a list of hosts in order, move on only
 * for server timeouts or network failures, and end with one more request to the base URL. Response
 * bodies are turned into bitmaps or domain objects by the decode and parse helpers. Prefs are also
 * written: the upload path records which host last succeeded under use_default_server.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.mirenor.api.domain.ErrorResponse;
import com.norrebex.gradient.photo.mirenor.api.domain.FeatureResponse;
import com.norrebex.gradient.photo.mirenor.api.domain.UploadResponse;
import com.norrebex.gradient.photo.utils.ImageLib;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds its collaborators in final fields set once by the constructor, so an instance can serve
 * concurrent calls as far as those collaborators allow; it keeps no per-request state of its own.
 */
public final class ColorPalette {

    /**
     * Used to load the native library and passed to the signer inside addCommonHeaders.
     */
    public final Context context;

    /**
     * First element becomes the app name at the start of the User-Agent header; second is sent as
     * x-session-id. Both are cast to String, so other element types fail with a ClassCastException
     * on the first request.
     */
    public final Pair config;

    /**
     * Source of the user id, email and server clock offset used in headers, and of the base_url,
     * backend_api_type_v6 and use_default_server settings; it is cast to EditablePrefs where
     * settings are read with a default or written.
     */
    public final PrefsStore prefs;

    /**
     * Turns response bodies into ErrorResponse, FeatureResponse or UploadResponse, and event maps
     * into JSON.
     */
    public final JsonParser3 jsonParser;

    /**
     * Client for API calls; health, integrity and upload paths derive per-call copies from it with
     * newBuilder, leaving this instance unchanged.
     */
    public final OkHttpClient httpClient;

    /**
     * Used only by downloadFile, so downloads can run with settings separate from the API client.
     */
    public final OkHttpClient downloadClient;

    /**
     * Called by uploadPhoto before each host attempt with the host, the URL path and null;
     * "unknown" stands in when host or path is null.
     */
    public final Function3 startLogger;

    /**
     * Called by uploadPhoto once a host returns a successful status, with the same three arguments
     * as the start logger.
     */
    public final Function3 completeLogger;

    /**
     * Called by uploadPhoto for each failed host attempt with the same three arguments plus a
     * description, either the status code or a network-error summary.
     */
    public final Function4 errorLogger;

    /**
     * Receives all tried hosts joined by newlines once uploadPhoto gives up on the host loop and
     * turns to the base URL.
     */
    public final Function1 failureReporter;

    public ColorPalette(Context context, Pair config, PrefsStore prefs, JsonParser3 jsonParser, OkHttpClient httpClient, OkHttpClient downloadClient, Function3 startLogger, Function3 completeLogger, Function4 errorLogger, Function1 failureReporter) {
        this.context = context;
        this.config = config;
        this.prefs = prefs;
        this.jsonParser = jsonParser;
        this.httpClient = httpClient;
        this.downloadClient = downloadClient;
        this.startLogger = startLogger;
        this.completeLogger = completeLogger;
        this.errorLogger = errorLogger;
        this.failureReporter = failureReporter;
    }

    /**
     * Writes params into the query, replacing any value a parameter already had in the URL, then
     * appends align. For example params {w=2} on "/p?w=1" give "/p?w=2&align=false". Values are
     * rendered with toString, so numbers and booleans become their text form.
     */
    public static void addQueryParams(HttpUrl.Builder urlBuilder, boolean withAlignFlag, Map params) {
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry param = (Map.Entry) iterator.next();
            String name = (String) param.getKey();
            Object value = param.getValue();
            // drop every earlier value of this parameter before adding the new one
            urlBuilder.removeAllQueryParameters(name);
            urlBuilder.addQueryParameter(name, value.toString());
        }
        // align is added without removing earlier values, so a URL that already carries align ends
        // up with two.
        urlBuilder.addQueryParameter("align", (withAlignFlag ? "true" : "false").toString());
    }

    /**
     * Decodes the whole body stream into a Bitmap, returning null when there is no body or
     * decoding throws; BitmapFactory itself can also return null for data it cannot read. The body
     * is consumed either way.
     */
    public static Bitmap decodeBitmap(Response response) {
        ResponseBody body = response.body();
        if (body != null) {
            try {
                InputStream inputStream = body.byteStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Keeps the pixel values as stored, without premultiplying color by alpha, so
                // semi-transparent pixels are not altered on decode.
                options.inPremultiplied = false;
                return BitmapFactory.decodeStream(inputStream, null, options);
            } catch (Exception it) {
                FirebaseCrashlytics.getInstance().recordException(it);
                return null;
            }
        }
        return null;
    }

    /**
     * Run once at start (StartupTask 7). Nothing in the tree shows an activation step; this loads
     * the native signer that addCommonHeaders' x-sign needs, so a missing library is recorded at
     * start rather than on the first request.
     */
    public final void initialize() {
        com.getkeepsafe.relinker.ReLinker.loadLibrary(this.context, "kryptonite");
    }

    /**
     * Instance form that supplies this object's context, config pair and prefs to the static
     * header builder.
     */
    public final void addCommonHeaders(Request.Builder builder) {
        addCommonHeaders(builder, this.context, this.config, this.prefs);
    }

    /**
     * The local epoch seconds plus the stored server_time_diff offset. For example, 1000 local
     * plus an offset of -5 gives 995.
     */
    public static int serverTimeSeconds(PrefsStore prefs) {
        int currentTimeSeconds = (int) (System.currentTimeMillis() / 1000);
        return currentTimeSeconds + PrefsStore.getInt(prefs, "server_time_diff", 0, 6);
    }

    /**
     * The headers of addCommonHeaders for callers without an instance (AttestManager): config is
     * the (app name, session id) pair.
     */
    public static void addCommonHeaders(Request.Builder builder, Context context, Pair config, PrefsStore prefs) {
        // Makes sure the native signer is available before the signature is computed below, even
        // when initialize was never called.
        com.getkeepsafe.relinker.ReLinker.loadLibrary(context, "kryptonite");
        // One timestamp is taken and used for both x-signed-at and x-sign, so the two headers
        // always describe the same second.
        int serverTimeDiffInt = serverTimeSeconds(prefs);
        // A missing user id is sent as an empty x-user-id and fed to the signer as an empty
        // string, not left out.
        String string = PrefsStore.getString(prefs, "user_uuid", null, 6);
        if (string == null) {
            string = "";
        }
        String userEmail = PrefsStore.getString(prefs, "registration_account_email", null, 4);

        // With app name "Photo", SDK level 33 and device language "en" this gives "Photo/1.7.65
        // API/1 PN/Android PV/33 en". Locale.US keeps the formatting of the numbers independent of
        // the device locale.
        String userAgent = String.format(Locale.US, "%s/%s API/%s PN/%s PV/%s %s", Arrays.copyOf(new Object[]{(String) config.getFirst(),"1.7.65","1","Android",Build.VERSION.SDK_INT,Locale.getDefault().getLanguage()}, 6));
        builder.addHeader("User-Agent", userAgent);

        // The email header is sent only once an account email has been stored.
        if (userEmail != null) {
            builder.addHeader("x-user-email", userEmail);
        }
        builder.addHeader("x-session-id", (String) config.getSecond());

        builder.addHeader("x-user-id", string);
        builder.addHeader("x-signed-at", String.valueOf(serverTimeDiffInt));
        // The signature is computed by ImageLib.getLutParams from the context, the signed-at
        // seconds and the same user id string sent in x-user-id.
        builder.addHeader("x-sign", ImageLib.getLutParams(context, serverTimeDiffInt, string));
    }

    /**
     * Performs a GET of url on the download client and returns the response unread; the caller
     * must read and close it. Any exception from the first attempt is recorded and logged, then
     * retried once on fallbackUrl when one is given, otherwise rethrown. A failing HTTP status
     * does not count as a failure here; only exceptions trigger the fallback.
     */
    public final Response downloadFile(String url, String fallbackUrl) throws java.io.IOException {
        OkHttpClient httpClient = this.downloadClient;
        Logger3.ensureInitialized();
        Logger3.logger.log(4, "Try downloading");
        Request.Builder request = new Request.Builder();
        // HttpUrl.get throws IllegalArgumentException for a malformed url, and this happens before
        // the try block, so a bad url is never retried on the fallback.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        request.url(urlBuilder.build().newBuilder().build());
        request.addHeader("Connection", "Keep-Alive");
        // Asks for a long-lived connection of up to an hour and 100 requests, longer than the 60
        // seconds the API calls request, as downloads can be large.
        request.addHeader("Keep-Alive", "timeout=3600, max=100");
        addCommonHeaders(request);
        request.get();
        Request build = request.build();
        try {
            Response call = httpClient.newCall(build).execute();

            return call;
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
            String message = "Download failed for " + url + ": " + e.getLocalizedMessage();
            Logger3.ensureInitialized();
            Logger3.logger.log(4, message);
            if (fallbackUrl != null) {
                Logger3.ensureInitialized();
                Logger3.logger.log(4, "Try downloading fallback");
                Request.Builder request2 = new Request.Builder();
                HttpUrl.Builder urlBuilder2 = HttpUrl.get(fallbackUrl).newBuilder();
                request2.url(urlBuilder2.build().newBuilder().build());
                request2.addHeader("Connection", "Keep-Alive");
                request2.addHeader("Keep-Alive", "timeout=3600, max=100");
                addCommonHeaders(request2);
                request2.get();
                Request build2 = request2.build();
                // An exception from this second attempt is not caught and propagates to the caller
                // in place of the first one.
                Response call2 = httpClient.newCall(build2).execute();

                return call2;
            }
            throw e;
        }
    }

    /**
     * Reads the body as text and parses it into an ErrorResponse, returning null when there is no
     * body or reading or parsing fails. The body can be read only once, so call at most one parse
     * helper per response.
     */
    public final ErrorResponse parseErrorResponse(Response response) throws java.io.IOException {
        ResponseBody body = response.body();
        if (body != null) {
            String string = null;
            try {
                string = body.string();

                return (ErrorResponse) this.jsonParser.fromJson(ErrorResponse.class, string);
            } catch (Exception it) {
                new ErrorResponse(string);
                return null;
            }
        }
        return null;
    }


    /**
     * Reads the whole body as text and maps it to a FeatureResponse; a read or parse failure is
     * recorded and yields null, as does a missing body.
     */
    public final FeatureResponse parseFeatureResponse(Response response) {
        ResponseBody body = response.body();
        if (body != null) {
            try {
                // string() consumes and closes the body, so the same response cannot be parsed a
                // second time.
                String string = body.string();

                return (FeatureResponse) this.jsonParser.fromJson(FeatureResponse.class, string);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);

                return null;
            }
        }
        return null;
    }


    /**
     * Same steps as parseFeatureResponse, mapping the body to an UploadResponse.
     */
    public final UploadResponse parseUploadResponse(Response response) {
        ResponseBody body = response.body();
        if (body != null) {
            try {
                String string = body.string();

                return (UploadResponse) this.jsonParser.fromJson(UploadResponse.class, string);
            } catch (Exception it) {
                FirebaseCrashlytics.getInstance().recordException(it);

                return null;
            }
        }
        return null;
    }


    /**
     * Sends HEAD to base_url plus /healthz and returns whether the status is 2xx. Network errors
     * and timeouts from execute are not caught and reach the caller as exceptions, so the caller
     * has to treat an exception as unhealthy.
     */
    public final boolean checkHealth() throws java.io.IOException {
        String defaultBms;
        String base_url = ((EditablePrefs) this.prefs).getString("base_url", Endpoints.baseUrl(), true);

        // A stored but empty base_url counts as unset and falls back to the built-in base URL.
        if (base_url == null || base_url.length() == 0) {
            base_url = Endpoints.baseUrl();
        }
        defaultBms = base_url;
        Request.Builder request = new Request.Builder();
        String healthUrl = defaultBms.concat("/healthz");
        HttpUrl.Builder urlBuilder = HttpUrl.get(healthUrl).newBuilder();
        request.url(urlBuilder.build().newBuilder().build());
        request.addHeader("Connection", "Keep-Alive");
        request.addHeader("Keep-Alive", "timeout=60, max=100");
        addCommonHeaders(request);
        // HEAD asks for status only, so no body is downloaded.
        request.method("HEAD", null);
        Request healthRequest = request.build();
        OkHttpClient.Builder newBuilder = this.httpClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        // The whole call, including connect, is capped at 8 seconds on a copy of the client; other
        // requests keep the shared client's timeouts.
        newBuilder.callTimeout(8L, unit);
        OkHttpClient healthClient = newBuilder.build();
        Response response = healthClient.newCall(healthRequest).execute();
        boolean successful;
        try {
            successful = response.isSuccessful();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Closes the response while keeping the original throwable as the one that
                // propagates.
                CloseableKt.closeFinally(response, e);
            }
        }
        // The response is closed before returning because only its status is needed.
        response.close();
        return successful;
    }

    /**
     * POSTs the integrity token as JSON to the verify endpoint and returns the first response that
     * is not a server timeout; the caller reads and closes it. Hosts are tried in order: the base
     * URL's host, then a second fixed host. When the loop ends without a usable response, one last
     * POST goes to the original URL on the shared client.
     */
    public final Response verifyIntegrity(String token) throws java.io.IOException {
        OkHttpClient httpClient = this.httpClient;
        OkHttpClient.Builder newBuilder = httpClient.newBuilder();
        // The copied client reports connection events through EventListenerFactory, unlike the
        // final request, which uses the plain client.
        newBuilder.eventListenerFactory(new EventListenerFactory());
        OkHttpClient client = newBuilder.build();
        String verifyUrl = Endpoints.baseUrl().concat("/android/integrity/verify");
        HttpUrl.Builder urlBuilder = HttpUrl.get(verifyUrl).newBuilder();
        HttpUrl build = urlBuilder.build();
        // The base URL's own host comes first, so the second host is tried only when the first one
        // times out or cannot be reached.
        List hostsBuilder = CollectionsKt.createListBuilder();
        hostsBuilder.add(build.host());
        hostsBuilder.add("api1.backend.example");
        List hosts = CollectionsKt.build(hostsBuilder);

        // try each host in turn; retry only on server timeouts or unreachable hosts
        ListIterator iterator = hosts.listIterator(0);
        int index = 0;
        while (iterator.hasNext()) {
            int attemptNumber = index + 1;

            String host = (String) iterator.next();

            ConnectionState connectionState = ConnectionState.START;
            OkHttpClient.Builder hostBuilder = client.newBuilder();
            OkHttpClient hostClient = hostBuilder.build();

            // The body is rebuilt for each attempt, and only the host is swapped in the URL, so
            // path and query stay as they were.
            String format2 = Strings2.concat("{\"integrity_token\":\"", token, "\"}");
            RequestBody.Companion companion = RequestBody.Companion;
            MediaType mediaType = Endpoints.mediaType;
            companion.getClass();
            RequestBody companion2 = RequestBody.create(format2, mediaType);

            HttpUrl.Builder hostUrlBuilder = build.newBuilder();
            hostUrlBuilder.host(host);
            HttpUrl build2 = hostUrlBuilder.build();
            Request.Builder request2 = new Request.Builder();
            request2.url(build2);
            request2.addHeader("Connection", "Keep-Alive");
            request2.addHeader("Keep-Alive", "timeout=60, max=100");
            addCommonHeaders(request2);
            request2.method("POST", companion2);
            Request build3 = request2.build();

            try {
                Response r = hostClient.newCall(build3).execute();
                int code = r.code();

                // 408, 502, 504, and 503 with Retry-After are the codes treated as server
                // timeouts; any other status, success or not, is returned to the caller at once.
                if (code != 408 && code != 504 && code != 502) {
                    if (code != 503 || r.header("Retry-After") == null) {
                        return r;
                    }
                }
                // When the last host times out, an exception is recorded for reporting; the
                // response is then closed and the final request below is sent.
                if (index >= hosts.size() - 1) {
                    IllegalStateException illegalStateException = new IllegalStateException("Server timeout HTTP " + r.code() + " @ " + host);
                    FirebaseCrashlytics.getInstance().recordException(illegalStateException);
                }
                r.close();
            } catch (Exception r) {

                FirebaseCrashlytics.getInstance().recordException(r);
                Exception e1 = r;
                boolean isNetworkUnreachable;
                // Unknown hosts, refused connections and socket errors whose message contains
                // "unreachable", in any case, count as network failures worth trying the next host
                // for.
                if (e1 instanceof UnknownHostException || e1 instanceof ConnectException) {
                    isNetworkUnreachable = true;
                } else if (e1 instanceof SocketException) {
                    String message = e1.getMessage();
                    isNetworkUnreachable = message != null && StringUtils3.contains(message, "unreachable", true);
                } else {
                    isNetworkUnreachable = false;
                }

                if (e1 instanceof SocketTimeoutException) {
                    ConnectionState timeoutState = ConnectionState.START;
                }
                // Any other exception, or a failure on the last host, stops the loop; execution
                // then falls through to the final request rather than rethrowing.
                if (index >= hosts.size() - 1 || !isNetworkUnreachable) {
                    break;
                }
            }
            index = attemptNumber;
        }
        // The final attempt rebuilds the request for the original verify URL; an exception here
        // propagates to the caller.
        String format3 = Strings2.concat("{\"integrity_token\":\"", token, "\"}");
        RequestBody.Companion companion3 = RequestBody.Companion;
        MediaType mediaType3 = Endpoints.mediaType;
        companion3.getClass();
        RequestBody body3 = RequestBody.create(format3, mediaType3);

        HttpUrl build4 = build.newBuilder().build();
        Request.Builder request3 = new Request.Builder();
        request3.url(build4);
        request3.addHeader("Connection", "Keep-Alive");
        request3.addHeader("Keep-Alive", "timeout=60, max=100");
        addCommonHeaders(request3);
        request3.method("POST", body3);
        Request res1 = request3.build();

        return httpClient.newCall(res1).execute();
    }

    /**
     * POSTs jsonData as given to /api/event/raw under the built-in base URL, with no Keep-Alive
     * timeout header, and returns the unread response.
     */
    public final Response sendRawEvent(String jsonData) throws java.io.IOException {
        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mediaType = Endpoints.mediaType;
        companion.getClass();
        RequestBody companion2 = RequestBody.create(jsonData, mediaType);
        Request.Builder request = new Request.Builder();
        String eventUrl = Endpoints.baseUrl().concat("/api/event/raw");
        HttpUrl.Builder urlBuilder = HttpUrl.get(eventUrl).newBuilder();
        request.url(urlBuilder.build().newBuilder().build());
        request.addHeader("Connection", "Keep-Alive");
        // Events carry the same signed headers as API calls.
        addCommonHeaders(request);
        request.method("POST", companion2);
        Request build = request.build();
        OkHttpClient httpClient = this.httpClient;
        Response res = httpClient.newCall(build).execute();

        return res;
    }

    /**
     * Sends an event as a flat JSON object of strings: event_name plus each non-null entry of
     * data. For example "open" with {a=1, b=null} gives {"event_name":"open","a":"1"}.
     */
    public final Response sendEvent(String eventName, Map data) throws java.io.IOException {
        String str = "event_name";

        // keep only the entries that have a value, as string pairs
        ArrayList pairs = new ArrayList<>();
        Iterator iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry it = (Map.Entry) iterator.next();
            String key = (String) it.getKey();
            Object value = it.getValue();
            Pair mapOf = null;
            if (value != null) {
                String valueString = value.toString();
                mapOf = new Pair<>(key, valueString);
            }
            if (mapOf != null) {
                pairs.add(mapOf);
            }
        }
        // Entries whose value is null are dropped before conversion, and the rest keep their
        // order.
        Map eventParams = MapUtils.toMap(pairs);

        // event_name is placed first, then the converted data entries are added through
        // MapUtils.plus.
        Map eventData = MapUtils.plus(MapsKt.mapOf(new Pair<>(str, eventName)), eventParams);

        // The map is serialized as a plain Map, so all values go out as JSON strings.
        String json = this.jsonParser.toJson(Map.class, eventData);


        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mediaType = Endpoints.mediaType;
        companion.getClass();
        RequestBody companion2 = RequestBody.create(json, mediaType);
        Request.Builder request = new Request.Builder();
        ApiHostRegistry instance = ApiHostRegistry.INSTANCE;
        // Always uses the first API host.
        String eventUrl = ("https://" + ApiHostRegistry.current().get(0) + "/api/event").concat("/send");
        HttpUrl.Builder urlBuilder = HttpUrl.get(eventUrl).newBuilder();
        request.url(urlBuilder.build().newBuilder().build());
        request.addHeader("Connection", "Keep-Alive");
        addCommonHeaders(request);
        request.method("POST", companion2);
        Request build = request.build();
        OkHttpClient httpClient = this.httpClient;
        Response res = httpClient.newCall(build).execute();

        return res;
    }

    /**
     * Builds the JSON with DslUtils.buildString from the event name and params, and POSTs it to a
     * fixed pixel-event URL that does not depend on the configured hosts. The response is returned
     * unread.
     */
    public final Response sendPixelEvent(String eventName, Map params) throws java.io.IOException {
        String json = DslUtils.buildString(this.jsonParser, new Callback4(2, eventName, params));


        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mediaType = Endpoints.mediaType;
        companion.getClass();
        RequestBody body = RequestBody.create(json, mediaType);

        Request.Builder r = new Request.Builder();
        HttpUrl.Builder urlBuilder = HttpUrl.get("https://events.example/pixel/event/send").newBuilder();
        r.url(urlBuilder.build().newBuilder().build());
        r.addHeader("Connection", "Keep-Alive");
        addCommonHeaders(r);
        r.method("POST", body);
        Request res1 = r.build();
        OkHttpClient httpClient = this.httpClient;


        Response r2 = httpClient.newCall(res1).execute();

        return r2;
    }

    /**
     * Uploads a photo with host failover and wraps the final response in an HttpErrorPayload. The
     * grpc backend type returns a default payload without any network call. Otherwise each
     * registry host is tried, then baseUrl's host, and the loop can end in one last upload to
     * baseUrl itself.
     */
    public final ErrorPayload uploadPhoto(Bitmap bitmap, String baseUrl) throws java.io.IOException {
        String backendType = ((EditablePrefs) this.prefs).getString("backend_api_type_v6", "http", false);
        String concatStrings = StringUtils.concatStrings("[API]: type = ", backendType);
        Logger3.logger.log(4, concatStrings);
        // backend_api_type_v6 defaults to "http"; only the exact value "grpc" takes this branch.
        if (ObjectUtils.areEqual(backendType, "grpc")) {
            new LinkedHashMap<>();
            new ModeDispatcher2(19);
            return new DefaultErrorPayload();
        }
        ((EditablePrefs) this.prefs).putString2("use_default_server", null);
        Uri backendUri = Uri.parse(baseUrl);
        OkHttpClient.Builder newBuilder = this.httpClient.newBuilder();
        newBuilder.eventListenerFactory(new EventListenerFactory());
        OkHttpClient okHttpSdk = newBuilder.build();

        HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
        HttpUrl defaultHostname = urlBuilder.build();

        // Registry hosts come first and baseUrl's own host last, so a list of two registry hosts
        // gives three attempts before the fallback.
        List hostsBuilder = CollectionsKt.createListBuilder();
        ApiHostRegistry instance = ApiHostRegistry.INSTANCE;
        hostsBuilder.addAll(ApiHostRegistry.current());
        hostsBuilder.add(defaultHostname.host());
        List hosts = CollectionsKt.build(hostsBuilder);

        // try each known host in turn, then fall back to the original url
        ListIterator iterator = hosts.listIterator(0);
        int attemptNumber = 0;
        Response uploadResponse;
        while (true) {
            if (iterator.hasNext()) {
                int nextAttempt = attemptNumber + 1;
                String host = (String) iterator.next();
                // Each attempt gets a new RequestState, attached to the request as a tag, which
                // lets the event listener record how far the request got before failing.
                RequestState tracker = new RequestState();
                OkHttpClient.Builder hostBuilder = okHttpSdk.newBuilder();
                OkHttpClient hostClient = hostBuilder.build();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap is compressed again for every attempt, at full JPEG quality, and the
                // whole file is held in memory.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                RequestBody.Companion companion = RequestBody.Companion;
                MediaType.Companion contentTypes = MediaType.Companion;
                MediaType imageType = null;
                try {
                    imageType = MediaType.parse("image/*");
                } catch (IllegalArgumentException ignored) {
                    // the part is sent without a content type
                }
                byte[] bytes = stream.toByteArray();
                builder.addFormDataPart("photo", "image.jpg", RequestBody.create(bytes, imageType));
                MultipartBody multipartBody = builder.build();

                HttpUrl.Builder hostUrlBuilder = HttpUrl.get(baseUrl).newBuilder();
                HttpUrl.Builder pickBuilder = hostUrlBuilder.build().newBuilder();
                pickBuilder.host(host);
                HttpUrl pick = pickBuilder.build();

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(pick);
                requestBuilder.addHeader("Connection", "Keep-Alive");
                requestBuilder.addHeader("Keep-Alive", "timeout=60, max=100");
                addCommonHeaders(requestBuilder);
                requestBuilder.method("POST", multipartBody);
                // Tagging by RequestState.class lets listener code look up the tracker from the
                // call's request.
                requestBuilder.tag(RequestState.class, tracker);
                Request uploadRequest = requestBuilder.build();

                Uri baseUri = backendUri;
                try {
                    baseUri = Uri.parse(baseUrl);
                    // The start log uses the attempt host and the path of baseUrl, which all
                    // attempts share.
                    this.startLogger.invoke(pick.host() == null ? "unknown" : pick.host(), baseUri.getPath() == null ? "unknown" : baseUri.getPath(), null);
                    uploadResponse = hostClient.newCall(uploadRequest).execute();
                    int code = uploadResponse.code();

                    // Unlike verifyIntegrity, 502 is not in this set; a 502 is handled by the
                    // failed-status path below.
                    boolean isServerTimeout = code == 408 || code == 504
                            || (code == 503 && uploadResponse.header("Retry-After") != null);
                    if (isServerTimeout) {
                        this.errorLogger.invoke(pick.host() == null ? "unknown" : pick.host(), baseUri.getPath() == null ? "unknown" : baseUri.getPath(), null, "response code = " + uploadResponse.code());
                        // On the last host a timeout is also recorded and logged; the loop then
                        // finds no next host and falls through to the base URL upload.
                        if (attemptNumber >= hosts.size() - 1) {
                            IllegalStateException illegalStateException = new IllegalStateException("Server timeout HTTP " + uploadResponse.code() + " @ " + host);
                            FirebaseCrashlytics.getInstance().recordException(illegalStateException);

                            String logMessage = "[CerberusApi] uploadInternal() isServerTimeout=true failed for host " + host + ": " + illegalStateException.getMessage();
                            Logger3.ensureInitialized();
                            Logger3.logger.log(4, logMessage);
                        }
                        uploadResponse.close();
                        attemptNumber = nextAttempt;
                        backendUri = baseUri;
                        continue;
                    }
                    // The host that succeeded is stored as use_default_server, and the response is
                    // kept open for the returned payload.
                    if (uploadResponse.isSuccessful()) {
                        ((EditablePrefs) this.prefs).putString2("use_default_server", host);
                        this.completeLogger.invoke(pick.host() == null ? "unknown" : pick.host(), baseUri.getPath() == null ? "unknown" : baseUri.getPath(), null);
                        break;
                    }

                    this.errorLogger.invoke(pick.host() == null ? "unknown" : pick.host(), baseUri.getPath() == null ? "unknown" : baseUri.getPath(), null, "response code = " + uploadResponse.code());
                    IllegalStateException statusError = new IllegalStateException("Error status code " + uploadResponse.code() + " @ " + host);
                    FirebaseCrashlytics.getInstance().recordException(statusError);

                    String logMessage = "[CerberusApi] uploadInternal() !response.isSuccessful failed for host " + host + ": " + statusError.getMessage();
                    Logger3.ensureInitialized();
                    Logger3.logger.log(4, logMessage);

                    int failedCode = uploadResponse.code();
                    // A 5xx status while more hosts remain ends the loop and returns that
                    // response; any other failing status, or a 5xx on the last host, closes it and
                    // moves on.
                    if (500 <= failedCode && failedCode < 600 && attemptNumber < hosts.size() - 1) {
                        break;
                    }
                    uploadResponse.close();
                    attemptNumber = nextAttempt;
                    backendUri = baseUri;
                    continue;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Exception failure = e;
                    // Exceptions are classified to decide on retry: unknown host, refused
                    // connection and "unreachable" socket errors count as network failures, and
                    // socket timeouts are retried as well.
                    boolean isUnknownHost = failure instanceof UnknownHostException;
                    boolean isNetworkUnreachable;
                    if (isUnknownHost || failure instanceof ConnectException) {
                        isNetworkUnreachable = true;
                    } else if (failure instanceof SocketException) {
                        String message = failure.getMessage();
                        isNetworkUnreachable = message != null && StringUtils3.contains(message, "unreachable", true);
                    } else {
                        isNetworkUnreachable = false;
                    }
                    boolean isTimeout = failure instanceof SocketTimeoutException;
                    if (isTimeout && tracker.phase != RequestPhase.WAITING_RESPONSE) {
                        RequestPhase stateAtTimeout = tracker.phase;
                        RequestPhase readingBody = RequestPhase.READING_BODY;
                    }
                    // The error description combines the phase the tracker reached, such as
                    // waiting for the response, with the exception.
                    this.errorLogger.invoke(pick.host() == null ? "unknown" : pick.host(), baseUri.getPath() == null ? "unknown" : baseUri.getPath(), null, NetworkErrorClassifier.describeNetworkError(tracker.phase.name(), failure));
                    String logMessage = "[CerberusApi] uploadInternal() exception failed for host " + host + ": " + failure.getMessage();
                    Logger3.ensureInitialized();
                    Logger3.logger.log(4, logMessage);

                    // A non-retryable exception, or any exception on the last host, leaves the
                    // loop body and goes on to the base URL upload below.
                    if (attemptNumber < hosts.size() - 1 && (isTimeout || isUnknownHost || isNetworkUnreachable)) {
                        attemptNumber = nextAttempt;
                        backendUri = baseUri;
                        continue;
                    }
                }
            }
            // Reached when every host has been tried or a non-retryable exception occurred; the
            // reporter gets the full host list, not only the hosts actually tried.
            this.failureReporter.invoke(CollectionsKt.joinToString(hosts, "\n", "", "", -1, "...", null));

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            RequestBody.Companion companion = RequestBody.Companion;
            MediaType.Companion contentTypes = MediaType.Companion;
            MediaType imageType = null;
            try {
                imageType = MediaType.parse("image/*");
            } catch (IllegalArgumentException ignored) {
                // the part is sent without a content type
            }
            byte[] bytes = stream.toByteArray();
            builder.addFormDataPart("photo", "image.jpg", RequestBody.create(bytes, imageType));
            MultipartBody multipartBody = builder.build();
            HttpUrl.Builder fallbackUrlBuilder = HttpUrl.get(baseUrl).newBuilder();
            HttpUrl baseUrlHttp = fallbackUrlBuilder.build().newBuilder().build();
            Request.Builder request = new Request.Builder();
            request.url(baseUrlHttp);
            request.addHeader("Connection", "Keep-Alive");
            request.addHeader("Keep-Alive", "timeout=60, max=100");
            addCommonHeaders(request);
            request.method("POST", multipartBody);
            Request fallbackRequest = request.build();
            OkHttpClient httpClient = this.httpClient;
            // An exception from this last upload is not caught and propagates to the caller.
            uploadResponse = httpClient.newCall(fallbackRequest).execute();
            break;
        }

        // The payload wraps whichever response ended the process, successful or not, still unread.
        return new HttpErrorPayload(uploadResponse);
    }

    /**
     * One upload of RemoteProcessingOperation's host loop (uploadPhoto runs its own loop): the photo
     * as full-quality JPEG in the "photo" part, POSTed to url, which is already on host. The caller
     * reads and closes the response.
     */
    public final Response upload(String host, String url, Bitmap bitmap) throws java.io.IOException {
        return post(HttpUrl.get(url).newBuilder(), photoBody(bitmap));
    }

    /** One processing call of an Exec model: the photo POSTed to url with params in the query. */
    public final Response process(String host, String url, Bitmap bitmap, Map params) throws java.io.IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        // Processing calls send align=false after the given params.
        addQueryParams(urlBuilder, false, params);
        return post(urlBuilder, photoBody(bitmap));
    }

    /**
     * One processing call of a Process model on an uploaded photo: an empty POST to url with
     * {photo_id} replaced by photoId and params in the query (as PhotoTaskCoroutine's request).
     */
    public final Response process(String host, String url, String photoId, Map params) throws java.io.IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url.replace("{photo_id}", photoId)).newBuilder();
        addQueryParams(urlBuilder, false, params);
        // The photo was uploaded earlier, so this call sends an empty body with no content type.
        return post(urlBuilder, RequestBody.create(new byte[0], null));
    }

    private static MultipartBody photoBody(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("photo", "image.jpg", RequestBody.create(stream.toByteArray(), MediaType.parse("image/*")));
        return builder.build();
    }

    /**
     * Sends one signed POST on the shared client, with no host failover or event listener; the
     * response is returned unread for the caller to close.
     */
    private Response post(HttpUrl.Builder urlBuilder, RequestBody body) throws java.io.IOException {
        Request.Builder request = new Request.Builder();
        request.url(urlBuilder.build());
        request.addHeader("Connection", "Keep-Alive");
        request.addHeader("Keep-Alive", "timeout=60, max=100");
        addCommonHeaders(request);
        request.method("POST", body);
        return this.httpClient.newCall(request.build()).execute();
    }
}
