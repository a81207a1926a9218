package unnamed;

import android.graphics.Bitmap;

public final class PreviewShownResult extends PreviewResult {
   public final Bitmap bitmap;
   public final ImageFetchOperation options;
   public final Object cacheKey; // the tool's render step: a BaseOperation or a BaseFilter2 (FaceResizePresenter's PhotoEffectLambda); ElreLioPresenterShowImage runs either
   public final BaseFilter2 transformation;
   public final SegmentationLayer[] transformations;
   public final String tag;

   /** The tools' usual form: the finished bitmap with its render step (GarmerixFixRender kind 0), no transformations or tag. */
   public PreviewShownResult(Bitmap bitmap, ImageFetchOperation options, Object cacheKey) {
      this(bitmap, options, cacheKey, null, null, null, 248);
   }

   /**
    * For example, defaults 0x18 nulls both transformation and transformations but keeps tag. Other
    * bits have no effect here. bitmap, options and cacheKey are always stored as given.
    */
   public PreviewShownResult(Bitmap bitmap, ImageFetchOperation options, Object cacheKey, BaseFilter2 transformation, SegmentationLayer[] transformations, String tag, int defaults) {
      super();
      // Set bits in defaults replace the matching optional arguments with null.
      BaseFilter2 transformationValue = (defaults & 8) != 0 ? null : transformation;
      SegmentationLayer[] transformationsValue = (defaults & 0x10) != 0 ? null : transformations;
      String tagValue = (defaults & 0x80) != 0 ? null : tag;
      this.bitmap = bitmap;
      this.options = options;
      this.cacheKey = cacheKey;
      this.transformation = transformationValue;
      this.transformations = transformationsValue;
      this.tag = tagValue;
   }
}
