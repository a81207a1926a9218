package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.persona.Host;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import com.norrebex.persona.share.view.ShareFragment;

import unnamed.FaceRelightPresenter;
import unnamed.FeedFragment;
import unnamed.SubscriptionFragment;
import unnamed.OnboardingFragmentTest;

/**
 * The photo editor as a user reaches it: the feed's Beauty card, the picker, a photo picked; LoadingFragment loads it
 * (no face found) and the editor replaces it, showing the photo and its tool categories.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class ElreLioFragmentTest {

    /** Fresh install to feed, Beauty card, the picker's first photo: the editor, on that photo. */
    public static ElreLioFragment openEditor() throws Exception {
        Activity activity = Host.launch(null, new File("src/test/resources/media/portrait.jpg"), new File("src/test/resources/media/landscape.jpg"));
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        for (String step : new String[] {"tap:closeBtn", "wait:3000", "tap:Beauty", "wait:1000", "allow", "wait:2000", "tap:thumbnail#0"}) {
            Host.step(activity, step);
        }
        waitFor(() -> Host.topFragment(activity) instanceof ElreLioFragment);
        ElreLioFragment editor = (ElreLioFragment) Host.topFragment(activity);
        waitFor(() -> editor.presenter.state != null && editor.presenter.state.getSteps().size() == 1);
        return editor;
    }

    /**
     * A picked photo opens in the editor, its first step shown with the tool categories. Then the generic tool path: a
     * category's tool opens from its row (EffectPipelineFactory builds its presenter, its view goes into the editor),
     * apply makes its result the next step, undo and redo move the shown step; back closes the editor onto the feed.
     */
    @Test
    public void aPickedPhotoOpensAToolIsAppliedUndoneAndRedoneAndBackReturnsToTheFeed() throws Exception {
        ElreLioFragment editor = openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        assertTrue(editor.getView().isShown());
        ImageView shown = (ImageView) editor.binding.previewImage;
        assertEquals(presenter.bitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList(
                "[textTool] Face", "[textTool] Edit", "[textTool] Body all", "[textTool] Hair")));
        UndoRedoView undoRedo = (UndoRedoView) editor.binding.undoRedoView;
        assertEquals(0, undoRedo.getUndoCount());

        Host.step(activity, "tap:Edit");
        editor.binding.toolsList.scrollToPosition(9); // the category's last tool
        Host.idle();
        Host.step(activity, "tap:Face relight");
        waitFor(() -> presenter.activeTool != null);
        assertTrue(String.valueOf(presenter.activeTool), presenter.activeTool instanceof FaceRelightPresenter);
        assertTrue(editor.binding.editorContainer.getChildCount() > 0);
        waitFor(() -> editor.binding.applyButton.isShown());
        Host.idle();
        Rect apply = new Rect(), redo = new Rect();
        editor.binding.applyButton.getGlobalVisibleRect(apply);
        undoRedo.getRedo().getGlobalVisibleRect(redo);
        assertFalse(apply + " over redo " + redo, Rect.intersects(apply, redo)); // apply lies beside undo/redo

        editor.binding.applyButton.performClick();
        waitFor(() -> presenter.activeTool == null);
        assertEquals(2, presenter.state.getSteps().size());
        assertEquals(1, undoRedo.getUndoCount());
        assertEquals(0, editor.binding.editorContainer.getChildCount());
        assertTrue(editor.binding.saveButton.isEnabled());

        undoRedo.getUndo().performClick();
        waitFor(() -> presenter.state.getCurrentStepIndex() == 0 && undoRedo.getRedoCount() == 1);
        assertEquals(0, undoRedo.getUndoCount());
        Thread.sleep(600); // the undo and redo buttons take one tap in 500 ms
        undoRedo.getRedo().performClick();
        waitFor(() -> presenter.state.getCurrentStepIndex() == 1 && undoRedo.getUndoCount() == 1);

        Host.step(activity, "tap:back_button");
        waitFor(() -> Host.topFragment(activity) instanceof FeedFragment);
    }

    /**
     * The save: an applied edit (Face relight, its apply control shown for the open tool), then Save. An unpaid user's
     * first save opens the paywall ("first_save", once); its close runs the save it held back, to the share screen.
     */
    public static ShareFragment saveAnEdit(ElreLioFragment editor) throws Exception {
        Activity activity = editor.requireActivity();
        Host.step(activity, "tap:Edit");
        editor.binding.toolsList.scrollToPosition(9);
        Host.idle();
        Host.step(activity, "tap:Face relight");
        waitFor(() -> editor.binding.applyButton.isShown());
        Host.step(activity, "tap:Apply");
        waitFor(() -> editor.presenter.state.getSteps().size() == 2 && editor.binding.saveButton.isEnabled());
        assertFalse(editor.binding.applyButton.isShown());

        Host.step(activity, "tap:Save");
        waitFor(() -> Host.topFragment(activity) instanceof SubscriptionFragment);
        Host.step(activity, "tap:closeBtn");
        waitFor(() -> Host.topFragment(activity) instanceof ShareFragment);
        return (ShareFragment) Host.topFragment(activity);
    }

    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int wait = 0; wait < 200 && !condition.getAsBoolean(); wait++) {
            Thread.sleep(25);
            Host.idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
