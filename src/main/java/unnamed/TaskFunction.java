package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.RectF;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

/**
 * One Function1 whose behaviour is chosen by variant. Cases 0 to 14 are explicit, and any other
 * value falls to the cache write at the end. Each case casts first and second to the types it
 * expects.
 */
public final class TaskFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public TaskFunction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every failure in any case is passed on unchanged through rethrow.
        try {
            switch (this.variant) {
                case 0:
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ItemState itemState = (ItemState) this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    CoroutineLauncher2.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ItemStateJob(itemState, null), 1);
                    return new ValueHolder(1);
                case 1:
                    BasePlayer basePlayer = (BasePlayer) this.second;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    EffectScope effectScope2 = (EffectScope) obj;
                    Thread currentThread = Thread.currentThread();
                    // The current thread is captured so case 4 callbacks run inline when they come
                    // from this same thread.
                    ListenerBroadcaster2 listenerBroadcaster2 = new ListenerBroadcaster2(new TaskFunction(currentThread, coroutineScope2, false, 4));
                    ((BeautifyParams) basePlayer).register(listenerBroadcaster2);
                    return new SuspendWithArg(6, basePlayer);
                case 2:
                    ItemState itemState2 = (ItemState) this.second;
                    ItemState itemState3 = (ItemState) this.first;
                    EffectScope effectScope3 = (EffectScope) obj;
                    // The child is added before its handle is returned; adding the same state
                    // twice adds it twice if children is a list.
                    itemState2.children.add(itemState3);
                    return new SuspendWithArgs(6, itemState2, itemState3);
                case 3:
                    ItemState itemState4 = (ItemState) this.second;
                    ItemChild itemChild = (ItemChild) this.first;
                    EffectScope effectScope4 = (EffectScope) obj;
                    return new SuspendWithArgs(7, itemState4, itemChild);
                case 4:
                    // Runs the callback directly on the owning thread, otherwise posts it to the scope.
                    Object obj2 = this.second;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    Function0 function0 = (Function0) obj;
                    // Identity comparison against the thread captured when the listener was built.
                    if (obj2 == Thread.currentThread()) {
                        function0.invoke();
                    } else {
                        CoroutineLauncher2.launch(coroutineScope3, null, null, new RunOnceCoroutine(function0, null, 4), 3);
                    }
                    return Unit.INSTANCE;
                case 5:
                    Animatable3 animatable3 = (Animatable3) this.first;
                    Function1 function1 = (Function1) this.second;
                    Long l = (Long) obj;
                    l.getClass();
                    float f = animatable3.value;
                    // Reads and zeroes the value, so each call passes on only what built up since
                    // the last one. After 3.5 builds up the callback gets 3.5, then 0 if nothing
                    // is added.
                    animatable3.value = 0.0f;
                    function1.invoke(Float.valueOf(f));
                    return Unit.INSTANCE;
                case 6:
                    ChannelOwner channelOwner = (ChannelOwner) this.first;
                    Cancellable cancellable = (Cancellable) this.second;
                    Throwable th = (Throwable) obj;
                    // Removal happens under the owner's lock; the throwable is not inspected.
                    synchronized (channelOwner.lock) {
                        channelOwner.pending.remove(cancellable);
                    }
                    return Unit.INSTANCE;
                case 7:
                    VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter) this.first;
                    DispatchLambda3 dispatchLambda3 = (DispatchLambda3) this.second;
                    // A true argument skips all checks and dispatches false immediately.
                    if (!((Boolean) obj).booleanValue()) {
                        PrefsStore prefsStore = videoEditorPresenter.prefsStore;
                        if (!RemoteConfigFlags.isSaveAdPaywallEditor(prefsStore, videoEditorPresenter.abState)) {
                            if (RemoteConfigFlags.shouldShowSubscriptionOnApply(prefsStore)) {
                                ((EditablePrefs) prefsStore).putBoolean2("should_show_subscription_on_apply", false);
                                // Here the callback is stored for later and not invoked.
                                videoEditorPresenter.pendingDispatch = new TaskDispatcher(21, dispatchLambda3);
                                MvpView viewState = videoEditorPresenter.getViewState();
                                ((VideoEditorView) viewState).pauseVideo(true);
                                videoEditorPresenter.analyticsTracker.openSubscription(new ApplyEvent("first_apply"));
                            } else {
                                dispatchLambda3.invoke(Boolean.FALSE);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    dispatchLambda3.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 8:
                    // True when a face with a lower z-index overlaps this one by more than half.
                    FaceTracker2 faceTracker2 = (FaceTracker2) this.first;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                    TrackedFace trackedFace = (TrackedFace) obj;
                    trackedFace.getClass();
                    ArrayList arrayList = faceTracker2.trackedFaces;
                    // With no tracked faces nothing can cover this one.
                    if (arrayList.isEmpty()) {
                        return false;
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        TrackedFace trackedFace2 = (TrackedFace) it.next();
                        // Only a strictly lower z-index counts, and overlap must exceed 0.5;
                        // exactly 0.5 does not.
                        if (trackedFace2.zIndex < trackedFace.zIndex && RectOverlap.iou((RectF) MapFactory.getValue(linkedHashMap, trackedFace2), (RectF) MapFactory.getValue(linkedHashMap, trackedFace)) > 0.5f) {
                            return true;
                        }
                    }
                    return false;
                case 9:
                    FilterPack filterPack = (FilterPack) this.first;
                    TonalPresetController tonalPresetController = (TonalPresetController) this.second;
                    Map map = (Map) obj;
                    map.getClass();
                    Map map2 = (Map) map.get(filterPack.getName());
                    // A pack or key "6" missing from the map gives -1, which matches neither
                    // branch.
                    Availability availability = map2 != null ? (Availability) map2.get("6") : null;
                    int i = availability == null ? -1 : AvailabilityIndex.VALUES[availability.ordinal()];
                    if (i == 1) {
                        // Both branches act only while isRendering is false and set it, so neither
                        // repeats while it stays set.
                        if (!tonalPresetController.isRendering) {
                            tonalPresetController.isRendering = true;
                            tonalPresetController.runner.run("6", filterPack, new ElreLioFunction(tonalPresetController, 1));
                        }
                    } else if (i == 2 && !tonalPresetController.isRendering) {
                        tonalPresetController.isRendering = true;
                        ((LoadingView) tonalPresetController.requireView()).hide();
                        ((MediaEditView) tonalPresetController.view).showTitle(tonalPresetController.resources.getString(StringResources2.error_network_no_internet_connection));
                    }
                    return Unit.INSTANCE;
                case 10:
                    ViewBinder viewBinder = (ViewBinder) this.first;
                    View view = (View) this.second;
                    EffectScope effectScope5 = (EffectScope) obj;
                    viewBinder.bind(view);
                    return new SuspendWithArgs(8, viewBinder, view);
                case 11:
                    SourceCacheHolder sourceCacheHolder = (SourceCacheHolder) this.first;
                    NamePair namePair = (NamePair) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    sourceCacheHolder.cache.write(connection, namePair);
                    return Unit.INSTANCE;
                case 12:
                    WorkSpecDao workSpecDao = (WorkSpecDao) this.first;
                    String str = (String) this.second;
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    connection2.getClass();
                    // Statement parameters are 1-based.
                    SQLiteStatement prepare = connection2.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        prepare.bindBytes(1, ChannelBuilders.encodeState(workSpecDao));
                        prepare.bindText(2, str);
                        prepare.step();
                        // Returns the number of rows changed, 0 if no spec has that id.
                        return Integer.valueOf(DatabaseUtil.countChanges(connection2));
                    } finally {
                        // Closed in finally so a failed bind or update still releases the
                        // statement.
                        prepare.close();
                    }
                case 13:
                    OutputData outputData = (OutputData) this.first;
                    String str2 = (String) this.second;
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    connection3.getClass();
                    SQLiteStatement prepare2 = connection3.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        OutputData outputData2 = OutputData.EMPTY;
                        prepare2.bindBlob(1, OutputEncoder.encode(outputData));
                        prepare2.bindText(2, str2);
                        prepare2.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                case 14:
                    ActionDispatcher actionDispatcher = (ActionDispatcher) this.first;
                    Event2 event2 = (Event2) this.second;
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    connection4.getClass();
                    actionDispatcher.sink.write(connection4, event2);
                    return Unit.INSTANCE;
                default:
                    CacheHolder2 cacheHolder2 = (CacheHolder2) this.first;
                    KeyValuePair2 keyValuePair2 = (KeyValuePair2) this.second;
                    SQLiteConnection connection5 = (SQLiteConnection) obj;
                    connection5.getClass();
                    cacheHolder2.cache.write(connection5, keyValuePair2);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Argument order is swapped here: obj goes to second, obj2 to first; the boolean is not used.
     */
    public TaskFunction(Object obj, Object obj2, boolean z, int i) {
        this.variant = i;
        this.second = obj;
        this.first = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is erased, so any Throwable is thrown as is and nothing is ever returned.
        throw (T) e;
    }
}
