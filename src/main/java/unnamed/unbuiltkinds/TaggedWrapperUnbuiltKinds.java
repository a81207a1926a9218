package unnamed.unbuiltkinds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Pair;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedWrapper (see README: unbuilt kinds): the
 * BrushDrawListener role (the type stands nowhere, so no file hands a TaggedWrapper on as one),
 * applyTrimState (no file calls it) and the kind-10 (Session, SessionSettings, SessionTracker)
 * constructor (no file builds it; files build TaggedWrapper only with an int kind, 6, 8, 15, 16 and
 * 26). Their bodies need BrushDrawListener, SliderEvent, UiThread and TaggedTask, which stand
 * nowhere under any name. Left out of the build.
 * Also the roles ResultListener3.onResult, Disposable.dispose (kind 0 brush
 * editor, any other kind mask editor) and SliderChangeListener.onSliderValueChanged (adjust tool). No
 * file builds a TaggedWrapper for them (the kinds built, 6 and 8, are the paywall's listeners; 15, 16
 * and 26 are library kinds) nor hands one on as such a listener; their bodies need BrushEditorFragment,
 * BrushEditorPresenter, BrushMode, MaskEditorFragment, MaskMode, AdjustFragment, AdjustPresenter,
 * NumberText, SliderChangedEvent, FilterRenderer and PreviewView, which stand nowhere under any name.
 */
final class TaggedWrapperUnbuiltKinds implements BrushDrawListener, Disposable, ResultListener3<EditResult>, SliderChangeListener {

    public final int kind;
    public final Object target;

    /**
     * When z is true, seeks to the trim start (0 if unset). Otherwise seeks to the trim end (the
     * full duration if unset).
     */
    public final void applyTrimState(View view, SliderEvent event, boolean z) {
        long j;
        event.getClass();
        VideoEditorPresenter presenter = (VideoEditorPresenter) this.target;
        if (z) {
            Long start = presenter.trimStartMs;
            j = start != null ? start.longValue() : 0L;
        } else {
            Long end = presenter.trimEndMs;
            j = end != null ? end.longValue() : presenter.durationMs;
        }
        presenter.seekPositionMs = j;
        MediaPreviewView.seekToDefault((VideoEditorView) presenter.getViewState(), presenter.seekPositionMs, VideoEditorPresenter.isUserChange(event), 2);
        ((VideoEditorView) presenter.getViewState()).showPosition(presenter.seekPositionMs, VideoEditorPresenter.isUserChange(event));
        // Analytics are sent only for user-driven changes. Example: start 1500 ms, end unset,
        // duration 10000 ms gives trim_start_sec 1.5, trim_end_sec 10.0, original_duration_sec
        // 10.0, trimmed_duration_sec 8.5.
        if (VideoEditorPresenter.isUserChange(event)) {
            AnalyticsTracker2 analytics = presenter.analytics;
            Long startForEvent = presenter.trimStartMs;
            float f = (startForEvent != null ? startForEvent.longValue() : 0L) / 1000.0f;
            Long endForEvent = presenter.trimEndMs;
            float longValue = (endForEvent != null ? endForEvent.longValue() : presenter.durationMs) / 1000.0f;
            float f2 = presenter.durationMs / 1000.0f;
            Long endForDuration = presenter.trimEndMs;
            float longValue2 = (endForDuration != null ? endForDuration.longValue() : presenter.durationMs) / 1000.0f;
            Long startForDuration = presenter.trimStartMs;
            analytics.track(new AllAttemptsFailedEvent("v1_video_crop_adjusted", false, MapUtils.mapOf(new Pair("trim_start_sec", Float.valueOf(f)), new Pair("trim_end_sec", Float.valueOf(longValue)), new Pair("original_duration_sec", Float.valueOf(f2)), new Pair("trimmed_duration_sec", Float.valueOf(longValue2 - ((startForDuration != null ? startForDuration.longValue() : 0L) / 1000.0f)))), false, 24));
        }
    }

    TaggedWrapperUnbuiltKinds(Session session, SessionSettings settings, SessionTracker tracker) {
        this.kind = 10;
        this.target = session;
        // The task is posted with this wrapper after `target` is set, so the task sees the
        // session.
        UiThread.post(new TaggedTask(0, this));
    }

