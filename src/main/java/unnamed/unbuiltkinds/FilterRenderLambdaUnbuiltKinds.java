package unnamed.unbuiltkinds;

import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Trace;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.norrebex.gradient.photo.elrelio.domain.EditorStep;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.elrelio.model.filter.FilterConfig;
import com.norrebex.gradient.photo.projects.model.VideoProjectMeta;
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;
import com.norrebex.gradient.photo.video.model.state.VideoEditorState;
import com.norrebex.persona.ui.MainActivity;
import com.norrebex.persona.ui.onboarding.view.OnboardingView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FilterRenderLambda (see README: unbuilt kinds):
 * kinds that no file constructs (the project builds FilterRenderLambda only as kinds 3, 4, 7, 9,
 * 10, 14 and 28, plus the library constructor; no older-name builder of 11, 12, 13, 25
 * or 26 has an owner whose casts fit) and whose bodies need classes or members that
 * stand nowhere under any name.
 * - Kind 1 (OverlayCallback): OverlayEvent.
 * - Kind 11: PendingAction.
 * - Kind 12 (TonalPresetController preview): TonalPresetView, ToneAdjustView.
 * - Kind 13: AspectPreviewTool.
 * - Kind 25 (video export release): VideoExporter, LiteRtFaceLandmarker, ContextTracer, media3 k1.
 * - Kind 26: ShaderProgram.action (ShaderProgram has no such member).
 * - Kind 18 (notify a config's listener with the config): SessionConfig, ResultListener7 (it
 *   may be camera-core code; no library class of that shape is known).
 * Left out of the build.
 */
public final class FilterRenderLambdaUnbuiltKinds extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $case;
   public final Object INSTANCE;

   public FilterRenderLambdaUnbuiltKinds(Object receiver, Continuation completion, int caseId) {
      super(2, completion);
      this.$case = caseId;
      this.INSTANCE = receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.$case) {
         case 1:
            return new FilterRenderLambda((OverlayCallback)this.INSTANCE, completion, 1);
         case 11:
            return new FilterRenderLambda((PendingAction)this.INSTANCE, completion, 11);
         case 12:
            return new FilterRenderLambda((TonalPresetController)this.INSTANCE, completion, 12);
         case 13:
            return new FilterRenderLambda((AspectPreviewTool)this.INSTANCE, completion, 13);
         case 25:
            return new FilterRenderLambda((VideoExporter)this.INSTANCE, completion, 25);
         case 26:
            return new FilterRenderLambda((ShaderProgram)this.INSTANCE, completion, 26);
         case 18:
            return new FilterRenderLambda((SessionConfig)this.INSTANCE, completion, 18);
         default:
            throw new IllegalStateException("unbuilt kind " + this.$case);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch (this.$case) {
            case 1: {
               ResultKt.throwOnFailure(result);
               ((OverlayCallback)this.INSTANCE).invoke(OverlayEvent.INSTANCE);
               return Unit.INSTANCE;
            }
            case 11: {
               ResultKt.throwOnFailure(result);
               ((PendingAction)this.INSTANCE).invoke();
               return Unit.INSTANCE;
            }
            case 12: {
               ResultKt.throwOnFailure(result);
               TonalPresetController controller = (TonalPresetController)this.INSTANCE;
               Bitmap previewBitmap = controller.previewBitmap;
               previewBitmap.getClass();
               int mode = controller.mode;
               previewBitmap.getClass();
               // Mode 0 draws into the tonal preset view; every other mode draws into the tone
               // adjust view.
               switch (mode) {
                  case 0:
                     ((TonalPresetView)controller.requireView()).getBinding().previewImage.setImageBitmap(previewBitmap);
                     break;
                  default:
                     ((ToneAdjustView)controller.requireView()).getBinding().previewImage.setImageBitmap(previewBitmap);
                     break;
               }
               return Unit.INSTANCE;
            }
            case 13: {
               ResultKt.throwOnFailure(result);
               AspectPreviewTool tool = (AspectPreviewTool)this.INSTANCE;
               Bitmap bitmap = tool.bitmap;
               // Float division: 1080x1920 gives 0.5625. A zero height gives Infinity, or NaN when
               // the width is also zero, instead of throwing.
               tool.aspectRatio = (float)bitmap.getWidth() / (float)bitmap.getHeight();
               ((ImageLoadListener)tool.getView()).onStop();
               tool.showPreview(tool.createPreview(bitmap));
               return Unit.INSTANCE;
            }
            case 25: {
               ResultKt.throwOnFailure(result);
               VideoExporter exporter = (VideoExporter)this.INSTANCE;
               androidx.media3.transformer.k1 transformer = exporter.transformer;
               // Releases in order: the transformer, the face landmarker, then the pose detector.
               // Each field is cleared afterwards, so a repeated run finds null and skips that
               // release.
               if (transformer != null) {
                  transformer.b();
               }

               exporter.transformer = null;
               AnalyzerConfig faceDetector = exporter.faceDetector;
               if (faceDetector != null) {
                  ((FaceLandmarker)faceDetector.landmarker.getValue()).close();
               }

               exporter.faceDetector = null;
               LiteRtFaceLandmarker poseDetector = exporter.poseDetector;
               if (poseDetector != null) {
                  poseDetector.release();
               }

               exporter.poseDetector = null;
               // The scope is cancelled before the processing thread quits. The result of
               // quitSafely is returned instead of Unit.
               ContextTracer.cancel(exporter.coroutineScope, null);
               return exporter.processingThread.quitSafely();
            }
            case 26: {
               ResultKt.throwOnFailure(result);
               ((FilterResult)((ShaderProgram)this.INSTANCE).action).invoke();
               return Unit.INSTANCE;
            }
            case 18: {
               ResultKt.throwOnFailure(result);
               SessionConfig config = (SessionConfig)this.INSTANCE;
               // With a null config or no listener, nothing is notified.
               if (config != null) {
                  ResultListener7 listener = config.listener;
                  if (listener != null) {
                     listener.handle(config);
                  }
               }

               return Unit.INSTANCE;
            }
            default:
               throw new IllegalStateException("unbuilt kind " + this.$case);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
