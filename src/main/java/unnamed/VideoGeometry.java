/*
 * Describes how a video is rotated, mirrored, cropped and held to an aspect ratio, and converts
 * that description to and from a flat map with string keys. Equality and hashing cover all four
 * fields.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Size;

import java.util.Map;

import kotlin.Pair;

public final class VideoGeometry {

   public final RectF crop;
   public final int rotation;
   public final boolean flipX;
   public final AspectRatioOption ratio;
   /**
    * RectF is mutable, so the flag constructor copies this shared default rather than storing it.
    */
   public static final RectF DEFAULT_CROP = new RectF(0.0F, 0.0F, 1.0F, 1.0F);

   /**
    * Flag bit 4 replaces crop with a copy of DEFAULT_CROP and flag bit 8 drops ratio to null;
    * rotation is always 0 and flipX false. For example, flags 12 gives the full default crop with
    * no ratio.
    */
   public VideoGeometry(RectF crop, AspectRatioOption ratio, int flags) {
      this(0, false, (flags & 4) != 0 ? new RectF(DEFAULT_CROP) : crop, (flags & 8) != 0 ? null : ratio);
   }

   public VideoGeometry(int rotation, boolean flipX, RectF crop, AspectRatioOption ratio) {
      this.rotation = rotation;
      this.flipX = flipX;
      this.crop = crop;
      this.ratio = ratio;
   }

   public Size rotateSize(Size size) {
      Size swapped = size;
      // A rotation that is not a multiple of 180 swaps width and height, so 1920x1080 becomes
      // 1080x1920.
      if (this.isRotated()) {
         swapped = new Size(size.getHeight(), size.getWidth());
      }
      return swapped;
   }

   public boolean isRotated() {
      // Java % keeps the sign, so -90 and 270 count as rotated while -180 does not.
      return this.rotation % 180 != 0;
   }

   public Map toMap() {
      // With no ratio, crop_type is written as an empty string, which matches no option name when
      // read back.
      String ratioStr = "";
      if (this.ratio != null) {
         String name = this.ratio.name();
         if (name != null) {
            ratioStr = name;
         }
      }

      return MapFactory.mapOf(
         new Pair[]{
            new Pair("rotation", this.rotation),
            new Pair("flip_x", this.flipX),
            new Pair("crop_left", this.crop.left),
            new Pair("crop_top", this.crop.top),
            new Pair("crop_right", this.crop.right),
            new Pair("crop_bottom", this.crop.bottom),
            new Pair("crop_type", ratioStr)
         }
      );
   }

   /**
    * Reads back what toMap writes (written from VideoCropPresenter, which restores the crop from
    * its tool data). Null when the map holds no crop edges; an unknown crop_type gives no ratio.
    */
   public static VideoGeometry fromMap(Map map) {
      if (map == null || !(map.get("crop_left") instanceof Number) || !(map.get("crop_top") instanceof Number)
            || !(map.get("crop_right") instanceof Number) || !(map.get("crop_bottom") instanceof Number)) {
         return null;
      }
      AspectRatioOption ratio = null;
      // The loop runs to the end and keeps the last match; enum names are distinct, so at most one
      // matches.
      for (AspectRatioOption option : AspectRatioOption.values()) {
         if (option.name().equals(map.get("crop_type"))) ratio = option;
      }
      // Edges of any Number type are narrowed to float.
      RectF crop = new RectF(((Number) map.get("crop_left")).floatValue(), ((Number) map.get("crop_top")).floatValue(),
            ((Number) map.get("crop_right")).floatValue(), ((Number) map.get("crop_bottom")).floatValue());
      // Rotation defaults to 0 when it is absent or not a Number, and intValue truncates a
      // fractional value, so 90.7 becomes 90.
      int rotation = map.get("rotation") instanceof Number ? ((Number) map.get("rotation")).intValue() : 0;
      // flipX is true only for Boolean.TRUE; a missing value or the string "true" gives false.
      return new VideoGeometry(rotation, Boolean.TRUE.equals(map.get("flip_x")), crop, ratio);
   }

   /**
    * Each set flag bit keeps the original's field instead of the argument: 1 for rotation, 2 for
    * flipX, 4 for crop and 8 for ratio. For example, flags 5 keeps rotation and crop and takes
    * flipX and ratio from the arguments. A kept crop is the same RectF object.
    */
   public static VideoGeometry copy(VideoGeometry original, int rotation, boolean flipX, RectF crop, AspectRatioOption ratio, int flags) {
      if ((flags & 1) != 0) rotation = original.rotation;
      if ((flags & 2) != 0) flipX = original.flipX;
      if ((flags & 4) != 0) crop = original.crop;
      if ((flags & 8) != 0) ratio = original.ratio;

      return new VideoGeometry(rotation, flipX, crop, ratio);
   }


   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof VideoGeometry)) return false;
      VideoGeometry that = (VideoGeometry) other;

      if (this.rotation != that.rotation) return false;
      if (this.flipX != that.flipX) return false;
      if (!Objects2.areEqual(this.crop, that.crop)) return false;
      return this.ratio == that.ratio;
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.rotation);
      result = ViewAndTextUtils.hashBoolean(result * 31, 31, this.flipX);
      // crop is dereferenced here, so hashing needs a non-null crop.
      result = (result + this.crop.hashCode()) * 31;
      result += (this.ratio == null ? 0 : this.ratio.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "VideoGeometry(rotation=" + this.rotation +
            ", flipX=" + this.flipX +
            ", crop=" + this.crop +
            ", ratio=" + this.ratio + ")";
   }
}
