/*
 * Runs one of many small coroutine bodies chosen by id: downloading a file to disk, feeding camera
 * frames to detectors, reading back or swapping an off-screen GL render, building hair masks with
 * a segmenter or a TFLite model, and updating editor presenters and their undo state. Each
 * instance carries two captured values in first and second, and their types depend on id. A caller
 * invokes the lambda with a scope and a continuation; invoke calls create to build a fresh
 * instance bound to that continuation, then runs its invokeSuspend, which switches on id and runs
 * the body straight through with no suspension point. Anything a body throws is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.google.android.renderscript.Toolkit;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;

public final class MultiCaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects which body create and invokeSuspend run; an id not listed in those switches falls to
   * the TFLite segmentation branch.
   */
  public final int id;
  /**
   * First captured value; it is not final because create stores the coroutine scope here for ids
   * 15 and 22, whose bodies launch child coroutines in it.
   */
  public Object first;
  /**
   * Second captured value, usually the object the body acts on or the callback it invokes; for ids
   * 15 and 22 it is the only value given at construction.
   */
  public final Object second;

  /**
   * Fixed to id 14; the presenter goes into second and the string into first, the reverse of the
   * parameter order, and create for id 14 passes them back in the same order so the layout is
   * kept.
   */
  public MultiCaseCoroutine(FaceRetouchPresenter faceRetouchPresenter, String str, Continuation continuation) {
    super(2, continuation);
    this.id = 14;
    this.second = faceRetouchPresenter;
    this.first = str;
  }

  /**
   * Replaces the presenter's filter list with the incoming list held in first, puts a placeholder
   * model in front, then seeds filterAdjustments with 100 for every model only while that map is
   * still empty, so adjustments already stored are kept on later calls.
   */
  private final Object updateFilters(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Object lock = (List) this.first;
    lock.getClass();
    // Locks on the incoming list, not on filterModels, so it only excludes other code that
    // synchronizes on that same list object.
    synchronized (lock) {
      FilterPickerPresenter filterPickerPresenter = (FilterPickerPresenter) this.second;
      List list = (List) this.first;
      // Clearing first means repeated calls don't stack entries; after this block filterModels is
      // the incoming list plus one placeholder.
      filterPickerPresenter.filterModels.clear();
      ArrayList arrayList = filterPickerPresenter.filterModels;
      list.getClass();
      arrayList.addAll((Collection) list);
      ArrayList arrayList2 = filterPickerPresenter.filterModels;
      FilterJsonModel filterJsonModel = new FilterJsonModel("empty", "empty", "empty", "empty", false, false, false, true, 112, null);
      int i = 0;
      // The placeholder always sits at index 0 and the loaded models shift by one; e.g. three
      // loaded filters give a list of four.
      arrayList2.add(0, filterJsonModel);
      // Seeding runs only once: when the map already holds entries, newly added models get no
      // default value here.
      if (filterPickerPresenter.filterAdjustments.isEmpty()) {
        ArrayList arrayList3 = filterPickerPresenter.filterModels;
        int size = arrayList3.size();
        while (i < size) {
          Object next = arrayList3.get(i);
          i++;
          // Keys are visible names, so models sharing a name share one entry, and the placeholder
          // gets an entry as well.
          filterPickerPresenter.filterAdjustments.put(((FilterJsonModel) next).getVisibleName(), new Integer(100));
        }
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Builds a new instance bound to the given continuation with the same two captured values, so
   * each invocation has its own state. For ids 15 and 22 the value argument, which is the scope
   * handed to invoke, is stored in first; every other id ignores it.
   */
  @Override
  public final Continuation create(Object value, Continuation continuation) {
    switch (this.id) {
      case 0:
        return new MultiCaseCoroutine((String) this.first, (String) this.second, continuation, 0);
      case 1:
        return new MultiCaseCoroutine((Function1) this.first, (List) this.second, continuation, 1);
      case 2:
        return new MultiCaseCoroutine((Function1) this.first, (Exception) this.second, continuation, 2);
      case 3:
        return new MultiCaseCoroutine((ScopeOwner2) this.first, (FilterState) this.second, continuation, 3);
      case 4:
        return new MultiCaseCoroutine((FlashesPresenter) this.first, (ToolSelectedLambda) this.second, continuation, 4);
      case 5:
        return new MultiCaseCoroutine((androidx.fragment.app.Fragment) this.first, (Function0) this.second, continuation, 5);
      case 6:
        return new MultiCaseCoroutine((GlVideoRecorder) this.first, (AtomicBoolean) this.second, continuation, 6);
      case 8:
        return new MultiCaseCoroutine((ByteBuffer) this.first, (CropBeautyProcessor) this.second, continuation, 8);
      case 9:
        return new MultiCaseCoroutine((ByteBuffer) this.first, (FaceBeautyRenderer) this.second, continuation, 9);
      case 11:
        return new MultiCaseCoroutine((EglOffscreenRenderer) this.first, (ValueHolder2) this.second, continuation, 11);
      case 12:
        return new MultiCaseCoroutine((EglOffscreenRenderer) this.first, (RenderPipeline) this.second, continuation, 12);
      case 13:
        return new MultiCaseCoroutine((ByteBuffer) this.first, (FaceBeautyFilter) this.second, continuation, 13);
      case 14:
        // Passes second before first because the three-argument constructor stores its first
        // argument in second.
        return new MultiCaseCoroutine((FaceRetouchPresenter) this.second, (String) this.first, continuation);
      case 15:
        MultiCaseCoroutine multiCaseCoroutine15 = new MultiCaseCoroutine((HairStudioPresenter) this.second, continuation, 15);
        multiCaseCoroutine15.first = value;
        return multiCaseCoroutine15;
      case 17:
        return new MultiCaseCoroutine((SegmenterHolder) this.first, (Bitmap) this.second, continuation, 17);
      case 19:
        return new MultiCaseCoroutine((AvatarBuilder) this.first, (ToolSelectedLambda) this.second, continuation, 19);
      case 20:
        return new MultiCaseCoroutine((AvatarBuilder) this.first, (GlShaderPass) this.second, continuation, 20);
      case 22:
        MultiCaseCoroutine multiCaseCoroutine22 = new MultiCaseCoroutine((HairTemperaturePresenter) this.second, continuation, 22);
        multiCaseCoroutine22.first = value;
        return multiCaseCoroutine22;
      case 24:
        return new MultiCaseCoroutine((BeautyEditor) this.first, (ToolSelectedLambda) this.second, continuation, 24);
      case 27:
        return new MultiCaseCoroutine((List) this.first, (FilterPickerPresenter) this.second, continuation, 27);
      // Any id not listed, 29 included, lands here and builds an id-29 instance, so an unknown id
      // runs the TFLite segmentation body.
      default:
        return new MultiCaseCoroutine((TfliteSegmenter) this.first, (Bitmap) this.second, continuation, 29);
    }
  }

  /**
   * Every branch does the same thing: build a fresh instance for this scope and continuation and
   * start its body with Unit as the resumed result. No body suspends, so the value returned is the
   * body's own result: a file, a bitmap, a detector result, null or Unit.
   */
  @Override
  public final Object invoke(Object scope, Object continuation) {
    switch (this.id) {
      case 0:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 3:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 4:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 5:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 6:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 8:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 9:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 11:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 12:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 13:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 14:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 15:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 17:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 19:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 20:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 22:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 24:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 27:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((MultiCaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Checked exceptions pass through undeclared, as they do in Kotlin
    try {
      // Each case casts first and second to the types its id expects; a value of another type
      // stored for that id surfaces as a ClassCastException.
      switch (this.id) {
        case 0:
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          // first is the destination path and second is the URL to download from.
          String str = (String) this.first;
          File file = new File(str);
          HttpURLConnection httpURLConnection = null;
          File partFile = null;
          try {
            try {
              // A non-empty file at the path counts as already downloaded and is returned without
              // opening a connection; a missing or empty file has length 0 and goes on to
              // download.
              if (file.length() > 0) {
                return file;
              }
              // Creates missing parent directories; the mkdirs result is not checked, so a failure
              // there shows up when the part file is opened.
              File parentFile = file.getParentFile();
              if (parentFile != null && !parentFile.exists()) {
                File parentFile2 = file.getParentFile();
                if (parentFile2 != null) {
                  parentFile2.mkdirs();
                }
              }
              // Data goes to a sibling path ending in .part and replaces the target only after its
              // size is verified, so a reader of the target path never sees a half-written file.
              partFile = new File(str + ".part");
              URLConnection openConnection = new URL((String) this.second).openConnection();
              openConnection.getClass();
              httpURLConnection = (HttpURLConnection) openConnection;
              // Each read may block up to 30 s and the connect up to 10 s before a timeout
              // exception is thrown.
              httpURLConnection.setReadTimeout(30000);
              httpURLConnection.setConnectTimeout(10000);
              httpURLConnection.connect();
              long contentLengthLong = httpURLConnection.getContentLengthLong();
              // HttpURLConnection reports -1 when no length is known, so a response without a
              // length header fails here, as does an announced empty body.
              if (contentLengthLong <= 0) {
                throw new IOException("Invalid content length: " + contentLengthLong);
              }
              InputStream inputStream = httpURLConnection.getInputStream();
              try {
                FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                try {
                  inputStream.getClass();
                  // Copies in 8192-byte chunks; on a copy error the output stream is handed with
                  // the error to closeFinally and the error rethrown, and the enclosing block does
                  // the same for the input stream.
                  kotlin.io.ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                } catch (Throwable copyError) {
                  ResourceUtils2.closeFinally(fileOutputStream, copyError);
                  throw copyError;
                }
                fileOutputStream.close();
              } catch (Throwable writeError) {
                ResourceUtils2.closeFinally(inputStream, writeError);
                throw writeError;
              }
              inputStream.close();
              // Compares bytes written with the announced length; e.g. expecting 1048576 and
              // getting 524288 deletes the part file and throws.
              long receivedLength = partFile.length();
              if (receivedLength != contentLengthLong) {
                partFile.delete();
                throw new IOException("Incomplete download. Expected " + contentLengthLong + " bytes, got " + receivedLength + " bytes.");
              }
              // renameTo reports failure by returning false rather than throwing, so the result is
              // checked; the catch below then deletes the part file.
              if (!partFile.renameTo(file)) {
                throw new IOException("Can't move the download to " + str);
              }
            } catch (Exception downloadError) {
              FirebaseCrashlytics.getInstance().recordException(downloadError);
              if (partFile != null && partFile.exists()) {
                partFile.delete();
              }
              throw downloadError;
            }
          } catch (Throwable failure) {
            if (httpURLConnection != null) {
              httpURLConnection.disconnect();
            }
            throw failure;
          }
          // Reached only after a verified download and rename; the early return for an existing
          // file never opened a connection, so nothing needs disconnecting there.
          httpURLConnection.disconnect();
          return file;
        case 1:
          // Hands the captured list to the callback in first; the callback's own return value is
          // discarded.
          ResultKt.throwOnFailure(result);
          ((Function1) this.first).invoke((List) this.second);
          return Unit.INSTANCE;
        case 2:
          // Same as id 1 but passes the captured exception to the callback.
          ResultKt.throwOnFailure(result);
          ((Function1) this.first).invoke((Exception) this.second);
          return Unit.INSTANCE;
        case 3:
          ResultKt.throwOnFailure(result);
          // Builds a layer program from the filter state, keeps it on the owner as its current
          // program, then shows it in the preview with false as the flag.
          ScopeOwner2 scopeOwner2 = (ScopeOwner2) this.first;
          GlProgram load = scopeOwner2.loader.createLayer((FilterState) this.second);
          scopeOwner2.program = load;
          ((MediaPreviewView) scopeOwner2.view).showFilterItem(load, false);
          return Unit.INSTANCE;
        case 4:
          ResultKt.throwOnFailure(result);
          // Prepares the eraser tool: hides the toolbar, enables the button according to isTrial,
          // pushes a ToolEntry, then builds the mask group and the panel; requireNonNull throws
          // NullPointerException if cachedBitmap or originalMask is null, before the panel exists.
          FlashesPresenter flashesPresenter = (FlashesPresenter) this.first;
          MediaEditView mediaEditView = (MediaEditView) flashesPresenter.host;
          mediaEditView.hideToolbar();
          mediaEditView.setButtonEnabled(flashesPresenter.isTrial);
          flashesPresenter.pendingItems.add(new ToolEntry());
          flashesPresenter.maskLayerGroup = new DownloadRequest(flashesPresenter.context, Objects.requireNonNull(flashesPresenter.cachedBitmap), Objects.requireNonNull(flashesPresenter.originalMask));
          flashesPresenter.view = new LamaEraserPanel(flashesPresenter, flashesPresenter.context, flashesPresenter.toolbarItem, (MediaEditView) flashesPresenter.host, Objects.requireNonNull(flashesPresenter.cachedBitmap), flashesPresenter.sourceBitmap, flashesPresenter.maskRepository, flashesPresenter.photoSource, flashesPresenter.dispatcherProvider);
          ToolSelectedLambda toolSelectedLambda = (ToolSelectedLambda) this.second;
          LamaEraserPanel lamaEraserPanel = flashesPresenter.view;
          // The panel just assigned is passed to the tool-selected callback; if view reads back
          // null, throwUninitialized is called instead.
          if (lamaEraserPanel != null) {
            toolSelectedLambda.invoke(lamaEraserPanel);
            return Unit.INSTANCE;
          }
          Objects2.throwUninitialized("view");
          throw null;
        case 5:
          ResultKt.throwOnFailure(result);
          androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.first;
          // Runs the callback only while the fragment is attached and still has a view, so it is
          // skipped once the fragment has been removed or its view destroyed.
          if (fragment.isAdded() && fragment.getView() != null) {
            ((Function0) this.second).invoke();
          }
          return Unit.INSTANCE;
        case 6:
          GlVideoRecorder glVideoRecorder = (GlVideoRecorder) this.first;
          CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          try {
            List audioProfiles = GlVideoRecorder.AUDIO_PROFILES;
            // setupEgl must fill eglDisplay, eglSurface and eglContext; any of them still null
            // throws, and the catch below turns that into a log entry.
            glVideoRecorder.setupEgl();
            EGLDisplay eGLDisplay = glVideoRecorder.eglDisplay;
            if (eGLDisplay == null) {
              Objects2.throwUninitialized("eglDisplay");
              throw null;
            }
            EGLSurface eGLSurface = glVideoRecorder.eglSurface;
            if (eGLSurface == null) {
              Objects2.throwUninitialized("eglSurface");
              throw null;
            }
            EGLContext eGLContext = glVideoRecorder.eglContext;
            if (eGLContext == null) {
              Objects2.throwUninitialized("eglContext");
              throw null;
            }
            // The same surface is bound for drawing and reading, so later GL calls on this thread
            // target the recorder's surface.
            EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eGLContext);
            // Deletes the previous callback's program and shaders in the now-current context
            // before replacing it; shader ids are reset to 0 so they are not deleted twice, while
            // programId is left as it was.
            RecordingCallback recordingCallback = glVideoRecorder.callback;
            if (recordingCallback != null) {
              int programId = recordingCallback.programId;
              if (programId != 0) {
                GLES20.glDeleteProgram(programId);
              }
              int vertexShaderId = recordingCallback.vertexShaderId;
              if (vertexShaderId != 0) {
                GLES20.glDeleteShader(vertexShaderId);
                recordingCallback.vertexShaderId = 0;
              }
              int fragmentShaderId = recordingCallback.fragmentShaderId;
              if (fragmentShaderId != 0) {
                GLES20.glDeleteShader(fragmentShaderId);
                recordingCallback.fragmentShaderId = 0;
              }
            }
            // A new callback replaces the old one and is started; the flag in second becomes true
            // only after every earlier step succeeded.
            glVideoRecorder.callback = new RecordingCallback();
            glVideoRecorder.callback.start();
            ((AtomicBoolean) this.second).set(true);
          } catch (Throwable setupError) {
            // On any failure the flag keeps its previous value, so whoever polls it sees no
            // success; the error is logged and reported but not rethrown, and the body returns
            // Unit either way.
            AppLogger.init();
            AppLogger.logger.error("GLVideoRecorder: recorder EGL setup failed", 4, setupError);
            FirebaseCrashlytics.getInstance().recordException(setupError);
          }
          return Unit.INSTANCE;
        case 8:
          CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          ByteBuffer byteBuffer = (ByteBuffer) this.first;
          // Rewinds so the detector reads the frame from position 0 even if the buffer was read
          // before.
          byteBuffer.rewind();
          CropBeautyProcessor cropBeautyProcessor = (CropBeautyProcessor) this.second;
          // Resets the detector, feeds it the frame wrapped in a ByteBufferSource, runs it and
          // returns its result; with no detector set the body returns null.
          PipelineProfiler pipelineProfiler = cropBeautyProcessor.secondaryDetector;
          if (pipelineProfiler != null) {
            pipelineProfiler.reset();
          }
          PipelineProfiler pipelineProfiler2 = cropBeautyProcessor.secondaryDetector;
          if (pipelineProfiler2 != null) {
            pipelineProfiler2.input = new ByteBufferSource(byteBuffer);
          }
          if (pipelineProfiler2 != null) {
            pipelineProfiler2.run();
          }
          PipelineProfiler suspendableValueHolder = cropBeautyProcessor.secondaryDetector;
          if (suspendableValueHolder != null) {
            return suspendableValueHolder.result;
          }
          return null;
        case 9:
          CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          // Same flow as id 8, using the renderer's faceTracker.
          ByteBuffer byteBuffer2 = (ByteBuffer) this.first;
          byteBuffer2.rewind();
          FaceBeautyRenderer faceBeautyRenderer = (FaceBeautyRenderer) this.second;
          PipelineProfiler pipelineProfiler3 = faceBeautyRenderer.faceTracker;
          if (pipelineProfiler3 != null) {
            pipelineProfiler3.reset();
          }
          PipelineProfiler pipelineProfiler4 = faceBeautyRenderer.faceTracker;
          if (pipelineProfiler4 != null) {
            pipelineProfiler4.input = new ByteBufferSource(byteBuffer2);
          }
          if (pipelineProfiler4 != null) {
            pipelineProfiler4.run();
          }
          PipelineProfiler suspendableValueHolder2 = faceBeautyRenderer.faceTracker;
          if (suspendableValueHolder2 != null) {
            return suspendableValueHolder2.result;
          }
          return null;
        case 11:
          CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          // After release the body does nothing and leaves the value holder untouched, so the
          // holder keeps whatever value it had.
          if (((EglOffscreenRenderer) this.first).released) {
            return Unit.INSTANCE;
          }
          EglOffscreenRenderer eglOffscreenRenderer = (EglOffscreenRenderer) this.first;
          int offscreenWidth = eglOffscreenRenderer.width;
          int offscreenHeight = eglOffscreenRenderer.height;
          // Binds texture and framebuffer index 0 of the renderer so glReadPixels reads the
          // renderer's own target at its full width and height.
          GLES20.glViewport(0, 0, offscreenWidth, offscreenHeight);
          GLES20.glBindTexture(3553, eglOffscreenRenderer.textureIds[0]);
          GLES20.glBindFramebuffer(36160, eglOffscreenRenderer.framebufferIds[0]);
          int offscreenPixelCount = offscreenWidth * offscreenHeight;
          // Four bytes per pixel; e.g. 1080x1920 needs 8294400 bytes.
          ByteBuffer offscreenBuffer = ByteBuffer.allocateDirect(offscreenPixelCount * 4);
          offscreenBuffer.order(ByteOrder.nativeOrder());
          GLES20.glReadPixels(0, 0, eglOffscreenRenderer.width, eglOffscreenRenderer.height, 6408, 5121, offscreenBuffer);
          int[] offscreenPixels = new int[offscreenPixelCount];
          // Native order makes each int hold the pixel's bytes in memory order; on a little-endian
          // device an RGBA pixel becomes 0xAABBGGRR.
          offscreenBuffer.asIntBuffer().get(offscreenPixels);
          // Swap the red and blue channels of the RGBA read-back
          for (int index = 0; index < offscreenPixelCount; index++) {
            int pixel = offscreenPixels[index];
            // Example: 0x80112233 becomes 0x80332211, keeping alpha and green and exchanging the
            // low and high colour bytes, which gives the ARGB layout the bitmap stores.
            offscreenPixels[index] = (((pixel & 255) << 16) | (65280 & pixel) | ((16711680 & pixel) >> 16) | (pixel & (-16777216)));
          }
          EglOffscreenRenderer bitmapSource = (EglOffscreenRenderer) this.first;
          Bitmap offscreenBitmap = Bitmap.createBitmap(bitmapSource.width, bitmapSource.height, Bitmap.Config.ARGB_8888);
          offscreenBitmap.getClass();
          EglOffscreenRenderer pixelSource = (EglOffscreenRenderer) this.first;
          // Example for a 4x3 image: offset 8 and stride -4 make the last read-back row the
          // bitmap's top row, then each earlier row below it.
          int pixelWidth = pixelSource.width;
          int pixelHeight = pixelSource.height;
          // Negative stride flips the image vertically
          offscreenBitmap.setPixels(offscreenPixels, pixelWidth * pixelHeight - pixelWidth, -pixelWidth, 0, 0, pixelWidth, pixelHeight);
          ((ValueHolder2) this.second).value = offscreenBitmap;
          return Unit.INSTANCE;
        case 12:
          CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          if (((EglOffscreenRenderer) this.first).released) {
            return Unit.INSTANCE;
          }
          // Releases the previous pipeline's resources before installing the new one, so only one
          // pipeline holds GL objects at a time; allocate runs before render.
          RenderPipeline renderPipeline = ((EglOffscreenRenderer) this.first).callback;
          if (renderPipeline != null) {
            renderPipeline.releaseResources();
          }
          ((EglOffscreenRenderer) this.first).callback = (RenderPipeline) this.second;
          ((RenderPipeline) this.second).allocate();
          // Off screen: the final pass draws into the renderer's own target, which GlRenderTask 0
          // binds (the one captureBitmap reads back).
          ((RenderPipeline) this.second).render(((EglOffscreenRenderer) this.first).matrix, false, new GlRenderTask((EglOffscreenRenderer) this.first, 0));
          return Unit.INSTANCE;
        case 13:
          CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          // Same flow as id 8, using the filter's processor.
          ByteBuffer byteBuffer3 = (ByteBuffer) this.first;
          byteBuffer3.rewind();
          FaceBeautyFilter faceBeautyFilter = (FaceBeautyFilter) this.second;
          PipelineProfiler pipelineProfiler5 = faceBeautyFilter.processor;
          if (pipelineProfiler5 != null) {
            pipelineProfiler5.reset();
          }
          PipelineProfiler pipelineProfiler6 = faceBeautyFilter.processor;
          if (pipelineProfiler6 != null) {
            pipelineProfiler6.input = new ByteBufferSource(byteBuffer3);
          }
          if (pipelineProfiler6 != null) {
            pipelineProfiler6.run();
          }
          PipelineProfiler suspendableValueHolder3 = faceBeautyFilter.processor;
          if (suspendableValueHolder3 != null) {
            return suspendableValueHolder3.result;
          }
          return null;
        case 14:
          // Stores the captured string on the presenter as requestIdCopy; nothing else runs.
          CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          ((FaceRetouchPresenter) this.second).requestIdCopy = (String) this.first;
          return Unit.INSTANCE;
        case 15:
          // first holds the scope create stored, so the launched child belongs to this coroutine's
          // scope.
          CoroutineScope coroutineScope = (CoroutineScope) this.first;
          CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          HairStudioPresenter hairStudioPresenter = (HairStudioPresenter) this.second;
          // The mask is built in the current context first; only then is ViewUpdateCoroutine
          // launched on primaryDispatcher, and the body returns without waiting for it.
          hairStudioPresenter.createBrightnessMask();
          CoroutineLauncher2.launch(coroutineScope, hairStudioPresenter.getDispatchers().primaryDispatcher, null, new ViewUpdateCoroutine(hairStudioPresenter, null, 0), 2);
          return Unit.INSTANCE;
        case 17:
          Bitmap sourceBitmap = (Bitmap) this.second;
          CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          ImageSegmenter imageSegmenter = ((SegmenterHolder) this.first).segmenter;
          // Returns null when no segmenter is loaded, when segment throws (reported with the
          // cause), or when the result has no confidence masks.
          if (imageSegmenter != null) {
            MPImage mpImage = new BitmapImageBuilder(sourceBitmap).build();
            ImageSegmenterResult segmentResult;
            try {
              segmentResult = imageSegmenter.segment(mpImage);
            } catch (Throwable segmentError) {
              FirebaseCrashlytics.getInstance().recordException(new Throwable("Hair segmentation failed", segmentError));
              return null;
            }
            List<MPImage> confidenceMasks = (List) segmentResult.confidenceMasks().orElse(null);
            if (confidenceMasks != null && !confidenceMasks.isEmpty()) {
              // Prefers the mask at index 1 and falls back to index 0 when only one mask exists.
              MPImage mask = (MPImage) ListUtils.getOrNull(1, confidenceMasks);
              if (mask == null) {
                mask = confidenceMasks.get(0);
              }
              // Reads one float per mask pixel with relative get, so the loop consumes exactly
              // width times height values in row order.
              FloatBuffer maskBuffer = ByteBufferExtractor.extract(mask).asFloatBuffer();
              maskBuffer.getClass();
              int maskWidth = mask.getWidth();
              int maskHeight = mask.getHeight();
              int maskPixelCount = maskWidth * maskHeight;
              int[] maskPixels = new int[maskPixelCount];
              for (int maskIndex = 0; maskIndex < maskPixelCount; maskIndex++) {
                // Confidences at or below 0.12 become fully transparent and the rest stretch to
                // 0..255; e.g. 0.56 gives (0.56-0.12)/0.88 = 0.5, so alpha 127.
                int alpha = (int) (kotlin.ranges.RangesKt.coerceIn((maskBuffer.get() - 0.12f) / 0.88f, 0.0f, 1.0f) * 255.0f);
                // All four channels carry the same value, giving a grey mask whose alpha matches
                // its brightness.
                maskPixels[maskIndex] = Color.argb(alpha, alpha, alpha, alpha);
              }
              Toolkit toolkit = Toolkit.INSTANCE;
              Bitmap maskBitmap = Bitmap.createBitmap(maskPixels, maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
              maskBitmap.getClass();
              // Blurs with radius 8 to soften the mask edge before any resizing.
              Bitmap blurredMask = toolkit.blur(maskBitmap, 8);
              // A mask already at the source size is returned as is; otherwise it is resized with
              // filtering, and the unscaled copy is recycled when createScaledBitmap made a new
              // bitmap.
              if (blurredMask.getWidth() == sourceBitmap.getWidth() && blurredMask.getHeight() == sourceBitmap.getHeight()) {
                return blurredMask;
              }
              Bitmap scaledMask = Bitmap.createScaledBitmap(blurredMask, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);
              scaledMask.getClass();
              if (scaledMask != blurredMask) {
                blurredMask.recycle();
              }
              return scaledMask;
            }
          }
          return null;
        case 19:
          CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          // Same setup pattern as id 4 for the hair studio: hides the toolbar, pushes fresh
          // FilterSettings, sets the button from buttonEnabled, builds HairStudioView and hands it
          // to the callback.
          AvatarBuilder avatarBuilder = (AvatarBuilder) this.first;
          MediaEditView mediaEditView2 = avatarBuilder.host;
          mediaEditView2.hideToolbar();
          avatarBuilder.items.add(new FilterSettings());
          mediaEditView2.setButtonEnabled(avatarBuilder.buttonEnabled);
          avatarBuilder.view = new HairStudioView(avatarBuilder, avatarBuilder.context, avatarBuilder.themeContext, avatarBuilder.titleProvider, avatarBuilder.host, avatarBuilder.repository, avatarBuilder.imageLoader, avatarBuilder.lifecycleOwner, avatarBuilder.remoteConfig, avatarBuilder.centerManager);
          ToolSelectedLambda toolSelectedLambda2 = (ToolSelectedLambda) this.second;
          HairStudioView hairStudioView = avatarBuilder.view;
          if (hairStudioView != null) {
            toolSelectedLambda2.invoke(hairStudioView);
            return Unit.INSTANCE;
          }
          Objects2.throwUninitialized("view");
          throw null;
        case 20:
          CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          AvatarBuilder avatarBuilder2 = (AvatarBuilder) this.first;
          // undoStack and undoEntries are the same Stack; pop throws EmptyStackException when
          // nothing is left to undo.
          Stack undoStack = avatarBuilder2.undoStack;
          ArrayList settingsList = avatarBuilder2.items;
          Stack undoEntries = avatarBuilder2.undoStack;
          Stack bitmapStack = avatarBuilder2.bitmapStack;
          BitmapMaskProcessor filterEntry = (BitmapMaskProcessor) undoStack.pop();
          AbstractCollection redoEntries = avatarBuilder2.redoStack;
          // The undone entry moves to redoStack, and the pass in second, when not null, to
          // redoPasses, so a redo can replay both.
          redoEntries.add(filterEntry);
          GlShaderPass glShaderPass = (GlShaderPass) this.second;
          if (glShaderPass != null) {
            avatarBuilder2.redoPasses.add(glShaderPass);
          }
          // Only features that need a snapshot pop a bitmap, and never the last one; e.g. with
          // bitmaps [A, B] B moves to redoBitmaps and currentBitmap becomes A, but with [A]
          // nothing changes.
          if (AvatarBuilder.needsSnapshot(filterEntry.settings.feature) && bitmapStack.size() > 1) {
            Bitmap poppedBitmap = (Bitmap) bitmapStack.pop();
            avatarBuilder2.redoBitmaps.add(poppedBitmap);
            avatarBuilder2.currentBitmap = (Bitmap) bitmapStack.peek();
          }
          // Slot 0 shows the settings now in effect: a copy of the defaults once every step is
          // undone, otherwise a copy of the new top entry's settings; copying keeps later edits
          // out of stored entries.
          if (undoEntries.isEmpty()) {
            settingsList.set(0, FilterSettings.copyOf(avatarBuilder2.defaultSettings));
          } else {
            settingsList.set(0, FilterSettings.copyOf(((BitmapMaskProcessor) undoEntries.peek()).settings));
          }
          // Recomputed from the restored settings so the flag matches the feature now active.
          avatarBuilder2.noSnapshotNeeded = !AvatarBuilder.needsSnapshot(((FilterSettings) settingsList.get(0)).feature);
          HairStudioView hairStudioView2 = avatarBuilder2.view;
          if (hairStudioView2 == null) {
            Objects2.throwUninitialized("view");
            throw null;
          }
          // Reports the remaining undo and redo counts to the view, then hides the progress
          // indicator; a missing view throws through throwUninitialized.
          hairStudioView2.updateUndoRedo(undoEntries.size(), redoEntries.size());
          HairStudioView hairStudioView3 = avatarBuilder2.view;
          if (hairStudioView3 != null) {
            hairStudioView3.hideProgress();
            return Unit.INSTANCE;
          }
          Objects2.throwUninitialized("view");
          throw null;
        case 22:
          CoroutineScope coroutineScope5 = (CoroutineScope) this.first;
          CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          // Same as id 15: prepareMask finishes first, then TemperatureCoroutine is launched in
          // the scope stored in first.
          HairTemperaturePresenter hairTemperaturePresenter = (HairTemperaturePresenter) this.second;
          // prepareMask runs to completion before TemperatureCoroutine is launched.
          hairTemperaturePresenter.prepareMask();
          CoroutineLauncher2.launch(coroutineScope5, hairTemperaturePresenter.getDispatchers().primaryDispatcher, null, new TemperatureCoroutine(hairTemperaturePresenter, null, 0), 2);
          return Unit.INSTANCE;
        case 24:
          CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          BeautyEditor beautyEditor = (BeautyEditor) this.first;
          ((MediaEditView) beautyEditor.host).hideToolbar();
          // Builds the height tool, then a Canvas over workBitmap, which must be non-null, before
          // passing the tool to the callback.
          beautyEditor.view = new HeightTool(beautyEditor, beautyEditor.context, beautyEditor.toolItem, (MediaEditView) beautyEditor.host, beautyEditor.sourceBitmap);
          beautyEditor.canvas = new Canvas(Objects.requireNonNull(beautyEditor.workBitmap));
          ToolSelectedLambda toolSelectedLambda3 = (ToolSelectedLambda) this.second;
          HeightTool heightTool = beautyEditor.view;
          if (heightTool != null) {
            toolSelectedLambda3.invoke(heightTool);
            return Unit.INSTANCE;
          }
          Objects2.throwUninitialized("view");
          throw null;
        case 27:
          return updateFilters(result);
        default:
          CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          TfliteSegmenter tfliteSegmenter = (TfliteSegmenter) this.first;
          // A null interpreter skips all work and the body returns null.
          org.tensorflow.lite.InterpreterApi interpreter = (org.tensorflow.lite.Interpreter) tfliteSegmenter.interpreterModel.getValue();
          Bitmap resultMask = null;
          if (interpreter != null) {
            Bitmap inputBitmap = (Bitmap) this.second;
            // Fits the image into a 224x224 frame keeping its aspect ratio: e.g. 1000x500 gives
            // scale 0.224, a 224x112 image, left 0 and top 56.
            float scale = Math.min(224.0f / inputBitmap.getWidth(), 224.0f / inputBitmap.getHeight());
            int scaledWidth = MathUtil.roundToInt(inputBitmap.getWidth() * scale);
            // Clamped to at least 1 so a very thin input still yields a non-empty target
            // rectangle.
            if (scaledWidth < 1) {
              scaledWidth = 1;
            }
            int scaledHeight = MathUtil.roundToInt(scale * inputBitmap.getHeight());
            if (scaledHeight < 1) {
              scaledHeight = 1;
            }
            int left = (int) Math.floor((224 - scaledWidth) / 2.0f);
            int top = (int) Math.floor((224 - scaledHeight) / 2.0f);
            // Letterbox the input into the 224x224 model frame on black
            Bitmap modelInput = Bitmap.createBitmap(224, 224, Bitmap.Config.ARGB_8888);
            modelInput.getClass();
            Canvas canvas = new Canvas(modelInput);
            canvas.drawColor(-16777216);
            canvas.drawBitmap(inputBitmap, (Rect) null, new Rect(left, top, scaledWidth + left, scaledHeight + top), new Paint(2));
            // Keeps the placed area so the padding can be cropped back out of the model output.
            Rect rect = new Rect(left, top, scaledWidth + left, scaledHeight + top);
            // 224 times 224 is 50176 pixels, read row by row with stride 224.
            int[] inputPixels = new int[50176];
            modelInput.getPixels(inputPixels, 0, 224, 0, 0, 224, 224);
            // The input tensor has shape [1][224][224][3]; each pixel's red, green and blue bytes
            // are divided by 255 into 0..1 and alpha is dropped.
            float[][][][] inputTensor = new float[1][][][];
            int pixelIndex = 0;
            for (int batch = 0; batch < 1; batch++) {
              float[][][] rows = new float[224][][];
              for (int rowIndex = 0; rowIndex < 224; rowIndex++) {
                float[][] columns = new float[224][];
                for (int columnIndex = 0; columnIndex < 224; columnIndex++) {
                  columns[columnIndex] = new float[3];
                }
                rows[rowIndex] = columns;
              }
              inputTensor[batch] = rows;
            }
            for (int y = 0; y < 224; y++) {
              for (int x = 0; x < 224; x++) {
                // pixelIndex walks the row-major pixel array in the same y-then-x order as the
                // tensor is filled.
                int color = inputPixels[pixelIndex];
                float[] channels = inputTensor[0][y][x];
                channels[0] = ((color >> 16) & 255) / 255.0f;
                channels[1] = ((color >> 8) & 255) / 255.0f;
                channels[2] = (color & 255) / 255.0f;
                pixelIndex++;
              }
            }
            // The frame is recycled once its pixels are copied into the tensor.
            modelInput.recycle();
            // The output tensor has shape [1][50176], one value per frame pixel.
            float[][] outputTensor = new float[1][];
            for (int batch = 0; batch < 1; batch++) {
              outputTensor[batch] = new float[50176];
            }
            try {
              interpreter.run(inputTensor, outputTensor);
            } catch (Throwable inferenceError) {
              // A failed run is reported with its cause and the body returns null.
              FirebaseCrashlytics.getInstance().recordException(new Throwable("MUNet inference failed", inferenceError));
              return null;
            }
            float[] output = outputTensor[0];
            int[] maskAlpha = new int[50176];
            for (int maskIndex = 0; maskIndex < 50176; maskIndex++) {
              // Each output value is scaled to 0..255, clamped and placed in the alpha byte with
              // black colour; e.g. 0.5 gives 127, so 0x7F000000, and anything above 1 clamps to
              // 255.
              maskAlpha[maskIndex] = kotlin.ranges.RangesKt.coerceIn((int) (output[maskIndex] * 255.0f), 0, 255) << 24;
            }
            Bitmap fullMask = Bitmap.createBitmap(maskAlpha, 224, 224, Bitmap.Config.ARGB_8888);
            fullMask.getClass();
            // Crops to the letterbox rectangle, e.g. origin (0,56) and size 224x112, then scales
            // back to the input size; each intermediate is recycled when a new bitmap replaced it.
            Bitmap croppedMask = Bitmap.createBitmap(fullMask, rect.left, rect.top, rect.width(), rect.height());
            croppedMask.getClass();
            if (croppedMask != fullMask) {
              fullMask.recycle();
            }
            resultMask = Bitmap.createScaledBitmap(croppedMask, inputBitmap.getWidth(), inputBitmap.getHeight(), true);
            resultMask.getClass();
            if (resultMask != croppedMask) {
              croppedMask.recycle();
            }
          }
          return resultMask;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Used for ids 15 and 22: first starts null and create fills it with the scope.
   */
  public MultiCaseCoroutine(Object second, Continuation continuation, int id) {
    super(2, continuation);
    this.id = id;
    this.second = second;
  }

  /**
   * General form: first and second hold the two captured values for the given id.
   */
  public MultiCaseCoroutine(Object first, Object second, Continuation continuation, int id) {
    super(2, continuation);
    this.id = id;
    this.first = first;
    this.second = second;
  }

  /**
   * Throws the given throwable unchanged; the cast to T is unchecked and erased, so no
   * ClassCastException occurs and checked exceptions escape undeclared. It never returns; the
   * RuntimeException return type only lets callers write throw in front of the call.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
