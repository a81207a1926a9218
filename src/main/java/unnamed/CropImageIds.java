/*
 * Resource ids for the crop screen's views, menu item and icons, and for option values such as
 * scale types and crop shapes. They are kept as static ints that are not final.
 */
package unnamed;

public abstract class CropImageIds {
   /**
    * Because these fields are not final, any code can reassign them, and readers get whatever
    * value is current.
    */
   public static int CropOverlayView = 2131361796;
   public static int CropProgressBar = 2131361797;
   public static int ImageView_image = 2131361799;
   public static int center = 2131362116;
   public static int centerCrop = 2131362119;
   public static int centerInside = 2131362122;
   public static int cropImageView = 2131362252;
   public static int crop_image_menu_crop = 2131362257;
   public static int fitCenter = 2131362593;
   public static int ic_flip_24 = 2131362716;
   public static int ic_flip_24_horizontally = 2131362717;
   public static int ic_flip_24_vertically = 2131362718;
   public static int ic_rotate_left_24 = 2131362719;
   public static int ic_rotate_right_24 = 2131362720;
   public static int off = 2131363040;
   public static int on = 2131363050;
   public static int onTouch = 2131363052;
   public static int oval = 2131363085;
   public static int rectangle = 2131363244;
   public static int rectangleHorizontalOnly = 2131363245;
   public static int rectangleVerticalOnly = 2131363246;
}
