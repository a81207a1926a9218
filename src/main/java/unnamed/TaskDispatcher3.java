/*
 * A deferred task whose invoke picks its work by the type code fixed at construction and applies
 * it to a single target object. Most codes fetch a view binding from a fragment, view or presenter
 * and insist that it is non-null. A few codes run a UI action and return Unit. Others build a DAO,
 * a GalleryExporter or a RenderScript context, or look up the app's own PackageInfo. Instances
 * hold no mutable state, so invoke can be called repeatedly, and the building branches return a
 * new object each time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.RenderScript;

import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase_Impl;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher3 implements Function0 {
    /**
     * Selects the branch in invoke; target must be an instance of the class that this branch casts
     * to.
     */
    public final int type;
    public final Object target;

    public TaskDispatcher3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch reaches target only through a cast, so a code paired with the wrong object type
     * fails with ClassCastException.
     */
    @Override
    public final Object invoke() {
        // Any throwable leaves unchanged through sneakyThrow.
        try {
            switch (this.type) {
                // Codes 0 and 1 perform a UI action and return Unit rather than a value.
                case 0:
                    ((ShareImageViewModel) this.target).onShareClicked();
                    return Unit.INSTANCE;
                case 1:
                    ((ViralItemFragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                case 3:
                    // Builds a new DAO around the database on each call.
                    return new AnalyticsEventDao((AnalyticsEventDatabase_Impl) this.target);
                case 4: {
                    Context context = ((AnalyticsDependencies) this.target).context;
                    Object packageInfo;
                    try {
                        // A lookup failure, for example an unknown package name, is captured as a
                        // Result failure and mapped to null below, so this branch returns null
                        // rather than throwing.
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (Throwable e) {
                        packageInfo = kotlin.ResultKt.createFailure(e);
                    }
                    // A successful lookup passes the instanceof check and is cast to PackageInfo.
                    return (PackageInfo) (!(packageInfo instanceof kotlin.Result.Failure) ? packageInfo : null);
                }
                case 6: {
                    EditorPageBinding editorPageBinding = (EditorPageBinding) ((EditorToolPage) this.target).binding;
                    // Every binding branch follows one rule: requireNonNull turns an absent
                    // binding into a NullPointerException here, so callers never receive null.
                    Objects.requireNonNull(editorPageBinding);
                    return editorPageBinding;
                }
                case 8: {
                    VideoBeautyBinding videoBeautyBinding = ((FilterToolPresenter) this.target).getBinding();
                    Objects.requireNonNull(videoBeautyBinding);
                    return videoBeautyBinding;
                }
                case 9: {
                    AutoToolLayoutBinding autoToolLayoutBinding = (AutoToolLayoutBinding) ((EditorToolPage) this.target).binding;
                    Objects.requireNonNull(autoToolLayoutBinding);
                    return autoToolLayoutBinding;
                }
                case 10: {
                    ViewBinding lamaPanelBinding = ((LamaToolPanel) this.target).getViewBinding();
                    Objects.requireNonNull(lamaPanelBinding);
                    return lamaPanelBinding;
                }
                case 11: {
                    BeautyViewBinding beautyViewBinding = ((BeautyView) this.target).binding;
                    Objects.requireNonNull(beautyViewBinding);
                    return beautyViewBinding;
                }
                case 13:
                    // Codes 13 and 27 create a new RenderScript context from the target's context
                    // on every call.
                    return RenderScript.create(((ShapeRenderer) this.target).getContext());
                case 14: {
                    LamaToolBinding lamaViewBinding = ((LamaToolView) this.target).viewBinding;
                    Objects.requireNonNull(lamaViewBinding);
                    return lamaViewBinding;
                }
                case 15: {
                    VideoBeautyBinding videoBeautyBinding2 = ((FilterToolPresenter) this.target).inflatedBinding;
                    Objects.requireNonNull(videoBeautyBinding2);
                    return videoBeautyBinding2;
                }
                case 17: {
                    Context context2 = ((BitmapLoader2) this.target).context;
                    // A new GalleryExporter is built on each call from the loader's context.
                    return new GalleryExporter(context2);
                }
                case 18: {
                    Object faceToolPanelBinding = ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolPanelBinding);
                    return faceToolPanelBinding;
                }
                case 19: {
                    // CanvasView builds this kind (as CropCallback(19, this), its crop constructor);
                    // FaceToolItem is an older name of CanvasView.
                    ViewBinding faceItemBinding = ((CanvasView) this.target).getBinding();
                    Objects.requireNonNull(faceItemBinding);
                    return faceItemBinding;
                }
                case 20:
                    ((BodyShapeTool2) this.target).inProgress = false;
                    return Unit.INSTANCE;
                case 21: {
                    // Codes 18, 21, 23 and 26 all return the same FaceToolPanel.binding field,
                    // typed as Object.
                    Object faceToolListBinding = ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolListBinding);
                    return faceToolListBinding;
                }
                case 22:
                    ((BodyShapeTool2) this.target).inProgress = false;
                    return Unit.INSTANCE;
                case 23: {
                    Object faceToolSliderBinding = ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolSliderBinding);
                    return faceToolSliderBinding;
                }
                case 24: {
                    // BodySkinView builds this kind (as BindingProvider(24, this), its binding lazy);
                    // ProgressView2 is an older name of BodySkinView.
                    BodySkinBinding progressViewBinding = ((BodySkinView) this.target).viewBinding;
                    Objects.requireNonNull(progressViewBinding);
                    return progressViewBinding;
                }
                case 25: {
                    BodyTypesBinding bodyTypesBinding = ((BodyTypesEditor) this.target).viewBinding;
                    Objects.requireNonNull(bodyTypesBinding);
                    return bodyTypesBinding;
                }
                case 26: {
                    Object faceToolOptionsBinding = ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolOptionsBinding);
                    return faceToolOptionsBinding;
                }
                case 27:
                    return RenderScript.create(((BorderToolFragment) this.target).context);
                case 28: {
                    BorderToolBinding borderToolBinding = ((BorderToolView) this.target).binding;
                    Objects.requireNonNull(borderToolBinding);
                    return borderToolBinding;
                }
                default: {
                    // Codes 2, 5, 7, 12 and 16, and any value outside 0 to 28, land here and
                    // expect a ToolPanel target.
                    ViewBinding toolPanelBinding = ((ToolPanel) this.target).viewBinding;
                    Objects.requireNonNull(toolPanelBinding);
                    return toolPanelBinding;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow itself always throws, so this throw statement only ends the catch path
            // and is never executed.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
