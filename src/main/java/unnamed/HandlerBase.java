/*
 * Serves as an abstract base whose behaviour depends on kind, set by whichever constructor ran;
 * the untyped fields owner, state and holder are cast to the types that constructor stored, so a
 * method used with the wrong kind fails with ClassCastException. Many hooks do nothing, a few
 * throw UnsupportedOperationException, and the abstract methods are left to subclasses. Kind 0
 * builds an endlessly repeating animator sized by getSegments, kind 1 shows a snackbar and checks
 * an EditSession, kind 3 posts to and unregisters from an EventDispatcher under a lock, and kind 4
 * checks a VideoToolItem.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

import kotlin.coroutines.Continuation;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.Surface;
import android.view.animation.LinearInterpolator;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The constructor sets kind, which fixes the types behind owner, state and holder. Kind 0 uses a
 * Map, a ValueAnimator and a preview view. Kind 1 uses an edit view and a session. Kind 3 uses a
 * dispatcher and a lock. Kind 4 uses a preview view, a tool item and its filter. Kinds 2 (room-runtime's
 * SharedSQLiteStatement: database, lock flag, lazy statement, release) and 5 (work-runtime's
 * WorkRequest.Builder: id, spec, tags, build) stand in librarykinds/HandlerBaseLibraryKinds.
 */
public abstract class HandlerBase implements StartCallback {
    // selects which of the merged behaviours this instance uses
    public final int kind;
    /**
     * Primary collaborator: the Map for kind 0, MediaEditView for kind 1, EventDispatcher for kind
     * 3, MediaPreviewView for kind 4.
     */
    public Object owner;
    /**
     * Per-kind state: the ValueAnimator for kind 0, the EditSession for kind 1, a private lock
     * object for kind 3, the VideoToolItem for kind 4.
     */
    public Object state;
    /**
     * The preview view for kind 0 and the tool item's filter for kind 4; for kind 1 and kind 3 no
     * shown constructor sets it, so it starts as null.
     */
    public Object holder;

    private void noOp() {
    }

    private void noOpSecondary() {
    }

    public ActivationState getActiveState(boolean fadeOnly) {
        return ActivationState.ACTIVE;
    }

