package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

import apiserver.ApiServer;
import com.norrebex.persona.Host;
import com.norrebex.persona.R;

import apiserver.ApiServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The editor's face and beauty tools, reached as a user reaches them: a fresh install, the onboarding and the paywall
 * closed, a photo picked from the feed's Beauty card, the photo editor, a tool from its list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class FaceToolsTest {
    private ApiServer api;

    /**
     * Hair colour from the editor's Hair tools (a mask tool, BeautyEditorPresenter): its masks are asked for (the
     * features of its scope, from the bundled beauty_features.json when the CDN cannot be reached), and its panel
     * opens in the editor with them; Red picked goes to the API's hair model (the stand-in, named by base_url), whose
     * mask recolours the photo; apply makes that result the next step and closes the tool.
     */
    @Test
    public void aMaskToolOpensItsPanelAPickedMaskIsMadeByTheApiAndApplyKeepsIt() throws Exception {
        api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Hair", "wait:500", "tap:Hair color", "wait:2000"}) {
            Host.step(activity, step);
        }
        BasePresenter tool = editor.presenter.activeTool;
        assertTrue(String.valueOf(tool), tool instanceof BeautyEditorPresenter);
        BeautyEditorPresenter hairColor = (BeautyEditorPresenter) tool;
        assertNotNull("masks " + hairColor.masks + " job " + hairColor.loadingJob, hairColor.view);
        assertSame(hairColor.maskItems, hairColor.masks);
        assertEquals(2, hairColor.maskItems.size());
        assertSame(editor.binding.editorContainer, hairColor.view.getParentView());

        Host.step(activity, "tap:Red");
        for (int wait = 0; wait < 100 && hairColor.resultBitmap == null; wait++) Host.step(activity, "wait:100");
        assertTrue(api.calls.toString(), api.calls.contains("POST /api/photo/exec 200"));
        assertNotNull(hairColor.pseudoColorMap.get("hair_color_red"));
        Bitmap result = hairColor.resultBitmap;
        assertNotNull(api.calls.toString(), result);
        // The red of the recolour: the photo's mean red over green rises.
        assertTrue(redness(result) + " " + redness(hairColor.inputBitmap), redness(result) > redness(hairColor.inputBitmap) + 10);
        assertSame(result, ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) editor.binding.previewImage).getDrawable()).getBitmap());

        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:500");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
        assertSame(result, editor.presenter.bitmap);
    }

    /**
     * A hair colour mask picked from the panel's list becomes the tool's selected mask; its colour is made by the
     * remote processing service, which the tool first checks it can reach: with no connection the tool says so and
     * the photo stays as it was.
     */
    @Test
    public void aPickedHairColourMaskIsSelectedAndWaitsOnTheConnection() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Hair", "wait:500", "tap:Hair color", "wait:2000", "tap:Red", "wait:500"}) {
            Host.step(activity, step);
        }
        BeautyEditorPresenter hairColor = (BeautyEditorPresenter) editor.presenter.activeTool;
        assertEquals("hair_color_red", hairColor.selectedMask.getName());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("No internet connection"));
        assertEquals(null, hairColor.resultBitmap);
    }

    /**
     * The hair colour panel's own Save for an unpaid user: a free mask in an unlocked tool with no pro tool passes the
     * paywall checks (FilterResult 7), and the share screen opens with the photo as the mask made it.
     */
    @Test
    public void thePanelsSaveOpensTheShareScreenWithTheMasksResult() throws Exception {
        api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Hair", "wait:500", "tap:Hair color", "wait:2000", "tap:Red"}) Host.step(activity, step);
        BeautyEditorPresenter hairColor = (BeautyEditorPresenter) editor.presenter.activeTool;
        for (int wait = 0; wait < 100 && hairColor.resultBitmap == null; wait++) Host.step(activity, "wait:100");
        Host.step(activity, "tap:save_button");
        Host.step(activity, "wait:2000");
        Fragment share = Host.topFragment(activity);
        assertTrue(String.valueOf(share), share instanceof com.norrebex.persona.share.view.ShareFragment);
        android.widget.ImageView photo = share.requireView().findViewById(R.id.photo);
        assertSame(hairColor.resultBitmap, ((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    /**
     * Reshape from the Face category's list: a mode picked (Details) and a drag on the photo are one step of the
     * tool (its undo and redo step it back and forth); apply makes the reshaped photo the editor's next step.
     */
    @Test
    public void aReshapeDragIsAStepAndApplyMakesTheNextStep() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Reshape",
                "wait:2000", "tap:Details", "slide:reshapeControlView:0.8"}) {
            Host.step(activity, step);
        }
        ReshapeTool reshape = (ReshapeTool) editor.presenter.activeTool;
        assertEquals(1, reshape.undoStack.size());
        assertEquals(ResetStep.DETAILS, reshape.undoStack.peek().get(0).mode);
        UndoRedoView toolSteps = reshape.getView().getReshapeBinding().reshapeUndoRedo;
        assertEquals(1, toolSteps.getUndoCount());
        toolSteps.getUndo().performClick();
        assertEquals(0, toolSteps.getUndoCount());
        assertEquals(1, toolSteps.getRedoCount());
        toolSteps.getRedo().performClick();
        assertEquals(1, toolSteps.getUndoCount());

        // The panel's step once shown (PresenterProvider 20) ran, and the editor's apply shows.
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[applyButton] Apply"));
        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:500");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Smooth from the Face category's retouch group, with the API's stand-in reachable: its mask (the face feature
     * "retouch") is found among the features and its panel opens in the editor on the whole photo (no face found);
     * the retouch model on the API gives the smoothed photo, the panel's texture, its Eraser button switches the
     * drawing to erasing, and apply makes the next step.
     */
    @Test
    public void smoothOpensItsPanelOnItsRetouchMask() throws Exception {
        ApiServer api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        try {
            ElreLioFragment editor = pickedPhotoInTheEditor();
            // The app's settings as the graph holds them (it outlives a test in the sandbox) name the API too.
            AppGraph.preferences().putString2("base_url", api.baseUrl());
            Activity activity = editor.requireActivity();
            for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0",
                    "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Face#0", "wait:1000", "tap:Smooth", "wait:3000"}) {
                Host.step(activity, step);
            }
            BasePresenter tool = editor.presenter.activeTool;
            assertTrue(String.valueOf(tool) + Host.texts(activity), tool instanceof SmoothTool);
            SmoothTool smooth = (SmoothTool) tool;
            assertEquals("retouch", smooth.photoSource.getName());
            assertSame(editor.binding.editorContainer, smooth.getView().getParentView());
            assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[title] Smooth"));
            // The retouch model's output (the stand-in's blur) is the panel's texture over the photo.
            for (int wait = 0; wait < 50 && !api.calls.contains("POST /api/photo/exec 200"); wait++) Host.step(activity, "wait:100");
            assertTrue(api.calls.toString(), api.calls.contains("POST /api/photo/exec 200"));
            for (int wait = 0; wait < 50 && smooth.view.getSmoothBinding().maskView.getTextureBitmap() == null; wait++) Host.step(activity, "wait:100");
            Bitmap smoothed = smooth.view.getSmoothBinding().maskView.getTextureBitmap();
            assertNotNull(Host.texts(activity).toString(), smoothed);
            assertTrue(!smoothed.sameAs(smooth.originalBitmap));
            // Its Eraser button, laid out beside Brush, switches the drawing view's mode.
            Host.step(activity, "tap:Eraser");
            assertEquals(ToolType3.ERASER, smooth.view.getSmoothBinding().maskView.getCurrentMode());
            editor.binding.applyButton.performClick();
            Host.step(activity, "wait:500");
            assertEquals(null, editor.presenter.activeTool);
            assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
        } finally {
            api.stop();
            Host.SETTINGS.clear();
        }
    }

    /**
     * Paint makeup's tools (the factory's cases 146-149 build PaintToolController alike): Paint tones opens its brush
     * page with its own label and brush, the strength slide sets the brush's opacity, and back closes it with no step.
     */
    @Test
    public void paintTonesOpensItsBrushPageAndItsSlideSetsTheStrength() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Makeup",
                "wait:500", "tap:Paint makeup", "wait:500", "tap:Paint tones", "wait:2000"}) {
            Host.step(activity, step);
        }
        BasePresenter tool = editor.presenter.activeTool;
        assertTrue(String.valueOf(tool) + Host.texts(activity), tool instanceof PaintToolController);
        PaintToolController paint = (PaintToolController) tool;
        assertEquals(MakeupLayer.TONES, paint.getBrushType());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList("[title] Paint tones", "[valueText] 100")));
        Host.step(activity, "slide:slider:0.5");
        assertEquals(0.5f, paint.getOpacity(), 0.001f);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[valueText] 50"));
        Host.step(activity, "back");
        Host.step(activity, "wait:500");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(0, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Whiten from the Face category's retouch group: its colour table (a 512x512 lookup table) loads, and its drawing
     * page opens in the editor with the photo through the table as its texture; apply with nothing brushed closes the
     * tool with nothing changed (no step).
     */
    @Test
    public void whitenOpensItsDrawingPageOnItsColourTableAndApplyWithNothingBrushedMakesNoStep() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0",
                "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Face#0", "wait:1000", "tap:Whiten", "wait:3000"}) {
            Host.step(activity, step);
        }
        Bitmap table = BitmapLoader4.loadBitmapFromUri(activity, "res://whiten_lut");
        assertEquals(512, table.getWidth());
        assertEquals(512, table.getHeight());
        BasePresenter tool = editor.presenter.activeTool;
        assertTrue(String.valueOf(tool) + Host.texts(activity), tool instanceof PreviewEffectProcessor);
        PreviewEffectProcessor whiten = (PreviewEffectProcessor) tool;
        assertSame(editor.binding.editorContainer, whiten.getView().getParentView());
        assertNotNull(whiten.getPreviewBitmap());
        assertSame(whiten.getPreviewBitmap(), whiten.getView().getWhitenBinding().drawingView.getTextureBitmap());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[applyButton] Apply"));
        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:500");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(0, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Auto from the Face category's retouch group (FaceRetouchPresenter variant 0, the factory's case 136): its panel
     * shows its title with the editor's Apply, which makes the next step.
     */
    @Test
    public void autoOpensItsPanelAndApplyMakesTheNextStep() throws Exception {
        api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        ElreLioFragment editor = pickedPhotoInTheEditor();
        AppGraph.preferences().putString2("base_url", api.baseUrl());
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0",
                "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Face#0", "wait:1000", "tap:Auto", "wait:2000"}) {
            Host.step(activity, step);
        }
        BasePresenter tool = editor.presenter.activeTool;
        assertTrue(String.valueOf(tool) + Host.texts(activity), tool instanceof FaceRetouchPresenter);
        assertEquals(0, ((FaceRetouchPresenter) tool).getVariant());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("[title] Auto", "[applyButton] Apply")));
        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:1000");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Glow from the Face brushes (FaceRetouchPresenter's glow constructor, case 166): it finds the retouch mask among
     * its scopes' features and runs it on the photo, whose result is its page's texture; apply makes the next step.
     */
    @Test
    public void glowRunsTheRetouchMaskOnThePhotoForItsTexture() throws Exception {
        ApiServer api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        try {
            ElreLioFragment editor = pickedPhotoInTheEditor();
            AppGraph.preferences().putString2("base_url", api.baseUrl());
            Activity activity = editor.requireActivity();
            for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Details",
                    "wait:500", "slide:toolsList#0:0", "tap:Face brushes", "wait:500", "tap:Glow", "wait:3000"}) {
                Host.step(activity, step);
            }
            BasePresenter tool = editor.presenter.activeTool;
            assertTrue(String.valueOf(tool) + Host.texts(activity), tool instanceof FaceRetouchPresenter);
            FaceRetouchPresenter glow = (FaceRetouchPresenter) tool;
            assertEquals(2, glow.getVariant());
            assertEquals("retouch", glow.photoInfo.getName());
            assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[title] Glow"));
            for (int wait = 0; wait < 50 && glow.getView().getSmoothBinding().maskView.getTextureBitmap() == null; wait++) Host.step(activity, "wait:100");
            assertTrue(api.calls.toString(), api.calls.contains("POST /api/photo/exec 200"));
            assertNotNull(glow.getView().getSmoothBinding().maskView.getTextureBitmap());
            editor.binding.applyButton.performClick();
            Host.step(activity, "wait:1000");
            assertEquals(null, editor.presenter.activeTool);
            assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
        } finally {
            api.stop();
            Host.SETTINGS.clear();
        }
    }

    /**
     * B&W from the Face brushes (FaceBeautyPresenter2 type 0, case 164): its panel shows at 100 with the editor's Apply
     * and a slide shows its value; Saturation beside it (PhotoEnhanceTool mode 1, case 153) opens its panel.
     */
    @Test
    public void blackAndWhiteShowsItsPanelAndASlideShowsItsValue() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Details",
                "wait:500", "slide:toolsList#0:0", "tap:Face brushes", "wait:500", "slide:toolsList#0:0", "tap:Saturation", "wait:2000"}) {
            Host.step(activity, step);
        }
        assertTrue(String.valueOf(editor.presenter.activeTool), editor.presenter.activeTool instanceof PhotoEnhanceTool);
        assertEquals(1, ((PhotoEnhanceTool) editor.presenter.activeTool).getMode());
        Host.step(activity, "back");
        for (String step : new String[] {"wait:500", "tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0",
                "tap:Details", "wait:500", "slide:toolsList#0:0", "tap:Face brushes", "wait:500", "slide:toolsList#0:0", "tap:B&W", "wait:2000"}) {
            Host.step(activity, step);
        }
        assertTrue(String.valueOf(editor.presenter.activeTool), editor.presenter.activeTool instanceof FaceBeautyPresenter2);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("[title] B&W", "[valueText] 100", "[applyButton] Apply")));
        Host.step(activity, "slide:slider:0.8");
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[valueText] +82"));
    }

    /**
     * Texture and cool down from the Face category's retouch group (FaceBeautyToolController's two constructors, cases
     * 165 and 155): each shows its panel at its default with the editor's Apply, built on the main thread; a stroke
     * brushed, Apply makes the next step.
     */
    @Test
    public void textureAndCoolDownShowTheirPanels() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        String[] retouch = {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "slide:toolsList#0:0",
                "slide:toolsList#0:0", "tap:Face#0", "wait:1000"};
        for (String step : retouch) Host.step(activity, step);
        Host.step(activity, "tap:Texture");
        Host.step(activity, "wait:2000");
        assertTrue(String.valueOf(editor.presenter.activeTool), editor.presenter.activeTool instanceof FaceBeautyToolController);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("[title] Texture", "[valueText] 40", "[applyButton] Apply")));
        Host.step(activity, "slide:slider:0.8");
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[valueText] +82"));
        // A brush stroke is the panel's undo count, which its render reads: Apply makes the next step.
        stroke(activity, ((LamaToolPanel) ((FaceBeautyToolController) editor.presenter.activeTool).getView()).getFaceTextureBinding().drawingView);
        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:1000");
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
        for (String step : retouch) Host.step(activity, step);
        for (String step : new String[] {"slide:toolsList#0:0", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Cool down", "wait:2000"}) {
            Host.step(activity, step);
        }
        assertTrue(String.valueOf(editor.presenter.activeTool), editor.presenter.activeTool instanceof FaceBeautyToolController);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("[title] Cool down", "[valueText] 60", "[applyButton] Apply")));
    }

    /**
     * Conceal from the Face brushes (HairColorPresenter, a mask tool of the scope face-conceal): its view is built on
     * the main thread, its photo inside its zoom view; its upload job, in the background, finds no current mask (nothing sets one), so it makes no
     * result, says so and closes.
     */
    @Test
    public void concealWithNoCurrentMaskSaysNotAvailableAndCloses() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        // The panels put in the editor: Conceal's goes again once its job ends.
        List<android.view.View> panels = new ArrayList<>();
        editor.binding.editorContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(android.view.View parent, android.view.View child) { panels.add(child); }
            @Override public void onChildViewRemoved(android.view.View parent, android.view.View child) { }
        });
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Details",
                "wait:500", "slide:toolsList#0:0", "tap:Face brushes", "wait:500", "tap:Conceal"}) {
            Host.step(activity, step);
        }
        // Its photo frame stands inside its zoom view (ZoomView moves its first child).
        ViewGroup panel = (ViewGroup) panels.get(panels.size() - 1);
        assertSame(panel.findViewById(R.id.zoomContent), ((ViewGroup) panel.findViewById(R.id.zoomView)).getChildAt(0));
        // The title shows for 2 s once the background job ends.
        for (int wait = 0; wait < 10 && !Host.texts(activity).contains("Not available"); wait++) Host.step(activity, "wait:100");
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("Not available"));
        Host.step(activity, "wait:2000");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(0, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Hdr details from the Face brushes (PhotoEnhanceTool mode 0): its attach step (SuspendTaskContinuation 28) makes
     * the details preview and the intensity from its default (50), then its drawing page (EditorToolPage, whose mask
     * FilterRenderLambda 6 reads) goes into the editor, its brush over that preview, with the editor's Apply;
     * back closes it with no step.
     */
    @Test
    public void hdrDetailsOpensItsPanelAndBackClosesIt() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Details",
                "wait:500", "slide:toolsList#0:0", "tap:Face brushes", "wait:500", "tap:Hdr details", "wait:1000"}) {
            Host.step(activity, step);
        }
        BasePresenter tool = editor.presenter.activeTool;
        assertTrue(String.valueOf(tool) + Host.texts(activity), tool instanceof PhotoEnhanceTool);
        assertSame(editor.binding.editorContainer, ((PhotoEnhanceTool) tool).getView().getParentView());
        // Laid out, the page shows its texture under the brush.
        DrawToolBinding page = ((EditorToolPage) ((PhotoEnhanceTool) tool).getView()).getHdrDetailsBinding();
        assertEquals(View.VISIBLE, page.drawingView.getVisibility());
        assertEquals(ToolType3.BRUSH, page.drawingView.getCurrentMode());
        assertNotNull(((PhotoEnhanceTool) tool).getPreviewBitmap());
        assertSame(((PhotoEnhanceTool) tool).getPreviewBitmap(), page.drawingView.getTextureBitmap());
        assertEquals(0.5f, ((PhotoEnhanceTool) tool).intensity, 0.0f);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[applyButton] Apply"));
        Host.step(activity, "back");
        Host.step(activity, "wait:500");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(0, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Structure from the Face brushes (PhotoEnhanceTool mode 2, its LamaToolPanel): its panel, its photo inside its zoom
     * view, shows at 60 with the editor's Apply; a slide shows its value; Apply with nothing brushed closes it with no step,
     * after a brush stroke it makes the next step.
     */
    @Test
    public void structureShowsItsPanelWithApplyASlideShowsItsValueAndApplyWithNothingBrushedMakesNoStep() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Details",
                "wait:500", "slide:toolsList#0:0", "tap:Face brushes", "wait:500", "slide:toolsList#0:0", "tap:Structure", "wait:2000"}) {
            Host.step(activity, step);
        }
        assertTrue(String.valueOf(editor.presenter.activeTool), editor.presenter.activeTool instanceof PhotoEnhanceTool);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("[applyButton] Apply", "[valueText] 60")));
        // Its photo frame stands inside its zoom view (ZoomView moves its first child), over the editor's photo.
        BrushToolBinding panel = ((LamaToolPanel) ((PhotoEnhanceTool) editor.presenter.activeTool).getView()).getStructureBinding();
        assertSame(panel.zoomContent, panel.zoomView.getChildAt(0));
        assertSame(panel.zoomContent, panel.previewOriginal.getParent());
        // Its title and picked mode read in light text over the dark panel.
        assertEquals(0xFFFFFFFF, panel.title.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, panel.brushButton.textView.getCurrentTextColor());
        Host.step(activity, "slide:slider:0.8");
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[valueText] +82"));
        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:1000");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(0, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
        // Opened again, a brush stroke is the panel's undo count, which its render reads: Apply makes the next step.
        Host.step(activity, "tap:Structure");
        Host.step(activity, "wait:2000");
        stroke(activity, ((LamaToolPanel) ((PhotoEnhanceTool) editor.presenter.activeTool).getView()).getStructureBinding().drawingView);
        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:1000");
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /** A finger drawn from the view's upper left quarter to its middle. */
    private static void stroke(Activity activity, android.view.View view) {
        float[][] points = {{0.25f, 0.25f}, {0.5f, 0.5f}, {0.5f, 0.5f}};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 50L * i, actions[i], view.getWidth() * points[i][0], view.getHeight() * points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Host.step(activity, "wait:100");
    }

    /**
     * Face teeth from the Details group's teeth tools (BackgroundToolController over TeethMaskRenderer, which takes the
     * graph's crop slot): its panel shows with the editor's Apply; with no lips found its mask step gives the
     * transparent mask and the slider is set up at 50, a slide shows the new value, and Apply makes the next step.
     */
    @Test
    public void faceTeethOpensItsPanelAndApplyMakesTheNextStep() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "slide:toolsList#0:0", "slide:toolsList#0:0", "tap:Details",
                "wait:500", "tap:Face teeth tool", "wait:500", "tap:Face teeth", "wait:2000"}) {
            Host.step(activity, step);
        }
        BasePresenter tool = editor.presenter.activeTool;
        assertTrue(String.valueOf(tool) + Host.texts(activity), tool instanceof BackgroundToolController);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("[applyButton] Apply", "[valueText] 50")));
        Host.step(activity, "slide:slider#1:0.8");
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[valueText] 82"));
        editor.binding.applyButton.performClick();
        Host.step(activity, "wait:1000");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(1, ((UndoRedoView) editor.binding.undoRedoView).getUndoCount());
    }

    /**
     * Face sizes' Position (the factory's case 49, PositionToolPresenter): its panel shows its position control, its
     * four options and the editor's apply, its pass sized to the photo; apply makes the tool's result the photo's next
     * step and closes the tool.
     */
    @Test
    public void faceSizesPositionOpensItsPanelAndApplyKeepsItsStep() throws Exception {
        ElreLioFragment editor = pickedPhotoInTheEditor();
        Activity activity = editor.requireActivity();
        for (String step : new String[] {"tap:Face", "wait:500", "tap:Face sizes", "wait:500", "slide:toolsList#0:0",
                "slide:toolsList#0:0", "tap:Position", "wait:1000"}) {
            Host.step(activity, step);
        }
        assertTrue(String.valueOf(editor.presenter.activeTool), editor.presenter.activeTool instanceof PositionToolPresenter);
        PositionToolPresenter position = (PositionToolPresenter) editor.presenter.activeTool;
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("[applyButton] Apply", "[title] Position",
                "[label] Face size", "[label] Face perspective", "[label] Smirk resize", "[label] Face forehead")));
        assertNotNull(position.cachedPosition);

        UndoRedoView steps = (UndoRedoView) editor.binding.undoRedoView;
        assertEquals(0, steps.getUndoCount());
        Host.step(activity, "tap:Apply");
        Host.step(activity, "wait:1000");
        assertEquals(null, editor.presenter.activeTool);
        assertEquals(1, steps.getUndoCount());
    }

    /** A fresh install: the onboarding, the paywall closed, the feed's Beauty card, its picker's first photo. */
    private static ElreLioFragment pickedPhotoInTheEditor() throws Exception {
        Activity activity = Host.launch(null, new File("src/test/resources/media/portrait.jpg"), new File("src/test/resources/media/landscape.jpg"));
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        for (String step : new String[] {"tap:closeBtn", "wait:3000", "tap:Beauty", "wait:1000", "allow", "wait:2000", "tap:thumbnail#0", "wait:3000"}) {
            Host.step(activity, step);
        }
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof ElreLioFragment);
        return (ElreLioFragment) top;
    }

    /**
     * The app's base_url names the API stand-in's address in every test (the stand-in takes the same port on each
     * start; the graph takes it when the first test builds it): the graph outlives a test in the sandbox, and so do
     * the features it caches with their model addresses on that base_url. A test that starts no API finds it closed.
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
        if (api != null) api.stop();
        Host.SETTINGS.clear();
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }

    /** The mean of red minus green over the photo's pixels. */
    private static double redness(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        double sum = 0;
        for (int pixel : pixels) sum += ((pixel >> 16) & 0xff) - ((pixel >> 8) & 0xff);
        return sum / pixels.length;
    }
}
