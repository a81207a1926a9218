package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.model.Media;
import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

/**
 * The feed's video card (type FEATURE_EXTRA, BackgroundTask 14: onSearchChanged videos only) opens the picker on the
 * device's videos: with a photo and a video on the device, its grid holds the video alone. A phone's screen shows the
 * third card.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class VideoPickerTest {

    @Test
    public void videoCardOpensThePickerOnTheVideos() throws Exception {
        Activity activity = Host.launch(null, new File("src/test/resources/media/portrait.jpg"), new File("src/test/resources/media/clip.mp4"));
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        Host.step(activity, "tap:closeBtn");
        Host.step(activity, "wait:3000");
        Host.step(activity, "tap:Beauty video");
        Host.step(activity, "allow");
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof GalleryPickerFragment);
        RecyclerView grid = activity.findViewById(com.norrebex.persona.R.id.grid);
        for (int wait = 0; wait < 60 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0); wait++) Host.step(activity, "wait:50");

        BaseListAdapter cells = (BaseListAdapter) grid.getAdapter();
        assertEquals(1, cells.getItemCount());
        Media video = ((MediaItem2) cells.getItem(0)).media;
        assertFalse(video.getPath(), MediaFilter.isPhoto(video));
    }
}
