/*
 * Thread-local slot whose first get on each thread creates a value chosen by the kind given at
 * construction, so each thread holds its own instance of stateful objects such as
 * SimpleDateFormat, Path and PathMeasure.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalSlot extends ThreadLocal
{
   public final int kind;

   // The kind chosen at construction decides which per-thread value is created.
   @Override
   public final Object initialValue()
   {
       // Every branch assigns result, so the null start value is never returned.
       Object result = null;
       int type = this.kind;

       switch (type) {
           case 9: {
               RecursionGuard guard = new RecursionGuard();

               // Each thread's guard starts at depth 0.
               guard.depth = 0;
               result = guard;
               break;
           }

           case 7:
               // Four-element float array, zero-filled by Java on creation.
               result = new float[4];
               break;

           case 4:
               result = new PathMeasure();
               break;

           case 6:
           // Kinds 5 and 6 produce the same value type, yet each slot instance still keeps its own
           // separate Path per thread.
           case 5:
               result = new Path();
               break;

           case 8:
               result = Boolean.FALSE;
               break;

           case 10:
               // Boxed to a Long holding zero.
               result = 0x0000000000000000L;
               break;

           case 1:
               // Locale.US keeps the yyyy-MM-dd output free of device-locale digits and symbols.
               result = new SimpleDateFormat(
                   "yyyy-MM-dd",
                   Locale.US
               );
               break;

           // Any kind not listed above gets its own Random. Kinds 0, 2 and 3 (library code) are in
           // librarykinds/ThreadLocalSlotLibraryKinds, kind 11 in unbuiltkinds/ThreadLocalSlotUnbuiltKinds.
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
