/*
 * Runs one of several coroutine bodies, chosen by the int id, inside a single two-argument
 * SuspendLambda. A call goes through invoke, then create, which builds a fresh instance with the
 * same id, then invokeSuspend on that copy with Unit as the resume value, so fields are never
 * shared between runs. The bodies query gallery media for a bucket or album event, read a GL
 * framebuffer into a Bitmap, build a mask and then launch a follow-up coroutine, run a blocking
 * block with interruption turned into cancellation, register a lifecycle observer, or test the
 * range of face values. An id that no switch handles throws IllegalStateException from create,
 * invoke and invokeSuspend alike.
 */
package unnamed.unbuiltkinds;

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

import unnamed.*;

/**
 * Moved verbatim from unnamed.MultiCaseCoroutine (see README: unbuilt kinds): kinds
 * that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 7 (gallery bucket/album query): MediaSourceEvent, BucketEvent, AlbumEvent.
 * - 10: GlRenderState, ByteBufferFrame.
 * - 16, 18, 23 (hair saturation, shine, volume follow-ups): EditorContinuation2, ShineCoroutine,
 *   VolumeCoroutine. (Kind 22 stays in the hub: HairTemperaturePresenter builds it.)
 * - 21 (avatar mask): AvatarCoroutine.
 * - 25 (a blocking block run interruptibly): BlockingWaiter, ContextTracer.
 * - 26 (observeLifecycle): LifecycleOwnerHolder, LifecycleOwner2, LifecycleRegistry, LifecycleState,
 *   ContextTracer.
 * - 28 (hasWideRange): TitleProvider, FaceEntry, RangeAccumulator.
 * The project builds MultiCaseCoroutine only as 3, 4, 5, 6, 8, 9, 11, 12, 13, 14, 19, 20, 22, 24 and 29.
 * Left out of the build.
 */
