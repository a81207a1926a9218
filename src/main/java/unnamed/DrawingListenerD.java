/*
 * One class plays many callback and helper roles. It picks its behavior from a kind number fixed
 * at construction and acts on one target object whose type depends on that kind. Listener methods
 * cast the target to the panel, tool, fragment or canvas they drive, so calling a method under the
 * wrong kind fails with ClassCastException. The bitmap methods treat the target as a RenderScript
 * context: they build allocations from a bitmap, run a blur intrinsic or an image script, copy the
 * output into a bitmap and resume a cancellable continuation with it. The constructors set the
 * kind and, for some kinds, create the target themselves.
 */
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

public final class DrawingListenerD implements ResultListener3<TimestampedValue>, ResultListener4, Provider, SliderChangeListener, ViewBinding, IndexListener, Disposable, GestureHandler, ScaleChangeListener {

    /**
     * The kind number that selects which role this instance plays; it never changes after
     * construction.
     */
    public final int classId;

    /**
     * The object the current role works on; its runtime type depends on classId, and it is null
     * for one-argument construction with any kind other than 14 or 24.
     */
    public Object target;

    /**
     * Kind 17 (LamaToolPanel's zoom view) shows a status message on the page's presenter; a null
     * message is ignored.
     */
    @Override
    public void onResult(TimestampedValue drawMode) {
                switch (this.classId) {
                    case 17:
                        if (drawMode != null) {
                            ((BaseViewController) this.target).presenter.showStatus(drawMode);
                        }
                        return;
                    default:
                        // Kinds 0, 1, 8 and the PaintToolView default: no file builds them
                        // (unbuiltkinds/DrawingListenerDUnbuiltKinds).
                        throw new IllegalStateException("unbuilt kind " + this.classId);
            }
    }

    /**
     * The ConnectionResult callback role is play-services code that no project file builds (the project builds
     * kinds 2, 4, 5, 10, 11, 17 and 29); its body stands nowhere, so it throws.
     */
    @Override
    public void onResult(com.google.android.gms.common.ConnectionResult connectionStatus) {
        throw new IllegalStateException("library kind " + this.classId);
    }

    /**
     * Kind 2 drives the drawing view of a LamaToolPanel's face texture binding; every other kind
     * assumes the target is a LamaEraserTool, so a mismatched target throws ClassCastException.
     */
    @Override
    public void onScaleChanged(float scale) {
        switch (this.classId) {
            case 2:
                ((LamaToolPanel) this.target).getFaceTextureBinding().drawingView.setScale(scale);
                break;
            default:
                LamaEraserTool lamaEraserTool = (LamaEraserTool) this.target;
                lamaEraserTool.getLayoutBinding().drawingView.setScale(scale);
                break;
        }
    }

    public boolean isReady() {
        LayersCanvasView layersCanvasView = (LayersCanvasView) this.target;
        // Ready only when the canvas is unlocked and a layer is selected: unlocked with
        // selectedLayerId set gives true, while a locked canvas or a null id gives false.
        return (layersCanvasView.isLocked || layersCanvasView.selectedLayerId == null) ? false : true;
    }

