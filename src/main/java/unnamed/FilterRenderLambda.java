/*
 * Runs one of many small coroutine bodies, picked by the integer $case given at construction,
 * against a receiver object held in INSTANCE. Callers invoke it as a two-argument function; invoke
 * calls create to build a fresh instance that keeps the same case and receiver, then runs
 * invokeSuspend on it with Unit. invokeSuspend casts the receiver to the type that case expects,
 * does its work and returns at once. The work ranges from loading filter configs and scanning
 * saved photo and video projects to tearing down an EGL recorder, running a mask pipeline, reading
 * masks from drawing views and updating views. Some case ids throw IllegalStateException instead
 * of running.
 */
package unnamed;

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

// Coroutine body shared by many call sites; $case selects which one runs.
public final class FilterRenderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Branch selector read by create, invoke and invokeSuspend. It is carried into each new
    * instance unchanged, except that ids create does not list fall to its default and become 29.
    */
   public final int $case;
   /**
    * Receiver of the selected body. Each branch casts it to its own class, so a receiver of the
    * wrong type fails with ClassCastException the first time create or invokeSuspend touches it.
    */
   public final Object INSTANCE;

   /**
    * The receiver and caseId must agree: caseId picks the class that INSTANCE is later cast to.
    */
   public FilterRenderLambda(Object receiver, Continuation completion, int caseId) {
      // Arity 2 matches the Function2 interface, so the runtime treats this as a two-parameter
      // suspend lambda.
      super(2, completion);
      this.$case = caseId;
      this.INSTANCE = receiver;
   }

   /**
    * Builds a new instance for each run so that runs never share state. The value argument is
    * ignored, and every listed branch casts INSTANCE first, which catches a mismatched receiver
    * before any work starts.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.$case) {
         case 0:
            return new FilterRenderLambda((FeatureJsonLoader)this.INSTANCE, completion, 0);
         case 2:
            return new FilterRenderLambda((BaseEffectPresenter)this.INSTANCE, completion, 2);
         case 3:
            return new FilterRenderLambda((GlVideoRecorder)this.INSTANCE, completion, 3);
         case 4:
            return new FilterRenderLambda((MaskBlendProgram)this.INSTANCE, completion, 4);
         case 5:
            return new FilterRenderLambda((GlShaderPass)this.INSTANCE, completion, 5);
         case 6:
            return new FilterRenderLambda((ThumbnailLoader)this.INSTANCE, completion, 6);
         case 7:
            return new FilterRenderLambda((BeautyEditor)this.INSTANCE, completion, 7);
         case 8:
            return new FilterRenderLambda((MainActivity)this.INSTANCE, completion, 8);
         case 9:
            return new FilterRenderLambda((OnboardingFragment2)this.INSTANCE, completion, 9);
         case 10:
            return new FilterRenderLambda((PaintToolController)this.INSTANCE, completion, 10);
         case 15:
            return new FilterRenderLambda((ValueHolder2)this.INSTANCE, completion, 15);
         case 16:
            return new FilterRenderLambda((RealtimePreviewPresenter)this.INSTANCE, completion, 16);
         case 17:
            return new FilterRenderLambda((ThumbnailLoader)this.INSTANCE, completion, 17);
         case 19:
            return new FilterRenderLambda((SessionConfigs)this.INSTANCE, completion, 19);
         case 20:
            return new FilterRenderLambda((FaceBeautyPresenter2)this.INSTANCE, completion, 20);
         case 21:
            return new FilterRenderLambda((SmoothnessToolPresenter)this.INSTANCE, completion, 21);
         case 22:
            return new FilterRenderLambda((ThumbnailLoader)this.INSTANCE, completion, 22);
         case 23:
            return new FilterRenderLambda((FaceSkinToneTool)this.INSTANCE, completion, 23);
         case 27:
            return new FilterRenderLambda((ElreLioPresenter2)this.INSTANCE, completion, 27);
         case 28:
            return new FilterRenderLambda((PreviewEffectProcessor)this.INSTANCE, completion, 28);
         // Case 14 sits apart from the ascending ids but behaves like the others: it passes the
         // storage receiver on under the same id.
         case 14:
            return new FilterRenderLambda((ElreLioStorage)this.INSTANCE, completion, 14);
         // These ids have no body. Because invoke always goes through create, invoking one of them
         // throws here before invokeSuspend can run.
         case 1:
         case 11:
         case 12:
         case 13:
         case 25:
         case 26:
         case 18:
            throw new IllegalStateException("unbuilt kind " + this.$case);
         // Every id not named above, such as 24 or 29, gets a BlurTool receiver and id 29. For
         // example, create on an instance with id 24 returns one with id 29, and that instance
         // then runs the default branch of invokeSuspend.
         default:
            return new FilterRenderLambda((BlurTool)this.INSTANCE, completion, 29);
      }
   }

   /**
    * Every branch calls create and then invokeSuspend with Unit; they differ only in the cast of
    * the first argument. Case 15 expects Unit, case 19 expects SessionConfigs and the rest expect
    * CoroutineScope, so passing another non-null type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.$case) {
         case 0:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((FilterRenderLambda)this.create((Unit)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 16:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 17:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 18:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 19:
            return ((FilterRenderLambda)this.create((SessionConfigs)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 20:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 21:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 22:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 23:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 25:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 26:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 27:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 28:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Dispatches on $case. Each branch runs to completion without suspending and returns its value
    * directly as the coroutine result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch (this.$case) {
            case 0: {
               // Rethrows the failure if the resumed result carries one, so no work runs after a
               // failed resume.
               ResultKt.throwOnFailure(result);
               FeatureJsonLoader loader = (FeatureJsonLoader)this.INSTANCE;
               // The loader's assets field is cast to Context and used to open the bundled effects
               // config file.
               InputStream stream = ((Context)loader.assets).getAssets().open("effects_configs.json");
               // Fails fast with NullPointerException if the stream is null, before a reader is
               // wrapped around it.
               stream.getClass();
               Charset charset = Charsets.UTF_8;
               InputStreamReader reader = new InputStreamReader(stream, charset);
               // Decodes UTF-8 through an 8192-character buffer; readText then pulls the whole
               // file into one string.
               BufferedReader bufferedReader = new BufferedReader(reader, 8192);

               String json;
               try {
                  json = kotlin.io.TextStreamsKt.readText(bufferedReader);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     ResourceUtils2.closeFinally(bufferedReader, e);
                  }
               }

               // The reader is closed here only on the success path; the failure path closes it
               // above.
               bufferedReader.close();
               // Parses the text as a JSON list of FilterConfig and returns that list as the
               // coroutine result.
               return ((JsonParser3)loader.parser).fromJsonList(FilterConfig.class, json);
            }
            case 1:
            case 11:
            case 12:
            case 13:
            case 25:
            case 26:
            case 18:
               throw new IllegalStateException("unbuilt kind " + this.$case);
            // Builds one combined list of saved projects: photo projects from face-editor
            // subdirectories and video projects from video-editor subdirectories, each directory
            // turned into a ProjectSummary or skipped.
            case 14: {
               ResultKt.throwOnFailure(result);
               ElreLioStorage editorStorage = (ElreLioStorage)this.INSTANCE;
               Context context;
               // The context is saved here and reused for the video scan below.
               ArrayList photoDirs = ElreLioStorage.listSubdirectories(new File((context = editorStorage.context).getFilesDir(), "face-editor"));
               ArrayList photoProjects = new ArrayList<>();
               int photoCount = photoDirs.size();
               int photoIndex = 0;

               while (photoIndex < photoCount) {
                  Object item = photoDirs.get(photoIndex);
                  photoIndex++;
                  File dir = (File)item;
                  File projectFile = new File(dir, "project.json");
                  // A photo directory yields a summary only if its project.json gives a state with
                  // a current step. A null state or a null current step skips the directory.
                  ElreLioState state = editorStorage.readState(projectFile);
                  ProjectSummary summary;
                  photoBlock: {
                     EditorStep currentStep;
                     if (state != null && (currentStep = state.getCurrentStep()) != null) {
                        String originalPath = currentStep.getOriginalPath();
                        File originalFile;
                        // The original is kept only if its path is non-null and names an existing
                        // regular file inside the project directory; otherwise it is treated as
                        // absent.
                        if (originalPath == null || !(originalFile = new File(dir, originalPath)).isFile()) {
                           originalFile = null;
                        }

                        String previewPath = currentStep.getPreviewPath();
                        File previewFile;
                        // Picks the preview image. The stored preview is used if it exists,
                        // otherwise the original is used, and if neither exists the directory is
                        // skipped. For example, if the preview file is missing but the original
                        // exists, both the preview and source fields point at the original.
                        previewBlock: {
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

                        // The source falls back to the preview path when the original is absent,
                        // which can only happen when the preview exists. Photos carry the step
                        // count, the modification time of project.json, the directory size and no
                        // duration.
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
                  // A video state is read only when project.json is a regular file. A parse
                  // failure is recorded to Crashlytics and skips the directory, and a state with
                  // no steps is also dropped.
                  if (projectFile.isFile()) {
                     try {
                        Object parsed = parser.fromJson(VideoEditorState.class, kotlin.io.FilesKt.readText(projectFile, kotlin.text.Charsets.UTF_8));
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
                     // The metadata file is read the same way: missing or unreadable metadata
                     // gives null and skips the directory, with read errors also recorded to
                     // Crashlytics.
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

                     if (meta != null) {
                        // A video project needs a preview.jpg regular file in its directory;
                        // without it no summary is made.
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
                           // Only the exact value "source.mp4" is resolved to an absolute path
                           // inside the project directory; any other stored source string is kept
                           // as written.
                           if (source.equals("source.mp4")) {
                              source = new File(dir, source).getAbsolutePath();
                              source.getClass();
                           }

                           int stepCount = state.getSteps().size();
                           // Uses the later of the two files' modification times.
                           // File.lastModified returns 0 for a missing file, so for example times
                           // 1000 and 2500 give 2500.
                           long lastModified = Math.max(projectFile.lastModified(), projectMetaFile.lastModified());
                           long size = FileStats.directorySize(dir);
                           long durationMs = meta.getDurationMs();
                           Long boxedDuration = durationMs;
                           // A non-positive duration is stored as null. For example, 0 gives null
                           // and 1500 gives 1500.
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

               // Concatenates the video summaries first, then the photo summaries, and returns a
               // copy ordered by SortComparator(9).
               return ListUtils.sortedWith(ListUtils.plus(videoProjects, photoProjects), new SortComparator(9));
            }
            case 2: {
               ResultKt.throwOnFailure(result);
               BaseEffectPresenter presenter = (BaseEffectPresenter)this.INSTANCE;
               // The preview bitmap must be non-null; getClass throws NullPointerException
               // otherwise, before the view is called.
               Bitmap previewBitmap = presenter.previewBitmap;
               previewBitmap.getClass();
               ((ImageLoadListener)presenter.getView()).onBitmapLoaded(previewBitmap);
               return Unit.INSTANCE;
            }
            case 3: {
               // Tears down the recorder's EGL state: glFinish waits for queued GL commands, the
               // display is unbound from any surface and context, then the surface and context are
               // destroyed and the thread's EGL state is released.
               GlVideoRecorder recorder = (GlVideoRecorder)this.INSTANCE;
               ResultKt.throwOnFailure(result);
               // Any failure here, including a display, surface or context that was never set, is
               // caught and logged at level 4 instead of propagating, and Unit is returned either
               // way.
               try {
                  GLES20.glFinish();
                  EGLDisplay display = recorder.eglDisplay;
                  if (display == null) {
                     Objects2.throwUninitializedPropertyAccessException("eglDisplay");
                     throw null;
                  }
                  EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                  // Unbinding comes first so that the surface and context are no longer current on
                  // this thread when they are destroyed below.
                  EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                  EGLDisplay displayForSurface = recorder.eglDisplay;
                  if (displayForSurface == null) {
                     Objects2.throwUninitializedPropertyAccessException("eglDisplay");
                     throw null;
                  }
                  EGLSurface surface = recorder.eglSurface;
                  if (surface == null) {
                     Objects2.throwUninitializedPropertyAccessException("eglSurface");
                     throw null;
                  }
                  EGL14.eglDestroySurface(displayForSurface, surface);
                  EGLDisplay displayForContext = recorder.eglDisplay;
                  if (displayForContext == null) {
                     Objects2.throwUninitializedPropertyAccessException("eglDisplay");
                     throw null;
                  }
                  EGLContext context = recorder.eglContext;
                  if (context == null) {
                     Objects2.throwUninitializedPropertyAccessException("eglContext");
                     throw null;
                  }
                  EGL14.eglDestroyContext(displayForContext, context);
                  EGL14.eglReleaseThread();
               } catch (Throwable e) {
                  AppLogger.ensureInstance();
                  AppLogger.instance.log("GLVideoRecorder: recorder EGL teardown failed", 4, e);
               }

               return Unit.INSTANCE;
            }
            case 4: {
               ResultKt.throwOnFailure(result);
               // Resets the processor, feeds it a frame built from the processed bitmap and
               // intensity, runs it and returns its result.
               MaskBlendProgram program = (MaskBlendProgram)this.INSTANCE;
               PipelineProfiler runner = program.processor;
               // The processor field is read again before each step, so a null processor skips
               // that step, and a null processor at the end returns null.
               if (runner != null) {
                  runner.reset();
               }

               PipelineProfiler store = program.processor;
               if (store != null) {
                  Bitmap processedBitmap = program.processedBitmap;
                  // The processed bitmap must be non-null whenever a processor exists, or getClass
                  // throws here.
                  processedBitmap.getClass();
                  float intensity = program.intensity;
                  store.input = new BitmapFrame(intensity, processedBitmap);
               }

               PipelineProfiler pipeline = program.processor;
               if (pipeline != null) {
                  pipeline.run();
               }

               PipelineProfiler holder = program.processor;
               return holder != null ? holder.result : null;
            }
            case 5: {
               ResultKt.throwOnFailure(result);
               GlShaderPass pass = (GlShaderPass)this.INSTANCE;
               // Loads the shader's fragment source text from assets using the pass's context and
               // name, and stores it on the pass.
               pass.fragmentShaderSource = GlShaderPass.readAssetText(pass.context, pass.name);
               return Unit.INSTANCE;
            }
            case 6: {
               ResultKt.throwOnFailure(result);
               // Reads the mask from the HDR details drawing view. The receiver's view must be
               // set, or an uninitialized-property error is thrown.
               EditorToolPage page = (EditorToolPage)((ThumbnailLoader)this.INSTANCE).view;
               if (page == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               Bitmap mask = page.getHdrDetailsBinding().drawingView.getMask();
               Object prepared = null;
               // Without a drawn mask this returns null; otherwise it returns the mask as
               // processed by prepareMask.
               if (mask != null) {
                  MaskDrawingView drawingView = page.getHdrDetailsBinding().drawingView;
                  prepared = MaskDrawingView.prepareMask(mask);
               }
               return prepared;
            }
            case 7: {
               ResultKt.throwOnFailure(result);
               ((BeautyEditor)this.INSTANCE).recordStep(true, true);
               return Unit.INSTANCE;
            }
            case 8: {
               ResultKt.throwOnFailure(result);
               MainActivity activity = (MainActivity)this.INSTANCE;
               // Shows the subscription-restored message; requireNonNull throws if getString
               // returns null.
               activity.showStatus(new DelayedString(Objects.requireNonNull(activity.getString(StringResourceIds.message_subscription_successfully_restored))));
               return Unit.INSTANCE;
            }
            case 9: {
               ResultKt.throwOnFailure(result);
               OnboardingFragment2 fragment = (OnboardingFragment2)this.INSTANCE;
               TaggedFactory factory = OnboardingFragment2.FACTORY;
               TaggedDispatcher2 binding = fragment.binding;
               // The fragment binding must be non-null, or getClass throws NullPointerException
               // before any view is touched.
               binding.getClass();
               ((OnboardingView)binding.secondary).setVisibility(0);
               ((PersonaViewModel)fragment.dataViewModel.getValue()).getOnboardingVisible().postValue(Boolean.TRUE);
               return Unit.INSTANCE;
            }
            case 10: {
               ResultKt.throwOnFailure(result);
               // Hides the paint tool's progress indicator; a paint controller whose view is unset
               // throws first.
               PaintToolView view = ((PaintToolController)this.INSTANCE).view;
               if (view == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               view.setProgressVisible(false);
               return Unit.INSTANCE;
            }
            case 15: {
               ResultKt.throwOnFailure(result);
               ((ValueHolder2)this.INSTANCE).value = null;
               return Unit.INSTANCE;
            }
            case 16: {
               ResultKt.throwOnFailure(result);
               // Calls the static notifier; the receiver given to create is cast but not used in
               // this branch.
               CallbackRegistry.notifyListeners();
               return Unit.INSTANCE;
            }
            case 17: {
               ResultKt.throwOnFailure(result);
               EditorToolPage page = (EditorToolPage)((ThumbnailLoader)this.INSTANCE).view;
               if (page == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               Bitmap mask = page.getSaturationBinding().drawingView.getMask();
               Object prepared = null;
               if (mask != null) {
                  MaskDrawingView drawingView = page.getSaturationBinding().drawingView;
                  prepared = MaskDrawingView.prepareMask(mask);
               }
               return prepared;
            }
            case 19: {
               ResultKt.throwOnFailure(result);
               // Returns the receiver itself as the coroutine result.
               return (SessionConfigs)this.INSTANCE;
            }
            case 20: {
               ResultKt.throwOnFailure(result);
               // Same pattern as case 6, but reads the mask from the sharpen binding of the
               // receiver's panel.
               LamaToolPanel panel = (LamaToolPanel)((FaceBeautyPresenter2)this.INSTANCE).view;
               if (panel == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               Bitmap mask = panel.getSharpnBinding().drawingView.getMask();
               Object prepared = null;
               if (mask != null) {
                  MaskDrawingView drawingView = panel.getSharpnBinding().drawingView;
                  prepared = MaskDrawingView.prepareMask(mask);
               }
               return prepared;
            }
            case 21: {
               ResultKt.throwOnFailure(result);
               // Same pattern as case 6, using the smoothness binding of the presenter's panel.
               LamaToolPanel panel = ((SmoothnessToolPresenter)this.INSTANCE).view;
               if (panel == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               Bitmap mask = panel.getSmoothnessBinding().drawingView.getMask();
               Object prepared = null;
               if (mask != null) {
                  MaskDrawingView drawingView = panel.getSmoothnessBinding().drawingView;
                  prepared = MaskDrawingView.prepareMask(mask);
               }
               return prepared;
            }
            case 22: {
               ResultKt.throwOnFailure(result);
               // Same pattern as case 6, but the view is cast to LamaToolPanel and the mask comes
               // from the structure binding.
               LamaToolPanel panel = (LamaToolPanel)((ThumbnailLoader)this.INSTANCE).view;
               if (panel == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               Bitmap mask = panel.getStructureBinding().drawingView.getMask();
               Object prepared = null;
               if (mask != null) {
                  MaskDrawingView drawingView = panel.getStructureBinding().drawingView;
                  prepared = MaskDrawingView.prepareMask(mask);
               }
               return prepared;
            }
            case 23: {
               ResultKt.throwOnFailure(result);
               // Same pattern as case 6, using the tint binding of the skin tone tool's page.
               EditorToolPage page = ((FaceSkinToneTool)this.INSTANCE).view;
               if (page == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               Bitmap mask = page.getTintBinding().drawingView.getMask();
               Object prepared = null;
               if (mask != null) {
                  MaskDrawingView drawingView = page.getTintBinding().drawingView;
                  prepared = MaskDrawingView.prepareMask(mask);
               }
               return prepared;
            }
            case 27: {
               ResultKt.throwOnFailure(result);
               ((MediaEditView)((ElreLioPresenter2)this.INSTANCE).host).hideToolbar();
               return Unit.INSTANCE;
            }
            case 28: {
               ResultKt.throwOnFailure(result);
               // Same pattern as case 6, using the whiten binding of the processor's page.
               EditorToolPage page = ((PreviewEffectProcessor)this.INSTANCE).view;
               if (page == null) {
                  Objects2.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               Bitmap mask = page.getWhitenBinding().drawingView.getMask();
               Object prepared = null;
               if (mask != null) {
                  MaskDrawingView drawingView = page.getWhitenBinding().drawingView;
                  prepared = MaskDrawingView.prepareMask(mask);
               }
               return prepared;
            }
            default: {
               ResultKt.throwOnFailure(result);
               // Reached for id 29 and any id with no branch of its own. It tells the view to
               // stop, then emits a preview state built from the tool's current bitmap.
               BlurTool tool = (BlurTool)this.INSTANCE;
               ((ImageLoadListener)tool.getView()).onStop();
               tool.emitPreview(tool.buildPreviewState(tool.bitmap));
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable from any branch leaves unchanged through rethrow, without being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them, as Kotlin code does.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased at runtime, so this unchecked cast throws the original throwable as-is. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
