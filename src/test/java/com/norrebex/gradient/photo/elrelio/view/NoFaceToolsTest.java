package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.persona.Host;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppGraph;
import unnamed.BeautyEditorPresenter;
import unnamed.EyebrowsContrastTool;
import unnamed.FaceRect;
import unnamed.NavigationQueue;

/**
 * The face tools on a picked photo in which no face was found (the face detection stand-in finds none): the picker
 * hands the editor the whole frame as the photo's face box, and the tool opening passes it to the tools.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class NoFaceToolsTest {

    /**
     * Skin, whose case needs the face box, opens its mask panel on the whole frame; eyebrows contrast, another such
     * case, shows its panel (made on the main thread); back closes each.
     */
    @Test
    public void withNoFaceFoundTheFaceToolsOpenOnTheWholeFrame() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        assertEquals(0, presenter.photo.facesCount);

        Host.step(activity, "tap:Face");
        Host.step(activity, "tap:Skin");
        ElreLioFragmentTest.waitFor(() -> Host.texts(activity).contains("[title] Intensity"));
        FaceRect box = ((BeautyEditorPresenter) presenter.activeTool).faceRect;
        assertEquals(Arrays.asList(0f, 0f, 1f, 1f), Arrays.asList(box.left, box.top, box.right, box.bottom));
        Host.step(activity, "back");
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);

        editor.binding.toolsList.scrollToPosition(7);
        Host.idle();
        Host.step(activity, "tap:Details");
        Host.step(activity, "tap:Eyebrows contrast");
        ElreLioFragmentTest.waitFor(() -> Host.texts(activity).contains("[valueText] 0"));
        assertTrue(String.valueOf(presenter.activeTool), presenter.activeTool instanceof EyebrowsContrastTool);
        Host.step(activity, "back");
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
    }

    /** The onboarding's flag and the navigation queue outlive a test in the sandbox: the next launch is a first one. */
    @After
    public void uninstall() {
        Host.SETTINGS.clear();
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }
}
