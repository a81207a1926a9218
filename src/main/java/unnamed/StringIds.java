/*
 * Named int constants, one per string, read by field name.
 */
package unnamed;

public abstract class StringIds {
    /**
     * The fields are public static but not final, so they are not compile-time constants: any code
     * can reassign them, and they cannot serve as switch case labels.
     */
    public static int abc_action_bar_home_description = 2131951623;
    public static int abc_action_bar_up_description = 2131951624;
    public static int abc_action_menu_overflow_description = 2131951625;
    public static int abc_action_mode_done = 2131951626;
    public static int abc_activity_chooser_view_see_all = 2131951627;
    public static int abc_activitychooserview_choose_application = 2131951628;
    public static int abc_capital_off = 2131951629;
    public static int abc_capital_on = 2131951630;
    public static int abc_menu_alt_shortcut_label = 2131951631;
    public static int abc_menu_ctrl_shortcut_label = 2131951632;
    public static int abc_menu_delete_shortcut_label = 2131951633;
    public static int abc_menu_enter_shortcut_label = 2131951634;
    public static int abc_menu_function_shortcut_label = 2131951635;
    public static int abc_menu_meta_shortcut_label = 2131951636;
    public static int abc_menu_shift_shortcut_label = 2131951637;
    public static int abc_menu_space_shortcut_label = 2131951638;
    public static int abc_menu_sym_shortcut_label = 2131951639;
    public static int abc_prepend_shortcut_label = 2131951640;
    public static int abc_search_hint = 2131951641;
    public static int abc_searchview_description_clear = 2131951642;
    public static int abc_searchview_description_query = 2131951643;
    public static int abc_searchview_description_search = 2131951644;
    public static int abc_searchview_description_submit = 2131951645;
    public static int abc_searchview_description_voice = 2131951646;
    public static int abc_shareactionprovider_share_with = 2131951647;
    public static int abc_shareactionprovider_share_with_application = 2131951648;
    public static int abc_toolbar_collapse_description = 2131951649;
    /**
     * The abc_ entries above rise in steps of one; this entry and the next break that run.
     */
    public static int label_beauty_tool_intensity = 2131952362;
    public static int search_menu_title = 2131953758;
}
