/*
 * Integer resource identifiers for dimension values used by browser-action menus, compat buttons
 * and notification layouts. Each field is a mutable public static int, so code reads whatever
 * value is set at runtime. The fields form three groups: browser-action, compat and notification.
 * Within each group the values rise by one per field, in declaration order.
 */
package unnamed;

public abstract class DimensionIds {
    public static int browser_actions_context_menu_max_width = 2131165277;
    public static int browser_actions_context_menu_min_padding = 2131165278;
    public static int compat_button_inset_horizontal_material = 2131165301;
    public static int compat_button_inset_vertical_material = 2131165302;
    public static int compat_button_padding_horizontal_material = 2131165303;
    public static int compat_button_padding_vertical_material = 2131165304;
    public static int compat_control_corner_material = 2131165305;
    public static int compat_notification_large_icon_max_height = 2131165306;
    public static int compat_notification_large_icon_max_width = 2131165307;
    /**
     * Notification ids run consecutively from here to the end of the class.
     */
    public static int notification_action_icon_size = 2131166362;
    public static int notification_action_text_size = 2131166363;
    public static int notification_big_circle_margin = 2131166364;
    public static int notification_content_margin_start = 2131166365;
    public static int notification_large_icon_height = 2131166366;
    public static int notification_large_icon_width = 2131166367;
    public static int notification_main_column_padding_top = 2131166368;
    public static int notification_media_narrow_margin = 2131166369;
    public static int notification_right_icon_size = 2131166370;
    public static int notification_right_side_padding_top = 2131166371;
    public static int notification_small_icon_background_padding = 2131166372;
    public static int notification_small_icon_size_as_large = 2131166373;
    public static int notification_subtext_size = 2131166374;
    public static int notification_top_pad = 2131166375;
    public static int notification_top_pad_large_text = 2131166376;
}
