package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.media3.common.util.ParsableByteArray;
import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import javax.inject.Provider;
import androidx.viewbinding.ViewBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.photoeditor.v2.view.LayersCanvasView;
import com.norrebex.gradient.photo.processing.TelveLioLib;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Each instance plays one role chosen by classId and keeps a single target. Every method casts
 * target to the type its role expects, so calling a method that does not fit the role throws
 * ClassCastException.
 */
public final class DrawingListenerD implements ResultListener3<TimestampedValue>, ResultListener4, Provider, SliderChangeListener, ViewBinding, IndexListener, Disposable, GestureHandler, ScaleChangeListener {

    public final int classId;

    public Object target;

    /**
     * Forwards new draw settings to the listener of the page held in target. A null message is
     * ignored everywhere, except that the paint preview below is still refreshed.
     */
    @Override
    public void onResult(TimestampedValue drawMode) {
                switch (this.classId) {
                    case 0:
                        if (drawMode != null) {
                            ((EditorToolPage) this.target).listener.onSettingsChanged(drawMode);
                        }
                        return;
                    case 1:
                        if (drawMode != null) {
                            ElreLioBinding elreLioBinding = ((ElreLioFragment) this.target).binding;
                            Objects.requireNonNull(elreLioBinding);
                            GLGroupSurfaceView gLGroupSurfaceView = (GLGroupSurfaceView) elreLioBinding.surfaceView;
                            float f = drawMode.value;
                            Float f2 = drawMode.x;
                            // Missing x or y coordinates fall back to 0 rather than skipping the
                            // update.
                            float floatValue = f2 != null ? f2.floatValue() : 0.0f;
                            Float f3 = drawMode.y;
                            float floatValue2 = f3 != null ? f3.floatValue() : 0.0f;
                            // The update goes through queueEvent instead of being applied on the
                            // calling thread.
                            gLGroupSurfaceView.queueEvent(new SurfaceUpdateTask(gLGroupSurfaceView, f, floatValue, floatValue2));
                        }
                        return;
                    case 8:
                        if (drawMode != null) {
                            ((EditorToolPage) this.target).listener.onSettingsChanged(drawMode);
                        }
                        return;
                    case 17:
                        if (drawMode != null) {
                            ((BaseViewController) this.target).presenter.showStatus(drawMode);
                        }
                        return;
                    default:
                        PaintToolView paintToolView = (PaintToolView) this.target;
                        if (drawMode != null) {
                            paintToolView.listener.onSettingsChanged(drawMode);
                        }
                        // 0 is View.VISIBLE, so the preview is redrawn with the current color and
                        // size only while it is shown.
                        if (paintToolView.getBinding().preview.getVisibility() == 0) {
                            paintToolView.showPreview(paintToolView.color, paintToolView.size);
                        }
                        return;
            }
    }

    /**
     * The ConnectionResult callback role is play-services code that no project file builds (kinds 5 and 29
     * are the only ones built); its body stands nowhere, so it throws.
     */
    @Override
    public void onResult(com.google.android.gms.common.ConnectionResult connectionStatus) {
        throw new IllegalStateException("library kind " + this.classId);
    }

    @Override
    public void onScaleChanged(float f) {
        switch (this.classId) {
            case 2:
                ((LamaToolPanel) this.target).getFaceTextureBinding().canvas.setScale(f);
                break;
            default:
                LamaEraserTool lamaEraserTool = (LamaEraserTool) this.target;
                lamaEraserTool.getLayoutBinding().drawingView.setScale(f);
                break;
        }
    }

    @Override
    public boolean onDrag(GestureEvent event) {
        LayersCanvasView.handleGesture((LayersCanvasView) this.target);
        return false;
    }

    /**
     * Gestures are accepted only while the canvas is unlocked and some layer is selected.
     */
    @Override
    public boolean isReady() {
        LayersCanvasView layersCanvasView = (LayersCanvasView) this.target;
        return (layersCanvasView.isLocked || layersCanvasView.selectedLayerId == null) ? false : true;
    }

