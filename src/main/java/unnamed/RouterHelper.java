/*
 * A multi-role helper whose behaviour depends on kind and on whatever object target holds. It
 * serves as a Retrofit callback, a view binding, a scale and slider listener, a Provider of a
 * package name, and a Room schema check for the "requests" table. Each interface method casts
 * target to the one type it needs, so an instance only works for the roles its target matches. A
 * lazily built shared instance and two static configs give ready-made kinds 0, 1 and 2.
 */
package unnamed;


import javax.inject.Provider;

import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;


public class RouterHelper implements ViewBinding, retrofit2.Callback, SliderChangeListener, ScaleChangeListener, Provider {
    /**
     * Selects branches in the single-int constructor, onScaleChanged and toString. Other methods
     * ignore it and rely only on target's type.
     */
    public final int kind;
    /**
     * Untyped on purpose. Each method casts it to the type it needs, so a target of the wrong type
     * fails with ClassCastException when that method runs.
     */
    public Object target;
    /**
     * Kind 1 with a 3x3 float matrix as target; toString names this kind "Bradford".
     */
    public static final RouterHelper bradfordConfig = new RouterHelper(1, new float[]{
            0.8951f, -0.7502f,  0.0389f,
            0.2664f,  1.7135f, -0.0685f,
            -0.1614f,  0.0367f,  1.0296f
    });
    /**
     * Kind 2 built through the boolean constructor, so its target stays null.
     */
    public static final RouterHelper fallbackConfig = new RouterHelper(2, false);
    /**
     * Created on first getInstance call and reused afterwards.
     */
    public static RouterHelper instance;

    /**
     * Kind 25 starts with an empty deque. Every other kind wraps this instance in an adapter (kind
     * 15's own branch, compose-ui's, stands in librarykinds/RouterHelperLibraryKinds).
     */
    public RouterHelper(int i) {
        this.kind = i;
        switch (i) {
            case 25:
                target = new ArrayDeque();
                break;
            default:
                target = new AccessibilityNodeProviderAdapter(this);
                break;
        }
    }

