package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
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
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The AI tools flow on the API's stand-in (stubs/apiserver, its address the base_url setting), opened from the feed's
 * AI tool card as a paid user's (TrackViralAction): a picked photo is uploaded, processed and its result shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class ViralFragmentTest {
    private static final File PHOTO = new File("src/test/resources/media/portrait.jpg");
    private ApiServer api;

    /** The API's stand-in started and named by base_url, a photo on the device, then the app from the start to its feed. */
    private FeedFragment feed() throws Exception {
        api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        return FeedFragmentTest.openFeed(PHOTO);
    }

    /** The feed's AI tool opened as TrackViralAction's pro branch opens it (a paid user's: billing answers unpaid here). */
    private Activity openTool() throws Exception {
        FeedFragment feed = feed();
        ViralFeedWidget widget = null;
        for (int i = 0; i < feed.viewBinding.feedContainer.getChildCount(); i++) {
            if (feed.viewBinding.feedContainer.getChildAt(i) instanceof ViralFeedWidget) widget = (ViralFeedWidget) feed.viewBinding.feedContainer.getChildAt(i);
        }
        assertNotNull("the feed shows no AI tools", widget);
        ViralItem tool = widget.feature.getFeature().getItems().get(0);
        NavigationQueue.send(new OpenAiToolsEvent(new Moshi.Builder().build().adapter(ViralItem.class).toJson(tool), null));
        Activity activity = Host.step(feed.requireActivity(), "wait:500");
        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof ViralFragment);
        return activity;
    }

    private static ShareImageViewModel viewModel(Activity activity) {
        return (ShareImageViewModel) Host.topFragment(activity).getViewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ShareImageViewModel.class.getName());
    }

    private static Activity steps(Activity activity, String... steps) {
        for (String step : steps) activity = Host.step(activity, step);
        return activity;
    }

    /** The tool's Select, the media permission allowed, the device's photo picked; its slot filled, Continue shows. */
    private static Activity pick(Activity activity) {
        steps(activity, "tap:Select", "allow", "pick:0");
        waitFor(activity, () -> Host.texts(activity).contains("Continue"));
        return activity;
    }

    private static void waitFor(Activity activity, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Host.step(activity, "wait:100");
    }

    /** A paid user's tool (TrackViralAction's pro branch): the picked photo goes up, is processed, and comes back as the result. */
    @Test
    public void pickedPhotoIsUploadedProcessedAndShownAsTheResult() throws Exception {
        Activity activity = openTool();
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(List.of("AI portrait", "Upload photo", "Select")));
        Activity shown = pick(activity);
        assertEquals(1, viewModel(shown).imageUris.getValue().size());
        steps(shown, "tap:Continue");
        waitFor(shown, () -> viewModel(shown).resultBitmap.getValue() != null);

        Bitmap result = viewModel(shown).resultBitmap.getValue();
        assertNotNull("no result; calls: " + api.calls, result);
        Bitmap photo = BitmapFactory.decodeFile(PHOTO.getPath());
        assertEquals(photo.getWidth(), result.getWidth());
        assertEquals(photo.getHeight(), result.getHeight());
        // One Continue, one processing: with the result screen shown, no second upload follows.
        steps(shown, "wait:2000");
        List<String> paths = new ArrayList<>();
        for (String call : api.calls) paths.add(call.replaceAll("/api/photo/[^/]+/", "/api/photo/ID/"));
        assertTrue(paths.toString(), paths.containsAll(List.of("POST /api/photo/upload 200", "POST /api/photo/ID/proceed 200", "GET /api/photo/ID/result 200")));
        assertEquals(paths.toString(), 1, Collections.frequency(paths, "POST /api/photo/upload 200"));
        assertEquals(paths.toString(), 1, Collections.frequency(paths, "POST /api/photo/ID/proceed 200"));
    }

    /** The header's back button (48 dp square, 16 dp from the start) sits at the top, below the top inset. */
    @Test
    public void headerBackButtonSitsAtTheTop() throws Exception {
        Activity activity = openTool();
        float density = activity.getResources().getDisplayMetrics().density;
        View screen = Host.topFragment(activity).requireView();
        SemanticsNode back = clickableSquare(((ViewRootForTest) ((ViewGroup) screen).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), Math.round(48 * density));
        assertNotNull("no back button", back);
        Rect bounds = back.getBoundsInRoot();
        assertEquals(16 * density, bounds.getLeft(), 1f);
        assertTrue(bounds + " in a screen of height " + screen.getHeight(), bounds.getTop() < screen.getHeight() / 4f);
    }

    /** The first clickable node without text whose bounds are that many pixels square. */
    private static SemanticsNode clickableSquare(SemanticsNode node, int size) {
        Rect bounds = node.getBoundsInRoot();
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null
                && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText()) == null
                && Math.round(bounds.getWidth()) == size && Math.round(bounds.getHeight()) == size) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableSquare(child, size);
            if (found != null) return found;
        }
        return null;
    }

    @After
    public void stop() {
        if (api != null) api.stop();
        Host.SETTINGS.clear();
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
