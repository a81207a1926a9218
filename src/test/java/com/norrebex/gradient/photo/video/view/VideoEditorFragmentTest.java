package com.norrebex.gradient.photo.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

import unnamed.MediaPath;
import unnamed.NavigationQueue;
import unnamed.OpenVideoEditorEvent;

/** OpenVideoEditorEvent (open directly): MainActivity adds the video editor over the event's video. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoEditorFragmentTest {

    @Test
    public void videoEditorEventOpensTheEditorOnTheVideo() throws Exception {
        Activity activity = Host.launch(null);
        String video = new File(activity.getCacheDir(), "clip.mp4").getPath();

        NavigationQueue.send(new OpenVideoEditorEvent(video, "gallery", null, null, null, "s1", null, null, null, true));
        Host.idle();

        assertTrue(Host.topFragment(activity) instanceof VideoEditorFragment);
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        assertTrue(editor.getView().isShown());
        assertEquals(video, ((MediaPath) editor.requireArguments().getSerializable("data")).getPath());
        // Moxy bound its VideoEditorPresenter (VideoEditorFragment$$PresentersBinder, FragmentPresenterField 4) and attached the screen.
        assertTrue(editor.presenter.getAttachedViews().contains(editor));
    }
}
