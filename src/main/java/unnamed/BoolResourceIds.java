/*
 * Holds one mutable static int identifier per named boolean flag, covering orientation, tablet
 * size classes, caps styling, focus rings and keyboard input mode for a time picker.
 */
package unnamed;

public abstract class BoolResourceIds {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int is_landscape = 2131034117;
    public static int is_portrait = 2131034118;
    public static int is_tablet = 2131034119;
    public static int is_tablet_10 = 2131034120;
    public static int is_tablet_7 = 2131034121;
    public static int m3_focus_rings_enabled = 2131034122;
    public static int mtrl_btn_textappearance_all_caps = 2131034123;
    public static int timepicker_force_input_mode_keyboard = 2131034124;
}
