/*
 * Runnable that runs one deferred call chosen by kind on payload, which must have the type that
 * kind expects or a ClassCastException follows. Kinds 0 to 3 map to four distinct calls; any other
 * kind casts payload to y1 and calls e().
 */
package unnamed;

import io.appmetrica.analytics.push.impl.G;

public final class DispatchTask3 implements Runnable {
   public final int kind;
   public final Object payload;

   public DispatchTask3(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            ((io.appmetrica.analytics.impl.e)payload).a();
            break;
         case 1:
            G.a((G)payload);
            break;
         case 2:
            io.appmetrica.analytics.impl.t2.a((io.appmetrica.analytics.impl.t2)payload);
            break;
         case 3:
            io.appmetrica.analytics.impl.y1.a((Object[])payload);
            break;
         default:
            ((io.appmetrica.analytics.impl.y1)payload).e();
      }

   }
}
