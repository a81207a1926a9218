/*
 * Maps layout names to int resource IDs held in public static fields of an abstract class, so they
 * are read by name without creating an instance. The names run in ASCII order and the values rise
 * strictly with them, so no two names share an ID and a name's position in the list matches the
 * order of its value.
 */
package unnamed;

/**
 * Fields are not final, so they are not compile-time constants: callers read the current value at
 * run time, and any code can reassign one, which changes what every later reader sees.
 */
public abstract class LayoutResources2 {
    /**
     * Twenty-eight abc_ entries, consecutive from 2131558400 for abc_action_bar_title_item to
     * 2131558427 for abc_tooltip; each step down this run adds exactly one.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * custom_dialog jumps to 2131558448, 21 above abc_tooltip, so values are not contiguous across
     * the class; the fifteen design_ entries that follow then run consecutively from 2131558449 to
     * 2131558463.
     */
    public static int custom_dialog = 2131558448;
    public static int design_bottom_navigation_item = 2131558449;
    public static int design_bottom_sheet_dialog = 2131558450;
    public static int design_layout_snackbar = 2131558451;
    public static int design_layout_snackbar_include = 2131558452;
    public static int design_layout_tab_icon = 2131558453;
    public static int design_layout_tab_text = 2131558454;
    public static int design_menu_item_action_area = 2131558455;
    public static int design_navigation_item = 2131558456;
    public static int design_navigation_item_header = 2131558457;
    public static int design_navigation_item_separator = 2131558458;
    public static int design_navigation_item_subheader = 2131558459;
    public static int design_navigation_menu = 2131558460;
    public static int design_navigation_menu_item = 2131558461;
    public static int design_text_input_end_icon = 2131558462;
    public static int design_text_input_start_icon = 2131558463;
    /**
     * The four dialog_ entries are spaced irregularly at 2131558475, 2131558478, 2131558483 and
     * 2131558490, so no value here can be worked out from its neighbour's.
     */
    public static int dialog_game_status = 2131558475;
    public static int dialog_menu = 2131558478;
    public static int dialog_save = 2131558483;
    public static int dialog_whats_new = 2131558490;
    /**
     * Ten exo_ entries, consecutive from 2131558494 to 2131558503, with
     * exo_legacy_player_control_view first because the names sort in ASCII order.
     */
    public static int exo_legacy_player_control_view = 2131558494;
    public static int exo_list_divider = 2131558495;
    public static int exo_player_control_ffwd_button = 2131558496;
    public static int exo_player_control_rewind_button = 2131558497;
    public static int exo_player_control_view = 2131558498;
    public static int exo_player_view = 2131558499;
    public static int exo_styled_settings_list = 2131558500;
    public static int exo_styled_settings_list_item = 2131558501;
    public static int exo_styled_sub_settings_list_item = 2131558502;
    public static int exo_track_selection_dialog = 2131558503;
    /**
     * Seven loosely spaced entries; ime_base_split_test_activity and
     * ime_secondary_split_test_activity are the only adjacent pair, at 2131558572 and 2131558573,
     * while item_tool_undo_redo sits 87 above them.
     */
    public static int fragment_face_chooser = 2131558526;
    public static int ime_base_split_test_activity = 2131558572;
    public static int ime_secondary_split_test_activity = 2131558573;
    public static int item_tool_undo_redo = 2131558660;
    public static int layout_ad_paywall_view = 2131558665;
    public static int layout_choose_editor_type_dialog = 2131558676;
    public static int layout_error_stub = 2131558680;
    /**
     * m3_ and m3expressive_ entries share one consecutive run of eleven, 2131558760 to 2131558770;
     * every m3_ name sorts before m3expressive_ because the underscore precedes e in ASCII.
     */
    public static int m3_alert_dialog = 2131558760;
    public static int m3_alert_dialog_actions = 2131558761;
    public static int m3_alert_dialog_title = 2131558762;
    public static int m3_auto_complete_simple_item = 2131558763;
    public static int m3_button_group_overflow_button = 2131558764;
    public static int m3_navigation_menu_divider = 2131558765;
    public static int m3_navigation_menu_subheader = 2131558766;
    public static int m3_overflow_linear_layout_overflow_button = 2131558767;
    public static int m3_side_sheet_dialog = 2131558768;
    public static int m3expressive_alert_dialog = 2131558769;
    public static int m3expressive_alert_dialog_title = 2131558770;
    /**
     * Fourteen material_ entries continue that run without a gap, 2131558771 through 2131558784;
     * material_clock_display sorts before material_clockface_textview for the same
     * underscore-before-letter reason.
     */
    public static int material_chip_input_combo = 2131558771;
    public static int material_clock_display = 2131558772;
    public static int material_clock_display_divider = 2131558773;
    public static int material_clock_period_toggle = 2131558774;
    public static int material_clock_period_toggle_land = 2131558775;
    public static int material_clockface_textview = 2131558776;
    public static int material_clockface_view = 2131558777;
    public static int material_radial_view_group = 2131558778;
    public static int material_textinput_timepicker = 2131558779;
    public static int material_time_chip = 2131558780;
    public static int material_time_input = 2131558781;
    public static int material_timepicker = 2131558782;
    public static int material_timepicker_dialog = 2131558783;
    public static int material_timepicker_textinput_display = 2131558784;
    /**
     * Eight media3_notification_ entries carry the run on from 2131558785 to 2131558792, where it
     * ends.
     */
    public static int media3_notification_media_action = 2131558785;
    public static int media3_notification_template_big_media = 2131558786;
    public static int media3_notification_template_big_media_custom = 2131558787;
    public static int media3_notification_template_big_media_narrow = 2131558788;
    public static int media3_notification_template_big_media_narrow_custom = 2131558789;
    public static int media3_notification_template_lines_media = 2131558790;
    public static int media3_notification_template_media = 2131558791;
    public static int media3_notification_template_media_custom = 2131558792;
    /**
     * Thirty-two mtrl_ entries, consecutive from 2131558800 to 2131558831, starting 8 above the
     * last media3_ value; mtrl_calendar_day_of_week precedes mtrl_calendar_days_of_week in both
     * name and value.
     */
    public static int mtrl_alert_dialog = 2131558800;
    public static int mtrl_alert_dialog_actions = 2131558801;
    public static int mtrl_alert_dialog_title = 2131558802;
    public static int mtrl_alert_select_dialog_item = 2131558803;
    public static int mtrl_alert_select_dialog_multichoice = 2131558804;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558805;
    public static int mtrl_auto_complete_simple_item = 2131558806;
    public static int mtrl_calendar_day = 2131558807;
    public static int mtrl_calendar_day_of_week = 2131558808;
    public static int mtrl_calendar_days_of_week = 2131558809;
    public static int mtrl_calendar_horizontal = 2131558810;
    public static int mtrl_calendar_month = 2131558811;
    public static int mtrl_calendar_month_labeled = 2131558812;
    public static int mtrl_calendar_month_navigation = 2131558813;
    public static int mtrl_calendar_months = 2131558814;
    public static int mtrl_calendar_vertical = 2131558815;
    public static int mtrl_calendar_year = 2131558816;
    public static int mtrl_layout_snackbar = 2131558817;
    public static int mtrl_layout_snackbar_include = 2131558818;
    public static int mtrl_navigation_rail_item = 2131558819;
    public static int mtrl_picker_actions = 2131558820;
    public static int mtrl_picker_dialog = 2131558821;
    public static int mtrl_picker_fullscreen = 2131558822;
    public static int mtrl_picker_header_dialog = 2131558823;
    public static int mtrl_picker_header_fullscreen = 2131558824;
    public static int mtrl_picker_header_selection_text = 2131558825;
    public static int mtrl_picker_header_title_text = 2131558826;
    public static int mtrl_picker_header_toggle = 2131558827;
    public static int mtrl_picker_text_input_date = 2131558828;
    public static int mtrl_picker_text_input_date_range = 2131558829;
    public static int mtrl_search_bar = 2131558830;
    public static int mtrl_search_view = 2131558831;
    /**
     * Fifteen notification_ entries follow mtrl_search_view directly, running from 2131558832 to
     * 2131558846 with no gap.
     */
    public static int notification_action = 2131558832;
    public static int notification_action_tombstone = 2131558833;
    public static int notification_media_action = 2131558834;
    public static int notification_media_cancel_action = 2131558835;
    public static int notification_template_big_media = 2131558836;
    public static int notification_template_big_media_custom = 2131558837;
    public static int notification_template_big_media_narrow = 2131558838;
    public static int notification_template_big_media_narrow_custom = 2131558839;
    public static int notification_template_custom_big = 2131558840;
    public static int notification_template_icon_group = 2131558841;
    public static int notification_template_lines_media = 2131558842;
    public static int notification_template_media = 2131558843;
    public static int notification_template_media_custom = 2131558844;
    public static int notification_template_part_chronometer = 2131558845;
    public static int notification_template_part_time = 2131558846;
    /**
     * quiz_radio_button through support_simple_spinner_dropdown_item form a consecutive run of
     * five, 2131558862 to 2131558866.
     */
    public static int quiz_radio_button = 2131558862;
    public static int select_dialog_item_material = 2131558863;
    public static int select_dialog_multichoice_material = 2131558864;
    public static int select_dialog_singlechoice_material = 2131558865;
    public static int support_simple_spinner_dropdown_item = 2131558866;
    /**
     * The last five view_ entries are sparse; view_quiz and view_quiz_square at 2131558882 and
     * 2131558883 are the only adjacent pair, and view_text_timer at 2131558889 holds the largest
     * value in the class.
     */
    public static int view_export_status = 2131558872;
    public static int view_morph_image = 2131558878;
    public static int view_quiz = 2131558882;
    public static int view_quiz_square = 2131558883;
    public static int view_text_timer = 2131558889;
}
