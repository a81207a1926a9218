/*
 * Runs as a coroutine body that loads a photo from photoPath and scales it against sourceBitmap's
 * size. It then hands the result to a second coroutine on the main dispatcher, together with the
 * image view, carousel item, preview view and adapter. create copies every captured value into a
 * fresh instance and stores the scope; invoke then runs invokeSuspend once with Unit. The body has
 * no suspension points, so one call finishes it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselPreviewJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create. invokeSuspend reads it as the CoroutineScope for the follow-up launch.
    */
   public Object scope;
   public final Context context;
   public final ImageView imageView;
   public final CarouselItem item;
   public final AnimatedPreviewView previewView;
   public final FeedAdapter callback;
   public final Bitmap sourceBitmap;
   public final String photoPath;

   public CarouselPreviewJob(final String photoPath, final Context context, final Bitmap sourceBitmap, final ImageView imageView, final CarouselItem item, final AnimatedPreviewView previewView, final FeedAdapter callback, final Continuation completion) {
      super(2, completion);
      this.photoPath = photoPath;
      this.context = context;
      this.sourceBitmap = sourceBitmap;
      this.imageView = imageView;
      this.item = item;
      this.previewView = previewView;
      this.callback = callback;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      final AnimatedPreviewView previewView = this.previewView;
      final FeedAdapter callback = this.callback;
      final CarouselPreviewJob job = new CarouselPreviewJob(this.photoPath, this.context, this.sourceBitmap, this.imageView, this.item, previewView, callback, completion);
      job.scope = value;
      return job;
   }

   @Override
   public final Object invoke(final Object value, final Object completion) {
      // Each invoke builds a new instance, so repeated runs never share scope.
      return ((CarouselPreviewJob)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      final CoroutineScope taskScope = (CoroutineScope)this.scope;
      // Rethrows if the coroutine was resumed with a failure, before any work is done.
      ResultKt.throwOnFailure(result);
      // The load runs on whatever dispatcher started this job. A null result ends the job without
      // touching any view.
      final Bitmap loaded = ImageLoaders.loadBitmap(this.context, this.photoPath, true);
      if (loaded != null) {
         // The target size is the longer side of sourceBitmap, e.g. 1200x800 gives 1200.
         final Bitmap scaled = BitmapRegion.resize(loaded, Math.max(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight()));
         CoroutineLauncher2.launch(taskScope, Dispatchers.getMain(), null, new PreviewLoadCoroutine(this.imageView, this.item, this.previewView, this.callback, this.photoPath, scaled, this.sourceBitmap, null), 2);
      }

      return Unit.INSTANCE;
   }
}
