/*
 * Renders a colour-adjusted copy of a source bitmap through a GL pipeline of six stages:
 * saturation, two generic passes, temperature, a region shader and a point mask. The first four
 * stages and the mask stage each take an overlay bitmap when one is given; otherwise they fall
 * back to a blurred mask built from a shared bitmap held in ModeDispatcher2's state by
 * thresholdBright. The settings values, centred on 50, are scaled into stage parameters, and
 * optional region and point results set the last two stages. process renders once into result and
 * then clears pendingResult.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.renderscript.Toolkit;

import java.util.ArrayList;

import kotlin.Unit;

public final class ThresholdBlurTask extends BaseFilter2 {
   public final Context context;
   public final FilterSettings settings;
   public final Bitmap source;
   public final Bitmap firstOverlay;
   public final Bitmap secondOverlay;
   public final Bitmap thirdOverlay;
   public final Bitmap fourthOverlay;
   public final Bitmap fifthOverlay;
   public final PartsResult regionSettings;
   public final HairResult pointSettings;

   public ThresholdBlurTask(Context context, FilterSettings settings, Bitmap source, Bitmap firstOverlay, Bitmap secondOverlay, Bitmap thirdOverlay, Bitmap fourthOverlay, Bitmap fifthOverlay, PartsResult regionSettings, HairResult pointSettings) {
      super();
      // Each getClass call throws NullPointerException on a null argument, so context, settings
      // and source are required; the overlays and both result objects may be null.
      context.getClass();
      settings.getClass();
      source.getClass();
      this.context = context;
      this.settings = settings;
      this.source = source;
      this.firstOverlay = firstOverlay;
      this.secondOverlay = secondOverlay;
      this.thirdOverlay = thirdOverlay;
      this.fourthOverlay = fourthOverlay;
      this.fifthOverlay = fifthOverlay;
      this.regionSettings = regionSettings;
      this.pointSettings = pointSettings;
   }

   /**
    * Builds a same-sized ARGB_8888 mask where each pixel becomes opaque white or 0 (transparent).
    * E.g. (200,100,120) passes all three tests and turns white; (200,160,100) stays 0 because 200
    * is not above 160+50=210.
    */
   public static Bitmap thresholdBright(Bitmap src) {
      int width = src.getWidth();
      int height = src.getHeight();
      Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      result.getClass();
      int[] pixels = new int[width * height];
      // Reads the whole bitmap using width as the row stride, so pixels[y*width+x] holds pixel
      // (x,y); setPixels writes back with the same layout.
      src.getPixels(pixels, 0, width, 0, 0, width, height);

      for (int i = 0; i < pixels.length; i++) {
         int pixel = pixels[i];
         int r = android.graphics.Color.red(pixel);
         int g = android.graphics.Color.green(pixel);
         int b = android.graphics.Color.blue(pixel);
         int bright = 0;
         // White only where red is above 128 and exceeds both green and blue by more than 50
         if (r > 128 && r > g + 50 && r > b + 50) {
            bright = android.graphics.Color.argb(255, 255, 255, 255);
         }
         pixels[i] = bright;
      }

      result.setPixels(pixels, 0, width, 0, 0, width, height);
      return result;
   }

   @Override
   public Object process(kotlin.coroutines.Continuation completion) {
      // A null pending result means there is nothing to render, so the method returns at once; it
      // is set to null after a render, so a repeat call also stops here.
      if ((Bitmap)this.pendingResult == null) {
         return Unit.INSTANCE;
      } else {
         Context context = this.context;
         Bitmap square = this.source;
         SaturationEffect sat = new SaturationEffect(square.getWidth(), square.getHeight(), context);
         GlFilterPass atmo = new GlFilterPass(context, square.getWidth(), square.getHeight(), 3);
         HairTemperatureProcessor temp = new HairTemperatureProcessor(square.getWidth(), square.getHeight(), context);
         GlFilterPass shim = new GlFilterPass(context, square.getWidth(), square.getHeight(), 5);
         ShaderFilter ts = new ShaderFilter(context, square.getWidth(), square.getHeight(), 2);
         GlMaskFilter ek = new GlMaskFilter(context, square.getWidth(), square.getHeight(), 1);
         RenderPipeline pipeline = new RenderPipeline(square.getWidth(), square.getHeight(), context);
         Lazy lazyValue = App2.lazyValue;
         Bitmap skinMask = (Bitmap)ModeDispatcher2.getLazyInstance().state.value;
         Bitmap thresholdSkin = null;
         if (skinMask != null) {
            // The mask is flipped vertically just as the source is before it goes into
            // pipeline.bitmap, so the two stay aligned.
            thresholdSkin = thresholdBright(MediaUtils.flipVertical(skinMask));
         }

         Toolkit toolkit = Toolkit.INSTANCE;
         thresholdSkin.getClass();
         // Radius 16 softens the hard threshold edges; this blurred mask is the fallback for the
         // first four stages, and blurring it again at radius 25 gives the mask stage's fallback.
         Bitmap ts2 = toolkit.blur(thresholdSkin, 16);
         sat.sourceBitmap = this.firstOverlay != null ? this.firstOverlay : ts2;
         atmo.inputBitmap = this.secondOverlay != null ? this.secondOverlay : ts2;
         temp.sourceBitmap = this.thirdOverlay != null ? this.thirdOverlay : ts2;
         shim.inputBitmap = this.fourthOverlay != null ? this.fourthOverlay : ts2;
         ek.maskBitmap = this.fifthOverlay != null ? this.fifthOverlay : toolkit.blur(ts2, 25);

         // Stages are appended in this order, which is the order they hold in the pipeline's list.
         ArrayList stages = pipeline.stages;
         stages.add(sat);
         stages.add(atmo);
         stages.add(temp);
         stages.add(shim);
         stages.add(ts);
         stages.add(ek);

         ShaderFilter shaderFilter = ts;
         PartsResult parts = this.regionSettings;
         // Without region settings the shader gets extent 0, radius 0 and a square region from 0
         // to 100.
         float value = parts != null ? parts.amount : 0.0F;
         shaderFilter.extent = value;
         value = parts != null ? 20.0F : 0.0F;
         shaderFilter.radius = value;
         RectF region = parts != null ? parts.bounds : new RectF(0.0F, 0.0F, 100.0F, 100.0F);
         shaderFilter.region = region;
         GlMaskFilter maskFilter = ek;
         HairResult hair = this.pointSettings;
         // Without point settings the mask stage gets intensity 0, offsets of 0.1 and centre
         // (0,0).
         value = hair != null ? hair.intensity : 0.0F;
         maskFilter.intensity = value;
         float offset = hair != null ? hair.offsetX : 0.1F;
         maskFilter.offsetX = offset;
         offset = hair != null ? hair.offsetY : 0.1F;
         maskFilter.offsetY = offset;
         PointF center = hair != null ? hair.center : new PointF(0.0F, 0.0F);
         maskFilter.channel = center;
         FilterSettings sys = this.settings;
         // Radius scales with the square root of the image height relative to 720 px
         maskFilter.radius = (float)((double)((sys.maskRadius - 50.0F) / 100.0F) * 70.0D * Math.sqrt((double)square.getHeight() / 720.0D));
         // Settings are centred on 50: saturation 100 gives 0.5, atmosphere 100 gives 0.125, and
         // temperature 0 gives -1; shimmer instead maps 0..100 straight to 0..1.
         sat.amount = (sys.saturation - 50.0F) / 100.0F;
         atmo.strength = (sys.atmosphere - 50.0F) / 400.0F;
         temp.temperature = (sys.temperature - 50.0F) / 50.0F;
         shim.strength = sys.shimmer / 100.0F;
         // The sign is inverted: magnitude 100 gives -0.105, 0 gives 0.105, and 50 gives 0.
         shaderFilter.magnitude = -((sys.magnitude - 50.0F) / 50.0F) * 0.3F * 0.35F;
         pipeline.bitmap = MediaUtils.flipVertical(square);
         GlRenderState renderer = new GlRenderState(pipeline, square.getWidth(), square.getHeight());
         // The result is read after prepare and before release.
         renderer.prepare();
         this.result = renderer.readResult();
         this.pendingResult = null;
         renderer.release();
         return Unit.INSTANCE;
      }
   }
}
