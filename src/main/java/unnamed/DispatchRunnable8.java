/*
 * Holds four untyped arguments and an integer selector, and runs the action the selector picks.
 * run casts each argument to the type its case expects, so whoever builds the runnable must pass
 * matching objects in the right positions; a mismatch fails with ClassCastException only when run
 * is called. The actions hand three bitmaps to a brush renderer or a tool panel, forward a
 * download error to a listener, place a light-control view over a face, or release LiteRT tensors
 * and models. Any selector without a case throws IllegalStateException.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.TransportContext;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.SizeF;

import androidx.work.impl.WorkDatabase;

import com.google.ai.edge.litert.CompiledModel;
import com.google.ai.edge.litert.Environment;
import com.google.ai.edge.litert.TensorBuffer;
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView;

import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;

/** Runs one of several deferred actions, chosen by {@link #kind}, on up to four captured arguments. */
public final class DispatchRunnable8 implements Runnable {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Only the values 0, 4, 8, 9, 11, 12 and 15 have cases; any other value makes run throw.
     */
    public final int kind;

    public DispatchRunnable8(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                BrushGLSurfaceView brushView = (BrushGLSurfaceView) arg0;
                Bitmap brushBitmap = (Bitmap) arg1;
                Bitmap brushMaskBitmap = (Bitmap) arg2;
                Bitmap brushTextureBitmap = (Bitmap) arg3;
                StrokeRenderer strokeRenderer = brushView.renderer;
                if (strokeRenderer != null) {
                    // The bitmaps are stored in argument order: arg1 as the brush bitmap, arg2 as
                    // the intense brush bitmap, arg3 as the canvas bitmap.
                    strokeRenderer.brushBitmap = brushBitmap;
                    strokeRenderer.intenseBrushBitmap = brushMaskBitmap;
                    strokeRenderer.canvasBitmap = brushTextureBitmap;
                    return;
                } else {
                    // The renderer property was never set; this call throws
                    // UninitializedPropertyAccessException naming "renderer".
                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
            // The panel's setup receives the three bitmaps in argument order.
            case 4:
                ((SyvaVexToolPanel) arg0).setupSyvaVex((Bitmap) arg1, (Bitmap) arg2, (Bitmap) arg3);
                return;
            case 8:
                // The download listener's error callback (download, error, throwable); DispatchRunnable6
                // hands the same listener the download for its queued/running/finished callbacks.
                ((FetchListener) arg0).onError((DownloadInfo) arg1, (com.tonyodev.fetch2.Error) arg2, (Exception) arg3);
                return;
            case 9:
                ArrayList tensors = (ArrayList) arg0;
                CompiledModel compiledModel = (CompiledModel) arg1;
                MaskImageInferenceRunner maskRunner = (MaskImageInferenceRunner) arg2;
                File file = (File) arg3;
                // The inner block logs a release failure and carries on, and the outer finally
                // removes the file in every case. Because the loop stops at the first close that
                // throws, later tensors and the model stay open after a failure.
                try {
                    try {
                        Iterator iterator = tensors.iterator();
                        while (iterator.hasNext()) {
                            ((TensorBuffer) iterator.next()).close();
                        }
                        // The model may be null here, but the tensor list may not, since it is
                        // iterated unconditionally.
                        if (compiledModel != null) {
                            compiledModel.close();
                        }
                    } catch (Exception e) {
                        Logger3.ensureInitialized();
                        // Logged at level 4 together with the runner's model name and the
                        // exception.
                        Logger3.instance.log("MaskImageDuoGpuInference3Runner: LiteRT release failed for " + maskRunner.modelName, 4, e);
                    }
                } finally {
                    // The file is removed whether or not the release succeeded.
                    if (file != null) {
                        file.delete();
                    }
                }
                return;
            // Cases 11 and 12 do the same thing: they move the light point on the light-control
            // view and then give it the face center and size. They differ only in which view's
            // binding supplies the control.
            case 11:
                ToolPanel blendingRenderer = (ToolPanel) arg0;
                PointF lightPoint = (PointF) arg1;
                PointF faceCenter = (PointF) arg2;
                SizeF faceSize = (SizeF) arg3;
                FaceLightControlView.setLightPoint(blendingRenderer.getFacePositionBinding().lightControl, lightPoint);
                blendingRenderer.getFacePositionBinding().lightControl.setFace(faceCenter, faceSize);
                return;
            case 12:
                FaceRelightToolView relightView = (FaceRelightToolView) arg0;
                PointF relightPoint = (PointF) arg1;
                PointF relightFaceCenter = (PointF) arg2;
                SizeF relightFaceSize = (SizeF) arg3;
                FaceLightControlView.setLightPoint(relightView.getBinding().lightControl, relightPoint);
                relightView.getBinding().lightControl.setFace(relightFaceCenter, relightFaceSize);
                return;
            case 15:
                ArrayList videoTensors = (ArrayList) arg0;
                CompiledModel videoModel = (CompiledModel) arg1;
                Environment environment = (Environment) arg2;
                VideoInferenceLiteRtRunner videoRunner = (VideoInferenceLiteRtRunner) arg3;
                // Releases in order: tensors first, then the model, then the environment; a null
                // model or environment is skipped.
                try {
                    Iterator videoIterator = videoTensors.iterator();
                    while (videoIterator.hasNext()) {
                        ((TensorBuffer) videoIterator.next()).close();
                    }
                    if (videoModel != null) {
                        videoModel.close();
                    }
                    if (environment != null) {
                        environment.close();
                    }
                    return;
                } catch (Exception e) {
                    Logger3.instance.log(StringUtils.concatStrings("VideoInferenceLiteRTRunner: LiteRT release failed for ", videoRunner.modelName), 4, e);
                    return;
                }
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