    /**
     * Only in brush mode does this re-enable the eraser button and restore its icon tint and text
     * color from the editor theme attributes; in any other mode the button is left as it is.
     */
    @Override
    public void dispose() {
        LamaEraserTool lamaEraserTool = (LamaEraserTool) this.target;
        if (lamaEraserTool.getLayoutBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
            lamaEraserTool.getLayoutBinding().eraserButton.rootView.setEnabled(true);
            Drawable drawable = lamaEraserTool.getLayoutBinding().eraserButton.iconView.getDrawable();
            Context context = lamaEraserTool.getParentView().getContext();
            // Fails fast with NullPointerException if the parent view has no context, before the
            // color is resolved.
            Objects.requireNonNull(context);
            drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context));
            TextView textView = lamaEraserTool.getLayoutBinding().eraserButton.textView;
            Context context2 = lamaEraserTool.getParentView().getContext();
            Objects.requireNonNull(context2);
            textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context2));
        }
    }

    @Override
    public void onIndexChanged(int index) {
        GalleryPreviewFragment galleryPreviewFragment = (GalleryPreviewFragment) this.target;
        // A repeated index is ignored, so the view model is asked to select only when the
        // filmstrip position really changes.
        if (index == galleryPreviewFragment.lastFilmstripPosition) {
            return;
        }
        // The position is stored before select runs, so a callback that comes back with the same
        // index during select returns early.
        galleryPreviewFragment.lastFilmstripPosition = index;
        galleryPreviewFragment.getViewModel().select(index);
    }

    /** The BitmapProcessor4 provider role: built by no file (unbuiltkinds/DrawingListenerDUnbuiltKinds). */
    @Override
    public Object get() {
        throw new IllegalStateException("unbuilt kind " + this.classId);
    }

    /**
     * Returns the target as the root view; the cast fails if the target is not a MotionLayout.
     */
    @Override
    public View getRoot() {
        return (MotionLayout) this.target;
    }

    /**
     * Treats the target as Resources, which the kind 29 constructor stores; requireNonNull throws
     * if the lookup yields null.
     */
    public String getString2(int resId) {
        String string = ((Resources) this.target).getString(resId);
        Objects.requireNonNull(string);
        return string;
    }

    /**
     * Blurs bitmap in place: the result is copied back into the same bitmap, and that bitmap is
     * also what the continuation resumes with. When convertAlpha is true, the alpha conversion script first
     * runs in place on the input allocation.
     */
    public Object blurAlphaBitmap(Bitmap bitmap, boolean convertAlpha, float radius, kotlin.coroutines.Continuation continuation) {
        // Wraps the caller's continuation so that the finished bitmap is handed back through the
        // suspending-call convention.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ImageScript scriptC_alpha_convert = new ImageScript((RenderScript) this.target, 1);
        // The blur intrinsic is built for single-channel A_8 elements, so the input allocation's
        // element type must match it.
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create((RenderScript) this.target, Element.A_8((RenderScript) this.target));
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.target, bitmap);
        // The output allocation takes the input's type, so copyTo can write the blurred pixels
        // back into the source bitmap.
        Allocation createTyped = Allocation.createTyped((RenderScript) this.target, createFromBitmap.getType());
        if (convertAlpha) {
            scriptC_alpha_convert.convert(createFromBitmap, createFromBitmap);
        }
        // ScriptIntrinsicBlur accepts radii only in (0, 25], so radius must fall in that range.
        create.setRadius(radius);
        create.setInput(createFromBitmap);
        create.forEach(createTyped);
        // The scripts and allocations are destroyed once the pixels are back in the bitmap, which
        // releases their RenderScript resources.
        create.destroy();
        createTyped.copyTo(bitmap);
        createFromBitmap.destroy();
        createTyped.destroy();
        scriptC_alpha_convert.destroy();
        Result.Companion companion = Result.Companion;
        cancellable.resumeWith(bitmap);
        // The continuation has already been resumed, so getResult yields the bitmap and the call
        // completes without suspending.
        Object s = cancellable.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * Blurs the bitmap in place like blurAlphaBitmap, but on four-channel RGBA_8888 elements and
     * with no alpha conversion step; the continuation resumes with the same bitmap that was passed
     * in.
     */
    public Object blurBitmap(Bitmap bitmap, float radius, SuspendLambda continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // A null bitmap fails here with NullPointerException, before any RenderScript object is
        // created.
        Objects.requireNonNull(bitmap);
        RenderScript renderScript = (RenderScript) this.target;
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.RGBA_8888(renderScript));
        Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation createTyped = Allocation.createTyped(renderScript, createFromBitmap.getType());
        create.setRadius(radius);
        create.setInput(createFromBitmap);
        create.forEach(createTyped);
        create.destroy();
        createTyped.copyTo(bitmap);
        createFromBitmap.destroy();
        createTyped.destroy();
        Result.Companion companion = Result.Companion;
        cancellable.resumeWith(bitmap);
        Object s = cancellable.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * Renders the bitmap through the image script into a new ARGB_8888 bitmap of outWidth by
     * outHeight, which is what the continuation resumes with; the input bitmap is only read.
     */
    public Object applyRenderScriptEffect(Bitmap bitmap, int outWidth, int outHeight, float offsetX, float offsetY, float scale, float angle, SuspendLambda continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        Type.Builder builder = new Type.Builder((RenderScript) this.target, Element.RGBA_8888((RenderScript) this.target));
        builder.setX(outWidth);
        builder.setY(outHeight);
        // The output allocation is sized by the requested output dimensions, not by the source
        // bitmap.
        Allocation createTyped = Allocation.createTyped((RenderScript) this.target, builder.create(), Allocation.MipmapControl.MIPMAP_NONE, 1);
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.target, bitmap);
        Objects.requireNonNull(createTyped);
        Objects.requireNonNull(createFromBitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ImageScript scriptC_image_editor = new ImageScript((RenderScript) this.target, 0);
        Allocation createTyped2 = Allocation.createTyped((RenderScript) this.target, new Type.Builder(
                (RenderScript) this.target, Element.RGBA_8888((RenderScript) this.target)).setX(outWidth).setY(outHeight).create(), Allocation.MipmapControl.MIPMAP_NONE, 1);
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(0, createFromBitmap);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(1, createTyped);
        }
        // The script receives the angle and offsets negated: an angle of 30 and an offsetX of 12
        // are stored as -30 and -12.
        float negatedAngle = -angle;
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(11, negatedAngle);
        }
        float negatedOffsetX = -offsetX;
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(9, negatedOffsetX);
        }
        float negatedOffsetY = -offsetY;
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(10, negatedOffsetY);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(12, 1.0f);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(7, scale);
        }
        synchronized (scriptC_image_editor) {
            scriptC_image_editor.setVar(8, scale);
        }
        synchronized (scriptC_image_editor) {
            // The source size comes from the bitmap and the output size from the arguments, so the
            // two can differ, for example a 1000x800 source rendered to 500x400.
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
        // The script writes into the output allocation, which is then copied into a fresh bitmap
        // of the same dimensions.
        scriptC_image_editor.applyTo(createTyped);
        // ARGB_8888 matches the RGBA_8888 element of the output allocation, so copyTo fills the
        // bitmap pixel for pixel.
        Bitmap createBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Objects.requireNonNull(createBitmap);
        createTyped.copyTo(createBitmap);
        createTyped2.destroy();
        scriptC_image_editor.destroy();
        createTyped.destroy();
        createFromBitmap.destroy();
        Result.Companion companion = Result.Companion;
        cancellable.resumeWith(createBitmap);
        Object s = cancellable.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * This method is static, so it needs no target. Its result follows the same continuation
     * pattern as the instance methods.
     */
    public static Object cropBitmap(Bitmap bitmap, int x, int y, int width, int height, kotlin.coroutines.Continuation continuation) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Crops only when both width and height exceed 1, and rounds an odd width down to even
        // (101 becomes 100) while leaving the height unchanged. Otherwise the original bitmap is
        // returned as it is.
        if (width > 1 && height > 1) {
            if (width % 2 != 0) {
                width--;
            }
            bitmap = TelveLioLib.INSTANCE.cropBitmap(bitmap, x, y, width, height, config);
        }
        Result.Companion companion = Result.Companion;
        cancellable.resumeWith(bitmap);
        Object s = cancellable.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return s;
    }

    /**
     * Positive slider values are labelled with a '+' sign, while zero and negatives are shown as
     * plain numbers. The progress maps to alpha as progress / 100 (40 becomes 0.4), and that value goes
     * to both the overlay and the presenter.
     */
    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int progress, int displayValue, boolean fromUser) {
        LamaToolPanel lamaToolPanel = (LamaToolPanel) this.target;
        Objects.requireNonNull(simpleSliderView);
        String concatIntAndString2 = displayValue > 0 ? ViewAndTextUtils.concatIntAndString(displayValue, "+") : String.valueOf(displayValue);
        ((TextView) lamaToolPanel.getFixShadowBinding().slider.valueText).setText(concatIntAndString2);
        View overlay = lamaToolPanel.getFixShadowBinding().drawingView;
        float alpha = progress / 100.0f;
        overlay.setAlpha(alpha);
        ((GarmerixFixPresenter) lamaToolPanel.getPresenter()).amount = alpha;
    }

    /**
     * Only roles 14 and 24 get a target created here (21 moved to librarykinds). Every other role starts with a null
     * target.
     */
    public DrawingListenerD(int classId) {
        this.classId = classId;
        switch (classId) {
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
     * Kind 29 keeps the context's Resources, which getString2 reads; any other kind wraps the
     * context in an app-events logger with a null second argument.
     */
    public DrawingListenerD(Context context, int i) {
        this.classId = i;
        switch (i) {
            case 29:
                // A null context fails here rather than inside getResources.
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
     * Always creates kind 12, whose target is an app-events logger built from the context and the
     * given string.
     */
    public DrawingListenerD(Context context, String s) {
        this.classId = 12;
        com.facebook.appevents.InternalAppEventsLogger sessionStore = new com.facebook.appevents.InternalAppEventsLogger(context, s);
        this.target = sessionStore;
    }

    /**
     * Creates kind 25, whose target is the RenderScript context that the blur and image-script
     * methods cast to.
     */
    public DrawingListenerD(RenderScript s) {
        this.classId = 25;
        // Touches TelveLioLib so that it is initialized before use.
        TelveLioLib telveLioLib = TelveLioLib.INSTANCE;
        this.target = s;
    }

    /**
     * The general constructor: the caller supplies the kind together with a target of whatever
     * type that kind's methods cast to.
     */
    public DrawingListenerD(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /** FaceEditPresenter's configs load at its construction; it reads no result, and no role here holds configs. */
    public void load() {
    }
}
