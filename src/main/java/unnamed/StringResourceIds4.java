/*
 * Declares a table of named int constants, one public static field per name, with no methods and
 * no instance state, so callers read each value directly through the class name. Every value has
 * the same upper 16 bits, 0x7f13, and differs only in its low 16 bits. Those low halves rise
 * strictly from each field to the next, so no two fields hold the same number. Field names are
 * also in ascending character order, with underscore and digits sorting before lowercase letters.
 * Reading the table by name or by value therefore gives the same sequence.
 */
package unnamed;

/**
 * The class is abstract and declares no constructor, so it cannot be created with new, and every
 * member is static, so none needs an instance. No field is final, so none is a compile-time
 * constant. Other classes read the current value at run time instead of having it copied in when
 * they are compiled. The fields cannot serve as switch case labels or annotation values. Any code
 * can assign a new value, and every later read sees it. Initial values are set when the class is
 * first initialised, on the first read or write of any of its fields.
 */
public abstract class StringResourceIds4 {

    /**
     * This is the lowest value in the table. In decimal, 0x7f130007 is 32531 × 65536 + 7 =
     * 2,131,951,623, which is below Integer.MAX_VALUE of 2,147,483,647. Every value here is a
     * positive int, because the top byte 0x7f is below 0x80 and leaves the sign bit clear. Masks
     * split a value: value >>> 16 gives 0x7f13, and value & 0xFFFF gives the low half, 7 for this
     * field.
     */
    public static int abc_action_bar_home_description = 0x7f130007;
    /**
     * From here through abc_toolbar_collapse_description the low halves step by exactly one, from
     * 0x07 to 0x21, so 27 fields fill 27 consecutive values. Any field in this run holds 7 plus
     * its distance from the first field. For example, abc_menu_alt_shortcut_label is eight fields
     * below and holds 0x0f, which is 15.
     */
    public static int abc_action_bar_up_description = 0x7f130008;
    public static int abc_action_menu_overflow_description = 0x7f130009;
    public static int abc_action_mode_done = 0x7f13000a;
    public static int abc_activity_chooser_view_see_all = 0x7f13000b;
    /**
     * abc_activity_chooser_view_see_all sorts ahead of this name because underscore, 0x5F, is
     * below lowercase c, 0x63. Their values, 0x0b and 0x0c, keep that same order.
     */
    public static int abc_activitychooserview_choose_application = 0x7f13000c;
    public static int abc_capital_off = 0x7f13000d;
    public static int abc_capital_on = 0x7f13000e;
    public static int abc_menu_alt_shortcut_label = 0x7f13000f;
    public static int abc_menu_ctrl_shortcut_label = 0x7f130010;
    public static int abc_menu_delete_shortcut_label = 0x7f130011;
    public static int abc_menu_enter_shortcut_label = 0x7f130012;
    public static int abc_menu_function_shortcut_label = 0x7f130013;
    public static int abc_menu_meta_shortcut_label = 0x7f130014;
    public static int abc_menu_shift_shortcut_label = 0x7f130015;
    public static int abc_menu_space_shortcut_label = 0x7f130016;
    public static int abc_menu_sym_shortcut_label = 0x7f130017;
    public static int abc_prepend_shortcut_label = 0x7f130018;
    public static int abc_search_hint = 0x7f130019;
    public static int abc_searchview_description_clear = 0x7f13001a;
    public static int abc_searchview_description_query = 0x7f13001b;
    public static int abc_searchview_description_search = 0x7f13001c;
    public static int abc_searchview_description_submit = 0x7f13001d;
    public static int abc_searchview_description_voice = 0x7f13001e;
    public static int abc_shareactionprovider_share_with = 0x7f13001f;
    public static int abc_shareactionprovider_share_with_application = 0x7f130020;
    public static int abc_toolbar_collapse_description = 0x7f130021;
    /**
     * The low half jumps from 0x21 to 0x41, so the 31 values 0x22 through 0x40 belong to no field
     * in this class. The table is ordered but not dense, so the difference between two neighbours'
     * values says nothing about how many names lie between them.
     */
    public static int ad_paywall_go_free_btn = 0x7f130041;
    public static int ad_paywall_or = 0x7f130042;
    public static int ad_paywall_subtitle = 0x7f130043;
    public static int ad_paywall_title = 0x7f130044;
    public static int ad_paywall_watch_btn = 0x7f130045;
    /**
     * Spacing in this stretch is uneven. The values 0x50, 0x52, 0x56, 0x58 and 0x59 leave one,
     * three and one values free between neighbours before two adjacent values meet.
     */
    public static int androidx_startup = 0x7f130050;
    public static int animation_loading = 0x7f130052;
    public static int animation_pulse = 0x7f130056;
    public static int animation_wave_loading = 0x7f130058;
    /**
     * As a worked split, 0x7f130059 & 0xFFFF is 0x59, which is 89, and 0x7f130059 >>> 16 is
     * 0x7f13, the shared upper half.
     */
    public static int app_name = 0x7f130059;
    public static int appbar_scrolling_view_behavior = 0x7f13005a;
    /**
     * Eleven fields, from bottom_sheet_behavior through bottomsheet_state_half_expanded, take the
     * consecutive values 0x62 to 0x6c. The name bottom_sheet_ sorts before bottomsheet_ because
     * underscore is below s.
     */
    public static int bottom_sheet_behavior = 0x7f130062;
    public static int bottomsheet_action_collapse = 0x7f130063;
    public static int bottomsheet_action_collapse_description = 0x7f130064;
    public static int bottomsheet_action_expand = 0x7f130065;
    public static int bottomsheet_action_expand_description = 0x7f130066;
    public static int bottomsheet_action_expand_halfway = 0x7f130067;
    public static int bottomsheet_action_half_expand_description = 0x7f130068;
    public static int bottomsheet_drag_handle_content_description = 0x7f130069;
    public static int bottomsheet_state_collapsed = 0x7f13006a;
    public static int bottomsheet_state_expanded = 0x7f13006b;
    public static int bottomsheet_state_half_expanded = 0x7f13006c;
    public static int btn_send_title = 0x7f13007f;
    /**
     * Seven consecutive values, 0x88 through 0x8e, belong to the call_notification_ names. They
     * follow eight free values, 0x80 through 0x87, after btn_send_title at 0x7f.
     */
    public static int call_notification_answer_action = 0x7f130088;
    public static int call_notification_answer_video_action = 0x7f130089;
    public static int call_notification_decline_action = 0x7f13008a;
    public static int call_notification_hang_up_action = 0x7f13008b;
    public static int call_notification_incoming_text = 0x7f13008c;
    public static int call_notification_ongoing_text = 0x7f13008d;
    public static int call_notification_screening_text = 0x7f13008e;
    public static int character_counter_content_description = 0x7f1300ae;
    public static int character_counter_overflowed_content_description = 0x7f1300af;
    public static int character_counter_pattern = 0x7f1300b0;
    public static int clear_text_end_icon_content_description = 0x7f1300b2;
    /**
     * Twenty-five consecutive values, 0xd6 through 0xee, run unbroken from here to continue_btn,
     * across the common_ names and continue_btn alike. Unbroken value runs do not start or stop at
     * changes of name prefix.
     */
    public static int common_google_play_services_enable_button = 0x7f1300d6;
    public static int common_google_play_services_enable_text = 0x7f1300d7;
    public static int common_google_play_services_enable_title = 0x7f1300d8;
    public static int common_google_play_services_install_button = 0x7f1300d9;
    public static int common_google_play_services_install_text = 0x7f1300da;
    public static int common_google_play_services_install_title = 0x7f1300db;
    public static int common_google_play_services_notification_channel_name = 0x7f1300dc;
    public static int common_google_play_services_notification_ticker = 0x7f1300dd;
    public static int common_google_play_services_signin_required_text = 0x7f1300de;
    public static int common_google_play_services_signin_required_title = 0x7f1300df;
    public static int common_google_play_services_try_again_text = 0x7f1300e0;
    public static int common_google_play_services_try_again_title = 0x7f1300e1;
    public static int common_google_play_services_unknown_issue = 0x7f1300e2;
    public static int common_google_play_services_unsupported_text = 0x7f1300e3;
    public static int common_google_play_services_unsupported_title = 0x7f1300e4;
    public static int common_google_play_services_update_button = 0x7f1300e5;
    public static int common_google_play_services_update_text = 0x7f1300e6;
    public static int common_google_play_services_update_title = 0x7f1300e7;
    public static int common_google_play_services_updating_client_title = 0x7f1300e8;
    public static int common_google_play_services_updating_text = 0x7f1300e9;
    public static int common_google_play_services_wear_update_text = 0x7f1300ea;
    public static int common_open_on_phone = 0x7f1300eb;
    public static int common_signin_button_text = 0x7f1300ec;
    public static int common_signin_button_text_long = 0x7f1300ed;
    public static int continue_btn = 0x7f1300ee;
    public static int default_notification_channel_name = 0x7f1300f7;
    public static int dialog_app_updated_description = 0x7f13010f;
    public static int dialog_app_updated_starting_popup = 0x7f130110;
    public static int dialog_app_updated_title = 0x7f130111;
    /**
     * The dialog_menu_ values are not contiguous. They run 0x128 to 0x12a, then 0x130 and 0x131,
     * then 0x133 and 0x134, then 0x137 onward, so some values between listed neighbours are left
     * free.
     */
    public static int dialog_menu_camera = 0x7f130128;
    public static int dialog_menu_change_editor = 0x7f130129;
    public static int dialog_menu_clear_cache = 0x7f13012a;
    public static int dialog_menu_privacy_policy = 0x7f130130;
    public static int dialog_menu_rate_app = 0x7f130131;
    public static int dialog_menu_report = 0x7f130133;
    public static int dialog_menu_request = 0x7f130134;
    public static int dialog_menu_send_logs = 0x7f130137;
    public static int dialog_menu_send_logs_title = 0x7f130138;
    public static int dialog_menu_send_sub_issue = 0x7f130139;
    public static int dialog_menu_share_app = 0x7f13013a;
    public static int dialog_menu_site = 0x7f13013b;
    public static int dialog_menu_subscription = 0x7f13013c;
    public static int dialog_menu_subscription_issue = 0x7f13013d;
    public static int dialog_menu_subscription_management = 0x7f13013e;
    public static int dialog_menu_support = 0x7f13013f;
    public static int dialog_menu_terms_of_use = 0x7f130140;
    public static int dialog_menu_theme = 0x7f130141;
    public static int dialog_menu_title = 0x7f130142;
    public static int dialog_menu_watermark = 0x7f130143;
    public static int dialog_menu_watermark_switcher = 0x7f130144;
    public static int dialog_pick_photo_title = 0x7f130148;
    public static int dialog_save_instagram = 0x7f13014d;
    public static int dialog_save_on_your_phone = 0x7f13014e;
    public static int dialog_save_saved_message = 0x7f13014f;
    public static int dialog_save_share = 0x7f130150;
    public static int dialog_save_title = 0x7f130151;
    public static int dialog_save_twitter = 0x7f130152;
    public static int dialog_whats_new_ok = 0x7f13015c;
    public static int dialog_whats_new_title = 0x7f13015d;
    public static int duration_format = 0x7f130162;
    public static int duration_unknown = 0x7f130163;
    public static int editor_chooser_beauty = 0x7f130164;
    public static int editor_chooser_next = 0x7f130165;
    public static int editor_chooser_profi = 0x7f130166;
    public static int editor_chooser_save = 0x7f130167;
    public static int editor_chooser_sub_text = 0x7f130168;
    public static int editor_chooser_text = 0x7f130169;
    public static int editor_chooser_text2 = 0x7f13016a;
    public static int editor_save_progress_message = 0x7f13016b;
    public static int editor_save_progress_title = 0x7f13016c;
    public static int error_a11y_label = 0x7f130173;
    public static int error_body_not_found = 0x7f130174;
    public static int error_could_not_found_email_client = 0x7f130175;
    public static int error_device_hasnt_camera = 0x7f130176;
    public static int error_device_hasnt_gallery = 0x7f130177;
    public static int error_face_not_found = 0x7f130179;
    public static int error_hair_not_found = 0x7f13017a;
    public static int error_icon_content_description = 0x7f13017b;
    public static int error_lips_not_found = 0x7f13017d;
    /**
     * Seventeen error_message_ fields take the consecutive values 0x181 through 0x191. Within
     * them, info_cancelled and invalid_state come before io because their second letter n is below
     * o.
     */
    public static int error_message_authentication_expired = 0x7f130181;
    public static int error_message_bad_value = 0x7f130182;
    public static int error_message_concurrent_stream_limit = 0x7f130183;
    public static int error_message_content_already_playing = 0x7f130184;
    public static int error_message_disconnected = 0x7f130185;
    public static int error_message_end_of_playlist = 0x7f130186;
    public static int error_message_fallback = 0x7f130187;
    public static int error_message_info_cancelled = 0x7f130188;
    public static int error_message_invalid_state = 0x7f130189;
    public static int error_message_io = 0x7f13018a;
    public static int error_message_not_available_in_region = 0x7f13018b;
    public static int error_message_not_supported = 0x7f13018c;
    public static int error_message_parental_control_restricted = 0x7f13018d;
    public static int error_message_permission_denied = 0x7f13018e;
    public static int error_message_premium_account_required = 0x7f13018f;
    public static int error_message_setup_required = 0x7f130190;
    public static int error_message_skip_limit_reached = 0x7f130191;
    public static int error_skin_not_found = 0x7f13019b;
    public static int error_stub_btn_close = 0x7f13019c;
    public static int error_stub_btn_retry = 0x7f13019d;
    public static int error_stub_btn_try_other = 0x7f13019e;
    /**
     * From here through fab_transformation_sheet_behavior, 55 fields fill the consecutive values
     * 0x1a2 through 0x1d8. This is the second longest unbroken run in the table, after the
     * 72-field mtrl_ run.
     */
    public static int exo_controls_cc_disabled_description = 0x7f1301a2;
    public static int exo_controls_cc_enabled_description = 0x7f1301a3;
    public static int exo_controls_custom_playback_speed = 0x7f1301a4;
    public static int exo_controls_fastforward_description = 0x7f1301a5;
    public static int exo_controls_fullscreen_enter_description = 0x7f1301a6;
    public static int exo_controls_fullscreen_exit_description = 0x7f1301a7;
    public static int exo_controls_hide = 0x7f1301a8;
    public static int exo_controls_next_description = 0x7f1301a9;
    public static int exo_controls_overflow_hide_description = 0x7f1301aa;
    public static int exo_controls_overflow_show_description = 0x7f1301ab;
    public static int exo_controls_pause_description = 0x7f1301ac;
    public static int exo_controls_play_description = 0x7f1301ad;
    public static int exo_controls_playback_speed = 0x7f1301ae;
    public static int exo_controls_previous_description = 0x7f1301af;
    public static int exo_controls_repeat_all_description = 0x7f1301b0;
    public static int exo_controls_repeat_off_description = 0x7f1301b1;
    public static int exo_controls_repeat_one_description = 0x7f1301b2;
    public static int exo_controls_rewind_description = 0x7f1301b3;
    public static int exo_controls_seek_bar_description = 0x7f1301b4;
    public static int exo_controls_settings_description = 0x7f1301b5;
    public static int exo_controls_show = 0x7f1301b6;
    public static int exo_controls_shuffle_off_description = 0x7f1301b7;
    public static int exo_controls_shuffle_on_description = 0x7f1301b8;
    public static int exo_controls_stop_description = 0x7f1301b9;
    public static int exo_controls_time_placeholder = 0x7f1301ba;
    public static int exo_controls_vr_description = 0x7f1301bb;
    public static int exo_download_completed = 0x7f1301bc;
    public static int exo_download_description = 0x7f1301bd;
    public static int exo_download_downloading = 0x7f1301be;
    public static int exo_download_failed = 0x7f1301bf;
    public static int exo_download_notification_channel_name = 0x7f1301c0;
    public static int exo_download_paused = 0x7f1301c1;
    public static int exo_download_paused_for_network = 0x7f1301c2;
    public static int exo_download_paused_for_wifi = 0x7f1301c3;
    public static int exo_download_removing = 0x7f1301c4;
    public static int exo_item_list = 0x7f1301c5;
    public static int exo_track_bitrate = 0x7f1301c6;
    public static int exo_track_mono = 0x7f1301c7;
    public static int exo_track_resolution = 0x7f1301c8;
    public static int exo_track_role_alternate = 0x7f1301c9;
    public static int exo_track_role_closed_captions = 0x7f1301ca;
    public static int exo_track_role_commentary = 0x7f1301cb;
    public static int exo_track_role_supplementary = 0x7f1301cc;
    public static int exo_track_selection_auto = 0x7f1301cd;
    public static int exo_track_selection_none = 0x7f1301ce;
    public static int exo_track_selection_title_audio = 0x7f1301cf;
    public static int exo_track_stereo = 0x7f1301d0;
    public static int exo_track_surround = 0x7f1301d1;
    /**
     * A shorter name sorts before any longer name that it begins, so exo_track_surround comes
     * before this field. Its value 0x1d1 comes before this field's 0x1d2 to match.
     */
    public static int exo_track_surround_5_point_1 = 0x7f1301d2;
    public static int exo_track_surround_7_point_1 = 0x7f1301d3;
    public static int exo_track_unknown = 0x7f1301d4;
    public static int exo_track_unknown_name = 0x7f1301d5;
    public static int exposed_dropdown_menu_content_description = 0x7f1301d6;
    public static int fab_transformation_scrim_behavior = 0x7f1301d7;
    public static int fab_transformation_sheet_behavior = 0x7f1301d8;
    public static int feedback_form_email = 0x7f1301f5;
    public static int feedback_form_subject = 0x7f1301f6;
    public static int feedback_subscription_subject = 0x7f1301fc;
    public static int gallery_btn = 0x7f130211;
    /**
     * game_text comes before game_text1 and game_text2 because it is a prefix of both, and digit 1
     * sorts before digit 2. Their values 0x23f, 0x240 and 0x241 follow the same order.
     */
    public static int game_text = 0x7f13023f;
    public static int game_text1 = 0x7f130240;
    public static int game_text2 = 0x7f130241;
    public static int game_text_btn = 0x7f130242;
    public static int game_title = 0x7f130243;