    /**
     * z is ignored; target is left null, so any method that casts target would fail on such an
     * instance.
     */
    public RouterHelper(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Stores target as given. The caller must pass the type matching the roles this instance will
     * be used for.
     */
    public RouterHelper(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Both Retrofit callbacks settle the same CancellableFuture: a failure completes it
     * exceptionally with the error, and a response completes it with the whole Response.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        ((CancellableFuture) this.target).completeExceptionally(error);
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response result) {
        ((CancellableFuture) this.target).complete(result);
    }




    /**
     * target must be the root FrameLayout of the bound layout.
     */
    @Override
    public View getRoot() {
        return (FrameLayout) this.target;
    }




    /**
     * This method and getDefaultStyle return null for every style, and performAction and onEvent
     * below likewise do nothing, whatever kind or target is set.
     */
    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getFallbackStyle(int style) {
        return null;
    }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getDefaultStyle(int style) {
        return null;
    }

    @Override
    public void onScaleChanged(float scale) {
        // Kind 11 scales the body skin view. The drawing-layout branch stands in
        // unbuiltkinds/RouterHelperUnbuiltKinds (no file builds it).
        switch (kind) {
            case 11:
                ((BodySkinView) target).getBinding().drawingView.setScale(scale);
                break;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    public boolean performAction(int virtualId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Forwards insert and remove ranges unchanged to a BaseListAdapter target.
     */
    public void notifyInserted(int positionStart, int itemCount) {
        ((BaseListAdapter) this.target).notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyRemoved(int positionStart, int itemCount) {
        ((BaseListAdapter) this.target).notifyItemRangeRemoved(positionStart, itemCount);
    }

    public void onEvent(int i, androidx.core.view.accessibility.AccessibilityNodeInfoCompat node, String str, Bundle bundle) {
    }



    /**
     * Locks on the class so concurrent first callers share one instance. It is kind 0 with a null
     * target, so only toString and the target-free methods are usable on it.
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

    /**
     * target must be a Provider yielding a Context; the result is that context's package name,
     * passed through the null check below.
     */
    @Override
    public Object get() {
        return checkNotNullFromProvides(((Context) ((Provider) target).get()).getPackageName());
    }

    /**
     * On null it hands the message to ErrorReporter.report and then returns null, so the caller
     * receives null whenever report returns normally.
     */
    private static Object checkNotNullFromProvides(Object object) {
        if (object != null) {
            return object;
        }
        ErrorReporter.report("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int progress, int displayValue, boolean fromUser) {
        // target is an EditToolHolder, and its host must be a HairColorPresenter, whose state this
        // listener updates.
        EditToolHolder holder = (EditToolHolder) this.target;
        HairColorPresenter presenter = (HairColorPresenter) holder.host;
        // displayValue is offset around 50, so a slider value of 75 is recorded as 25.
        int offset = displayValue - 50;
        // Positive values are joined with "+" through concatIntAndString; zero and negatives use
        // plain String.valueOf.
        String valueOf = displayValue > 0 ? ViewAndTextUtils.concatIntAndString(displayValue, "+") : String.valueOf(displayValue);
        ((TextView) holder.getConcealBinding().intensityRow.valueText).setText(valueOf);
        // Tracking runs only when fromUser is true. It logs the previous and new offsets, then remembers
        // the new one.
        if (fromUser) {
            AnalyticsTracker2 tracker = presenter.tracker;
            EditorType mediaType = EditorType.PHOTO;
            int previousOffset = presenter.initialIntensity;
            tracker.track(new AllAttemptsFailedEvent(mediaType, previousOffset, offset, 0, EventFactory.clipInfoFor((EditSession) presenter.session)));
            presenter.initialIntensity = offset;
        }
        // progress sets the preview alpha. For example, progress = 40 gives alpha 0.4 and currentIntensity 40,
        // with the cast truncating.
        float alpha = progress / 100.0f;
        // pendingIds holds preset names whose preview is currently visible, meaning alpha above
        // zero. It decides when session and filter-switch events are logged.
        HashSet hashSet = presenter.pendingIds;
        AnalyticsTracker2 sessionTracker = presenter.tracker;
        EditSession editSession = (EditSession) presenter.session;
        presenter.intensity = alpha;
        presenter.currentIntensity = (int) (100 * alpha);
        EditToolHolder editToolHolder = presenter.view;
        // The presenter must already have its view attached. Otherwise throwUninitialized is
        // called, and the throw null stops the method in any case.
        if (editToolHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        editToolHolder.getConcealBinding().previewImage.setAlpha(alpha);
        // At alpha 0 the preset counts as switched off. A filter switch is logged only if it was
        // in pendingIds, and then it is removed, so repeated zeros log once.
        if (alpha == 0.0f) {
            PresetType type = editSession.preset;
            if (hashSet.contains(type.name())) {
                AnalyticsTracker2.logFilterSwitch(sessionTracker, type.name(), editSession);
            }
            hashSet.remove(type.name());
            return;
        }
        PresetType type = editSession.preset;
        // The first non-zero alpha for a preset starts a photo session. processingStarted is
        // passed in before being set true, so only the very first session sees false.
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
        // Column arguments are name, type, notNull, primary-key position, default value and
        // createdFrom. Only _id has position 1, and only _tag passes notNull false.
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
        // _file gets a unique index. _group with _status form a non-unique composite index, both
        // ascending.
        hashSet2.add(new androidx.room.util.TableInfo.Index("index_requests__file", true, Arrays.asList("_file"), Arrays.asList("ASC")));
        hashSet2.add(new androidx.room.util.TableInfo.Index("index_requests__group__status", false, Arrays.asList("_group", "_status"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("requests", hashMap2, hashSet, hashSet2);
        // Reads the live table. Any difference in columns, keys or indices fails validation, with
        // both schemas in the message for comparison.
        androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(database, "requests");
        if (!expected.equals(found)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "requests(com.tonyodev.fetch2.database.DownloadInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public String toString() {
        // Only kind 1 has its own name; every other kind falls back to Object's default string.
        switch (kind) {
            case 1: {
                return "Bradford";
            }
        }
        return super.toString();
    }

}
