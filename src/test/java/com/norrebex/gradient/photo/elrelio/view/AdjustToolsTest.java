package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.IxdaZaEltaNixTool;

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
}
