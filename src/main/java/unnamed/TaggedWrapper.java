package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Pair;

/**
 * Each instance is built for one role: `kind` records which constructor or role it was made for,
 * and `target` holds the object that role works on. Only dispose() branches on `kind`. Every other
 * method casts `target` to one fixed type, so calling a method outside the instance's role fails
 * with ClassCastException. The BrushDrawListener role, applyTrimState and the kind-10 Session
 * constructor, which no file uses, stand in unbuiltkinds/TaggedWrapperUnbuiltKinds.
 */
public final class TaggedWrapper implements Disposable, ResultListener3<EditResult>, SliderChangeListener, IndexListener2, SubscriptionViewListener {

    public final int kind;
    public final Object target;

    public TaggedWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(EditResult result) {
        // A null result is dropped and the callbacks are not called.
        if (result != null) {
            ((BrushEditorFragment) this.target).callbacks.onEditResult(result);
        }
    }

    /**
     * Wraps the pager index onto the item list. With 5 items, i = 7 gives 2. An empty list makes
     * `%` throw ArithmeticException.
     */
    @Override
    public final void onIndexChanged(int i) {
        SubscriptionTnVideosFragment2 carousel = (SubscriptionTnVideosFragment2) this.target;
        int size = i % carousel.videoItems.size();
        // A wrap-around step (last to first, or first to last) moves the indicator with
        // setPosition. Every other step uses setCurrentItem.
        if (size == 0 && carousel.selectedPosition == carousel.videoItems.size() - 1) {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setPosition(0);
        } else if (size == carousel.videoItems.size() - 1 && carousel.selectedPosition == 0) {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setPosition(carousel.videoItems.size() - 1);
        } else {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setCurrentItem(size);
        }
        // Stored last so that the next call can tell whether it is a wrap-around.
        carousel.selectedPosition = size;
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

    /**
     * Kind 18. Only the subject is kept; the options are not stored.
     */
    public TaggedWrapper(Subject subject, SubjectOptions options) {
        this.kind = 18;
        this.target = subject;
    }

    /**
     * Kind 22. Keeps the box's value, not the box.
     */
    public TaggedWrapper(ValueBox box) {
        this.kind = 22;
        this.target = box.value;
    }

    public TaggedWrapper(ListenerTarget listenerTarget) {
        this.kind = 14;
        // Held weakly, so this wrapper does not keep the listener alive.
        this.target = new WeakReference(listenerTarget);
    }
}
