package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

import unnamed.FaceRelightPresenter;
import unnamed.FacePhotoContainer;
import unnamed.NavigationQueue;
import unnamed.OpenElreLioEvent;

/** The photo editor: MainActivity puts it on screen for OpenElreLioEvent (openDirectly, in place of the loading screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElreLioFragmentTest {
    @Test
    public void openElreLioEventShowsTheEditor() throws Exception {
        Activity activity = Host.launch(null);
        File photo = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        FacePhotoContainer data = new FacePhotoContainer(photo.getAbsolutePath(), false, false,
                new float[] {8f, 8f, 56f, 56f}, 1, "image/jpeg", 0);

        NavigationQueue.send(new OpenElreLioEvent(data, null, null, null, null, null, true));
        Host.idle();

        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof ElreLioFragment);
        assertTrue(top.getView().isShown());
        assertSame(data, ((ElreLioFragment) top).launchData);
        // Moxy bound its ElreLioPresenter (ElreLioFragment$$PresentersBinder, FragmentPresenterField 2) and attached the screen.
        assertTrue(((ElreLioFragment) top).presenter.getAttachedViews().contains(top));
    }

    /**
     * The generic tool path: a category's tool opens from its row (EffectPipelineFactory builds its presenter, its view
     * goes into the editor), apply makes its result the next step, and undo and redo move the shown step.
     */
    @Test
    public void aToolOpensAppliesAndItsStepIsUndoneAndRedone() throws Exception {
        Activity activity = Host.launch(null);
        File photo = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        NavigationQueue.send(new OpenElreLioEvent(new FacePhotoContainer(photo.getAbsolutePath(), false, false,
                new float[] {0f, 0f, 1f, 1f}, 0, "image/jpeg", 0), null, null, null, null, null, true));
        Host.idle();
        ElreLioFragment editor = (ElreLioFragment) Host.topFragment(activity);
        ElreLioPresenter presenter = editor.presenter;
        waitFor(() -> presenter.state != null && presenter.state.getSteps().size() == 1);
        ImageView shown = (ImageView) editor.binding.previewImage;
        assertEquals(64, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        Host.step(activity, "tap:Edit");
        editor.binding.toolsList.scrollToPosition(9); // the category's last tool
        Host.idle();
        Host.step(activity, "tap:Face relight");
        waitFor(() -> presenter.activeTool != null);
        assertTrue(String.valueOf(presenter.activeTool), presenter.activeTool instanceof FaceRelightPresenter);
        assertTrue(editor.binding.editorContainer.getChildCount() > 0);

        editor.binding.applyButton.performClick();
        waitFor(() -> presenter.activeTool == null);
        assertEquals(2, presenter.state.getSteps().size());
        UndoRedoView undoRedo = (UndoRedoView) editor.binding.undoRedoView;
        assertEquals(1, undoRedo.getUndoCount());
        assertEquals(0, editor.binding.editorContainer.getChildCount());

        undoRedo.getUndo().performClick();
        waitFor(() -> presenter.state.getCurrentStepIndex() == 0 && undoRedo.getRedoCount() == 1);
        assertEquals(0, undoRedo.getUndoCount());
        Thread.sleep(600); // the undo and redo buttons take one tap in 500 ms
        undoRedo.getRedo().performClick();
        waitFor(() -> presenter.state.getCurrentStepIndex() == 1 && undoRedo.getUndoCount() == 1);
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int wait = 0; wait < 200 && !condition.getAsBoolean(); wait++) {
            Thread.sleep(25);
            Host.idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