    /**
     * Restores the brush tab's enabled state and theme colors, but only when the canvas is in
     * BRUSH mode. Other modes leave the tab untouched.
     */
    @Override
    public void dispose() {
        LamaEraserTool lamaEraserTool = (LamaEraserTool) this.target;
        if (lamaEraserTool.getLayoutBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
            lamaEraserTool.getLayoutBinding().eraserButton.rootView.setEnabled(true);
            Drawable drawable = lamaEraserTool.getLayoutBinding().eraserButton.iconView.getDrawable();
            Context context = lamaEraserTool.getParentView().getContext();
            Objects.requireNonNull(context);
            drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context));
            TextView textView = lamaEraserTool.getLayoutBinding().eraserButton.textView;
            Context context2 = lamaEraserTool.getParentView().getContext();
            Objects.requireNonNull(context2);
            textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context2));
        }
    }

    /**
     * Repeated notifications for the current filmstrip position are dropped, so the view model
     * sees each change once.
     */
    @Override
    public void onIndexChanged(int i) {
        GalleryPreviewFragment galleryPreviewFragment = (GalleryPreviewFragment) this.target;
        if (i == galleryPreviewFragment.lastFilmstripPosition) {
            return;
        }
        galleryPreviewFragment.lastFilmstripPosition = i;
        galleryPreviewFragment.getViewModel().select(i);
    }

    @Override
    public Object get() {
        ToolState state = (ToolState) ((BitmapProcessor4) this.target).state;
        Preconditions3.checkNotNull(state);
        return state;
    }

    @Override
    public View getRoot() {
        return (MotionLayout) this.target;
    }

    public String getString2(int i) {
        String string = ((Resources) this.target).getString(i);
        Objects.requireNonNull(string);
        return string;
    }

    /**
     * Completed requests are left alone. Removal locks the listener list itself, so any other
     * access to that list must lock the same object.
     */
    public void removeListener(RenderRequest request) {
        if (request.completed) {
            return;
        }
        FilterRenderer filterRenderer = (FilterRenderer) this.target;
        synchronized ((ArrayList) filterRenderer.listeners) {
            ((ArrayList) filterRenderer.listeners).remove(request);
        }
    }

    /**
     * Blurs bitmap in place: the result is copied back into the same bitmap, and that bitmap is
     * also what the continuation resumes with. When z is true, the alpha conversion script first
     * runs in place on the input allocation.
     */
    public Object blurAlphaBitmap(Bitmap bitmap, boolean z, float f, kotlin.coroutines.Continuation c) {
        CancellableContinuationImpl cancellableContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(c), 1);
        cancellableContinuation2.initCancellability();
        ImageScript scriptC_alpha_convert = new ImageScript((RenderScript) this.target, 1);
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create((RenderScript) this.target, Element.A_8((RenderScript) this.target));
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.target, bitmap);
        Allocation createTyped = Allocation.createTyped((RenderScript) this.target, createFromBitmap.getType());
        if (z) {
            scriptC_alpha_convert.convert(createFromBitmap, createFromBitmap);
        }
        // ScriptIntrinsicBlur accepts radii only in (0, 25], so f must fall in that range.
        create.setRadius(f);
        create.setInput(createFromBitmap);
        create.forEach(createTyped);
        create.destroy();
        createTyped.copyTo(bitmap);
        createFromBitmap.destroy();
        createTyped.destroy();
        Result.Companion companion = Result.Companion;
        // The continuation is resumed before getResult is read, and all the work above ran on the
        // calling thread.
        cancellableContinuation2.resumeWith(bitmap);
        Object s = cancellableContinuation2.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * Does the same in-place blur as blurAlphaBitmap, over RGBA_8888 and without the alpha
     * conversion step.
     */
    public Object blurBitmap(Bitmap bitmap, float f, SuspendLambda c) {
        CancellableContinuationImpl cancellableContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(c), 1);
        cancellableContinuation2.initCancellability();
        Objects.requireNonNull(bitmap);
        RenderScript renderScript = (RenderScript) this.target;
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.RGBA_8888(renderScript));
        Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation createTyped = Allocation.createTyped(renderScript, createFromBitmap.getType());
        create.setRadius(f);
        create.setInput(createFromBitmap);
        create.forEach(createTyped);
        create.destroy();
        createTyped.copyTo(bitmap);
        createFromBitmap.destroy();
        createTyped.destroy();
        Result.Companion companion = Result.Companion;
        cancellableContinuation2.resumeWith(bitmap);
        Object s = cancellableContinuation2.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * Renders bitmap through the image editor script into a new outWidth x outHeight ARGB_8888
     * bitmap. The input bitmap is only read.
     */
    public Object applyRenderScriptEffect(Bitmap bitmap, int outWidth, int outHeight, float offsetX, float offsetY, float scale, float angle, SuspendLambda continuation) {
        CancellableContinuationImpl cancellableContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation2.initCancellability();
        Type.Builder builder = new Type.Builder((RenderScript) this.target, Element.RGBA_8888((RenderScript) this.target));
        builder.setX(outWidth);
        builder.setY(outHeight);
        // Usage 1 is Allocation.USAGE_SCRIPT.
        Allocation createTyped = Allocation.createTyped((RenderScript) this.target, builder.create(), Allocation.MipmapControl.MIPMAP_NONE, 1);
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.target, bitmap);
        Objects.requireNonNull(createTyped);
        Objects.requireNonNull(createFromBitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ImageScript scriptC_image_editor = new ImageScript((RenderScript) this.target, 0);
        Allocation createTyped2 = Allocation.createTyped((RenderScript) this.target, new Type.Builder(
                (RenderScript) this.target, Element.RGBA_8888((RenderScript) this.target)).setX(outWidth).setY(outHeight).create(), Allocation.MipmapControl.MIPMAP_NONE, 1);
        // Each variable is set while holding the script's lock.
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(0, createFromBitmap);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(1, createTyped);
        }
        // The angle and both offsets are passed negated; for example, offsetX 12 becomes -12.
        float f2 = -angle;
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(11, f2);
        }
        float f3 = -offsetX;
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(9, f3);
        }
        float f4 = -offsetY;
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(10, f4);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(12, 1.0f);
        }
        // The one scale value is written to two slots.
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(7, scale);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(8, scale);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(3, width);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(4, height);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(5, outWidth);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(6, outHeight);
        }
        scriptC_image_editor.applyTo(createTyped);
        // copyTo needs this bitmap to match the allocation's size and RGBA_8888 layout.
        Bitmap createBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Objects.requireNonNull(createBitmap);
        createTyped.copyTo(createBitmap);
        createTyped2.destroy();
        scriptC_image_editor.destroy();
        createTyped.destroy();
        createFromBitmap.destroy();
        Result.Companion companion = Result.Companion;
        cancellableContinuation2.resumeWith(createBitmap);
        Object s = cancellableContinuation2.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * If both of the last two sizes exceed 1, the first of them is rounded down to even (101
     * becomes 100) before cropping. Otherwise the bitmap comes back unchanged.
     */
    public static Object cropBitmap(Bitmap bitmap, int i, int i2, int i3, int i4, kotlin.coroutines.Continuation continuation) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        CancellableContinuationImpl cancellableContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation2.initCancellability();
        if (i3 > 1 && i4 > 1) {
            if (i3 % 2 != 0) {
                i3--;
            }
            bitmap = TelveLioLib.INSTANCE.cropBitmap(bitmap, i, i2, i3, i4, config);
        }
        Result.Companion companion = Result.Companion;
        cancellableContinuation2.resumeWith(bitmap);
        Object s = cancellableContinuation2.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * Walks the view tree along the matcher path in list and calls callback for every view that
     * the whole path reaches. An empty path matches view itself, and a non-group view with a
     * non-empty path matches nothing.
     */
    public void findAllMatches(View view, List list, kotlin.jvm.functions.Function1 callback) {
        IntStack intStack = (IntStack) this.target;
        int[] iArr = intStack.substack;
        if (list.isEmpty()) {
            callback.invoke(view);
            return;
        }
        if (view instanceof ViewGroup) {
            // The counter stack has a fixed depth. Once it is full, the search below this level
            // stops silently.
            if (iArr.length == intStack.size) {
                return;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            ViewMatcher matcher = (ViewMatcher) list.get(0);
            List subList = list.subList(1, list.size());
            int childCount = viewGroup.getChildCount();
            // Pushes a fresh match counter for this depth; findView increments it on every match.
            int i = intStack.size;
            intStack.size = i + 1;
            iArr[i] = 0;
            for (int i2 = 0; i2 < childCount; i2++) {
                View findView = findView(matcher, viewGroup.getChildAt(i2), i);
                if (findView != null) {
                    findAllMatches(findView, subList, callback);
                }
                int i3 = matcher.index;
                // With a fixed index, no sibling after the index-th match can be selected, so the
                // scan stops early.
                if (i3 >= 0 && iArr[i] > i3) {
                    break;
                }
            }
            // Pops the counter; the stack must never underflow.
            int i4 = intStack.size - 1;
            intStack.size = i4;
            if (i4 < 0) {
                throw new ArrayIndexOutOfBoundsException(i4);
            }
            return;
        }
    }

    /**
     * Like findAllMatches, but the first matcher is tested against view itself (and, in search
     * mode 1, its descendants) instead of only its children.
     */
    public void findFirstMatch(View view, List list, kotlin.jvm.functions.Function1 callback) {
        IntStack intStack = (IntStack) this.target;
        int[] iArr = intStack.substack;
        if (!list.isEmpty()) {
            if (iArr.length == intStack.size) {
                return;
            }
            ViewMatcher matcher = (ViewMatcher) list.get(0);
            List subList = list.subList(1, list.size());
            int i = intStack.size;
            intStack.size = i + 1;
            iArr[i] = 0;
            View findView = findView(matcher, view, i);
            // The counter is popped before recursing, so the rest of the path reuses this depth.
            int i2 = intStack.size - 1;
            intStack.size = i2;
            if (i2 < 0) {
                throw new ArrayIndexOutOfBoundsException(i2);
            }
            if (findView != null) {
                findAllMatches(findView, subList, callback);
            }
        }
    }

    /**
     * Positive slider values are labelled with a '+' sign, while zero and negatives are shown as
     * plain numbers. The position maps to alpha as i / 100 (40 becomes 0.4), and that value goes
     * to both the overlay and the presenter.
     */
    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int i, int i2, boolean z) {
        LamaToolPanel lamaToolPanel = (LamaToolPanel) this.target;
        Objects.requireNonNull(simpleSliderView);
        String concatIntAndString2 = i2 > 0 ? ViewAndTextUtils.concatIntAndString(i2, "+") : String.valueOf(i2);
        ((TextView) lamaToolPanel.getFixShadowBinding().slider.valueText).setText(concatIntAndString2);
        View overlay = lamaToolPanel.getFixShadowBinding().drawingView;
        float alpha = i / 100.0f;
        overlay.setAlpha(alpha);
        ((GarmerixFixPresenter) lamaToolPanel.getPresenter()).amount = alpha;
    }

    /**
     * Tests view against every criterion matcher sets: class (the view's own class or any
     * superclass, by canonical name), id, content description and tag. An unset criterion (null,
     * or -1 for id) matches anything.
     */
    public View findView(ViewMatcher matcher, View view, int i) {
        int[] iArr = ((IntStack) this.target).substack;
        // The counter is read before this view's match increments it, so index n selects the
        // (n+1)-th match at this depth; index 1 returns the second.
        int i2 = iArr[i];
        String str = matcher.className;
        int i3 = matcher.id;
        classCheck:
        {
            if (str != null) {
                Class<?> cls = view.getClass();
                while (true) {
                    String canonicalName = cls.getCanonicalName();
                    if (canonicalName != null && canonicalName.equals(str)) {
                        break;
                    }
                    // Reaching Object without a name match fails the class check and jumps
                    // straight to the descendant search.
                    if (cls == Object.class) {
                        break classCheck;
                    }
                    cls = cls.getSuperclass();
                }
            }
            if (-1 == i3 || view.getId() == i3) {
                String str2 = matcher.contentDescription;
                if (str2 == null || str2.equals(view.getContentDescription())) {
                    String str3 = matcher.tag;
                    if (str3 == null || (view.getTag() != null && str3.equals(view.getTag().toString()))) {
                        iArr[i] = iArr[i] + 1;
                        int i4 = matcher.index;
                        if (i4 == -1 || i4 == i2) {
                            return view;
                        }
                    }
                }
            }
        }
        // In search mode 1, descendants are searched depth-first even when this view failed or its
        // index did not fit.
        if (matcher.searchMode == 1 && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i5 = 0; i5 < childCount; i5++) {
                View findView = findView(matcher, viewGroup.getChildAt(i5), i);
                if (findView != null) {
                    return findView;
                }
            }
        }
        return null;
    }

    /**
     * Only roles 14 and 24 get a target created here (21 moved to librarykinds). Every other role starts with a null
     * target.
     */
    public DrawingListenerD(int i) {
        this.classId = i;
        switch (i) {
            case 14:
                this.target = ByteBuffer.allocateDirect(0);
                return;
            case 24:
                this.target = new IntStack(2, false);
                return;
            default:
                this.target = null;
                return;
        }
    }

    /**
     * Role 29 holds the context's resources. Every other role holds a SessionStore built with a
     * null string.
     */
    public DrawingListenerD(Context context, int i) {
        this.classId = i;
        switch (i) {
            case 29:
                Objects.requireNonNull(context);
                this.target = context.getResources();
                return;
            default:
                com.facebook.appevents.InternalAppEventsLogger sessionStore = new com.facebook.appevents.InternalAppEventsLogger(context, null);
                this.target = sessionStore;
                return;
        }
    }

    /**
     * Always role 12, holding a SessionStore built with s.
     */
    public DrawingListenerD(Context context, String s) {
        this.classId = 12;
        com.facebook.appevents.InternalAppEventsLogger sessionStore = new com.facebook.appevents.InternalAppEventsLogger(context, s);
        this.target = sessionStore;
    }

    public DrawingListenerD(RenderScript s) {
        this.classId = 25;
        // Touches TelveLioLib so that it is initialized before use.
        TelveLioLib telveLioLib = TelveLioLib.INSTANCE;
        this.target = s;
    }

    public DrawingListenerD(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }
}
