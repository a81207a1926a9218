package unnamed.unbuiltkinds;

import unnamed.*;

import androidx.sqlite.SQLiteConnection;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.RectF;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

/**
 * Moved verbatim from unnamed.TaskFunction (see README: unbuilt kinds): kinds 0, 1, 2, 3, 6, 7, 8, 11, 14
 * and the default branch, which no file builds (the project builds TaskFunction only as 9,
 * ElreLioFunction, and 10, MediaUtils2), need classes or members that stand nowhere: ItemState,
 * EffectScope, ItemStateJob, ItemChild, SuspendWithArg, SuspendWithArgs, BasePlayer,
 * ListenerBroadcaster2, BeautifyParams, ChannelOwner, ApplyEvent, VideoEditorPresenter.abState /
 * pendingDispatch, TrackedFace.zIndex, SourceCacheHolder, ActionDispatcher, Event2, and
 * CacheHolder2's LruCache2 / AnalyticsDatabase. Left out of the build.
 */
final class TaskFunctionUnbuiltKinds implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    TaskFunctionUnbuiltKinds(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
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
                case 11:
                    SourceCacheHolder sourceCacheHolder = (SourceCacheHolder) this.first;
                    NamePair namePair = (NamePair) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    sourceCacheHolder.cache.write(connection, namePair);
                    return Unit.INSTANCE;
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
