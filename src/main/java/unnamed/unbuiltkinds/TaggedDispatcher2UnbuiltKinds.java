package unnamed.unbuiltkinds;

import unnamed.*;

import android.widget.TextView;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Roles of unnamed.TaggedDispatcher2 that no file builds (see README: unbuilt kinds),
 * moved here verbatim; this file stays out of the build.
 * - The kind-12 form of the TaggedDispatcher2(int) constructor (Holder3 state + LibraryEntry):
 *   no file calls TaggedDispatcher2(int). Needs ValueFactory, LibraryEntry (stand nowhere).
 * - The DismissListener role (onComplete/onDismiss over an ElreLioFragment and a Function0): no file
 *   builds a TaggedDispatcher2 with an ElreLioFragment, nor hands one on as a DismissListener.
 *   Needs EditorTooltip and ElreLioFragment.tooltip (stand nowhere).
 * - getHelper(): no file calls it; no built kind keeps a TaskHelper (or null) in secondary.
 *   Needs TaskHelper (stands nowhere).
 * - The slider kind 10 and the default slider branch of onSliderValueChanged (kind 8 stays
 *   in the hub: CanvasView builds it; kind 22 too: JawToolView
 *   builds it, in the first commit as SliderValueListener(22, ...), and EyesToolView is JawToolView's older name). Need SliderItem, Analytics2,
 *   SliderEvent, EventFactory.paramsOf, FilterToolPresenter/ToolPanel members (params, undoStack,
 *   filterPass, presenter), MediaEditView.invalidatePreview, SliderToolView, SliderToolBinding,
 *   AdjustToolPresenter, ToolKind, IntParam (stand nowhere).
 */
public final class TaggedDispatcher2UnbuiltKinds {
    public final int kind;
    public Object primary;
    public Object secondary;

    // From TaggedDispatcher2(int kind), case 12.
    public TaggedDispatcher2UnbuiltKinds(int kind) {
        this.kind = kind;
        switch (kind) {

            case 12: {
                Holder3 holder = new Holder3();
                holder.state = ValueFactory.of(kotlin.collections.EmptyList.INSTANCE);
                this.primary = holder;
                this.secondary = new LibraryEntry(11);
                return;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    @Override
    public void onComplete() {
        ElreLioFragment fragment = (ElreLioFragment) this.primary;
        ElreLioBinding binding = fragment.binding;
        binding.getClass();
        ViewAnimations.fadeOut(binding.controlsPanel, 0.0F, 0L, null, new ElreLioFragmentHandler(fragment, 16), 15);
        ((Function0) this.secondary).invoke();
        EditorTooltip tooltip = fragment.tooltip;
        if (tooltip != null) {
            tooltip.dismiss();
        }

        fragment.tooltip = null;
    }

    @Override
    public void onDismiss() {
        ElreLioFragment fragment = (ElreLioFragment) this.primary;
        ElreLioBinding binding = fragment.binding;
        binding.getClass();
        // This has the same teardown as onComplete, but with handler code 17 and no extra
        // callback.
        ViewAnimations.fadeOut(binding.controlsPanel, 0.0F, 0L, null, new ElreLioFragmentHandler(fragment, 17), 15);
        EditorTooltip tooltip = fragment.tooltip;
        if (tooltip != null) {
            tooltip.dismiss();
        }

        fragment.tooltip = null;
    }

    public TaskHelper getHelper() {
        // The TaskHelper is created on first use and reused after that.
        if (((TaskHelper) this.secondary) == null) {
            this.secondary = new TaskHelper(this);
        }

        return ((TaskHelper) this.secondary);
    }

    public void onSliderValueChanged(SimpleSliderView view, int value, int displayValue, boolean fromUser) {
        switch (this.kind) {
            case 10: {
                int index = 0;
                ToolPanel panel = (ToolPanel) this.primary;
                FilterToolPresenter presenter = (FilterToolPresenter) panel.presenter;
                ((TextView) panel.getBinding().sliderLabels.titleText).setText(((SliderItem) this.secondary).label);
                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) panel.getBinding().sliderLabels.valueText).setText(text);
                if (fromUser) {
                    Analytics2 analytics = presenter.analytics;
                    EditorType editorType = EditorType.PHOTO;
                    int previous = presenter.lastDelta;
                    int delta = displayValue - 50;
                    EventParams params = EventFactory.paramsOf((EditSession) presenter.model);
                    analytics.track(new SliderEvent(editorType, previous, delta, 0, params));
                    presenter.lastDelta = delta;
                }

                AbstractCollection redoStack = presenter.redoStack;
                Analytics2 analytics = presenter.analytics;
                EditSession state = (EditSession) presenter.model;
                AbstractCollection undoStack = presenter.undoStack;
                HashSet changedTools = presenter.changedTools;
                // The update is skipped when a programmatic call repeats the stored value. User
                // moves always apply.
                if (((IntParam) presenter.params.get(presenter.selectedIndex)).value != value || fromUser) {
                    ((IntParam) presenter.params.get(presenter.selectedIndex)).value = value;
                    GlFilterPass filterPass = presenter.filterPass;
                    if (filterPass != null) {
                        // Strength is value scaled to 0..1. For example, 75 gives 0.75.
                        filterPass.strength = value / 100.0F;
                    }

                    ((MediaEditView) presenter.editView).invalidatePreview();
                    if (fromUser) {
                        ArrayList params = presenter.params;
                        int capacity = CollectionUtils.sizeOrDefault(params, 10);
                        // Each parameter is copied one by one, so later edits do not alter the
                        // undo entry. The snapshot is taken after the new value is stored, so it
                        // holds the post-change state.
                        ArrayList copies = new ArrayList<>(capacity);
                        int size = params.size();
                        while (index < size) {
                            Object param = params.get(index);
                            index++;
                            copies.add(IntParam.copy((IntParam) param));
                        }

                        ArrayList snapshot = new ArrayList<>(copies);
                        Integer selected = presenter.selectedIndex;
                        undoStack.add(new Pair<>(snapshot, selected));
                        // Any new user edit clears the redo history.
                        redoStack.clear();
                        ToolPanel toolPanel = presenter.view;
                        // The view must be set by now. A null view throws instead of updating the
                        // counts.
                        if (toolPanel == null) {
                            KotlinChecks.throwUninitialized("view");
                            throw null;
                        }

                        toolPanel.setUndoRedoCounts(undoStack.size(), redoStack.size());
                        // A value of 0 counts as unchanged for analytics. Any other value
                        // registers the tool once.
                        if (value != 0) {
                            ToolKind tool = state.tool;
                            if (!changedTools.contains(tool.name())) {
                                analytics.registerChange(tool.name(), state, presenter.changeRegistered);
                                presenter.changeRegistered = true;
                            }

                            changedTools.add(tool.name());
                        } else {
                            ToolKind tool = state.tool;
                            if (changedTools.contains(tool.name())) {
                                Analytics2.unregisterChange(analytics, tool.name(), state);
                            }

                            changedTools.remove(tool.name());
                        }
                    }
                }
                return;
            }
            default: {
                SliderToolView toolView = (SliderToolView) this.primary;
                SliderToolBinding binding = toolView.getBinding();
                AdjustToolPresenter presenter = (AdjustToolPresenter) toolView.presenter;
                ((TextView) binding.sliderLabels.titleText).setText((String) this.secondary);
                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) toolView.getBinding().sliderLabels.valueText).setText(text);
                if (fromUser) {
                    Analytics2 analytics = presenter.analytics;
                    EditorType editorType = EditorType.PHOTO;
                    int previous = presenter.lastDelta;
                    int delta = displayValue - 50;
                    EventParams params = EventFactory.paramsOf((EditSession) presenter.model);
                    analytics.track(new SliderEvent(editorType, previous, delta, 0, params));
                    presenter.lastDelta = delta;
                }

                // Title, value text and analytics are updated here. The value itself is applied by
                // the presenter.
                presenter.onValueChanged(value, fromUser);
                return;
            }
        }
    }
}
