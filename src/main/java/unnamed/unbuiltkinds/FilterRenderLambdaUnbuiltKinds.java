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
 * 10 and 28, plus the library constructor; no older-name builder of 11, 12, 13, 25
 * or 26 has an owner whose casts fit) and whose bodies need classes or members that
 * stand nowhere under any name.
 * - Kind 1 (OverlayCallback): OverlayEvent.
 * - Kind 11: PendingAction.
 * - Kind 12 (TonalPresetController preview): TonalPresetView, ToneAdjustView.
 * - Kind 13: AspectPreviewTool.
 * - Kind 14 (ElreLioStorage project listing): ProjectSummary, FileStats.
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
         case 14:
            return new FilterRenderLambda((ElreLioStorage)this.INSTANCE, completion, 14);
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
            case 14: {
               ResultKt.throwOnFailure(result);
               ElreLioStorage editorStorage = (ElreLioStorage)this.INSTANCE;
               Context context;
               ArrayList photoDirs = ElreLioStorage.listSubdirectories(new File((context = editorStorage.context).getFilesDir(), "face-editor"));
               ArrayList photoProjects = new ArrayList<>();
               int photoCount = photoDirs.size();
               int photoIndex = 0;

               while (photoIndex < photoCount) {
                  Object item = photoDirs.get(photoIndex);
                  photoIndex++;
                  File dir = (File)item;
                  File projectFile = new File(dir, "project.json");
                  ElreLioState state = editorStorage.readState(projectFile);
                  ProjectSummary summary;
                  photoBlock: {
                     EditorStep currentStep;
                     // A photo project counts only if project.json yields a state that has a
                     // current step. Any other directory is skipped.
                     if (state != null && (currentStep = state.getCurrentStep()) != null) {
                        String originalPath = currentStep.getOriginalPath();
                        File originalFile;
                        // An original path that is null or does not point to a regular file counts
                        // as absent.
                        if (originalPath == null || !(originalFile = new File(dir, originalPath)).isFile()) {
                           originalFile = null;
                        }

                        String previewPath = currentStep.getPreviewPath();
                        File previewFile;
                        previewBlock: {
                           // The preview falls back to the original file. If neither exists, the
                           // project is skipped.
                           if (previewPath != null) {
                              previewFile = new File(dir, previewPath);
                              if (!previewFile.isFile()) {
                                 previewFile = null;
                              }
                              if (previewFile != null) {
                                 break previewBlock;
                              }
                           }

                           if (originalFile == null) {
                              summary = null;
                              break photoBlock;
                           }

                           previewFile = originalFile;
                        }

                        // The original path falls back to the preview path. The size covers the
                        // whole project directory.
                        summary = new ProjectSummary(
                           Objects.requireNonNull(dir.getName()),
                           MediaType3.PHOTO,
                           Objects.requireNonNull(previewFile.getAbsolutePath()),
                           Objects.requireNonNull(originalFile == null ? previewFile.getAbsolutePath() : originalFile.getAbsolutePath()),
                           state.getSteps().size(),
                           projectFile.lastModified(),
                           FileStats.directorySize(dir),
                           null
                        );
                     } else {
                        summary = null;
                     }
                  }

                  if (summary != null) {
                     photoProjects.add(summary);
                  }
               }

               ArrayList videoDirs = ElreLioStorage.listSubdirectories(new File(context.getFilesDir(), "video-editor"));
               ArrayList videoProjects = new ArrayList<>();
               int videoCount = videoDirs.size();
               int videoIndex = 0;

               while (videoIndex < videoCount) {
                  Object item = videoDirs.get(videoIndex);
                  videoIndex++;
                  File dir = (File)item;
                  JsonParser3 parser = editorStorage.storage;
                  File projectFile = new File(dir, "project.json");
                  VideoEditorState state;
                  if (projectFile.isFile()) {
                     try {
                        Object parsed = parser.fromJson(VideoEditorState.class, kotlin.io.FilesKt.readText(projectFile, kotlin.text.Charsets.UTF_8));
                        // The state is null when project.json is missing, cannot be parsed (the
                        // error is reported to Crashlytics) or has no steps. Such a directory is
                        // skipped.
                        if (((Collection)((VideoEditorState)parsed).getSteps()).isEmpty()) {
                           parsed = null;
                        }
                        state = (VideoEditorState)parsed;
                     } catch (Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        state = null;
                     }
                  } else {
                     state = null;
                  }

                  ProjectSummary summary;
                  if (state != null) {
                     dir.getClass();
                     parser.getClass();
                     File metaFile = new File(dir, "video_project.json");
                     VideoProjectMeta meta;
                     if (metaFile.isFile()) {
                        try {
                           meta = (VideoProjectMeta)parser.fromJson(VideoProjectMeta.class, kotlin.io.FilesKt.readText(metaFile, kotlin.text.Charsets.UTF_8));
                        } catch (Throwable e) {
                           FirebaseCrashlytics.getInstance().recordException(e);
                           meta = null;
                        }
                     } else {
                        meta = null;
                     }

                     // A video project also needs a readable video_project.json and a preview.jpg
                     // file; otherwise it is skipped.
                     if (meta != null) {
                        File previewFile = new File(dir, "preview.jpg");
                        if (!previewFile.isFile()) {
                           previewFile = null;
                        }

                        if (previewFile != null) {
                           File projectMetaFile = new File(dir, "video_project.json");
                           String name = dir.getName();
                           name.getClass();
                           MediaType3 type = MediaType3.VIDEO;
                           String previewPath = previewFile.getAbsolutePath();
                           previewPath.getClass();
                           String source = meta.getSource();
                           source.getClass();
                           // Only the source "source.mp4" is resolved to a file inside the project
                           // directory. Any other source string is kept as given.
                           if (source.equals("source.mp4")) {
                              source = new File(dir, source).getAbsolutePath();
                              source.getClass();
                           }

                           int stepCount = state.getSteps().size();
                           // Uses the newer of the two json files. For example, times 1000 and
                           // 1500 give 1500.
                           long lastModified = Math.max(projectFile.lastModified(), projectMetaFile.lastModified());
                           long size = FileStats.directorySize(dir);
                           long durationMs = meta.getDurationMs();
                           Long boxedDuration = durationMs;
                           // A duration that is not positive becomes null. For example, 0 gives
                           // null and 4200 gives 4200.
                           Long duration = durationMs > 0L ? boxedDuration : null;
                           summary = new ProjectSummary(name, type, previewPath, source, stepCount, lastModified, size, duration);
                        } else {
                           summary = null;
                        }
                     } else {
                        summary = null;
                     }
                  } else {
                     summary = null;
                  }

                  if (summary != null) {
                     videoProjects.add(summary);
                  }
               }

               // Video summaries are concatenated before photo summaries, and the combined list is
               // then sorted with comparator 9.
               return ListUtils.sortedWith(ListUtils.plus(videoProjects, photoProjects), new SortComparator(9));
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
