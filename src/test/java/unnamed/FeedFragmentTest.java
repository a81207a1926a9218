/*
 * Robolectric tests that take a fresh install through its four onboarding steps and the paywall's
 * close button to the feed, then check what the feed shows and where taps lead. The static
 * openFeed helper does that walk for every test. It uses OnboardingFragmentTest's onboarding and
 * tapNext helpers, so the two classes share one route to the feed. Feed features load off the main
 * thread, so the tests poll with short sleeps and Host.idle calls instead of asserting at once.
 * uninstall clears the static state a run leaves behind, so the next test launches as a first
 * install again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.model.FeedDelimiter;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.GalleryFeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.persona.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The home feed, as a fresh install reaches it: the onboarding's four steps, then the paywall closed unpaid. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedFragmentTest {

    @Test
    public void feedShowsTheShippedConfigAfterThePaywallAndACardOpensThePicker() throws Exception {
        FeedFragment feed = openFeed();
        // assets/feed.json: one carousel, "Popular", of two cards; the projects widget stands before it.
        View carousel = feed.viewBinding.feedContainer.getChildAt(1);
        // The view itself is the failure message, so a failed check shows what stood at index 1
        // instead.
        assertTrue(String.valueOf(carousel), carousel instanceof FeedCarouselView);
        List<String> texts = Host.texts(feed.requireActivity());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("[titleCarousel] Popular", "[name] Beauty", "[name] Hair color")));

        // A card opens the gallery picker.
        Activity activity = feed.requireActivity();
        Host.step(activity, "tap:Hair color");
        // Polls at most 100 rounds of 50 ms, about five seconds, calling Host.idle after each
        // sleep; it stops as soon as the picker is the top fragment.
        for (int wait = 0; wait < 100 && !(Host.topFragment(activity) instanceof GalleryPickerFragment); wait++) {
            Thread.sleep(50);
            Host.idle();
        }
        Fragment top = Host.topFragment(activity);
        // This is checked again after the loop because the loop ends quietly on timeout.
        assertTrue(String.valueOf(top), top instanceof GalleryPickerFragment);
    }

    /** A gallery section lays its photos out in rows of items_per_row (3), the rows going down the feed. */
    @Test
    public void galleryWidgetShowsItsPhotosInRowsOfThree() throws Exception {
        FeedFragment feed = openFeed();
        // The widget is built and set up by hand from a gallery feature, not taken from the feed's
        // config, so the test controls the section it lays out.
        GalleryFeedWidget gallery = new GalleryFeedWidget(feed.requireContext());
        gallery.setup(new FeedFeature.Gallery(new GalleryFeedFeature("gallery", Collections.singletonMap("en", "Gallery"), null,
                Collections.emptyList(), Collections.emptyList(), false, FeedDelimiter.NONE, false, true, false)));
        List<Media> photos = new ArrayList<>();
        // Four photos at three per row put photos 0 to 2 in the first row and photo 3 alone in the
        // second, which is what the asserts below check.
        for (int i = 0; i < 4; i++) photos.add(new Media(i, "photo" + i + ".jpg", 0, 0, 0L, null, "image/jpeg", 0L, 0L, 0L, false));
        gallery.setItems(photos, GalleryTab.SELFIES);
        // Attaching the widget to the live feed container gives it a parent to be measured and
        // laid out in before the grid's children are read.
        feed.viewBinding.feedContainer.addView(gallery);
        Host.idle();
        RecyclerView grid = gallery.binding.recyclerGallery;
        assertEquals(4, grid.getChildCount());
        // Children 0 and 2 share a top, so they sit in one row; child 2 left of child 1 would fail
        // the next check, and child 3 lower than child 0 shows a second row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(2).getLeft() > grid.getChildAt(1).getLeft());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());
    }

    @Test
    public void cameraButtonsShotOpensInThePhotoEditor() throws Exception {
        // The JPEG is passed as media on the device; it is the picture the capture step hands
        // back.
        Activity activity = openFeed(new java.io.File("src/test/resources/media/portrait.jpg")).requireActivity();
        // The camera, then media access, allowed; the camera app answers request 1007 with the photo.
        for (String step : new String[] {"tap:cameraBtn", "allow", "allow", "capture:0"}) Host.step(activity, step);
        // Polls like the first test, but through Host.step's wait steps of 50 each instead of
        // Thread.sleep, for at most 100 rounds.
        for (int wait = 0; wait < 100 && !(Host.topFragment(activity) instanceof ElreLioFragment); wait++) Host.step(activity, "wait:50");
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof ElreLioFragment);
    }

    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
        // The permission state is cleared too, since the camera test grants camera and media
        // access that would otherwise carry over.
        DataHolder.permissionState = null;
    }

    /** A fresh install through onboarding and paywall to the feed, its features loaded (off the main thread); media on the device. */
    static FeedFragment openFeed(java.io.File... media) throws Exception {
        Activity activity = Host.launch(null, media);
        // One tap on Next for each of the four onboarding steps; the paywall follows the last one.
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        Host.step(activity, "tap:closeBtn");
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof FeedFragment);
        FeedFragment feed = (FeedFragment) top;
        // Waits at most 200 rounds of 50 ms, about ten seconds, for the feed's first child; on
        // timeout the feed is still returned, and the caller's own checks then fail.
        for (int wait = 0; wait < 200 && feed.viewBinding.feedContainer.getChildCount() == 0; wait++) {
            Thread.sleep(50);
            Host.idle();
        }
        return feed;
    }
}
