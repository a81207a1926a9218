package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * One ThreadLocal class serves several per-thread values; kind picks which, and each thread gets
 * its own instance, so objects such as SimpleDateFormat, Path and PathMeasure are never shared
 * between threads.
 */
public final class ThreadLocalSlot extends ThreadLocal
{
   public final int kind;

   // The kind chosen at construction decides which per-thread value is created.
   @Override
   public final Object initialValue()
   {
       // Stays null when case 0 or case 3 finds no Looper; ThreadLocal keeps that null for the
       // thread until set or remove is called.
       Object result = null;
       int type = this.kind;

       switch (type) {
           case 9: {
               RecursionGuard guard = new RecursionGuard();

               guard.depth = 0;
               result = guard;
               break;
           }

           case 7:
               result = new float[4];
               break;

           case 4:
               result = new PathMeasure();
               break;

           case 6:
           case 5:
               result = new Path();
               break;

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

           case 8:
               result = Boolean.FALSE;
               break;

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

           case 11: {
               Thread.currentThread();

               // Caches the main thread the first time this kind is initialized on any thread.
               if (MainThreadHolder.mainThread == null) {
                   MainThreadHolder.mainThread =
                       Looper.getMainLooper()
                           .getThread();
               }

               ThreadState2 state =
                   new ThreadState2();

               state.flag = false;
               state.value = null;

               Thread key = Thread.currentThread();

               // The registry map is shared across threads, so writes lock on it.
               synchronized (ThreadStateRegistry.byThread) {
                   ThreadStateRegistry.byThread.put(key, state);
               }

               result = state;
               break;
           }

           case 10:
               result = 0x0000000000000000L;
               break;

           case 1:
               result = new SimpleDateFormat(
                   "yyyy-MM-dd",
                   Locale.US
               );
               break;

           // Any kind not listed above gets its own Random.
           default:
               result = new Random();
               break;
       }

       return result;
   }

   public ThreadLocalSlot(int slotKind)
   {
       super();
       this.kind = slotKind;
   }
}
