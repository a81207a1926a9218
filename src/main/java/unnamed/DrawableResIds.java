/*
 * Table of drawable names mapped to int values, kept as public static fields that are read
 * directly. Within each name group the values run consecutively in the text order of the names,
 * with gaps between some groups. The fields are not final, so they are not compile-time constants.
 * They cannot serve as switch case labels, and an assignment to one at run time changes it for
 * every reader.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so no instance is needed to read them.
 */
public abstract class DrawableResIds {

    /**
     * Nineteen values, 2131231111 through 2131231129, for the common_ names; the next group starts
     * at 2131231139.
     */
    public static int common_full_open_on_phone = 2131231111;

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

    /**
     * Fifty demo_feature_ values, 2131231139 through 2131231188, in text order of the names.
     * demo_feature_1 is 2131231139 and demo_feature_10 to _19 follow, then demo_feature_2 is
     * 2131231150 and demo_feature_9 ends at 2131231188. A value therefore cannot be found by
     * adding the number in the name to a base.
     */
    public static int demo_feature_1 = 2131231139;

    public static int demo_feature_10 = 2131231140;

    public static int demo_feature_11 = 2131231141;

    public static int demo_feature_12 = 2131231142;

    public static int demo_feature_13 = 2131231143;

    public static int demo_feature_14 = 2131231144;

    public static int demo_feature_15 = 2131231145;

    public static int demo_feature_16 = 2131231146;

    public static int demo_feature_17 = 2131231147;

    public static int demo_feature_18 = 2131231148;

    public static int demo_feature_19 = 2131231149;

    public static int demo_feature_2 = 2131231150;

    public static int demo_feature_20 = 2131231151;

    public static int demo_feature_21 = 2131231152;

    public static int demo_feature_22 = 2131231153;

    public static int demo_feature_23 = 2131231154;

    public static int demo_feature_24 = 2131231155;

    public static int demo_feature_25 = 2131231156;

    public static int demo_feature_26 = 2131231157;

    public static int demo_feature_27 = 2131231158;

    public static int demo_feature_28 = 2131231159;

    public static int demo_feature_29 = 2131231160;

    public static int demo_feature_3 = 2131231161;

    public static int demo_feature_30 = 2131231162;

    public static int demo_feature_31 = 2131231163;

    public static int demo_feature_32 = 2131231164;

    public static int demo_feature_33 = 2131231165;

    public static int demo_feature_34 = 2131231166;

    public static int demo_feature_35 = 2131231167;

    public static int demo_feature_36 = 2131231168;

    public static int demo_feature_37 = 2131231169;

    public static int demo_feature_38 = 2131231170;

    public static int demo_feature_39 = 2131231171;

    public static int demo_feature_4 = 2131231172;

    public static int demo_feature_40 = 2131231173;

    public static int demo_feature_41 = 2131231174;

    public static int demo_feature_42 = 2131231175;

    public static int demo_feature_43 = 2131231176;

    public static int demo_feature_44 = 2131231177;

    public static int demo_feature_45 = 2131231178;

    public static int demo_feature_46 = 2131231179;

    public static int demo_feature_47 = 2131231180;

    public static int demo_feature_48 = 2131231181;

    public static int demo_feature_49 = 2131231182;

    public static int demo_feature_5 = 2131231183;

    public static int demo_feature_50 = 2131231184;

    public static int demo_feature_6 = 2131231185;

    public static int demo_feature_7 = 2131231186;

    public static int demo_feature_8 = 2131231187;

    public static int demo_feature_9 = 2131231188;

    /**
     * Ten feature_ values, 2131231287 through 2131231296, again in text order. feature_1,
     * feature_3, feature_7 and feature_13 do not exist.
     */
    public static int feature_10 = 2131231287;

    public static int feature_11 = 2131231288;

    public static int feature_12 = 2131231289;

    public static int feature_14 = 2131231290;

    public static int feature_2 = 2131231291;

    public static int feature_4 = 2131231292;

    public static int feature_5 = 2131231293;

    public static int feature_6 = 2131231294;

    public static int feature_8 = 2131231295;

    public static int feature_9 = 2131231296;

    /**
     * Twelve feature_mask_ values, 3 through 14, follow directly at 2131231297 through 2131231308.
     * Masks and features pair up only for 4, 5, 6, 8, 9, 10, 11, 12 and 14. feature_2 has no mask,
     * while masks 3, 7 and 13 have no feature.
     */
    public static int feature_mask_10 = 2131231297;

    public static int feature_mask_11 = 2131231298;

    public static int feature_mask_12 = 2131231299;

    public static int feature_mask_13 = 2131231300;

    public static int feature_mask_14 = 2131231301;

    public static int feature_mask_3 = 2131231302;

    public static int feature_mask_4 = 2131231303;

    public static int feature_mask_5 = 2131231304;

    public static int feature_mask_6 = 2131231305;

    public static int feature_mask_7 = 2131231306;

    public static int feature_mask_8 = 2131231307;

    public static int feature_mask_9 = 2131231308;

    /**
     * Two googleg_ values, 2131231334 and 2131231335.
     */
    public static int googleg_disabled_color_18 = 2131231334;

    public static int googleg_standard_color_18 = 2131231335;

    /**
     * Six ic_call_ values, 2131231442 through 2131231447, each answer or decline name followed by
     * its _low twin.
     */
    public static int ic_call_answer = 2131231442;

    public static int ic_call_answer_low = 2131231443;

    public static int ic_call_answer_video = 2131231444;

    public static int ic_call_answer_video_low = 2131231445;

    public static int ic_call_decline = 2131231446;

    public static int ic_call_decline_low = 2131231447;

    /**
     * Nine lut_img_ values, 2131232275 through 2131232283, in text order of their suffixes.
     */
    public static int lut_img_bw7 = 2131232275;

    public static int lut_img_fl3 = 2131232276;

    public static int lut_img_kb2 = 2131232277;

    public static int lut_img_lu1 = 2131232278;

    public static int lut_img_lu6 = 2131232279;

    public static int lut_img_rr1 = 2131232280;

    public static int lut_img_wa3 = 2131232281;

    public static int lut_img_wa4 = 2131232282;

    public static int lut_img_wq3 = 2131232283;

    /**
     * Thirteen notification values, 2131232512 through 2131232524, ending with
     * notify_panel_notification_icon_bg.
     */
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

    public static int notify_panel_notification_icon_bg = 2131232524;

    /**
     * woman and woman_mask sit next to each other at 2131232704 and 2131232705.
     */
    public static int woman = 2131232704;

    public static int woman_mask = 2131232705;
}
