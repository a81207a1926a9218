package unnamed.unbuiltkinds;

import unnamed.*;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.StrictMode;
import android.util.Size;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Kinds of unnamed.DispatchRunnable12 that no file builds (session 14d, "unbuilt kinds" rule),
 * moved here verbatim with the (ViewRectHelper, View, Rect) constructor (kind 23), which no file
 * calls; this file stays out of the build. Builders (grep of src and stubs, all literal kinds):
 * FilterResultLibraryKinds 9 (library copy), ListenerBroadcaster 13, NamedThreadFactory2 22,
 * SegmenterTask.kt 29. Each moved kind needs classes that stand nowhere: 0 TaskEntry, TaskRemover,
 * ThreadChecks; 1 and 6 FragmentNavigatorEntry (1 FragmentViewListener, 6 OutputHolder); 2
 * FrameInfoSource; 7 ContentEvent; 12 FaceToolItem; 14 PendingItem, PendingItems; 15
 * LifecycleAction, LifecycleHost; 18 ActionEntry, EventContext, EventPredicate, InstanceResult,
 * EmptyInstance; 23 ViewRectHelper; 27 BindingHolder, RenderTarget2, TrackFormat; 28 Timeline.
 */
public final class DispatchRunnable12UnbuiltKinds implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        int kind = this.kind;
        Unit unit = null;
        switch (kind) {
            case 0: {
                // Removes every map key whose id equals an entry's id. Matches are collected first
                // because removing from the HashMap while iterating its key set would throw
                // ConcurrentModificationException.
                TaskRemover taskRemover = (TaskRemover) this.target;
                Set set = (Set) this.argument;
                FrontVideoPageBinding tracker = taskRemover.tracker;
                // A null set throws here, before the thread check and the lock.
                Objects.requireNonNull(set);
                ThreadChecks.checkThread();
                synchronized (tracker.lock) {
                    for (TaskEntry entry : (Set<TaskEntry>) set) {
                        Iterable keys = (Iterable) ((HashMap) tracker.taskMap).keySet();
                        ArrayList matching = new ArrayList();
                        for (Object key : keys) {
                            if (((TaskEntry) key).id.equals(entry.id)) {
                                matching.add(key);
                            }
                        }
                        int size = matching.size();
                        int index = 0;
                        while (index < size) {
                            Object item = matching.get(index);
                            index++;
                            ((HashMap) tracker.taskMap).remove((TaskEntry) item);
                        }
                    }
                }
                return;
            }
            case 1:
                ((FragmentNavigatorEntry) this.target).getInfo().getCurrentFrame().attach((FragmentViewListener) this.argument);
                return;
            case 2: {
                FrameInfoSource info = (Info) this.target;
                info.getCurrentFrame().addListener((androidx.media3.common.Format) this.argument);
                return;
            }
            case 6: {
                // Kind 6. When the last entry is removed, the surface is completed with null and
                // both surface and target are cleared.
                OutputHolder outputHolder = (OutputHolder) this.target;
                FragmentNavigatorEntry entry = (FragmentNavigatorEntry) this.argument;
                synchronized (outputHolder.lock) {
                    outputHolder.entries.remove(entry);
                    // surface must be non-null whenever entries end up empty, including after
                    // removing an entry that was not present.
                    if (outputHolder.entries.isEmpty()) {
                        Objects.requireNonNull(outputHolder.surface);
                        outputHolder.surface.complete(null);
                        outputHolder.surface = null;
                        outputHolder.target = null;
                    }
                }
                return;
            }
            case 7:
                ((androidx.core.util.Consumer) this.target).accept((ContentEvent) this.argument);
                return;
            case 12: {
                GroupParam group = (GroupParam) this.target;
                FaceToolItem tool = (FaceToolItem) this.argument;
                // params must hold hue, saturation and luminance at indices 0, 1 and 2.
                ControlParams hue = (ControlParams) group.params.get(0);
                ControlParams saturation = (ControlParams) group.params.get(1);
                ControlParams luminance = (ControlParams) group.params.get(2);
                tool.getEltaNixBinding().hueSlider.setTag(group);
                tool.getEltaNixBinding().hueSlider.setMin(hue.min);
                tool.getEltaNixBinding().hueSlider.setMid(hue.mid);
                tool.getEltaNixBinding().hueSlider.setMax(hue.max);
                tool.getEltaNixBinding().hueSlider.setStep(hue.step);
                tool.getEltaNixBinding().hueSlider.setLineGradientPositions(new float[]{0.0f, 1.0f});
                tool.getEltaNixBinding().hueSlider.setLineGradientColors(tool.getHslRangeColors(group.key, "hue"));
                tool.getEltaNixBinding().hueSlider.m(hue.value, true);
                tool.getEltaNixBinding().saturationSlider.setTag(group);
                tool.getEltaNixBinding().saturationSlider.setMin(saturation.min);
                tool.getEltaNixBinding().saturationSlider.setMid(saturation.mid);
                tool.getEltaNixBinding().saturationSlider.setMax(saturation.max);
                tool.getEltaNixBinding().saturationSlider.setStep(saturation.step);
                tool.getEltaNixBinding().saturationSlider.setLineGradientPositions(new float[]{0.0f, 1.0f});
                tool.getEltaNixBinding().saturationSlider.setLineGradientColors(tool.getHslRangeColors(group.key, "saturation"));
                tool.getEltaNixBinding().saturationSlider.m(saturation.value, true);
                tool.getEltaNixBinding().luminanceSlider.setTag(group);
                tool.getEltaNixBinding().luminanceSlider.setMin(luminance.min);
                tool.getEltaNixBinding().luminanceSlider.setMid(luminance.mid);
                tool.getEltaNixBinding().luminanceSlider.setMax(luminance.max);
                tool.getEltaNixBinding().luminanceSlider.setStep(luminance.step);
                tool.getEltaNixBinding().luminanceSlider.setLineGradientPositions(new float[]{0.0f, 1.0f});
                tool.getEltaNixBinding().luminanceSlider.setLineGradientColors(tool.getHslRangeColors(group.key, "luminance"));
                tool.getEltaNixBinding().luminanceSlider.m(luminance.value, true);
                TextView hueLabel = tool.getEltaNixBinding().hueLabel;
                int hueValue = hue.value;
                // Positive values get a leading '+', others print as they are: 5 → "+5", 0 → "0",
                // -3 → "-3".
                hueLabel.setText(hueValue > 0 ? "+".concat(String.valueOf(hueValue)) : String.valueOf(hueValue));
                TextView saturationLabel = tool.getEltaNixBinding().saturationLabel;
                int saturationValue = saturation.value;
                saturationLabel.setText(saturationValue > 0 ? "+".concat(String.valueOf(saturationValue)) : String.valueOf(saturationValue));
                TextView luminanceLabel = tool.getEltaNixBinding().luminanceLabel;
                int luminanceValue = luminance.value;
                luminanceLabel.setText(luminanceValue > 0 ? "+".concat(String.valueOf(luminanceValue)) : String.valueOf(luminanceValue));
                // 153 of 255, about 60% opaque.
                tool.getEltaNixBinding().panel.getBackground().setAlpha(153);
                return;
            }
            case 14: {
                PendingItems pendingItems = (PendingItems) this.target;
                PendingItem[] items = (PendingItem[]) this.argument;
                FragmentNavigator navigator = pendingItems.navigator;
                // Items go straight to the navigator when one is attached; otherwise they are
                // queued in pending.
                if (navigator != null) {
                    navigator.dispatch(items);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    pendingItems.pending.add(items);
                    return;
                }
                return;
            }
            case 15: {
                LifecycleHost watcher = (LifecycleHost) this.target;
                ActionCallback block = (ActionCallback) this.argument;
                watcher.getLifecycle().addObserver(new LifecycleAction(0, block, watcher));
                return;
            }
            case 18: {
                EventContext eventContext = (EventContext) this.argument;
                // Every entry receives exactly one result: a DefaultInstance with the predicate's
                // result on a match, EmptyInstance otherwise.
                for (ActionEntry actionEntry : (List<ActionEntry>) this.target) {
                    Object value = eventContext.value;
                    EventPredicate predicate = actionEntry.predicate;
                    InstanceResult result = predicate.matches(value) ? new DefaultInstance(predicate.result()) : EmptyInstance.INSTANCE;
                    actionEntry.channel.send(result);
                }
                return;
            }
            case 23:
                ViewRectHelper.applyRect((View) this.target, (Rect) this.argument);
                return;
            case 27: {
                BindingHolder bindingHolder = (BindingHolder) this.target;
                RenderTarget2 renderTarget = (RenderTarget2) this.argument;
                bindingHolder.formatListener.onFormat(((TrackFormat) renderTarget.format).mimeType);
                return;
            }
            case 28: {
                SessionStore sessionStore = (SessionStore) this.target;
                Timeline timeline = (Timeline) this.argument;
                ((VideoRenderer) sessionStore.renderer).timelineListener.onTimeline(timeline);
                return;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    public DispatchRunnable12UnbuiltKinds(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * viewRectHelper is not stored; kind 23 passes view and rect to ViewRectHelper.applyRect.
     */
    public DispatchRunnable12UnbuiltKinds(ViewRectHelper viewRectHelper, View view, Rect rect) {
        this.kind = 23;
        this.target = view;
        this.argument = rect;
    }
}
