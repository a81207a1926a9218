package com.norrebex.gradient.photo.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RectF;
import android.util.Size;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.persona.DeviceMedia;
import com.norrebex.persona.Host;
import com.norrebex.persona.R;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.gradient.photo.ui.widget.crop.DragRectView;
import com.norrebex.persona.ui.widget.trimmer.view.VideoRangeView;
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

import unnamed.AdjustTool;
import unnamed.AnchorPosition;
import unnamed.AppGraph;
import unnamed.BeautyView;
import unnamed.BodyShapeTool;
import unnamed.EyesRecolorPresenter;
import unnamed.ExposureLayer;
import unnamed.FaceBeautyPresenter;
import unnamed.FaceFeature;
import unnamed.FeedFragment;
import unnamed.LipsIntensityController;
import unnamed.ProgressController;
import unnamed.ProgressEvent;
import unnamed.ProgressView;
import unnamed.ToolBackgroundItem;
import unnamed.VideoGeometry;
import unnamed.NavigationQueue;
import unnamed.OnboardingFragmentTest;

/**
 * The video editor as a user reaches it: the feed's video card, the picker, the video picked; LoadingFragment reads
 * the video (its size from the device's media framework) and the editor replaces it, on that video, which loads into
 * its player and trimmer; its tools' bar lists the tool menu, and a group's row its tools; a trimmer handle sets the
 * trim; its export runs the render. Its crop row opens the crop panel, whose ratio list refits the crop; the rows of the
 * video tools the tree holds (face sizes, body, lips, teeth, background) open their panels.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
// The whole editor's test runs first: a second launch in one sandbox writes no new video_project.json.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VideoEditorFragmentTest {

    @Test
    public void aPickedVideoOpensTheEditorLoadsIntoItsPlayerAndTrimmerListsItsToolsWhoseGroupRowListsItsToolsTheHandleSetsTheTrimAndItsExportShowsTheRenderFailureAndTheFeedReopensItsProject() throws Exception {
        Activity activity = Host.launch(null, new File("src/test/resources/media/portrait.jpg"), new File("src/test/resources/media/clip.mp4"));
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        for (String step : new String[] {"tap:closeBtn", "wait:3000", "tap:Beauty video", "wait:1000", "allow", "wait:2000", "tap:thumbnail#0"}) {
            Host.step(activity, step);
        }
        for (int wait = 0; wait < 200 && !(Host.topFragment(activity) instanceof VideoEditorFragment); wait++) Host.step(activity, "wait:25");

        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof VideoEditorFragment);
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        assertNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("LoadingFragment"));
        // Moxy bound its VideoEditorPresenter (VideoEditorFragment$$PresentersBinder, FragmentPresenterField 4) and attached the screen.
        assertTrue(editor.presenter.getAttachedViews().contains(editor));
        // The presenter's session is on the picked video, at the size LoadingFragment read.
        assertEquals(DeviceMedia.uri(1).toString(), editor.presenter.videoPath);
        assertEquals(new Size(320, 240), editor.presenter.videoSize);
        // MainActivity's VideoEditorInfo (the picker's, then LoadingFragment's) hands on the picker's source and mode.
        assertEquals(unnamed.MediaSource.GALLERY, editor.getArguments().getSerializable("media_source"));
        assertEquals(unnamed.EditorMode2.DEFAULT, editor.getArguments().getSerializable("mode"));

        // The load (VideoEditorPresenter.prepareVideo, the view's "prepareVideo"): the player gets ready on the video
        // and hands its length to VideoEditorLambda 0, which makes the trimmer's frame strip (the device gives no
        // frames: 15 blank ones) and, with the first frame, saves the new project (video-editor/<id>).
        for (int wait = 0; wait < 400 && editor.presenter.durationMs == 0; wait++) Host.step(activity, "wait:25");
        Host.step(activity, "wait:500");
        assertTrue(String.valueOf(editor.presenter.durationMs), editor.presenter.durationMs > 1000);
        assertEquals(15, editor.presenter.thumbnailState.frameStrip.frames.size());
        assertTrue(new File(editor.presenter.projectDirPath(), "video_project.json").isFile());
        // The tools' bar (toolsEditorList) lists the top menu (VideoToolsProvider.faceAndBodyTools, the view's "updateMenu");
        // a group's row lists its tools there (FeatureMenuAction).
        assertEquals(editor.presenter.menuTracker.items.size(), editor.binding.toolsEditorList.getAdapter().getItemCount());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[textTool] Face sizes"));
        // A top row with no tool of its own whose group lists none (Beauty) opens nothing and keeps the menu.
        Host.step(activity, "tap:Beauty");
        assertNull(editor.presenter.activeAction);
        assertEquals(editor.presenter.menuTracker.items.size(), editor.binding.toolsEditorList.getAdapter().getItemCount());
        Host.step(activity, "tap:Face sizes");
        assertEquals(8, editor.binding.toolsEditorList.getAdapter().getItemCount());
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[textTool] Sizes nose"));

        VideoTrimmerView trimmer = editor.binding.secondaryTrimmerView;
        assertEquals(6, trimmer.getThumbnailAdapter().getThumbnails().size());
        // Its position bar dragged: the bar stays under the finger and the trim stays the whole video.
        VideoRangeView range = trimmer.findViewById(R.id.rangeView);
        drag(range, range.getWidth() / 2f, range.getWidth() * 0.8f);
        Host.step(activity, "wait:100");
        assertEquals((range.getWidth() * 0.8f - (range.getWidth() - range.getMaxWidth()) / 2f) / range.getMaxWidth(), range.getPosition(), 0.02f);
        assertEquals(0L, (long) editor.presenter.trimStartMs);
        assertEquals(editor.presenter.durationMs, (long) editor.presenter.trimEndMs);
        // The trim trimmer's start handle dragged to the middle: the presenter's trim starts there.
        drag(range, range.getPaddingStart() + 1f, range.getWidth() / 2f);
        Host.step(activity, "wait:100");
        assertTrue(editor.presenter.trimStartMs + " " + editor.presenter.trimEndMs,
                editor.presenter.trimStartMs > 0 && editor.presenter.trimStartMs < editor.presenter.trimEndMs);
        assertEquals(editor.presenter.durationMs, (long) editor.presenter.trimEndMs);

        // The export (actionBottomNavCancel, VideoEditorSuspendLambda 4): the saving view shows and the presenter's
        // export job (VideoEditorPresenterLambda 10) runs the render, which the stand-in fails; the render's end
        // (LoadFramesCoroutine 11) ends the export progress and shows the processing problem on the status line.
        Host.step(activity, "tap:actionBottomNavCancel");
        for (int wait = 0; wait < 200 && (editor.presenter.exportJob == null || editor.presenter.exportJob.isActive()); wait++) Host.step(activity, "wait:25");
        Host.step(activity, "wait:500");
        assertTrue(editor.presenter.renderStartedAt > 0);
        assertEquals(View.GONE, editor.binding.exportingLottieView.getVisibility());
        assertTrue(editor.binding.validatorButton.isEnabled());
        assertTrue(Host.texts(activity).contains("Could not process the video"));
        // The new project's history (its "init" step) is its project.json: back on the feed, the projects widget lists it.
        Host.step(activity, "back");
        Host.step(activity, "wait:2000");
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList("[title] Projects", "[duration] 00:02")));
        // Its tap (FeedFragment.openProject): LoadingFragment reads the project's source.mp4 (the device reads any video it
        // is handed) and the editor opens on the project's session and history; a crop's quarter turn there is its next
        // step, which the project opened again restores with the history.
        Host.step(activity, "tap:thumbnail#0");
        Host.step(activity, "wait:3000");
        VideoEditorFragment reopened = (VideoEditorFragment) Host.topFragment(activity);
        assertNotEquals(editor.presenter, reopened.presenter);
        assertEquals(editor.presenter.projectId(), reopened.presenter.projectId());
        assertTrue(reopened.presenter.videoPath, reopened.presenter.videoPath.endsWith(editor.presenter.projectId() + "/source.mp4"));
        assertEquals(1, reopened.presenter.history.getSteps().size());
        for (String step : new String[] {"slide:toolsEditorList:0", "tap:Crop", "wait:1000", "tap:rotateButton", "wait:500", "tap:actionBottomNavCancel", "wait:1000", "back", "wait:2000", "tap:thumbnail#0", "wait:3000"}) {
            Host.step(activity, step);
        }
        reopened = (VideoEditorFragment) Host.topFragment(activity);
        assertEquals(editor.presenter.projectId(), reopened.presenter.projectId());
        assertEquals(2, reopened.presenter.history.getSteps().size());
        assertEquals(1, ((UndoRedoView) reopened.binding.undoRedoView).getUndoCount());
        assertEquals(90, reopened.presenter.geometry.rotation);
    }

    @Test
    public void theCropRowOpensTheCropPanelOverTheVideoARatioRefitsItsBoxADragMovesTheCropAndSaveKeepsIt() throws Exception {
        Activity activity = editorAfter("slide:toolsEditorList:0", "tap:Crop", "wait:1000");
        // VideoCropPresenter's panel (layout_video_crop): at its first layout showStep2 starts the crop view (the
        // tool's controller) and the presenter lays the crop box over the video's frame; the ratio list lists the
        // AspectRatioOption presets with the untouched crop's Original selected.
        DragRectView cropView = activity.findViewById(R.id.cropView);
        RecyclerView crops = activity.findViewById(R.id.crops);
        assertFalse(cropView.boxBounds.isEmpty());
        assertEquals(3, crops.getAdapter().getItemCount());
        RectF original = new RectF(cropView.boxBounds);
        // The screen's ratio (CropToolCallback 0, VideoCropPresenter.selectRatio) refits the box.
        crops.findViewHolderForAdapterPosition(2).itemView.performClick();
        Host.step(activity, "wait:500");
        assertNotEquals(original, cropView.boxBounds);
        // The 320x240 frame's crop takes the screen's ratio (720x1600: 0.45) at its full height, centred.
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        java.lang.reflect.Field cropState = editor.presenter.activeAction.getClass().getDeclaredField("cropState");
        cropState.setAccessible(true);
        RectF crop = ((VideoGeometry) cropState.get(editor.presenter.activeAction)).crop;
        assertEquals(0.45f / (320f / 240f), crop.width(), 1e-3f);
        assertEquals(1f, crop.height(), 1e-3f);
        assertEquals(0.5f, crop.centerX(), 1e-3f);
        // A quarter turn refits the fixed ratio to the turned 240x320 frame.
        activity.findViewById(R.id.rotateButton).performClick();
        Host.step(activity, "wait:500");
        VideoGeometry turned = (VideoGeometry) cropState.get(editor.presenter.activeAction);
        assertEquals(90, turned.rotation);
        assertEquals(0.45f / (240f / 320f), turned.crop.width(), 1e-3f);
        assertEquals(1f, turned.crop.height(), 1e-3f);

        // A drag on the crop view moves the picture under the box; at its end (the view's listener, VideoEditorTool.onStop)
        // the presenter keeps the crop it gives. Save while the tool is open applies it (VideoEditorPresenter.applyTool):
        // the editor's crop and a "geometry" step in its history; the panel goes and the tools' bar shows again.
        RectF fitted = new RectF(cropView.normalizedCrop);
        drag(cropView, cropView.getWidth() / 2f, cropView.getWidth() * 0.3f);
        RectF dragged = new RectF(cropView.normalizedCrop);
        assertNotEquals(fitted, dragged);
        Host.step(activity, "tap:actionBottomNavCancel");
        Host.step(activity, "wait:1000");
        assertEquals(dragged, editor.presenter.geometry.crop);
        assertEquals("geometry", editor.presenter.history.getSteps().get(editor.presenter.history.getCurrentStep()).getToolGroup());
        // The history began with the new session's "init" step: the crop's step has one step before it to undo.
        assertEquals(1, editor.presenter.history.undoCount());
        assertEquals("init", editor.presenter.history.getSteps().get(0).getFilterName());
        assertNull(activity.findViewById(R.id.cropView));
        assertNull(editor.presenter.activeAction);
        assertEquals(View.VISIBLE, editor.binding.menuLayout.getVisibility());
        assertNull(editor.presenter.exportJob);
    }

    @Test
    public void theCropWithItsRatioKeptMakesAStepWhoseCountsTheUndoRedoButtonsShow() throws Exception {
        // A quarter turn keeps the untouched crop's ratio: Save's step goes through the presenter's updateState
        // (ContinuationWorker 28), whose PreviewFrame 11 hands the screen's undo/redo buttons the history's counts.
        Activity activity = editorAfter("slide:toolsEditorList:0", "tap:Crop", "wait:1000", "tap:rotateButton", "wait:500",
                "tap:actionBottomNavCancel", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        assertEquals(90, editor.presenter.geometry.rotation);
        UndoRedoView undoRedo = (UndoRedoView) editor.binding.undoRedoView;
        assertEquals(1, undoRedo.getUndoCount());
        assertEquals(0, undoRedo.getRedoCount());
        assertTrue(undoRedo.getUndo().isEnabled());
        assertFalse(undoRedo.getRedo().isEnabled());
    }

    @Test
    public void theFaceSizesToolsOpenTheSizesPanelWhoseFeatureRowSelectsItsFeature() throws Exception {
        Activity activity = editorAfter("tap:Face sizes", "wait:500", "tap:Sizes jaw", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        // FaceBeautyPresenter on the captured frame, its panel (BeautyView) on the jaw's tab: its features and slider.
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof FaceBeautyPresenter);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList("[textTool] Width", "[textTool] Chin", "[valueText] 0")));
        // The panel (layout_video_beauty) lies in the frame's lower half, its slider above the feature row.
        BeautyView panel = (BeautyView) ((FaceBeautyPresenter) editor.presenter.activeAction).getToolView();
        int[] frame = new int[2], slider = new int[2], features = new int[2];
        editor.binding.contentContainer.getLocationInWindow(frame);
        panel.binding().sliderPanel.slider.getLocationInWindow(slider);
        panel.binding().featureList.getLocationInWindow(features);
        assertTrue(slider[1] + " in " + frame[1], slider[1] > frame[1] + editor.binding.contentContainer.getHeight() / 2);
        assertTrue(slider[1] + " over " + features[1], slider[1] + panel.binding().sliderPanel.slider.getHeight() <= features[1]);
        Host.step(activity, "tap:Width");
        assertEquals(FaceFeature.JAW_WIDTH, ((FaceBeautyPresenter) editor.presenter.activeAction).selectedFeature);
    }

    @Test
    public void theBackKeyClosesTheOpenToolThenLeavesTheEditorForTheFeed() throws Exception {
        Activity activity = editorAfter("tap:Face sizes", "wait:500", "tap:Sizes jaw", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof FaceBeautyPresenter);
        // The device's back key (MainActivity hands it to the screen on top, navigateBack): the tool closes, the tools' bar shows.
        Host.step(activity, "back");
        Host.step(activity, "wait:1000");
        assertNull(editor.presenter.activeAction);
        assertEquals(View.VISIBLE, editor.binding.menuLayout.getVisibility());
        // With no tool open it leaves the editor (CloseEditorEvent): the feed again.
        Host.step(activity, "back");
        Host.step(activity, "wait:2000");
        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof FeedFragment);
    }

    @Test
    public void theBackgroundToolsOpenTheirSliderWhichSetsTheValue() throws Exception {
        Activity activity = editorAfter("slide:toolsEditorList:0", "tap:Background", "wait:500", "tap:Background brightness", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof ToolBackgroundItem);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList("[multiSliderToolName] Background brightness", "[multiSliderToolValue] 0")));
        Host.step(activity, "slide:multiSlider:0.8");
        assertTrue(((ToolBackgroundItem) editor.presenter.activeAction).getBackgroundValue() > 0);
    }

    @Test
    public void theBodyToolsOpenTheBodyPanelWithItsRegions() throws Exception {
        Activity activity = editorAfter("tap:Body", "wait:500", "tap:Body legs", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        // BodyShapeTool on the captured frame: every region at its untouched value, the shoulders' regions in its panel.
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof BodyShapeTool);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains("[textTool] Shoulder broad"));
        BodyShapeTool tool = (BodyShapeTool) editor.presenter.activeAction;
        assertEquals(19, tool.regionValues.size());
        assertEquals(50, tool.regionValues.get(AnchorPosition.SHOULDER));
    }

    @Test
    public void theLipsToolsOpenTheirSliderWhichSetsTheValue() throws Exception {
        Activity activity = editorAfter("slide:toolsEditorList:0", "tap:Sizes lips", "wait:500", "tap:Contour", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof LipsIntensityController);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList("[multiSliderToolName] Contour", "[multiSliderToolValue] 0")));
        Host.step(activity, "slide:multiSlider:0.8");
        assertTrue(((LipsIntensityController) editor.presenter.activeAction).getLipsValue() > 0);
    }

    @Test
    public void theTeethToolOpensItsPanelOnTheVideosFrame() throws Exception {
        Activity activity = editorAfter("slide:toolsEditorList:0", "tap:Face teeth", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        // ProgressController: its panel (ProgressView) over the video (contentContainer), at the captured frame's size.
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof ProgressController);
        ProgressController tool = (ProgressController) editor.presenter.activeAction;
        assertEquals(editor.binding.contentContainer, ((ProgressView) tool.getToolView()).parentView());
        assertNotEquals(new Size(1, 1), tool.previewSize);
    }

    @Test
    public void theAdjustToolsOpenTheirSliderWhichSetsTheValue() throws Exception {
        Activity activity = editorAfter("slide:toolsEditorList:0", "tap:Adjust", "wait:500", "tap:Exposure", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        // AdjustTool's exposure kind: its slider at 0, which counts as untouched until the slide moves it.
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof AdjustTool);
        AdjustTool tool = (AdjustTool) editor.presenter.activeAction;
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList("[multiSliderToolName] Exposure", "[multiSliderToolValue] 0")));
        assertTrue(tool.isSubscribed());
        // Its filter node (ExposureSpec) gives the preview an exposure layer, at the identity for the slider's 0.
        assertTrue(String.valueOf(tool.program), tool.program instanceof ExposureLayer);
        assertEquals(0f, ((ExposureLayer) tool.program).exposure, 1e-6f);
        Host.step(activity, "slide:multiSlider:0.8");
        // The value kept is the one the slider shows (the exposure's -50..50, not the slider's offset from -50).
        int value = ((ProgressEvent) tool.getProgressInfo().items.get(0)).value;
        assertTrue(Host.texts(activity).toString(), value > 0 && Host.texts(activity).contains("[multiSliderToolValue] +" + value));
        assertFalse(tool.isSubscribed());
        // The slide builds the node anew: the layer shown takes the new value (2^exposure, -1..1 over the slider's range).
        assertEquals((value + 50) / 50f - 1f, ((ExposureLayer) tool.program).exposure, 1e-6f);
    }

    @Test
    public void theEyeDetailsRowOpensItsSliderWhichSetsTheValue() throws Exception {
        Activity activity = editorAfter("slide:toolsEditorList:0", "tap:Eye details", "wait:1000");
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        assertTrue(String.valueOf(editor.presenter.activeAction), editor.presenter.activeAction instanceof EyesRecolorPresenter);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(java.util.Arrays.asList("[multiSliderToolName] Eye details", "[multiSliderToolValue] 0")));
        Host.step(activity, "slide:multiSlider:0.8");
        assertTrue(((EyesRecolorPresenter) editor.presenter.activeAction).getEyesValue() > 0);
    }

    /**
     * The onboarding's flag, the navigation queue and the saved video projects (which the feed would list over the
     * picker's thumbnails) outlive a test in the sandbox: the next launch is a first one again.
     */
    @After
    public void uninstall() {
        kotlin.io.FilesKt.deleteRecursively(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "video-editor"));
        Host.SETTINGS.clear();
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }

    @Test
    public void theStartHandleDraggedPastTheTracksRightEdgeStaysBeforeTheEnd() throws Exception {
        Activity activity = editorAfter();
        VideoEditorFragment editor = (VideoEditorFragment) Host.topFragment(activity);
        VideoRangeView range = editor.binding.secondaryTrimmerView.findViewById(R.id.rangeView);
        drag(range, range.getPaddingStart() + 1f, range.getWidth() + 50f);
        Host.step(activity, "wait:100");
        assertTrue(range.getStart() + " " + range.getEnd(), range.getStart() < range.getEnd());
    }

    /** The editor on the picked video, then steps. */
    private static Activity editorAfter(String... steps) throws Exception {
        Activity activity = Host.launch(null, new File("src/test/resources/media/portrait.jpg"), new File("src/test/resources/media/clip.mp4"));
        for (int step = 0; step < 4; step++) OnboardingFragmentTest.tapNext(OnboardingFragmentTest.onboarding(activity));
        for (String step : new String[] {"tap:closeBtn", "wait:3000", "tap:Beauty video", "wait:1000", "allow", "wait:2000"}) {
            Host.step(activity, step);
        }
        // The picker's thumbnails come once its media query has answered.
        for (int wait = 0; !(Host.topFragment(activity) instanceof VideoEditorFragment); wait++) {
            try {
                Host.step(activity, "tap:thumbnail#0");
            } catch (IllegalStateException notYet) {
                if (wait > 400) throw notYet;
                Host.step(activity, "wait:50");
            }
        }
        Host.step(activity, "wait:3000");
        for (String step : steps) Host.step(activity, step);
        return activity;
    }

    /** A finger down at fromX on the view, along it to toX in steps, and up. */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = fromX + (toX - fromX) * step / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10L * step, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120L, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
