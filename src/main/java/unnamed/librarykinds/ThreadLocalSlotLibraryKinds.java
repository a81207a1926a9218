package unnamed.librarykinds;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.*;

/**
 * Kinds 0, 2 and 3 of unnamed.ThreadLocalSlot, moved here verbatim: library
 * code that no project file builds (the one constructor call in the tree, RecursionGuard's, passes
 * kind 9). Kind 0 is compose-ui's AndroidUiDispatcher per-thread Main dispatcher ("no Looper on this
 * thread"), kind 2 OkHttp's HTTP date format (okhttp3.internal.http dates, "EEE, dd MMM yyyy HH:mm:ss
 * 'GMT'" in UTC), kind 3 a per-Looper coroutine dispatcher (main dispatcher on the main thread, else a
 * Handler-backed one). The pom serves compose-ui, okhttp and kotlinx-coroutines-android. Left out of the
 * build.
 */
final class ThreadLocalSlotLibraryKinds extends ThreadLocal {
   public final int kind;

   ThreadLocalSlotLibraryKinds(int slotKind) {
       this.kind = slotKind;
   }

   @Override
   public final Object initialValue()
   {
       // Stays null when case 0 or case 3 finds no Looper; ThreadLocal keeps that null for the
       // thread until set or remove is called.
       Object result = null;
       int type = this.kind;

       switch (type) {
           case 2: {
               SimpleDateFormat fmt = new SimpleDateFormat(
                   "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                   Locale.US
               );
               // Strict parsing rejects out-of-range fields instead of rolling them into the next
               // unit.
               fmt.setLenient(false);
               // 'GMT' in the pattern is only literal text, so the time zone must be set here.
               fmt.setTimeZone(OkUtil.utcZone);
               result = fmt;
               break;
           }

           case 0: {
               // Reading the shared instance first initializes FrameDispatcher.
               Object main = FrameDispatcher.main;
               Choreographer choreographer = Choreographer.getInstance();
               Looper looper = Looper.myLooper();

               if (looper != null) {
                   // An async handler's messages are not held back by synchronous barriers in the
                   // looper queue.
                   Handler handler = Handler.createAsync(looper);

                   FrameDispatcher dispatcher =
                       new FrameDispatcher(
                           choreographer,
                           handler
                       );
                   result = kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, dispatcher.frameClock);
               } else {
                   Logger3.error(
                       "no Looper on this thread");
               }
               break;
           }

           case 3: {
               Looper myLooper = Looper.myLooper();
               Looper mainLooper = Looper.getMainLooper();

               // On the main thread the shared main dispatcher is reused instead of building a new
               // one.
               if (myLooper == mainLooper) {
                   result = MainDispatcherProvider.main();
                   break;
               }

               Looper currentLooper = Looper.myLooper();

               if (currentLooper != null) {
                   Handler handler = new Handler(currentLooper);
                   result = new HandlerDispatcher(handler);
               }
               break;
           }

           default:
               throw new IllegalStateException("library kind " + type);
       }

       return result;
   }
}
