package unnamed.unbuiltkinds;

import unnamed.*;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.widget.trimmer.view.VideoTrimmerView;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Moved verbatim from unnamed.TaggedDelegate2 (see README: unbuilt kinds): project roles that no file
 * builds under any name searched. refreshBrushState (kind 6: the face skin tone tool's brush binding, and
 * the default: a PreviewEffectProcessor's mask binding; EditorToolPage sets no such listener) needs the
 * listener interface that declares it, ThemeAttrs and PreviewEffectProcessor.presetType (stand nowhere).
 * onSliderValueChanged (ToolPanel with an EditorPresenter; ToolPanel sets its own progress lambda there)
 * needs SliderHudBinding, PresetInfo, AdjustmentEvent, EventFactory.presets/describe and
 * AnalyticsTracker2.trackAdjustment (stand nowhere). updateTrimmerEnabled and updatePlaybackPosition (the
 * old trimmer's VideoTrimmerView in ui.widget.trimmer, ExportOptions, VideoEditorPresenter.player,
 * MediaPreviewView.setPlaying) stand nowhere either; no file calls them. The no-argument constructor
 * (kind 4: a lazy value over DelegateInitializer, which stands nowhere) is called by no file.
 * Left out of the build.
 */
final class TaggedDelegate2UnbuiltKinds implements SliderChangeListener {
    public final int kind;
    public Object target;

    @Override
    public void refreshBrushState() {
        // Kind 6 drives the face skin tone tool through the brush binding. Every other kind drives
        // the preview processor through the mask binding.
        switch (kind) {
            case 6:
                EditorToolPage editorToolPage = (EditorToolPage) target;
                FaceSkinToneTool faceSkinToneTool = (FaceSkinToneTool) editorToolPage.host;
                HashSet hashSet = faceSkinToneTool.pendingRequests;
                EditSession editSession = (EditSession) faceSkinToneTool.editorState;
                PresetType presetType = editSession.preset;
                // The session is reported once per preset name. The flag passed is false on the
                // first report and true afterwards.
                if (!hashSet.contains(presetType.name())) {
                    String name = presetType.name();
                    faceSkinToneTool.eventBus.trackPhotoSession(name, editSession, faceSkinToneTool.applied);
                    faceSkinToneTool.applied = true;
                }
                hashSet.add(presetType.name());
                // The brush button is re-enabled and retinted only in BRUSH mode. Undo and redo
                // counts are refreshed in every mode.
                if (editorToolPage.getBrushBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
                    editorToolPage.getBrushBinding().brushButton.container.setEnabled(true);
                    Drawable drawable = editorToolPage.getBrushBinding().brushButton.icon.getDrawable();
                    Context context = editorToolPage.getContentView().getContext();
                    // getClass() here only throws NullPointerException when the view has no
                    // context.
                    context.getClass();
                    drawable.setTint(ThemeColors.resolveColor(ThemeAttrs.colorEditorIcon, -1, context));
                    TextView textView = editorToolPage.getBrushBinding().brushButton.label;
                    Context context2 = editorToolPage.getContentView().getContext();
                    context2.getClass();
                    textView.setTextColor(ThemeColors.resolveColor(ThemeAttrs.colorEditorText, -1, context2));
                }
                editorToolPage.updateUndoRedo(editorToolPage.getBrushBinding().drawingView.getUndoCount(), editorToolPage.getBrushBinding().drawingView.getRedoCount());
                return;
            default:
                EditorToolPage editorToolPage2 = (EditorToolPage) target;
                PreviewEffectProcessor previewEffectProcessor = (PreviewEffectProcessor) editorToolPage2.host;
                HashSet hashSet2 = previewEffectProcessor.seenKeys;
                EditSession editSession2 = (EditSession) previewEffectProcessor.editorState;
                PresetType presetType2 = editSession2.presetType;
                if (!hashSet2.contains(presetType2.name())) {
                    String name2 = presetType2.name();
                    previewEffectProcessor.analytics.trackPhotoSession(name2, editSession2, previewEffectProcessor.isPaused);
                    previewEffectProcessor.isPaused = true;
                }
                hashSet2.add(presetType2.name());
                if (editorToolPage2.getMaskBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
                    editorToolPage2.getMaskBinding().brushButton.container.setEnabled(true);
                    Drawable drawable2 = editorToolPage2.getMaskBinding().brushButton.icon.getDrawable();
                    Context context3 = editorToolPage2.getContentView().getContext();
                    context3.getClass();
                    drawable2.setTint(ThemeColors.resolveColor(ThemeAttrs.colorEditorIcon, -1, context3));
                    TextView textView2 = editorToolPage2.getMaskBinding().brushButton.label;
                    Context context4 = editorToolPage2.getContentView().getContext();
                    context4.getClass();
                    textView2.setTextColor(ThemeColors.resolveColor(ThemeAttrs.colorEditorText, -1, context4));
                }
                editorToolPage2.updateUndoRedo(editorToolPage2.getMaskBinding().drawingView.getUndoCount(), editorToolPage2.getMaskBinding().drawingView.getRedoCount());
                return;
        }
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int i, int i2, boolean z) {
        ToolPanel toolPanel = (ToolPanel) this.target;
        EditorPresenter presenter = ((EditorPresenter) toolPanel.model);
        simpleSliderView.getClass();
        // Positive values get a leading "+": 12 shows "+12", while 0 and -5 show as "0" and "-5".
        String valueText = i2 > 0 ? ViewAndTextUtils.withPrefix(i2, "+") : String.valueOf(i2);
        SliderHudBinding sliderHudBinding = toolPanel.getSimpleBinding().hud;
        TextView rightHudText = (TextView) sliderHudBinding.valueLabel;
        rightHudText.setText(valueText);
        // The event is recorded only when z is true. It stores i2 - 50 as the next previous value,
        // so 70 records 20.
        if (z) {
            AnalyticsTracker2 analyticsTracker2 = presenter.tracker;
            EditorType editorType = EditorType.PHOTO;
            int i3 = presenter.lastSliderValue;
            int i4 = i2 - 50;
            ArrayList arrayList = EventFactory.presets;
            PresetInfo presetInfo = EventFactory.describe((EditSession) presenter.editorState);
            analyticsTracker2.trackAdjustment(new AdjustmentEvent(editorType, i3, i4, 0, presetInfo));
            presenter.lastSliderValue = i4;
        }
        // The position is scaled to a fraction, so 75 gives 0.75. The presenter keeps it as an int
        // percentage.
        float f = i / 100.0f;
        HashSet hashSet = presenter.trackedPresets;
        AnalyticsTracker2 analyticsTracker22 = presenter.tracker;
        EditSession editSession = (EditSession) presenter.editorState;
        presenter.strength = (int) (f * 100.0f);
        GlFilterPass glFilterPass = presenter.filterPass;
        // The filter pass may be absent. The presenter's strength is updated either way.
        if (glFilterPass != null) {
            glFilterPass.strength = f;
        }
        ((MediaEditView) presenter.attachedView).showSaving();
        // Zero strength acts as switching the preset off. A switch is logged only if the preset
        // was tracked, and the preset is then forgotten so a later nonzero value reports again.
        if (f == 0.0f) {
            PresetType presetType = editSession.preset;
            if (hashSet.contains(presetType.name())) {
                AnalyticsTracker2.logFilterSwitch(analyticsTracker22, presetType.name(), editSession);
            }
            hashSet.remove(presetType.name());
            return;
        }
        PresetType presetType2 = editSession.preset;
        if (!hashSet.contains(presetType2.name())) {
            analyticsTracker22.trackPhotoSession(presetType2.name(), editSession, presenter.sessionTracked);
            presenter.sessionTracked = true;
        }
        hashSet.add(presetType2.name());
    }

    public void updateTrimmerEnabled(boolean z) {
        VideoTrimmerView videoTrimmerView = (VideoTrimmerView) this.target;
        PreviewImage trimmerController = videoTrimmerView.getVideoTrimmerController();
        if (trimmerController != null) {
            ExportOptions exportOptions = videoTrimmerView.exportOptions;
            ThumbnailState thumbnailState = (ThumbnailState) trimmerController;
            exportOptions.getClass();
            TaggedWrapper callback = thumbnailState.callback;
            if (callback != null) {
                exportOptions.getClass();
            }
        }
    }

    public void updatePlaybackPosition() {
        VideoTrimmerView videoTrimmerView = (VideoTrimmerView) this.target;
        // Position in ms is msPerPixel * (position * trackWidth + scrollOffset). For example, 10 *
        // (0.25 * 400 + 50) = 1500. The cast truncates.
        double d = videoTrimmerView.msPerPixel;
        double d2 = videoTrimmerView.scrollOffset * d;
        videoTrimmerView.playbackPositionMs = (long) (d * VideoTrimmerView.getBinding(videoTrimmerView).rangeSlider.getPosition() * VideoTrimmerView.getBinding(videoTrimmerView).rangeSlider.getTrackWidth() + d2);
        PreviewImage trimmerController = videoTrimmerView.getVideoTrimmerController();
        if (trimmerController != null) {
            ExportOptions exportOptions = videoTrimmerView.exportOptions;
            ThumbnailState thumbnailState = (ThumbnailState) trimmerController;
            exportOptions.getClass();
            TaggedWrapper callback = thumbnailState.callback;
            // Scrubbing pauses playback and marks the presenter as seeking. The player may be
            // null.
            if (callback != null) {
                exportOptions.getClass();
                VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter) callback.target;
                ((MediaPreviewView) videoEditorPresenter.getViewState()).setPlaying(false);
                videoEditorPresenter.userSeeking = true;
                PlaybackController playbackController = videoEditorPresenter.player;
                if (playbackController != null) {
                    playbackController.pause();
                }
            }
        }
    }

    TaggedDelegate2UnbuiltKinds() {
        this.kind = 4;
        // The initializer receives this before the constructor returns. Only kind is set at that
        // point.
        this.target = LazyFactory.lazy(new DelegateInitializer(this));
    }
}
