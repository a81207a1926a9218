/*
 * One-argument function with two variants chosen by kind. Both first check whether the focus owner
 * reached from source still has r() return target, and answer TRUE when it does not. Otherwise
 * they run a search and return its result, unless that result is false while the argument's a()
 * holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusTraversalFunction extends a16 implements Function1 {

   /**
    * 0 runs ice.f with payload cast to fa4; any other value runs q4d.l with payload cast to gs8,
    * so a mismatched payload throws ClassCastException.
    */
   public final int kind;
   public final fa4 target;
   public final fa4 source;
   public final Object payload;
   public final int direction;
   public final hk handler;


   public FocusTraversalFunction(fa4 target, fa4 source, Object payload, int direction, hk handler, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
      this.source = source;
      this.payload = payload;
      this.direction = direction;
      this.handler = handler;
   }

   // Yields TRUE when focus moved elsewhere, null when nothing was found yet more content may follow.
   @Override
   public final Object invoke(Object value) {
      Boolean result = null;
      switch (this.kind) {
      case 0: {
         tn0 scope = (tn0)value;
         // Target is compared by reference, not with equals.
         if(this.target != ((mz1)((gf)gsd.g(this.source)).getFocusOwner()).r()) {
            result = Boolean.TRUE;
         } else {
            boolean found = ice.f(this.source, (fa4)this.payload, this.direction, this.handler);
            Boolean foundValue = found;
            if(found || !scope.a()) {
               result = foundValue;
            }
         }

         return result;
      }
      default: {
         tn0 scope = (tn0)value;
         if(this.target != ((mz1)((gf)gsd.g(this.source)).getFocusOwner()).r()) {
            result = Boolean.TRUE;
         } else {
            boolean found = q4d.l(this.direction, this.handler, this.source, (gs8)this.payload);
            Boolean foundValue = found;
            if(found || !scope.a()) {
               result = foundValue;
            }
         }

         return result;
      }
      }
   }
}