    @Override
    public final void onResult(EditResult result) {
        // A null result is dropped and the callbacks are not called.
        if (result != null) {
            ((BrushEditorFragment) this.target).callbacks.onEditResult(result);
        }
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 is the brush editor. Every other kind is handled as the mask editor.
            case 0:
                BrushEditorFragment fragment = (BrushEditorFragment) target;
                BrushEditorPresenter presenter = (BrushEditorPresenter) fragment.presenter;
                HashSet usedTools = presenter.usedTools;
                EditorTool tool = (EditorTool) presenter.tool;
                ToolType type = tool.type;
                // The "tool applied" event fires only the first time a tool name is used. After
                // that, editStarted stays true for later events.
                if (!usedTools.contains(type.name())) {
                    String name = type.name();
                    presenter.analytics.trackToolApplied(name, tool, presenter.editStarted);
                    presenter.editStarted = true;
                }
                usedTools.add(type.name());
                // The erase button is re-enabled and re-themed only while the view is in BRUSH
                // mode.
                if (fragment.getBinding().brushView.getCurrentMode() == BrushMode.BRUSH) {
                    fragment.getBinding().eraseButton.root.setEnabled(true);
                    Drawable drawable = fragment.getBinding().eraseButton.icon.getDrawable();
                    Object context = fragment.rootView().getContext();
                    context.getClass();
                    drawable.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, -1, (Context) context));
                    TextView title = fragment.getBinding().eraseButton.title;
                    Object context2 = fragment.rootView().getContext();
                    context2.getClass();
                    title.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorText, -1, (Context) context2));
                }
                fragment.updateUndoRedo(fragment.getBinding().brushView.getUndoCount(), fragment.getBinding().brushView.getRedoCount());
                return;
            default:
                MaskEditorFragment maskFragment = (MaskEditorFragment) target;
                if (maskFragment.getBinding().maskView.getCurrentMode() == MaskMode.BRUSH) {
                    maskFragment.getBinding().eraseButton.root.setEnabled(true);
                    Drawable drawable2 = maskFragment.getBinding().eraseButton.icon.getDrawable();
                    Object context3 = maskFragment.rootView().getContext();
                    context3.getClass();
                    drawable2.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, -1, (Context) context3));
                    TextView title2 = maskFragment.getBinding().eraseButton.title;
                    Object context4 = maskFragment.rootView().getContext();
                    context4.getClass();
                    title2.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorText, -1, (Context) context4));
                }
                int undoCount = maskFragment.getBinding().maskView.getUndoCount();
                int redoCount = maskFragment.getBinding().maskView.getRedoCount();
                maskFragment.getBinding().historyView.setUndoCount(undoCount);
                maskFragment.getBinding().historyView.setRedoCount(redoCount);
                return;
        }
    }

    @Override
    public final void onSliderValueChanged(SimpleSliderView simpleSliderView, int i, int i2, boolean z) {
        AdjustFragment fragment = (AdjustFragment) this.target;
        AdjustPresenter presenter = (AdjustPresenter) fragment.presenter;
        // Positive values are shown with a "+" prefix. Zero and negative values are shown as they
        // are.
        String valueOf = String.valueOf(i2);
        if (i2 > 0) {
            valueOf = NumberText.withPrefix(i2, "+");
        }
        ((TextView) fragment.getBinding().sliderPanel.valueLabel).setText(valueOf);
        if (z) {
            ArrayList tools = ToolCatalog.ALL;
            // Analytics values are centred on 50, so i2 = 70 is reported as 20.
            presenter.analytics.track(new SliderChangedEvent(ContentType.PHOTO, presenter.lastSliderValue, i2 - 50, 0, ToolCatalog.describe((EditorTool) presenter.tool)));
            presenter.lastSliderValue = i2 - 50;
        }
        // i is a percentage, so i = 35 gives strength 0.35 and intensity 35.
        float f = i / 100.0f;
        HashSet usedTools = presenter.usedTools;
        AnalyticsTracker2 analytics = presenter.analytics;
        EditorTool tool = (EditorTool) presenter.tool;
        presenter.intensity = (int) (f * 100.0f);
        FilterRenderer renderer = presenter.renderer;
        if (renderer != null) {
            renderer.strength = f;
        }
        ((PreviewView) presenter.view).requestRender();
        if (f != 0.0f) {
            String name = tool.type.name();
            if (!usedTools.contains(name)) {
                analytics.trackToolApplied(name, tool, presenter.editStarted);
                presenter.editStarted = true;
            }
            usedTools.add(name);
            return;
        }
        // Strength 0 counts as a reset. The reset event fires only if the tool had been recorded
        // as used.
        ToolType type = tool.type;
        if (usedTools.contains(type.name())) {
            AnalyticsTracker2.trackToolReset(analytics, type.name(), tool);
        }
        usedTools.remove(type.name());
    }
}
