/*
 * Holds a flat table of named integers: an abstract class whose only members are static int
 * fields, each set by its initializer to a literal between 2131099648 and 2131100883. There are no
 * methods and no logic; callers read a field by name and use the number it holds. Fields are
 * listed in ASCII order of their names, and the values rise as the names advance, so neighbours in
 * the listing hold nearby numbers, though some numbers in the range belong to no field. No field
 * refers to another, so the only ordering involved is the JVM initializing the class on first
 * access.
 */
package unnamed;

/**
 * Declared abstract although it has no abstract method, so the type itself cannot be created with
 * new and carries no instance state; members are reached as ColorResourceIds2.name. The compiler
 * still supplies a no-argument constructor, so a subclass could be declared, and reading a field
 * through the subclass name reaches this same static storage, not a copy.
 */
public abstract class ColorResourceIds2
{
	/**
	 * Each field is static but not final, so none is a compile-time constant. A reference from
	 * another class compiles to a run-time read of the field rather than a copied literal, and no
	 * field here can be used as a switch case label, which needs a constant expression. The abc_
	 * names open the table and fill 2131099648 through 2131099672 with no number skipped: 25
	 * fields on 25 consecutive values.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 2131099648;
	/**
	 * A _dark and _light pair sits side by side with the dark name first, because 'd' sorts before
	 * 'l', so here the light value is the dark value plus one: 2131099648 then 2131099649. That
	 * holds only inside such a pair and says nothing about names farther apart.
	 */
	public static int abc_background_cache_hint_selector_material_light = 2131099649;
	public static int abc_btn_colored_borderless_text_material = 2131099650;
	public static int abc_btn_colored_text_material = 2131099651;
	/**
	 * abc_color_highlight_material has no dark or light partner, yet the
	 * abc_decor_view_status_guard pair that follows still steps by one, 2131099653 to 2131099654,
	 * because the numbering follows name order and not any pairing.
	 */
	public static int abc_color_highlight_material = 2131099652;
	public static int abc_decor_view_status_guard = 2131099653;
	public static int abc_decor_view_status_guard_light = 2131099654;
	public static int abc_hint_foreground_material_dark = 2131099655;
	public static int abc_hint_foreground_material_light = 2131099656;
	/**
	 * The _disable_only pair sorts ahead of the plain abc_primary_text_material pair because "d"
	 * comes before "m" at the first differing character, giving 2131099657 and 2131099658 before
	 * 2131099659 and 2131099660.
	 */
	public static int abc_primary_text_disable_only_material_dark = 2131099657;
	public static int abc_primary_text_disable_only_material_light = 2131099658;
	public static int abc_primary_text_material_dark = 2131099659;
	public static int abc_primary_text_material_light = 2131099660;
	/**
	 * A name that is a prefix of another sorts first, so the bare abc_search_url_text holds
	 * 2131099661 and its _normal, _pressed and _selected forms follow at 2131099662, 2131099663
	 * and 2131099664, ordered n, p, s.
	 */
	public static int abc_search_url_text = 2131099661;
	public static int abc_search_url_text_normal = 2131099662;
	public static int abc_search_url_text_pressed = 2131099663;
	public static int abc_search_url_text_selected = 2131099664;
	public static int abc_secondary_text_material_dark = 2131099665;
	public static int abc_secondary_text_material_light = 2131099666;
	/**
	 * The six abc_tint_ names run 2131099667 to 2131099672 in the order btn, default, edittext,
	 * seek, spinner, switch; the last one closes the abc_ block, and accent_material_dark
	 * continues at 2131099673 with nothing skipped.
	 */
	public static int abc_tint_btn_checkable = 2131099667;
	public static int abc_tint_default = 2131099668;
	public static int abc_tint_edittext = 2131099669;
	public static int abc_tint_seek_thumb = 2131099670;
	public static int abc_tint_spinner = 2131099671;
	public static int abc_tint_switch_track = 2131099672;
	/**
	 * accent_material pair, 2131099673 and 2131099674, dark first as with the other pairs.
	 */
	public static int accent_material_dark = 2131099673;
	public static int accent_material_light = 2131099674;
	/**
	 * The two androidx_core_ names are not a dark/light pair; they are adjacent only by spelling,
	 * ripple before secondary, at 2131099675 and 2131099676, and both end in _light.
	 */
	public static int androidx_core_ripple_material_light = 2131099675;
	public static int androidx_core_secondary_text_default_material_light = 2131099676;
	/**
	 * background_floating_material_ sorts before background_material_ because 'f' precedes 'm', so
	 * the floating pair takes 2131099677 and 2131099678 and the plain pair 2131099679 and
	 * 2131099680.
	 */
	public static int background_floating_material_dark = 2131099677;
	public static int background_floating_material_light = 2131099678;
	public static int background_material_dark = 2131099679;
	public static int background_material_light = 2131099680;
	/**
	 * The double underscore in bg__subscription_button_accent puts it at the head of the bg_
	 * names: '_' is character 95 and 'b' is 98, so it takes 2131099681 before bg_button_accent at
	 * 2131099682. The bg_ block runs to 2131099693 with 13 names on 13 consecutive numbers.
	 */
	public static int bg__subscription_button_accent = 2131099681;
	public static int bg_button_accent = 2131099682;
	/**
	 * The suffixes of bg_button_accent_ follow character order, mod, no_disable, notify,
	 * onboarding, transparent, holding 2131099683 to 2131099687; no_disable precedes notify
	 * because '_' sorts before 't'.
	 */
	public static int bg_button_accent_mod = 2131099683;
	public static int bg_button_accent_no_disable = 2131099684;
	public static int bg_button_accent_notify = 2131099685;
	public static int bg_button_accent_onboarding = 2131099686;
	public static int bg_button_accent_transparent = 2131099687;
	/**
	 * bg_button_accentdark comes after every bg_button_accent_ name, since '_' sorts before 'd';
	 * it holds 2131099688, and anyone searching by eye for it next to bg_button_accent will not
	 * find it there.
	 */
	public static int bg_button_accentdark = 2131099688;
	/**
	 * The gray, red, violet and white button names fill 2131099689 to 2131099693; the _transparent
	 * forms sit directly after their base name because the base is a prefix of them.
	 */
	public static int bg_button_gray = 2131099689;
	public static int bg_button_gray_transparent = 2131099690;
	public static int bg_button_red_transparent = 2131099691;
	public static int bg_button_violet = 2131099692;
	public static int bg_button_white = 2131099693;
	/**
	 * First number skipped: bg_button_white holds 2131099693 and black_transparent holds
	 * 2131099695, and no field in the class holds 2131099694. Adjacent fields therefore do not
	 * always differ by one, so a value cannot be derived from its neighbour's by adding one.
	 */
	public static int black_transparent = 2131099695;
	/**
	 * Another number is skipped before this block: 2131099696 belongs to no field. The six
	 * bright_foreground_ names then run 2131099697 to 2131099702 in the order disabled, inverse,
	 * plain, each as a dark/light pair.
	 */
	public static int bright_foreground_disabled_material_dark = 2131099697;
	public static int bright_foreground_disabled_material_light = 2131099698;
	public static int bright_foreground_inverse_material_dark = 2131099699;
	public static int bright_foreground_inverse_material_light = 2131099700;
	public static int bright_foreground_material_dark = 2131099701;
	public static int bright_foreground_material_light = 2131099702;
	/**
	 * browser_actions_ holds four names, 2131099703 to 2131099706, ordered bg, divider, text,
	 * title; the next name, button_bg_selector, is at 2131099708, so 2131099707 is held by no
	 * field.
	 */
	public static int browser_actions_bg_grey = 2131099703;
	public static int browser_actions_divider_color = 2131099704;
	public static int browser_actions_text_color = 2131099705;
	public static int browser_actions_title_color = 2131099706;
	/**
	 * button_bg_selector precedes the button_material pair because 'b' sorts before 'm'; the three
	 * values are 2131099708, 2131099709 and 2131099710.
	 */
	public static int button_bg_selector = 2131099708;
	public static int button_material_dark = 2131099709;
	public static int button_material_light = 2131099710;
	/**
	 * The two call_notification_ names hold 2131099711 and 2131099712, answer before decline by
	 * spelling.
	 */
	public static int call_notification_answer_color = 2131099711;
	public static int call_notification_decline_color = 2131099712;
	/**
	 * Four cardview_ names, 2131099713 to 2131099716; the shadow pair is ordered end then start,
	 * the reverse of reading order, because 'e' sorts before 's'.
	 */
	public static int cardview_dark_background = 2131099713;
	public static int cardview_light_background = 2131099714;
	public static int cardview_shadow_end_color = 2131099715;
	public static int cardview_shadow_start_color = 2131099716;
	/**
	 * The color names begin with several numbers skipped: cardview_shadow_start_color is
	 * 2131099716 and colorAqua is 2131099718, then colorBlack jumps to 2131099720. Uppercase
	 * letters after "color" sort among themselves, so Aqua, Black, Blue and Dim follow A, B, B, D
	 * order.
	 */
	public static int colorAqua = 2131099718;
	public static int colorBlack = 2131099720;
	public static int colorBlue = 2131099721;
	/**
	 * colorDimBackground holds 2131099724 after colorBlue at 2131099721, so 2131099722 and
	 * 2131099723 are held by no field; the two colorFeedButton names then start at 2131099728,
	 * skipping three more.
	 */
	public static int colorDimBackground = 2131099724;
	public static int colorFeedButtonCamera = 2131099728;
	public static int colorFeedButtonGallery = 2131099729;
	/**
	 * colorGray at 2131099731 follows colorFeedButtonGallery at 2131099729, leaving 2131099730
	 * unassigned here; colorGreen follows at 2131099732 because 'a' sorts before 'e'.
	 */
	public static int colorGray = 2131099731;
	public static int colorGreen = 2131099732;
	/**
	 * The 36 colorHair names take 2131099733 to 2131099768 with none skipped, but their numeric
	 * suffixes are sorted as text, not as numbers: colorHair1 is 2131099733, colorHair10 through
	 * colorHair19 are 2131099734 to 2131099743, and only then comes colorHair2. Code that walks
	 * the series by suffix must read each field by name; the value cannot be computed from the
	 * suffix.
	 */
	public static int colorHair1 = 2131099733;
	public static int colorHair10 = 2131099734;
	public static int colorHair11 = 2131099735;
	public static int colorHair12 = 2131099736;
	public static int colorHair13 = 2131099737;
	public static int colorHair14 = 2131099738;
	public static int colorHair15 = 2131099739;
	public static int colorHair16 = 2131099740;
	public static int colorHair17 = 2131099741;
	public static int colorHair18 = 2131099742;
	public static int colorHair19 = 2131099743;
	/**
	 * Worked example of text ordering: colorHair2 holds 2131099744, which is 11 above colorHair1,
	 * because the ten names colorHair10 to colorHair19 sort between them; the character '2'
	 * outranks '1' regardless of how many digits follow.
	 */
	public static int colorHair2 = 2131099744;
	public static int colorHair20 = 2131099745;
	public static int colorHair21 = 2131099746;
	public static int colorHair22 = 2131099747;
	public static int colorHair23 = 2131099748;
	public static int colorHair24 = 2131099749;
	public static int colorHair25 = 2131099750;
	public static int colorHair26 = 2131099751;
	public static int colorHair27 = 2131099752;
	public static int colorHair28 = 2131099753;
	public static int colorHair29 = 2131099754;
	/**
	 * colorHair3 holds 2131099755, placed after colorHair29 at 2131099754, and colorHair30 to
	 * colorHair36 follow at 2131099756 to 2131099762.
	 */
	public static int colorHair3 = 2131099755;
	public static int colorHair30 = 2131099756;
	public static int colorHair31 = 2131099757;
	public static int colorHair32 = 2131099758;
	public static int colorHair33 = 2131099759;
	public static int colorHair34 = 2131099760;
	public static int colorHair35 = 2131099761;
	public static int colorHair36 = 2131099762;
	/**
	 * The single-digit names colorHair4 to colorHair9 come last in the series, 2131099763 to
	 * 2131099768, since each of them sorts after every name starting with 3.
	 */
	public static int colorHair4 = 2131099763;
	public static int colorHair5 = 2131099764;
	public static int colorHair6 = 2131099765;
	public static int colorHair7 = 2131099766;
	public static int colorHair8 = 2131099767;
	public static int colorHair9 = 2131099768;
	/**
	 * colorInactiveButton at 2131099772 follows colorHair9 at 2131099768, so 2131099769 to
	 * 2131099771 are held by no field.
	 */
	public static int colorInactiveButton = 2131099772;
	/**
	 * The 18 colorIris names occupy 2131099773 to 2131099790 in the same text order as colorHair:
	 * colorIris1, then colorIris10 to colorIris18 at 2131099774 to 2131099782, then colorIris2 to
	 * colorIris9.
	 */
	public static int colorIris1 = 2131099773;
	public static int colorIris10 = 2131099774;
	public static int colorIris11 = 2131099775;
	public static int colorIris12 = 2131099776;
	public static int colorIris13 = 2131099777;
	public static int colorIris14 = 2131099778;
	public static int colorIris15 = 2131099779;
	public static int colorIris16 = 2131099780;
	public static int colorIris17 = 2131099781;
	public static int colorIris18 = 2131099782;
	/**
	 * colorIris2 holds 2131099783, ten above colorIris1, since only nine names, colorIris10 to
	 * colorIris18, sit between them; colorIris9 ends the series at 2131099790.
	 */
	public static int colorIris2 = 2131099783;
	public static int colorIris3 = 2131099784;
	public static int colorIris4 = 2131099785;
	public static int colorIris5 = 2131099786;
	public static int colorIris6 = 2131099787;
	public static int colorIris7 = 2131099788;
	public static int colorIris8 = 2131099789;
	public static int colorIris9 = 2131099790;
	/**
	 * colorMagenta at 2131099794 follows colorIris9 at 2131099790, skipping three numbers;
	 * colorOrange and colorPrimary then follow directly at 2131099795 and 2131099796.
	 */
	public static int colorMagenta = 2131099794;
	public static int colorOrange = 2131099795;
	public static int colorPrimary = 2131099796;
	/**
	 * colorPurple holds 2131099798, so 2131099797 belongs to no field; colorRed follows at
	 * 2131099799.
	 */
	public static int colorPurple = 2131099798;
	public static int colorRed = 2131099799;
	/**
	 * colorStyleShadow holds 2131099803, skipping 2131099800 to 2131099802, and colorText0 then
	 * starts at 2131099807, skipping 2131099804 to 2131099806.
	 */
	public static int colorStyleShadow = 2131099803;
	/**
	 * The 35 colorText names, suffixes 0 to 34, run 2131099807 to 2131099841 with none skipped.
	 * colorText0 comes first because '0' sorts before '1'; after it the text ordering of the
	 * suffixes applies as in the colorHair series.
	 */
	public static int colorText0 = 2131099807;
	public static int colorText1 = 2131099808;
	public static int colorText10 = 2131099809;
	public static int colorText11 = 2131099810;
	public static int colorText12 = 2131099811;
	public static int colorText13 = 2131099812;
	public static int colorText14 = 2131099813;
	public static int colorText15 = 2131099814;
	public static int colorText16 = 2131099815;
	public static int colorText17 = 2131099816;
	public static int colorText18 = 2131099817;
	public static int colorText19 = 2131099818;
	/**
	 * colorText2 holds 2131099819, eleven above colorText1 at 2131099808, because colorText10 to
	 * colorText19 sort between them.
	 */
	public static int colorText2 = 2131099819;
	public static int colorText20 = 2131099820;
	public static int colorText21 = 2131099821;
	public static int colorText22 = 2131099822;
	public static int colorText23 = 2131099823;
	public static int colorText24 = 2131099824;
	public static int colorText25 = 2131099825;
	public static int colorText26 = 2131099826;
	public static int colorText27 = 2131099827;
	public static int colorText28 = 2131099828;
	public static int colorText29 = 2131099829;
	/**
	 * colorText3 holds 2131099830; the five names colorText30 to colorText34 follow at 2131099831
	 * to 2131099835, before colorText4.
	 */
	public static int colorText3 = 2131099830;
	public static int colorText30 = 2131099831;
	public static int colorText31 = 2131099832;
	public static int colorText32 = 2131099833;
	public static int colorText33 = 2131099834;
	public static int colorText34 = 2131099835;
	/**
	 * colorText4 to colorText9 close the series at 2131099836 to 2131099841.
	 */
	public static int colorText4 = 2131099836;
	public static int colorText5 = 2131099837;
	public static int colorText6 = 2131099838;
	public static int colorText7 = 2131099839;
	public static int colorText8 = 2131099840;
	public static int colorText9 = 2131099841;
	/**
	 * colorViolet at 2131099844 follows colorText9 at 2131099841, so two numbers are skipped. Each
	 * _Transparent name follows its base directly, colorVioletTransparent at 2131099845 and
	 * colorWhiteTransparent at 2131099847, and colorYellow ends the color names at 2131099848.
	 */
	public static int colorViolet = 2131099844;
	public static int colorVioletTransparent = 2131099845;
	public static int colorWhite = 2131099846;
	public static int colorWhiteTransparent = 2131099847;
	public static int colorYellow = 2131099848;
	/**
	 * The com_ names come after colorYellow because "col" sorts before "com". Sixteen com_ names
	 * take 2131099849 to 2131099864 with none skipped.
	 */
	public static int com_facebook_blue = 2131099849;
	public static int com_facebook_button_background_color = 2131099850;
	/**
	 * The _disabled and _pressed variants follow the base background name because it is their
	 * prefix: 2131099850, 2131099851, 2131099852.
	 */
	public static int com_facebook_button_background_color_disabled = 2131099851;
	public static int com_facebook_button_background_color_pressed = 2131099852;
	/**
	 * button_send_background_color sorts after button_background_color because 'b' precedes 's',
	 * holding 2131099853 and its _pressed form 2131099854.
	 */
	public static int com_facebook_button_send_background_color = 2131099853;
	public static int com_facebook_button_send_background_color_pressed = 2131099854;
	public static int com_facebook_button_text_color = 2131099855;
	public static int com_facebook_device_auth_text = 2131099856;
	public static int com_facebook_likeboxcountview_border_color = 2131099857;
	public static int com_facebook_likeboxcountview_text_color = 2131099858;
	public static int com_facebook_likeview_text_color = 2131099859;
	public static int com_facebook_messenger_blue = 2131099860;
	/**
	 * The three primary_button names run disabled, pressed, plain at 2131099861, 2131099862 and
	 * 2131099863; the plain name comes last here because "_text" sorts after "_disabled" and
	 * "_pressed".
	 */
	public static int com_facebook_primary_button_disabled_text_color = 2131099861;
	public static int com_facebook_primary_button_pressed_text_color = 2131099862;
	public static int com_facebook_primary_button_text_color = 2131099863;
	public static int com_facebook_send_button_text_color = 2131099864;
	/**
	 * com_smart_login_code holds 2131099865 and sorts ahead of every common_ name, since after
	 * "com" the '_' (95) ranks below 'm' (109).
	 */
	public static int com_smart_login_code = 2131099865;
	/**
	 * The eleven common_ names fill 2131099866 to 2131099876. The dark set lists base, default,
	 * disabled, focused, pressed at 2131099866 to 2131099870; the single _tint name comes last.
	 */
	public static int common_google_signin_btn_text_dark = 2131099866;
	public static int common_google_signin_btn_text_dark_default = 2131099867;
	public static int common_google_signin_btn_text_dark_disabled = 2131099868;
	public static int common_google_signin_btn_text_dark_focused = 2131099869;
	public static int common_google_signin_btn_text_dark_pressed = 2131099870;
	/**
	 * The light set repeats the dark set's suffixes in the same order, so with these values each
	 * light name is its dark counterpart plus five, for example _pressed at 2131099870 and
	 * 2131099875. Nothing in the class enforces that offset.
	 */
	public static int common_google_signin_btn_text_light = 2131099871;
	public static int common_google_signin_btn_text_light_default = 2131099872;
	public static int common_google_signin_btn_text_light_disabled = 2131099873;
	public static int common_google_signin_btn_text_light_focused = 2131099874;
	public static int common_google_signin_btn_text_light_pressed = 2131099875;
	public static int common_google_signin_btn_tint = 2131099876;
	/**
	 * The four curves names hold 2131099877 to 2131099880 in the order All, Blue, Green, Red,
	 * sorted by their capital letters.
	 */
	public static int curvesAll = 2131099877;
	public static int curvesBlue = 2131099878;
	public static int curvesGreen = 2131099879;
	public static int curvesRed = 2131099880;
	/**
	 * The design_ block runs from 2131099881 to 2131099918 with no number skipped, 38 names.
	 * bottom and box come first because "bot" sorts before "box", and "box" before "dar".
	 */
	public static int design_bottom_navigation_shadow_color = 2131099881;
	public static int design_box_stroke_color = 2131099882;
	/**
	 * The 13 design_dark_default_color_ names take 2131099883 to 2131099895. They sort ahead of
	 * the design_default_color_ set because "da" precedes "de".
	 */
	public static int design_dark_default_color_background = 2131099883;
	public static int design_dark_default_color_error = 2131099884;
	public static int design_dark_default_color_on_background = 2131099885;
	public static int design_dark_default_color_on_error = 2131099886;
	public static int design_dark_default_color_on_primary = 2131099887;
	public static int design_dark_default_color_on_secondary = 2131099888;
	public static int design_dark_default_color_on_surface = 2131099889;
	public static int design_dark_default_color_primary = 2131099890;
	public static int design_dark_default_color_primary_dark = 2131099891;
	public static int design_dark_default_color_primary_variant = 2131099892;
	public static int design_dark_default_color_secondary = 2131099893;
	public static int design_dark_default_color_secondary_variant = 2131099894;
	public static int design_dark_default_color_surface = 2131099895;
	/**
	 * The design_default_color_ set lists the same 13 suffixes in the same order as the dark set,
	 * so each value is its dark counterpart plus 13: design_dark_default_color_primary is
	 * 2131099890 and design_default_color_primary is 2131099903. That offset comes from sorting
	 * alone and is not guaranteed by the class.
	 */
	public static int design_default_color_background = 2131099896;
	public static int design_default_color_error = 2131099897;
	public static int design_default_color_on_background = 2131099898;
	public static int design_default_color_on_error = 2131099899;
	public static int design_default_color_on_primary = 2131099900;
	public static int design_default_color_on_secondary = 2131099901;
	public static int design_default_color_on_surface = 2131099902;
	public static int design_default_color_primary = 2131099903;
	public static int design_default_color_primary_dark = 2131099904;
	public static int design_default_color_primary_variant = 2131099905;
	public static int design_default_color_secondary = 2131099906;
	public static int design_default_color_secondary_variant = 2131099907;
	public static int design_default_color_surface = 2131099908;
	/**
	 * design_error stands alone at 2131099909, between the default color set and the fab names.
	 */
	public static int design_error = 2131099909;
	/**
	 * Seven design_fab_ names hold 2131099910 to 2131099916: three shadow names ordered end, mid,
	 * start, then four stroke names ordered end_inner, end_outer, top_inner, top_outer.
	 */
	public static int design_fab_shadow_end_color = 2131099910;
	public static int design_fab_shadow_mid_color = 2131099911;
	public static int design_fab_shadow_start_color = 2131099912;
	public static int design_fab_stroke_end_inner_color = 2131099913;
	public static int design_fab_stroke_end_outer_color = 2131099914;
	public static int design_fab_stroke_top_inner_color = 2131099915;
	public static int design_fab_stroke_top_outer_color = 2131099916;
	/**
	 * design_icon_tint and design_snackbar_background_color close the design_ block at 2131099917
	 * and 2131099918.
	 */
	public static int design_icon_tint = 2131099917;
	public static int design_snackbar_background_color = 2131099918;
	/**
	 * The dim_foreground_ names fill 2131099919 to 2131099922, the disabled pair first, and the
	 * error_color_material pair follows at 2131099923 and 2131099924.
	 */
	public static int dim_foreground_disabled_material_dark = 2131099919;
	public static int dim_foreground_disabled_material_light = 2131099920;
	public static int dim_foreground_material_dark = 2131099921;
	public static int dim_foreground_material_light = 2131099922;
	public static int error_color_material_dark = 2131099923;
	public static int error_color_material_light = 2131099924;
	/**
	 * Seven exo_ names take 2131099925 to 2131099931. The two opacity names sort by their digits,
	 * _60 before _70, which matches numeric order only because both suffixes have two digits.
	 */
	public static int exo_black_opacity_60 = 2131099925;
	public static int exo_black_opacity_70 = 2131099926;
	public static int exo_bottom_bar_background = 2131099927;
	public static int exo_edit_mode_background_color = 2131099928;
	public static int exo_styled_error_message_background = 2131099929;
	/**
	 * exo_white at 2131099930 is followed by exo_white_opacity_70 at 2131099931, the longer name
	 * after its prefix.
	 */
	public static int exo_white = 2131099930;
	public static int exo_white_opacity_70 = 2131099931;
	/**
	 * The foreground_material pair holds 2131099932 and 2131099933, the last values before the
	 * widest stretch of numbers held by no field.
	 */
	public static int foreground_material_dark = 2131099932;
	public static int foreground_material_light = 2131099933;
	/**
	 * highlighted_text_material_dark holds 2131099970, 37 above foreground_material_light at
	 * 2131099933, so the 36 numbers 2131099934 to 2131099969 belong to no field in this class, the
	 * largest run in the range.
	 */
	public static int highlighted_text_material_dark = 2131099970;
	public static int highlighted_text_material_light = 2131099971;
	/**
	 * m3_appbar_overlay_color holds 2131099973, skipping 2131099972. From here through
	 * m3_vibrant_toolbar_icon_button_ripple_color_selector at 2131100585, the m3_ names take 613
	 * consecutive numbers with none skipped.
	 */
	public static int m3_appbar_overlay_color = 2131099973;
	public static int m3_assist_chip_icon_tint_color = 2131099974;
	public static int m3_assist_chip_stroke_color = 2131099975;
	public static int m3_bottom_sheet_drag_handle_color = 2131099976;
	/**
	 * The m3_button_ names run background, foreground, outline, ripple, ripple_selector at
	 * 2131099977 to 2131099981; m3_button_ripple_color precedes m3_button_ripple_color_selector
	 * because it is the shorter prefix.
	 */
	public static int m3_button_background_color_selector = 2131099977;
	public static int m3_button_foreground_color_selector = 2131099978;
	public static int m3_button_outline_color_selector = 2131099979;
	public static int m3_button_ripple_color = 2131099980;
	public static int m3_button_ripple_color_selector = 2131099981;
	public static int m3_calendar_item_disabled_text = 2131099982;
	public static int m3_calendar_item_stroke_color = 2131099983;
	public static int m3_card_foreground_color = 2131099984;
	public static int m3_card_ripple_color = 2131099985;
	public static int m3_card_stroke_color = 2131099986;
	public static int m3_checkbox_button_icon_tint = 2131099987;
	public static int m3_checkbox_button_tint = 2131099988;
	public static int m3_chip_assist_text_color = 2131099989;
	public static int m3_chip_background_color = 2131099990;
	public static int m3_chip_ripple_color = 2131099991;
	public static int m3_chip_stroke_color = 2131099992;
	public static int m3_chip_text_color = 2131099993;
	public static int m3_control_highlight = 2131099994;
	public static int m3_control_ripple_color_selector = 2131099995;
	/**
	 * The seven m3_dark_ and m3_default_ text names, 2131099996 to 2131100002, are repeated in the
	 * same order by the m3_dynamic_dark_ and m3_dynamic_default_ names, so for these seven the
	 * dynamic value is seven higher: m3_dark_default_color_primary_text is 2131099996 and its
	 * dynamic form is 2131100003.
	 */
	public static int m3_dark_default_color_primary_text = 2131099996;
	public static int m3_dark_default_color_secondary_text = 2131099997;
	public static int m3_dark_highlighted_text = 2131099998;
	public static int m3_dark_hint_foreground = 2131099999;
	public static int m3_dark_primary_text_disable_only = 2131100000;
	public static int m3_default_color_primary_text = 2131100001;
	public static int m3_default_color_secondary_text = 2131100002;
	public static int m3_dynamic_dark_default_color_primary_text = 2131100003;
	public static int m3_dynamic_dark_default_color_secondary_text = 2131100004;
	public static int m3_dynamic_dark_highlighted_text = 2131100005;
	public static int m3_dynamic_dark_hint_foreground = 2131100006;
	public static int m3_dynamic_dark_primary_text_disable_only = 2131100007;
	public static int m3_dynamic_default_color_primary_text = 2131100008;
	public static int m3_dynamic_default_color_secondary_text = 2131100009;
	/**
	 * The offset of seven stops here: m3_dynamic_highlighted_text is 2131100010, while
	 * m3_highlighted_text is 2131100021 and m3_primary_text_disable_only is 2131100047, since the
	 * names sort to different places. Look each value up by its own name.
	 */
	public static int m3_dynamic_highlighted_text = 2131100010;
	public static int m3_dynamic_hint_foreground = 2131100011;
	public static int m3_dynamic_primary_text_disable_only = 2131100012;
	public static int m3_efab_ripple_color_selector = 2131100013;
	public static int m3_elevated_chip_background_color = 2131100014;
	public static int m3_fab_efab_background_color_selector = 2131100015;
	public static int m3_fab_efab_foreground_color_selector = 2131100016;
	public static int m3_fab_ripple_color_selector = 2131100017;
	public static int m3_filled_icon_button_container_color_selector = 2131100018;
	public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131100019;
	public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131100020;
	public static int m3_highlighted_text = 2131100021;
	public static int m3_hint_foreground = 2131100022;
	public static int m3_icon_button_icon_color_selector = 2131100023;
	/**
	 * The eleven m3_list_item_ names fill 2131100025 to 2131100035 after m3_list_highlight at
	 * 2131100024; "highlight" sorts before "item" because 'h' precedes 'i'.
	 */
	public static int m3_list_highlight = 2131100024;
	public static int m3_list_item_background_color_selector = 2131100025;
	public static int m3_list_item_checkbox_button_tint_selector = 2131100026;
	public static int m3_list_item_label_text_color_selector = 2131100027;
	public static int m3_list_item_leading_icon_color_selector = 2131100028;
	public static int m3_list_item_overline_color_selector = 2131100029;
	public static int m3_list_item_radio_button_tint_selector = 2131100030;
	public static int m3_list_item_ripple_color_selector = 2131100031;
	public static int m3_list_item_supporting_text_color_selector = 2131100032;
	public static int m3_list_item_switch_track_tint_selector = 2131100033;
	public static int m3_list_item_trailing_icon_color_selector = 2131100034;
	public static int m3_list_item_trailing_supporting_text_color_selector = 2131100035;
	/**
	 * The m3_navigation_ names hold 2131100036 to 2131100045: bar names first, then item names,
	 * then rail names, following b, i, r.
	 */
	public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100036;
	public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100037;
	public static int m3_navigation_bar_ripple_color_selector = 2131100038;
	public static int m3_navigation_item_background_color = 2131100039;
	public static int m3_navigation_item_icon_tint = 2131100040;
	public static int m3_navigation_item_ripple_color = 2131100041;
	public static int m3_navigation_item_text_color = 2131100042;
	public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131100043;
	public static int m3_navigation_rail_item_with_indicator_label_tint = 2131100044;
	public static int m3_navigation_rail_ripple_color_selector = 2131100045;
	public static int m3_popupmenu_overlay_color = 2131100046;
	public static int m3_primary_text_disable_only = 2131100047;
	public static int m3_radiobutton_button_tint = 2131100048;
	public static int m3_radiobutton_ripple_tint = 2131100049;
	/**
	 * The m3_ref_palette_ names fill 2131100050 to 2131100378, 329 consecutive numbers.
	 * m3_ref_palette_black opens the block at 2131100050 because "bla" sorts before "blu", and
	 * m3_ref_palette_white sits near the end.
	 */
	public static int m3_ref_palette_black = 2131100050;
	/**
	 * Each hue's tone suffixes sort as text: blue0 is 2131100051, blue10 2131100052, blue100
	 * 2131100053, then blue20 2131100054 onward to blue98 at 2131100063. The blue hue has 13
	 * tones: 0, 10, 100, 20 through 90, 95 and 98.
	 */
	public static int m3_ref_palette_blue0 = 2131100051;
	public static int m3_ref_palette_blue10 = 2131100052;
	public static int m3_ref_palette_blue100 = 2131100053;
	public static int m3_ref_palette_blue20 = 2131100054;
	public static int m3_ref_palette_blue30 = 2131100055;
	public static int m3_ref_palette_blue40 = 2131100056;
	public static int m3_ref_palette_blue50 = 2131100057;
	public static int m3_ref_palette_blue60 = 2131100058;
	public static int m3_ref_palette_blue70 = 2131100059;
	public static int m3_ref_palette_blue80 = 2131100060;
	public static int m3_ref_palette_blue90 = 2131100061;
	public static int m3_ref_palette_blue95 = 2131100062;
	public static int m3_ref_palette_blue98 = 2131100063;
	/**
	 * The blue_variant names come after blue98 because digits (48 to 57) sort before '_' (95);
	 * they repeat the same 13 tones at 2131100064 to 2131100076, so each is its blue counterpart
	 * plus 13.
	 */
	public static int m3_ref_palette_blue_variant0 = 2131100064;
	public static int m3_ref_palette_blue_variant10 = 2131100065;
	public static int m3_ref_palette_blue_variant100 = 2131100066;
	public static int m3_ref_palette_blue_variant20 = 2131100067;
	public static int m3_ref_palette_blue_variant30 = 2131100068;
	public static int m3_ref_palette_blue_variant40 = 2131100069;
	public static int m3_ref_palette_blue_variant50 = 2131100070;
	public static int m3_ref_palette_blue_variant60 = 2131100071;
	public static int m3_ref_palette_blue_variant70 = 2131100072;
	public static int m3_ref_palette_blue_variant80 = 2131100073;
	public static int m3_ref_palette_blue_variant90 = 2131100074;
	public static int m3_ref_palette_blue_variant95 = 2131100075;
	public static int m3_ref_palette_blue_variant98 = 2131100076;
	/**
	 * cyan has the same 13 tones as blue, at 2131100077 to 2131100089.
	 */
	public static int m3_ref_palette_cyan0 = 2131100077;
	public static int m3_ref_palette_cyan10 = 2131100078;
	public static int m3_ref_palette_cyan100 = 2131100079;
	public static int m3_ref_palette_cyan20 = 2131100080;
	public static int m3_ref_palette_cyan30 = 2131100081;
	public static int m3_ref_palette_cyan40 = 2131100082;
	public static int m3_ref_palette_cyan50 = 2131100083;
	public static int m3_ref_palette_cyan60 = 2131100084;
	public static int m3_ref_palette_cyan70 = 2131100085;
	public static int m3_ref_palette_cyan80 = 2131100086;
	public static int m3_ref_palette_cyan90 = 2131100087;
	public static int m3_ref_palette_cyan95 = 2131100088;
	public static int m3_ref_palette_cyan98 = 2131100089;
	/**
	 * The dynamic_neutral hue has 24 tones, not 13: 0, 10, 100, 12, 17, 20, 22, 24, 30, 4, 40, 50,
	 * 6, 60, 70, 80, 87, 90, 92, 94, 95, 96, 98, 99, taking 2131100090 to 2131100113.
	 */
	public static int m3_ref_palette_dynamic_neutral0 = 2131100090;
	public static int m3_ref_palette_dynamic_neutral10 = 2131100091;
	public static int m3_ref_palette_dynamic_neutral100 = 2131100092;
	public static int m3_ref_palette_dynamic_neutral12 = 2131100093;
	public static int m3_ref_palette_dynamic_neutral17 = 2131100094;
	public static int m3_ref_palette_dynamic_neutral20 = 2131100095;
	public static int m3_ref_palette_dynamic_neutral22 = 2131100096;
	public static int m3_ref_palette_dynamic_neutral24 = 2131100097;
	public static int m3_ref_palette_dynamic_neutral30 = 2131100098;
	/**
	 * The single-digit tone dynamic_neutral4 lands between tones 30 and 40: dynamic_neutral30 is
	 * 2131100098, dynamic_neutral4 is 2131100099, dynamic_neutral40 is 2131100100. Likewise
	 * dynamic_neutral6 at 2131100102 sits between tones 50 and 60.
	 */
	public static int m3_ref_palette_dynamic_neutral4 = 2131100099;
	public static int m3_ref_palette_dynamic_neutral40 = 2131100100;
	public static int m3_ref_palette_dynamic_neutral50 = 2131100101;
	public static int m3_ref_palette_dynamic_neutral6 = 2131100102;
	public static int m3_ref_palette_dynamic_neutral60 = 2131100103;
	public static int m3_ref_palette_dynamic_neutral70 = 2131100104;
	public static int m3_ref_palette_dynamic_neutral80 = 2131100105;
	public static int m3_ref_palette_dynamic_neutral87 = 2131100106;
	public static int m3_ref_palette_dynamic_neutral90 = 2131100107;
	public static int m3_ref_palette_dynamic_neutral92 = 2131100108;
	public static int m3_ref_palette_dynamic_neutral94 = 2131100109;
	public static int m3_ref_palette_dynamic_neutral95 = 2131100110;
	public static int m3_ref_palette_dynamic_neutral96 = 2131100111;
	public static int m3_ref_palette_dynamic_neutral98 = 2131100112;
	public static int m3_ref_palette_dynamic_neutral99 = 2131100113;
	/**
	 * dynamic_neutral_variant repeats all 24 tones in the same order at 2131100114 to 2131100137,
	 * so each value is its dynamic_neutral partner plus 24: tone 40 is 2131100100 and 2131100124.
	 */
	public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100114;
	public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100115;
	public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100116;
	public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100117;
	public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100118;
	public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100119;
	public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100120;
	public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100121;
	public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100122;
	public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100123;
	public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100124;
	public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100125;
	public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100126;
	public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100127;
	public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100128;
	public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100129;
	public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100130;
	public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100131;
	public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100132;
	public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100133;
	public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100134;
	public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100135;
	public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100136;
	public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100137;
	/**
	 * The dynamic_primary, dynamic_secondary and dynamic_tertiary hues have 14 tones each, the 13
	 * blue tones plus 99. Primary takes 2131100138 to 2131100151.
	 */
	public static int m3_ref_palette_dynamic_primary0 = 2131100138;
	public static int m3_ref_palette_dynamic_primary10 = 2131100139;
	public static int m3_ref_palette_dynamic_primary100 = 2131100140;
	public static int m3_ref_palette_dynamic_primary20 = 2131100141;
	public static int m3_ref_palette_dynamic_primary30 = 2131100142;
	public static int m3_ref_palette_dynamic_primary40 = 2131100143;
	public static int m3_ref_palette_dynamic_primary50 = 2131100144;
	public static int m3_ref_palette_dynamic_primary60 = 2131100145;
	public static int m3_ref_palette_dynamic_primary70 = 2131100146;
	public static int m3_ref_palette_dynamic_primary80 = 2131100147;
	public static int m3_ref_palette_dynamic_primary90 = 2131100148;
	public static int m3_ref_palette_dynamic_primary95 = 2131100149;
	public static int m3_ref_palette_dynamic_primary98 = 2131100150;
	public static int m3_ref_palette_dynamic_primary99 = 2131100151;
	/**
	 * With equal tone sets, the three dynamic hues are spaced 14 apart: tone 40 is 2131100143 for
	 * primary, 2131100157 for secondary and 2131100171 for tertiary.
	 */
	public static int m3_ref_palette_dynamic_secondary0 = 2131100152;
	public static int m3_ref_palette_dynamic_secondary10 = 2131100153;
	public static int m3_ref_palette_dynamic_secondary100 = 2131100154;
	public static int m3_ref_palette_dynamic_secondary20 = 2131100155;
	public static int m3_ref_palette_dynamic_secondary30 = 2131100156;
	public static int m3_ref_palette_dynamic_secondary40 = 2131100157;
	public static int m3_ref_palette_dynamic_secondary50 = 2131100158;
	public static int m3_ref_palette_dynamic_secondary60 = 2131100159;
	public static int m3_ref_palette_dynamic_secondary70 = 2131100160;
	public static int m3_ref_palette_dynamic_secondary80 = 2131100161;
	public static int m3_ref_palette_dynamic_secondary90 = 2131100162;
	public static int m3_ref_palette_dynamic_secondary95 = 2131100163;
	public static int m3_ref_palette_dynamic_secondary98 = 2131100164;
	public static int m3_ref_palette_dynamic_secondary99 = 2131100165;
	public static int m3_ref_palette_dynamic_tertiary0 = 2131100166;
	public static int m3_ref_palette_dynamic_tertiary10 = 2131100167;
	public static int m3_ref_palette_dynamic_tertiary100 = 2131100168;
	public static int m3_ref_palette_dynamic_tertiary20 = 2131100169;
	public static int m3_ref_palette_dynamic_tertiary30 = 2131100170;
	public static int m3_ref_palette_dynamic_tertiary40 = 2131100171;
	public static int m3_ref_palette_dynamic_tertiary50 = 2131100172;
	public static int m3_ref_palette_dynamic_tertiary60 = 2131100173;
	public static int m3_ref_palette_dynamic_tertiary70 = 2131100174;
	public static int m3_ref_palette_dynamic_tertiary80 = 2131100175;
	public static int m3_ref_palette_dynamic_tertiary90 = 2131100176;
	public static int m3_ref_palette_dynamic_tertiary95 = 2131100177;
	public static int m3_ref_palette_dynamic_tertiary98 = 2131100178;
	public static int m3_ref_palette_dynamic_tertiary99 = 2131100179;
	/**
	 * The error hue has 14 tones including 99, at 2131100180 to 2131100193, while green, which
	 * follows at 2131100194, has 13 tones without 99. A hue's block size cannot be assumed from
	 * another's.
	 */
	public static int m3_ref_palette_error0 = 2131100180;
	public static int m3_ref_palette_error10 = 2131100181;
	public static int m3_ref_palette_error100 = 2131100182;
	public static int m3_ref_palette_error20 = 2131100183;
	public static int m3_ref_palette_error30 = 2131100184;
	public static int m3_ref_palette_error40 = 2131100185;
	public static int m3_ref_palette_error50 = 2131100186;
	public static int m3_ref_palette_error60 = 2131100187;
	public static int m3_ref_palette_error70 = 2131100188;
	public static int m3_ref_palette_error80 = 2131100189;
	public static int m3_ref_palette_error90 = 2131100190;
	public static int m3_ref_palette_error95 = 2131100191;
	public static int m3_ref_palette_error98 = 2131100192;
	public static int m3_ref_palette_error99 = 2131100193;
	public static int m3_ref_palette_green0 = 2131100194;
	public static int m3_ref_palette_green10 = 2131100195;
	public static int m3_ref_palette_green100 = 2131100196;
	public static int m3_ref_palette_green20 = 2131100197;
	public static int m3_ref_palette_green30 = 2131100198;
	public static int m3_ref_palette_green40 = 2131100199;
	public static int m3_ref_palette_green50 = 2131100200;
	public static int m3_ref_palette_green60 = 2131100201;
	public static int m3_ref_palette_green70 = 2131100202;
	public static int m3_ref_palette_green80 = 2131100203;
	public static int m3_ref_palette_green90 = 2131100204;
	public static int m3_ref_palette_green95 = 2131100205;
	public static int m3_ref_palette_green98 = 2131100206;
	/**
	 * grey and grey_variant have 13 tones each, at 2131100207 to 2131100219 and 2131100220 to
	 * 2131100232, so here too the variant is its base plus 13.
	 */
	public static int m3_ref_palette_grey0 = 2131100207;
	public static int m3_ref_palette_grey10 = 2131100208;
	public static int m3_ref_palette_grey100 = 2131100209;
	public static int m3_ref_palette_grey20 = 2131100210;
	public static int m3_ref_palette_grey30 = 2131100211;
	public static int m3_ref_palette_grey40 = 2131100212;
	public static int m3_ref_palette_grey50 = 2131100213;
	public static int m3_ref_palette_grey60 = 2131100214;
	public static int m3_ref_palette_grey70 = 2131100215;
	public static int m3_ref_palette_grey80 = 2131100216;
	public static int m3_ref_palette_grey90 = 2131100217;
	public static int m3_ref_palette_grey95 = 2131100218;
	public static int m3_ref_palette_grey98 = 2131100219;
	public static int m3_ref_palette_grey_variant0 = 2131100220;
	public static int m3_ref_palette_grey_variant10 = 2131100221;
	public static int m3_ref_palette_grey_variant100 = 2131100222;
	public static int m3_ref_palette_grey_variant20 = 2131100223;
	public static int m3_ref_palette_grey_variant30 = 2131100224;
	public static int m3_ref_palette_grey_variant40 = 2131100225;
	public static int m3_ref_palette_grey_variant50 = 2131100226;
	public static int m3_ref_palette_grey_variant60 = 2131100227;
	public static int m3_ref_palette_grey_variant70 = 2131100228;
	public static int m3_ref_palette_grey_variant80 = 2131100229;
	public static int m3_ref_palette_grey_variant90 = 2131100230;
	public static int m3_ref_palette_grey_variant95 = 2131100231;
	public static int m3_ref_palette_grey_variant98 = 2131100232;
	/**
	 * The neutral hue has the same 24 tones as dynamic_neutral, at 2131100233 to 2131100256.
	 */
	public static int m3_ref_palette_neutral0 = 2131100233;
	public static int m3_ref_palette_neutral10 = 2131100234;
	public static int m3_ref_palette_neutral100 = 2131100235;
	public static int m3_ref_palette_neutral12 = 2131100236;
	public static int m3_ref_palette_neutral17 = 2131100237;
	public static int m3_ref_palette_neutral20 = 2131100238;
	public static int m3_ref_palette_neutral22 = 2131100239;
	public static int m3_ref_palette_neutral24 = 2131100240;
	public static int m3_ref_palette_neutral30 = 2131100241;
	public static int m3_ref_palette_neutral4 = 2131100242;
	public static int m3_ref_palette_neutral40 = 2131100243;
	public static int m3_ref_palette_neutral50 = 2131100244;
	public static int m3_ref_palette_neutral6 = 2131100245;
	public static int m3_ref_palette_neutral60 = 2131100246;
	public static int m3_ref_palette_neutral70 = 2131100247;
	public static int m3_ref_palette_neutral80 = 2131100248;
	public static int m3_ref_palette_neutral87 = 2131100249;
	public static int m3_ref_palette_neutral90 = 2131100250;
	public static int m3_ref_palette_neutral92 = 2131100251;
	public static int m3_ref_palette_neutral94 = 2131100252;
	public static int m3_ref_palette_neutral95 = 2131100253;
	public static int m3_ref_palette_neutral96 = 2131100254;
	public static int m3_ref_palette_neutral98 = 2131100255;
	public static int m3_ref_palette_neutral99 = 2131100256;
	/**
	 * Unlike dynamic_neutral_variant, neutral_variant has only 14 tones, at 2131100257 to
	 * 2131100270, so no fixed offset links it to neutral: tone 40 is 2131100243 for neutral and
	 * 2131100262 for neutral_variant.
	 */
	public static int m3_ref_palette_neutral_variant0 = 2131100257;
	public static int m3_ref_palette_neutral_variant10 = 2131100258;
	public static int m3_ref_palette_neutral_variant100 = 2131100259;
	public static int m3_ref_palette_neutral_variant20 = 2131100260;
	public static int m3_ref_palette_neutral_variant30 = 2131100261;
	public static int m3_ref_palette_neutral_variant40 = 2131100262;
	public static int m3_ref_palette_neutral_variant50 = 2131100263;
	public static int m3_ref_palette_neutral_variant60 = 2131100264;
	public static int m3_ref_palette_neutral_variant70 = 2131100265;
	public static int m3_ref_palette_neutral_variant80 = 2131100266;
	public static int m3_ref_palette_neutral_variant90 = 2131100267;
	public static int m3_ref_palette_neutral_variant95 = 2131100268;
	public static int m3_ref_palette_neutral_variant98 = 2131100269;
	public static int m3_ref_palette_neutral_variant99 = 2131100270;
	/**
	 * orange and pink have 13 tones each, at 2131100271 to 2131100283 and 2131100284 to
	 * 2131100296.
	 */
	public static int m3_ref_palette_orange0 = 2131100271;
	public static int m3_ref_palette_orange10 = 2131100272;
	public static int m3_ref_palette_orange100 = 2131100273;
	public static int m3_ref_palette_orange20 = 2131100274;
	public static int m3_ref_palette_orange30 = 2131100275;
	public static int m3_ref_palette_orange40 = 2131100276;
	public static int m3_ref_palette_orange50 = 2131100277;
	public static int m3_ref_palette_orange60 = 2131100278;
	public static int m3_ref_palette_orange70 = 2131100279;
	public static int m3_ref_palette_orange80 = 2131100280;
	public static int m3_ref_palette_orange90 = 2131100281;
	public static int m3_ref_palette_orange95 = 2131100282;
	public static int m3_ref_palette_orange98 = 2131100283;
	public static int m3_ref_palette_pink0 = 2131100284;
	public static int m3_ref_palette_pink10 = 2131100285;
	public static int m3_ref_palette_pink100 = 2131100286;
	public static int m3_ref_palette_pink20 = 2131100287;
	public static int m3_ref_palette_pink30 = 2131100288;
	public static int m3_ref_palette_pink40 = 2131100289;
	public static int m3_ref_palette_pink50 = 2131100290;
	public static int m3_ref_palette_pink60 = 2131100291;
	public static int m3_ref_palette_pink70 = 2131100292;
	public static int m3_ref_palette_pink80 = 2131100293;
	public static int m3_ref_palette_pink90 = 2131100294;
	public static int m3_ref_palette_pink95 = 2131100295;
	public static int m3_ref_palette_pink98 = 2131100296;
	/**
	 * primary has 14 tones at 2131100297 to 2131100310; purple follows at 2131100311 because "pri"
	 * sorts before "pur".
	 */
	public static int m3_ref_palette_primary0 = 2131100297;
	public static int m3_ref_palette_primary10 = 2131100298;
	public static int m3_ref_palette_primary100 = 2131100299;
	public static int m3_ref_palette_primary20 = 2131100300;
	public static int m3_ref_palette_primary30 = 2131100301;
	public static int m3_ref_palette_primary40 = 2131100302;
	public static int m3_ref_palette_primary50 = 2131100303;
	public static int m3_ref_palette_primary60 = 2131100304;
	public static int m3_ref_palette_primary70 = 2131100305;
	public static int m3_ref_palette_primary80 = 2131100306;
	public static int m3_ref_palette_primary90 = 2131100307;
	public static int m3_ref_palette_primary95 = 2131100308;
	public static int m3_ref_palette_primary98 = 2131100309;
	public static int m3_ref_palette_primary99 = 2131100310;
	/**
	 * purple and red have 13 tones each, at 2131100311 to 2131100323 and 2131100324 to 2131100336.
	 */
	public static int m3_ref_palette_purple0 = 2131100311;
	public static int m3_ref_palette_purple10 = 2131100312;
	public static int m3_ref_palette_purple100 = 2131100313;
	public static int m3_ref_palette_purple20 = 2131100314;
	public static int m3_ref_palette_purple30 = 2131100315;
	public static int m3_ref_palette_purple40 = 2131100316;
	public static int m3_ref_palette_purple50 = 2131100317;
	public static int m3_ref_palette_purple60 = 2131100318;
	public static int m3_ref_palette_purple70 = 2131100319;
	public static int m3_ref_palette_purple80 = 2131100320;
	public static int m3_ref_palette_purple90 = 2131100321;
	public static int m3_ref_palette_purple95 = 2131100322;
	public static int m3_ref_palette_purple98 = 2131100323;
	public static int m3_ref_palette_red0 = 2131100324;
	public static int m3_ref_palette_red10 = 2131100325;
	public static int m3_ref_palette_red100 = 2131100326;
	public static int m3_ref_palette_red20 = 2131100327;
	public static int m3_ref_palette_red30 = 2131100328;
	public static int m3_ref_palette_red40 = 2131100329;
	public static int m3_ref_palette_red50 = 2131100330;
	public static int m3_ref_palette_red60 = 2131100331;
	public static int m3_ref_palette_red70 = 2131100332;
	public static int m3_ref_palette_red80 = 2131100333;
	public static int m3_ref_palette_red90 = 2131100334;
	public static int m3_ref_palette_red95 = 2131100335;
	public static int m3_ref_palette_red98 = 2131100336;
	/**
	 * secondary and tertiary have 14 tones each, including 99, at 2131100337 to 2131100350 and
	 * 2131100351 to 2131100364.
	 */
	public static int m3_ref_palette_secondary0 = 2131100337;
	public static int m3_ref_palette_secondary10 = 2131100338;
	public static int m3_ref_palette_secondary100 = 2131100339;
	public static int m3_ref_palette_secondary20 = 2131100340;
	public static int m3_ref_palette_secondary30 = 2131100341;
	public static int m3_ref_palette_secondary40 = 2131100342;
	public static int m3_ref_palette_secondary50 = 2131100343;
	public static int m3_ref_palette_secondary60 = 2131100344;
	public static int m3_ref_palette_secondary70 = 2131100345;
	public static int m3_ref_palette_secondary80 = 2131100346;
	public static int m3_ref_palette_secondary90 = 2131100347;
	public static int m3_ref_palette_secondary95 = 2131100348;
	public static int m3_ref_palette_secondary98 = 2131100349;
	public static int m3_ref_palette_secondary99 = 2131100350;
	public static int m3_ref_palette_tertiary0 = 2131100351;
	public static int m3_ref_palette_tertiary10 = 2131100352;
	public static int m3_ref_palette_tertiary100 = 2131100353;
	public static int m3_ref_palette_tertiary20 = 2131100354;
	public static int m3_ref_palette_tertiary30 = 2131100355;
	public static int m3_ref_palette_tertiary40 = 2131100356;
	public static int m3_ref_palette_tertiary50 = 2131100357;
	public static int m3_ref_palette_tertiary60 = 2131100358;
	public static int m3_ref_palette_tertiary70 = 2131100359;
	public static int m3_ref_palette_tertiary80 = 2131100360;
	public static int m3_ref_palette_tertiary90 = 2131100361;
	public static int m3_ref_palette_tertiary95 = 2131100362;
	public static int m3_ref_palette_tertiary98 = 2131100363;
	public static int m3_ref_palette_tertiary99 = 2131100364;
	/**
	 * m3_ref_palette_white stands alone at 2131100365, between the tertiary hue and yellow by
	 * spelling.
	 */
	public static int m3_ref_palette_white = 2131100365;
	/**
	 * yellow closes the palette with 13 tones at 2131100366 to 2131100378.
	 */
	public static int m3_ref_palette_yellow0 = 2131100366;
	public static int m3_ref_palette_yellow10 = 2131100367;
	public static int m3_ref_palette_yellow100 = 2131100368;
	public static int m3_ref_palette_yellow20 = 2131100369;
	public static int m3_ref_palette_yellow30 = 2131100370;
	public static int m3_ref_palette_yellow40 = 2131100371;
	public static int m3_ref_palette_yellow50 = 2131100372;
	public static int m3_ref_palette_yellow60 = 2131100373;
	public static int m3_ref_palette_yellow70 = 2131100374;
	public static int m3_ref_palette_yellow80 = 2131100375;
	public static int m3_ref_palette_yellow90 = 2131100376;
	public static int m3_ref_palette_yellow95 = 2131100377;
	public static int m3_ref_palette_yellow98 = 2131100378;
	/**
	 * The names after the palette resume alphabetical m3_ order at 2131100379: segmented,
	 * selection, simple, then the slider names.
	 */
	public static int m3_segmented_list_item_background_color_selector = 2131100379;
	public static int m3_selection_control_ripple_color_selector = 2131100380;
	public static int m3_simple_item_ripple_color = 2131100381;
	public static int m3_slider_active_tick_marks_color = 2131100382;
	public static int m3_slider_active_track_color = 2131100383;
	/**
	 * A _legacy name follows its base directly because the base is its prefix, as with
	 * m3_slider_active_track_color at 2131100383 and its _legacy form at 2131100384.
	 * m3_slider_halo_color_legacy at 2131100385 has no unsuffixed partner in the class.
	 */
	public static int m3_slider_active_track_color_legacy = 2131100384;
	public static int m3_slider_halo_color_legacy = 2131100385;
	public static int m3_slider_inactive_tick_marks_color = 2131100386;
	public static int m3_slider_inactive_track_color = 2131100387;
	public static int m3_slider_inactive_track_color_legacy = 2131100388;
	public static int m3_slider_thumb_color = 2131100389;
	public static int m3_slider_thumb_color_legacy = 2131100390;
	/**
	 * The four m3_standard_toolbar_ names hold 2131100391 to 2131100394; the two m3_switch_ tints
	 * follow at 2131100395 and 2131100396.
	 */
	public static int m3_standard_toolbar_button_text_color_selector = 2131100391;
	public static int m3_standard_toolbar_icon_button_container_color_selector = 2131100392;
	public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131100393;
	public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100394;
	public static int m3_switch_thumb_tint = 2131100395;
	public static int m3_switch_track_tint = 2131100396;
	/**
	 * The m3_sys_color_dark_ set has 34 names, 2131100397 to 2131100430. The dark names precede
	 * the dynamic ones because "da" sorts before "dy".
	 */
	public static int m3_sys_color_dark_background = 2131100397;
	public static int m3_sys_color_dark_error = 2131100398;
	public static int m3_sys_color_dark_error_container = 2131100399;
	public static int m3_sys_color_dark_inverse_on_surface = 2131100400;
	public static int m3_sys_color_dark_inverse_primary = 2131100401;
	public static int m3_sys_color_dark_inverse_surface = 2131100402;
	public static int m3_sys_color_dark_on_background = 2131100403;
	public static int m3_sys_color_dark_on_error = 2131100404;
	public static int m3_sys_color_dark_on_error_container = 2131100405;
	public static int m3_sys_color_dark_on_primary = 2131100406;
	public static int m3_sys_color_dark_on_primary_container = 2131100407;
	public static int m3_sys_color_dark_on_secondary = 2131100408;
	public static int m3_sys_color_dark_on_secondary_container = 2131100409;
	public static int m3_sys_color_dark_on_surface = 2131100410;
	public static int m3_sys_color_dark_on_surface_variant = 2131100411;
	public static int m3_sys_color_dark_on_tertiary = 2131100412;
	public static int m3_sys_color_dark_on_tertiary_container = 2131100413;
	public static int m3_sys_color_dark_outline = 2131100414;
	public static int m3_sys_color_dark_outline_variant = 2131100415;
	public static int m3_sys_color_dark_primary = 2131100416;
	public static int m3_sys_color_dark_primary_container = 2131100417;
	public static int m3_sys_color_dark_secondary = 2131100418;
	public static int m3_sys_color_dark_secondary_container = 2131100419;
	public static int m3_sys_color_dark_surface = 2131100420;
	/**
	 * The surface names sort as surface, surface_bright, surface_container, then container_high,
	 * _highest, _low, _lowest, then surface_dim and surface_variant; "high" precedes "highest" as
	 * its prefix.
	 */
	public static int m3_sys_color_dark_surface_bright = 2131100421;
	public static int m3_sys_color_dark_surface_container = 2131100422;
	public static int m3_sys_color_dark_surface_container_high = 2131100423;
	public static int m3_sys_color_dark_surface_container_highest = 2131100424;
	public static int m3_sys_color_dark_surface_container_low = 2131100425;
	public static int m3_sys_color_dark_surface_container_lowest = 2131100426;
	public static int m3_sys_color_dark_surface_dim = 2131100427;
	public static int m3_sys_color_dark_surface_variant = 2131100428;
	public static int m3_sys_color_dark_tertiary = 2131100429;
	public static int m3_sys_color_dark_tertiary_container = 2131100430;
	/**
	 * m3_sys_color_dynamic_dark_ repeats the 34 dark suffixes in the same order, so each value is
	 * its dark counterpart plus 34: m3_sys_color_dark_primary is 2131100416 and
	 * m3_sys_color_dynamic_dark_primary is 2131100450.
	 */
	public static int m3_sys_color_dynamic_dark_background = 2131100431;
	public static int m3_sys_color_dynamic_dark_error = 2131100432;
	public static int m3_sys_color_dynamic_dark_error_container = 2131100433;
	public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100434;
	public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100435;
	public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100436;
	public static int m3_sys_color_dynamic_dark_on_background = 2131100437;
	public static int m3_sys_color_dynamic_dark_on_error = 2131100438;
	public static int m3_sys_color_dynamic_dark_on_error_container = 2131100439;
	public static int m3_sys_color_dynamic_dark_on_primary = 2131100440;
	public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100441;
	public static int m3_sys_color_dynamic_dark_on_secondary = 2131100442;
	public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100443;
	public static int m3_sys_color_dynamic_dark_on_surface = 2131100444;
	public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100445;
	public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100446;
	public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100447;
	public static int m3_sys_color_dynamic_dark_outline = 2131100448;
	public static int m3_sys_color_dynamic_dark_outline_variant = 2131100449;
	public static int m3_sys_color_dynamic_dark_primary = 2131100450;
	public static int m3_sys_color_dynamic_dark_primary_container = 2131100451;
	public static int m3_sys_color_dynamic_dark_secondary = 2131100452;
	public static int m3_sys_color_dynamic_dark_secondary_container = 2131100453;
	public static int m3_sys_color_dynamic_dark_surface = 2131100454;
	public static int m3_sys_color_dynamic_dark_surface_bright = 2131100455;
	public static int m3_sys_color_dynamic_dark_surface_container = 2131100456;
	public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100457;
	public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100458;
	public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100459;
	public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100460;
	public static int m3_sys_color_dynamic_dark_surface_dim = 2131100461;
	public static int m3_sys_color_dynamic_dark_surface_variant = 2131100462;
	public static int m3_sys_color_dynamic_dark_tertiary = 2131100463;
	public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100464;
	/**
	 * The m3_sys_color_dynamic_light_ set of 34 names runs 2131100465 to 2131100498;
	 * m3_sys_color_dynamic_light_primary is 2131100484.
	 */
	public static int m3_sys_color_dynamic_light_background = 2131100465;
	public static int m3_sys_color_dynamic_light_error = 2131100466;
	public static int m3_sys_color_dynamic_light_error_container = 2131100467;
	public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100468;
	public static int m3_sys_color_dynamic_light_inverse_primary = 2131100469;
	public static int m3_sys_color_dynamic_light_inverse_surface = 2131100470;
	public static int m3_sys_color_dynamic_light_on_background = 2131100471;
	public static int m3_sys_color_dynamic_light_on_error = 2131100472;
	public static int m3_sys_color_dynamic_light_on_error_container = 2131100473;
	public static int m3_sys_color_dynamic_light_on_primary = 2131100474;
	public static int m3_sys_color_dynamic_light_on_primary_container = 2131100475;
	public static int m3_sys_color_dynamic_light_on_secondary = 2131100476;
	public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100477;
	public static int m3_sys_color_dynamic_light_on_surface = 2131100478;
	public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100479;
	public static int m3_sys_color_dynamic_light_on_tertiary = 2131100480;
	public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100481;
	public static int m3_sys_color_dynamic_light_outline = 2131100482;
	public static int m3_sys_color_dynamic_light_outline_variant = 2131100483;
	public static int m3_sys_color_dynamic_light_primary = 2131100484;
	public static int m3_sys_color_dynamic_light_primary_container = 2131100485;
	public static int m3_sys_color_dynamic_light_secondary = 2131100486;
	public static int m3_sys_color_dynamic_light_secondary_container = 2131100487;
	public static int m3_sys_color_dynamic_light_surface = 2131100488;
	public static int m3_sys_color_dynamic_light_surface_bright = 2131100489;
	public static int m3_sys_color_dynamic_light_surface_container = 2131100490;
	public static int m3_sys_color_dynamic_light_surface_container_high = 2131100491;
	public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100492;
	public static int m3_sys_color_dynamic_light_surface_container_low = 2131100493;
	public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100494;
	public static int m3_sys_color_dynamic_light_surface_dim = 2131100495;
	public static int m3_sys_color_dynamic_light_surface_variant = 2131100496;
	public static int m3_sys_color_dynamic_light_tertiary = 2131100497;
	public static int m3_sys_color_dynamic_light_tertiary_container = 2131100498;
	/**
	 * Twelve dynamic fixed names, 2131100499 to 2131100510, sit between the dynamic light set and
	 * the plain light set because "on" and "primary" sort after "light".
	 */
	public static int m3_sys_color_dynamic_on_primary_fixed = 2131100499;
	public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100500;
	public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100501;
	public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100502;
	public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100503;
	public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100504;
	public static int m3_sys_color_dynamic_primary_fixed = 2131100505;
	public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100506;
	public static int m3_sys_color_dynamic_secondary_fixed = 2131100507;
	public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100508;
	public static int m3_sys_color_dynamic_tertiary_fixed = 2131100509;
	public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100510;
	/**
	 * The plain m3_sys_color_light_ set of 34 names is 2131100511 to 2131100544. With the twelve
	 * fixed names in between, each is its dynamic_light counterpart plus 46: light_primary is
	 * 2131100530 against 2131100484.
	 */
	public static int m3_sys_color_light_background = 2131100511;
	public static int m3_sys_color_light_error = 2131100512;
	public static int m3_sys_color_light_error_container = 2131100513;
	public static int m3_sys_color_light_inverse_on_surface = 2131100514;
	public static int m3_sys_color_light_inverse_primary = 2131100515;
	public static int m3_sys_color_light_inverse_surface = 2131100516;
	public static int m3_sys_color_light_on_background = 2131100517;
	public static int m3_sys_color_light_on_error = 2131100518;
	public static int m3_sys_color_light_on_error_container = 2131100519;
	public static int m3_sys_color_light_on_primary = 2131100520;
	public static int m3_sys_color_light_on_primary_container = 2131100521;
	public static int m3_sys_color_light_on_secondary = 2131100522;
	public static int m3_sys_color_light_on_secondary_container = 2131100523;
	public static int m3_sys_color_light_on_surface = 2131100524;
	public static int m3_sys_color_light_on_surface_variant = 2131100525;
	public static int m3_sys_color_light_on_tertiary = 2131100526;
	public static int m3_sys_color_light_on_tertiary_container = 2131100527;
	public static int m3_sys_color_light_outline = 2131100528;
	public static int m3_sys_color_light_outline_variant = 2131100529;
	public static int m3_sys_color_light_primary = 2131100530;
	public static int m3_sys_color_light_primary_container = 2131100531;
	public static int m3_sys_color_light_secondary = 2131100532;
	public static int m3_sys_color_light_secondary_container = 2131100533;
	public static int m3_sys_color_light_surface = 2131100534;
	public static int m3_sys_color_light_surface_bright = 2131100535;
	public static int m3_sys_color_light_surface_container = 2131100536;
	public static int m3_sys_color_light_surface_container_high = 2131100537;
	public static int m3_sys_color_light_surface_container_highest = 2131100538;
	public static int m3_sys_color_light_surface_container_low = 2131100539;
	public static int m3_sys_color_light_surface_container_lowest = 2131100540;
	public static int m3_sys_color_light_surface_dim = 2131100541;
	public static int m3_sys_color_light_surface_variant = 2131100542;
	public static int m3_sys_color_light_tertiary = 2131100543;
	public static int m3_sys_color_light_tertiary_container = 2131100544;
	/**
	 * The non-dynamic fixed names, 2131100545 to 2131100556, repeat the dynamic fixed suffixes, so
	 * m3_sys_color_primary_fixed at 2131100551 is 46 above m3_sys_color_dynamic_primary_fixed at
	 * 2131100505.
	 */
	public static int m3_sys_color_on_primary_fixed = 2131100545;
	public static int m3_sys_color_on_primary_fixed_variant = 2131100546;
	public static int m3_sys_color_on_secondary_fixed = 2131100547;
	public static int m3_sys_color_on_secondary_fixed_variant = 2131100548;
	public static int m3_sys_color_on_tertiary_fixed = 2131100549;
	public static int m3_sys_color_on_tertiary_fixed_variant = 2131100550;
	public static int m3_sys_color_primary_fixed = 2131100551;
	public static int m3_sys_color_primary_fixed_dim = 2131100552;
	public static int m3_sys_color_secondary_fixed = 2131100553;
	public static int m3_sys_color_secondary_fixed_dim = 2131100554;
	public static int m3_sys_color_tertiary_fixed = 2131100555;
	public static int m3_sys_color_tertiary_fixed_dim = 2131100556;
	/**
	 * The six m3_tabs_ names pair each base with a _secondary form next to it, 2131100557 to
	 * 2131100562.
	 */
	public static int m3_tabs_icon_color = 2131100557;
	public static int m3_tabs_icon_color_secondary = 2131100558;
	public static int m3_tabs_ripple_color = 2131100559;
	public static int m3_tabs_ripple_color_secondary = 2131100560;
	public static int m3_tabs_text_color = 2131100561;
	public static int m3_tabs_text_color_secondary = 2131100562;
	/**
	 * m3_text_button_ (three names) sorts before m3_textfield_ (five names) because '_' ranks
	 * below 'f'; together they fill 2131100563 to 2131100570.
	 */
	public static int m3_text_button_background_color_selector = 2131100563;
	public static int m3_text_button_foreground_color_selector = 2131100564;
	public static int m3_text_button_ripple_color_selector = 2131100565;
	public static int m3_textfield_filled_background_color = 2131100566;
	public static int m3_textfield_indicator_text_color = 2131100567;
	public static int m3_textfield_input_text_color = 2131100568;
	public static int m3_textfield_label_color = 2131100569;
	public static int m3_textfield_stroke_color = 2131100570;
	/**
	 * Ten m3_timepicker_ names, 2131100571 to 2131100580, ordered button, clock, display,
	 * secondary, time.
	 */
	public static int m3_timepicker_button_background_color = 2131100571;
	public static int m3_timepicker_button_ripple_color = 2131100572;
	public static int m3_timepicker_button_text_color = 2131100573;
	public static int m3_timepicker_clock_text_color = 2131100574;
	public static int m3_timepicker_display_background_color = 2131100575;
	public static int m3_timepicker_display_ripple_color = 2131100576;
	public static int m3_timepicker_display_text_color = 2131100577;
	public static int m3_timepicker_secondary_text_button_ripple_color = 2131100578;
	public static int m3_timepicker_secondary_text_button_text_color = 2131100579;
	public static int m3_timepicker_time_input_stroke_color = 2131100580;
	/**
	 * The tonal and vibrant toolbar names end the m3_ range at 2131100585.
	 */
	public static int m3_tonal_button_ripple_color_selector = 2131100581;
	public static int m3_vibrant_toolbar_button_text_color_selector = 2131100582;
	public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100583;
	public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100584;
	public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100585;
	/**
	 * The m3expressive_ names sort after every m3_ name because '_' (95) ranks below 'e' (101);
	 * their eight values run 2131100586 to 2131100593.
	 */
	public static int m3expressive_bottom_nav_item_icon_tint = 2131100586;
	public static int m3expressive_bottom_nav_item_label_tint = 2131100587;
	public static int m3expressive_bottom_nav_item_ripple_tint = 2131100588;
	public static int m3expressive_button_outline_color_selector = 2131100589;
	public static int m3expressive_button_outlined_background_color_selector = 2131100590;
	public static int m3expressive_nav_rail_item_icon_tint = 2131100591;
	public static int m3expressive_nav_rail_item_label_tint = 2131100592;
	public static int m3expressive_nav_rail_item_ripple_tint = 2131100593;
	/**
	 * The material_ names run from 2131100594 to 2131100757, 164 consecutive numbers. The digit
	 * suffixes in this opening stretch, such as 800, 900 and 950, sort correctly only because they
	 * have equal lengths.
	 */
	public static int material_blue_grey_800 = 2131100594;
	public static int material_blue_grey_900 = 2131100595;
	public static int material_blue_grey_950 = 2131100596;
	public static int material_cursor_color = 2131100597;
	public static int material_deep_teal_200 = 2131100598;
	public static int material_deep_teal_500 = 2131100599;
	public static int material_divider_color = 2131100600;
	/**
	 * The eight material_dynamic_color_ names hold 2131100601 to 2131100608; the light four repeat
	 * the dark four's suffixes, so each light value is its dark one plus four.
	 */
	public static int material_dynamic_color_dark_error = 2131100601;
	public static int material_dynamic_color_dark_error_container = 2131100602;
	public static int material_dynamic_color_dark_on_error = 2131100603;
	public static int material_dynamic_color_dark_on_error_container = 2131100604;
	public static int material_dynamic_color_light_error = 2131100605;
	public static int material_dynamic_color_light_error_container = 2131100606;
	public static int material_dynamic_color_light_on_error = 2131100607;
	public static int material_dynamic_color_light_on_error_container = 2131100608;
	/**
	 * The material_dynamic_ hues have 13 tones ending in 95 and 99, not the 95 and 98 of the
	 * 13-tone m3_ref_palette_ hues; neutral takes 2131100609 to 2131100621.
	 */
	public static int material_dynamic_neutral0 = 2131100609;
	public static int material_dynamic_neutral10 = 2131100610;
	public static int material_dynamic_neutral100 = 2131100611;
	public static int material_dynamic_neutral20 = 2131100612;
	public static int material_dynamic_neutral30 = 2131100613;
	public static int material_dynamic_neutral40 = 2131100614;
	public static int material_dynamic_neutral50 = 2131100615;
	public static int material_dynamic_neutral60 = 2131100616;
	public static int material_dynamic_neutral70 = 2131100617;
	public static int material_dynamic_neutral80 = 2131100618;
	public static int material_dynamic_neutral90 = 2131100619;
	public static int material_dynamic_neutral95 = 2131100620;
	public static int material_dynamic_neutral99 = 2131100621;
	public static int material_dynamic_neutral_variant0 = 2131100622;
	public static int material_dynamic_neutral_variant10 = 2131100623;
	public static int material_dynamic_neutral_variant100 = 2131100624;
	public static int material_dynamic_neutral_variant20 = 2131100625;
	public static int material_dynamic_neutral_variant30 = 2131100626;
	public static int material_dynamic_neutral_variant40 = 2131100627;
	public static int material_dynamic_neutral_variant50 = 2131100628;
	public static int material_dynamic_neutral_variant60 = 2131100629;
	public static int material_dynamic_neutral_variant70 = 2131100630;
	public static int material_dynamic_neutral_variant80 = 2131100631;
	public static int material_dynamic_neutral_variant90 = 2131100632;
	public static int material_dynamic_neutral_variant95 = 2131100633;
	public static int material_dynamic_neutral_variant99 = 2131100634;
	/**
	 * All five material_dynamic_ hues have 13 tones, so tone 40 steps by 13: primary40 is
	 * 2131100640, secondary40 2131100653 and tertiary40 2131100666.
	 */
	public static int material_dynamic_primary0 = 2131100635;
	public static int material_dynamic_primary10 = 2131100636;
	public static int material_dynamic_primary100 = 2131100637;
	public static int material_dynamic_primary20 = 2131100638;
	public static int material_dynamic_primary30 = 2131100639;
	public static int material_dynamic_primary40 = 2131100640;
	public static int material_dynamic_primary50 = 2131100641;
	public static int material_dynamic_primary60 = 2131100642;
	public static int material_dynamic_primary70 = 2131100643;
	public static int material_dynamic_primary80 = 2131100644;
	public static int material_dynamic_primary90 = 2131100645;
	public static int material_dynamic_primary95 = 2131100646;
	public static int material_dynamic_primary99 = 2131100647;
	public static int material_dynamic_secondary0 = 2131100648;
	public static int material_dynamic_secondary10 = 2131100649;
	public static int material_dynamic_secondary100 = 2131100650;
	public static int material_dynamic_secondary20 = 2131100651;
	public static int material_dynamic_secondary30 = 2131100652;
	public static int material_dynamic_secondary40 = 2131100653;
	public static int material_dynamic_secondary50 = 2131100654;
	public static int material_dynamic_secondary60 = 2131100655;
	public static int material_dynamic_secondary70 = 2131100656;
	public static int material_dynamic_secondary80 = 2131100657;
	public static int material_dynamic_secondary90 = 2131100658;
	public static int material_dynamic_secondary95 = 2131100659;
	public static int material_dynamic_secondary99 = 2131100660;
	public static int material_dynamic_tertiary0 = 2131100661;
	public static int material_dynamic_tertiary10 = 2131100662;
	public static int material_dynamic_tertiary100 = 2131100663;
	public static int material_dynamic_tertiary20 = 2131100664;
	public static int material_dynamic_tertiary30 = 2131100665;
	public static int material_dynamic_tertiary40 = 2131100666;
	public static int material_dynamic_tertiary50 = 2131100667;
	public static int material_dynamic_tertiary60 = 2131100668;
	public static int material_dynamic_tertiary70 = 2131100669;
	public static int material_dynamic_tertiary80 = 2131100670;
	public static int material_dynamic_tertiary90 = 2131100671;
	public static int material_dynamic_tertiary95 = 2131100672;
	public static int material_dynamic_tertiary99 = 2131100673;
	/**
	 * material_grey_ suffixes sort as text, so material_grey_50 at 2131100676 lands between
	 * material_grey_300 at 2131100675 and material_grey_600 at 2131100677.
	 */
	public static int material_grey_100 = 2131100674;
	public static int material_grey_300 = 2131100675;
	public static int material_grey_50 = 2131100676;
	public static int material_grey_600 = 2131100677;
	public static int material_grey_800 = 2131100678;
	public static int material_grey_850 = 2131100679;
	public static int material_grey_900 = 2131100680;
	/**
	 * Four material_harmonized_color_ names, 2131100681 to 2131100684, then nine material_on_
	 * names grouped by background, primary and surface.
	 */
	public static int material_harmonized_color_error = 2131100681;
	public static int material_harmonized_color_error_container = 2131100682;
	public static int material_harmonized_color_on_error = 2131100683;
	public static int material_harmonized_color_on_error_container = 2131100684;
	public static int material_on_background_disabled = 2131100685;
	public static int material_on_background_emphasis_high_type = 2131100686;
	public static int material_on_background_emphasis_medium = 2131100687;
	public static int material_on_primary_disabled = 2131100688;
	public static int material_on_primary_emphasis_high_type = 2131100689;
	public static int material_on_primary_emphasis_medium = 2131100690;
	public static int material_on_surface_disabled = 2131100691;
	public static int material_on_surface_emphasis_high_type = 2131100692;
	public static int material_on_surface_emphasis_medium = 2131100693;
	/**
	 * material_on_surface_stroke holds 2131100694 after the three on_surface emphasis names,
	 * because "stroke" sorts after "emphasis".
	 */
	public static int material_on_surface_stroke = 2131100694;
	/**
	 * The double underscore in material_personalized__highlighted_text puts it and its _inverse
	 * form at 2131100695 and 2131100696, before material_personalized_color_background at
	 * 2131100697.
	 */
	public static int material_personalized__highlighted_text = 2131100695;
	public static int material_personalized__highlighted_text_inverse = 2131100696;
	/**
	 * The material_personalized_color_ names run 2131100697 to 2131100742 in alphabetical order of
	 * their suffixes.
	 */
	public static int material_personalized_color_background = 2131100697;
	public static int material_personalized_color_control_activated = 2131100698;
	public static int material_personalized_color_control_highlight = 2131100699;
	public static int material_personalized_color_control_normal = 2131100700;
	public static int material_personalized_color_error = 2131100701;
	public static int material_personalized_color_error_container = 2131100702;
	public static int material_personalized_color_on_background = 2131100703;
	public static int material_personalized_color_on_error = 2131100704;
	public static int material_personalized_color_on_error_container = 2131100705;
	public static int material_personalized_color_on_primary = 2131100706;
	public static int material_personalized_color_on_primary_container = 2131100707;
	public static int material_personalized_color_on_secondary = 2131100708;
	public static int material_personalized_color_on_secondary_container = 2131100709;
	public static int material_personalized_color_on_surface = 2131100710;
	public static int material_personalized_color_on_surface_inverse = 2131100711;
	public static int material_personalized_color_on_surface_variant = 2131100712;
	public static int material_personalized_color_on_tertiary = 2131100713;
	public static int material_personalized_color_on_tertiary_container = 2131100714;
	public static int material_personalized_color_outline = 2131100715;
	public static int material_personalized_color_outline_variant = 2131100716;
	public static int material_personalized_color_primary = 2131100717;
	public static int material_personalized_color_primary_container = 2131100718;
	public static int material_personalized_color_primary_inverse = 2131100719;
	public static int material_personalized_color_primary_text = 2131100720;
	public static int material_personalized_color_primary_text_inverse = 2131100721;
	public static int material_personalized_color_secondary = 2131100722;
	public static int material_personalized_color_secondary_container = 2131100723;
	public static int material_personalized_color_secondary_text = 2131100724;
	public static int material_personalized_color_secondary_text_inverse = 2131100725;
	public static int material_personalized_color_surface = 2131100726;
	public static int material_personalized_color_surface_bright = 2131100727;
	public static int material_personalized_color_surface_container = 2131100728;
	public static int material_personalized_color_surface_container_high = 2131100729;
	public static int material_personalized_color_surface_container_highest = 2131100730;
	public static int material_personalized_color_surface_container_low = 2131100731;
	public static int material_personalized_color_surface_container_lowest = 2131100732;
	public static int material_personalized_color_surface_dim = 2131100733;
	public static int material_personalized_color_surface_inverse = 2131100734;
	public static int material_personalized_color_surface_variant = 2131100735;
	public static int material_personalized_color_tertiary = 2131100736;
	public static int material_personalized_color_tertiary_container = 2131100737;
	/**
	 * The material_personalized_color_text_ names come last among the color_ names because "text"
	 * sorts after "tertiary".
	 */
	public static int material_personalized_color_text_hint_foreground_inverse = 2131100738;
	public static int material_personalized_color_text_primary_inverse = 2131100739;
	public static int material_personalized_color_text_primary_inverse_disable_only = 2131100740;
	public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100741;
	public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100742;
	/**
	 * The four trailing material_personalized_ names, 2131100743 to 2131100746, carry no color_
	 * segment, so they sort after every color_ name: 'h' and 'p' both follow 'c'.
	 */
	public static int material_personalized_hint_foreground = 2131100743;
	public static int material_personalized_hint_foreground_inverse = 2131100744;
	public static int material_personalized_primary_inverse_text_disable_only = 2131100745;
	public static int material_personalized_primary_text_disable_only = 2131100746;
	/**
	 * Six material_slider_ names, 2131100747 to 2131100752, and five material_timepicker_ names,
	 * 2131100753 to 2131100757, close the material_ range.
	 */
	public static int material_slider_active_tick_marks_color = 2131100747;
	public static int material_slider_active_track_color = 2131100748;
	public static int material_slider_halo_color = 2131100749;
	public static int material_slider_inactive_tick_marks_color = 2131100750;
	public static int material_slider_inactive_track_color = 2131100751;
	public static int material_slider_thumb_color = 2131100752;
	public static int material_timepicker_button_background = 2131100753;
	public static int material_timepicker_button_stroke = 2131100754;
	public static int material_timepicker_clock_text_color = 2131100755;
	public static int material_timepicker_clockface = 2131100756;
	public static int material_timepicker_modebutton_tint = 2131100757;
	/**
	 * The mtrl_ names take 2131100758 to 2131100812, 55 consecutive numbers, beginning with the
	 * eight mtrl_btn_ names.
	 */
	public static int mtrl_btn_bg_color_selector = 2131100758;
	public static int mtrl_btn_ripple_color = 2131100759;
	public static int mtrl_btn_stroke_color_selector = 2131100760;
	public static int mtrl_btn_text_btn_bg_color_selector = 2131100761;
	public static int mtrl_btn_text_btn_ripple_color = 2131100762;
	public static int mtrl_btn_text_color_disabled = 2131100763;
	public static int mtrl_btn_text_color_selector = 2131100764;
	public static int mtrl_btn_transparent_bg_color = 2131100765;
	public static int mtrl_calendar_item_stroke_color = 2131100766;
	public static int mtrl_calendar_selected_range = 2131100767;
	public static int mtrl_card_view_foreground = 2131100768;
	public static int mtrl_card_view_ripple = 2131100769;
	public static int mtrl_chip_background_color = 2131100770;
	public static int mtrl_chip_close_icon_tint = 2131100771;
	public static int mtrl_chip_surface_color = 2131100772;
	public static int mtrl_chip_text_color = 2131100773;
	public static int mtrl_choice_chip_background_color = 2131100774;
	public static int mtrl_choice_chip_ripple_color = 2131100775;
	public static int mtrl_choice_chip_text_color = 2131100776;
	public static int mtrl_error = 2131100777;
	public static int mtrl_fab_bg_color_selector = 2131100778;
	public static int mtrl_fab_icon_text_color_selector = 2131100779;
	public static int mtrl_fab_ripple_color = 2131100780;
	public static int mtrl_filled_background_color = 2131100781;
	public static int mtrl_filled_icon_tint = 2131100782;
	public static int mtrl_filled_stroke_color = 2131100783;
	public static int mtrl_indicator_text_color = 2131100784;
	/**
	 * The mtrl_navigation_ names put the four bar names first, colored before plain, then the
	 * three item names, at 2131100785 to 2131100791.
	 */
	public static int mtrl_navigation_bar_colored_item_tint = 2131100785;
	public static int mtrl_navigation_bar_colored_ripple_color = 2131100786;
	public static int mtrl_navigation_bar_item_tint = 2131100787;
	public static int mtrl_navigation_bar_ripple_color = 2131100788;
	public static int mtrl_navigation_item_background_color = 2131100789;
	public static int mtrl_navigation_item_icon_tint = 2131100790;
	public static int mtrl_navigation_item_text_color = 2131100791;
	public static int mtrl_on_primary_text_btn_text_color_selector = 2131100792;
	public static int mtrl_on_surface_ripple_color = 2131100793;
	public static int mtrl_outlined_icon_tint = 2131100794;
	public static int mtrl_outlined_stroke_color = 2131100795;
	public static int mtrl_popupmenu_overlay_color = 2131100796;
	public static int mtrl_scrim_color = 2131100797;
	/**
	 * The four mtrl_switch_ names hold 2131100798 to 2131100801: thumb_icon_tint sorts before
	 * thumb_tint because 'i' precedes 't'.
	 */
	public static int mtrl_switch_thumb_icon_tint = 2131100798;
	public static int mtrl_switch_thumb_tint = 2131100799;
	public static int mtrl_switch_track_decoration_tint = 2131100800;
	public static int mtrl_switch_track_tint = 2131100801;
	public static int mtrl_tabs_colored_ripple_color = 2131100802;
	public static int mtrl_tabs_icon_color_selector = 2131100803;
	public static int mtrl_tabs_icon_color_selector_colored = 2131100804;
	public static int mtrl_tabs_legacy_text_color_selector = 2131100805;
	public static int mtrl_tabs_ripple_color = 2131100806;
	public static int mtrl_text_btn_text_color_selector = 2131100807;
	/**
	 * The five mtrl_textinput_ names end the mtrl_ range at 2131100812.
	 */
	public static int mtrl_textinput_default_box_stroke_color = 2131100808;
	public static int mtrl_textinput_disabled_color = 2131100809;
	public static int mtrl_textinput_filled_box_default_background_color = 2131100810;
	public static int mtrl_textinput_focused_box_stroke_color = 2131100811;
	public static int mtrl_textinput_hovered_box_stroke_color = 2131100812;
	/**
	 * The four notification_ names hold 2131100813 to 2131100816.
	 */
	public static int notification_action_color_filter = 2131100813;
	public static int notification_bg_selector = 2131100814;
	public static int notification_icon_bg_color = 2131100815;
	public static int notification_material_background_media_default_color = 2131100816;
	/**
	 * The 22 paint names take 2131100817 to 2131100838 in text order of their suffixes: paint1,
	 * then paint10 to paint19 at 2131100818 to 2131100827.
	 */
	public static int paint1 = 2131100817;
	public static int paint10 = 2131100818;
	public static int paint11 = 2131100819;
	public static int paint12 = 2131100820;
	public static int paint13 = 2131100821;
	public static int paint14 = 2131100822;
	public static int paint15 = 2131100823;
	public static int paint16 = 2131100824;
	public static int paint17 = 2131100825;
	public static int paint18 = 2131100826;
	public static int paint19 = 2131100827;
	/**
	 * paint2 holds 2131100828, eleven above paint1; paint20 to paint22 follow at 2131100829 to
	 * 2131100831.
	 */
	public static int paint2 = 2131100828;
	public static int paint20 = 2131100829;
	public static int paint21 = 2131100830;
	public static int paint22 = 2131100831;
	/**
	 * paint3 to paint9 take 2131100832 to 2131100838, ending the series.
	 */
	public static int paint3 = 2131100832;
	public static int paint4 = 2131100833;
	public static int paint5 = 2131100834;
	public static int paint6 = 2131100835;
	public static int paint7 = 2131100836;
	public static int paint8 = 2131100837;
	public static int paint9 = 2131100838;
	/**
	 * personaColorPrimary holds 2131100844, so the five numbers 2131100839 to 2131100843 after
	 * paint9 belong to no field.
	 */
	public static int personaColorPrimary = 2131100844;
	/**
	 * primary_dark_material_dark holds 2131100855, skipping ten numbers, 2131100845 to 2131100854,
	 * after personaColorPrimary. The eight primary_ names then run to 2131100862 in dark/light
	 * pairs.
	 */
	public static int primary_dark_material_dark = 2131100855;
	public static int primary_dark_material_light = 2131100856;
	public static int primary_material_dark = 2131100857;
	public static int primary_material_light = 2131100858;
	public static int primary_text_default_material_dark = 2131100859;
	public static int primary_text_default_material_light = 2131100860;
	public static int primary_text_disabled_material_dark = 2131100861;
	public static int primary_text_disabled_material_light = 2131100862;
	/**
	 * The ripple_material pair holds 2131100863 and 2131100864.
	 */
	public static int ripple_material_dark = 2131100863;
	public static int ripple_material_light = 2131100864;
	/**
	 * secondaryText at 2131100865 sorts before secondary_text_default_material_dark at 2131100866
	 * because capital 'T' (84) ranks below '_' (95).
	 */
	public static int secondaryText = 2131100865;
	public static int secondary_text_default_material_dark = 2131100866;
	public static int secondary_text_default_material_light = 2131100867;
	public static int secondary_text_disabled_material_dark = 2131100868;
	public static int secondary_text_disabled_material_light = 2131100869;
	/**
	 * Six switch_thumb_ names, 2131100870 to 2131100875, ordered disabled, material, normal.
	 */
	public static int switch_thumb_disabled_material_dark = 2131100870;
	public static int switch_thumb_disabled_material_light = 2131100871;
	public static int switch_thumb_material_dark = 2131100872;
	public static int switch_thumb_material_light = 2131100873;
	public static int switch_thumb_normal_material_dark = 2131100874;
	public static int switch_thumb_normal_material_light = 2131100875;
	/**
	 * text_radio_button_color holds 2131100876, and tooltip_background_dark follows at 2131100878,
	 * so 2131100877 belongs to no field.
	 */
	public static int text_radio_button_color = 2131100876;
	public static int tooltip_background_dark = 2131100878;
	public static int tooltip_background_light = 2131100879;
	/**
	 * The two vector_tint_ names hold 2131100880 and 2131100881.
	 */
	public static int vector_tint_color = 2131100880;
	public static int vector_tint_theme_color = 2131100881;
	/**
	 * white holds 2131100882, a different number from colorWhite at 2131099846, exo_white at
	 * 2131099930 and m3_ref_palette_white at 2131100365, so choosing among similar names changes
	 * the value passed on.
	 */
	public static int white = 2131100882;
	/**
	 * white_transparent holds 2131100883, the highest value in the class.
	 */
	public static int white_transparent = 2131100883;
}
