package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import javax.inject.Provider;

import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.widget.DrawingLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * One class serves many callback roles. kind picks the behaviour and target holds the object each
 * path casts. Calling a method whose cast does not match target throws ClassCastException.
 */
public class RouterHelper implements com.google.android.gms.tasks.SuccessContinuation, Disposable, ViewBinding, IndexListener, retrofit2.Callback, SliderChangeListener, ScaleChangeListener, AnimationRunner, Provider {
    public final int kind;
    public Object target;
    public static final ConfigEntry defaultConfig = new ConfigEntry(0,0,0,false, false);
    public static final RouterHelper bradfordConfig = new RouterHelper(1, new float[]{
            0.8951f, -0.7502f,  0.0389f,
            0.2664f,  1.7135f, -0.0685f,
            -0.1614f,  0.0367f,  1.0296f
    });
    public static final RouterHelper fallbackConfig = new RouterHelper(2, false);
    public static RouterHelper instance;

    /**
     * Kinds 15 and 25 start with fresh state. Every other kind wraps this instance in an adapter.
     */
    public RouterHelper(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                target =  new TargetState();
                return;
            case 25:
                target = new ArrayDeque();
                break;
            default:
                target = new AccessibilityNodeProviderAdapter(this);
                break;
        }
    }

    /**
     * target stays null.
     */
    public RouterHelper(int i, boolean z) {
        this.kind = i;
    }

    public RouterHelper(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * kind is fixed at 20 and the string is not stored.
     */
    public RouterHelper(CrashSessionTask target, String string) {
        this.kind = 20;
        this.target = target;
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        ((CancellableFuture) this.target).completeExceptionally(error);
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response result) {
        ((CancellableFuture) this.target).complete(result);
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

    public ValueHolder requestAsync() {
        LoadTracker permissionsHelper = LoadTracker.get();
        // Load state 1 answers true at once. Otherwise a state starting at false is handed to a
        // registered callback.
        if (permissionsHelper.getLoadState() == 1) {
            return new ConstantBoolean(true);
        }
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        permissionsHelper.registerCallback(new LoadCallback(state, this));
        return state;
    }

    @Override
    public View getRoot() {
        return (FrameLayout) this.target;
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

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getFallbackStyle(int style) {
        return null;
    }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getDefaultStyle(int style) {
        return null;
    }

    @Override
    public void onScaleChanged(float scale) {
        // Kind 11 scales the body skin view; every other kind scales the drawing layout.
        switch (kind) {
            case 11:
                ((BodySkinView) target).getBinding().scaleView.setScale(scale);
                break;
            default: {
                DrawingLayout layout = (DrawingLayout) target;
                DrawingLayout.bindingOf(layout).scaleView.setScale(scale);
                break;
            }
        }
    }

    public boolean performAction(int virtualId, int action, Bundle arguments) {
        return false;
    }

    public void notifyInserted(int i, int i2) {
        ((BaseListAdapter) this.target).updateCallback.onInserted(i, i2);
    }

    public void notifyRemoved(int i, int i2) {
        ((BaseListAdapter) this.target).updateCallback.onRemoved(i, i2);
    }

    public void onEvent(int i, androidx.core.view.accessibility.AccessibilityNodeInfoCompat node, String str, Bundle bundle) {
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

    /**
     * Created lazily under the class lock, with kind 0 and a null target.
     */
    public static RouterHelper getInstance() {
        RouterHelper util;
        synchronized (RouterHelper.class) {
            if (instance == null) {
                instance = new RouterHelper(0, false);
            }
            util = instance;
        }
        return util;
    }

    @Override
    public Object get() {
        return checkNotNullFromProvides(((Context) ((Provider) target).get()).getPackageName());
    }

    private static Object checkNotNullFromProvides(Object object) {
        if (object != null) {
            return object;
        }
        // A null package name is reported, then returned.
        ErrorReporter.report("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int i, int i2, boolean z) {
        EditToolHolder holder = (EditToolHolder) this.target;
        HairColorPresenter presenter = (HairColorPresenter) holder.host;
        // i2 is offset around 50, so a slider value of 75 is recorded as 25.
        int i3 = i2 - 50;
        String valueOf = i2 > 0 ? ViewAndTextUtils.concatIntAndString(i2, "+") : String.valueOf(i2);
        ((TextView) holder.getConcealBinding().intensityRow.valueText).setText(valueOf);
        // Tracking runs only when z is true. It logs the previous and new offsets, then remembers
        // the new one.
        if (z) {
            AnalyticsTracker2 tracker = presenter.analytics;
            EditorType mediaType = EditorType.PHOTO;
            int i4 = presenter.initialIntensity;
            ArrayList arrayList = EventFactory.registry;
            tracker.track(new AnalyticsEvent(mediaType, i4, i3, 0, EventFactory.create((EditSession) presenter.session)));
            presenter.initialIntensity = i3;
        }
        // i sets the preview alpha. For example, i = 40 gives alpha 0.4 and currentIntensity 40,
        // with the cast truncating.
        float f = i / 100.0f;
        HashSet hashSet = presenter.pendingIds;
        AnalyticsTracker2 sessionTracker = presenter.analytics;
        EditSession editSession = (EditSession) presenter.session;
        presenter.intensity = f;
        presenter.currentIntensity = (int) (100 * f);
        EditToolHolder editToolHolder = presenter.view;
        // The view must be attached or this throws.
        if (editToolHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        editToolHolder.getConcealBinding().previewImage.setAlpha(f);
        // At zero intensity the preset leaves the pending set, and a filter switch is logged only
        // if it was in the set.
        if (f == 0.0f) {
            PresetType type = editSession.preset;
            if (hashSet.contains(type.name())) {
                AnalyticsTracker2.logFilterSwitch(sessionTracker, type.name(), editSession);
            }
            hashSet.remove(type.name());
            return;
        }
        PresetType type = editSession.preset;
        // At non-zero intensity a session is logged the first time each preset appears.
        if (!hashSet.contains(type.name())) {
            sessionTracker.trackPhotoSession(type.name(), editSession, presenter.processingStarted);
            presenter.processingStarted = true;
        }
        hashSet.add(type.name());
    }

    /**
     * Builds the exact expected "requests" schema: 20 columns, _id alone in the primary key,
     * and _tag alone nullable. There are no foreign keys and two indices.
     */
    public static androidx.room.RoomOpenHelper.ValidationResult validateRequestsTable(androidx.sqlite.db.SupportSQLiteDatabase database) {
        HashMap hashMap2 = new HashMap(20);
        hashMap2.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        hashMap2.put("_namespace", new androidx.room.util.TableInfo.Column("_namespace", "TEXT", true, 0, null, 1));
        hashMap2.put("_url", new androidx.room.util.TableInfo.Column("_url", "TEXT", true, 0, null, 1));
        hashMap2.put("_file", new androidx.room.util.TableInfo.Column("_file", "TEXT", true, 0, null, 1));
        hashMap2.put("_group", new androidx.room.util.TableInfo.Column("_group", "INTEGER", true, 0, null, 1));
        hashMap2.put("_priority", new androidx.room.util.TableInfo.Column("_priority", "INTEGER", true, 0, null, 1));
        hashMap2.put("_headers", new androidx.room.util.TableInfo.Column("_headers", "TEXT", true, 0, null, 1));
        hashMap2.put("_written_bytes", new androidx.room.util.TableInfo.Column("_written_bytes", "INTEGER", true, 0, null, 1));
        hashMap2.put("_total_bytes", new androidx.room.util.TableInfo.Column("_total_bytes", "INTEGER", true, 0, null, 1));
        hashMap2.put("_status", new androidx.room.util.TableInfo.Column("_status", "INTEGER", true, 0, null, 1));
        hashMap2.put("_error", new androidx.room.util.TableInfo.Column("_error", "INTEGER", true, 0, null, 1));
        hashMap2.put("_network_type", new androidx.room.util.TableInfo.Column("_network_type", "INTEGER", true, 0, null, 1));
        hashMap2.put("_created", new androidx.room.util.TableInfo.Column("_created", "INTEGER", true, 0, null, 1));
        hashMap2.put("_tag", new androidx.room.util.TableInfo.Column("_tag", "TEXT", false, 0, null, 1));
        hashMap2.put("_enqueue_action", new androidx.room.util.TableInfo.Column("_enqueue_action", "INTEGER", true, 0, null, 1));
        hashMap2.put("_identifier", new androidx.room.util.TableInfo.Column("_identifier", "INTEGER", true, 0, null, 1));
        hashMap2.put("_download_on_enqueue", new androidx.room.util.TableInfo.Column("_download_on_enqueue", "INTEGER", true, 0, null, 1));
        hashMap2.put("_extras", new androidx.room.util.TableInfo.Column("_extras", "TEXT", true, 0, null, 1));
        hashMap2.put("_auto_retry_max_attempts", new androidx.room.util.TableInfo.Column("_auto_retry_max_attempts", "INTEGER", true, 0, null, 1));
        hashMap2.put("_auto_retry_attempts", new androidx.room.util.TableInfo.Column("_auto_retry_attempts", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(2);
        // Unique index on _file, plus a non-unique index on (_group, _status) in that column
        // order.
        hashSet2.add(new androidx.room.util.TableInfo.Index("index_requests__file", true, Arrays.asList("_file"), Arrays.asList("ASC")));
        hashSet2.add(new androidx.room.util.TableInfo.Index("index_requests__group__status", false, Arrays.asList("_group", "_status"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("requests", hashMap2, hashSet, hashSet2);
        androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(database, "requests");
        // Any difference fails validation, and the message carries both the expected and the found
        // schema.
        if (!expected.equals(found)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "requests(com.tonyodev.fetch2.database.DownloadInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 1 has its own name.
            case 1: {
                return "Bradford";
            }
        }
        return super.toString();
    }

}
