/*
 * Robolectric tests with native graphics that run the inpaint upload against a JDK HttpServer on
 * the loopback address. The first test drives InpaintProcessor.inpaint end to end: both posts of
 * the first exec call fail with 500, the retried call succeeds, and its image is downloaded. The
 * second test runs the upload lambda alone and checks that an error answer is closed before the
 * retry. ApiHosts.hosts is static, so each test empties it and restores it in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class InpaintProcessorTest {

    /**
     * An exec call that the server answers with 500 is made again after its backoff; the second answers, and its image is the
     * result. Each post goes to the URL's path, on a fallback host as on the URL's own.
     */
    @Test
    public void aServerErrorFromTheExecCallIsTriedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // One 8×8 PNG, encoded once, answers every GET, which is how the result image is
        // downloaded.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // With no API hosts listed, one exec call posts to its URL's own host, then to its URL.
        List<?> apiHosts = ApiHosts.hosts;
        ApiHosts.hosts = List.of();
        // Per the comment above, one call posts twice, so posts 1 and 2 (the whole first call) get
        // 500, and post 3, the retry's first post, gets 200.
        int postsOfOneCall = 2;
        AtomicInteger posts = new AtomicInteger();
        Set<String> postPaths = ConcurrentHashMap.newKeySet();
        // Port 0 lets the system pick a free port; base is built from the address actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            // The request body is read in full before answering, so the client's upload finishes
            // before the status is sent.
            exchange.getRequestBody().readAllBytes();
            boolean post = exchange.getRequestMethod().equals("POST");
            if (post) postPaths.add(exchange.getRequestURI().getPath());
            boolean failing = post && posts.incrementAndGet() <= postsOfOneCall;
            // A POST gets JSON whose url points back at this server's /result.png, so the
            // follow-up download also lands here and receives the PNG.
            byte[] body = !post ? png.toByteArray()
                    : ("{\"url\":\"" + base + "/result.png\",\"fallback_url\":null,\"label\":\"inpainting\"}").getBytes();
            exchange.sendResponseHeaders(failing ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Only the inpainting_url key gets a URL on this server, with its query string; every
            // other key gets the empty string.
            FirebaseRemoteConfig config = new FirebaseRemoteConfig() {
                @Override
                public String getString(String key) {
                    return key.equals("inpainting_url") ? base + "/api/photo/exec?model=inpainting&use_mask=1" : "";
                }
            };
            EditablePrefs prefs = new EditablePrefs(context, new JsonParser3(), config, () -> null);
            OkHttpClient client = new OkHttpClient();
            ColorPalette api = new ColorPalette(context, new Pair<>("app", "session"), prefs, new JsonParser3(),
                    client, client, null, null, null, null);
            InpaintProcessor processor = new InpaintProcessor(new ResourceHolder3(), new Analytics(), prefs, api);
            // runBlocking lets Java call the suspend function inpaint, passing the coroutine's
            // continuation as its last argument.
            Triple<?, ?, ?> result = (Triple<?, ?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> processor.inpaint(photo, photo, CropType.NONE, Map.of(), continuation));
            // The second element is printed as the message, so a failure shows what came back in
            // it.
            assertNull(String.valueOf(result.getSecond()), result.getSecond());
            assertNotNull(result.getFirst());
            // getPath drops the query, so the set holding only /api/photo/exec shows every post,
            // on the fallback host or the URL's own, went to the URL's path.
            assertEquals(Set.of("/api/photo/exec"), postPaths);
            // Each error answer was closed, so no connection is still taken.
            assertEquals(client.connectionPool().connectionCount(), client.connectionPool().idleConnectionCount());
        } finally {
            // Stopping the server and restoring the hosts in finally keeps a failed assert from
            // leaking either into later tests.
            server.stop(0);
            ApiHosts.hosts = apiHosts;
        }
    }

    /** A host that answers with an error has its answer closed before the upload goes on, so its connection is free again. */
    @Test
    public void anErrorAnswerIsClosedBeforeTheUploadGoesOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<?> apiHosts = ApiHosts.hosts;
        ApiHosts.hosts = List.of();
        AtomicInteger posts = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{}".getBytes();
            // Only the first request gets 500 and every later one 200, each with a "{}" body.
            exchange.sendResponseHeaders(posts.incrementAndGet() == 1 ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient();
            // An anonymous FirebaseRemoteConfig with no overrides is passed here, since this test
            // builds the upload URL itself.
            EditablePrefs prefs = new EditablePrefs(context, new JsonParser3(), new FirebaseRemoteConfig() {}, () -> null);
            ColorPalette api = new ColorPalette(context, new Pair<>("app", "session"), prefs, new JsonParser3(),
                    client, client, null, null, null, null);
            InpaintProcessor processor = new InpaintProcessor(new ResourceHolder3(), new Analytics(), prefs, api);
            // The URL is held in a Kotlin Ref.ObjectRef because the upload lambda's constructor
            // takes one.
            Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
            url.element = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api/photo/exec";
            Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // The lambda is built directly and invokeSuspend runs its body once; its result is
            // cast to HttpErrorPayload to reach the response it carries.
            Response answer = ((HttpErrorPayload) new UploadPhotoLambda(processor, url, photo, CropType.NONE, Map.of(), null, null)
                    .invokeSuspend(Unit.INSTANCE)).response;
            // The answer is closed before the pool is checked; its status code can still be read
            // after closing.
            answer.close();
            assertEquals(200, answer.code());
            // Exactly two posts: the one answered 500 and the one after it that succeeded.
            assertEquals(2, posts.get());
            // With every pooled connection idle, the 500 answer must have been closed, since an
            // open one would keep its connection in use.
            assertEquals(client.connectionPool().connectionCount(), client.connectionPool().idleConnectionCount());
        } finally {
            server.stop(0);
            ApiHosts.hosts = apiHosts;
        }
    }
}
