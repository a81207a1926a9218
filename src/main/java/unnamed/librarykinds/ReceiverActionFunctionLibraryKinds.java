package unnamed.librarykinds;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ReceiverActionFunction: case 11 is a lambda of androidx.room's
 * InvalidationTracker (TableInvalidationHub, itself a library copy, is its only builder); case 1 is
 * CropImageActivity's image-source lambda (android-image-cropper, minified ia2/ie2/yzd), built by no
 * project file; case 12 is a function reference to kotlinx.coroutines' JobNode handler (AbstractJobCallback = JobNode over
 * LockFreeLinkedListNode, invoked with the completion cause), built by no project file (project files build kinds 2-8
 * and 11). Left out: a library copy.
 */
final class ReceiverActionFunctionLibraryKinds {
   public final int actionId;
   public final Object receiver;

   ReceiverActionFunctionLibraryKinds(Object receiver, int actionId) {
      this.receiver = receiver;
      this.actionId = actionId;
   }

   public final Object invoke(Object o1) throws java.io.IOException {
         switch (this.actionId) {
            case 1: {
               ia2 source = (ia2) o1;
               CropImageActivity activity = (CropImageActivity) this.receiver;
               int ordinal = source.ordinal();
               // Ordinal 0 captures into a new cache file and ordinal 1 picks any image type. Any
               // other source calls ie2.b() and returns null instead of Unit.INSTANCE.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     ie2.b();
                     return null;
                  }
                  activity.f.a("image/*", null);
               } else {
                  // createTempFile already creates the file, so the following createNewFile
                  // returns false. deleteOnExit only takes effect when the VM exits normally.
                  File file = File.createTempFile("tmp_image_file", ".png", activity.getCacheDir());
                  file.createNewFile();
                  file.deleteOnExit();
                  // The uri is kept on the activity as well as handed to the launcher.
                  Uri uri = activity.e = yzd.a(activity, file);
                  activity.g.a(uri, null);
               }
               return Unit.INSTANCE;
            }
            case 11: {
               TableInvalidationHub hub = (TableInvalidationHub) this.receiver;
               ReentrantLock lock = hub.lock;
               lock.lock();
               List observers;
               try {
                  // The observers are copied while the lock is held and iterated after it is
                  // released.
                  observers = kotlin.collections.CollectionsKt.toList((Iterable) hub.observerMap.values());
               } finally {
                  lock.unlock();
               }
               Iterator iterator = observers.iterator();
               if (iterator.hasNext()) {
                  iterator.next();
                  throw null;
               }
               return Unit.INSTANCE;
            }
            case 12: {
               Throwable error = (Throwable) o1;
               ((AbstractJobCallback) this.receiver).onFailure(error);
               return Unit.INSTANCE;
            }
            default:
               throw new IllegalStateException("library kind " + this.actionId);
         }
   }
}
