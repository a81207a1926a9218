package unnamed.unbuiltkinds;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.camera2.CaptureResult;
import android.util.SizeF;
import android.view.View;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import com.revenuecat.purchases.CustomerInfo;
import com.norrebex.gradient.photo.ui.core.view.RadiusView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.video.processing.ProcessingVideoView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.gradient.photo.widget.rating.SimpleRatingView;
import com.norrebex.persona.ui.widget.ShareInviteView;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedLambdaFunction (see README: unbuilt kinds):
 * kinds that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 1 and 6 (item queued): PendingQueue3.
 * - 5 (UI event sent as a track event): TrackEvent.
 * - 7 (radius view refresh): RadiusView, DelegatedProperty.
 * - 10 (element consumed): ElementConsumer.
 * - 14 (capture result matches requested keys): CaptureSnapshot.
 * - 15 (state snapshot stored): StateContainer.
 * - 16 (analytics statement executed): AnalyticsDatabase, SqlStatement.
 * - 17 (scope registry test): ScopeRegistry.
 * - 21 and 22 (share invite clicks): ShareInviteView (both packages).
 * - 25 (slider refresh): DelegatedProperty, SimpleSliderView.refresh.
 * - 26 and 27 (Compose runtime snapshot-flow and state-observer reads): ConditionalEmitter,
 *   WatchScope, StateChecks, ListenerBroadcaster2, ObservationMap, ObservedSet.
 * - 28 (status view child shown): LifecycleTracker, LifecyclePhase.
 * The project builds TaggedLambdaFunction only as 2, 3, 4, 8, 12, 13, 23, 24 and 29 (the default,
 * PurchaseManager2). Left out of the build.
 */