final class MultiCaseCoroutineUnbuiltKinds extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects the branch in create, invoke and invokeSuspend; create passes it on unchanged, so a
   * copy always runs the same body as its source.
   */
  public final int id;
  /**
   * Not final because create stores its value argument here after construction for kinds 16, 18,
   * 21, 23, 25 and 26, where it is the CoroutineScope the body reads; kinds 7, 10 and 28 keep the
   * object passed to the constructor instead.
   */
  public Object first;
  /**
   * The per-kind target, such as the view model, render holder, presenter, block, lifecycle holder
   * or list; create casts it to the type its kind expects, so a wrong type fails with
   * ClassCastException when the copy is made.
   */
  public final Object second;

  /**
   * The arity 2 given to SuspendLambda matches the Function2 that invoke implements.
   */
  public MultiCaseCoroutineUnbuiltKinds(Object first, Object second, Continuation continuation, int id) {
    super(2, continuation);
    this.id = id;
    this.first = first;
    this.second = second;
  }

  /**
   * Reached only from invokeSuspend kind 26; first holds the scope stored by create and second the
   * holder, whose owner is read as a LifecycleRegistry to compare its state.
   */
  private final Object observeLifecycle(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // throwOnFailure rethrows the exception held by a failed Result, so no work starts after a
    // failed resume; every body does this check before its own work.
    ResultKt.throwOnFailure(result);
    CoroutineScope coroutineScope = (CoroutineScope) this.first;
    LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) this.second;
    LifecycleOwner2 lifecycleOwner2 = lifecycleOwnerHolder.owner;
    // The holder is registered as an observer only when the state is at or past INITIALIZED. An
    // earlier state goes to ContextTracer.traceContext instead.
    if (((LifecycleRegistry) lifecycleOwner2).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
      lifecycleOwner2.addObserver(lifecycleOwnerHolder);
    } else {
      ContextTracer.traceContext(coroutineScope.getCoroutineContext(), null);
    }
    return Unit.INSTANCE;
  }

  /**
   * Reached only from kind 28; second is the list copied over by create, and the comparison result
   * is returned boxed as the coroutine result.
   */
  private final Object hasWideRange(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Iterable<FaceEntry> iterable = (List) this.second;
    // Each entry's value is added in list order before result() is read once at the end.
    RangeAccumulator rangeAccumulator = new RangeAccumulator();
    for (FaceEntry faceEntry : iterable) {
      rangeAccumulator.add(faceEntry.value);
    }
    // This is true only when the upper bound of the accumulated face values is above 30. A bound
    // of exactly 30 gives false.
    return ((Number) rangeAccumulator.result().stats.bounds().getUpper()).intValue() > 30;
  }

  /**
   * For kinds 7, 10 and 28 the value argument is dropped and both fields are copied; for the other
   * handled kinds the copy is built with a null first, which then gets value, the scope of the new
   * run.
   */
  @Override
  public final Continuation create(Object value, Continuation continuation) {
    switch (this.id) {
      case 7:
        return new MultiCaseCoroutineUnbuiltKinds((MediaSourceEvent) this.first, (GalleryViewModel) this.second, continuation, 7);
      case 10:
        return new MultiCaseCoroutineUnbuiltKinds((GlRenderState) this.first, (ValueHolder2) this.second, continuation, 10);
      case 16:
        MultiCaseCoroutineUnbuiltKinds multiCaseCoroutine16 = new MultiCaseCoroutineUnbuiltKinds(null, (HairStudioPresenter) this.second, continuation, 16);
        multiCaseCoroutine16.first = value;
        return multiCaseCoroutine16;
      case 18:
        MultiCaseCoroutineUnbuiltKinds multiCaseCoroutine18 = new MultiCaseCoroutineUnbuiltKinds(null, (HairStudioPresenter) this.second, continuation, 18);
        multiCaseCoroutine18.first = value;
        return multiCaseCoroutine18;
      case 21:
        MultiCaseCoroutineUnbuiltKinds multiCaseCoroutine21 = new MultiCaseCoroutineUnbuiltKinds(null, (AvatarBuilder) this.second, continuation, 21);
        multiCaseCoroutine21.first = value;
        return multiCaseCoroutine21;
      case 23:
        MultiCaseCoroutineUnbuiltKinds multiCaseCoroutine23 = new MultiCaseCoroutineUnbuiltKinds(null, (HairVolumePresenter) this.second, continuation, 23);
        multiCaseCoroutine23.first = value;
        return multiCaseCoroutine23;
      case 25:
        MultiCaseCoroutineUnbuiltKinds multiCaseCoroutine25 = new MultiCaseCoroutineUnbuiltKinds(null, (Function0) this.second, continuation, 25);
        multiCaseCoroutine25.first = value;
        return multiCaseCoroutine25;
      case 26:
        MultiCaseCoroutineUnbuiltKinds multiCaseCoroutine26 = new MultiCaseCoroutineUnbuiltKinds(null, (LifecycleOwnerHolder) this.second, continuation, 26);
        multiCaseCoroutine26.first = value;
        return multiCaseCoroutine26;
      case 28:
        return new MultiCaseCoroutineUnbuiltKinds((TitleProvider) this.first, (List) this.second, continuation, 28);
      default:
        throw new IllegalStateException("unbuilt kind " + id);
    }
  }

  /**
   * Every case casts scope and continuation to CoroutineScope and Continuation, so another type
   * fails with ClassCastException before any body runs; whatever invokeSuspend returns is returned
   * unchanged.
   */
  @Override
  public final Object invoke(Object scope, Object continuation) {
    switch (this.id) {
      case 7:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 10:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 16:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 18:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 21:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 23:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 25:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 26:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 28:
        return ((MultiCaseCoroutineUnbuiltKinds) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        throw new IllegalStateException("unbuilt kind " + id);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      switch (this.id) {
        case 7:
          GalleryViewModel galleryViewModel = (GalleryViewModel) this.second;
          CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          MediaSourceEvent mediaSourceEvent = (MediaSourceEvent) this.first;
          List queryAll;
          // The bucket branch picks one of three queries by two flags of the view model, checked
          // in order: videosOnly first, then excludeVideos, then neither; each passes the bucket
          // id boxed as a Long.
          if (mediaSourceEvent instanceof BucketEvent) {
            if (galleryViewModel.videosOnly) {
              queryAll = galleryViewModel.getMediaStore().queryImages(new Long(((BucketEvent) mediaSourceEvent).bucket.id));
            } else if (galleryViewModel.excludeVideos) {
              queryAll = MediaManager.queryVideos(galleryViewModel.getMediaStore(), new Long(((BucketEvent) mediaSourceEvent).bucket.id), 1);
            } else {
              queryAll = galleryViewModel.getMediaStore().queryAll(new Long(((BucketEvent) mediaSourceEvent).bucket.id));
            }
          } else if (mediaSourceEvent instanceof AlbumEvent) {
            // Album events go straight to the view model's queryMedia with the album id and -1, so
            // neither flag is consulted.
            queryAll = galleryViewModel.queryMedia(((AlbumEvent) mediaSourceEvent).album.id, -1);
          } else {
            // An event that is neither a BucketEvent nor an AlbumEvent is reported and gives a
            // null list.
            ErrorReporter.report();
            queryAll = null;
          }
          return queryAll;
        case 10:
          CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          GlRenderState glRenderState = (GlRenderState) this.first;
          int renderWidth = glRenderState.width;
          int renderHeight = glRenderState.height;
          // The viewport covers the whole render size, and the texture and framebuffer are bound
          // before the read, so glReadPixels takes its pixels from framebufferIds[0].
          GLES20.glViewport(0, 0, renderWidth, renderHeight);
          GLES20.glBindTexture(3553, glRenderState.textureIds[0]);
          GLES20.glBindFramebuffer(36160, glRenderState.framebufferIds[0]);
          // Four bytes per pixel: a 100 by 50 render gives 5000 pixels and a 20000-byte buffer.
          int pixelCount = renderWidth * renderHeight;
          ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(pixelCount * 4);
          // Native order makes asIntBuffer combine each four bytes the way the device stores an
          // int, which the channel swap below relies on.
          pixelBuffer.order(ByteOrder.nativeOrder());
          // glReadPixels with GL_RGBA and GL_UNSIGNED_BYTE writes bytes R, G, B, A for each pixel,
          // and rows start at the bottom of the framebuffer. Reading those bytes back as
          // native-order ints on a little-endian device gives 0xAABBGGRR, while Bitmap int pixels
          // are 0xAARRGGBB. For example, bytes 11 22 33 FF read as 0xFF332211 and become
          // 0xFF112233 after the swap below.
          GLES20.glReadPixels(0, 0, glRenderState.width, glRenderState.height, 6408, 5121, pixelBuffer);
          // The whole buffer is copied into an int array with one entry per pixel, in the same
          // bottom-first row order.
          int[] pixels = new int[pixelCount];
          pixelBuffer.asIntBuffer().get(pixels);
          // Swap the red and blue channels of the RGBA read-back
          for (int index = 0; index < pixelCount; index++) {
            // Each term keeps one channel: the low byte moves up 16 bits, the green byte stays,
            // the third byte moves down 16 bits and the alpha byte stays; the mask on the third
            // byte leaves the sign bit clear, so the signed shift adds no ones.
            int pixel = pixels[index];
            pixels[index] = (((pixel & 255) << 16) | (65280 & pixel) | ((16711680 & pixel) >> 16) | (pixel & (-16777216)));
          }
          // ARGB_8888 matches the 0xAARRGGBB ints the swap produces.
          Bitmap frameBitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
          frameBitmap.getClass();
          // setPixels starts at the last buffer row and steps back one row each time: for width 4
          // and height 3 the offset is 12 - 4 = 8 and rows are read from indices 8, 4 and 0, so
          // bottom-first GL rows land top-first; the frame is handed back through
          // ValueHolder2.value, not as the result.
          int bitmapWidth = glRenderState.width;
          int bitmapHeight = glRenderState.height;
          // Negative stride flips the image vertically
          frameBitmap.setPixels(pixels, bitmapWidth * bitmapHeight - bitmapWidth, -bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
          ((ValueHolder2) this.second).value = frameBitmap;
          return Unit.INSTANCE;
        case 16:
          // Kinds 16, 18, 21 and 23 share one shape: first is the scope set by create, second the
          // object whose mask is built, and the follow-up coroutine is passed to
          // CoroutineLauncher2.launch together with that object's coroutineHost.scope.
          CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
          CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          HairStudioPresenter hairStudioPresenter2 = (HairStudioPresenter) this.second;
          // The mask is built before the follow-up coroutine is launched, so that coroutine starts
          // only after createSaturationMask has returned.
          hairStudioPresenter2.createSaturationMask();
          CoroutineLauncher2.launch(coroutineScope2, hairStudioPresenter2.coroutineHost.scope, null, new EditorContinuation2(hairStudioPresenter2, null, 0), 2);
          return Unit.INSTANCE;
        case 18:
          CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
          CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          HairStudioPresenter hairStudioPresenter3 = (HairStudioPresenter) this.second;
          // The mask is built before the follow-up coroutine is launched, so that coroutine starts
          // only after createShineMask has returned.
          hairStudioPresenter3.createShineMask();
          CoroutineLauncher2.launch(coroutineScope3, hairStudioPresenter3.coroutineHost.scope, null, new ShineCoroutine(hairStudioPresenter3, null, 0), 2);
          return Unit.INSTANCE;
        case 21:
          CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
          CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          AvatarBuilder avatarBuilder3 = (AvatarBuilder) this.second;
          // buildMask runs to completion before AvatarCoroutine is launched.
          avatarBuilder3.buildMask();
          CoroutineLauncher2.launch(coroutineScope4, avatarBuilder3.coroutineHost.scope, null, new AvatarCoroutine(avatarBuilder3, null, 0), 2);
          return Unit.INSTANCE;
        case 23:
          CoroutineScope coroutineScope6 = (CoroutineScope) this.first;
          CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          HairVolumePresenter hairVolumePresenter = (HairVolumePresenter) this.second;
          // buildMask runs to completion before VolumeCoroutine is launched.
          hairVolumePresenter.buildMask();
          CoroutineLauncher2.launch(coroutineScope6, hairVolumePresenter.coroutineHost.scope, null, new VolumeCoroutine(hairVolumePresenter, null, 0), 2);
          return Unit.INSTANCE;
        case 25:
          CoroutineScope coroutineScope7 = (CoroutineScope) this.first;
          CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(result);
          CoroutineContext coroutineContext = coroutineScope7.getCoroutineContext();
          Function0 function0 = (Function0) this.second;
          try {
            BlockingWaiter blockingWaiter = new BlockingWaiter();
            // The registration returned by ContextTracer.registerWaiter, made with the context
            // taken from the scope, is stored on the waiter before the state loop first reads the
            // state field.
            blockingWaiter.registration = ContextTracer.registerWaiter(ContextTracer.extractContext(coroutineContext), true, blockingWaiter);
            boolean swapped;
            // The loop ends only by the break for state 2 or 3 or when the compare-and-swap on the
            // state field succeeds; a failed swap reads the state again.
            do {
              Unsafe unsafe = UnsafeAccess.UNSAFE;
              long stateOffset = BlockingWaiter.STATE_OFFSET;
              // States 2 and 3 leave the loop and go on to run the block. Any other non-zero state
              // is reported and never reaches function0.
              int state = unsafe.getIntVolatile(blockingWaiter, stateOffset);
              if (state != 0) {
                if (state != 2 && state != 3) {
                  BlockingWaiter.reportState(state);
                  throw null;
                }
                break;
              }
              swapped = unsafe.compareAndSwapInt(blockingWaiter, stateOffset, state, 0);
            } while (!swapped);
            Object blockingResult;
            try {
              blockingResult = function0.invoke();
            } catch (Throwable blockError) {
              blockingWaiter.release();
              throw blockError;
            }
            // The waiter is released after the block on both the normal and the throwing path.
            blockingWaiter.release();
            return blockingResult;
          } catch (Exception interruptError) {
            if (!(interruptError instanceof InterruptedException)) {
              throw interruptError;
            }
            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interruptError);
          }
        case 26:
          return observeLifecycle(result);
        case 28:
          return hasWideRange(result);
        default:
          throw new IllegalStateException("unbuilt kind " + id);
      }
    } catch (Throwable thrown) {
      // Every throwable from any body, checked or not, leaves invokeSuspend unchanged; sneakyThrow
      // lets a checked one pass although the method declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * T is erased, so the cast does nothing at runtime and the original throwable is thrown as is;
   * the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
   * method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
