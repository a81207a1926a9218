/*
 * Builds LandmarkEffect processors that all share one set of face landmarks and one scale factor,
 * with the variant fixed at construction selecting the mode number passed to each processor. Each
 * call to createProcessor makes a new processor and copies the factory's inherited callback onto
 * it, so a callback must be set on the factory before the call to reach that processor.
 */
package unnamed;

import android.content.Context;

public final class ProcessorFactory extends EffectFactoryBase {
   /**
    * Selects the LandmarkEffect mode: variants 0 to 4 give modes 5 to 9, and any other value gives
    * mode 10.
    */
   public final int variant;
   public final FaceLandmarks source;
   public final float scale;

   public ProcessorFactory(FaceLandmarks landmarks, float scale, int variant) {
      super();
      this.variant = variant;
      this.source = landmarks;
      this.scale = scale;
   }

   @Override
   public final BatchWriter createProcessor(Context context, boolean enabled) {
      // Example: variant 3 reaches this case and creates mode 8; variant -1 or 7 falls to the
      // default and creates mode 10.
      switch (this.variant) {
         case 0: {
            // Dereferencing the context throws NullPointerException for a null context before any
            // processor is built.
            context.getClass();
            float scale = this.scale;
            FaceLandmarks landmarks = this.source;
            EffectProcessor processor = new LandmarkEffect(context, enabled, landmarks, scale, 5);
            // Copied at creation time, so changing the factory's callback later does not affect
            // processors already returned.
            processor.callback = this.callback;
            return processor;
         }
         case 1: {
            context.getClass();
            float scale = this.scale;
            FaceLandmarks landmarks = this.source;
            EffectProcessor processor = new LandmarkEffect(context, enabled, landmarks, scale, 6);
            processor.callback = this.callback;
            return processor;
         }
         case 2: {
            context.getClass();
            float scale = this.scale;
            FaceLandmarks landmarks = this.source;
            EffectProcessor processor = new LandmarkEffect(context, enabled, landmarks, scale, 7);
            processor.callback = this.callback;
            return processor;
         }
         case 3: {
            context.getClass();
            float scale = this.scale;
            FaceLandmarks landmarks = this.source;
            EffectProcessor processor = new LandmarkEffect(context, enabled, landmarks, scale, 8);
            processor.callback = this.callback;
            return processor;
         }
         case 4: {
            context.getClass();
            float scale = this.scale;
            FaceLandmarks landmarks = this.source;
            EffectProcessor processor = new LandmarkEffect(context, enabled, landmarks, scale, 9);
            processor.callback = this.callback;
            return processor;
         }
         // Covers every variant outside 0 to 4, so createProcessor never fails on an unexpected
         // variant.
         default: {
            context.getClass();
            float scale = this.scale;
            FaceLandmarks landmarks = this.source;
            EffectProcessor processor = new LandmarkEffect(context, enabled, landmarks, scale, 10);
            processor.callback = this.callback;
            return processor;
         }
      }
   }
}
