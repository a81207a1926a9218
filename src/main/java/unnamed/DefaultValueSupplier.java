/*
 * Zero-argument function whose result depends on kind: kind 0, from the no-argument constructor
 * and DEFAULT, returns black boxed through ColorUtils2.box, and any other kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
   public static final DefaultValueSupplier DEFAULT = new DefaultValueSupplier();
   public final int kind;

   public DefaultValueSupplier() {
      this.kind = 0;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         // Black: the default of Compose material's LocalContentColor.
         long value = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);
         return ColorUtils2.box(value);
      }
      default:
         return Unit.INSTANCE;
      }
   }

   /**
    * The source is not stored; this constructor only selects kind 1.
    */
   public DefaultValueSupplier(RefreshTrack source) {
      this.kind = 1;
   }
}
