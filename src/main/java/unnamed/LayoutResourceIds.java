/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic. Callers read a field such as abc_tooltip to get its number, 2131558427, and pass it on;
 * nothing here checks or converts it. Values rise strictly in declaration order from 2131558400 to
 * 2131558892 and are all distinct, but the sequence has gaps, so no field can be derived from
 * another by a fixed offset. The fields are not final, so every read fetches the current value at
 * run time, and any code may reassign a field; every later reader then sees the new value.
 */
package unnamed;

/**
 * Declared abstract with no abstract members, so new LayoutResourceIds() does not compile; a
 * subclass could still be created, but every member is static and is reached through the class
 * name. The field initializers run once, when the class is first initialized, which happens on the
 * first read or write of any of its fields because none of them is a constant variable.
 */
public abstract class LayoutResourceIds {
	/**
	 * Lowest value in the table, 2131558400; every later field is larger. The highest,
	 * widget_fragment at 2131558892, is 492 above it, so the inclusive span holds 493 numbers.
	 * Only 439 fields are declared, which leaves 54 numbers in that span without a name.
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
	 * Skips 2131558428: abc_tooltip holds 2131558427 and this field holds 2131558429. Code that
	 * maps an int back to a name must therefore allow for a value that matches no field. This is
	 * the first of 26 such holes in the range.
	 */
	public static int animation_carousel_widget = 2131558429;
	public static int beauty_before_after_view = 2131558430;
	public static int browser_actions_context_menu_page = 2131558431;
	public static int browser_actions_context_menu_row = 2131558432;
	public static int button_before_after = 2131558433;
	public static int cameraview_gl_view = 2131558434;
	public static int cameraview_layout_focus_marker = 2131558435;
	public static int cameraview_surface_view = 2131558436;
	public static int cameraview_texture_view = 2131558437;
	/**
	 * Because these fields are not final, no field here can appear as a case label in a switch
	 * statement, since case labels need constant expressions. Callers must compare with ==, and
	 * each comparison reads the field's current value rather than a number fixed into the caller
	 * when it was compiled.
	 */
	public static int com_facebook_activity_layout = 2131558438;
	public static int com_facebook_device_auth_dialog_fragment = 2131558439;
	public static int com_facebook_login_fragment = 2131558440;
	public static int com_facebook_smart_device_dialog_fragment = 2131558441;
	public static int com_facebook_sso_noapp_dialog = 2131558442;
	public static int com_facebook_tooltip_bubble = 2131558443;
	public static int com_mixpanel_android_activity_notification_full = 2131558444;
	public static int com_mixpanel_android_activity_notification_mini = 2131558445;
	public static int crop_image_activity = 2131558446;
	public static int crop_image_view = 2131558447;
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
	public static int dialog_alert = 2131558464;
	public static int dialog_art_free_photos = 2131558465;
	public static int dialog_art_limit_photos = 2131558466;
	public static int dialog_demo_photo = 2131558467;
	public static int dialog_feature_download = 2131558468;
	public static int dialog_feed_video_guide = 2131558469;
	/**
	 * Jumps from 2131558469 to 2131558471, so 2131558470 is unused. Runs of consecutive values
	 * break often in this table, so one field's value must never be computed as its neighbour's
	 * plus one.
	 */
	public static int dialog_free_photos = 2131558471;
	public static int dialog_free_savings = 2131558472;
	public static int dialog_free_share_savings = 2131558473;
	public static int dialog_gallery_delete = 2131558474;
	public static int dialog_game_status = 2131558475;
	public static int dialog_json_viewer = 2131558476;
	public static int dialog_menu = 2131558478;
	public static int dialog_permission_disabled = 2131558479;
	public static int dialog_rate_app = 2131558480;
	public static int dialog_restore_session = 2131558482;
	public static int dialog_save = 2131558483;
	public static int dialog_share_app = 2131558484;
	public static int dialog_teleprompter_settings = 2131558485;
	public static int dialog_teleprompter_text = 2131558486;
	/**
	 * Jumps by three, from 2131558486 to 2131558489, so 2131558487 and 2131558488 have no name.
	 */
	public static int dialog_trial_alert = 2131558489;
	public static int dialog_whats_new = 2131558490;
	/**
	 * Also skips two values, 2131558491 and 2131558492. From here a run of 30 consecutive values
	 * reaches feed_video_widget at 2131558522.
	 */
	public static int exit_dialog_content = 2131558493;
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
	public static int feed_carousel_video_widget = 2131558504;
	public static int feed_carousel_widget = 2131558505;
	public static int feed_demo_widget = 2131558506;
	public static int feed_feature_entity_widget = 2131558507;
	public static int feed_gallery_and_camera_buttons = 2131558508;
	public static int feed_gallery_no_tabs_widget = 2131558509;
	public static int feed_gallery_widget = 2131558510;
	public static int feed_internal_routing_widget = 2131558511;
	public static int feed_live_widget = 2131558512;
	public static int feed_new_carousel_widget = 2131558513;
	public static int feed_new_demo_widget = 2131558514;
	public static int feed_new_gallery_widget = 2131558515;
	public static int feed_projects_widget = 2131558516;
	public static int feed_recent_widget = 2131558517;
	public static int feed_share_app_widget = 2131558518;
	public static int feed_subscription_widget = 2131558519;
	public static int feed_tiles_widget = 2131558520;
	public static int feed_try_video_widget = 2131558521;
	public static int feed_video_widget = 2131558522;
	/**
	 * Skips 2131558523. Between feed_video_widget and fullscreen_photo_view the values have nine
	 * holes totalling 18 unused numbers, so fields that sit next to each other in the source are
	 * often not next to each other by value.
	 */
	public static int fragment_camera = 2131558524;
	public static int fragment_camera_preview = 2131558525;
	public static int fragment_face_editor = 2131558527;
	public static int fragment_face_gallery = 2131558528;
	public static int fragment_feed = 2131558529;
	public static int fragment_feed_pr = 2131558530;
	public static int fragment_feed_pr_quiz = 2131558531;
	public static int fragment_feed_simple = 2131558532;
	public static int fragment_feed_video_pr = 2131558533;
	public static int fragment_feed_with_tutorials = 2131558534;
	public static int fragment_gallery_picker = 2131558535;
	public static int fragment_gallery_preview = 2131558536;
	public static int fragment_loading = 2131558538;
	/**
	 * fragment_loading holds 2131558538 and this field holds 2131558541, so 2131558539 and
	 * 2131558540 are unused.
	 */
	public static int fragment_mask_video_preview = 2131558541;
	public static int fragment_monetization_guide = 2131558542;
	public static int fragment_multiple_face_gallery = 2131558543;
	public static int fragment_new_feed = 2131558544;
	public static int fragment_partner_picker = 2131558546;
	public static int fragment_picker = 2131558548;
	public static int fragment_preview = 2131558549;
	public static int fragment_projects = 2131558550;
	public static int fragment_realtime_preview = 2131558552;
	public static int fragment_realtime_video = 2131558553;
	public static int fragment_resizes_editor = 2131558554;
	public static int fragment_share = 2131558555;
	public static int fragment_simple_face_gallery = 2131558556;
	/**
	 * Widest hole so far: fragment_simple_face_gallery is 2131558556 and this field is 2131558565,
	 * so the eight values 2131558557 to 2131558564 have no field. A hole of the same width occurs
	 * only once more, just before part_feed.
	 */
	public static int fragment_video_editor = 2131558565;
	public static int fragment_video_editor_view = 2131558566;
	public static int fullscreen_photo_view = 2131558569;
	public static int fullscreen_video_view = 2131558570;
	public static int gallery_album_button = 2131558571;
	public static int ime_base_split_test_activity = 2131558572;
	public static int ime_secondary_split_test_activity = 2131558573;
	/**
	 * Assigning to a field here, for example item_album = 0, changes that single static slot.
	 * Every reader in the same class loader then gets 0 instead of the declared 2131558574, and
	 * nothing in this class restores the declared value.
	 */
	public static int item_album = 2131558574;
	public static int item_animation_carousel = 2131558575;
	public static int item_beauty_category = 2131558576;
	public static int item_beauty_video_mask = 2131558577;
	public static int item_body_video_tool_group = 2131558578;
	public static int item_border_texture = 2131558579;
	public static int item_camera = 2131558580;
	public static int item_category = 2131558581;
	public static int item_category_filter = 2131558582;
	public static int item_circular_mask = 2131558583;
	public static int item_demo = 2131558584;
	public static int item_face_fx_effect = 2131558585;
	public static int item_face_gallery = 2131558586;
	public static int item_face_gallery_square = 2131558587;
	public static int item_face_loading = 2131558588;
	public static int item_face_tool_border_photo_picker = 2131558589;
	public static int item_face_tool_category = 2131558590;
	public static int item_face_tool_color = 2131558591;
	public static int item_face_tool_crop = 2131558592;
	public static int item_face_tool_group = 2131558593;
	public static int item_face_tool_image_button = 2131558594;
	public static int item_face_tool_slider = 2131558595;
	public static int item_face_tool_split_tone = 2131558596;
	public static int item_face_tool_square_color = 2131558597;
	public static int item_feature_tool = 2131558598;
	public static int item_feed_carousel = 2131558599;
	public static int item_feed_carousel_video = 2131558600;
	public static int item_feed_demo = 2131558601;
	public static int item_feed_popular = 2131558602;
	public static int item_feed_project = 2131558603;
	public static int item_feed_project_placeholder = 2131558604;
	public static int item_feed_recent = 2131558605;
	public static int item_feed_shimmer = 2131558606;
	public static int item_feed_shimmer_large = 2131558607;
	public static int item_feed_slider = 2131558608;
	public static int item_feed_square = 2131558609;
	public static int item_feed_trending = 2131558610;
	public static int item_feed_video = 2131558611;
	public static int item_feed_viral = 2131558612;
	/**
	 * Skips three values, 2131558613 to 2131558615, after item_feed_viral at 2131558612.
	 */
	public static int item_fx_filter = 2131558616;
	public static int item_fx_video_filter = 2131558617;
	public static int item_gallery_filmstrip = 2131558618;
	public static int item_gallery_picker_album = 2131558619;
	public static int item_gallery_picker_album_header = 2131558620;
	public static int item_gallery_picker_album_media = 2131558621;
	public static int item_gallery_picker_album_suggestions = 2131558622;
	public static int item_gallery_picker_category = 2131558623;
	public static int item_gallery_picker_media = 2131558624;
	public static int item_gallery_picker_month = 2131558625;
	public static int item_gallery_preview_photo = 2131558626;
	public static int item_gallery_preview_video = 2131558627;
	public static int item_image = 2131558628;
	public static int item_layer = 2131558629;
	public static int item_mask = 2131558630;
	public static int item_mask_color = 2131558631;
	public static int item_mask_download = 2131558632;
	public static int item_mask_empty_small = 2131558633;
	public static int item_mask_old = 2131558634;
	public static int item_mask_rectangle = 2131558635;
	public static int item_mask_small = 2131558636;
	public static int item_menu_group = 2131558637;
	public static int item_multiple_face_gallery = 2131558638;
	public static int item_new_feed_video = 2131558639;
	/**
	 * Skips six values, 2131558640 to 2131558645; item_new_feed_video just above holds 2131558639.
	 */
	public static int item_photo = 2131558646;
	public static int item_project = 2131558647;
	public static int item_realtime_mask = 2131558648;
	public static int item_resize_video_tool_group = 2131558649;
	public static int item_reszie_video = 2131558650;
	public static int item_size_menu = 2131558651;
	public static int item_story = 2131558653;
	public static int item_switch_param = 2131558654;
	public static int item_thumb = 2131558655;
	public static int item_tile = 2131558656;
	public static int item_tile_large = 2131558657;
	public static int item_tool_image_button = 2131558659;
	public static int item_tool_undo_redo = 2131558660;
	public static int item_video_crop_ratio = 2131558661;
	/**
	 * Follows item_video_crop_ratio at 2131558661 with a gap of two, 2131558662 and 2131558663.
	 * From here 71 consecutive values run up to layout_paint_tool at 2131558735.
	 */
	public static int kcrop_image_view = 2131558664;
	public static int layout_ad_paywall_view = 2131558665;
	public static int layout_anti_glare_tool = 2131558666;
	public static int layout_art_dialog = 2131558667;
	public static int layout_art_tool = 2131558668;
	public static int layout_auto_tool = 2131558669;
	public static int layout_backgrounds = 2131558670;
	public static int layout_beauty_tool = 2131558671;
	public static int layout_body_skin = 2131558672;
	public static int layout_body_types = 2131558673;
	public static int layout_booty_tool = 2131558674;
	public static int layout_bw_tool = 2131558675;
	public static int layout_choose_editor_type_dialog = 2131558676;
	public static int layout_conceal_tool = 2131558677;
	public static int layout_cool_down_tool = 2131558678;
	public static int layout_double_exposure = 2131558679;
	public static int layout_error_stub = 2131558680;
	public static int layout_eyes_recolor_tool = 2131558681;
	public static int layout_eyes_resize_video = 2131558682;
	/**
	 * Declaration order is not strictly by name: this field comes before layout_face_bloat_tool
	 * even though its name sorts after it. Only the values rise monotonically. A search that
	 * assumes the fields are sorted by name, such as a binary search over names in declaration
	 * order, would miss entries.
	 */
	public static int layout_face_garmerix_tool = 2131558683;
	public static int layout_face_bloat_tool = 2131558684;
	public static int layout_face_body_belly_tool = 2131558685;
	public static int layout_face_body_hips_tool = 2131558686;
	public static int layout_face_body_waist_tool = 2131558687;
	public static int layout_face_border_tool = 2131558688;
	public static int layout_face_brows_resize_tool = 2131558689;
	public static int layout_face_brows_tool = 2131558690;
	public static int layout_face_color_palette_tool = 2131558691;
	/**
	 * Also out of name order, placed ahead of layout_face_contrast_tool. Any name-sorted view of
	 * these fields has to be built by sorting, not by trusting declaration order.
	 */
	public static int layout_face_eltanix_tool = 2131558692;
	public static int layout_face_contrast_tool = 2131558693;
	public static int layout_face_corn_tool = 2131558694;
	public static int layout_face_crop_tool = 2131558695;
	public static int layout_face_curves_tool = 2131558696;
	public static int layout_face_drawing_tool = 2131558697;
	public static int layout_face_eraser_tool = 2131558698;
	public static int layout_face_eyes_resize_tool = 2131558699;
	public static int layout_face_eyes_tool = 2131558700;
	public static int layout_face_face_resize_tool = 2131558701;
	public static int layout_face_face_size_tool = 2131558702;
	public static int layout_face_face_tool = 2131558703;
	public static int layout_face_filter_group_tool = 2131558704;
	public static int layout_face_fx_tool = 2131558705;
	public static int layout_face_glitch_tool = 2131558706;
	public static int layout_face_head_resize_tool = 2131558707;
	public static int layout_face_jaw_resize_tool = 2131558708;
	public static int layout_face_lama_tool = 2131558709;
	public static int layout_face_lips_resize_tool = 2131558710;
	public static int layout_face_lips_tool = 2131558711;
	public static int layout_face_nose_resize_tool = 2131558712;
	public static int layout_face_nose_tool = 2131558713;
	public static int layout_face_position_resize_tool = 2131558714;
	public static int layout_face_position_tool = 2131558715;
	public static int layout_face_relight_tool = 2131558716;
	public static int layout_face_reshape_tool = 2131558717;
	public static int layout_face_simple_tool = 2131558718;
	public static int layout_face_smirk_tool = 2131558719;
	public static int layout_face_split_tone_tool = 2131558720;
	public static int layout_face_texture_tool = 2131558721;
	public static int layout_face_whitening_tool = 2131558722;
	public static int layout_fake_feature = 2131558723;
	public static int layout_feature_one_slider = 2131558724;
	public static int layout_filters_tool = 2131558725;
	public static int layout_fix_shadow_tool = 2131558726;
	public static int layout_flashes = 2131558727;
	public static int layout_glow_tool = 2131558728;
	public static int layout_hair_studio = 2131558729;
	public static int layout_hdr_details_tool = 2131558730;
	public static int layout_height_tool = 2131558731;
	public static int layout_makeup_tool = 2131558732;
	public static int layout_masks_shader = 2131558733;
	public static int layout_matte_tool = 2131558734;
	public static int layout_paint_tool = 2131558735;
	/**
	 * Skips 2131558736 and then starts the longest unbroken run in the table: 110 consecutive
	 * values from 2131558737 up to notification_template_part_time at 2131558846.
	 */
	public static int layout_processing_video_view = 2131558737;
	public static int layout_pupil_brightness = 2131558738;
	public static int layout_resizes_tool = 2131558739;
	public static int layout_santa = 2131558740;
	public static int layout_saturation_tool = 2131558741;
	public static int layout_sharpn_tool = 2131558742;
	public static int layout_single_slider_shader = 2131558743;
	public static int layout_smooth_tool = 2131558744;
	public static int layout_smoothness_tool = 2131558745;
	public static int layout_structure_tool = 2131558746;
	public static int layout_teeth_tool = 2131558747;
	public static int layout_tint_tool = 2131558748;
	public static int layout_video_adjust_tool = 2131558749;
	public static int layout_video_beauty = 2131558750;
	public static int layout_video_crop = 2131558751;
	public static int layout_video_filter_group_tool = 2131558752;
	public static int layout_video_filters_tool = 2131558753;
	public static int layout_video_guide = 2131558754;
	public static int layout_video_guide_dialog = 2131558755;
	public static int layout_video_pose = 2131558756;
	public static int layout_video_tool_teeth = 2131558757;
	public static int layout_waist_tool = 2131558758;
	public static int layout_whiten_tool = 2131558759;
	public static int m3_alert_dialog = 2131558760;
	public static int m3_alert_dialog_actions = 2131558761;
	public static int m3_alert_dialog_title = 2131558762;
	public static int m3_auto_complete_simple_item = 2131558763;
	public static int m3_button_group_overflow_button = 2131558764;
	public static int m3_navigation_menu_divider = 2131558765;
	public static int m3_navigation_menu_subheader = 2131558766;
	public static int m3_overflow_linear_layout_overflow_button = 2131558767;
	public static int m3_side_sheet_dialog = 2131558768;
	/**
	 * In ordinal string order the underscore sorts before a lowercase letter, so
	 * m3_side_sheet_dialog comes first and this field follows it. Here declaration order and value
	 * order agree.
	 */
	public static int m3expressive_alert_dialog = 2131558769;
	public static int m3expressive_alert_dialog_title = 2131558770;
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
	public static int media3_notification_media_action = 2131558785;
	public static int media3_notification_template_big_media = 2131558786;
	public static int media3_notification_template_big_media_custom = 2131558787;
	public static int media3_notification_template_big_media_narrow = 2131558788;
	public static int media3_notification_template_big_media_narrow_custom = 2131558789;
	public static int media3_notification_template_lines_media = 2131558790;
	public static int media3_notification_template_media = 2131558791;
	public static int media3_notification_template_media_custom = 2131558792;
	public static int menu_content_view = 2131558793;
	/**
	 * All declared values are distinct. Comparing two fields with == is therefore true only for
	 * the same field, unless one of them has been reassigned to the other's value.
	 */
	public static int messenger_button_send_blue_large = 2131558794;
	public static int messenger_button_send_blue_round = 2131558795;
	public static int messenger_button_send_blue_small = 2131558796;
	public static int messenger_button_send_white_large = 2131558797;
	public static int messenger_button_send_white_round = 2131558798;
	public static int messenger_button_send_white_small = 2131558799;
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
	 * Second eight-value hole: notification_template_part_time is 2131558846 and part_feed is
	 * 2131558855, so 2131558847 to 2131558854 have no name. From here 22 consecutive values run to
	 * view_limited_access_banner.
	 */
	public static int part_feed = 2131558855;
	public static int part_feed_simple = 2131558856;
	public static int part_feed_with_tutorials = 2131558857;
	public static int part_new_feed = 2131558858;
	public static int part_pr_feed = 2131558859;
	public static int part_pr_video_feed = 2131558860;
	public static int prompt_content = 2131558861;
	public static int quiz_radio_button = 2131558862;
	public static int select_dialog_item_material = 2131558863;
	public static int select_dialog_multichoice_material = 2131558864;
	public static int select_dialog_singlechoice_material = 2131558865;
	public static int support_simple_spinner_dropdown_item = 2131558866;
	public static int tooltip_content = 2131558867;
	public static int video_guide_item = 2131558868;
	public static int video_trimmer = 2131558869;
	public static int view_camera_controls = 2131558870;
	public static int view_canvas = 2131558871;
	public static int view_export_status = 2131558872;
	public static int view_gallery_media_controls = 2131558873;
	public static int view_gallery_picker_sort_menu = 2131558874;
	public static int view_layers = 2131558875;
	public static int view_limited_access_banner = 2131558876;
	/**
	 * view_limited_access_banner holds 2131558876 and this field holds 2131558878. The next
	 * number, 2131558879, is also skipped before view_persona_video, so near the end single holes
	 * alternate with single fields.
	 */
	public static int view_morph_image = 2131558878;
	public static int view_persona_video = 2131558880;
	public static int view_photo_editor = 2131558881;
	public static int view_quiz = 2131558882;
	public static int view_quiz_square = 2131558883;
	public static int view_share_invite = 2131558884;
	/**
	 * Skips three values, 2131558885 to 2131558887, after view_share_invite at 2131558884.
	 */
	public static int view_teleprompter = 2131558888;
	public static int view_text_timer = 2131558889;
	public static int view_video_face_chooser = 2131558890;
	/**
	 * Highest value, 2131558892, which is 15924755 below Integer.MAX_VALUE. Every value here is
	 * positive as a signed int. Subtracting the lowest value, 2131558400, gives 0 to 492, which
	 * indexes an array of 493 slots; 54 of those slots would match no field.
	 */
	public static int widget_fragment = 2131558892;
}
