/*
 * Holds a parsed animation's timing, bounds, layers and asset maps, plus the warnings gathered
 * while loading it. Duration comes from the frame range and frame rate. Image assets are rescaled
 * in place to the current screen density, and layers are looked up by key in list order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AnimationComposition {
   public float startFrame;
   public float endFrame;
   public float frameRate;
   public Rect bounds;
   public ArrayList layerModels;
   public HashMap precomps;
   public HashMap images;
   public HashMap fonts;
   public ArrayList layers;
   public float scale;
   public int flags = 0;
   public final PerformanceTracker performanceTracker = new PerformanceTracker();
   public ValueNode markers;
   public CharacterMap characters;
   /**
    * A set, so addWarning logs a repeated warning every time but stores its text only once.
    */
   public final HashSet warnings = new HashSet<>();

   public final void addWarning(String warning) {
      DebugLog.warn(warning);
      warnings.add(warning);
   }

   public final float getDuration() {
      // The result is milliseconds, truncated by the long cast: frames 0 to 90 at 30 fps give
      // 3000. A zero frame rate gives infinity, which the cast turns into Long.MAX_VALUE.
      return (float)(long)((endFrame - startFrame) / frameRate * 1000.0F);
   }

   public final Map scaleImages() {
      float density = ScreenUtils.getDensity();
      if (density != scale) {
         for (Map.Entry entry : (Set<Map.Entry>) images.entrySet()) {
            ImageAsset asset = (ImageAsset)entry.getValue();
            // Assets are resized by scale/density: scale 2 and density 3 turn a 300x150 asset into
            // 200x100. Each entry is replaced by a new asset under the same key.
            float ratio = scale / density;
            int width = (int)(asset.width * ratio);
            int height = (int)(asset.height * ratio);
            ImageAsset scaledAsset = new ImageAsset(width, height, asset.id, asset.dirName, asset.fileName);
            Bitmap bitmap = asset.bitmap;
            if (bitmap != null) {
               scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }

            images.put(entry.getKey(), scaledAsset);
         }
      }

      // Recording the density here makes a second call at the same density change nothing.
      scale = density;
      return images;
   }

   public final AnchorPoint findLayerByName(String name) {
      int index = 0;

      for(int size = layers.size(); index < size; ++index) {
         AnchorPoint layer = (AnchorPoint)layers.get(index);
         String key = layer.key;
         if (key.equalsIgnoreCase(name) || key.endsWith("\r") && key.substring(0, key.length() - 1).equalsIgnoreCase(name)) {
            return layer;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LottieComposition:\n");
      int size = layerModels.size();

      for(int index = 0; index < size; ++index) {
         LayerModel layerModel = (LayerModel)layerModels.get(index);
         builder.append(layerModel.describe("\t"));
      }

      return builder.toString();
   }
}
