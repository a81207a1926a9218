package unnamed.unbuiltkinds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView;
import com.norrebex.gradient.photo.widget.DrawingLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.RouterHelper (see README: unbuilt kinds): roles and
 * members that no file builds or reads, whose bodies need classes that stand nowhere under any name.
 * - The static defaultConfig: ConfigEntry.
 * - The (CrashSessionTask, String) constructor (kind 20) and then() (the SuccessContinuation role):
 *   CrashSessionTask, CrashSessionManager, TaskHelpers, SessionFilter.
 * - dispose() (the Disposable role, kind 9 and default): DrawingScreen, PaintPresenter,
 *   MaskPresenter, DrawingMode, ThemeAttrs.
 * - onIndexChanged (the IndexListener role): CaptureScreen, PreferenceStore, CaptureAction,
 *   CaptureBinding.
 * - areContentsTheSame, areItemsTheSame, getChangePayload (over a DiffLists target): DiffLists, v10,
 *   StyleItem, ListEntry, ContentEntry.
 * - onScaleChanged's default branch: DrawingLayout.
 * - animateValue (the AnimationRunner role): AnimationConfig, AnimationResult.
 * The project builds RouterHelper only as kinds 11 (BodySkinView), 13 (the before/after bindings),
 * 18 (EditToolHolder) and, in library copies, 15, 17 and 24; no file builds it over any of the
 * targets above. Left out of the build.
 */
class RouterHelperUnbuiltKinds implements com.google.android.gms.tasks.SuccessContinuation, Disposable, IndexListener, ScaleChangeListener, AnimationRunner {
    public final int kind;
    public Object target;

    public static final ConfigEntry defaultConfig = new ConfigEntry(0,0,0,false, false);

    /**
     * kind is fixed at 20 and the string is not stored.
     */
    public RouterHelperUnbuiltKinds(CrashSessionTask target, String string) {
        this.kind = 20;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Kind 9 treats target as the paint screen. Any other kind treats it as the mask screen.
        switch (kind) {
            case 9: {
                DrawingScreen screen = (DrawingScreen) this.target;
                PaintPresenter presenter = (PaintPresenter) screen.presenter;
                HashSet usedPresets = presenter.usedPresets;
                EditSession session = (EditSession) presenter.session;
                PresetType preset = session.preset;
                // The first history change per preset name is logged once, with whether a session
                // had already started. Only then is the session marked as started.
                if (!usedPresets.contains(preset.name())) {
                    String name = preset.name();
                    presenter.analytics.trackPhotoSession(name, session, presenter.sessionStarted);
                    presenter.sessionStarted = true;
                }
                usedPresets.add(preset.name());
                // The brush tool is re-enabled and re-tinted only while brush mode is active; -1
                // is the fallback colour.
                if (screen.paintBinding().drawingLayout.getCurrentMode() == DrawingMode.BRUSH) {
                    screen.paintBinding().brushTool.root.setEnabled(true);
                    Drawable drawable = screen.paintBinding().brushTool.icon.getDrawable();
                    Context context = screen.hostView().getContext();
                    drawable.setTint(ThemeColors.resolve(ThemeAttrs.colorEditorIcon, -1, context));
                    TextView label = screen.paintBinding().brushTool.label;
                    Context labelContext = screen.hostView().getContext();
                    label.setTextColor(ThemeColors.resolve(ThemeAttrs.colorEditorText, -1, labelContext));
                }
                screen.updateHistoryButtons(screen.paintBinding().drawingLayout.getUndoCount(), screen.paintBinding().drawingLayout.getRedoCount());
                return;
            }
            default: {
                DrawingScreen screen = (DrawingScreen) this.target;
                MaskPresenter presenter = (MaskPresenter) screen.presenter;
                HashSet usedPresets = presenter.usedPresets;
                EditSession session = (EditSession) presenter.session;
                PresetType preset = session.preset;
                if (!usedPresets.contains(preset.name())) {
                    String name = preset.name();
                    presenter.analytics.trackPhotoSession(name, session, presenter.sessionStarted);
                    presenter.sessionStarted = true;
                }
                usedPresets.add(preset.name());
                if (screen.maskBinding().drawingLayout.getCurrentMode() == DrawingMode.BRUSH) {
                    screen.maskBinding().brushTool.root.setEnabled(true);
                    Drawable drawable = screen.maskBinding().brushTool.icon.getDrawable();
                    Context context = screen.hostView().getContext();
                    drawable.setTint(ThemeColors.resolve(ThemeAttrs.colorEditorIcon, -1, context));
                    TextView label = screen.maskBinding().brushTool.label;
                    Context labelContext = screen.hostView().getContext();
                    label.setTextColor(ThemeColors.resolve(ThemeAttrs.colorEditorText, -1, labelContext));
                }
                screen.updateHistoryButtons(screen.maskBinding().drawingLayout.getUndoCount(), screen.maskBinding().drawingLayout.getRedoCount());
                return;
            }
        }
    }

