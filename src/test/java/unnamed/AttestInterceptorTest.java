package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import com.norrebex.persona.Host;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Device attestation: the interceptor strips stale attest headers from an API request that has no
 * registered key, registers before sending and again after a 401, and returns the 401 when no key
 * comes (Play Integrity is a device service); a 401's WWW-Authenticate challenge gives the error.
 * The API host resolves to a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AttestInterceptorTest {
    private HttpServer server;

    @Test
    public void unsignedApiRequestRegistersAndReturnsThe401() throws Exception {
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath() + " key=" + exchange.getRequestHeaders().getFirst("X-Attest-Key-Id"));
            exchange.getResponseHeaders().add("WWW-Authenticate", "Attest action=\"retry\", reason=\"key_unknown\"");
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();

        Host.launch(null);
        Context context = RuntimeEnvironment.getApplication();
        List<String> failures = Collections.synchronizedList(new ArrayList<>());
        List<String> started = Collections.synchronizedList(new ArrayList<>());
        AttestManager manager = new AttestManager(context, new Pair<>("Persona", "session"), AppGraph.preferences(),
                new JsonParser3(), new OkHttpClient(), (nonce, c) -> null,
                (host, request) -> { started.add(host + " " + request.value); return Unit.INSTANCE; },
                new RequestFailureHandler(2),
                (host, request, error, duration, coalesced) -> failures.add(host + " " + error.action.value),
                (host, request, reason) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        OkHttpClient client = new OkHttpClient.Builder()
                .dns(host -> Collections.singletonList(InetAddress.getLoopbackAddress()))
                .addInterceptor(new AttestInterceptor(() -> manager, null, () -> manager))
                .build();

        Request request = new Request.Builder().url("http://service.example:" + port + "/api/photos")
                .header("X-Attest-Key-Id", "stale").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(401, response.code());
        }
        assertEquals(Collections.singletonList("/api/photos key=null"), seen);
        // One registration before the request (no key) and one after its 401; neither gave a key.
        assertEquals(List.of("service.example missing_key", "service.example missing_key"), started);
        assertEquals(List.of("service.example retry", "service.example retry"), failures);
        assertEquals(1, manager.getFailureCounter("service.example").get());
        assertNull(manager.getValidKeyId("service.example"));

        // Another host is not the API's: it goes as it is, with no registration.
        seen.clear();
        Request other = new Request.Builder().url("http://cdn.other:" + port + "/api/photos").header("X-Attest-Key-Id", "own").build();
        client.newCall(other).execute().close();
        assertEquals(Collections.singletonList("/api/photos key=own"), seen);
        assertEquals(2, started.size());

        // A refused verify: its WWW-Authenticate challenge gives the error before the JSON body does.
        Request verify = new Request.Builder().url("https://service.example/android/attest/verify").build();
        String body = "{\"action\":\"retry\",\"reason\":\"from_body\"}";

        Response challenged = new Response.Builder().request(verify).protocol(Protocol.HTTP_1_1).code(401).message("")
                .header("WWW-Authenticate", "Attest action=\"unknown\", reason=\"key_revoked\"").build();
        AttestError error = manager.parseErrorResponse(challenged, body);
        assertEquals(ErrorActions.UNKNOWN, error.action);
        assertEquals("key_revoked", error.reason);
        assertEquals(Integer.valueOf(401), error.code);

        Response plain = new Response.Builder().request(verify).protocol(Protocol.HTTP_1_1).code(403).message("")
                .header("WWW-Authenticate", "Bearer").build();
        error = manager.parseErrorResponse(plain, body);
        assertEquals(ErrorActions.RETRY, error.action);
        assertEquals("from_body", error.reason);
        // A 403 refuses the host for the rest of the process.
        manager.onRegistrationRefused("service.example", error);
        assertEquals("verify_http_403", manager.getRegistrationCache().getRefusedHosts().get("service.example"));
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void stop() {
        if (server != null) server.stop(0);
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