    /**
     * After game_title at 0x243 the value jumps to 0x25b, leaving 23 free values. The two blank
     * lines above have no effect on the values.
     */
    public static int gradient_unlimited = 0x7f13025b;
    public static int gradient_unlimited_text = 0x7f13025c;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f13027d;
    public static int icon_content_description = 0x7f130283;
    public static int item_view_role_description = 0x7f13028e;
    /**
     * The low half jumps from 0x28e to 0x4a0, that is from 654 to 1184, leaving 529 values with no
     * field in this class. This is the widest gap between neighbouring fields anywhere in the
     * table.
     */
    public static int link_privacy_policy = 0x7f1304a0;
    public static int link_subscription_management = 0x7f1304a1;
    public static int link_terms_of_use = 0x7f1304a2;
    public static int link_web_site = 0x7f1304a3;
    /**
     * Nineteen m3_ fields hold the consecutive values 0x4a6 through 0x4b8. The m3_ names sort
     * before material_ because the digit 3 is below the letter a.
     */
    public static int m3_exceed_max_badge_text_suffix = 0x7f1304a6;
    public static int m3_loading_indicator_content_description = 0x7f1304a7;
    public static int m3_overflow_linear_layout_button_content_description = 0x7f1304a8;
    public static int m3_overflow_linear_layout_button_tooltip_text = 0x7f1304a9;
    public static int m3_ref_typeface_brand_medium = 0x7f1304aa;
    public static int m3_ref_typeface_brand_regular = 0x7f1304ab;
    public static int m3_ref_typeface_plain_medium = 0x7f1304ac;
    public static int m3_ref_typeface_plain_regular = 0x7f1304ad;
    public static int m3_sys_motion_easing_emphasized = 0x7f1304ae;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1304af;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1304b0;
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1304b1;
    public static int m3_sys_motion_easing_legacy = 0x7f1304b2;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1304b3;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1304b4;
    public static int m3_sys_motion_easing_linear = 0x7f1304b5;
    public static int m3_sys_motion_easing_standard = 0x7f1304b6;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f1304b7;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f1304b8;
    /**
     * The fields from here down to message_subscription_doesnt_restored form one unbroken run of
     * 35 values, 0x522 through 0x544, even though blank lines split the declarations into three
     * groups. Within it, material_hour_24h_suffix comes before material_hour_selection because the
     * digit 2 sorts before s.
     */
    public static int material_clock_display_divider = 0x7f130522;
    public static int material_clock_toggle_content_description = 0x7f130523;
    public static int material_hour_24h_suffix = 0x7f130524;
    public static int material_hour_selection = 0x7f130525;
    public static int material_hour_suffix = 0x7f130526;
    public static int material_minute_selection = 0x7f130527;
    public static int material_minute_suffix = 0x7f130528;

