package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.norrebex.persona.Host;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppGraph;
import unnamed.AppHolder;
import unnamed.BeautyToolViewModel;
import unnamed.BodyShapeTool2;
import unnamed.BodyTypePresenter;
import unnamed.BodyTypesBinding;
import unnamed.BootyBeautyPresenter;
import unnamed.NavigationQueue;
import unnamed.WaistEditorPresenter;

/**
 * A body tool from the editor's own lists: the Body category, its Body group (its tools in the list's place), Body
 * types; its panel shows the types and the slider's value, and a type's slider moved shows the new value. Body skin
 * from the same category opens its panel and its modes on the segmentation mask that the API's model makes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class BodyTypesToolTest {
    @Test
    public void bodyTypesOpensFromTheBodyGroupAndItsSliderShowsTheValue() throws Exception {
        ElreLioFragment editor = editorAfter("tap:Body all", "tap:Body", "tap:Body types", "wait:1000", "tap:Lean", "wait:500");
        Activity activity = editor.requireActivity();
        assertTrue(editor.presenter.activeTool instanceof BodyTypePresenter);
        assertTrue(Host.texts(activity).contains("[valueText] 100"));
        // The slider's row shows once a type is picked (its container fades in), the tool's title on its bar.
        BodyTypesBinding panel = ((BodyTypePresenter) editor.presenter.activeTool).view.getBinding();
        assertEquals(1f, panel.sliderContainer.getAlpha() * panel.slider.root.getAlpha(), 0f);
        assertEquals("Body types", String.valueOf(panel.title.getText()));

        Host.step(activity, "slide:slider#1:0.5");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] +50"));
    }

    /** Body manual's Body resize hips opens the factory's hips tool: its slider shows 0, and a slide sets it. */
    @Test
    public void bodyResizeHipsOpensFromBodyManualAndItsSliderSetsTheValue() throws Exception {
        ElreLioFragment editor = editorAfter("tap:Body all", "tap:Body", "slide:toolsList:0", "tap:Body manual",
                "tap:Body resize hips", "wait:2000");
        Activity activity = editor.requireActivity();
        assertTrue(editor.presenter.activeTool instanceof BodyShapeTool2);
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 0"));

        Host.step(activity, "slide:slider:0.8");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 32"));
    }

    /** Body's Booty opens the factory's booty tool on its image processor at 0; a slide sets it, apply makes a step. */
    @Test
    public void bootyOpensFromTheBodyGroupSlidesAndApplies() throws Exception {
        ElreLioFragment editor = editorAfter("tap:Body all", "tap:Body", "tap:Booty", "wait:2000");
        Activity activity = editor.requireActivity();
        assertTrue(editor.presenter.activeTool instanceof BootyBeautyPresenter);
        BootyBeautyPresenter booty = (BootyBeautyPresenter) editor.presenter.activeTool;
        assertTrue(booty.imageProcessor != null && booty.view != null);
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 0"));

        Host.step(activity, "slide:slider:0.8");
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 32"));
        assertEquals(82f, booty.intensity, 0f);
        for (String step : new String[] {"tap:Apply", "wait:1000"}) Host.step(activity, step);
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[undoCount] 1"));
    }

    /** Body's Waist opens the factory's waist tool at 0; a slide moves its value and apply makes the next step. */
    @Test
    public void waistOpensFromTheBodyGroupSlidesAndApplies() throws Exception {
        ElreLioFragment editor = editorAfter("tap:Body all", "tap:Body", "tap:Waist", "wait:2000");
        Activity activity = editor.requireActivity();
        assertTrue(editor.presenter.activeTool instanceof WaistEditorPresenter);
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 0"));

        Host.step(activity, "slide:slider:0.8");
        assertFalse(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 0"));
        for (String step : new String[] {"tap:Apply", "wait:1000"}) Host.step(activity, step);
        assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[undoCount] 1"));
    }

    /**
     * Body skin makes the session's segmentation mask as the app does: the body-skin masks' "segmentation" (from the
     * bundled beauty_features.json when the CDN cannot be reached) run by the API's model (the stand-in, named by
     * base_url); with it the preview's pipeline is built and its GL surface's renderer set up; its list shows its
     * modes, and a mode's slider sets its level, which goes on the tool's history; Apply closes the mode and the tool
     * stays open. With the API unreachable (no mask made) the tool says it is not available and closes.
     */
    @Test
    public void bodySkinOpensAModeWhoseSliderSetsItsLevel() throws Exception {
        ApiServer api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        try {
            ElreLioFragment editor = editorAfter("tap:Body all");
            // The app's settings as the graph holds them (it outlives a test in the sandbox) name the API too.
            AppGraph.preferences().putString2("base_url", api.baseUrl());
            Activity activity = editor.requireActivity();
            api.stop();
            for (String step : new String[] {"tap:Body skin", "wait:1000"}) Host.step(activity, step);
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("Not available"));
            Host.step(activity, "wait:2500");
            assertTrue(AppHolder.getInstance().session.segmentationMask == null);

            api = ApiServer.start();
            for (String step : new String[] {"tap:Body skin", "wait:1000"}) Host.step(activity, step);
            assertTrue(api.calls.toString(), api.calls.contains("POST /api/photo/exec 200"));
            assertTrue(AppHolder.getInstance().session.segmentationMask != null);
            BeautyToolViewModel skin = (BeautyToolViewModel) editor.presenter.activeTool;
            assertTrue(skin.getRenderer() != null);
            assertTrue(skin.view.getBinding().glSurfaceView.renderer != null);
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[applyButton] Apply"));

            Host.step(activity, "tap:Body skin retouch");
            Host.step(activity, "wait:500");
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 80"));
            Host.step(activity, "slide:slider#1:0.5");
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] +50"));
            assertEquals(50f, skin.layerStates.get(0).retouch, 0f);
            assertTrue(skin.getUndoStack().contains(skin.layerStates.get(0)));

            // Apply closes the open mode and stays in the tool: its slider goes, and no failure shows.
            for (String step : new String[] {"tap:Apply", "wait:1000"}) Host.step(activity, step);
            String shown = String.valueOf(Host.texts(activity));
            assertFalse(shown, shown.contains("[valueText]") || shown.contains("Could not process the photo"));
            assertTrue(editor.presenter.activeTool == skin);
            assertFalse(editor.binding.saveButton.isEnabled());

            // A second Apply reads the pipeline back from its GL surface and makes it the next step.
            for (String step : new String[] {"tap:Apply", "wait:1000"}) Host.step(activity, step);
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[undoCount] 1"));
        } finally {
            api.stop();
            Host.SETTINGS.clear();
            AppGraph.preferences().remove2("base_url");
            AppHolder.getInstance().session.segmentationMask = null;
        }
    }

    /**
     * Hair volume makes the session's segmentation mask from the body-skin masks as body skin does (the API's model):
     * its panel and slider show, a slide changes the volume, and Apply makes the next step.
     */
    @Test
    public void hairVolumeOnTheSegmentationMaskSlidesAndApplies() throws Exception {
        ApiServer api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        try {
            ElreLioFragment editor = editorAfter("tap:Face", "tap:Face sizes", "slide:toolsList#0:0", "slide:toolsList#0:0");
            AppGraph.preferences().putString2("base_url", api.baseUrl());
            Activity activity = editor.requireActivity();
            for (String step : new String[] {"tap:Hair studio volume", "wait:2000"}) Host.step(activity, step);
            assertTrue(api.calls.toString(), api.calls.contains("POST /api/photo/exec 200"));
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 0"));
            Host.step(activity, "slide:slider#1:0.8");
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 32"));
            for (String step : new String[] {"tap:Apply", "wait:1000"}) Host.step(activity, step);
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[undoCount] 1"));
        } finally {
            api.stop();
            Host.SETTINGS.clear();
            AppGraph.preferences().remove2("base_url");
            AppHolder.getInstance().session.segmentationMask = null;
        }
    }

    /**
     * Hair studio shine (the Hair category's Hair studio adjust group) makes the segmentation mask from the body-skin
     * masks as hair volume does: its slider shows, a slide changes the shine, and Apply makes the next step.
     */
    @Test
    public void hairStudioShineOnTheSegmentationMaskSlidesAndApplies() throws Exception {
        ApiServer api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        try {
            ElreLioFragment editor = editorAfter("tap:Hair", "wait:500", "tap:Hair studio adjust", "wait:1000");
            AppGraph.preferences().putString2("base_url", api.baseUrl());
            Activity activity = editor.requireActivity();
            for (String step : new String[] {"tap:Hair studio shine", "wait:2000"}) Host.step(activity, step);
            assertTrue(api.calls.toString(), api.calls.contains("POST /api/photo/exec 200"));
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 0"));
            Host.step(activity, "slide:slider#1:0.8");
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 32"));
            for (String step : new String[] {"tap:Apply", "wait:1000"}) Host.step(activity, step);
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[undoCount] 1"));
        } finally {
            api.stop();
            Host.SETTINGS.clear();
            AppGraph.preferences().remove2("base_url");
            AppHolder.getInstance().session.segmentationMask = null;
        }
    }

    /**
     * Hair studio temperature (the same Hair studio adjust group) on the session's segmentation mask that an earlier
     * hair tool left: its slider shows, a slide changes the temperature, and Apply makes the next step.
     */
    @Test
    public void hairStudioTemperatureOnTheSegmentationMaskSlidesAndApplies() throws Exception {
        ApiServer api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        try {
            ElreLioFragment editor = editorAfter("tap:Hair", "wait:500", "tap:Hair studio adjust", "wait:1000");
            AppGraph.preferences().putString2("base_url", api.baseUrl());
            Activity activity = editor.requireActivity();
            Bitmap mask = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            mask.eraseColor(Color.RED);
            AppHolder.getInstance().session.segmentationMask = mask;
            for (String step : new String[] {"slide:toolsList#0:0", "tap:Hair studio temperature", "wait:2000"}) Host.step(activity, step);
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[valueText] 0"));
            Host.step(activity, "slide:slider#1:0.8");
            for (String step : new String[] {"tap:Apply", "wait:1000"}) Host.step(activity, step);
            assertTrue(String.valueOf(Host.texts(activity)), Host.texts(activity).contains("[undoCount] 1"));
        } finally {
            api.stop();
            Host.SETTINGS.clear();
            AppGraph.preferences().remove2("base_url");
            AppHolder.getInstance().session.segmentationMask = null;
        }
    }

    /**
     * The app's base_url names the API stand-in's address in every test (the stand-in takes the same port on each
     * start): the graph, built by the class's first test, outlives a test in the sandbox, and so do the features it
     * caches with their model addresses on that base_url, which a first test that starts no API would leave on the
     * default address.
     */
    @Before
    public void pointAtTheApi() throws Exception {
        ApiServer address = ApiServer.start();
        address.stop();
        Host.SETTINGS.put("base_url", address.baseUrl());
    }

    /**
     * The graph's preferences and the navigation queue's activities outlive a test in the sandbox: the onboarding's
     * flag is cleared and the test's activity leaves the queue, so the next launch is a first one again.
     */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }

    /** The editor on a picked photo, opened as a user opens it (ElreLioFragmentTest), after the given steps. */
    private static ElreLioFragment editorAfter(String... steps) throws Exception {
        ElreLioFragment editor = ElreLioFragmentTest.openEditor();
        for (String step : steps) Host.step(editor.requireActivity(), step);
        return (ElreLioFragment) Host.topFragment(editor.requireActivity());
    }
}
