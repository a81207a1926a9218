package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.persona.Host;
import com.squareup.moshi.Moshi;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The rules the AI tools rest on, with the API's stand-in (stubs/apiserver) named by base_url: the processing's failure
 * path, and the API client's device attestation, whose registration fails on this device (the app's error branch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class AiToolsApiTest {
    private static final File PHOTO = new File("src/test/resources/media/portrait.jpg");
    private ApiServer api;

    /** The API's stand-in started and named by base_url, a photo on the device, then the app from the start to its feed. */
    private FeedFragment feed() throws Exception {
        api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        return FeedFragmentTest.openFeed(PHOTO);
    }

    private static void waitFor(Activity activity, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Host.step(activity, "wait:100");
    }

    /** The processing's failure path: with the API out of reach the upload fails, and the processing screen's status is the app's error, with no result. */
    @Test
    public void processingGivesTheErrorWhenTheApiCannotBeReached() throws Exception {
        FeedFragment feed = feed();
        ViralItem tool = null;
        for (int i = 0; i < feed.viewBinding.feedContainer.getChildCount(); i++) {
            if (feed.viewBinding.feedContainer.getChildAt(i) instanceof ViralFeedWidget) {
                tool = ((ViralFeedWidget) feed.viewBinding.feedContainer.getChildAt(i)).feature.getFeature().getItems().get(0);
            }
        }
        api.stop();
        ShareImageViewModel processing = new ShareImageViewModel();
        processing.currentItem.setValue(tool);
        processing.imageUris.setValue(List.of(com.norrebex.persona.DeviceMedia.uri(0).toString()));
        processing.onShareClicked();
        waitFor(feed.requireActivity(), () -> processing.statusState.getValue() != null);
        assertEquals("Error occurred while processing", processing.statusState.getValue());
        assertNull(processing.resultBitmap.getValue());
        assertEquals(Boolean.FALSE, processing.openSaveScreen.getValue());
    }

    /**
     * The API client signs its requests once the API's server has registered the device's key: registration asks
     * for a challenge, then for the device's attestation key and Play Integrity's verdict, neither of which this
     * device has; the app's error branch records the failure, and the request goes on unsigned.
     */
    @Test
    public void apiRequestsGoUnsignedWhenTheDeviceCannotRegisterItsKey() throws Exception {
        feed();
        // The API client as the app builds it (ServiceFactory3 27, BitmapUtils.thumbnailCache), with its own attestation.
        OkHttpClient client = (OkHttpClient) new ServiceFactory3(27).invoke();
        Request event = new Request.Builder().url(api.baseUrl() + "/api/event/raw").post(RequestBody.create("{}", Endpoints.mediaType)).build();
        try (Response response = client.newCall(event).execute()) {
            assertEquals(204, response.code());
        }
        // The registration before the request failed (its challenge, the device key, Play's verdict): the app's
        // error branch holds the next try back for 30 s, and the request went as it was, unsigned.
        AttestManager manager = (AttestManager) ((AttestInterceptor) client.interceptors().get(0)).managerProvider.invoke();
        assertNull(manager.getValidKeyId("127.0.0.1"));
        assertTrue(manager.retryCounts.toString(), manager.retryCounts.containsKey("127.0.0.1"));
    }

    @After
    public void stop() {
        if (api != null) api.stop();
        Host.SETTINGS.clear();
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