    /**
     * The blank lines around this group mean nothing to the compiler. The values pick up at 0x529
     * straight after 0x528 above and continue at 0x52e below.
     */
    public static int material_motion_easing_accelerated = 0x7f130529;
    public static int material_motion_easing_decelerated = 0x7f13052a;
    public static int material_motion_easing_emphasized = 0x7f13052b;
    public static int material_motion_easing_linear = 0x7f13052c;
    public static int material_motion_easing_standard = 0x7f13052d;

    public static int material_slider_range_end = 0x7f13052e;
    public static int material_slider_range_start = 0x7f13052f;
    public static int material_slider_value = 0x7f130530;
    public static int material_timepicker_am = 0x7f130531;
    public static int material_timepicker_clock_mode_description = 0x7f130532;
    public static int material_timepicker_clock_mode_tooltip = 0x7f130533;
    public static int material_timepicker_hour = 0x7f130534;
    public static int material_timepicker_hour_error = 0x7f130535;
    public static int material_timepicker_hour_error_24h = 0x7f130536;
    public static int material_timepicker_minute = 0x7f130537;
    public static int material_timepicker_minute_error = 0x7f130538;
    public static int material_timepicker_pm = 0x7f130539;
    public static int material_timepicker_select_time = 0x7f13053a;
    public static int material_timepicker_text_input_mode_description = 0x7f13053b;
    public static int material_timepicker_text_input_mode_tooltip = 0x7f13053c;
    public static int media3_controls_pause_description = 0x7f13053d;
    public static int media3_controls_play_description = 0x7f13053e;
    public static int media3_controls_seek_back_description = 0x7f13053f;
    public static int media3_controls_seek_forward_description = 0x7f130540;
    public static int media3_controls_seek_to_next_description = 0x7f130541;
    public static int media3_controls_seek_to_previous_description = 0x7f130542;
    public static int message_subscription_already_subscribed = 0x7f130543;
    public static int message_subscription_doesnt_restored = 0x7f130544;
    /**
     * This field skips 0x545 and 0x546. The next field jumps to 0x556, leaving the 14 values 0x548
     * through 0x555 free.
     */
    public static int message_subscription_successfully_restored = 0x7f130547;

