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
import android.hardware.camera2.CameraCharacteristics;
import android.renderscript.RenderScript;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.pipe.CameraMetadata;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase_Impl;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of many small actions chosen by type. The class expected for target depends on type, so
 * a mismatched pair fails with ClassCastException when invoked.
 */
public final class TaskDispatcher3 implements Function0 {
    public final int type;
    public final Object target;

    /**
     * Always selects type 2, the frame-rate range lookup. The quirk argument is not stored.
     */
    public TaskDispatcher3(CameraMetadata characteristics, AeFpsRangeLegacyQuirk quirk) {
        this.type = 2;
        this.target = characteristics;
    }

    public TaskDispatcher3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any throwable, checked ones from the decode path included, leaves unchanged through
        // sneakyThrow.
        try {
            Object obj = null;
            switch (this.type) {
                case 0:
                    ((ShareImageViewModel) this.target).onShareClicked();
                    return Unit.INSTANCE;
                case 1:
                    ((ViralItemFragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                case 2: {
                    CameraMetadata characteristics = (CameraMetadata) this.target;
                    CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                    Range[] rangeArr = (Range[]) characteristics.get(key);
                    // A null or empty range array gives null.
                    if (rangeArr != null && rangeArr.length != 0) {
                        Range range = null;
                        for (Range range2 : rangeArr) {
                            // Each bound is normalized on its own: values of 1000 or more are
                            // divided by 1000. So 15000..30000 becomes 15..30, while 15..30 stays
                            // as it is.
                            Range range3 = new Range(Integer.valueOf(((Number) range2.getLower()).intValue() >= 1000 ? ((Number) range2.getLower()).intValue() / 1000 : ((Number) range2.getLower()).intValue()), Integer.valueOf(((Number) range2.getUpper()).intValue() >= 1000 ? ((Number) range2.getUpper()).intValue() / 1000 : ((Number) range2.getUpper()).intValue()));
                            Integer num = (Integer) range3.getUpper();
                            // Keeps only ranges whose upper bound is 30 and picks the lowest lower
                            // bound. From [30,30], [15,30] and [24,60] this returns [15,30]. On a
                            // tie the first one seen wins, and with no range ending at 30 the
                            // result is null.
                            if (num != null && num.intValue() == 30 && (range == null || ((Number) range3.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                                range = range3;
                            }
                        }
                        obj = range;
                    }
                    return obj;
                }
                case 3:
                    return new AnalyticsEventDao((AnalyticsEventDatabase_Impl) this.target);
                case 4: {
                    Context context = ((AnalyticsDependencies) this.target).context;
                    Object packageInfo;
                    // A failed package lookup ends as null instead of propagating.
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (Throwable e) {
                        packageInfo = kotlin.ResultKt.createFailure(e);
                    }
                    return (PackageInfo) (!(packageInfo instanceof kotlin.Result.Failure) ? packageInfo : null);
                }
                case 5:
                    ResultMapper4.applyIfEnabled((PresenterUseCase) this.target);
                    return Unit.INSTANCE;
                case 6: {
                    EditorPageBinding editorPageBinding = (EditorPageBinding) ((EditorToolPage) this.target).binding;
                    // Throws NullPointerException here when the binding is unset at call time. The
                    // other binding cases follow the same rule.
                    Objects.requireNonNull(editorPageBinding);
                    return editorPageBinding;
                }
                case 7: {
                    Object[] objArr = (Object[]) this.target;
                    return new ArrayWrapper(objArr);
                }
                case 8: {
                    VideoBeautyBinding videoBeautyBinding = ((FilterToolPresenter) this.target).binding;
                    Objects.requireNonNull(videoBeautyBinding);
                    return videoBeautyBinding;
                }
                case 9: {
                    AutoToolLayoutBinding autoToolLayoutBinding = (AutoToolLayoutBinding) ((EditorToolPage) this.target).binding;
                    Objects.requireNonNull(autoToolLayoutBinding);
                    return autoToolLayoutBinding;
                }
                case 10: {
                    LamaPanelBinding lamaPanelBinding = (LamaPanelBinding) ((LamaToolPanel) this.target).binding;
                    Objects.requireNonNull(lamaPanelBinding);
                    return lamaPanelBinding;
                }
                case 11: {
                    BeautyViewBinding beautyViewBinding = ((BeautyView) this.target).binding;
                    Objects.requireNonNull(beautyViewBinding);
                    return beautyViewBinding;
                }
                case 12: {
                    BeautificationPresenter presenter = ((BeautificationFragment) this.target).getPresenter();
                    presenter.taskRunner.run(false, new PresenterAction(presenter, 4));
                    return Unit.INSTANCE;
                }
                case 13:
                    return RenderScript.create(((ShapeRenderer) this.target).context);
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
                case 16: {
                    // Coil's BitmapFactoryDecoder decode step (the bounds pass, EXIF orientation,
                    // sampling and density scaling, then the full decode): the served Coil decoder
                    // runs it.
                    coil.decode.BitmapFactoryDecoder decoder = (coil.decode.BitmapFactoryDecoder) this.target;
                    return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> decoder.decode(continuation));
                }
                case 17: {
                    Context context2 = ((BitmapLoader2) this.target).context;
                    return new GalleryExporter(context2);
                }
                case 18: {
                    FaceToolPanelBinding faceToolPanelBinding = (FaceToolPanelBinding) ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolPanelBinding);
                    return faceToolPanelBinding;
                }
                case 19: {
                    FaceItemBinding faceItemBinding = (FaceItemBinding) ((FaceToolItem) this.target).binding;
                    Objects.requireNonNull(faceItemBinding);
                    return faceItemBinding;
                }
                case 20:
                    ((BodyShapeTool2) this.target).inProgress = false;
                    return Unit.INSTANCE;
                case 21: {
                    FaceToolListBinding faceToolListBinding = (FaceToolListBinding) ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolListBinding);
                    return faceToolListBinding;
                }
                case 22:
                    ((BodyShapeTool2) this.target).inProgress = false;
                    return Unit.INSTANCE;
                case 23: {
                    FaceToolSliderBinding faceToolSliderBinding = (FaceToolSliderBinding) ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolSliderBinding);
                    return faceToolSliderBinding;
                }
                case 24: {
                    ProgressViewBinding progressViewBinding = ((ProgressView2) this.target).binding;
                    Objects.requireNonNull(progressViewBinding);
                    return progressViewBinding;
                }
                case 25: {
                    BodyTypesBinding bodyTypesBinding = ((BodyTypesEditor) this.target).binding;
                    Objects.requireNonNull(bodyTypesBinding);
                    return bodyTypesBinding;
                }
                case 26: {
                    FaceToolOptionsBinding faceToolOptionsBinding = (FaceToolOptionsBinding) ((FaceToolPanel) this.target).binding;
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
                    ToolPanelBinding toolPanelBinding = (ToolPanelBinding) ((ToolPanel) this.target).binding;
                    Objects.requireNonNull(toolPanelBinding);
                    return toolPanelBinding;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime. Callers write throw
        // sneakyThrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