    @Override
    public void onIndexChanged(int i) {
        CaptureScreen screen = (CaptureScreen) this.target;
        ((PreferenceStore) screen.preferences()).putBoolean("hold_for_video", true);
        if (screen.selectedIndex == i) {
            return;
        }
        screen.selectedIndex = i;
        // Index 0 hides the level bar with INVISIBLE (4), which keeps its layout space. Other
        // modes show it and restore their stored level.
        if (i == 0) {
            screen.controller().runAction(new CaptureAction(screen, 10));
            CaptureBinding binding = screen.binding;
            ((CustomVerticalSeekBarView) binding.levelSeekBar).setVisibility(4);
            return;
        }
        screen.controller().setMode(i);
        CaptureBinding binding = screen.binding;
        ((CustomVerticalSeekBarView) binding.levelSeekBar).setVisibility(0);
        // A mode with no stored level starts at 1.0.
        float floatValue = ((Number) screen.levelsByMode.getOrDefault(i, 1.0F)).floatValue();
        CaptureBinding seekBarBinding = screen.binding;
        ((CustomVerticalSeekBarView) seekBarBinding.levelSeekBar).setup(floatValue);
        screen.currentLevel = floatValue;
        screen.controller().setLevel(screen.currentLevel);
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DiffLists lists = (DiffLists) this.target;
        Object oldItem = ((List) lists.oldList).get(oldItemPosition);
        Object newItem = ((List) lists.newList).get(newItemPosition);
        // Two nulls match; exactly one null does not.
        if ((oldItem == null || newItem == null) && oldItem == newItem) {
            return true;
        }
        if (oldItem == null || newItem == null) {
            return false;
        }
        DiffCallback callback = (DiffCallback) ((v10) lists.differ).b.callback;
        // Contents are compared by key or id, chosen by the callback's kind. Any kind not listed
        // is treated as a QuestionItem.
        switch (callback.kind) {
            case 2:
                return ((SectionItem) oldItem).key().equals(((SectionItem) newItem).key());

            case 5:
                return ((FilterItem) oldItem).key.equals(((FilterItem) newItem).key);

            case 7:
                return ((StyleItem) oldItem).key.equals(((StyleItem) newItem).key);

            case 6:
                return ((PresetItem) oldItem).type == ((PresetItem) newItem).type;

            case 0:
            case 3:
            case 4:
                Media media = (Media) oldItem;
                Media media2 = (Media) newItem;
                return media.getId() == media2.getId();

            default:
                QuestionItem question = (QuestionItem) oldItem;
                QuestionItem question2 = (QuestionItem) newItem;
                return question.id == question2.id;

            case 1:
                ListEntry seo = (ListEntry) oldItem;
                ListEntry seo2 = (ListEntry) newItem;
                // Content entries match on content id. Any other entry matches only itself.
                if (seo instanceof ContentEntry && seo2 instanceof ContentEntry) {
                    return ((ContentEntry) seo).content.id.equals(((ContentEntry) seo2).content.id);
                }
                return seo == seo2;

        }
    }

    public boolean areItemsTheSame(int i, int i2) {
        DiffLists lists = (DiffLists) this.target;
        Object oldItem = ((List) lists.oldList).get(i);
        Object newItem = ((List) lists.newList).get(i2);
        // Two nulls are the same item. Exactly one null throws AssertionError.
        if (oldItem == null || newItem == null) {
            if (oldItem == newItem) {
                return true;
            }
            throw new AssertionError();
        }
        DiffCallback callback = (DiffCallback) ((v10) lists.differ).b.callback;
        switch (callback.kind) {
            case 1:
                return ((ListEntry) oldItem).equals((ListEntry) newItem);
            case 2:
                return ((SectionItem) oldItem).equals((SectionItem) newItem);
            case 5:
                return ((FilterItem) oldItem).equals((FilterItem) newItem);
            case 6:
                return ((PresetItem) oldItem).equals((PresetItem) newItem);
            case 7:
                return ((StyleItem) oldItem).equals((StyleItem) newItem);
            default:
                return ((QuestionItem) oldItem).equals((QuestionItem) newItem);
            case 0:
            case 3:
            case 4:
                // Media items are the same only when both id and path match.
                return ((Media) oldItem).getId() == ((Media) newItem).getId() && Objects2.areEqual(((Media) oldItem).getPath(), ((Media) newItem).getPath());
        }
    }

    @Override
    public Task then(Object obj) {
        LoadResult result = (LoadResult) obj;
        CrashSessionManager manager = ((CrashSessionTask) target).manager;
        // A null result completes at once with null and sends nothing.
        if (result == null) {
            return TaskHelpers.completed(null);
        }
        SessionFilter filter = CrashSessionManager.defaultFilter;
        // The returned task finishes when both the pending-report send and the main-executor send
        // finish.
        return TaskHelpers.whenAll((List) Arrays.asList(new Task[]{manager.sendPendingReports(), manager.reportSender.send(null, (SerialExecutor2) manager.executors.main)}));
    }

    @Override
    public void onScaleChanged(float scale) {
        switch (kind) {
            default: {
                DrawingLayout layout = (DrawingLayout) target;
                DrawingLayout.bindingOf(layout).scaleView.setScale(scale);
                break;
            }
        }
    }

    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        DiffLists lists = (DiffLists) this.target;
        Object oldItem = ((List) lists.oldList).get(oldItemPosition);
        Object newItem = ((List) lists.newList).get(newItemPosition);
        // Either item being null throws AssertionError.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        DiffCallback callback = (DiffCallback) ((v10) lists.differ).b.callback;
        switch (callback.kind) {
            // Only kind 8 yields a payload, and only when the selection flag differs. Null means
            // no partial payload.
            case 8:
                QuestionItem question = (QuestionItem) oldItem;
                QuestionItem question2 = (QuestionItem) newItem;
                return question.selected != question2.selected ? "selection_changed" : null;
        }
        return null;
    }

    @Override
    public Object animateValue(androidx.compose.foundation.gestures.ScrollScope scrollScope, Float f, Float f2, Function1 function1, kotlin.coroutines.Continuation continuation) {
        Object result = AnimationHelpers.animate(scrollScope, f.floatValue(), SpecFactory.createSpec(0.0f, f2.floatValue(), 28), (AnimationConfig) this.target, function1, continuation);
        // The suspension marker is passed back unchanged so the caller suspends.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }
}
