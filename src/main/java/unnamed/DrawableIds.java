/*
 * Publishes int values named after drawables, one static field per name, so other code can refer
 * to each drawable through a field instead of a literal number. The names fall into groups by
 * prefix (abc_, btn_, com_facebook_, notification_, tooltip_), and the values strictly increase in
 * declaration order, so every value in the class is distinct. The fields are not final, so they
 * are not compile-time constants: Java reads them at run time instead of copying them into
 * callers, and an assignment to any one of them is seen by every later reader.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated directly; every member is static and is read
 * through the class name.
 */
public abstract class DrawableIds {
    /**
     * The abc_ group runs from here through abc_vector_test, and most neighbours in it differ by
     * exactly 1, but not all of them do.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230815;
    public static int abc_action_bar_item_background_material = 2131230816;
    public static int abc_btn_borderless_material = 2131230817;
    public static int abc_btn_check_material = 2131230818;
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
     * Names ending in frame-like suffixes such as _00001 and _00012 are still plain separate
     * fields; nothing in this class links them to one another.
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
    /**
     * The value jumps by 3 from the previous field, so one id cannot be derived from another by
     * adding an offset within the group.
     */
    public static int abc_switch_thumb_material = 2131230880;
    public static int abc_switch_track_mtrl_alpha = 2131230881;
    public static int abc_tab_indicator_material = 2131230882;
    public static int abc_tab_indicator_mtrl_alpha = 2131230883;
    public static int abc_text_cursor_material = 2131230884;
    /**
     * Another gap, this time of 4 after abc_text_cursor_material.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230888;
    public static int abc_textfield_default_mtrl_alpha = 2131230889;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230890;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230891;
    public static int abc_textfield_search_material = 2131230892;
    public static int abc_vector_test = 2131230893;
    /**
     * The btn_ group starts far above the end of the abc_ group; the entry after
     * btn_checkbox_unchecked_to_checked_mtrl_animation steps by 2, not 1.
     */
    public static int btn_checkbox_checked_mtrl = 2131231039;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231040;
    public static int btn_checkbox_unchecked_mtrl = 2131231041;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231042;
    public static int btn_radio_off_mtrl = 2131231044;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231045;
    public static int btn_radio_on_mtrl = 2131231046;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231047;
    /**
     * The com_facebook_ group has gaps after com_facebook_button_like_icon_selected (4) and after
     * com_facebook_favicon_blue (4); the values between them are not declared here.
     */
    public static int com_facebook_auth_dialog_background = 2131231080;
    public static int com_facebook_auth_dialog_cancel_background = 2131231081;
    public static int com_facebook_auth_dialog_header_background = 2131231082;
    public static int com_facebook_button_background = 2131231083;
    public static int com_facebook_button_icon = 2131231084;
    public static int com_facebook_button_like_background = 2131231085;
    public static int com_facebook_button_like_icon_selected = 2131231086;
    public static int com_facebook_close = 2131231090;
    public static int com_facebook_favicon_blue = 2131231091;
    public static int com_facebook_sso_close = 2131231095;
    public static int com_facebook_sso_logo = 2131231096;
    public static int com_facebook_sso_noapp_background = 2131231097;
    public static int com_facebook_sso_noapp_continue_button_bg = 2131231098;
    public static int com_facebook_sso_noapp_not_now_button_bg = 2131231099;
    /**
     * notification_ and notify_ entries share one ascending run, with a step of 2 between
     * notification_icon_background and notification_template_icon_bg.
     */
    public static int notification_action_background = 2131232512;
    public static int notification_bg = 2131232513;
    public static int notification_bg_low = 2131232514;
    public static int notification_bg_low_normal = 2131232515;
    public static int notification_bg_low_pressed = 2131232516;
    public static int notification_bg_normal = 2131232517;
    public static int notification_bg_normal_pressed = 2131232518;
    public static int notification_icon_background = 2131232519;
    public static int notification_template_icon_bg = 2131232521;
    public static int notification_template_icon_low_bg = 2131232522;
    public static int notification_tile_bg = 2131232523;
    public static int notify_panel_notification_icon_bg = 2131232524;
    /**
     * The two tooltip entries are adjacent values and end the ascending sequence.
     */
    public static int tooltip_frame_dark = 2131232686;
    public static int tooltip_frame_light = 2131232687;
}
