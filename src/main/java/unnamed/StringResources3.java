/*
 * Holds a flat table of named integer values, one public static int per name, with no methods and
 * no instances. Other code reads a field by name to get its number. Nothing here computes, checks
 * or links the values.
 */
package unnamed;

/**
 * Declared abstract, so the class cannot be instantiated and acts only as a holder for static
 * fields. The fields are not final, so they are not compile-time constants: callers read the
 * current value at run time rather than a copy inlined when they were compiled, and any code that
 * can reach a field may reassign it and change what later reads see.
 */
public abstract class StringResources3 {
    /**
     * The values rise strictly from each line to the next, so no two names share a value. Nothing
     * in this class reads or relies on that order.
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
     * Consecutive values are not always adjacent numbers, as the step from the previous line
     * shows. A value therefore cannot be worked out from a field's position in the list and has to
     * be read from the field itself.
     */
    public static int ad_paywall_go_free_btn = 2131951681;
    public static int ad_paywall_or = 2131951682;
    public static int ad_paywall_subtitle = 2131951683;
    public static int ad_paywall_title = 2131951684;
    public static int ad_paywall_watch_btn = 2131951685;
    public static int animation_loading = 2131951698;
    public static int animation_wave_loading = 2131951704;
    public static int app_name = 2131951705;
    public static int appbar_scrolling_view_behavior = 2131951706;
    public static int bottom_sheet_behavior = 2131951714;
    public static int bottomsheet_action_collapse = 2131951715;
    public static int bottomsheet_action_collapse_description = 2131951716;
    public static int bottomsheet_action_expand = 2131951717;
    public static int bottomsheet_action_expand_description = 2131951718;
    public static int bottomsheet_action_expand_halfway = 2131951719;
    public static int bottomsheet_action_half_expand_description = 2131951720;
    public static int bottomsheet_drag_handle_content_description = 2131951721;
    public static int bottomsheet_state_collapsed = 2131951722;
    public static int bottomsheet_state_expanded = 2131951723;
    public static int bottomsheet_state_half_expanded = 2131951724;
    public static int btn_send_title = 2131951743;
    public static int call_notification_answer_action = 2131951752;
    public static int call_notification_answer_video_action = 2131951753;
    public static int call_notification_decline_action = 2131951754;
    public static int call_notification_hang_up_action = 2131951755;
    public static int call_notification_incoming_text = 2131951756;
    public static int call_notification_ongoing_text = 2131951757;
    public static int call_notification_screening_text = 2131951758;
    public static int character_counter_content_description = 2131951790;
    public static int character_counter_overflowed_content_description = 2131951791;
    public static int character_counter_pattern = 2131951792;
    public static int clear_text_end_icon_content_description = 2131951794;
    public static int common_google_play_services_enable_button = 2131951830;
    public static int common_google_play_services_enable_text = 2131951831;
    public static int common_google_play_services_enable_title = 2131951832;
    public static int common_google_play_services_install_button = 2131951833;
    public static int common_google_play_services_install_text = 2131951834;
    public static int common_google_play_services_install_title = 2131951835;
    public static int common_google_play_services_notification_channel_name = 2131951836;
    public static int common_google_play_services_notification_ticker = 2131951837;
    public static int common_google_play_services_signin_required_text = 2131951838;
    public static int common_google_play_services_signin_required_title = 2131951839;
    public static int common_google_play_services_try_again_text = 2131951840;
    public static int common_google_play_services_try_again_title = 2131951841;
    public static int common_google_play_services_unknown_issue = 2131951842;
    public static int common_google_play_services_unsupported_text = 2131951843;
    public static int common_google_play_services_unsupported_title = 2131951844;
    public static int common_google_play_services_update_button = 2131951845;
    public static int common_google_play_services_update_text = 2131951846;
    public static int common_google_play_services_update_title = 2131951847;
    public static int common_google_play_services_updating_client_title = 2131951848;
    public static int common_google_play_services_updating_text = 2131951849;
    public static int common_google_play_services_wear_update_text = 2131951850;
    public static int common_open_on_phone = 2131951851;
    public static int common_signin_button_text = 2131951852;
    public static int common_signin_button_text_long = 2131951853;
    public static int default_notification_channel_name = 2131951863;
    public static int dialog_app_updated_description = 2131951887;
    public static int dialog_app_updated_starting_popup = 2131951888;
    public static int dialog_app_updated_title = 2131951889;
    public static int dialog_menu_camera = 2131951912;
    public static int dialog_menu_change_editor = 2131951913;
    public static int dialog_menu_clear_cache = 2131951914;
    public static int dialog_menu_privacy_policy = 2131951920;
    public static int dialog_menu_rate_app = 2131951921;
    public static int dialog_menu_report = 2131951923;
    public static int dialog_menu_request = 2131951924;
    public static int dialog_menu_send_logs = 2131951927;
    public static int dialog_menu_send_logs_title = 2131951928;
    public static int dialog_menu_send_sub_issue = 2131951929;
    public static int dialog_menu_share_app = 2131951930;
    public static int dialog_menu_site = 2131951931;
    public static int dialog_menu_subscription = 2131951932;
    public static int dialog_menu_subscription_issue = 2131951933;
    public static int dialog_menu_subscription_management = 2131951934;
    public static int dialog_menu_support = 2131951935;
    public static int dialog_menu_terms_of_use = 2131951936;
    public static int dialog_menu_theme = 2131951937;
    public static int dialog_menu_title = 2131951938;
    public static int dialog_menu_watermark = 2131951939;
    public static int dialog_menu_watermark_switcher = 2131951940;
    public static int dialog_pick_photo_title = 2131951944;
    public static int dialog_save_instagram = 2131951949;
    public static int dialog_save_on_your_phone = 2131951950;
    public static int dialog_save_saved_message = 2131951951;
    public static int dialog_save_share = 2131951952;
    public static int dialog_save_title = 2131951953;
    public static int dialog_save_twitter = 2131951954;
    public static int dialog_whats_new_ok = 2131951964;
    public static int dialog_whats_new_title = 2131951965;
    public static int duration_format = 2131951970;
    public static int duration_unknown = 2131951971;
    public static int editor_chooser_beauty = 2131951972;
    public static int editor_chooser_next = 2131951973;
    public static int editor_chooser_profi = 2131951974;
    public static int editor_chooser_save = 2131951975;
    public static int editor_chooser_sub_text = 2131951976;
    public static int editor_chooser_text = 2131951977;
    public static int editor_chooser_text2 = 2131951978;
    public static int editor_save_progress_message = 2131951979;
    public static int editor_save_progress_title = 2131951980;
    public static int error_a11y_label = 2131951987;
    public static int error_body_not_found = 2131951988;
    public static int error_could_not_found_email_client = 2131951989;
    public static int error_device_hasnt_camera = 2131951990;
    public static int error_device_hasnt_gallery = 2131951991;
    public static int error_face_not_found = 2131951993;
    public static int error_hair_not_found = 2131951994;
    public static int error_icon_content_description = 2131951995;
    public static int error_lips_not_found = 2131951997;
    public static int error_message_authentication_expired = 2131952001;
    public static int error_message_bad_value = 2131952002;
    public static int error_message_concurrent_stream_limit = 2131952003;
    public static int error_message_content_already_playing = 2131952004;
    public static int error_message_disconnected = 2131952005;
    public static int error_message_end_of_playlist = 2131952006;
    public static int error_message_fallback = 2131952007;
    public static int error_message_info_cancelled = 2131952008;
    public static int error_message_invalid_state = 2131952009;
    public static int error_message_io = 2131952010;
    public static int error_message_not_available_in_region = 2131952011;
    public static int error_message_not_supported = 2131952012;
    public static int error_message_parental_control_restricted = 2131952013;
    public static int error_message_permission_denied = 2131952014;
    public static int error_message_premium_account_required = 2131952015;
    public static int error_message_setup_required = 2131952016;
    public static int error_message_skip_limit_reached = 2131952017;
    public static int error_skin_not_found = 2131952027;
    public static int error_stub_btn_close = 2131952028;
    public static int error_stub_btn_retry = 2131952029;
    public static int error_stub_btn_try_other = 2131952030;
    public static int exo_controls_cc_disabled_description = 2131952034;
    public static int exo_controls_cc_enabled_description = 2131952035;
    public static int exo_controls_custom_playback_speed = 2131952036;
    public static int exo_controls_fastforward_description = 2131952037;
    public static int exo_controls_fullscreen_enter_description = 2131952038;
    public static int exo_controls_fullscreen_exit_description = 2131952039;
    public static int exo_controls_hide = 2131952040;
    public static int exo_controls_next_description = 2131952041;
    public static int exo_controls_overflow_hide_description = 2131952042;
    public static int exo_controls_overflow_show_description = 2131952043;
    public static int exo_controls_pause_description = 2131952044;
    public static int exo_controls_play_description = 2131952045;
    public static int exo_controls_playback_speed = 2131952046;
    public static int exo_controls_previous_description = 2131952047;
    public static int exo_controls_repeat_all_description = 2131952048;
    public static int exo_controls_repeat_off_description = 2131952049;
    public static int exo_controls_repeat_one_description = 2131952050;
    public static int exo_controls_rewind_description = 2131952051;
    public static int exo_controls_seek_bar_description = 2131952052;
    public static int exo_controls_settings_description = 2131952053;
    public static int exo_controls_show = 2131952054;
    public static int exo_controls_shuffle_off_description = 2131952055;
    public static int exo_controls_shuffle_on_description = 2131952056;
    public static int exo_controls_stop_description = 2131952057;
    public static int exo_controls_time_placeholder = 2131952058;
    public static int exo_controls_vr_description = 2131952059;
    public static int exo_download_completed = 2131952060;
    public static int exo_download_description = 2131952061;
    public static int exo_download_downloading = 2131952062;
    public static int exo_download_failed = 2131952063;
    public static int exo_download_notification_channel_name = 2131952064;
    public static int exo_download_paused = 2131952065;
    public static int exo_download_paused_for_network = 2131952066;
    public static int exo_download_paused_for_wifi = 2131952067;
    public static int exo_download_removing = 2131952068;
    public static int exo_item_list = 2131952069;
    public static int exo_track_bitrate = 2131952070;
    public static int exo_track_mono = 2131952071;
    public static int exo_track_resolution = 2131952072;
    public static int exo_track_role_alternate = 2131952073;
    public static int exo_track_role_closed_captions = 2131952074;
    public static int exo_track_role_commentary = 2131952075;
    public static int exo_track_role_supplementary = 2131952076;
    public static int exo_track_selection_auto = 2131952077;
    public static int exo_track_selection_none = 2131952078;
    public static int exo_track_selection_title_audio = 2131952079;
    public static int exo_track_stereo = 2131952080;
    public static int exo_track_surround = 2131952081;
    public static int exo_track_surround_5_point_1 = 2131952082;
    public static int exo_track_surround_7_point_1 = 2131952083;
    public static int exo_track_unknown = 2131952084;
    public static int exo_track_unknown_name = 2131952085;
    public static int exposed_dropdown_menu_content_description = 2131952086;
    public static int fab_transformation_scrim_behavior = 2131952087;
    public static int fab_transformation_sheet_behavior = 2131952088;
    public static int feedback_form_email = 2131952117;
    public static int feedback_form_subject = 2131952118;
    public static int feedback_subscription_subject = 2131952124;
    public static int game_text = 2131952191;
    public static int game_text1 = 2131952192;
    public static int game_text2 = 2131952193;
    public static int game_text_btn = 2131952194;
    public static int game_title = 2131952195;
    public static int gradient_unlimited = 2131952219;
    public static int gradient_unlimited_text = 2131952220;
    public static int hide_bottom_view_on_scroll_behavior = 2131952253;
    public static int icon_content_description = 2131952259;
    public static int item_view_role_description = 2131952270;
    public static int link_privacy_policy = 2131952800;
    public static int link_subscription_management = 2131952801;
    public static int link_terms_of_use = 2131952802;
    public static int link_web_site = 2131952803;
    public static int m3_exceed_max_badge_text_suffix = 2131952806;
    public static int m3_loading_indicator_content_description = 2131952807;
    public static int m3_overflow_linear_layout_button_content_description = 2131952808;
    public static int m3_overflow_linear_layout_button_tooltip_text = 2131952809;
    public static int m3_ref_typeface_brand_medium = 2131952810;
    public static int m3_ref_typeface_brand_regular = 2131952811;
    public static int m3_ref_typeface_plain_medium = 2131952812;
    public static int m3_ref_typeface_plain_regular = 2131952813;
    public static int m3_sys_motion_easing_emphasized = 2131952814;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131952815;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131952816;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131952817;
    public static int m3_sys_motion_easing_legacy = 2131952818;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131952819;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131952820;
    public static int m3_sys_motion_easing_linear = 2131952821;
    public static int m3_sys_motion_easing_standard = 2131952822;
    public static int m3_sys_motion_easing_standard_accelerate = 2131952823;
    public static int m3_sys_motion_easing_standard_decelerate = 2131952824;
    public static int material_clock_display_divider = 2131952930;
    public static int material_clock_toggle_content_description = 2131952931;
    public static int material_hour_24h_suffix = 2131952932;
    public static int material_hour_selection = 2131952933;
    public static int material_hour_suffix = 2131952934;
    public static int material_minute_selection = 2131952935;
    public static int material_minute_suffix = 2131952936;
    public static int material_motion_easing_accelerated = 2131952937;
    public static int material_motion_easing_decelerated = 2131952938;
    public static int material_motion_easing_emphasized = 2131952939;
    public static int material_motion_easing_linear = 2131952940;
    public static int material_motion_easing_standard = 2131952941;
    public static int material_slider_range_end = 2131952942;
    public static int material_slider_range_start = 2131952943;
    public static int material_slider_value = 2131952944;
    public static int material_timepicker_am = 2131952945;
    public static int material_timepicker_clock_mode_description = 2131952946;
    public static int material_timepicker_clock_mode_tooltip = 2131952947;
    public static int material_timepicker_hour = 2131952948;
    public static int material_timepicker_hour_error = 2131952949;
    public static int material_timepicker_hour_error_24h = 2131952950;
    public static int material_timepicker_minute = 2131952951;
    public static int material_timepicker_minute_error = 2131952952;
    public static int material_timepicker_pm = 2131952953;
    public static int material_timepicker_select_time = 2131952954;
    public static int material_timepicker_text_input_mode_description = 2131952955;
    public static int material_timepicker_text_input_mode_tooltip = 2131952956;
    public static int media3_controls_pause_description = 2131952957;
    public static int media3_controls_play_description = 2131952958;
    public static int media3_controls_seek_back_description = 2131952959;
    public static int media3_controls_seek_forward_description = 2131952960;
    public static int media3_controls_seek_to_next_description = 2131952961;
    public static int media3_controls_seek_to_previous_description = 2131952962;
    public static int message_subscription_already_subscribed = 2131952963;
    public static int message_subscription_doesnt_restored = 2131952964;
    public static int message_subscription_successfully_restored = 2131952967;
    public static int mtrl_badge_numberless_content_description = 2131952982;
    public static int mtrl_button_collapsed_content_description = 2131952983;
    public static int mtrl_button_expanded_content_description = 2131952984;
    public static int mtrl_button_overflow_icon_content_description = 2131952985;
    public static int mtrl_button_snackbar_close_content_description = 2131952986;
    public static int mtrl_checkbox_button_icon_path_checked = 2131952987;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131952988;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131952989;
    public static int mtrl_checkbox_button_icon_path_name = 2131952990;
    public static int mtrl_checkbox_button_path_checked = 2131952991;
    public static int mtrl_checkbox_button_path_group_name = 2131952992;
    public static int mtrl_checkbox_button_path_name = 2131952993;
    public static int mtrl_checkbox_button_path_unchecked = 2131952994;
    public static int mtrl_checkbox_state_description_checked = 2131952995;
    public static int mtrl_checkbox_state_description_indeterminate = 2131952996;
    public static int mtrl_checkbox_state_description_unchecked = 2131952997;
    public static int mtrl_chip_close_icon_content_description = 2131952998;
    public static int mtrl_exceed_max_badge_number_content_description = 2131952999;
    public static int mtrl_exceed_max_badge_number_suffix = 2131953000;
    public static int mtrl_picker_a11y_next_month = 2131953001;
    public static int mtrl_picker_a11y_prev_month = 2131953002;
    public static int mtrl_picker_announce_current_range_selection = 2131953003;
    public static int mtrl_picker_announce_current_selection = 2131953004;
    public static int mtrl_picker_announce_current_selection_none = 2131953005;
    public static int mtrl_picker_cancel = 2131953006;
    public static int mtrl_picker_confirm = 2131953007;
    public static int mtrl_picker_date_header_selected = 2131953008;
    public static int mtrl_picker_date_header_title = 2131953009;
    public static int mtrl_picker_date_header_unselected = 2131953010;
    public static int mtrl_picker_day_of_week_column_header = 2131953011;
    public static int mtrl_picker_end_date_description = 2131953012;
    public static int mtrl_picker_invalid_format = 2131953013;
    public static int mtrl_picker_invalid_format_example = 2131953014;
    public static int mtrl_picker_invalid_format_use = 2131953015;
    public static int mtrl_picker_invalid_range = 2131953016;
    public static int mtrl_picker_navigate_to_current_year_description = 2131953017;
    public static int mtrl_picker_navigate_to_year_description = 2131953018;
    public static int mtrl_picker_next_month_tooltip = 2131953019;
    public static int mtrl_picker_out_of_range = 2131953020;
    public static int mtrl_picker_pane_title_calendar_view = 2131953021;
    public static int mtrl_picker_pane_title_year_view = 2131953022;
    public static int mtrl_picker_prev_month_tooltip = 2131953023;
    public static int mtrl_picker_range_header_only_end_selected = 2131953024;
    public static int mtrl_picker_range_header_only_start_selected = 2131953025;
    public static int mtrl_picker_range_header_selected = 2131953026;
    public static int mtrl_picker_range_header_title = 2131953027;
    public static int mtrl_picker_range_header_unselected = 2131953028;
    public static int mtrl_picker_save = 2131953029;
    public static int mtrl_picker_start_date_description = 2131953030;
    public static int mtrl_picker_text_input_date_hint = 2131953031;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131953032;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131953033;
    public static int mtrl_picker_text_input_day_abbr = 2131953034;
    public static int mtrl_picker_text_input_month_abbr = 2131953035;
    public static int mtrl_picker_text_input_year_abbr = 2131953036;
    public static int mtrl_picker_today_description = 2131953037;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131953038;
    public static int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 2131953039;
    public static int mtrl_picker_toggle_to_day_selection = 2131953040;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131953041;
    public static int mtrl_picker_toggle_to_text_input_mode_tooltip = 2131953042;
    public static int mtrl_picker_toggle_to_year_selection = 2131953043;
    public static int mtrl_switch_thumb_group_name = 2131953044;
    public static int mtrl_switch_thumb_path_checked = 2131953045;
    public static int mtrl_switch_thumb_path_morphing = 2131953046;
    public static int mtrl_switch_thumb_path_name = 2131953047;
    public static int mtrl_switch_thumb_path_pressed = 2131953048;
    public static int mtrl_switch_thumb_path_unchecked = 2131953049;
    public static int mtrl_switch_track_decoration_path = 2131953050;
    public static int mtrl_switch_track_path = 2131953051;
    public static int mtrl_timepicker_cancel = 2131953052;
    public static int mtrl_timepicker_confirm = 2131953053;
    public static int nav_rail_collapsed_a11y_label = 2131953056;
    public static int nav_rail_expanded_a11y_label = 2131953057;
    public static int offer_art_photo_count_title = 2131953097;
    public static int offer_art_photo_limit_title = 2131953098;
    public static int offer_photo_count_face_editor = 2131953100;
    public static int offer_photo_count_text = 2131953101;
    public static int offer_photo_count_title = 2131953102;
    public static int offer_photo_limit_text = 2131953103;
    public static int password_toggle_content_description = 2131953165;
    public static int path_password_eye = 2131953166;
    public static int path_password_eye_mask_strike_through = 2131953167;
    public static int path_password_eye_mask_visible = 2131953168;
    public static int path_password_strike_through = 2131953169;
    public static int release_notes_item = 2131953744;
    public static int report_form_email = 2131953747;
    public static int report_form_email_pro = 2131953748;
    public static int request_cloud_data_remove = 2131953749;
    public static int request_cloud_data_remove_text = 2131953750;
    public static int restore_purchases = 2131953754;
    public static int search_menu_title = 2131953758;
    public static int searchbar_scrolling_view_behavior = 2131953759;
    public static int searchview_clear_text_content_description = 2131953760;
    public static int searchview_navigation_content_description = 2131953761;
    public static int select_mode = 2131953762;
    public static int send_logs_hint = 2131953767;
    public static int settings_offer_1 = 2131953768;
    public static int settings_offer_2 = 2131953769;
    public static int settings_offer_3 = 2131953770;
    public static int settings_offer_4 = 2131953771;
    public static int settings_offer_button = 2131953772;
    public static int settings_offer_title = 2131953773;
    public static int share_text = 2131953783;
    public static int side_sheet_accessibility_pane_title = 2131953787;
    public static int side_sheet_behavior = 2131953788;
    public static int status_bar_notification_info_overflow = 2131953858;
    public static int subscription_conditions_yearly_offer = 2131953882;
    public static int text_timer_default_delimiter = 2131953924;
    public static int text_timer_default_num = 2131953925;
    public static int text_timer_term_day = 2131953926;
    public static int text_timer_term_hour = 2131953927;
    public static int text_timer_term_minute = 2131953928;
    public static int text_timer_term_seconds = 2131953929;
    public static int title_compatibility = 2131953943;
    public static int title_manage_subscription = 2131953951;
    public static int title_progress_loading = 2131954008;
    public static int title_subscription = 2131954033;
    public static int title_subscription_continue = 2131954047;
    public static int title_subscription_ln_purchase = 2131954078;
    public static int title_subscription_purchase = 2131954152;
    public static int title_subscription_subscribe = 2131954157;
    public static int try_other_tooltip = 2131954264;
}
