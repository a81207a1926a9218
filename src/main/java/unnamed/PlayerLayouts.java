/*
 * Holds integer layout resource identifiers for player views, one per public static field, in an
 * abstract class that cannot be instantiated.
 */
package unnamed;

public abstract class PlayerLayouts {
    /**
     * The values are consecutive, each one greater than the field before it.
     */
    public static int exo_legacy_player_control_view = 0x7f0d005e;
    public static int exo_list_divider = 0x7f0d005f;
    public static int exo_player_control_ffwd_button = 0x7f0d0060;
    public static int exo_player_control_rewind_button = 0x7f0d0061;
    public static int exo_player_control_view = 0x7f0d0062;
    public static int exo_player_view = 0x7f0d0063;
    public static int exo_styled_settings_list = 0x7f0d0064;
    public static int exo_styled_settings_list_item = 0x7f0d0065;
    public static int exo_styled_sub_settings_list_item = 0x7f0d0066;
    public static int exo_track_selection_dialog = 0x7f0d0067;
}
