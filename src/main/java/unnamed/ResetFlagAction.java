/*
 * No-argument action that clears the host tool's active flag and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {

   public final FaceSliderTool host;

   @Override
   public final Object invoke() {
      // Every case, default included, does the same assignment, so any caseVal gives the same
      // effect.
      switch(this.caseVal) {
      case 0:
         this.host.active = false;
         break;
      case 1:
         this.host.active = false;
         break;
      case 2:
         this.host.active = false;
         break;
      case 3:
         this.host.active = false;
         break;
      case 4:
         this.host.active = false;
         break;
      case 5:
         this.host.active = false;
         break;
      case 6:
         this.host.active = false;
         break;
      case 7:
         this.host.active = false;
         break;
      default:
         this.host.active = false;
      }

      return Unit.INSTANCE;
   }

   public ResetFlagAction(FaceSliderTool host, int caseVal) {

      this.caseVal = caseVal;
      this.host = host;
   }


   public final int caseVal;


}
