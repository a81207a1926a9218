package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import unnamed.ControlParams;
import unnamed.EffectToolPresenter;
import unnamed.EffectsPresetsPresenter;
import unnamed.FaceEffectTool;
import unnamed.FilterGroupToolModel;
import unnamed.FlashesPresenter;
import unnamed.IxdaZaEltaNixTool;
import unnamed.NavigationQueue;
import unnamed.ToolBuilder;

/**
 * An Adjust tool whose own tool state is never made (its getter throws): apply reads the state the tool holds, so
 * color mix's result still becomes the next step, and undo and redo step it back and forth.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class AdjustToolsTest {
    @Test
    public void colorMixFromTheAdjustGroupSlidesAppliesUndoesAndRedoes() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "tap:Adjust", "tap:Adjust color mix"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof IxdaZaEltaNixTool);
        Host.step(activity, "slide:hueSeekbar:0.8");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[hueValue] +32"));

        UndoRedoView undoRedo = (UndoRedoView) editor.binding.undoRedoView;
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
        assertEquals(2, presenter.state.getSteps().size());
        assertEquals(1, undoRedo.getUndoCount());

        undoRedo.getUndo().performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.state.getCurrentStepIndex() == 0 && undoRedo.getRedoCount() == 1);
        Thread.sleep(600); // the undo and redo buttons take one tap in 500 ms
        undoRedo.getRedo().performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.state.getCurrentStepIndex() == 1 && undoRedo.getUndoCount() == 1);
    }

    /**
     * Adjust effect sizes its preview to the editor's photo area (the shown photo fitted in the zoom view) and lists
     * the effects of its configs asset: a chosen one becomes the next step. Flashes builds its panel on the contour
     * segmenter's mask and opens to its apply state, its flashes listed.
     */
    @Test
    public void adjustEffectAndFlashesOpenOnTheShownPhoto() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "tap:Adjust effect"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof EffectsPresetsPresenter
                && Host.texts(activity).contains("[statusOverlay] Vintage"));
        // Its preview lies over the editor's photo.
        int[] preview = new int[2];
        int[] photo = new int[2];
        ((EffectsPresetsPresenter) presenter.activeTool).view.viewBinding().previewFrame.getLocationInWindow(preview);
        editor.binding.previewImage.getLocationInWindow(photo);
        assertEquals(photo[0] + "," + photo[1], preview[0] + "," + preview[1]);
        Host.step(activity, "tap:Vintage");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 100"));
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
        Host.step(activity, "tap:Flashes");
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof FlashesPresenter
                && Host.texts(activity).contains("[applyButton] Apply"));
        // Its list shows the flashes by name, the first four in view.
        ElreLioFragmentTest.waitFor(() -> Host.texts(activity).containsAll(java.util.Arrays.asList(
                "[title] Depth", "[title] Highlight", "[title] Natural", "[title] Contour")));
    }

    /**
     * Adjust's Highlight opens the factory's enhance tool (its highlight label) on its slider panel: the slide sets
     * the tool's highlights value, and apply makes the next step.
     */
    @Test
    public void highlightFromTheAdjustGroupOpensTheEnhanceToolSlidesAndApplies() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "tap:Adjust", "slide:toolsList:0.2", "tap:Highlight"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof FaceEffectTool
                && Host.texts(activity).contains("[applyButton] Apply"));
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).containsAll(java.util.Arrays.asList(
                "[title] Highlight", "[multiSliderToolName] Highlight", "[multiSliderToolValue] 0")));
        Host.step(activity, "slide:multiSlider:0.8");
        FaceEffectTool tool = (FaceEffectTool) presenter.activeTool;
        ControlParams highlights = (ControlParams) ((ToolBuilder) ((FilterGroupToolModel) tool.currentState()).filters.get(0)).items.get(0);
        assertEquals(82, highlights.getCurrentValue());
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[multiSliderToolValue] 32"));
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Adjust's Aberration is the factory's case 112, an EffectToolPresenter variant (the case at the enum position
     * whose render pass is the aberration shader): its panel shows the row's title and the editor's Apply, which
     * closes it.
     */
    @Test
    public void aberrationFromTheAdjustGroupOpensItsEffectPanel() throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        for (String step : new String[] {"tap:Edit", "tap:Adjust", "slide:toolsList:0.4", "tap:Aberration"}) Host.step(activity, step);
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool instanceof EffectToolPresenter
                && Host.texts(activity).contains("[applyButton] Apply"));
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[title] Aberration"));
        editor.binding.applyButton.performClick();
        ElreLioFragmentTest.waitFor(() -> presenter.activeTool == null);
    }

    /** The onboarding's flag and the navigation queue outlive a test in the sandbox (as FaceToolsTest clears them). */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }
}