public final class TaggedLambdaFunctionUnbuiltKinds implements Function1 {
    public final int kind;
    public final Object target;
    public TaggedLambdaFunctionUnbuiltKinds(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
case 1:
    ((PendingQueue3) ((Builder2) target).queue).addLast(arg);
    return Unit.INSTANCE;

case 5: {
    EventHandler handler = (EventHandler) target;
    UiEvent event = (UiEvent) arg;
    event.getClass();
    CarouselItemViews itemViews = handler.itemViews;
    TrackEvent trackEvent = new TrackEvent(event);
    ((EventSink) itemViews.eventSink).send(trackEvent);
    return Unit.INSTANCE;
}

case 6:
    ((PendingQueue3) ((CarouselItemViews) target).pendingItems).addLast(arg);
    return Unit.INSTANCE;

case 7: {
    RadiusView radiusView = (RadiusView) target;
    ((Integer) arg).getClass();
    DelegatedProperty[] properties = RadiusView.PROPERTIES;
    radiusView.updateRadius();
    return Unit.INSTANCE;
}

case 10:
    ((ElementConsumer) target).consume(arg);
    return Unit.INSTANCE;

case 14: {
    Map map = (Map) target;
    CaptureSnapshot snapshot = (CaptureSnapshot) arg;
    snapshot.getClass();
    // Every requested key must have one of its allowed values in the snapshot.
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
        List list = (List) entry.getValue();
        key.getClass();
        // An empty map matches every snapshot, and the first key whose value is not allowed stops
        // the loop.
        if (!ListUtils.contains(list, snapshot.values.get(key))) {
            return Boolean.FALSE;
        }
    }
    return Boolean.TRUE;
}

case 15: {
    StateContainer container = (StateContainer) target;
    StateSnapshot stateSnapshot = (StateSnapshot) arg;
    stateSnapshot.getClass();
    container.snapshot = stateSnapshot;
    return Unit.INSTANCE;
}

case 16: {
    AnalyticsDatabase database = (AnalyticsDatabase) target;
    SqlStatement statement = (SqlStatement) arg;
    statement.getClass();
    return database.execute(statement);
}

case 17: {
    ScopeRegistry scopeRegistry = ((ScopeOwner) target).registry;
    // With no registry, every value passes.
    if (scopeRegistry != null) {
        return scopeRegistry.test(arg);
    }
    return Boolean.TRUE;
}

case 21: {
    ShareInviteView inviteView = (ShareInviteView) target;
    View clicked = (View) arg;
    int viewKey = ShareInviteView.viewKey;
    clicked.getClass();
    View.OnClickListener onClickListener = inviteView.clickListener;
    if (onClickListener != null) {
        onClickListener.onClick(clicked);
    }
    return Unit.INSTANCE;
}

case 22: {
    com.norrebex.gradient.photo.widget.ShareInviteView inviteView = (com.norrebex.gradient.photo.widget.ShareInviteView) target;
    View clicked = (View) arg;
    int viewKey = com.norrebex.gradient.photo.widget.ShareInviteView.viewKey;
    clicked.getClass();
    View.OnClickListener onClickListener = inviteView.clickListener;
    if (onClickListener != null) {
        onClickListener.onClick(clicked);
    }
    return Unit.INSTANCE;
}

case 25: {
    SimpleSliderView sliderView = (SimpleSliderView) target;
    ((Integer) arg).getClass();
    DelegatedProperty[] properties = SimpleSliderView.PROPERTIES;
    sliderView.refresh();
    return Unit.INSTANCE;
}

case 26: {
    ConditionalEmitter emitter = (ConditionalEmitter) target;
    WatchScope scope = emitter.currentScope;
    scope.getClass();
    if (!Objects2.areEqual(emitter.currentScope, scope)) {
        StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
    }
    MutableScatterSet watchSet = emitter.workingWatchSet;
    Object soleWatched = emitter.workingSoleWatchedObject;
    // A single watched object stays in its own field and is promoted to a set when a second
    // arrives. At most one of the two is ever non-null.
    if (watchSet == null) {
        if (soleWatched == null) {
            emitter.workingSoleWatchedObject = arg;
        } else {
            ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
            MutableScatterSet newWatchSet = new MutableScatterSet();
            newWatchSet.add(soleWatched);
            newWatchSet.add(arg);
            emitter.workingWatchSet = newWatchSet;
            emitter.workingSoleWatchedObject = null;
        }
    } else {
        if (soleWatched != null) {
            StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
        }
        watchSet.add(arg);
    }
    return Unit.INSTANCE;
}

case 27: {
    ListenerBroadcaster2 broadcaster = (ListenerBroadcaster2) target;
    // On the first read in a scope, its set is created and registered in scopeValues while the
    // lock is held.
    synchronized (broadcaster.lock) {
        ObservationMap observations = broadcaster.observations;
        observations.getClass();
        Object scope = observations.currentScope;
        scope.getClass();
        int token = observations.currentToken;
        ObservedSet observedSet = observations.currentValues;
        if (observedSet == null) {
            observedSet = new ObservedSet();
            observations.currentValues = observedSet;
            observations.scopeValues.put(scope, observedSet);
        }
        observations.recordRead(arg, token, scope, observedSet);
    }
    return Unit.INSTANCE;
}

case 28: {
    StatusView statusView = (StatusView) target;
    View child = (View) arg;
    int statusKey = StatusView.statusKey;
    child.getClass();
    // An inactive status leaves the child fully transparent. It is never clickable or focusable
    // either way.
    Float alpha = statusView.isActive ? Float.valueOf(1.0f) : null;
    child.setAlpha(alpha != null ? alpha.floatValue() : 0.0f);
    child.setClickable(false);
    child.setFocusable(false);
    StatusListener statusListener = statusView.statusListener;
    if (statusListener != null) {
        RealtimePreviewFragment realtimePreviewFragment = (RealtimePreviewFragment) ((MixedDelegate) statusListener).delegate;
        // The binding is touched only while the fragment is at least STARTED.
        if (((LifecycleTracker) realtimePreviewFragment.getLifecycle()).currentState.compareTo(LifecyclePhase.STARTED) >= 0) {
            RealtimePreviewFragment.Companion companion = RealtimePreviewFragment.Companion;
            RealtimePreviewBinding realtimePreviewBinding = realtimePreviewFragment.binding;
            realtimePreviewBinding.getClass();
            realtimePreviewBinding.closeButton.setVisibility(0);
        }
    }
    return Unit.INSTANCE;
}
default:
    throw new IllegalStateException("unbuilt kind " + kind);
}
    }
}
