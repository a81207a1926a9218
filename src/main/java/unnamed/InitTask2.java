/*
 * Function0 whose invoke switches on a stored id, casts the stored target to the type that id
 * expects, and produces one value from it. Most ids return a view binding held by the target,
 * using getClass as a null check that throws when the binding is absent. Other ids build MediaPipe
 * segmenters or a TensorFlow Lite interpreter, read the app's version code, create a DAO, run
 * editor setup, launch a background task or filter navigation entries. A target of the wrong type
 * for its id fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.norrebex.gradient.photo.beautification.core.download.db.MaskDownloadDatabase_Impl;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitTask2 implements Function0 {

    /**
     * Selects the branch in invoke; each id fixes what type target must have.
     */
    public final int id;
    public final Object target;

    public InitTask2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ContextHolder contextHolder = (ContextHolder) this.target;
                try {
                    // Runs on the CPU in single-image mode and asks for per-class confidence
                    // masks, not a category mask.
                    BaseOptions baseOptions = BaseOptions.builder().setDelegate(Delegate.CPU).setModelAssetPath("hair_segmenter.tflite").build();
                    ImageSegmenter.ImageSegmenterOptions segmenterOptions = ImageSegmenter.ImageSegmenterOptions.builder().setBaseOptions(baseOptions).setRunningMode(RunningMode.IMAGE).setOutputConfidenceMasks(true).setOutputCategoryMask(false).build();
                    return ImageSegmenter.createFromOptions(contextHolder.context, segmenterOptions);
                } catch (Throwable th) {
                    // Any build failure is logged to Crashlytics with its cause and turned into a
                    // null result, so callers must accept null.
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("Hair segmenter init failed", th));
                    return null;
                }
            case 1:
                SliderFeatureBinding binding = (SliderFeatureBinding) ((LamaEraserTool) this.target).getCurrentBinding();
                // Throws NullPointerException when the tool has no current binding, instead of
                // returning null; the other binding cases behave the same way.
                binding.getClass();
                return binding;
            case 2:
                HairStudioBinding binding2 = ((HairStudioView) this.target).binding;
                binding2.getClass();
                return binding2;
            case 3:
                SliderFeatureBinding binding3 = (SliderFeatureBinding) ((LamaEraserTool) this.target).getCurrentBinding();
                binding3.getClass();
                return binding3;
            case 4:
                SliderFeatureBinding binding4 = (SliderFeatureBinding) ((LamaEraserTool) this.target).getCurrentBinding();
                binding4.getClass();
                return binding4;
            case 5:
                ToolPageBinding binding5 = (ToolPageBinding) ((EditorToolPage) this.target).binding;
                binding5.getClass();
                return binding5;
            case 6:
                FaceHeadResizeToolBinding binding6 = (FaceHeadResizeToolBinding) ((ElreLioToolView) this.target).toolBinding;
                binding6.getClass();
                return binding6;
            case 7:
                BeautyEditor beautyEditor = (BeautyEditor) this.target;
                HeightTool heightTool = beautyEditor.view;
                // The editor's view must already be set; otherwise the helper raises an
                // uninitialized-property error naming it.
                if (heightTool == null) {
                    Objects2.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Bitmap sourceBitmap = beautyEditor.sourceBitmap;
                RefreshTrack refreshTrack = new RefreshTrack(4);
                sourceBitmap.getClass();
                // The source bitmap must be non-null; it is fitted into the tool's image view
                // within the shared editor bounds before any animation starts.
                BitmapLayoutUtils.setFittedBitmap(heightTool.getBinding().image, sourceBitmap, EditorBounds.bounds);
                View imageView = heightTool.getBinding().image;
                // If the image view has not been laid out yet, or a layout is pending, the
                // rectangle animation is deferred to a layout-change listener; otherwise it starts
                // at once. Both paths use the same RefreshTrack.
                if (!imageView.isLaidOut() || imageView.isLayoutRequested()) {
                    imageView.addOnLayoutChangeListener(new OnLayoutChangeAction(1, heightTool, refreshTrack));
                } else {
                    heightTool.animateRectTo(new DefaultValueSupplier(refreshTrack));
                }
                return Unit.INSTANCE;
            case 12:
                JawBinding binding7 = (JawBinding) ((JawToolView) this.target).getToolBinding();
                binding7.getClass();
                return binding7;
            case 15:
                LipsBinding binding8 = (LipsBinding) ((JawToolView) this.target).getToolBinding();
                binding8.getClass();
                return binding8;
            case 16:
                Context context2 = ((LiteRtFaceDetector) this.target).getAppContext();
                try {
                    // Any failure, such as the package lookup throwing, yields 0 instead of an
                    // exception; id 17 does the same with another context source.
                    long longVersionCode = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).getLongVersionCode();
                    return Long.valueOf(longVersionCode);
                } catch (Throwable unused2) {
                    return 0L;
                }
            case 17:
                Context context3 = ((FaceMeshDetector2) this.target).context;
                try {
                    long longVersionCode2 = context3.getPackageManager().getPackageInfo(context3.getPackageName(), 0).getLongVersionCode();
                    return Long.valueOf(longVersionCode2);
                } catch (Throwable unused3) {
                    return 0L;
                }
            case 18:
                LayoutVideoFiltersToolBinding binding9 = (LayoutVideoFiltersToolBinding) ((VideoEditorTool) this.target).getFilterBinding();
                binding9.getClass();
                return binding9;
            case 19:
                TfliteSegmenter tfliteSegmenter = (TfliteSegmenter) this.target;
                try {
                    // The two nested try blocks keep model-loading failures apart from
                    // interpreter-creation failures in the crash log; either way null is returned.
                    MappedByteBuffer modelBuffer = tfliteSegmenter.loadMunetModel();
                    try {
                        org.tensorflow.lite.Interpreter.Options interpreterOptions = new org.tensorflow.lite.Interpreter.Options();
                        // The interpreter runs with four threads.
                        interpreterOptions.setNumThreads(4);
                        return new org.tensorflow.lite.Interpreter(modelBuffer, interpreterOptions);
                    } catch (Throwable interpreterError) {
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("MUNet interpreter init failed", interpreterError));
                        return null;
                    }
                } catch (Throwable loadError) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("MUNet model load failed", loadError));
                    return null;
                }
            case 20:
                MakeupToolPresenter makeupToolPresenter = (MakeupToolPresenter) this.target;
                // Starts a background task for the presenter and returns at once; the result is
                // only Unit.
                CoroutineLauncher2.launch(makeupToolPresenter, null, null, new BackgroundTask(makeupToolPresenter, null), 3);
                return Unit.INSTANCE;
            case 21:
                MakeupToolBinding binding10 = ((MakeupToolHolder) this.target).binding;
                binding10.getClass();
                return binding10;
            case 22:
                MaskDownloadDatabase_Impl database = (MaskDownloadDatabase_Impl) this.target;
                // A new DAO wrapping the database is created on every call.
                return new MaskDownloadDaoImpl(database);
            case 23:
                LayoutMasksShaderBinding binding11 = ((LamaEraserView) this.target).viewBinding;
                binding11.getClass();
                return binding11;
            case 26:
                BitmapProcessor bitmapProcessor = (BitmapProcessor) this.target;
                try {
                    // Same setup as id 0, with a multiclass selfie model and the bitmap
                    // processor's context.
                    BaseOptions baseOptions2 = BaseOptions.builder().setDelegate(Delegate.CPU).setModelAssetPath("selfie_multiclass_256x256.tflite").build();
                    ImageSegmenter.ImageSegmenterOptions segmenterOptions2 = ImageSegmenter.ImageSegmenterOptions.builder().setBaseOptions(baseOptions2).setRunningMode(RunningMode.IMAGE).setOutputConfidenceMasks(true).setOutputCategoryMask(false).build();
                    return ImageSegmenter.createFromOptions(bitmapProcessor.context, segmenterOptions2);
                } catch (Throwable initError) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("Multiclass segmenter init failed", initError));
                    return null;
                }
            case 27:
                // NavBackStackEntry's savedStateHandle (navigation's own lazy holds the checks and the
                // SavedStateViewModel lookup that stood copied here).
                return ((androidx.navigation.NavBackStackEntry) this.target).getSavedStateHandle();
            // Kinds 10, 13, 14, 24, 25 and 28, which no file builds, stand in
            // unbuiltkinds/InitTask2UnbuiltKinds.
            case 10:
            case 13:
            case 14:
            case 24:
            case 25:
            case 28:
                throw new IllegalStateException("unbuilt kind " + this.id);
            default:
                // Ids 8, 9, 11 and any other value not listed end up here: the target must be a
                // State holding a list of back stack entries.
                Iterable iterable = (List) ((State) this.target).getValue();
                ArrayList arrayList = new ArrayList();
                for (Object entry : iterable) {
                    // Keeps, in order, only entries whose destination uses the navigator named
                    // composable; a new list is built on every call.
                    if (Objects2.areEqual(((androidx.navigation.NavBackStackEntry) entry).getDestination().getNavigatorName(), "composable")) {
                        arrayList.add(entry);
                    }
                }
                return arrayList;
        }
    }
}
