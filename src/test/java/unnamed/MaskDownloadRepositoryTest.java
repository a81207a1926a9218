package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The realtime camera's mask download: the camera's view model's repository fetches a mask file and
 * tracks its state in the mask_downloads table through the app's DAO. The CDN hosts point at this
 * machine.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaskDownloadRepositoryTest {
    private HttpServer server;

    @Test
    public void cameraDownloadsAMaskAndTracksItsState() throws Exception {
        byte[] mask = new byte[20000];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/m/glow.zip") ? 200 : 404, mask.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(mask);
            }
        });
        server.start();
        CdnHostRegistry.INSTANCE.setHosts(Collections.singletonList("localhost"));
        String base = "http://cdn.example:" + server.getAddress().getPort();

        Activity activity = FeedFragmentTest.openFeed().requireActivity();
        CameraViewModel viewModel = CameraFragmentTest.openCamera(activity).getCameraViewModel();
        // The view model first clears the rows an earlier run left unfinished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.initJob.join(c));
        MaskDownloadRepository repository = viewModel.getCameraRepository();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.downloadFile("glow", "Glow", base + "/m/glow.zip", "glow.zip", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.downloadFile("gone", "Gone", base + "/m/gone.zip", "gone.zip", c));

        MaskDownloadEntity glow = (MaskDownloadEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.store.get("glow", c));
        assertEquals(DownloadState.DOWNLOADED, glow.status);
        assertEquals(mask.length, new File(glow.localPath).length());
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.isDownloaded("glow", c)));

        // A missing file fails the row and leaves no partial file behind.
        MaskDownloadEntity gone = (MaskDownloadEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.store.get("gone", c));
        assertEquals(DownloadState.DOWNLOAD_FAILED, gone.status);
        assertTrue(!new File(gone.localPath).exists());
    }

    @After
    public void uninstall() {
        if (server != null) server.stop(0);
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
