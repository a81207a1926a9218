package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import com.norrebex.persona.Host;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The mask download's rules: a busy CDN host hands over to the next one, the last host's timeout
 * fails the row, and a new camera session clears the rows an earlier one left unfinished.
 * The two CDN hosts are names of this machine; the server answers by the name asked for.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaskDownloadRulesTest {
    private HttpServer server;
    private MaskDownloadRepository repository;
    private String base;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean first = exchange.getRequestHeaders().getFirst("Host").startsWith("localhost");
            String path = exchange.getRequestURI().getPath();
            int code = path.equals("/busy.zip") ? (first ? 503 : 200) : 408;
            if (code == 503) exchange.getResponseHeaders().add("Retry-After", "1");
            byte[] body = new byte[code == 200 ? 3000 : 1];
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        CdnHostRegistry.INSTANCE.setHosts(Arrays.asList("localhost", "127.0.0.1"));
        base = "http://cdn.example:" + server.getAddress().getPort();
        Host.launch(null);
        repository = new MaskDownloadRepository(RuntimeEnvironment.getApplication(), "masks");
    }

    private Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void busyHostHandsOverLastTimeoutFailsAndNewSessionClearsTheUnfinished() throws Exception {
        run((s, c) -> repository.downloadFile("busy", "Busy", base + "/busy.zip", "busy.zip", c));
        MaskDownloadEntity busy = (MaskDownloadEntity) run((s, c) -> repository.store.get("busy", c));
        assertEquals(DownloadState.DOWNLOADED, busy.status);
        assertEquals(3000, new File(busy.localPath).length());

        run((s, c) -> repository.downloadFile("slow", "Slow", base + "/slow.zip", "slow.zip", c));
        MaskDownloadEntity slow = (MaskDownloadEntity) run((s, c) -> repository.store.get("slow", c));
        assertEquals(DownloadState.DOWNLOAD_FAILED, slow.status);
        assertEquals("Server timeout HTTP 408 @ " + base + "/slow.zip", slow.error);

        // A new camera session clears the rows an earlier one left unfinished (the failed one too) and keeps the downloaded.
        for (DownloadState state : new DownloadState[] {DownloadState.DOWNLOADED, DownloadState.DOWNLOADING}) {
            MaskDownloadEntity row = new MaskDownloadEntity(state.name(), state.name(), base + "/x.zip", "x.zip", null, state, 0f, null, new Date());
            run((s, c) -> repository.store.insertOrUpdate(row, c));
        }
        run((s, c) -> repository.setInitialStates(c));
        assertEquals(DownloadState.DOWNLOADED,
                ((MaskDownloadEntity) run((s, c) -> repository.store.get(DownloadState.DOWNLOADED.name(), c))).status);
        assertNull(run((s, c) -> repository.store.get(DownloadState.DOWNLOADING.name(), c)));
        assertNull(run((s, c) -> repository.store.get("slow", c)));
    }

    @After
    public void stop() {
        server.stop(0);
    }
}
