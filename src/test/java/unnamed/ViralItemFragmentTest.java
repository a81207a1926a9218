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
 * The feed's AI tool card for an unpaid user, as billing answers here (TrackViralAction): the tool's purchase screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class ViralItemFragmentTest {
    private static final File PHOTO = new File("src/test/resources/media/portrait.jpg");
    private ApiServer api;

    /** The API's stand-in started and named by base_url, a photo on the device, then the app from the start to its feed. */
    private FeedFragment feed() throws Exception {
        api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        return FeedFragmentTest.openFeed(PHOTO);
    }

    private static Activity steps(Activity activity, String... steps) {
        for (String step : steps) activity = Host.step(activity, step);
        return activity;
    }

    private static void waitFor(Activity activity, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Host.step(activity, "wait:100");
    }

    /** Unpaid, as billing answers here: the feed's AI tool card opens the tool's purchase screen, which its close leaves. */
    @Test
    public void unpaidUserGetsTheToolsPurchaseScreenFromTheFeed() throws Exception {
        FeedFragment feed = feed();
        Activity activity = feed.requireActivity();
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[name] AI portrait"));
        steps(activity, "tap:shadow#3");
        waitFor(activity, () -> Host.topFragment(feed.requireActivity()) instanceof ViralItemFragment);
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof ViralItemFragment);
        assertEquals("ai_portrait", ((ViralItemFragment) top).viralItem.getId());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("AI portrait"));
        // Its close goes back (the activity's back) to the feed.
        steps(activity, "tap:Close");
        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof FeedFragment);
    }

    @After
    public void stop() {
        if (api != null) api.stop();
        Host.SETTINGS.clear();
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