    public AccessState getActiveMode(boolean enabled) {
        return AccessState.ACTIVE;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isLocked() {
        return false;
    }

    public void setPaused(boolean paused) {
    }

    /**
     * state must be an EditSession for kind 1 and a VideoToolItem for every other kind, or the cast
     * fails.
     */
    public boolean isConstraintSatisfied() {
        switch (kind) {
            case 1: {
                ArrayList items = PaidTools.items;
                return PaidTools.isPaid((EditSession) state);
            }

            default: {
                ArrayList items = PaidTools.paidToolNames;
                return PaidTools.isPaid((VideoToolItem) state);
            }
        }
    }

    public void onStarted() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onCancel() {
    }

    public void onBitmapReady(Bitmap bitmap) {}

    public void drawBitmap(Bitmap bitmap, FrameBuffer frameBuffer, FrameTransform transform) {
        throw new UnsupportedOperationException();
    }

    public void onProgress(int progress, long timestamp) {
        throw new UnsupportedOperationException();
    }

    public void submitFrame(FrameBuffer frameBuffer) {
        throw new UnsupportedOperationException();
    }

    public void onComplete() {
    }

    public void onUpdate(FrameBuffer frameBuffer, boolean changed) {
    }

    public void onEvent(SessionListener onEvent) {
        throw new UnsupportedOperationException();
    }

    public void onInit() {
    }

    @Override
    public void onStart() {
        ((EventDispatcher) owner).post(new DispatchAction(3, this), true);
    }

    /**
     * Casts owner to MediaEditView, so it is valid only for kind 1.
     */
    public void cancelWork() {
        ((MediaEditView) owner).showSnackbar();
    }

    public void onRetry() {
    }

    public void onStopped() {
    }

    public void detachListener() throws VideoFrameProcessingException {
        // Locks on state, which for kind 3 is a private Object created in the constructor, so
        // concurrent detach calls on one handler run one at a time; for other kinds state is some
        // other object and is locked instead.
        synchronized (state) {
            DispatchListener listener = (DispatchListener) holder;
            // A null holder means no listener was ever stored, so nothing is unregistered.
            if (listener != null) {
                ((EventDispatcher) owner).unregister(listener);
            }
        }
    }

    public Surface getSurface() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads owner as a Map, which fits kind 0; it falls back to defaultValue when the map is null,
     * when the key maps to null, or when the text does not parse, e.g. "abc" gives the default
     * while "2.5" gives 2.5.
     */
    public float getFloatOrDefault(String key, float defaultValue) {
        Map values = (Map) owner;
        if (values != null) {
            // A missing key yields the default's own text, e.g. 1.0f becomes "1.0", which parses
            // back to the same value.
            String stored = (String) values.getOrDefault(key, String.valueOf(defaultValue));
            if (stored != null) {
                Float parsed = kotlin.text.StringsKt.toFloatOrNull(stored);
                if (parsed != null) {
                    return parsed;
                }
            }
        }
        return defaultValue;
    }

    public abstract void addRenderer(ToolSelectedLambda renderer);

    public abstract void removeRenderer(ToolSelectedLambda renderer);

    public abstract void prepare();

    public abstract void start();

    public abstract void setConfig(RenderConfig config);

    public abstract void setData(ProgressInfo info);

    public abstract void finish();

    public abstract Object evaluate(Continuation continuation);

    public abstract WorkNode build();

    public abstract void runOnce(Function0 action);

    public abstract void runWith(boolean flag, Function0 action);

    public abstract String getLabel();

    public abstract void draw(Canvas canvas, List items, int index, float progress);

    public abstract float[] getSegments();

    public abstract int getCount();

    public abstract ProgressInfo getDataSource();

    public HandlerBase(MediaEditView editView, EditSession session) {
        kind = 1;
        this.owner = editView;
        this.state = session;
    }

    /**
     * The fresh Object in state is the monitor used by detachListener.
     */
    public HandlerBase(EventDispatcher dispatcher) {
        kind = 3;
        this.owner = dispatcher;
        state = new Object();
    }

    public HandlerBase(MediaPreviewView mediaPreviewView, VideoToolItem toolItem) {
        kind = 4;
        owner = mediaPreviewView;
        state = toolItem;
        // Reads toolItem.filter here, so a null toolItem throws NullPointerException before the
        // handler exists.
        holder = toolItem.filter;
    }

    public HandlerBase(AnimatedPreviewView animatedPreviewView, Map map) {
        kind = 0;
        this.holder = animatedPreviewView;
        this.owner = map;
        // getSegments is abstract and runs before any subclass constructor body, so an override
        // must not depend on the subclass's own fields.
        float[] segments = getSegments();
        float sum = 0.0f;
        for (float segment : segments) {
            sum += segment;
        }
        AnimatedPreviewView animatedPreviewView2 = (AnimatedPreviewView) this.holder;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, sum);
        // Each unit of segment length lasts 500 ms, truncated to whole milliseconds: segments
        // {1.0, 0.5} sum to 1.5 and give 750 ms; an empty array gives sum 0, duration 0 and an
        // animator from 0 to 0.
        valueAnimator.setDuration((long) (500.0f * sum));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(animatedPreviewView2);
        valueAnimator.addUpdateListener(animatedPreviewView2);
        // 1 is ValueAnimator.RESTART and -1 is ValueAnimator.INFINITE, so the animation restarts
        // from 0 forever and the preview view keeps getting update callbacks until something stops
        // the animator.
        valueAnimator.setRepeatMode(1);
        valueAnimator.setRepeatCount(-1);
        this.state = valueAnimator;
    }
}
