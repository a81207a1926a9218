package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.persona.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppGraph;
import unnamed.BackgroundToolController;
import unnamed.CropPresenter;
import unnamed.EditorSession;
import unnamed.FilterSelection;
import unnamed.FiltersPresenter;
import unnamed.LayoutMasksShaderBinding;
import unnamed.MaskedBackgroundTool;
import unnamed.MultiLambda;
import unnamed.NavigationQueue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class EditToolsTest {
    /**
     * Crop's 1:1 sets the crop window (CanvasView's ratio, then CropHelper hands it on as the pending rect); apply cuts
     * it from the shown photo and makes the square the next step, one to undo.
     */
    @Test
    public void cropOneToOneAppliesTheCroppedPhotoAsTheNextStep() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "tap:Crop"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof CropPresenter);
        for (String step : new String[] {"tap:1:1", "wait:500"}) Host.step(activity, step);
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
        assertEquals(2, presenter.state.getSteps().size());
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
        assertEquals(600, presenter.bitmap.getWidth());
        assertEquals(600, presenter.bitmap.getHeight());
    }

    /**
     * Foreground's row lists its group (its feature has no case of its own); its Brightness opens on the factory's
     * case for it, the slider sets the tool's value, and apply makes the result the next step.
     */
    @Test
    public void foregroundBrightnessFromItsGroupSlidesAndApplies() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "slide:toolsList:0", "tap:Foreground", "tap:Brightness"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof BackgroundToolController
                && Host.texts(activity).contains("[valueText] 0"));
        Host.step(activity, "slide:slider:0.8");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 32"));
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Background's blur opens on the factory's case for it (the blur source's list over the contour mask); a blur's
     * tap shows its slider at 80, the slide sets it, and apply makes the result the next step.
     */
    @Test
    public void backgroundBlurFromItsGroupPicksSlidesAndApplies() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "tap:Background", "tap:Background blur"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof MaskedBackgroundTool
                && Host.texts(activity).contains("[title] Portrait"));
        Host.step(activity, "tap:Portrait");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 80"));
        // Its panel: the title at the top, the slider over the list at the bottom; brush and eraser wait for the eraser.
        LayoutMasksShaderBinding panel = ((MaskedBackgroundTool) presenter.activeTool).view.getBinding();
        assertTrue(panel.title.getBottom() <= panel.sliderContainer.getTop() + panel.controlView.getTop());
        assertTrue(panel.sliderContainer.getBottom() <= panel.recyclerMasks.getTop());
        assertEquals(panel.getRoot().getHeight(), panel.controlView.getBottom());
        assertTrue(!panel.brushBtn.getRoot().isShown());
        Host.step(activity, "slide:slider:0.8");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 82"));
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Filters: a picked filter's LUT shows (MultiLambda 7, as ToolSelectionBlock hands it on), and apply records that
     * filter as accepted in the editing session.
     */
    @Test
    public void filtersPickedFilterIsRecordedOnApply() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "tap:Filters"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof FiltersPresenter);
        FilterSelection picked = new FilterSelection(0, "soft_1", "soft_1", "Soft 1", "Soft one", false);
        new MultiLambda(presenter.activeTool, 100, picked, 7).invoke(Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888), "soft_1.png");
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
        assertTrue(EditorSession.getInstance().getAppliedFilters().contains("Soft one"));
    }

    /** The onboarding's flag and the navigation queue outlive a test in the sandbox (as FaceToolsTest clears them). */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }
}