    /**
     * The 72 mtrl_ fields, through mtrl_timepicker_confirm, take every value from 0x556 to 0x59d,
     * the longest consecutive run in the table. The mtrl_ names sort after media3_ and message_
     * because t is above e.
     */
    public static int mtrl_badge_numberless_content_description = 0x7f130556;
    public static int mtrl_button_collapsed_content_description = 0x7f130557;
    public static int mtrl_button_expanded_content_description = 0x7f130558;
    public static int mtrl_button_overflow_icon_content_description = 0x7f130559;
    public static int mtrl_button_snackbar_close_content_description = 0x7f13055a;
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f13055b;
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f13055c;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f13055d;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f13055e;
    public static int mtrl_checkbox_button_path_checked = 0x7f13055f;
    public static int mtrl_checkbox_button_path_group_name = 0x7f130560;
    public static int mtrl_checkbox_button_path_name = 0x7f130561;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f130562;
    public static int mtrl_checkbox_state_description_checked = 0x7f130563;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f130564;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f130565;
    public static int mtrl_chip_close_icon_content_description = 0x7f130566;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f130567;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f130568;
    public static int mtrl_picker_a11y_next_month = 0x7f130569;
    public static int mtrl_picker_a11y_prev_month = 0x7f13056a;
    public static int mtrl_picker_announce_current_range_selection = 0x7f13056b;
    public static int mtrl_picker_announce_current_selection = 0x7f13056c;
    public static int mtrl_picker_announce_current_selection_none = 0x7f13056d;
    public static int mtrl_picker_cancel = 0x7f13056e;
    public static int mtrl_picker_confirm = 0x7f13056f;
    public static int mtrl_picker_date_header_selected = 0x7f130570;
    public static int mtrl_picker_date_header_title = 0x7f130571;
    public static int mtrl_picker_date_header_unselected = 0x7f130572;
    public static int mtrl_picker_day_of_week_column_header = 0x7f130573;
    public static int mtrl_picker_end_date_description = 0x7f130574;
    public static int mtrl_picker_invalid_format = 0x7f130575;
    public static int mtrl_picker_invalid_format_example = 0x7f130576;
    public static int mtrl_picker_invalid_format_use = 0x7f130577;
    public static int mtrl_picker_invalid_range = 0x7f130578;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f130579;
    public static int mtrl_picker_navigate_to_year_description = 0x7f13057a;
    public static int mtrl_picker_next_month_tooltip = 0x7f13057b;
    public static int mtrl_picker_out_of_range = 0x7f13057c;
    public static int mtrl_picker_pane_title_calendar_view = 0x7f13057d;
    public static int mtrl_picker_pane_title_year_view = 0x7f13057e;
    public static int mtrl_picker_prev_month_tooltip = 0x7f13057f;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f130580;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f130581;
    public static int mtrl_picker_range_header_selected = 0x7f130582;
    public static int mtrl_picker_range_header_title = 0x7f130583;
    public static int mtrl_picker_range_header_unselected = 0x7f130584;
    public static int mtrl_picker_save = 0x7f130585;
    public static int mtrl_picker_start_date_description = 0x7f130586;
    public static int mtrl_picker_text_input_date_hint = 0x7f130587;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f130588;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130589;
    public static int mtrl_picker_text_input_day_abbr = 0x7f13058a;
    public static int mtrl_picker_text_input_month_abbr = 0x7f13058b;
    public static int mtrl_picker_text_input_year_abbr = 0x7f13058c;
    public static int mtrl_picker_today_description = 0x7f13058d;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13058e;
    public static int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 0x7f13058f;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f130590;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f130591;
    public static int mtrl_picker_toggle_to_text_input_mode_tooltip = 0x7f130592;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f130593;
    public static int mtrl_switch_thumb_group_name = 0x7f130594;
    public static int mtrl_switch_thumb_path_checked = 0x7f130595;
    public static int mtrl_switch_thumb_path_morphing = 0x7f130596;
    public static int mtrl_switch_thumb_path_name = 0x7f130597;
    public static int mtrl_switch_thumb_path_pressed = 0x7f130598;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f130599;
    public static int mtrl_switch_track_decoration_path = 0x7f13059a;
    public static int mtrl_switch_track_path = 0x7f13059b;
    public static int mtrl_timepicker_cancel = 0x7f13059c;
    public static int mtrl_timepicker_confirm = 0x7f13059d;
    /**
     * The values 0x59e and 0x59f are skipped after mtrl_timepicker_confirm at 0x59d.
     */
    public static int nav_rail_collapsed_a11y_label = 0x7f1305a0;
    public static int nav_rail_expanded_a11y_label = 0x7f1305a1;
    /**
     * The offer_art_ names sort before offer_photo_ because a is below p. Their values 0x5c9 and
     * 0x5ca are followed by one free value, 0x5cb, before 0x5cc.
     */
    public static int offer_art_photo_count_title = 0x7f1305c9;
    public static int offer_art_photo_limit_title = 0x7f1305ca;
    public static int offer_photo_count_face_editor = 0x7f1305cc;
    public static int offer_photo_count_text = 0x7f1305cd;
    public static int offer_photo_count_title = 0x7f1305ce;
    public static int offer_photo_limit_text = 0x7f1305cf;
    /**
     * password_ sorts before path_ because s is below t, and the five values 0x60d through 0x611
     * are consecutive.
     */
    public static int password_toggle_content_description = 0x7f13060d;
    public static int path_password_eye = 0x7f13060e;
    public static int path_password_eye_mask_strike_through = 0x7f13060f;
    public static int path_password_eye_mask_visible = 0x7f130610;
    public static int path_password_strike_through = 0x7f130611;


