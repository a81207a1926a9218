package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.persona.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The photo picker's albums with media on the device (GalleryViewModel's album loads, PhotoPathLoader 9). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class PickerAlbumsTest {

    /** The onboarding's flag and the navigation queue outlive a test in the sandbox: the next launch is a first one. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }

    /** The photo card's picker, its Albums chip: the device's camera folder with its two items, which opens on them. */
    @Test
    public void albumsListTheFoldersAndOpenOne() throws Exception {
        Activity activity = Host.launch(null, new File("src/test/resources/media/portrait.jpg"), new File("src/test/resources/media/clip.mp4"));
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        Host.step(activity, "tap:closeBtn");
        Host.step(activity, "wait:3000");
        Host.step(activity, "tap:Hair color");
        Host.step(activity, "allow");
        Host.step(activity, "wait:1000");
        // The last chip, scrolled to as a finger would.
        RecyclerView chips = activity.findViewById(com.norrebex.persona.R.id.categories);
        chips.scrollToPosition(chips.getAdapter().getItemCount() - 1);
        Host.step(activity, "wait:100");
        Host.step(activity, "tap:Albums");
        Host.step(activity, "wait:1000");
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.contains("[name] Camera") && texts.contains("[count] 2 items"));

        Host.step(activity, "tap:Camera");
        Host.step(activity, "wait:1000");
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[albumContentTitle] Camera"));
        RecyclerView album = activity.findViewById(com.norrebex.persona.R.id.albumContentGrid);
        assertEquals(2, album.getAdapter().getItemCount());
    }

    /** The video card's picker (videos only): the camera folder opens on its video alone, not the photo beside it. */
    @Test
    public void aVideoPickersAlbumHoldsItsVideosOnly() throws Exception {
        Activity activity = Host.launch(null, new File("src/test/resources/media/portrait.jpg"), new File("src/test/resources/media/clip.mp4"));
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        Host.step(activity, "tap:closeBtn");
        Host.step(activity, "wait:3000");
        Host.step(activity, "tap:Beauty video");
        Host.step(activity, "allow");
        Host.step(activity, "wait:1000");
        Host.step(activity, "tap:Albums");
        Host.step(activity, "wait:1000");
        Host.step(activity, "tap:Camera");
        Host.step(activity, "wait:1000");
        RecyclerView album = activity.findViewById(com.norrebex.persona.R.id.albumContentGrid);
        assertEquals(1, album.getAdapter().getItemCount());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[duration] 00:02"));
    }

    /** A pick from a provider that names no MIME type (a file manager's link): the file is copied to the cache and handed on. */
    @Test
    public void aPickWithNoMimeTypeIsCopiedAndHandedOn() throws Exception {
        Context context = Host.launch(null);
        Uri picked = Uri.parse("content://com.example.files/photos/portrait.jpg");
        byte[] bytes = Files.readAllBytes(new File("src/test/resources/media/portrait.jpg").toPath());
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        List<Bundle> results = new ArrayList<>();
        MediaPickerUtils.handlePickResult(context, new Intent().setData(picked), bundle -> results.add((Bundle) bundle));
        assertEquals(1, results.size());
        List<String> paths = results.get(0).getStringArrayList("media_files");
        assertEquals(1, paths.size());
        assertEquals(bytes.length, new File(paths.get(0)).length());
    }
}
