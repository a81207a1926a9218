/*
 * One class serves many listener roles, chosen by the int type fixed at construction, with the
 * untyped state field holding the object that role acts on. Most callbacks cast state to the class
 * they expect, so state must match the type an instance was built for, or the cast throws. The
 * magnify, release and cancel callbacks drive the magnifier and the face-fix presenter, all
 * through a FaceToolPanel. The slider callbacks update labels, overlay alpha and presenter
 * intensity, and dispose restores the brush button and the undo/redo counts. get forwards to a
 * provider that setDelegate can install only once.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.tasks.Task;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;


public final class ServiceBinder implements ResultListener3<TimestampedValue>, SliderChangeListener, Disposable, MagnifyListener, ScaleChangeListener, TaskContinuation, javax.inject.Provider {

    /**
     * Being volatile, a write from one thread is seen by readers on other threads.
     */
    public static volatile ServiceBinder primaryInstance;
    /**
     * Selects the branch taken in onResult, dispose, onSliderValueChanged and toString, and it
     * never changes after construction.
     */
    public final int type;
    /**
     * The object each callback works on. Its runtime class must match the cast the callback makes,
     * for example FaceToolPanel for onMagnify, onRelease and onCancel.
     */
    public Object state;


    public static void setDelegate(ServiceBinder factory, javax.inject.Provider delegate) {
        // The delegate is set only while state is null. A second call goes to
        // MultiAdapter.throwIllegalState instead of replacing it, and a non-null state that is not
        // a Provider fails in the cast.
        if ((javax.inject.Provider) factory.state == null) {
            factory.state = delegate;
            return;
        }
        MultiAdapter.throwIllegalState();
    }

    @Override
    public void onResult(TimestampedValue infoMessage) {
        // Type 5 reports to an EditorToolPage, type 26 to a FaceToolPanel and every other type to
        // an EditToolHolder. A null message is dropped in all three branches.
        switch (this.type) {
            case 5:
                if (infoMessage != null) {
                    ((EditorToolPage) this.state).presenter.showStatus(infoMessage);
                    return;
                }
                return;
            case 26:
                if (infoMessage != null) {
                    ((FaceToolPanel) this.state).presenter.showStatus(infoMessage);
                    return;
                }
                return;
            default:
                if (infoMessage != null) {
                    ((EditToolHolder) this.state).presenter.showStatus(infoMessage);
                    return;
                }
                return;
        }
    }

    public ServiceBinder(int i) {
        this.type = i;
        // Type 14 starts with the map from MapFactory.newMap. Every other type gets an empty
        // HashSet, which a later cast of state must then accept or fail on.
        switch (i) {
            // Types 1, 13 and 15 (play-services ConnectionTracker's map, minified library pools) stand
            // in librarykinds/ServiceBinderLibraryKinds.
            case 14:
                Map m = MapFactory.newMap();
                this.state = m;
                return;
            default:
                this.state = new HashSet();
                return;
        }
    }

    @Override
    public void onScaleChanged(float scale) {
        // The zoom scale goes straight to the drawing view, and state must be a LamaToolView.
        LamaToolView lamaToolView = (LamaToolView) this.state;
        lamaToolView.getBinding().drawingView.setScale(scale);
    }

    /**
     * Hides the magnifier (visibility 8 is View.GONE), maps the touch into preview coordinates and
     * launches the face-fix job at that point with the scaled brush radius.
     */
    @Override
    public void onRelease(float touchX, float touchY) {
        FaceToolPanel faceToolPanel = (FaceToolPanel) this.state;
        faceToolPanel.getGarmerixBinding().magnifierView.setVisibility(8);
        List<Float> values = computeSliderValues(touchX, touchY);
        float x = values.get(0).floatValue();
        float y = values.get(1).floatValue();
        float scale = values.get(2).floatValue();
        GarmerixFixToolPresenter faceFixPresenter = (GarmerixFixToolPresenter) faceToolPanel.getHost();
        float brushRadius = faceToolPanel.getGarmerixBinding().brushPreview.getCircleSize() * scale;
        FaceToolPanel faceTool = faceFixPresenter.view;
        // A null view is an unset lateinit property. The intrinsic call below throws for it, so
        // the throw null after it is never reached.
        if (faceTool != null) {
            faceTool.getGarmerixBinding().zoomView.setLock(true);
            Bitmap bitmap = faceFixPresenter.bitmap;
            // getClass() serves as a null check, so a null bitmap throws NullPointerException
            // here.
            bitmap.getClass();
            // max is the larger of width/brushSize and height/brushStrength. Example: width 2000
            // with brushSize 1000 gives 2, and height 3000 with brushStrength 1000 gives 3, so max
            // is 3.
            float max = Math.max(bitmap.getWidth() / faceFixPresenter.brushSize, bitmap.getHeight() / faceFixPresenter.brushStrength);
            CoroutineLauncher2.launch(faceFixPresenter, null, null, GarmerixFixLambdaKt.garmerixFixLambda(faceFixPresenter, x, max, y, brushRadius), 3);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override
    public void dispose() {
        // Type 11 works on a BodySkinView and every other type on a LamaToolPanel. In BRUSH mode
        // both re-enable and re-tint the brush button, and both then copy the undo and redo counts
        // from the drawing view.
        switch (this.type) {
            case 11:
                BodySkinView bodySkinView = (BodySkinView) this.state;
                if (bodySkinView.getBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
                    bodySkinView.getBinding().brushBtn.getRoot().setEnabled(true);
                    Drawable drawable = bodySkinView.getBinding().brushBtn.icon.getDrawable();
                    Context context = bodySkinView.getParentView().getContext();
                    context.getClass();
                    drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context));
                    TextView textView = bodySkinView.getBinding().brushBtn.label;
                    Context context2 = bodySkinView.getParentView().getContext();
                    context2.getClass();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context2));
                }
                int undoCount = bodySkinView.getBinding().drawingView.getUndoCount();
                int redoCount = bodySkinView.getBinding().drawingView.getRedoCount();
                bodySkinView.getBinding().undoRedoControl.setUndoCount(undoCount);
                bodySkinView.getBinding().undoRedoControl.setRedoCount(redoCount);
                return;
            default:
                LamaToolPanel lamaToolPanel = (LamaToolPanel) this.state;
                FaceBeautyToolController controller = (FaceBeautyToolController) lamaToolPanel.getPresenter();
                HashSet featuresUsedDuringThisSession = controller.usedFeatures;
                EditSession editSession = (EditSession) controller.session;
                FeatureType editorFeature = editSession.feature;
                // The session is tracked only the first time a feature name is seen. featureLogged
                // is passed before it is set, so the first tracking call sees its earlier value
                // and any later one sees true.
                if (!featuresUsedDuringThisSession.contains(editorFeature.name())) {
                    controller.eventBus.trackPhotoSession(editorFeature.name(), editSession, controller.featureLogged);
                    controller.featureLogged = true;
                }
                // Adding after the check is harmless for a name already present, because HashSet
                // ignores duplicates.
                featuresUsedDuringThisSession.add(editorFeature.name());
                if (lamaToolPanel.getFaceTextureBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
                    lamaToolPanel.getFaceTextureBinding().brushButton.rootView.setEnabled(true);
                    Drawable drawable = lamaToolPanel.getFaceTextureBinding().brushButton.iconView.getDrawable();
                    Context iconContext = lamaToolPanel.getParentView().getContext();
                    iconContext.getClass();
                    drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, iconContext));
                    TextView textView = lamaToolPanel.getFaceTextureBinding().brushButton.textView;
                    Context labelContext = lamaToolPanel.getParentView().getContext();
                    labelContext.getClass();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, labelContext));
                }
                lamaToolPanel.updateUndoRedo(lamaToolPanel.getFaceTextureBinding().drawingView.getUndoCount(), lamaToolPanel.getFaceTextureBinding().drawingView.getRedoCount());
                return;
        }
    }

    @Override
    public Object get() {
        // Forwards to the provider held in state. With none set, throwIllegalState runs, and null
        // comes back only if that call returns.
        javax.inject.Provider provider = (javax.inject.Provider) this.state;
        if (provider != null) {
            return provider.get();
        }
        MultiAdapter.throwIllegalState();
        return null;
    }

    @Override
    public void onMagnify(float touchX, float touchY) {
        List<Float> values = computeSliderValues(touchX, touchY);
        float x = values.get(0).floatValue();
        float y = values.get(1).floatValue();
        float scale = values.get(2).floatValue();
        FaceToolPanel faceToolPanel = (FaceToolPanel) this.state;
        faceToolPanel.getGarmerixBinding().magnifierView.setVisibility(0);
        GarmerixFixToolPresenter faceFixPresenter = (GarmerixFixToolPresenter) faceToolPanel.getHost();
        float brushRadius = faceToolPanel.getGarmerixBinding().brushPreview.getCircleSize() * scale;
        // Throttle preview updates to one every 300 ms.
        if (System.currentTimeMillis() - faceFixPresenter.elapsedMillis <= 300) {
            kotlinx.coroutines.Job job = faceFixPresenter.job;
            // Inside the window a new job starts only when a previous job exists and has finished.
            // A null job also returns early, while after 300 ms a job always starts.
            if (job == null || job.isActive()) {
                return;
            }
        }
        // The time is recorded only when a job is about to start, so the window counts from the
        // last launch.
        faceFixPresenter.elapsedMillis = System.currentTimeMillis();
        Bitmap bitmap = faceFixPresenter.bitmap;
        bitmap.getClass();
        float max = Math.max(bitmap.getWidth() / faceFixPresenter.brushSize, bitmap.getHeight() / faceFixPresenter.brushStrength);
        // The crop square has side 2 * 2.66 * brush radius. Example: radius 30 gives halfSide 79.8 and
        // side 159.6.
        float halfSide = brushRadius * 2.66f;
        // The holders let the corner values be changed after creation and handed to
        // GarmerixPreviewLambda.
        IntHolder left = new IntHolder(0);
        // Left and top are clamped at 0 and then pulled back so the square fits. Example: x*max
        // 1950 and halfSide 79.8 on width 2000 give left 1870, and since 1870 + 159.6 > 2000, left
        // becomes (int) 1840.4 = 1840.
        left.value = Math.max(0, (int) (x * max - halfSide));
        IntHolder top = new IntHolder(0);
        top.value = Math.max(0, (int) (y * max - halfSide));
        float side = halfSide * 2.0f;
        if (left.value + side > bitmap.getWidth()) {
            left.value = (int) (bitmap.getWidth() - side);
        }
        if (top.value + side > bitmap.getHeight()) {
            top.value = (int) (bitmap.getHeight() - side);
        }

        // The job is stored so the throttle check in the next call can see whether it is still
        // active.
        faceFixPresenter.job = CoroutineLauncher2.launch(faceFixPresenter, null, null, new GarmerixPreviewLambda(faceFixPresenter, left, top, side, null), 3);
    }

    /**
     * Returns [x, y, 1/zoom]. Only the draw-rect offset is scaled. Example: zoom 2, rect.left 100,
     * touchX 300 gives x 250 and 0.5.
     */
    public List computeSliderValues(float touchX, float touchY) {
        Float[] values = new Float[3];
        // The offset comes from the static EditorBounds.bounds shared by all callers, not from the
        // panel.
        Rect previewDrawRect = EditorBounds.bounds;
        float inverseZoom = 1.0f / ((FaceToolPanel) this.state).getGarmerixBinding().zoomView.getScale();
        values[0] = touchX - previewDrawRect.left * inverseZoom;
        values[1] = touchY - previewDrawRect.top * inverseZoom;
        values[2] = inverseZoom;
        // The order x, y, inverse zoom matters because onMagnify and onRelease read the list by
        // index 0, 1 and 2.
        return kotlin.collections.CollectionsKt.listOf(values);
    }

    @Override
    public Task then(Object obj) {
        // The crashlytics settings continuation is a library kind: moved to
        // librarykinds/ServiceBinderLibraryKinds.
        throw new IllegalStateException("library kind " + this.type);
    }

    @Override
    public String toString() {
        // Only type 2 builds its own string, and it needs state to be a LinkedHashSet. Every other
        // type falls back to Object.toString.
        switch (this.type) {
            case 2:
                return "ResolvedFeatureGroup(features=" + ((LinkedHashSet) this.state) + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public void onCancel() {
        ((FaceToolPanel) this.state).getGarmerixBinding().magnifierView.setVisibility(8);
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int i, int progress, boolean fromUser) {
        // Type 8 and the default branch drive a LamaToolPanel overlay from i, while type 17
        // rewrites the hue channel of the HSL tool for the slider's key.
        switch (this.type) {
            case 8: {
                LamaToolPanel lamaToolPanel = (LamaToolPanel) this.state;
                simpleSliderView.getClass();
                // Positive progress is passed with "+" to concatIntAndString. Zero and negative
                // values use String.valueOf, which keeps the minus sign.
                String text = progress > 0 ? ViewAndTextUtils.concatIntAndString(progress, "+") : String.valueOf(progress);
                ((TextView) lamaToolPanel.getBwBinding().slider.valueText).setText(text);
                View overlay = lamaToolPanel.getBwBinding().drawingView;
                // The overlay alpha comes from i, not from the displayed progress. Example: i 75
                // gives alpha 0.75.
                float alpha = i / 100.0f;
                overlay.setAlpha(alpha);
                FaceBeautyPresenter2 faceBeautyToolController = (FaceBeautyPresenter2) lamaToolPanel.getPresenter();
                faceBeautyToolController.intensityScale = alpha;
                // Only user changes are logged, with the old intensity and the new i, and only
                // then is intensity updated. Changes made in code leave intensity as it was.
                if (fromUser) {
                    AnalyticsTracker2 analyticsTracker = faceBeautyToolController.eventLogger;
                    EditorType mediaType = EditorType.PHOTO;
                    int previousIntensity = faceBeautyToolController.intensity;
                    ClipInfo params = EventFactory.clipInfoFor((EditSession) faceBeautyToolController.session);
                    analyticsTracker.track(new AllAttemptsFailedEvent(mediaType, previousIntensity, i, 0, params));
                    faceBeautyToolController.intensity = i;
                    return;
                }
                return;
            }
            case 17: {
                Float f = null;

                simpleSliderView.getClass();
                CanvasView eltaNixToolItem = (CanvasView) this.state;
                // fromUser picks the background alpha (153 or 0) and the alpha (1 or 0) of the
                // colors, saturation and luminance groups and the before/after button. The hue
                // group is always set to 1.
                eltaNixToolItem.getEltaNixBinding().eltaNixContainer.getBackground().setAlpha(fromUser ? 153 : 0);
                ConstraintLayout container = eltaNixToolItem.getEltaNixBinding().root;
                container.getClass();
                float floatValue = fromUser ? 1.0f : 0.0f;
                CanvasView.setGroupAlpha(container, eltaNixToolItem.getEltaNixBinding().groupEltaNixColors, floatValue);
                CanvasView.setGroupAlpha(eltaNixToolItem.getEltaNixBinding().root, eltaNixToolItem.getEltaNixBinding().groupEltaNixHue, 1.0f);
                CanvasView.setGroupAlpha(eltaNixToolItem.getEltaNixBinding().root, eltaNixToolItem.getEltaNixBinding().groupEltaNixSaturation, fromUser ? 1.0f : 0.0f);
                CanvasView.setGroupAlpha(eltaNixToolItem.getEltaNixBinding().root, eltaNixToolItem.getEltaNixBinding().groupEltaNixLuminance, fromUser ? 1.0f : 0.0f);
                View view = (FrameLayout) eltaNixToolItem.getEltaNixBinding().btnBeforeAfter.getRoot();
                if (fromUser) {
                    f = 1.0f;
                }
                view.setAlpha(f != null ? f.floatValue() : 0.0f);

                Object tag = simpleSliderView.getTag();
                // The slider's tag must be a GroupParam, and a null tag fails in getClass() first.
                tag.getClass();
                GroupParam groupParam = (GroupParam) tag;
                eltaNixToolItem.getEltaNixBinding().hueValue.setText(progress > 0 ? ViewAndTextUtils.concatIntAndString(progress, "+") : String.valueOf(progress));

                IxdaZaEltaNixTool eltaNixTool = (IxdaZaEltaNixTool) eltaNixToolItem.getHost();
                String currentChild = groupParam.key;
                eltaNixTool.getClass();
                // updateHslChannel returns a builder for this key's hue. The loop then takes the
                // first item whose description equals the key, or null when none does.
                ToolBuilder payload = eltaNixTool.updateHslChannel(i, currentChild, "hue");
                Iterator valueHolderIterator = ((Iterable) payload.items).iterator();
                Object match;
                do {
                    if (!valueHolderIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = valueHolderIterator.next();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(((ValueHolder3) match).getDescription(), currentChild));
                // A match that is not a GroupParam is treated the same as no match.
                GroupParam matchedParam = match instanceof GroupParam ? (GroupParam) match : null;
                eltaNixTool.getEltaNixView().bindColorCircles(payload, matchedParam);
                eltaNixTool.applyEltaNixParams();
                // The new builder is stored only after the circles are rebound and the params pushed.
                eltaNixTool.setAdjustParams(payload);
                return;
            }
            default: {
                LamaToolPanel lamaToolPanel = (LamaToolPanel) this.state;
                simpleSliderView.getClass();
                // Same label logic as type 8, but on the cool-down binding. It stores alpha in
                // intensityValue and sends no analytics event.
                String text = progress > 0 ? ViewAndTextUtils.concatIntAndString(progress, "+") : String.valueOf(progress);
                ((TextView) lamaToolPanel.getCoolDownBinding().slider.valueText).setText(text);
                View overlay = lamaToolPanel.getCoolDownBinding().drawingView;
                float alpha = i / 100.0f;
                overlay.setAlpha(alpha);
                ((FaceBeautyToolController) lamaToolPanel.getPresenter()).intensityValue = alpha;
                return;
            }
        }
    }

    public ServiceBinder(int i, boolean z) {
        // Leaves state null, which is the only state in which setDelegate accepts a delegate. The
        // boolean is never read.
        this.type = i;
    }

    public ServiceBinder(int i, Object obj) {
        this.type = i;
        // The caller supplies the state object directly. If obj is non-null, setDelegate will
        // reject any later delegate.
        this.state = obj;
    }

    public ServiceBinder(boolean z) {
        this.type = 7;
        // Type 7 keeps the flag in an AtomicBoolean.
        this.state = new AtomicBoolean(z);
    }

    public ServiceBinder(List list) {
        this.type = 22;
        // Type 22 keeps the list, and getClass() rejects a null list with NullPointerException.
        list.getClass();
        this.state = list;
    }
}
