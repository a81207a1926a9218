/*
 * Republishes the generated R.integer resource ids as static fields of one class, one field per
 * resource under the same name. Each value is an id, not the configured number: reading the number
 * takes a Resources.getInteger call, or another resource lookup, with that id. The fields are
 * assigned when the class is initialized on first access, and nothing shown writes them again.
 */
package unnamed;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and is used only
 * through its fields.
 */
public abstract class IntegerResources {
    /**
     * Entries are in alphabetical order by name. The fields are public and not final, so they are
     * not compile-time constants: other classes read them at run time rather than inlining the
     * numbers, and any code could reassign one.
     */
    public static int abc_config_activityDefaultDur = R.integer.abc_config_activityDefaultDur;
    public static int abc_config_activityShortDur = R.integer.abc_config_activityShortDur;
    public static int app_bar_elevation_anim_duration = R.integer.app_bar_elevation_anim_duration;
    public static int bottom_sheet_slide_duration = R.integer.bottom_sheet_slide_duration;
    public static int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;
    public static int config_tooltipAnimTime = R.integer.config_tooltipAnimTime;
    public static int design_snackbar_text_max_lines = R.integer.design_snackbar_text_max_lines;
    public static int design_tab_indicator_anim_duration_ms = R.integer.design_tab_indicator_anim_duration_ms;
    public static int exo_media_button_opacity_percentage_disabled = R.integer.exo_media_button_opacity_percentage_disabled;
    public static int exo_media_button_opacity_percentage_enabled = R.integer.exo_media_button_opacity_percentage_enabled;
    public static int google_play_services_version = R.integer.google_play_services_version;
    public static int hide_password_duration = R.integer.hide_password_duration;
    public static int items_per_row = R.integer.items_per_row;
    public static int m3_badge_max_number = R.integer.m3_badge_max_number;
    public static int m3_btn_anim_delay_ms = R.integer.m3_btn_anim_delay_ms;
    public static int m3_btn_anim_duration_ms = R.integer.m3_btn_anim_duration_ms;
    public static int m3_card_anim_delay_ms = R.integer.m3_card_anim_delay_ms;
    public static int m3_card_anim_duration_ms = R.integer.m3_card_anim_duration_ms;
    public static int m3_chip_anim_duration = R.integer.m3_chip_anim_duration;
    public static int m3_sys_motion_duration_extra_long1 = R.integer.m3_sys_motion_duration_extra_long1;
    public static int m3_sys_motion_duration_extra_long2 = R.integer.m3_sys_motion_duration_extra_long2;
    public static int m3_sys_motion_duration_extra_long3 = R.integer.m3_sys_motion_duration_extra_long3;
    public static int m3_sys_motion_duration_extra_long4 = R.integer.m3_sys_motion_duration_extra_long4;
    public static int m3_sys_motion_duration_long1 = R.integer.m3_sys_motion_duration_long1;
    public static int m3_sys_motion_duration_long2 = R.integer.m3_sys_motion_duration_long2;
    public static int m3_sys_motion_duration_long3 = R.integer.m3_sys_motion_duration_long3;
    public static int m3_sys_motion_duration_long4 = R.integer.m3_sys_motion_duration_long4;
    public static int m3_sys_motion_duration_medium1 = R.integer.m3_sys_motion_duration_medium1;
    public static int m3_sys_motion_duration_medium2 = R.integer.m3_sys_motion_duration_medium2;
    public static int m3_sys_motion_duration_medium3 = R.integer.m3_sys_motion_duration_medium3;
    public static int m3_sys_motion_duration_medium4 = R.integer.m3_sys_motion_duration_medium4;
    public static int m3_sys_motion_duration_short1 = R.integer.m3_sys_motion_duration_short1;
    public static int m3_sys_motion_duration_short2 = R.integer.m3_sys_motion_duration_short2;
    public static int m3_sys_motion_duration_short3 = R.integer.m3_sys_motion_duration_short3;
    public static int m3_sys_motion_duration_short4 = R.integer.m3_sys_motion_duration_short4;
    public static int m3_sys_motion_path = R.integer.m3_sys_motion_path;
    /**
     * The corner-family entries also hold ids, so the family value has to be read from resources
     * before it is used.
     */
    public static int m3_sys_shape_corner_extra_extra_large_corner_family = R.integer.m3_sys_shape_corner_extra_extra_large_corner_family;
    public static int m3_sys_shape_corner_extra_large_corner_family = R.integer.m3_sys_shape_corner_extra_large_corner_family;
    public static int m3_sys_shape_corner_extra_large_increased_corner_family = R.integer.m3_sys_shape_corner_extra_large_increased_corner_family;
    public static int m3_sys_shape_corner_extra_small_corner_family = R.integer.m3_sys_shape_corner_extra_small_corner_family;
    public static int m3_sys_shape_corner_full_corner_family = R.integer.m3_sys_shape_corner_full_corner_family;
    public static int m3_sys_shape_corner_large_corner_family = R.integer.m3_sys_shape_corner_large_corner_family;
    public static int m3_sys_shape_corner_large_increased_corner_family = R.integer.m3_sys_shape_corner_large_increased_corner_family;
    public static int m3_sys_shape_corner_medium_corner_family = R.integer.m3_sys_shape_corner_medium_corner_family;
    public static int m3_sys_shape_corner_small_corner_family = R.integer.m3_sys_shape_corner_small_corner_family;
    public static int m3c_window_layout_in_display_cutout_mode = R.integer.m3c_window_layout_in_display_cutout_mode;
    public static int m3expressive_bottom_nav_icon_gravity = R.integer.m3expressive_bottom_nav_icon_gravity;
    public static int m3expressive_bottom_nav_item_gravity = R.integer.m3expressive_bottom_nav_item_gravity;
    /**
     * The material_ and m3_ names differ only by prefix, yet each field points to its own
     * resource, so swapping one for the other changes which value is read.
     */
    public static int material_motion_duration_long_1 = R.integer.material_motion_duration_long_1;
    public static int material_motion_duration_long_2 = R.integer.material_motion_duration_long_2;
    public static int material_motion_duration_medium_1 = R.integer.material_motion_duration_medium_1;
    public static int material_motion_duration_medium_2 = R.integer.material_motion_duration_medium_2;
    public static int material_motion_duration_short_1 = R.integer.material_motion_duration_short_1;
    public static int material_motion_duration_short_2 = R.integer.material_motion_duration_short_2;
    public static int material_motion_path = R.integer.material_motion_path;
    public static int mtrl_badge_max_character_count = R.integer.mtrl_badge_max_character_count;
    public static int mtrl_btn_anim_delay_ms = R.integer.mtrl_btn_anim_delay_ms;
    public static int mtrl_btn_anim_duration_ms = R.integer.mtrl_btn_anim_duration_ms;
    public static int mtrl_calendar_header_orientation = R.integer.mtrl_calendar_header_orientation;
    public static int mtrl_calendar_selection_text_lines = R.integer.mtrl_calendar_selection_text_lines;
    public static int mtrl_calendar_year_selector_span = R.integer.mtrl_calendar_year_selector_span;
    public static int mtrl_card_anim_delay_ms = R.integer.mtrl_card_anim_delay_ms;
    public static int mtrl_card_anim_duration_ms = R.integer.mtrl_card_anim_duration_ms;
    public static int mtrl_chip_anim_duration = R.integer.mtrl_chip_anim_duration;
    public static int mtrl_switch_thumb_motion_duration = R.integer.mtrl_switch_thumb_motion_duration;
    public static int mtrl_switch_thumb_post_morphing_duration = R.integer.mtrl_switch_thumb_post_morphing_duration;
    public static int mtrl_switch_thumb_pre_morphing_duration = R.integer.mtrl_switch_thumb_pre_morphing_duration;
    public static int mtrl_switch_thumb_pressed_duration = R.integer.mtrl_switch_thumb_pressed_duration;
    public static int mtrl_switch_thumb_viewport_center_coordinate = R.integer.mtrl_switch_thumb_viewport_center_coordinate;
    public static int mtrl_switch_thumb_viewport_size = R.integer.mtrl_switch_thumb_viewport_size;
    public static int mtrl_switch_track_viewport_height = R.integer.mtrl_switch_track_viewport_height;
    public static int mtrl_switch_track_viewport_width = R.integer.mtrl_switch_track_viewport_width;
    public static int mtrl_tab_indicator_anim_duration_ms = R.integer.mtrl_tab_indicator_anim_duration_ms;
    /**
     * These are three separate ids, so comparing the fields with each other compares ids, not the
     * integers the resources define.
     */
    public static int mtrl_view_gone = R.integer.mtrl_view_gone;
    public static int mtrl_view_invisible = R.integer.mtrl_view_invisible;
    public static int mtrl_view_visible = R.integer.mtrl_view_visible;
    public static int picker_cols_count = R.integer.picker_cols_count;
    public static int show_password_duration = R.integer.show_password_duration;
    /**
     * A resource's value can differ by device configuration while its id stays the same, so
     * resolve the id on each use rather than caching the resolved number across configuration
     * changes.
     */
    public static int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;
}