    public static int picker_albums_count_items = 0x7f130645;
    public static int picker_albums_title = 0x7f130646;
    public static int picker_all_photos_title = 0x7f130647;
    public static int picker_error_button_go_to_continue = 0x7f130648;
    public static int picker_error_button_go_to_settings = 0x7f130649;
    public static int picker_error_no_permissions = 0x7f13064a;

    /**
     * After picker_error_no_permissions at 0x64a the low half jumps to 0x850, that is from 1610 to
     * 2128, leaving 517 free values, the second widest gap in the table.
     */
    public static int release_notes_item = 0x7f130850;
    public static int report_form_email = 0x7f130853;
    public static int report_form_email_pro = 0x7f130854;
    public static int request_cloud_data_remove = 0x7f130855;
    public static int request_cloud_data_remove_text = 0x7f130856;
    public static int restore_purchases = 0x7f13085a;


    /**
     * search_menu_title comes before the searchbar_ name because underscore sorts below b. The
     * values 0x85e and 0x85f follow in step.
     */
    public static int search_menu_title = 0x7f13085e;
    public static int searchbar_scrolling_view_behavior = 0x7f13085f;
    public static int searchview_clear_text_content_description = 0x7f130860;
    public static int searchview_navigation_content_description = 0x7f130861;
    public static int select_mode = 0x7f130862;

