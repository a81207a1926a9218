/*
 * Table of named int constants for animation entries, held only as static fields of an abstract
 * class with no methods. Values rise by one in the order the names are listed, with a few values
 * skipped, so no two fields share a value. The fields are not final, so any code in the program
 * can reassign one, and every later reader then sees the new number.
 */
package unnamed;

public abstract class AnimRes {
	/**
	 * First entry of the run: each following field up to design_snackbar_out is exactly one higher
	 * than the one before it, e.g. abc_fade_out is this value plus 1.
	 */
	public static int abc_fade_in = 2130771968;
	public static int abc_fade_out = 2130771969;
	public static int abc_grow_fade_in_from_bottom = 2130771970;
	public static int abc_popup_enter = 2130771971;
	public static int abc_popup_exit = 2130771972;
	public static int abc_shrink_fade_out_from_bottom = 2130771973;
	public static int abc_slide_in_bottom = 2130771974;
	public static int abc_slide_in_top = 2130771975;
	public static int abc_slide_out_bottom = 2130771976;
	public static int abc_slide_out_top = 2130771977;
	public static int abc_tooltip_enter = 2130771978;
	public static int abc_tooltip_exit = 2130771979;
	/**
	 * The checkbox and radio entries continue the same plus-one run with no gaps.
	 */
	public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
	public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
	public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
	public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
	public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
	public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
	public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
	public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
	public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
	public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
	public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
	public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
	public static int clockwise_rotation = 2130771992;
	public static int com_mixpanel_android_fade_in = 2130771993;
	public static int com_mixpanel_android_fade_out = 2130771994;
	public static int design_bottom_sheet_slide_in = 2130771995;
	public static int design_bottom_sheet_slide_out = 2130771996;
	public static int design_snackbar_in = 2130771997;
	public static int design_snackbar_out = 2130771998;
	/**
	 * The sequence skips six values here: fade_in is seven above design_snackbar_out, so a field's
	 * value can't be worked out from its place in the list.
	 */
	public static int fade_in = 2130772005;
	public static int fade_out = 2130772006;
	public static int fragment_fast_out_extra_slow_in = 2130772007;
	public static int grouped_menu_hide = 2130772008;
	public static int grouped_menu_show = 2130772009;
	public static int item_animation_fade = 2130772010;
	public static int item_animation_fade_down = 2130772011;
	/**
	 * One value is skipped between item_animation_fade_down and this field, so fade_down plus 1
	 * matches no field.
	 */
	public static int item_animation_fade_up = 2130772013;
	public static int item_animation_fall_down = 2130772014;
	public static int layout_animation = 2130772015;
	public static int layout_animation_slide_in_right = 2130772016;
	public static int layout_recyclerview_animation = 2130772017;
	public static int linear_indeterminate_line1_head_interpolator = 2130772018;
	public static int linear_indeterminate_line1_tail_interpolator = 2130772019;
	public static int linear_indeterminate_line2_head_interpolator = 2130772020;
	public static int linear_indeterminate_line2_tail_interpolator = 2130772021;
	public static int m3_bottom_sheet_slide_in = 2130772022;
	public static int m3_bottom_sheet_slide_out = 2130772023;
	public static int m3_motion_fade_enter = 2130772024;
	public static int m3_motion_fade_exit = 2130772025;
	public static int m3_side_sheet_enter_from_left = 2130772026;
	public static int m3_side_sheet_enter_from_right = 2130772027;
	public static int m3_side_sheet_exit_to_left = 2130772028;
	public static int m3_side_sheet_exit_to_right = 2130772029;
	public static int mtrl_bottom_sheet_slide_in = 2130772030;
	public static int mtrl_bottom_sheet_slide_out = 2130772031;
	public static int mtrl_card_lowers_interpolator = 2130772032;
	public static int scale_and_jump = 2130772033;
	public static int slide_from_left_with_alpha = 2130772034;
	public static int slide_from_right = 2130772035;
	public static int slide_from_right_slow = 2130772036;
	public static int slide_from_right_with_alpha = 2130772037;
	/**
	 * One value is skipped after slide_from_right_with_alpha.
	 */
	public static int slide_in_right = 2130772039;
	public static int slide_in_up = 2130772040;
	public static int slide_in_up_fast = 2130772041;
	public static int slide_in_up_with_alpha = 2130772042;
	public static int slide_out_down = 2130772043;
	public static int slide_out_down_fast = 2130772044;
	public static int slide_out_down_with_alpha = 2130772045;
	/**
	 * Two values are skipped after slide_out_down_with_alpha, so slide_out_right is three above
	 * it.
	 */
	public static int slide_out_right = 2130772048;
	public static int slide_to_bottom = 2130772049;
	public static int slide_to_left = 2130772050;
	public static int slide_to_left_with_fade_out = 2130772051;
	public static int slide_to_right_with_fade_out = 2130772052;
	public static int tooltip_hide = 2130772053;
	/**
	 * Last and highest entry, one above tooltip_hide.
	 */
	public static int tooltip_show = 2130772054;
}
