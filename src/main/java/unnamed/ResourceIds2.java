/*
 * Holds integer resource identifiers as static fields, one per named crop, flip, rotate and
 * image-picking entry; the fields are not final, so they can be reassigned at run time.
 */
package unnamed;

public abstract class ResourceIds2 {
    public static int crop_image_menu_crop = 2131951857;
    public static int ic_flip_24 = 2131952254;
    public static int ic_flip_24_horizontally = 2131952255;
    public static int ic_flip_24_vertically = 2131952256;
    public static int ic_rotate_left_24 = 2131952257;
    public static int ic_rotate_right_24 = 2131952258;
    public static int pick_image_camera = 2131953218;
    public static int pick_image_chooser_title = 2131953219;
    public static int pick_image_gallery = 2131953220;
}