    public static int select_partner = 0x7f130864;

    public static int send_logs_hint = 0x7f130867;
    /**
     * Digits sort before letters, so settings_offer_1 through settings_offer_4 come before
     * settings_offer_button and settings_offer_title. All six take the consecutive values 0x868
     * through 0x86d.
     */
    public static int settings_offer_1 = 0x7f130868;
    public static int settings_offer_2 = 0x7f130869;
    public static int settings_offer_3 = 0x7f13086a;
    public static int settings_offer_4 = 0x7f13086b;
    public static int settings_offer_button = 0x7f13086c;
    public static int settings_offer_title = 0x7f13086d;

    public static int share_text = 0x7f130877;

    public static int side_sheet_accessibility_pane_title = 0x7f13087b;
    public static int side_sheet_behavior = 0x7f13087c;


    public static int status_bar_notification_info_overflow = 0x7f1308c2;


    public static int subscription_conditions_yearly_offer = 0x7f1308da;

    /**
     * These six fields take the consecutive values 0x904 through 0x909. They follow 41 free values
     * after subscription_conditions_yearly_offer at 0x8da.
     */
    public static int text_timer_default_delimiter = 0x7f130904;
    public static int text_timer_default_num = 0x7f130905;
    public static int text_timer_term_day = 0x7f130906;
    public static int text_timer_term_hour = 0x7f130907;
    public static int text_timer_term_minute = 0x7f130908;
    public static int text_timer_term_seconds = 0x7f130909;

    /**
     * The title_ fields from here on stand alone, with the values 0x917, 0x91f, 0x958 and 0x971
     * leaving 7, 56 and 24 free values between them.
     */
    public static int title_compatibility = 0x7f130917;


    public static int title_manage_subscription = 0x7f13091f;


    public static int title_progress_loading = 0x7f130958;


    /**
     * title_subscription comes before each longer title_subscription_ name that it begins. Those
     * longer names sort by their next word, continue, ln_purchase, purchase and subscribe, and
     * their values 0x97f, 0x99e, 0x9e8 and 0x9ed rise in step.
     */
    public static int title_subscription = 0x7f130971;


    public static int title_subscription_continue = 0x7f13097f;


    public static int title_subscription_ln_purchase = 0x7f13099e;


    public static int title_subscription_purchase = 0x7f1309e8;


    public static int title_subscription_subscribe = 0x7f1309ed;


    /**
     * This is the highest value in the table. Its low half, 0xa58, is 2648, well inside 16 bits,
     * so the upper half stays 0x7f13 for every field. In decimal the value is 2,131,951,616 + 2648
     * = 2,131,954,264. A field added after this one by name would need a larger value to keep the
     * ascending order.
     */
    public static int try_other_tooltip = 0x7f130a58;



}
