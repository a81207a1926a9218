/*
 * Builds one of two renderer kinds, depending on which constructor made the provider. Variant 1
 * comes from a ScreenController and a profiler; variant 0 comes from an ArmPoseState and an anchor
 * position. createRenderer casts the stored source and options back to that constructor's types.
 * It also copies the inherited settings onto the new renderer.
 */
package unnamed;

import android.content.Context;

public final class EffectProvider extends EffectFactoryBase {
   public final Object source;
   public final Object options;
   public final float strength;
   public final int variant;

   public EffectProvider(ScreenController source, PipelineProfiler options, float strength) {
      super();
      // The variant chooses the branch in createRenderer, so it must match the types stored in
      // source and options.
      this.variant = 1;
      // A null options argument throws NullPointerException here.
      options.getClass();
      this.source = source;
      this.options = options;
      this.strength = strength;
   }

   @Override
   public final BatchWriter createRenderer(Context context, boolean flag) {
      BaseRenderer renderer;
      switch (this.variant) {
         case 0:
            // A null context throws NullPointerException before any renderer is built.
            context.getClass();
            renderer = new CurvedRegionFilter2(context, flag, (ArmPoseState)this.source, this.strength, (AnchorPosition)this.options);
            renderer.settings = this.settings;
            return renderer;
         default:
            context.getClass();
            renderer = new ScreenRegionFilter(context, flag, (ScreenController)this.source, (PipelineProfiler)this.options, this.strength);
            renderer.settings = this.settings;
            return renderer;
      }
   }

   public EffectProvider(ArmPoseState source, float strength, AnchorPosition options) {
      super();
      this.variant = 0;
      this.source = source;
      this.strength = strength;
      this.options = options;
   }
}
