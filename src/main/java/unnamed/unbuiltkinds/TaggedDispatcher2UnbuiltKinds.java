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
 * Roles of unnamed.TaggedDispatcher2 that no file builds (session 14c, "unbuilt kinds" rule),
 * moved here verbatim; this file stays out of the build.
 * - The kind-12 form of the TaggedDispatcher2(int) constructor (Holder3 state + LibraryEntry):
 *   no file calls TaggedDispatcher2(int). Needs ValueFactory, LibraryEntry (stand nowhere).
 * - The DismissListener role (onComplete/onDismiss over an ElreLioFragment and a Function0): no file
 *   builds a TaggedDispatcher2 with an ElreLioFragment, nor hands one on as a DismissListener.
 *   Needs EditorTooltip and ElreLioFragment.tooltip (stand nowhere).
 * - getHelper(): no file calls it; no built kind keeps a TaskHelper (or null) in secondary.
 *   Needs TaskHelper (stands nowhere).
 * - The slider kinds 10, 22 and the default slider branch of onSliderValueChanged (kind 8 went back
 *   to the hub in s15c: CanvasView builds it). Need SliderItem, Analytics2,
 *   SliderEvent, EventFactory.paramsOf, FilterToolPresenter/ToolPanel members (params, undoStack,
 *   filterPass, presenter), MediaEditView.invalidatePreview, EyesToolView, FaceSliderTool,
 *   EyeParams2, EyeKind, EyesEditAction, SliderToolView, SliderToolBinding, AdjustToolPresenter,
 *   ToolKind, IntParam (stand nowhere).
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
            case 22: {
                EyesToolView eyesView = (EyesToolView) this.primary;
                FaceSliderTool tool = (FaceSliderTool) eyesView.presenter;
                ((TextView) eyesView.getBinding().sliderLabels.titleText).setText(((SliderItem) this.secondary).label);
                if (fromUser) {
                    Analytics2 analytics = tool.analytics;
                    EditorType editorType = EditorType.PHOTO;
                    HashMap lastDeltas = tool.lastDeltas;
                    Integer lastDelta = (Integer) lastDeltas.get((EyeKind) tool.selectedKind);
                    // Deltas are kept per eye kind. A kind with no entry yet starts from 0.
                    int previous = lastDelta != null ? lastDelta.intValue() : 0;
                    int delta = displayValue - 50;
                    EventParams params = EventFactory.paramsOf((EditSession) tool.model);
                    analytics.track(new SliderEvent(editorType, previous, delta, 0, params));
                    lastDeltas.put((EyeKind) tool.selectedKind, delta);
                }

                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) eyesView.getBinding().sliderLabels.valueText).setText(text);
                HashSet usedControls = tool.usedControls;
                HashSet changedKinds = tool.changedKinds;
                switch (((EyeKind) tool.selectedKind).ordinal()) {
                    case 0: {
                        usedControls.add("height");
                        // The neutral test reads the stored height before it is overwritten with
                        // value further down, so it sees the value from before this move. Reaching
                        // the neutral 50 by user action records an event and drops the kind from
                        // changedKinds. Leaving 50 saves state the first time only. Every control
                        // from case 1 to case 11 follows this same pattern on its own field.
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).height == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.HEIGHT;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.HEIGHT;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        // The operator precedence here is (stored != value && !tool.edited) ||
                        // fromUser. User moves are always applied. A programmatic update applies
                        // only while the stored value differs and the tool has not yet been
                        // edited, so once edited is true, non-user updates are ignored. The same
                        // rule holds for every eye control below.
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).height != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).height = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 11));
                        }
                        break;
                    }
                    case 1: {
                        usedControls.add("stretch");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).stretch == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.STRETCH;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.STRETCH;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).stretch != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).stretch = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 0));
                        }
                        break;
                    }
                    case 2: {
                        usedControls.add("resize");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).resize == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.RESIZE;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.RESIZE;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).resize != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).resize = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 5));
                        }
                        break;
                    }
                    case 3: {
                        usedControls.add("tail");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tail == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TAIL;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TAIL;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tail != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tail = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 1));
                        }
                        break;
                    }
                    case 4: {
                        usedControls.add("outer");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).outer == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.OUTER;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.OUTER;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).outer != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).outer = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 2));
                        }
                        break;
                    }
                    case 5: {
                        usedControls.add("iris_size");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).irisSize == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.IRIS_SIZE;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.IRIS_SIZE;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).irisSize != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).irisSize = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 3));
                        }
                        break;
                    }
                    case 6: {
                        usedControls.add("tilt");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tilt == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TILT;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TILT;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tilt != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tilt = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 12));
                        }
                        break;
                    }
                    case 7: {
                        usedControls.add("lift");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).lift == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.LIFT;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.LIFT;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).lift != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).lift = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 6));
                        }
                        break;
                    }
                    case 8: {
                        usedControls.add("eyelids");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).eyelids == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.EYELIDS;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.EYELIDS;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).eyelids != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).eyelids = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 7));
                        }
                        break;
                    }
                    case 9: {
                        usedControls.add("width");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).width == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.WIDTH;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.WIDTH;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).width != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).width = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 10));
                        }
                        break;
                    }
                    case 10: {
                        usedControls.add("translateX");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateX == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TRANSLATE_X;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TRANSLATE_X;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateX != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateX = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 8));
                        }
                        break;
                    }
                    case 11: {
                        usedControls.add("translateY");
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateY == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TRANSLATE_Y;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TRANSLATE_Y;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateY != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateY = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 9));
                        }
                        break;
                    }
                    case 12:
                    case 13: {
                        EyeKind eyeKind = (EyeKind) tool.selectedKind;
                        usedControls.add(FaceSliderTool.eyesLabel(eyeKind));
                        if (fromUser) {
                            // Unlike the cases above, these two kinds test the incoming value
                            // against the neutral 50, not the stored field.
                            if (value != 50) {
                                if (!changedKinds.contains(eyeKind)) {
                                    tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.add(eyeKind);
                            } else {
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        }
                        if (FaceSliderTool.getEyeValue((EyeParams2) tool.eyeParams.get(tool.selectedIndex), eyeKind) != value && !tool.edited || fromUser) {
                            EyeParams2 eyeParams = (EyeParams2) tool.eyeParams.get(tool.selectedIndex);
                            int ordinal = eyeKind.ordinal();
                            // Ordinal 12 writes extraValue and ordinal 13 writes extraValue2. Any
                            // other ordinal cannot reach this case label, so the no-branch
                            // error covers it and nothing is written.
                            if (ordinal != 12) {
                                if (ordinal != 13) {
                                    ErrorReporter.throwNoWhenBranchMatched();
                                    break;
                                }
                                eyeParams.extraValue2 = value;
                            } else {
                                eyeParams.extraValue = value;
                            }
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 4));
                        }
                        break;
                    }
                    default:
                        ErrorReporter.unexpectedBranch();
                        break;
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
