/*
 * Holds a flat table of named integers with no methods: each of the 585 public static int fields
 * pairs one name with one literal value, and callers only read a field, as in
 * DrawableIds4.ic_share, to get its number. Names are declared in character order, and values rise
 * strictly in that same order from 2131230815 to 2131232702, so no two fields share a value. The
 * values are not contiguous: the span covers 1888 integers, of which this table names 585. Each
 * field receives its literal when the class is initialized, and since none is final, any code can
 * later assign a different value to a field.
 */
package unnamed;

/**
 * Abstract with no constructor written: Java supplies an implicit one, yet new DrawableIds4() is
 * rejected because the class is abstract, so the type serves only as a holder whose static fields
 * are reached through the class name. A subclass could be declared, but a same-named static field
 * in it would only hide this one, and DrawableIds4.x would still read the field declared here.
 */
public abstract class DrawableIds4 {
    /**
     * Smallest value in the table; every field below holds a larger number. Being static but not
     * final, this is not a constant variable in the Java sense, so it cannot serve as a case label
     * in a switch, which needs a constant expression, and callers read the field at run time
     * rather than having 2131230815 folded into their own code.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230815;
    public static int abc_action_bar_item_background_material = 2131230816;
    public static int abc_btn_borderless_material = 2131230817;
    public static int abc_btn_check_material = 2131230818;
    /**
     * Where one name is another name plus a suffix, the longer one follows directly, so
     * abc_btn_check_material_anim takes 2131230819, one after abc_btn_check_material at
     * 2131230818; the radio pair repeats this on 2131230824 and 2131230825.
     */
    public static int abc_btn_check_material_anim = 2131230819;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230820;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230821;
    public static int abc_btn_colored_material = 2131230822;
    public static int abc_btn_default_mtrl_shape = 2131230823;
    public static int abc_btn_radio_material = 2131230824;
    public static int abc_btn_radio_material_anim = 2131230825;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230826;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230827;
    /**
     * Both suffixes are five zero-padded digits, so character order and numeric order agree here:
     * 00001 comes first with 2131230828 and 00012 follows with 2131230829.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230828;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230829;
    public static int abc_cab_background_internal_bg = 2131230830;
    public static int abc_cab_background_top_material = 2131230831;
    public static int abc_cab_background_top_mtrl_alpha = 2131230832;
    public static int abc_control_background_material = 2131230833;
    public static int abc_dialog_material_background = 2131230834;
    public static int abc_edit_text_material = 2131230835;
    public static int abc_ic_ab_back_material = 2131230836;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230837;
    public static int abc_ic_clear_material = 2131230838;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230839;
    public static int abc_ic_go_search_api_material = 2131230840;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230841;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230842;
    public static int abc_ic_menu_overflow_material = 2131230843;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230844;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230845;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230846;
    public static int abc_ic_search_api_material = 2131230847;
    public static int abc_ic_voice_search_api_material = 2131230848;
    /**
     * Dark and light variants pair up with dark first, because d sorts before l: this dark form is
     * 2131230849 and the light form 2131230850, and the list pressed, transition, disabled and
     * selector pairs through 2131230862 follow the same pattern.
     */
    public static int abc_item_background_holo_dark = 2131230849;
    public static int abc_item_background_holo_light = 2131230850;
    public static int abc_list_divider_material = 2131230851;
    public static int abc_list_divider_mtrl_alpha = 2131230852;
    public static int abc_list_focused_holo = 2131230853;
    public static int abc_list_longpressed_holo = 2131230854;
    public static int abc_list_pressed_holo_dark = 2131230855;
    public static int abc_list_pressed_holo_light = 2131230856;
    public static int abc_list_selector_background_transition_holo_dark = 2131230857;
    public static int abc_list_selector_background_transition_holo_light = 2131230858;
    public static int abc_list_selector_disabled_holo_dark = 2131230859;
    public static int abc_list_selector_disabled_holo_light = 2131230860;
    public static int abc_list_selector_holo_dark = 2131230861;
    public static int abc_list_selector_holo_light = 2131230862;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230863;
    public static int abc_popup_background_mtrl_mult = 2131230864;
    public static int abc_ratingbar_indicator_material = 2131230865;
    public static int abc_ratingbar_material = 2131230866;
    public static int abc_ratingbar_small_material = 2131230867;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230868;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230869;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230870;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230871;
    public static int abc_scrubber_track_mtrl_alpha = 2131230872;
    public static int abc_seekbar_thumb_material = 2131230873;
    public static int abc_seekbar_tick_mark_material = 2131230874;
    public static int abc_seekbar_track_material = 2131230875;
    public static int abc_spinner_mtrl_am_alpha = 2131230876;
    public static int abc_spinner_textfield_background_material = 2131230877;
    public static int abc_star_black_48dp = 2131230878;
    public static int abc_star_half_black_48dp = 2131230879;
    public static int abc_switch_thumb_material = 2131230880;
    public static int abc_switch_track_mtrl_alpha = 2131230881;
    public static int abc_tab_indicator_material = 2131230882;
    public static int abc_tab_indicator_mtrl_alpha = 2131230883;
    public static int abc_text_cursor_material = 2131230884;
    public static int abc_text_select_handle_left_mtrl = 2131230885;
    public static int abc_text_select_handle_middle_mtrl = 2131230886;
    public static int abc_text_select_handle_right_mtrl = 2131230887;
    public static int abc_textfield_activated_mtrl_alpha = 2131230888;
    public static int abc_textfield_default_mtrl_alpha = 2131230889;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230890;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230891;
    public static int abc_textfield_search_material = 2131230892;
    /**
     * Closes an unbroken run: the 79 abc_ fields hold the 79 consecutive values 2131230815 through
     * 2131230893, so within that prefix, adding 1 to one field's value gives the next field's
     * value.
     */
    public static int abc_vector_test = 2131230893;
    /**
     * First break in the sequence: after 2131230893 the next value is 2131230911, so none of the
     * 17 integers 2131230894 through 2131230910 is named in this table, and stepping from one
     * identifier to the next by adding 1 stops matching the fields past the abc_ block.
     */
    public static int avd_hide_password = 2131230911;
    public static int avd_show_password = 2131230912;
    /**
     * Spacing among the bg_ fields is uneven, for example 2131230919 here then 2131230924 for
     * bg_bottom_sheet_dialog_fragment, a step of 5, and 2131230938 for bg_dialog then 2131230964
     * for bg_light_bottom_sheet_dialog_fragment, a step of 26; only the order is fixed, not the
     * distance.
     */
    public static int bg_ad_paywall_buttons = 2131230919;
    public static int bg_bottom_sheet_dialog_fragment = 2131230924;
    public static int bg_bottom_sheet_dialog_fragment_with_alpha = 2131230925;
    public static int bg_button_pro = 2131230930;
    public static int bg_cross = 2131230937;
    public static int bg_dialog = 2131230938;
    public static int bg_light_bottom_sheet_dialog_fragment = 2131230964;
    public static int bg_menu_active_background = 2131230969;
    public static int bg_menu_selector = 2131230970;
    public static int bg_offer_button = 2131230971;
    /**
     * A base name and its _active form sit on adjacent values, 2131230981 and 2131230982, because
     * the suffix only lengthens the name; compare_background and compare_background_active repeat
     * this with 2131231130 and 2131231131.
     */
    public static int bg_quiz_square = 2131230981;
    public static int bg_quiz_square_active = 2131230982;
    public static int bg_radiogroup = 2131230983;
    public static int bg_rounded_dialog = 2131230986;
    public static int bg_settings_menu = 2131230987;
    public static int bg_settings_offer = 2131230988;
    public static int bg_text_button = 2131231003;
    /**
     * The four btn_checkbox_ fields run 2131231039 to 2131231042, then btn_radio_off_mtrl starts
     * at 2131231044, so 2131231043 has no name here: a hole can be a single value as well as a
     * long stretch.
     */
    public static int btn_checkbox_checked_mtrl = 2131231039;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231040;
    public static int btn_checkbox_unchecked_mtrl = 2131231041;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231042;
    public static int btn_radio_off_mtrl = 2131231044;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231045;
    public static int btn_radio_on_mtrl = 2131231046;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231047;
    public static int btn_remove_logo = 2131231048;
    public static int btn_remove_logo_round = 2131231049;
    public static int button_background = 2131231050;
    public static int button_discard = 2131231051;
    public static int button_fake_dialog = 2131231052;
    public static int button_ripple = 2131231053;
    public static int button_share = 2131231054;
    /**
     * After button_share at 2131231054 the next value is 2131231059, leaving the four integers
     * 2131231055 to 2131231058 without a field; the three button_text_selector forms from here are
     * consecutive again.
     */
    public static int button_text_selector = 2131231059;
    public static int button_text_selector_black = 2131231060;
    public static int button_text_selector_notify = 2131231061;
    public static int button_white = 2131231064;
    public static int button_white_main = 2131231065;
    /**
     * The 19 common_ fields hold 2131231111 through 2131231129 with no hole, and
     * compare_background carries on at 2131231130, so an unbroken run is not confined to one
     * prefix.
     */
    public static int common_full_open_on_phone = 2131231111;
    /**
     * The icon and text sets under this prefix order their variants alike: dark and its three
     * suffixed forms first, then disabled, then light and its forms, because da sorts before di
     * and both before l; each set spans nine consecutive values.
     */
    public static int common_google_signin_btn_icon_dark = 2131231112;
    public static int common_google_signin_btn_icon_dark_focused = 2131231113;
    public static int common_google_signin_btn_icon_dark_normal = 2131231114;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231115;
    public static int common_google_signin_btn_icon_disabled = 2131231116;
    public static int common_google_signin_btn_icon_light = 2131231117;
    public static int common_google_signin_btn_icon_light_focused = 2131231118;
    public static int common_google_signin_btn_icon_light_normal = 2131231119;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231120;
    public static int common_google_signin_btn_text_dark = 2131231121;
    public static int common_google_signin_btn_text_dark_focused = 2131231122;
    public static int common_google_signin_btn_text_dark_normal = 2131231123;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231124;
    public static int common_google_signin_btn_text_disabled = 2131231125;
    public static int common_google_signin_btn_text_light = 2131231126;
    public static int common_google_signin_btn_text_light_focused = 2131231127;
    public static int common_google_signin_btn_text_light_normal = 2131231128;
    public static int common_google_signin_btn_text_light_normal_background = 2131231129;
    public static int compare_background = 2131231130;
    public static int compare_background_active = 2131231131;
    /**
     * Jumps from 2131231131 to 2131231192, the 60 values 2131231132 through 2131231191 having no
     * field here.
     */
    public static int design_fab_background = 2131231192;
    public static int design_ic_visibility = 2131231193;
    public static int design_ic_visibility_off = 2131231194;
    public static int design_password_eye = 2131231195;
    public static int design_snackbar_background = 2131231196;
    public static int editor_chooser = 2131231199;
    /**
     * editor_chooser at 2131231199 and this field at 2131231201 leave 2131231200 unnamed, and two
     * more unnamed values, 2131231202 and 2131231203, follow before the exo_ fields.
     */
    public static int error_stub_image = 2131231201;
    /**
     * The exo_ fields form a run of 81 consecutive values, 2131231204 through 2131231284, with
     * this name first because after exo_ the letter e sorts before i.
     */
    public static int exo_edit_mode_logo = 2131231204;
    /**
     * Every exo_ic_ name precedes every exo_icon_ name, since after the shared exo_ic the
     * underscore (code 95) sorts before the letter o (code 111); so the exo_ic_ entries end at
     * 2131231221 and exo_icon_circular_play begins at 2131231222.
     */
    public static int exo_ic_audiotrack = 2131231205;
    public static int exo_ic_check = 2131231206;
    public static int exo_ic_chevron_left = 2131231207;
    public static int exo_ic_chevron_right = 2131231208;
    public static int exo_ic_default_album_image = 2131231209;
    public static int exo_ic_forward = 2131231210;
    public static int exo_ic_fullscreen_enter = 2131231211;
    public static int exo_ic_fullscreen_exit = 2131231212;
    public static int exo_ic_pause_circle_filled = 2131231213;
    public static int exo_ic_play_circle_filled = 2131231214;
    public static int exo_ic_rewind = 2131231215;
    public static int exo_ic_settings = 2131231216;
    public static int exo_ic_skip_next = 2131231217;
    public static int exo_ic_skip_previous = 2131231218;
    public static int exo_ic_speed = 2131231219;
    public static int exo_ic_subtitle_off = 2131231220;
    public static int exo_ic_subtitle_on = 2131231221;
    public static int exo_icon_circular_play = 2131231222;
    public static int exo_icon_fastforward = 2131231223;
    public static int exo_icon_fullscreen_enter = 2131231224;
    public static int exo_icon_fullscreen_exit = 2131231225;
    public static int exo_icon_next = 2131231226;
    public static int exo_icon_pause = 2131231227;
    public static int exo_icon_play = 2131231228;
    public static int exo_icon_previous = 2131231229;
    public static int exo_icon_repeat_all = 2131231230;
    public static int exo_icon_repeat_off = 2131231231;
    public static int exo_icon_repeat_one = 2131231232;
    public static int exo_icon_rewind = 2131231233;
    public static int exo_icon_shuffle_off = 2131231234;
    public static int exo_icon_shuffle_on = 2131231235;
    public static int exo_icon_stop = 2131231236;
    public static int exo_icon_vr = 2131231237;
    /**
     * The legacy, notification and styled control sets are each kept together by their shared
     * prefix: 14 legacy entries on 2131231238 to 2131231251, 8 notification entries on 2131231252
     * to 2131231259, and 24 styled entries on 2131231261 to 2131231284.
     */
    public static int exo_legacy_controls_fastforward = 2131231238;
    public static int exo_legacy_controls_fullscreen_enter = 2131231239;
    public static int exo_legacy_controls_fullscreen_exit = 2131231240;
    public static int exo_legacy_controls_next = 2131231241;
    public static int exo_legacy_controls_pause = 2131231242;
    public static int exo_legacy_controls_play = 2131231243;
    public static int exo_legacy_controls_previous = 2131231244;
    public static int exo_legacy_controls_repeat_all = 2131231245;
    public static int exo_legacy_controls_repeat_off = 2131231246;
    public static int exo_legacy_controls_repeat_one = 2131231247;
    public static int exo_legacy_controls_rewind = 2131231248;
    public static int exo_legacy_controls_shuffle_off = 2131231249;
    public static int exo_legacy_controls_shuffle_on = 2131231250;
    public static int exo_legacy_controls_vr = 2131231251;
    public static int exo_notification_fastforward = 2131231252;
    public static int exo_notification_next = 2131231253;
    public static int exo_notification_pause = 2131231254;
    public static int exo_notification_play = 2131231255;
    public static int exo_notification_previous = 2131231256;
    public static int exo_notification_rewind = 2131231257;
    public static int exo_notification_small_icon = 2131231258;
    public static int exo_notification_stop = 2131231259;
    public static int exo_rounded_rectangle = 2131231260;
    public static int exo_styled_controls_audiotrack = 2131231261;
    public static int exo_styled_controls_check = 2131231262;
    public static int exo_styled_controls_fastforward = 2131231263;
    public static int exo_styled_controls_fullscreen_enter = 2131231264;
    public static int exo_styled_controls_fullscreen_exit = 2131231265;
    public static int exo_styled_controls_next = 2131231266;
    public static int exo_styled_controls_overflow_hide = 2131231267;
    public static int exo_styled_controls_overflow_show = 2131231268;
    public static int exo_styled_controls_pause = 2131231269;
    public static int exo_styled_controls_play = 2131231270;
    public static int exo_styled_controls_previous = 2131231271;
    public static int exo_styled_controls_repeat_all = 2131231272;
    public static int exo_styled_controls_repeat_off = 2131231273;
    public static int exo_styled_controls_repeat_one = 2131231274;
    public static int exo_styled_controls_rewind = 2131231275;
    public static int exo_styled_controls_settings = 2131231276;
    public static int exo_styled_controls_shuffle_off = 2131231277;
    public static int exo_styled_controls_shuffle_on = 2131231278;
    public static int exo_styled_controls_simple_fastforward = 2131231279;
    public static int exo_styled_controls_simple_rewind = 2131231280;
    public static int exo_styled_controls_speed = 2131231281;
    public static int exo_styled_controls_subtitle_off = 2131231282;
    public static int exo_styled_controls_subtitle_on = 2131231283;
    public static int exo_styled_controls_vr = 2131231284;
    /**
     * After the exo_ run ends at 2131231284 the next value is 2131231334, leaving 49 unnamed
     * integers; the googleg_ and gradient_ fields then fill 2131231334 to 2131231339 without a
     * hole.
     */
    public static int googleg_disabled_color_18 = 2131231334;
    public static int googleg_standard_color_18 = 2131231335;
    public static int gradient_gray_bg = 2131231336;
    public static int gradient_gray_bg_rounded = 2131231337;
    public static int gradient_green = 2131231338;
    public static int gradient_red = 2131231339;
    /**
     * Starts the widest prefix group: its 100 ic_ fields begin here at 2131231353, after 13
     * unnamed values, and end with ic_watermark_logo at 2131232231, a span of 879 integers, so
     * fewer than one in eight values inside it is named in this table.
     */
    public static int ic_ads = 2131231353;
    /**
     * ic_arraw_back, at 2131231361, precedes ic_arrow_back_black_24, at 2131231365, because the
     * two names first differ at arraw against arrow and a sorts before o.
     */
    public static int ic_arraw_back = 2131231361;
    public static int ic_arrow_back_black_24 = 2131231365;
    public static int ic_arrow_right = 2131231369;
    public static int ic_back = 2131231374;
    /**
     * ic_back at 2131231374 is followed by this field at 2131231376 with one value skipped, while
     * this field, ic_back_showcase and ic_back_with_shadow then run on 2131231376 to 2131231378
     * without a gap.
     */
    public static int ic_back_ios = 2131231376;
    public static int ic_back_showcase = 2131231377;
    public static int ic_back_with_shadow = 2131231378;
    public static int ic_brush_eraser = 2131231435;
    public static int ic_brush_eraser_foreground = 2131231436;
    public static int ic_brush_eraser_shadow = 2131231437;
    public static int ic_call_answer = 2131231442;
    public static int ic_call_answer_low = 2131231443;
    public static int ic_call_answer_video = 2131231444;
    public static int ic_call_answer_video_low = 2131231445;
    public static int ic_call_decline = 2131231446;
    public static int ic_call_decline_low = 2131231447;
    public static int ic_camera = 2131231449;
    public static int ic_clear_black_24 = 2131231487;
    public static int ic_clear_cache = 2131231488;
    public static int ic_clock_black_24dp = 2131231489;
    public static int ic_close = 2131231491;
    public static int ic_close_16 = 2131231492;
    public static int ic_close_cross = 2131231496;
    public static int ic_close_settings = 2131231501;
    public static int ic_close_with_shadow = 2131231504;
    public static int ic_cloud = 2131231506;
    public static int ic_dialog_share_app = 2131231543;
    public static int ic_editor_chooser = 2131231550;
    public static int ic_empty_timer = 2131231557;
    public static int ic_expand_less_22px = 2131231565;
    public static int ic_expand_more_22px = 2131231566;
    /**
     * The largest hole in the table ends here: ic_expand_more_22px holds 2131231566 and this field
     * 2131231727, so the 160 values 2131231567 through 2131231726 have no field.
     */
    public static int ic_gallery = 2131231727;
    public static int ic_infinity_circle = 2131231781;
    public static int ic_instagram = 2131231786;
    public static int ic_keyboard_black_24dp = 2131231794;
    public static int ic_m3_chip_check = 2131231846;
    public static int ic_m3_chip_checked_circle = 2131231847;
    public static int ic_m3_chip_close = 2131231848;
    public static int ic_magic_wand = 2131231849;
    public static int ic_menu_camera = 2131231874;
    public static int ic_menu_watermark = 2131231880;
    public static int ic_mtrl_arrow_circle = 2131231883;
    public static int ic_mtrl_checked_circle = 2131231884;
    public static int ic_mtrl_chip_checked_black = 2131231885;
    public static int ic_mtrl_chip_checked_circle = 2131231886;
    public static int ic_mtrl_chip_close_circle = 2131231887;
    public static int ic_no_face = 2131231889;
    public static int ic_offer = 2131231903;
    public static int ic_onbo_arrow_right = 2131231906;
    /**
     * The photo entries pair each colour with a _white form on adjacent values, gray on 2131231947
     * and 2131231948, green on 2131231949 and 2131231950, red on 2131231952 and 2131231953, with
     * 2131231951 unnamed between green and red.
     */
    public static int ic_photo_gray = 2131231947;
    public static int ic_photo_gray_white = 2131231948;
    public static int ic_photo_green = 2131231949;
    public static int ic_photo_green_white = 2131231950;
    public static int ic_photo_red = 2131231952;
    public static int ic_photo_red_white = 2131231953;
    public static int ic_plus = 2131231959;
    public static int ic_radio_button_checked = 2131231988;
    public static int ic_radio_off = 2131231989;
    public static int ic_radio_on = 2131231990;
    public static int ic_redo = 2131232002;
    public static int ic_refresh = 2131232003;
    public static int ic_refresh_animated = 2131232004;
    public static int ic_remove_request = 2131232009;
    public static int ic_report_problem = 2131232010;
    public static int ic_restore_purchases = 2131232020;
    public static int ic_rice = 2131232022;
    public static int ic_save = 2131232026;
    public static int ic_save_status_ok = 2131232029;
    public static int ic_search_black_24 = 2131232031;
    public static int ic_security = 2131232033;
    public static int ic_send_logs = 2131232035;
    public static int ic_settings = 2131232036;
    public static int ic_settings_arrow = 2131232037;
    public static int ic_settings_go = 2131232039;
    public static int ic_share = 2131232044;
    public static int ic_share_instagram = 2131232048;
    public static int ic_share_more = 2131232050;
    public static int ic_share_twitter = 2131232056;
    public static int ic_site = 2131232060;
    public static int ic_smiley_wink = 2131232063;
    public static int ic_speed_up = 2131232069;
    public static int ic_star = 2131232071;
    public static int ic_star_success = 2131232073;
    public static int ic_status_failed = 2131232074;
    public static int ic_status_persona_failed = 2131232075;
    public static int ic_status_persona_success = 2131232076;
    public static int ic_status_success = 2131232079;
    public static int ic_subscription = 2131232101;
    public static int ic_subscription_heart = 2131232102;
    public static int ic_subscription_report = 2131232105;
    public static int ic_support = 2131232108;
    public static int ic_terms = 2131232119;
    public static int ic_trash = 2131232155;
    public static int ic_try = 2131232158;
    public static int ic_twitter = 2131232160;
    public static int ic_undo = 2131232161;
    public static int ic_unlimited_large = 2131232162;
    /**
     * ic_unlimited_large holds 2131232162 and this field 2131232230, so the 67 integers between
     * them are unnamed here.
     */
    public static int ic_watch = 2131232230;
    public static int ic_watermark_logo = 2131232231;
    /**
     * A lone entry: 30 unnamed values separate it from ic_watermark_logo at 2131232231, and 22
     * more separate it from m3_action_bar_item_background at 2131232285.
     */
    public static int launch_logo_theme = 2131232262;
    /**
     * The 35 m3_ fields are consecutive, 2131232285 through 2131232319; m3_ sorts after launch and
     * before material because the digit 3 (code 51) is below the letter a (code 97).
     */
    public static int m3_action_bar_item_background = 2131232285;
    public static int m3_avd_hide_password = 2131232286;
    public static int m3_avd_show_password = 2131232287;
    public static int m3_bottom_sheet_drag_handle = 2131232288;
    public static int m3_default_action_bar_item_background = 2131232289;
    public static int m3_default_control_background = 2131232290;
    public static int m3_default_item_background = 2131232291;
    public static int m3_default_item_background_borderless = 2131232292;
    public static int m3_default_list_selector_background = 2131232293;
    public static int m3_focus_ring_action_bar_item_background = 2131232294;
    public static int m3_focus_ring_control_background = 2131232295;
    public static int m3_focus_ring_framework_button_background = 2131232296;
    public static int m3_focus_ring_framework_button_background_borderless = 2131232297;
    public static int m3_focus_ring_framework_button_background_shape = 2131232298;
    public static int m3_focus_ring_framework_checkbox_background = 2131232299;
    public static int m3_focus_ring_item_background = 2131232300;
    public static int m3_focus_ring_item_background_borderless = 2131232301;
    public static int m3_focus_ring_list_selector_background = 2131232302;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131232303;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131232304;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131232305;
    public static int m3_ic_check_24px = 2131232306;
    public static int m3_overflow_item_checkbox = 2131232307;
    public static int m3_password_eye = 2131232308;
    public static int m3_popupmenu_background_overlay = 2131232309;
    public static int m3_radiobutton_ripple = 2131232310;
    public static int m3_selectable_item_background = 2131232311;
    public static int m3_selectable_item_background_borderless = 2131232312;
    public static int m3_selection_control_ripple = 2131232313;
    public static int m3_split_button_chevron_avd = 2131232314;
    public static int m3_tabs_background = 2131232315;
    public static int m3_tabs_line_indicator = 2131232316;
    public static int m3_tabs_rounded_line_indicator = 2131232317;
    public static int m3_tabs_transparent_background = 2131232318;
    public static int m3_toolbar_navigation_circle_background = 2131232319;
    /**
     * Opens the largest unbroken run in the table: the 121 fields from here through
     * media_session_service_notification_ic_music_note take every value from 2131232339 to
     * 2131232459, crossing from the material_ names into the media3_ names without a hole.
     */
    public static int material_cursor_drawable = 2131232339;
    public static int material_ic_calendar_black_24dp = 2131232340;
    public static int material_ic_clear_black_24dp = 2131232341;
    public static int material_ic_edit_black_24dp = 2131232342;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232343;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232344;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232345;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232346;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232347;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232348;
    public static int material_shape_arch = 2131232349;
    public static int material_shape_arrow = 2131232350;
    public static int material_shape_boom = 2131232351;
    public static int material_shape_bun = 2131232352;
    public static int material_shape_burst = 2131232353;
    public static int material_shape_circle = 2131232354;
    public static int material_shape_clover_4 = 2131232355;
    public static int material_shape_clover_8 = 2131232356;
    /**
     * Ordering is by character, not by numeric value: cookie_12 at 2131232357 comes before
     * cookie_4 at 2131232358 because 1 sorts before 4, whereas clover_4 and clover_8 just above
     * happen to agree with numeric order.
     */
    public static int material_shape_cookie_12 = 2131232357;
    public static int material_shape_cookie_4 = 2131232358;
    public static int material_shape_cookie_6 = 2131232359;
    public static int material_shape_cookie_7 = 2131232360;
    public static int material_shape_cookie_9 = 2131232361;
    public static int material_shape_diamond = 2131232362;
    public static int material_shape_fan = 2131232363;
    public static int material_shape_flower = 2131232364;
    public static int material_shape_gem = 2131232365;
    public static int material_shape_ghostish = 2131232366;
    public static int material_shape_heart = 2131232367;
    public static int material_shape_hexagon = 2131232368;
    public static int material_shape_oval = 2131232369;
    public static int material_shape_pentagon = 2131232370;
    public static int material_shape_pill = 2131232371;
    public static int material_shape_pixel_circle = 2131232372;
    public static int material_shape_pixel_triangle = 2131232373;
    public static int material_shape_puffy = 2131232374;
    public static int material_shape_puffy_diamond = 2131232375;
    public static int material_shape_semicircle = 2131232376;
    public static int material_shape_slanted_square = 2131232377;
    public static int material_shape_soft_boom = 2131232378;
    public static int material_shape_soft_burst = 2131232379;
    public static int material_shape_square = 2131232380;
    public static int material_shape_sunny = 2131232381;
    public static int material_shape_triangle = 2131232382;
    public static int material_shape_very_sunny = 2131232383;
    public static int media3_icon_album = 2131232384;
    public static int media3_icon_artist = 2131232385;
    public static int media3_icon_block = 2131232386;
    public static int media3_icon_bookmark_filled = 2131232387;
    public static int media3_icon_bookmark_unfilled = 2131232388;
    public static int media3_icon_check_circle_filled = 2131232389;
    public static int media3_icon_check_circle_unfilled = 2131232390;
    public static int media3_icon_circular_play = 2131232391;
    public static int media3_icon_closed_captions = 2131232392;
    public static int media3_icon_closed_captions_off = 2131232393;
    public static int media3_icon_fast_forward = 2131232394;
    public static int media3_icon_feed = 2131232395;
    public static int media3_icon_flag_filled = 2131232396;
    public static int media3_icon_flag_unfilled = 2131232397;
    public static int media3_icon_heart_filled = 2131232398;
    public static int media3_icon_heart_unfilled = 2131232399;
    public static int media3_icon_minus = 2131232400;
    public static int media3_icon_minus_circle_filled = 2131232401;
    public static int media3_icon_minus_circle_unfilled = 2131232402;
    public static int media3_icon_next = 2131232403;
    public static int media3_icon_pause = 2131232404;
    public static int media3_icon_play = 2131232405;
    public static int media3_icon_playback_speed = 2131232406;
    /**
     * The seven speed suffixes, 0_5 through 2_0, each use one digit, an underscore and one digit,
     * so their character order matches the order of their digits and they take 2131232407 to
     * 2131232413 in that order.
     */
    public static int media3_icon_playback_speed_0_5 = 2131232407;
    public static int media3_icon_playback_speed_0_8 = 2131232408;
    public static int media3_icon_playback_speed_1_0 = 2131232409;
    public static int media3_icon_playback_speed_1_2 = 2131232410;
    public static int media3_icon_playback_speed_1_5 = 2131232411;
    public static int media3_icon_playback_speed_1_8 = 2131232412;
    public static int media3_icon_playback_speed_2_0 = 2131232413;
    public static int media3_icon_playlist_add = 2131232414;
    public static int media3_icon_playlist_remove = 2131232415;
    public static int media3_icon_plus = 2131232416;
    public static int media3_icon_plus_circle_filled = 2131232417;
    public static int media3_icon_plus_circle_unfilled = 2131232418;
    public static int media3_icon_previous = 2131232419;
    public static int media3_icon_quality = 2131232420;
    public static int media3_icon_queue_add = 2131232421;
    public static int media3_icon_queue_next = 2131232422;
    public static int media3_icon_queue_remove = 2131232423;
    public static int media3_icon_radio = 2131232424;
    public static int media3_icon_repeat_all = 2131232425;
    public static int media3_icon_repeat_off = 2131232426;
    public static int media3_icon_repeat_one = 2131232427;
    public static int media3_icon_rewind = 2131232428;
    public static int media3_icon_settings = 2131232429;
    public static int media3_icon_share = 2131232430;
    public static int media3_icon_shuffle_off = 2131232431;
    public static int media3_icon_shuffle_on = 2131232432;
    public static int media3_icon_shuffle_star = 2131232433;
    public static int media3_icon_signal = 2131232434;
    /**
     * After this bare name at 2131232435 come _10, _15 and _30 on 2131232436 to 2131232438, and _5
     * last on 2131232439, since 5 sorts after 3; the skip_forward names repeat the pattern on
     * 2131232440 to 2131232444.
     */
    public static int media3_icon_skip_back = 2131232435;
    public static int media3_icon_skip_back_10 = 2131232436;
    public static int media3_icon_skip_back_15 = 2131232437;
    public static int media3_icon_skip_back_30 = 2131232438;
    public static int media3_icon_skip_back_5 = 2131232439;
    public static int media3_icon_skip_forward = 2131232440;
    public static int media3_icon_skip_forward_10 = 2131232441;
    public static int media3_icon_skip_forward_15 = 2131232442;
    public static int media3_icon_skip_forward_30 = 2131232443;
    public static int media3_icon_skip_forward_5 = 2131232444;
    public static int media3_icon_star_filled = 2131232445;
    public static int media3_icon_star_unfilled = 2131232446;
    public static int media3_icon_stop = 2131232447;
    public static int media3_icon_subtitles = 2131232448;
    public static int media3_icon_subtitles_off = 2131232449;
    public static int media3_icon_sync = 2131232450;
    public static int media3_icon_thumb_down_filled = 2131232451;
    public static int media3_icon_thumb_down_unfilled = 2131232452;
    public static int media3_icon_thumb_up_filled = 2131232453;
    public static int media3_icon_thumb_up_unfilled = 2131232454;
    public static int media3_icon_volume_down = 2131232455;
    public static int media3_icon_volume_off = 2131232456;
    public static int media3_icon_volume_up = 2131232457;
    public static int media3_notification_small_icon = 2131232458;
    /**
     * Ends the 121-value run: media_session_ sorts after every media3_ name because the underscore
     * (code 95) is above the digit 3 (code 51), so this field takes 2131232459, one after
     * media3_notification_small_icon.
     */
    public static int media_session_service_notification_ic_music_note = 2131232459;
    /**
     * Ten unnamed values, 2131232460 through 2131232469, precede this field; from here the
     * monetization and mtrl_ entries fill 2131232470 through 2131232508 without a hole.
     */
    public static int monetization_guide_shadow = 2131232470;
    public static int mtrl_bottomsheet_drag_handle = 2131232471;
    /**
     * mtrl_checkbox_button_unchecked_checked lands at 2131232481, after all seven _icon names on
     * 2131232474 to 2131232480, since after the shared mtrl_checkbox_button_ prefix u sorts after
     * i.
     */
    public static int mtrl_checkbox_button = 2131232472;
    public static int mtrl_checkbox_button_checked_unchecked = 2131232473;
    public static int mtrl_checkbox_button_icon = 2131232474;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232475;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232476;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232477;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232478;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232479;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232480;
    public static int mtrl_checkbox_button_unchecked_checked = 2131232481;
    public static int mtrl_close_24px = 2131232482;
    public static int mtrl_dialog_background = 2131232483;
    public static int mtrl_dropdown_arrow = 2131232484;
    public static int mtrl_ic_arrow_drop_down = 2131232485;
    public static int mtrl_ic_arrow_drop_up = 2131232486;
    public static int mtrl_ic_cancel = 2131232487;
    public static int mtrl_ic_check_mark = 2131232488;
    public static int mtrl_ic_checkbox_checked = 2131232489;
    public static int mtrl_ic_checkbox_unchecked = 2131232490;
    public static int mtrl_ic_error = 2131232491;
    public static int mtrl_ic_indeterminate = 2131232492;
    public static int mtrl_navigation_bar_item_background = 2131232493;
    public static int mtrl_popupmenu_background = 2131232494;
    public static int mtrl_popupmenu_background_overlay = 2131232495;
    /**
     * The ten mtrl_switch_thumb names take 2131232496 through 2131232505; the bare name comes
     * first and each suffixed form follows in character order of its suffix, so _checked precedes
     * _checked_pressed, which precedes _checked_unchecked.
     */
    public static int mtrl_switch_thumb = 2131232496;
    public static int mtrl_switch_thumb_checked = 2131232497;
    public static int mtrl_switch_thumb_checked_pressed = 2131232498;
    public static int mtrl_switch_thumb_checked_unchecked = 2131232499;
    public static int mtrl_switch_thumb_pressed = 2131232500;
    public static int mtrl_switch_thumb_pressed_checked = 2131232501;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131232502;
    public static int mtrl_switch_thumb_unchecked = 2131232503;
    public static int mtrl_switch_thumb_unchecked_checked = 2131232504;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131232505;
    public static int mtrl_switch_track = 2131232506;
    public static int mtrl_switch_track_decoration = 2131232507;
    public static int mtrl_tabs_default_indicator = 2131232508;
    /**
     * Two values, 2131232509 and 2131232510, go unnamed before this entry; the notification_ and
     * notify_ fields then continue one by one to 2131232524.
     */
    public static int navigation_empty_icon = 2131232511;
    public static int notification_action_background = 2131232512;
    public static int notification_bg = 2131232513;
    public static int notification_bg_low = 2131232514;
    public static int notification_bg_low_normal = 2131232515;
    public static int notification_bg_low_pressed = 2131232516;
    public static int notification_bg_normal = 2131232517;
    public static int notification_bg_normal_pressed = 2131232518;
    public static int notification_icon_background = 2131232519;
    public static int notification_oversize_large_icon_bg = 2131232520;
    public static int notification_template_icon_bg = 2131232521;
    public static int notification_template_icon_low_bg = 2131232522;
    public static int notification_tile_bg = 2131232523;
    /**
     * Follows every notification_ name, at 2131232524, because notify and notification first
     * differ at their sixth letter and i sorts before y.
     */
    public static int notify_panel_notification_icon_bg = 2131232524;
    /**
     * Eight unnamed values, 2131232525 to 2131232532, precede this field, then partner_face skips
     * 2131232534 and the photo_count_ pair skips four more before settling on 2131232540 and
     * 2131232541.
     */
    public static int onboarding_shadow = 2131232533;
    public static int partner_face = 2131232535;
    public static int photo_count_gray_bg = 2131232540;
    public static int photo_count_red_bg = 2131232541;
    /**
     * The second-largest hole ends here: photo_count_red_bg holds 2131232541 and this field
     * 2131232611, leaving 69 unnamed values; the quiz_ and radio_ entries then fill 2131232612
     * through 2131232621 consecutively.
     */
    public static int progress_drawable = 2131232611;
    public static int quiz_button_active = 2131232612;
    public static int quiz_button_inactive = 2131232613;
    public static int quiz_button_selector = 2131232614;
    public static int quiz_shadow = 2131232615;
    public static int radio_button_background = 2131232616;
    public static int radio_button_background_active = 2131232617;
    public static int radio_button_background_inactive = 2131232618;
    public static int radio_button_checked = 2131232619;
    public static int radio_button_selector = 2131232620;
    public static int radio_button_unchecked = 2131232621;
    /**
     * redo_background at 2131232626 precedes redo_bg at 2131232627 because ba sorts before bg;
     * undo_background and undo_bg repeat this on 2131232688 and 2131232689.
     */
    public static int redo_background = 2131232626;
    public static int redo_bg = 2131232627;
    public static int reset_background = 2131232628;
    /**
     * The bare name shadow takes 2131232641 ahead of its six longer variants on 2131232642 through
     * 2131232647, and the two share_ fields resume at 2131232652 after four unnamed values.
     */
    public static int shadow = 2131232641;
    public static int shadow_avatar_video = 2131232642;
    public static int shadow_black = 2131232643;
    public static int shadow_dark = 2131232644;
    public static int shadow_preq = 2131232645;
    public static int shadow_preq_rotated = 2131232646;
    public static int shadow_revert = 2131232647;
    public static int share_button_bottom_background = 2131232652;
    public static int share_button_top_background = 2131232653;
    public static int test_level_drawable = 2131232677;
    public static int text_menu_selector = 2131232678;
    public static int text_status_drawable = 2131232679;
    /**
     * Comes after both text_ names, at 2131232680, because at the fifth character the underscore
     * (code 95) sorts below the letter v (code 118).
     */
    public static int textview_gradient_background = 2131232680;
    public static int tooltip = 2131232685;
    public static int tooltip_frame_dark = 2131232686;
    public static int tooltip_frame_light = 2131232687;
    public static int undo_background = 2131232688;
    public static int undo_bg = 2131232689;
    /**
     * The watermark_ fields close the table on six consecutive values, 2131232697 through
     * 2131232702, each _avatar form placed before the _medium and _small forms of the bare name
     * because a sorts before m and s.
     */
    public static int watermark_logo = 2131232697;
    public static int watermark_logo_avatar = 2131232698;
    public static int watermark_logo_avatar_medium = 2131232699;
    public static int watermark_logo_avatar_small = 2131232700;
    public static int watermark_logo_medium = 2131232701;
    /**
     * Largest value in the table; with the smallest, 2131230815, it bounds a span of 1888
     * integers, well below the int limit of 2147483647, so the difference between any two values
     * here, at most 1887, fits in an int.
     */
    public static int watermark_logo_small = 2131232702;
}
