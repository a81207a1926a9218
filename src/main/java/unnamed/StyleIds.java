/*
 * Maps names to fixed integer identifiers, which the names tie to styles, themes, overlays and
 * text appearances. The class has only field declarations and no methods, and other code reads a
 * value as StyleIds.<name>. The static initializer assigns the literals when the class is first
 * used. None of the fields is final, so any code can overwrite one and every later reader sees the
 * change. None is a compile-time constant either, so no field can serve as a switch case label or
 * an annotation element. Declarations run in case-sensitive name order, but the numbers follow an
 * order in which the underscore comes first, so adjacent lines need not hold adjacent numbers.
 */
package unnamed;

/**
 * The class is abstract although it declares no abstract method, so `new StyleIds()` does not
 * compile. The compiler still supplies a public no-argument constructor, so a subclass can be
 * declared, and it would reach the same static fields through its own name. Every field below is
 * static, so no instance carries any state, and all readers share the one copy held by the loaded
 * class.
 */
public abstract class StyleIds {

    /**
     * This field holds the smallest value in the class, 2132017152, and the last field holds the
     * largest, 2132018875. The 1682 declarations therefore span 1723 numbers. The headroom below
     * the int maximum is 2147483647 - 2132018875 = 15464772, so adding more than that to any value
     * here wraps to a negative number. The twelve declarations from here to
     * Animation_MaterialComponents_BottomSheetDialog take 2132017152 through 2132017163.
     */
    public static int AccentAlertDialog = 2132017152;
    public static int AlertDialog_AppCompat = 2132017153;
    public static int AlertDialog_AppCompat_Light = 2132017154;
    /**
     * The three Animation_AppCompat_ names take 2132017155 to 2132017157. The
     * Animation_Material3_SideSheetDialog trio takes 2132017160 to 2132017162, with the bare name
     * one below its _Left and _Right forms. In both orderings a shorter name sorts just ahead of
     * the longer names that extend it with an underscore and more text.
     */
    public static int Animation_AppCompat_Dialog = 2132017155;
    public static int Animation_AppCompat_DropDownUp = 2132017156;
    public static int Animation_AppCompat_Tooltip = 2132017157;
    public static int Animation_Design_BottomSheetDialog = 2132017158;
    public static int Animation_Material3_BottomSheetDialog = 2132017159;
    public static int Animation_Material3_SideSheetDialog = 2132017160;
    public static int Animation_Material3_SideSheetDialog_Left = 2132017161;
    public static int Animation_Material3_SideSheetDialog_Right = 2132017162;
    public static int Animation_MaterialComponents_BottomSheetDialog = 2132017163;
    /**
     * BaseAppTheme holds 2132017453, far above the 2132017165 of Base_AlertDialog_AppCompat, which
     * is declared just after it. The declarations put "BaseA" before "Base_" because an uppercase
     * letter sorts before the underscore. The numbering does the reverse and lets the Base_ names
     * finish first: the last of them, Base_Widget_MaterialComponents_TextView, holds 2132017452,
     * one below this field.
     */
    public static int BaseAppTheme = 2132017453;
    /**
     * BaseBottomSheetDialog and BaseBottomSheetDialog_Transparent continue the numbers right after
     * BaseAppTheme, at 2132017454 and 2132017455. BottomSheet then picks up at 2132017456, so this
     * small group sits between the Base_ names and the B-names that follow them.
     */
    public static int BaseBottomSheetDialog = 2132017454;
    public static int BaseBottomSheetDialog_Transparent = 2132017455;
    /**
     * The value resumes at 2132017165, two above the 2132017163 that ends the Animation_ names.
     * The numbers are therefore not a running count of declarations, and code must read the field
     * it needs rather than add an offset to a neighbour.
     */
    public static int Base_AlertDialog_AppCompat = 2132017165;
    public static int Base_AlertDialog_AppCompat_Light = 2132017166;
    public static int Base_Animation_AppCompat_Dialog = 2132017167;
    public static int Base_Animation_AppCompat_DropDownUp = 2132017168;
    public static int Base_Animation_AppCompat_Tooltip = 2132017169;
    public static int Base_CardView = 2132017170;
    /**
     * Base_DialogWindowTitleBackground_AppCompat holds 2132017172 but is declared before
     * Base_DialogWindowTitle_AppCompat, which holds 2132017171. The two names part at "B" against
     * "_". The declarations put "B" first, while the numbers put "_" first, so the shorter Title_
     * name gets the lower value.
     */
    public static int Base_DialogWindowTitleBackground_AppCompat = 2132017172;
    public static int Base_DialogWindowTitle_AppCompat = 2132017171;
    /**
     * The three Base_MaterialAlertDialog_MaterialComponents_Title_ fields take 2132017173 to
     * 2132017175, with suffixes Icon, Panel and Text. Both orderings agree here, because no
     * underscore decides between those suffixes.
     */
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017173;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017174;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017175;
    /**
     * The Base_TextAppearance_ names start here: 52 declarations from 2132017176 to 2132017227,
     * rising by one per line. For example, Base_TextAppearance_AppCompat_Title holds 2132017201,
     * which is 25 declarations and 25 numbers after this field. No name in the run decides its
     * place against a neighbour by a letter-versus-underscore comparison, so the two orders
     * coincide.
     */
    public static int Base_TextAppearance_AppCompat = 2132017176;
    public static int Base_TextAppearance_AppCompat_Body1 = 2132017177;
    public static int Base_TextAppearance_AppCompat_Body2 = 2132017178;
    public static int Base_TextAppearance_AppCompat_Button = 2132017179;
    public static int Base_TextAppearance_AppCompat_Caption = 2132017180;
    public static int Base_TextAppearance_AppCompat_Display1 = 2132017181;
    public static int Base_TextAppearance_AppCompat_Display2 = 2132017182;
    public static int Base_TextAppearance_AppCompat_Display3 = 2132017183;
    public static int Base_TextAppearance_AppCompat_Display4 = 2132017184;
    public static int Base_TextAppearance_AppCompat_Headline = 2132017185;
    public static int Base_TextAppearance_AppCompat_Inverse = 2132017186;
    public static int Base_TextAppearance_AppCompat_Large = 2132017187;
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132017188;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017189;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017190;
    public static int Base_TextAppearance_AppCompat_Medium = 2132017191;
    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017192;
    public static int Base_TextAppearance_AppCompat_Menu = 2132017193;
    public static int Base_TextAppearance_AppCompat_SearchResult = 2132017194;
    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017195;
    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017196;
    public static int Base_TextAppearance_AppCompat_Small = 2132017197;
    public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132017198;
    public static int Base_TextAppearance_AppCompat_Subhead = 2132017199;
    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017200;
    public static int Base_TextAppearance_AppCompat_Title = 2132017201;
    public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132017202;
    public static int Base_TextAppearance_AppCompat_Tooltip = 2132017203;
    /**
     * Each _Inverse variant in this stretch sits one above its plain form. ActionBar_Subtitle
     * holds 2132017205 and ActionBar_Subtitle_Inverse holds 2132017206, then ActionBar_Title and
     * its _Inverse form hold 2132017207 and 2132017208. A name sorts just ahead of the longer
     * names that extend it with an underscore.
     */
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017204;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017205;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017206;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017207;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017208;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017209;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017210;
    /**
     * Widget_Button holds 2132017211, and its _Borderless_Colored, _Colored and _Inverse forms
     * follow at 2132017212 to 2132017214. Their suffixes stay in alphabetical order, so the
     * declarations and the numbers line up one for one.
     */
    public static int Base_TextAppearance_AppCompat_Widget_Button = 2132017211;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017212;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017213;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017214;
    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017215;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017216;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017217;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017218;
    public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132017219;
    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017220;
    /**
     * The Material3 and MaterialComponents text appearances sit next to each other at 2132017221
     * and 2132017222. Both orders compare the digit "3" against the letter "C", and the digit
     * sorts first in each, so Material3 precedes MaterialComponents in both.
     */
    public static int Base_TextAppearance_Material3_Search = 2132017221;
    public static int Base_TextAppearance_MaterialComponents_Button = 2132017222;
    public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132017223;
    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017224;
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017225;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017226;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017227;
    /**
     * Base_ThemeOverlay_AppCompat holds 2132017281 but is declared before Base_Theme_AppCompat,
     * which holds 2132017228. "ThemeO" precedes "Theme_" among the declarations. The numbering
     * gives every Base_Theme_ name 2132017228 through 2132017280 first and starts the overlays at
     * this field.
     */
    public static int Base_ThemeOverlay_AppCompat = 2132017281;
    public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132017282;
    public static int Base_ThemeOverlay_AppCompat_Dark = 2132017283;
    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017284;
    public static int Base_ThemeOverlay_AppCompat_Dialog = 2132017285;
    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017286;
    public static int Base_ThemeOverlay_AppCompat_Light = 2132017287;
    /**
     * Base_ThemeOverlay_Material3Expressive_Dialog is declared ahead of the five
     * Base_ThemeOverlay_Material3_ fields. It holds 2132017293, one above the last of them,
     * TextInputEditText at 2132017292, because "Material3E" against "Material3_" is decided the
     * opposite way in the two orders.
     */
    public static int Base_ThemeOverlay_Material3Expressive_Dialog = 2132017293;
    public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017288;
    public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017289;
    public static int Base_ThemeOverlay_Material3_Dialog = 2132017290;
    public static int Base_ThemeOverlay_Material3_SideSheetDialog = 2132017291;
    public static int Base_ThemeOverlay_Material3_TextInputEditText = 2132017292;
    /**
     * The MaterialComponents overlays continue from 2132017294 to 2132017298.
     * Dialog_Alert_Framework (2132017296) and Light_Dialog_Alert_Framework (2132017297) keep the
     * same relative order in both lists, since "D" against "L" involves no underscore.
     */
    public static int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017294;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017295;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017296;
    public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017297;
    public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017298;
    /**
     * Base_Theme_AppCompat starts the Base_Theme_ numbers at 2132017228, and they run up to
     * 2132017280. Eighteen Base_ThemeOverlay_ fields with higher numbers are declared above it.
     */
    public static int Base_Theme_AppCompat = 2132017228;
    public static int Base_Theme_AppCompat_CompactMenu = 2132017229;
    public static int Base_Theme_AppCompat_Dialog = 2132017230;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge is declared right after Dialog but holds 2132017234.
     * That is above Dialog_Alert (2132017231), Dialog_FixedSize (2132017232) and Dialog_MinWidth
     * (2132017233), all declared after it. The Dialog_ names come first in the numbering, while
     * "DialogW" comes first among the declarations.
     */
    public static int Base_Theme_AppCompat_DialogWhenLarge = 2132017234;
    public static int Base_Theme_AppCompat_Dialog_Alert = 2132017231;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132017232;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132017233;
    public static int Base_Theme_AppCompat_Light = 2132017235;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132017236;
    public static int Base_Theme_AppCompat_Light_Dialog = 2132017237;
    /**
     * The Light_ themes repeat that shape one step higher. Light_Dialog holds 2132017237, then
     * Light_Dialog_Alert, _FixedSize and _MinWidth take 2132017238 to 2132017240.
     * Light_DialogWhenLarge holds 2132017241, although it is declared before those three.
     */
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017241;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017238;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017239;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017240;
    /**
     * Base_Theme_Material3Expressive_Dark holds 2132017254 but is declared before
     * Base_Theme_Material3_Dark, which holds 2132017242. The eight Material3Expressive themes take
     * 2132017254 to 2132017261, after the twelve Material3_ themes at 2132017242 to 2132017253,
     * reversing their declared order.
     */
    public static int Base_Theme_Material3Expressive_Dark = 2132017254;
    public static int Base_Theme_Material3Expressive_Dark_Dialog = 2132017255;
    /**
     * Among the Material3Expressive dark themes, DialogWhenLarge (2132017257) is declared before
     * Dialog_FixedSize (2132017256). The light pair below repeats this with 2132017261 and
     * 2132017260.
     */
    public static int Base_Theme_Material3Expressive_Dark_DialogWhenLarge = 2132017257;
    public static int Base_Theme_Material3Expressive_Dark_Dialog_FixedSize = 2132017256;
    public static int Base_Theme_Material3Expressive_Light = 2132017258;
    public static int Base_Theme_Material3Expressive_Light_Dialog = 2132017259;
    public static int Base_Theme_Material3Expressive_Light_DialogWhenLarge = 2132017261;
    public static int Base_Theme_Material3Expressive_Light_Dialog_FixedSize = 2132017260;
    /**
     * This field starts the six Material3 dark themes at 2132017242. The group ends with
     * SideSheetDialog at 2132017247, which follows DialogWhenLarge in both orders because "S"
     * sorts after "D" with no underscore involved.
     */
    public static int Base_Theme_Material3_Dark = 2132017242;
    public static int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017243;
    public static int Base_Theme_Material3_Dark_Dialog = 2132017244;
    public static int Base_Theme_Material3_Dark_DialogWhenLarge = 2132017246;
    public static int Base_Theme_Material3_Dark_Dialog_FixedSize = 2132017245;
    public static int Base_Theme_Material3_Dark_SideSheetDialog = 2132017247;
    public static int Base_Theme_Material3_Light = 2132017248;
    public static int Base_Theme_Material3_Light_BottomSheetDialog = 2132017249;
    public static int Base_Theme_Material3_Light_Dialog = 2132017250;
    public static int Base_Theme_Material3_Light_DialogWhenLarge = 2132017252;
    public static int Base_Theme_Material3_Light_Dialog_FixedSize = 2132017251;
    public static int Base_Theme_Material3_Light_SideSheetDialog = 2132017253;
    /**
     * There are 19 Base_Theme_MaterialComponents_ declarations, starting here at 2132017262 and
     * ending at Light_Dialog_MinWidth, 2132017279. The group's largest value, 2132017280, belongs
     * to Light_DialogWhenLarge, which is declared earlier in the group.
     */
    public static int Base_Theme_MaterialComponents = 2132017262;
    public static int Base_Theme_MaterialComponents_Bridge = 2132017263;
    public static int Base_Theme_MaterialComponents_CompactMenu = 2132017264;
    public static int Base_Theme_MaterialComponents_Dialog = 2132017265;
    /**
     * Base_Theme_MaterialComponents_DialogWhenLarge holds 2132017270. It is declared before
     * Dialog_Alert, Dialog_Bridge, Dialog_FixedSize and Dialog_MinWidth, which take 2132017266 to
     * 2132017269.
     */
    public static int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017270;
    public static int Base_Theme_MaterialComponents_Dialog_Alert = 2132017266;
    public static int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017267;
    public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017268;
    public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017269;
    public static int Base_Theme_MaterialComponents_Light = 2132017271;
    public static int Base_Theme_MaterialComponents_Light_Bridge = 2132017272;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017273;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017274;
    public static int Base_Theme_MaterialComponents_Light_Dialog = 2132017275;
    /**
     * Light_DialogWhenLarge holds 2132017280, the highest Base_Theme_ number. The four
     * Light_Dialog_ variants declared after it hold 2132017276 to 2132017279.
     */
    public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017280;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017276;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017277;
    public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017278;
    public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017279;
    /**
     * The five Base_V14_ThemeOverlay_ fields take 2132017316 to 2132017320 but are declared before
     * the Base_V14_Theme_ fields, which take 2132017299 to 2132017315. This is the same "ThemeO"
     * against "Theme_" reversal seen for the unversioned Base_ names.
     */
    public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017316;
    public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132017317;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017318;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017319;
    public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017320;
    /**
     * The 17 Base_V14_Theme_ declarations start here at 2132017299 and end at Light_Dialog_Bridge,
     * 2132017315. They form a span of 17 numbers.
     */
    public static int Base_V14_Theme_Material3_Dark = 2132017299;
    public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017300;
    public static int Base_V14_Theme_Material3_Dark_Dialog = 2132017301;
    public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132017302;
    public static int Base_V14_Theme_Material3_Light = 2132017303;
    public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017304;
    public static int Base_V14_Theme_Material3_Light_Dialog = 2132017305;
    public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132017306;
    public static int Base_V14_Theme_MaterialComponents = 2132017307;
    public static int Base_V14_Theme_MaterialComponents_Bridge = 2132017308;
    public static int Base_V14_Theme_MaterialComponents_Dialog = 2132017309;
    public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017310;
    public static int Base_V14_Theme_MaterialComponents_Light = 2132017311;
    public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017312;
    public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017313;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017314;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017315;
    /**
     * Base_V14_Widget_MaterialComponents_AutoCompleteTextView holds 2132017321, directly after the
     * V14 overlays. "Widget" follows both "Theme" and "ThemeOverlay" in each order, because its
     * first letter already decides the comparison.
     */
    public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017321;
    /**
     * The Base_V21_ThemeOverlay_ fields hold 2132017330 to 2132017332 but are declared before the
     * eight Base_V21_Theme_ fields at 2132017322 to 2132017329.
     */
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017330;
    public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017331;
    public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132017332;
    public static int Base_V21_Theme_AppCompat = 2132017322;
    public static int Base_V21_Theme_AppCompat_Dialog = 2132017323;
    public static int Base_V21_Theme_AppCompat_Light = 2132017324;
    public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132017325;
    public static int Base_V21_Theme_MaterialComponents = 2132017326;
    public static int Base_V21_Theme_MaterialComponents_Dialog = 2132017327;
    public static int Base_V21_Theme_MaterialComponents_Light = 2132017328;
    public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017329;
    /**
     * The V22, V23, V24, V26 and V28 names take 2132017333 to 2132017345 in the same order in both
     * lists, since digits compare the same way in each. The V26 group adds
     * Base_V26_Widget_AppCompat_Toolbar at 2132017343, after its two themes.
     */
    public static int Base_V22_Theme_AppCompat = 2132017333;
    public static int Base_V22_Theme_AppCompat_Light = 2132017334;
    public static int Base_V23_Theme_AppCompat = 2132017335;
    public static int Base_V23_Theme_AppCompat_Light = 2132017336;
    public static int Base_V24_Theme_Material3_Dark = 2132017337;
    public static int Base_V24_Theme_Material3_Dark_Dialog = 2132017338;
    public static int Base_V24_Theme_Material3_Light = 2132017339;
    public static int Base_V24_Theme_Material3_Light_Dialog = 2132017340;
    public static int Base_V26_Theme_AppCompat = 2132017341;
    public static int Base_V26_Theme_AppCompat_Light = 2132017342;
    public static int Base_V26_Widget_AppCompat_Toolbar = 2132017343;
    public static int Base_V28_Theme_AppCompat = 2132017344;
    public static int Base_V28_Theme_AppCompat_Light = 2132017345;
    /**
     * The V7 names are declared after V28 because "7" sorts after "2", and their numbers are
     * higher too. Base_V7_ThemeOverlay_AppCompat_Dialog holds 2132017350 but is declared before
     * the four Base_V7_Theme_ fields at 2132017346 to 2132017349.
     */
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017350;
    public static int Base_V7_Theme_AppCompat = 2132017346;
    public static int Base_V7_Theme_AppCompat_Dialog = 2132017347;
    public static int Base_V7_Theme_AppCompat_Light = 2132017348;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132017349;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017351;
    public static int Base_V7_Widget_AppCompat_EditText = 2132017352;
    public static int Base_V7_Widget_AppCompat_Toolbar = 2132017353;
    /**
     * The 58 Base_Widget_AppCompat_ declarations start here at 2132017354 and end at
     * Toolbar_Button_Navigation, 2132017411.
     */
    public static int Base_Widget_AppCompat_ActionBar = 2132017354;
    public static int Base_Widget_AppCompat_ActionBar_Solid = 2132017355;
    public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132017356;
    public static int Base_Widget_AppCompat_ActionBar_TabText = 2132017357;
    public static int Base_Widget_AppCompat_ActionBar_TabView = 2132017358;
    public static int Base_Widget_AppCompat_ActionButton = 2132017359;
    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017360;
    public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132017361;
    public static int Base_Widget_AppCompat_ActionMode = 2132017362;
    public static int Base_Widget_AppCompat_ActivityChooserView = 2132017363;
    public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132017364;
    public static int Base_Widget_AppCompat_Button = 2132017365;
    /**
     * Base_Widget_AppCompat_ButtonBar (2132017371) and ButtonBar_AlertDialog (2132017372) are
     * declared before the Button_ variants. Those variants, from Button_Borderless to
     * Button_Small, take 2132017366 to 2132017370.
     */
    public static int Base_Widget_AppCompat_ButtonBar = 2132017371;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017372;
    public static int Base_Widget_AppCompat_Button_Borderless = 2132017366;
    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017367;
    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017368;
    public static int Base_Widget_AppCompat_Button_Colored = 2132017369;
    public static int Base_Widget_AppCompat_Button_Small = 2132017370;
    /**
     * The three CompoundButton styles take 2132017373 to 2132017375. They follow ButtonBar in both
     * orders, since "C" comes after "B".
     */
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017373;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017374;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132017375;
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132017376;
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017377;
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017378;
    public static int Base_Widget_AppCompat_EditText = 2132017379;
    public static int Base_Widget_AppCompat_ImageButton = 2132017380;
    /**
     * The Base_Widget_AppCompat_Light_ styles run from 2132017381 to 2132017388.
     * Light_ActionBar_TabText (2132017384) sits directly below TabText_Inverse (2132017385), again
     * because the shorter name precedes its underscore extension.
     */
    public static int Base_Widget_AppCompat_Light_ActionBar = 2132017381;
    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017382;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017383;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017384;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017385;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017386;
    public static int Base_Widget_AppCompat_Light_PopupMenu = 2132017387;
    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017388;
    /**
     * ListMenuView (2132017389), ListPopupWindow (2132017390) and ListView (2132017391) keep the
     * same order in both lists. ListView_DropDown and ListView_Menu follow at 2132017392 and
     * 2132017393.
     */
    public static int Base_Widget_AppCompat_ListMenuView = 2132017389;
    public static int Base_Widget_AppCompat_ListPopupWindow = 2132017390;
    public static int Base_Widget_AppCompat_ListView = 2132017391;
    public static int Base_Widget_AppCompat_ListView_DropDown = 2132017392;
    public static int Base_Widget_AppCompat_ListView_Menu = 2132017393;
    public static int Base_Widget_AppCompat_PopupMenu = 2132017394;
    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017395;
    public static int Base_Widget_AppCompat_PopupWindow = 2132017396;
    public static int Base_Widget_AppCompat_ProgressBar = 2132017397;
    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017398;
    public static int Base_Widget_AppCompat_RatingBar = 2132017399;
    public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132017400;
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132017401;
    public static int Base_Widget_AppCompat_SearchView = 2132017402;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017403;
    public static int Base_Widget_AppCompat_SeekBar = 2132017404;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017405;
    public static int Base_Widget_AppCompat_Spinner = 2132017406;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017407;
    public static int Base_Widget_AppCompat_TextView = 2132017408;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017409;
    public static int Base_Widget_AppCompat_Toolbar = 2132017410;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017411;
    /**
     * Base_Widget_Design_TabLayout holds 2132017412, the only Design entry among the Base_Widget_
     * names. It sits between the last AppCompat value, 2132017411, and the first Material3 value,
     * 2132017413.
     */
    public static int Base_Widget_Design_TabLayout = 2132017412;
    /**
     * The 26 Base_Widget_Material3_ declarations start here at 2132017413 and end at
     * TabLayout_Secondary, 2132017438.
     */
    public static int Base_Widget_Material3_ActionBar_Solid = 2132017413;
    public static int Base_Widget_Material3_ActionMode = 2132017414;
    public static int Base_Widget_Material3_BottomNavigationView = 2132017415;
    public static int Base_Widget_Material3_CardView = 2132017416;
    public static int Base_Widget_Material3_Chip = 2132017417;
    public static int Base_Widget_Material3_CollapsingToolbar = 2132017418;
    public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132017419;
    public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132017420;
    public static int Base_Widget_Material3_CompoundButton_Switch = 2132017421;
    public static int Base_Widget_Material3_DockedToolbar = 2132017422;
    /**
     * Base_Widget_Material3_ExtendedFloatingActionButton and its _Icon, _Large, _Medium and _Small
     * forms take 2132017423 to 2132017427. The FloatingActionButton set then takes 2132017428 to
     * 2132017431, because "E" sorts before "F".
     */
    public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017423;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017424;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Large = 2132017425;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Medium = 2132017426;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Small = 2132017427;
    public static int Base_Widget_Material3_FloatingActionButton = 2132017428;
    public static int Base_Widget_Material3_FloatingActionButton_Large = 2132017429;
    public static int Base_Widget_Material3_FloatingActionButton_Medium = 2132017430;
    public static int Base_Widget_Material3_FloatingActionButton_Small = 2132017431;
    public static int Base_Widget_Material3_FloatingToolbar = 2132017432;
    public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132017433;
    public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017434;
    public static int Base_Widget_Material3_Snackbar = 2132017435;
    public static int Base_Widget_Material3_TabLayout = 2132017436;
    public static int Base_Widget_Material3_TabLayout_OnSurface = 2132017437;
    public static int Base_Widget_Material3_TabLayout_Secondary = 2132017438;
    /**
     * The 14 Base_Widget_MaterialComponents_ declarations take 2132017439 to 2132017452. The last
     * of them is the value BaseAppTheme continues from.
     */
    public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017439;
    public static int Base_Widget_MaterialComponents_CheckedTextView = 2132017440;
    public static int Base_Widget_MaterialComponents_Chip = 2132017441;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017442;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017443;
    public static int Base_Widget_MaterialComponents_PopupMenu = 2132017444;
    public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017445;
    public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017446;
    public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017447;
    public static int Base_Widget_MaterialComponents_Slider = 2132017448;
    public static int Base_Widget_MaterialComponents_Snackbar = 2132017449;
    public static int Base_Widget_MaterialComponents_TextInputEditText = 2132017450;
    public static int Base_Widget_MaterialComponents_TextInputLayout = 2132017451;
    public static int Base_Widget_MaterialComponents_TextView = 2132017452;
    /**
     * BottomSheet holds 2132017456 and BottomSheetDialog holds 2132017457. BottomSheetTransparent
     * jumps by two to 2132017459.
     */
    public static int BottomSheet = 2132017456;
    public static int BottomSheetDialog = 2132017457;
    public static int BottomSheetTransparent = 2132017459;
    /**
     * Button holds 2132017460, and the Button_ variants declared below start one higher.
     */
    public static int Button = 2132017460;
    /**
     * ButtonContainerPaywallStyle (2132017525) and ButtonContainerStyle (2132017526) are declared
     * before every Button_ name but are numbered after all of them. The last Button_ value is
     * Button_Wide_WhiteMain at 2132017524.
     */
    public static int ButtonContainerPaywallStyle = 2132017525;
    public static int ButtonContainerStyle = 2132017526;
    /**
     * The seven Button_Accent fields take 2132017461 to 2132017467. They are followed by Camera,
     * Demo, Done, Error, Gallery, GoSettings and Gradient at 2132017468 to 2132017474.
     */
    public static int Button_Accent = 2132017461;
    public static int Button_Accent_Change = 2132017462;
    public static int Button_Accent_Mod = 2132017463;
    public static int Button_Accent_Notification = 2132017464;
    public static int Button_Accent_Notify = 2132017465;
    public static int Button_Accent_Pro = 2132017466;
    public static int Button_Accent_Save = 2132017467;
    public static int Button_Camera = 2132017468;
    public static int Button_Demo = 2132017469;
    public static int Button_Done = 2132017470;
    public static int Button_Error = 2132017471;
    public static int Button_Gallery = 2132017472;
    public static int Button_GoSettings = 2132017473;
    public static int Button_Gradient = 2132017474;
    /**
     * Button_Guide rises by two to 2132017476 after Button_Gradient at 2132017474.
     */
    public static int Button_Guide = 2132017476;
    public static int Button_LiveCamera = 2132017477;
    public static int Button_Manage = 2132017478;
    public static int Button_Outline = 2132017479;
    public static int Button_Outline_Guide = 2132017480;
    /**
     * Button_Outline_White jumps from 2132017480 to 2132017483, and Button_Outline_White_Bg
     * follows at 2132017484.
     */
    public static int Button_Outline_White = 2132017483;
    public static int Button_Outline_White_Bg = 2132017484;
    public static int Button_Persona = 2132017485;
    /**
     * Button_Trial holds 2132017504, nineteen above Button_Persona at 2132017485. This is the
     * widest step among the Button_ names.
     */
    public static int Button_Trial = 2132017504;
    /**
     * Button_Violet rises by two to 2132017506. Button_White (2132017507) and Button_Wide
     * (2132017508) follow it.
     */
    public static int Button_Violet = 2132017506;
    public static int Button_White = 2132017507;
    public static int Button_Wide = 2132017508;
    /**
     * Button_Wide_Accent holds 2132017509, and its underscore extensions, NoDisable through
     * Transparent_Round, take 2132017510 to 2132017514.
     */
    public static int Button_Wide_Accent = 2132017509;
    /**
     * Button_Wide_AccentDark is declared before those Accent_ extensions but holds 2132017515.
     * That places it after them in the numbering, because the "D" of Dark loses to the underscore
     * there.
     */
    public static int Button_Wide_AccentDark = 2132017515;
    public static int Button_Wide_Accent_NoDisable = 2132017510;
    public static int Button_Wide_Accent_Rounded = 2132017511;
    public static int Button_Wide_Accent_Rounded_Small = 2132017512;
    public static int Button_Wide_Accent_Transparent = 2132017513;
    public static int Button_Wide_Accent_Transparent_Round = 2132017514;
    /**
     * The Button_Wide_ variants from DarkGray to WhiteMain take 2132017516 to 2132017524, nine
     * declarations in matching order.
     */
    public static int Button_Wide_DarkGray = 2132017516;
    public static int Button_Wide_Discard = 2132017517;
    public static int Button_Wide_Gray = 2132017518;
    public static int Button_Wide_Guide = 2132017519;
    public static int Button_Wide_Red = 2132017520;
    public static int Button_Wide_Round = 2132017521;
    public static int Button_Wide_State = 2132017522;
    public static int Button_Wide_White = 2132017523;
    public static int Button_Wide_WhiteMain = 2132017524;
    /**
     * CardView, CardView_Dark and CardView_Light hold 2132017527 to 2132017529. CardView follows
     * ButtonContainerStyle at 2132017526.
     */
    public static int CardView = 2132017527;
    public static int CardView_Dark = 2132017528;
    public static int CardView_Light = 2132017529;
    /**
     * DefaultButton through EditorAlertDialogStyle, seven declarations, take 2132017530 to
     * 2132017536.
     */
    public static int DefaultButton = 2132017530;
    public static int DialogAnimation = 2132017531;
    public static int DialogWindowTheme = 2132017532;
    public static int EdgeToEdgeFloatingDialogTheme = 2132017533;
    public static int EdgeToEdgeFloatingDialogWindowTheme = 2132017534;
    public static int EditorAlertDialog = 2132017535;
    public static int EditorAlertDialogStyle = 2132017536;
    /**
     * The eight ExoMediaButton declarations take 2132017537 to 2132017544. The bare name is the
     * lowest and VR is the highest.
     */
    public static int ExoMediaButton = 2132017537;
    public static int ExoMediaButton_FastForward = 2132017538;
    public static int ExoMediaButton_Next = 2132017539;
    public static int ExoMediaButton_Pause = 2132017540;
    public static int ExoMediaButton_Play = 2132017541;
    public static int ExoMediaButton_Previous = 2132017542;
    public static int ExoMediaButton_Rewind = 2132017543;
    public static int ExoMediaButton_VR = 2132017544;
    /**
     * The 24 ExoStyledControls declarations take 2132017545 to 2132017568.
     */
    public static int ExoStyledControls = 2132017545;
    public static int ExoStyledControls_Button = 2132017546;
    public static int ExoStyledControls_Button_Bottom = 2132017547;
    public static int ExoStyledControls_Button_Bottom_AudioTrack = 2132017548;
    public static int ExoStyledControls_Button_Bottom_CC = 2132017549;
    public static int ExoStyledControls_Button_Bottom_FullScreen = 2132017550;
    public static int ExoStyledControls_Button_Bottom_OverflowHide = 2132017551;
    public static int ExoStyledControls_Button_Bottom_OverflowShow = 2132017552;
    public static int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017553;
    public static int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017554;
    public static int ExoStyledControls_Button_Bottom_Settings = 2132017555;
    public static int ExoStyledControls_Button_Bottom_Shuffle = 2132017556;
    public static int ExoStyledControls_Button_Bottom_VR = 2132017557;
    /**
     * ExoStyledControls_Button_Center and its five variants take 2132017558 to 2132017563, after
     * the Bottom_ buttons, which end at 2132017557.
     */
    public static int ExoStyledControls_Button_Center = 2132017558;
    public static int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017559;
    public static int ExoStyledControls_Button_Center_Next = 2132017560;
    public static int ExoStyledControls_Button_Center_PlayPause = 2132017561;
    public static int ExoStyledControls_Button_Center_Previous = 2132017562;
    public static int ExoStyledControls_Button_Center_RewWithAmount = 2132017563;
    /**
     * TimeBar holds 2132017564, and TimeText with its Duration, Position and Separator forms takes
     * 2132017565 to 2132017568.
     */
    public static int ExoStyledControls_TimeBar = 2132017564;
    public static int ExoStyledControls_TimeText = 2132017565;
    public static int ExoStyledControls_TimeText_Duration = 2132017566;
    public static int ExoStyledControls_TimeText_Position = 2132017567;
    public static int ExoStyledControls_TimeText_Separator = 2132017568;
    /**
     * FloatingDialogWindowTheme through LightBottomSheet, five declarations, take 2132017569 to
     * 2132017573.
     */
    public static int FloatingDialogWindowTheme = 2132017569;
    public static int GalleryFilmstripThumb = 2132017570;
    public static int GameProgressBar = 2132017571;
    public static int GroupedMenuAnimation = 2132017572;
    public static int LightBottomSheet = 2132017573;
    /**
     * Main_CardView holds 2132017574, and its underscore forms Item, Left, Right and Slider take
     * 2132017575 to 2132017578.
     */
    public static int Main_CardView = 2132017574;
    /**
     * Main_CardView2 is declared before Main_CardView_Item because "2" sorts before "_". It holds
     * 2132017579, above all of the Main_CardView_ forms, and Main_CardView2_Item follows at
     * 2132017580.
     */
    public static int Main_CardView2 = 2132017579;
    public static int Main_CardView2_Item = 2132017580;
    public static int Main_CardView_Item = 2132017575;
    public static int Main_CardView_Left = 2132017576;
    public static int Main_CardView_Right = 2132017577;
    public static int Main_CardView_Slider = 2132017578;
    /**
     * MaterialAlertDialog_Material3 rises by two to 2132017582 from Main_CardView2_Item at
     * 2132017580.
     */
    public static int MaterialAlertDialog_Material3 = 2132017582;
    /**
     * The MaterialAlertDialog_Material3Expressive names are declared before the Material3_ forms
     * but take 2132017592 to 2132017596. The Material3_ forms, from Animation to
     * Title_Text_CenterStacked, take 2132017583 to 2132017591.
     */
    public static int MaterialAlertDialog_Material3Expressive = 2132017592;
    public static int MaterialAlertDialog_Material3Expressive_Title_Panel = 2132017593;
    public static int MaterialAlertDialog_Material3Expressive_Title_Panel_CenterStacked = 2132017594;
    public static int MaterialAlertDialog_Material3Expressive_Title_Text = 2132017595;
    public static int MaterialAlertDialog_Material3Expressive_Title_Text_CenterStacked = 2132017596;
    public static int MaterialAlertDialog_Material3_Animation = 2132017583;
    public static int MaterialAlertDialog_Material3_Body_Text = 2132017584;
    public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017585;
    public static int MaterialAlertDialog_Material3_Title_Icon = 2132017586;
    public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017587;
    public static int MaterialAlertDialog_Material3_Title_Panel = 2132017588;
    public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017589;
    public static int MaterialAlertDialog_Material3_Title_Text = 2132017590;
    public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017591;
    /**
     * The MaterialAlertDialog_MaterialComponents names take 2132017597 to 2132017606, after both
     * Material3 groups. Each _CenterStacked form is one above its plain form, as with Title_Icon
     * at 2132017601 and 2132017602.
     */
    public static int MaterialAlertDialog_MaterialComponents = 2132017597;
    public static int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017598;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017599;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017600;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017601;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017602;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017603;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017604;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017605;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017606;
    /**
     * MessengerButton holds 2132017607. MessengerButtonText and its six forms are declared next
     * but take 2132017614 to 2132017620, after the MessengerButton_ forms below.
     */
    public static int MessengerButton = 2132017607;
    public static int MessengerButtonText = 2132017614;
    public static int MessengerButtonText_Blue = 2132017615;
    public static int MessengerButtonText_Blue_Large = 2132017616;
    public static int MessengerButtonText_Blue_Small = 2132017617;
    public static int MessengerButtonText_White = 2132017618;
    public static int MessengerButtonText_White_Large = 2132017619;
    public static int MessengerButtonText_White_Small = 2132017620;
    /**
     * The six MessengerButton_ colour and size forms take 2132017608 to 2132017613, filling the
     * numbers between MessengerButton and MessengerButtonText.
     */
    public static int MessengerButton_Blue = 2132017608;
    public static int MessengerButton_Blue_Large = 2132017609;
    public static int MessengerButton_Blue_Small = 2132017610;
    public static int MessengerButton_White = 2132017611;
    public static int MessengerButton_White_Large = 2132017612;
    public static int MessengerButton_White_Small = 2132017613;
    /**
     * The twelve Motion_ declarations take 2132017621 to 2132017632. The Expressive names come
     * before the Standard names in both orders.
     */
    public static int Motion_Material3_Spring_Expressive_Default_Effects = 2132017621;
    public static int Motion_Material3_Spring_Expressive_Default_Spatial = 2132017622;
    public static int Motion_Material3_Spring_Expressive_Fast_Effects = 2132017623;
    public static int Motion_Material3_Spring_Expressive_Fast_Spatial = 2132017624;
    public static int Motion_Material3_Spring_Expressive_Slow_Effects = 2132017625;
    public static int Motion_Material3_Spring_Expressive_Slow_Spatial = 2132017626;
    public static int Motion_Material3_Spring_Standard_Default_Effects = 2132017627;
    public static int Motion_Material3_Spring_Standard_Default_Spatial = 2132017628;
    public static int Motion_Material3_Spring_Standard_Fast_Effects = 2132017629;
    public static int Motion_Material3_Spring_Standard_Fast_Spatial = 2132017630;
    public static int Motion_Material3_Spring_Standard_Slow_Effects = 2132017631;
    public static int Motion_Material3_Spring_Standard_Slow_Spatial = 2132017632;
    /**
     * MyDialogButton through PersonaAlertDialog, nine declarations, take 2132017633 to 2132017641.
     */
    public static int MyDialogButton = 2132017633;
    public static int MyDialogMessage = 2132017634;
    public static int MyDialogShape = 2132017635;
    public static int MyDialogTitle = 2132017636;
    public static int OnboardingButton = 2132017637;
    public static int OnboardingTryButton = 2132017638;
    public static int OutlinedButton = 2132017639;
    public static int OutlinedButton_White = 2132017640;
    public static int PersonaAlertDialog = 2132017641;
    /**
     * Platform_AppCompat jumps by three from PersonaAlertDialog's 2132017641 to 2132017644. The 14
     * Platform_ declarations take 2132017644 to 2132017657.
     */
    public static int Platform_AppCompat = 2132017644;
    public static int Platform_AppCompat_Light = 2132017645;
    public static int Platform_MaterialComponents = 2132017646;
    public static int Platform_MaterialComponents_Dialog = 2132017647;
    public static int Platform_MaterialComponents_Light = 2132017648;
    public static int Platform_MaterialComponents_Light_Dialog = 2132017649;
    public static int Platform_ThemeOverlay_AppCompat = 2132017650;
    public static int Platform_ThemeOverlay_AppCompat_Dark = 2132017651;
    public static int Platform_ThemeOverlay_AppCompat_Light = 2132017652;
    /**
     * Platform_V21_ holds 2132017653 and 2132017654, and Platform_V25_ holds 2132017655 and
     * 2132017656. Within each version the plain name is one below its Light form.
     */
    public static int Platform_V21_AppCompat = 2132017653;
    public static int Platform_V21_AppCompat_Light = 2132017654;
    public static int Platform_V25_AppCompat = 2132017655;
    public static int Platform_V25_AppCompat_Light = 2132017656;
    public static int Platform_Widget_AppCompat_Spinner = 2132017657;
    /**
     * PopupBottomSheetDialog through RoundedImage, nine declarations, take 2132017658 to
     * 2132017666.
     */
    public static int PopupBottomSheetDialog = 2132017658;
    public static int PopupSheet = 2132017659;
    public static int PreviewAlertDialog = 2132017660;
    public static int ProxyAmazonBillingActivityTheme = 2132017661;
    public static int QuizImage = 2132017662;
    public static int QuizRadioButton = 2132017663;
    public static int QuizTitle = 2132017664;
    public static int QuizView = 2132017665;
    public static int RoundedImage = 2132017666;
    /**
     * The RtlOverlay_ names start at 2132017667. Their PopupMenuItem forms take 2132017670 to
     * 2132017675.
     */
    public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132017667;
    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017668;
    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017669;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017670;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017671;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017672;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017673;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017674;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017675;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is declared before the Search_DropDown forms
     * but holds 2132017681, after them. The Search_DropDown forms take 2132017676 to 2132017680.
     */
    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017681;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017676;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017677;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017678;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017679;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017680;
    /**
     * The two RtlUnderlay_ names hold 2132017682 and 2132017683, and SelectableItemTheme follows
     * at 2132017684.
     */
    public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017682;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017683;
    public static int SelectableItemTheme = 2132017684;
    /**
     * The 19 ShapeAppearanceOverlay_ declarations take 2132017764 to 2132017782 but are declared
     * before every ShapeAppearance_ name. "ShapeAppearanceO" sorts ahead of "ShapeAppearance_" in
     * the declarations, and the numbers give ShapeAppearance_ the lower values.
     */
    public static int ShapeAppearanceOverlay_Material3_Button = 2132017764;
    public static int ShapeAppearanceOverlay_Material3_Chip = 2132017765;
    public static int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132017766;
    public static int ShapeAppearanceOverlay_Material3_Corner_Left = 2132017767;
    public static int ShapeAppearanceOverlay_Material3_Corner_Right = 2132017768;
    public static int ShapeAppearanceOverlay_Material3_Corner_Top = 2132017769;
    public static int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017770;
    public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017771;
    public static int ShapeAppearanceOverlay_Material3_SearchBar = 2132017772;
    public static int ShapeAppearanceOverlay_Material3_SearchView = 2132017773;
    public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017774;
    public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017775;
    public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017776;
    public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017777;
    public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017778;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017779;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017780;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017781;
    public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017782;
    /**
     * ShapeAppearance_ names begin here at 2132017686, two above SelectableItemTheme at
     * 2132017684.
     */
    public static int ShapeAppearance_M3_Comp_AppBar_Small_Search_Container_Shape = 2132017686;
    public static int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132017687;
    public static int ShapeAppearance_M3_Comp_Badge_Shape = 2132017688;
    public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132017689;
    /**
     * ShapeAppearance_M3_Comp_ButtonGroup_Connected_Small_Container_Shape is declared before the
     * Button_ shapes but holds 2132017700. The ten Button_ shapes take 2132017690 to 2132017699
     * and end one below it.
     */
    public static int ShapeAppearance_M3_Comp_ButtonGroup_Connected_Small_Container_Shape = 2132017700;
    public static int ShapeAppearance_M3_Comp_Button_Large_Container_Shape_Round = 2132017690;
    public static int ShapeAppearance_M3_Comp_Button_Large_Selected_Container_Shape_Square = 2132017691;
    public static int ShapeAppearance_M3_Comp_Button_Medium_Container_Shape_Round = 2132017692;
    public static int ShapeAppearance_M3_Comp_Button_Medium_Selected_Container_Shape_Square = 2132017693;
    public static int ShapeAppearance_M3_Comp_Button_Small_Container_Shape_Round = 2132017694;
    public static int ShapeAppearance_M3_Comp_Button_Small_Selected_Container_Shape_Square = 2132017695;
    public static int ShapeAppearance_M3_Comp_Button_Xlarge_Container_Shape_Round = 2132017696;
    public static int ShapeAppearance_M3_Comp_Button_Xlarge_Selected_Container_Shape_Square = 2132017697;
    public static int ShapeAppearance_M3_Comp_Button_Xsmall_Container_Shape_Round = 2132017698;
    public static int ShapeAppearance_M3_Comp_Button_Xsmall_Selected_Container_Shape_Square = 2132017699;
    public static int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2132017701;
    /**
     * The ten IconButton shapes take 2132017702 to 2132017711 in the same size order as the
     * Button_ shapes, with each _Round form one below its _Selected_..._Square partner.
     */
    public static int ShapeAppearance_M3_Comp_IconButton_Large_Container_Shape_Round = 2132017702;
    public static int ShapeAppearance_M3_Comp_IconButton_Large_Selected_Container_Shape_Square = 2132017703;
    public static int ShapeAppearance_M3_Comp_IconButton_Medium_Container_Shape_Round = 2132017704;
    public static int ShapeAppearance_M3_Comp_IconButton_Medium_Selected_Container_Shape_Square = 2132017705;
    public static int ShapeAppearance_M3_Comp_IconButton_Small_Container_Shape_Round = 2132017706;
    public static int ShapeAppearance_M3_Comp_IconButton_Small_Selected_Container_Shape_Square = 2132017707;
    public static int ShapeAppearance_M3_Comp_IconButton_Xlarge_Container_Shape_Round = 2132017708;
    public static int ShapeAppearance_M3_Comp_IconButton_Xlarge_Selected_Container_Shape_Square = 2132017709;
    public static int ShapeAppearance_M3_Comp_IconButton_Xsmall_Container_Shape_Round = 2132017710;
    public static int ShapeAppearance_M3_Comp_IconButton_Xsmall_Selected_Container_Shape_Square = 2132017711;
    /**
     * NavBar takes 2132017712 and 2132017713, and NavRail takes 2132017714 to 2132017716.
     * NavigationDrawer follows at 2132017717, because uppercase "R" sorts before lowercase "i" in
     * both orders.
     */
    public static int ShapeAppearance_M3_Comp_NavBar_Container_Shape = 2132017712;
    public static int ShapeAppearance_M3_Comp_NavBar_Item_ActiveIndicator_Shape = 2132017713;
    public static int ShapeAppearance_M3_Comp_NavRail_Collapsed_Container_Shape = 2132017714;
    public static int ShapeAppearance_M3_Comp_NavRail_Expanded_Container_Shape = 2132017715;
    public static int ShapeAppearance_M3_Comp_NavRail_Item_ActiveIndicator_Shape = 2132017716;
    public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132017717;
    public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132017718;
    public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132017719;
    public static int ShapeAppearance_M3_Comp_SearchView_Contained_Docked_Bar_Shape = 2132017720;
    public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132017721;
    public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132017722;
    public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132017723;
    public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132017724;
    public static int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132017725;
    public static int ShapeAppearance_M3_Comp_Toolbar_Docked_Container_Shape = 2132017726;
    public static int ShapeAppearance_M3_Comp_Toolbar_Floating_Container_Shape = 2132017727;
    /**
     * The ten ShapeAppearance_M3_Sys_Shape_Corner_ declarations take 2132017728 to 2132017737.
     * Their suffixes are ordered the same way in both lists.
     */
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraExtraLarge = 2132017728;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017729;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLargeIncreased = 2132017730;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017731;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017732;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017733;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_LargeIncreased = 2132017734;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017735;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017736;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017737;
    /**
     * The ten ShapeAppearance_Material3_Corner_ declarations take 2132017738 to 2132017747. This
     * mirrors the Sys corner set directly above with numbers ten higher.
     */
    public static int ShapeAppearance_Material3_Corner_ExtraExtraLarge = 2132017738;
    public static int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017739;
    public static int ShapeAppearance_Material3_Corner_ExtraLargeIncreased = 2132017740;
    public static int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017741;
    public static int ShapeAppearance_Material3_Corner_Full = 2132017742;
    public static int ShapeAppearance_Material3_Corner_Large = 2132017743;
    public static int ShapeAppearance_Material3_Corner_LargeIncreased = 2132017744;
    public static int ShapeAppearance_Material3_Corner_Medium = 2132017745;
    public static int ShapeAppearance_Material3_Corner_None = 2132017746;
    public static int ShapeAppearance_Material3_Corner_Small = 2132017747;
    /**
     * ShapeAppearance_Material3_LargeComponent through Tooltip, ten declarations, take 2132017748
     * to 2132017757.
     */
    public static int ShapeAppearance_Material3_LargeComponent = 2132017748;
    public static int ShapeAppearance_Material3_ListItem_Checked = 2132017749;
    public static int ShapeAppearance_Material3_ListItem_First = 2132017750;
    public static int ShapeAppearance_Material3_ListItem_Last = 2132017751;
    public static int ShapeAppearance_Material3_ListItem_Middle = 2132017752;
    public static int ShapeAppearance_Material3_ListItem_Single = 2132017753;
    public static int ShapeAppearance_Material3_MediumComponent = 2132017754;
    public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017755;
    public static int ShapeAppearance_Material3_SmallComponent = 2132017756;
    public static int ShapeAppearance_Material3_Tooltip = 2132017757;
    /**
     * The six ShapeAppearance_MaterialComponents declarations take 2132017758 to 2132017763. The
     * overlays declared earlier then continue the numbers from 2132017764.
     */
    public static int ShapeAppearance_MaterialComponents = 2132017758;
    public static int ShapeAppearance_MaterialComponents_Badge = 2132017759;
    public static int ShapeAppearance_MaterialComponents_LargeComponent = 2132017760;
    public static int ShapeAppearance_MaterialComponents_MediumComponent = 2132017761;
    public static int ShapeAppearance_MaterialComponents_SmallComponent = 2132017762;
    public static int ShapeAppearance_MaterialComponents_Tooltip = 2132017763;
    /**
     * The 40 SizeOverlay_Material3Expressive_ declarations take 2132017783 to 2132017822. The 30
     * IconButton sizes come first, at 2132017783 to 2132017812.
     */
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large = 2132017783;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Narrow = 2132017784;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Narrow_Square = 2132017785;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Square = 2132017786;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Wide = 2132017787;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Large_Wide_Square = 2132017788;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium = 2132017789;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Narrow = 2132017790;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Narrow_Square = 2132017791;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Square = 2132017792;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Wide = 2132017793;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Medium_Wide_Square = 2132017794;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small = 2132017795;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Narrow = 2132017796;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Narrow_Square = 2132017797;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Square = 2132017798;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Wide = 2132017799;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Small_Wide_Square = 2132017800;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge = 2132017801;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Narrow = 2132017802;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Narrow_Square = 2132017803;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Square = 2132017804;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Wide = 2132017805;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xlarge_Wide_Square = 2132017806;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall = 2132017807;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Narrow = 2132017808;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Narrow_Square = 2132017809;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Square = 2132017810;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Wide = 2132017811;
    public static int SizeOverlay_Material3Expressive_Button_IconButton_Xsmall_Wide_Square = 2132017812;
    /**
     * The ten plain Button_ sizes take 2132017813 to 2132017822, with each _Square form one above
     * its plain size.
     */
    public static int SizeOverlay_Material3Expressive_Button_Large = 2132017813;
    public static int SizeOverlay_Material3Expressive_Button_Large_Square = 2132017814;
    public static int SizeOverlay_Material3Expressive_Button_Medium = 2132017815;
    public static int SizeOverlay_Material3Expressive_Button_Medium_Square = 2132017816;
    public static int SizeOverlay_Material3Expressive_Button_Small = 2132017817;
    public static int SizeOverlay_Material3Expressive_Button_Small_Square = 2132017818;
    public static int SizeOverlay_Material3Expressive_Button_Xlarge = 2132017819;
    public static int SizeOverlay_Material3Expressive_Button_Xlarge_Square = 2132017820;
    public static int SizeOverlay_Material3Expressive_Button_Xsmall = 2132017821;
    public static int SizeOverlay_Material3Expressive_Button_Xsmall_Square = 2132017822;
    /**
     * SwitchSettings holds 2132017827, five above the last SizeOverlay value, 2132017822.
     * SwitchStyle follows at 2132017828.
     */
    public static int SwitchSettings = 2132017827;
    public static int SwitchStyle = 2132017828;
    /**
     * TeleprompterTextDialog holds 2132017829, one below the first TextAppearance_ value.
     */
    public static int TeleprompterTextDialog = 2132017829;
    /**
     * The 48 TextAppearance_AppCompat_ declarations start here at 2132017830 and end at
     * Widget_TextView_SpinnerItem, 2132017877.
     */
    public static int TextAppearance_AppCompat = 2132017830;
    public static int TextAppearance_AppCompat_Body1 = 2132017831;
    public static int TextAppearance_AppCompat_Body2 = 2132017832;
    public static int TextAppearance_AppCompat_Button = 2132017833;
    public static int TextAppearance_AppCompat_Caption = 2132017834;
    public static int TextAppearance_AppCompat_Display1 = 2132017835;
    public static int TextAppearance_AppCompat_Display2 = 2132017836;
    public static int TextAppearance_AppCompat_Display3 = 2132017837;
    public static int TextAppearance_AppCompat_Display4 = 2132017838;
    public static int TextAppearance_AppCompat_Headline = 2132017839;
    public static int TextAppearance_AppCompat_Inverse = 2132017840;
    public static int TextAppearance_AppCompat_Large = 2132017841;
    public static int TextAppearance_AppCompat_Large_Inverse = 2132017842;
    public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017843;
    public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017844;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017845;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017846;
    public static int TextAppearance_AppCompat_Medium = 2132017847;
    public static int TextAppearance_AppCompat_Medium_Inverse = 2132017848;
    public static int TextAppearance_AppCompat_Menu = 2132017849;
    public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017850;
    public static int TextAppearance_AppCompat_SearchResult_Title = 2132017851;
    public static int TextAppearance_AppCompat_Small = 2132017852;
    public static int TextAppearance_AppCompat_Small_Inverse = 2132017853;
    public static int TextAppearance_AppCompat_Subhead = 2132017854;
    public static int TextAppearance_AppCompat_Subhead_Inverse = 2132017855;
    public static int TextAppearance_AppCompat_Title = 2132017856;
    public static int TextAppearance_AppCompat_Title_Inverse = 2132017857;
    public static int TextAppearance_AppCompat_Tooltip = 2132017858;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017859;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017860;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017861;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017862;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017863;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017864;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017865;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017866;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017867;
    public static int TextAppearance_AppCompat_Widget_Button = 2132017868;
    public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017869;
    public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132017870;
    public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017871;
    public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132017872;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017873;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017874;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017875;
    public static int TextAppearance_AppCompat_Widget_Switch = 2132017876;
    public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017877;
    /**
     * The ten TextAppearance_Compat_Notification declarations take 2132017878 to 2132017887. Each
     * _Media form is one above its plain form.
     */
    public static int TextAppearance_Compat_Notification = 2132017878;
    public static int TextAppearance_Compat_Notification_Info = 2132017879;
    public static int TextAppearance_Compat_Notification_Info_Media = 2132017880;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017881;
    public static int TextAppearance_Compat_Notification_Line2_Media = 2132017882;
    public static int TextAppearance_Compat_Notification_Media = 2132017883;
    public static int TextAppearance_Compat_Notification_Time = 2132017884;
    public static int TextAppearance_Compat_Notification_Time_Media = 2132017885;
    public static int TextAppearance_Compat_Notification_Title = 2132017886;
    public static int TextAppearance_Compat_Notification_Title_Media = 2132017887;
    /**
     * The eleven TextAppearance_Design_ declarations take 2132017888 to 2132017898.
     */
    public static int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017888;
    public static int TextAppearance_Design_Counter = 2132017889;
    public static int TextAppearance_Design_Counter_Overflow = 2132017890;
    public static int TextAppearance_Design_Error = 2132017891;
    public static int TextAppearance_Design_HelperText = 2132017892;
    public static int TextAppearance_Design_Hint = 2132017893;
    public static int TextAppearance_Design_Placeholder = 2132017894;
    public static int TextAppearance_Design_Prefix = 2132017895;
    public static int TextAppearance_Design_Snackbar_Message = 2132017896;
    public static int TextAppearance_Design_Suffix = 2132017897;
    public static int TextAppearance_Design_Tab = 2132017898;
    /**
     * The 30 TextAppearance_M3_Sys_Typescale_ declarations take 2132017899 to 2132017928. Each
     * _Emphasized form is one above its plain form.
     */
    public static int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017899;
    public static int TextAppearance_M3_Sys_Typescale_BodyLarge_Emphasized = 2132017900;
    public static int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017901;
    public static int TextAppearance_M3_Sys_Typescale_BodyMedium_Emphasized = 2132017902;
    public static int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017903;
    public static int TextAppearance_M3_Sys_Typescale_BodySmall_Emphasized = 2132017904;
    public static int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017905;
    public static int TextAppearance_M3_Sys_Typescale_DisplayLarge_Emphasized = 2132017906;
    public static int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017907;
    public static int TextAppearance_M3_Sys_Typescale_DisplayMedium_Emphasized = 2132017908;
    public static int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017909;
    public static int TextAppearance_M3_Sys_Typescale_DisplaySmall_Emphasized = 2132017910;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017911;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge_Emphasized = 2132017912;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017913;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium_Emphasized = 2132017914;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017915;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall_Emphasized = 2132017916;
    public static int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017917;
    public static int TextAppearance_M3_Sys_Typescale_LabelLarge_Emphasized = 2132017918;
    public static int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017919;
    public static int TextAppearance_M3_Sys_Typescale_LabelMedium_Emphasized = 2132017920;
    public static int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017921;
    public static int TextAppearance_M3_Sys_Typescale_LabelSmall_Emphasized = 2132017922;
    public static int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017923;
    public static int TextAppearance_M3_Sys_Typescale_TitleLarge_Emphasized = 2132017924;
    public static int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017925;
    public static int TextAppearance_M3_Sys_Typescale_TitleMedium_Emphasized = 2132017926;
    public static int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017927;
    public static int TextAppearance_M3_Sys_Typescale_TitleSmall_Emphasized = 2132017928;
    /**
     * The 36 TextAppearance_Material3_ declarations take 2132017929 to 2132017964, and they also
     * pair each _Emphasized form one above its plain form.
     */
    public static int TextAppearance_Material3_ActionBar_Subtitle = 2132017929;
    public static int TextAppearance_Material3_ActionBar_Title = 2132017930;
    public static int TextAppearance_Material3_BodyLarge = 2132017931;
    public static int TextAppearance_Material3_BodyLarge_Emphasized = 2132017932;
    public static int TextAppearance_Material3_BodyMedium = 2132017933;
    public static int TextAppearance_Material3_BodyMedium_Emphasized = 2132017934;
    public static int TextAppearance_Material3_BodySmall = 2132017935;
    public static int TextAppearance_Material3_BodySmall_Emphasized = 2132017936;
    public static int TextAppearance_Material3_DisplayLarge = 2132017937;
    public static int TextAppearance_Material3_DisplayLarge_Emphasized = 2132017938;
    public static int TextAppearance_Material3_DisplayMedium = 2132017939;
    public static int TextAppearance_Material3_DisplayMedium_Emphasized = 2132017940;
    public static int TextAppearance_Material3_DisplaySmall = 2132017941;
    public static int TextAppearance_Material3_DisplaySmall_Emphasized = 2132017942;
    public static int TextAppearance_Material3_HeadlineLarge = 2132017943;
    public static int TextAppearance_Material3_HeadlineLarge_Emphasized = 2132017944;
    public static int TextAppearance_Material3_HeadlineMedium = 2132017945;
    public static int TextAppearance_Material3_HeadlineMedium_Emphasized = 2132017946;
    public static int TextAppearance_Material3_HeadlineSmall = 2132017947;
    public static int TextAppearance_Material3_HeadlineSmall_Emphasized = 2132017948;
    public static int TextAppearance_Material3_LabelLarge = 2132017949;
    public static int TextAppearance_Material3_LabelLarge_Emphasized = 2132017950;
    public static int TextAppearance_Material3_LabelMedium = 2132017951;
    public static int TextAppearance_Material3_LabelMedium_Emphasized = 2132017952;
    public static int TextAppearance_Material3_LabelSmall = 2132017953;
    public static int TextAppearance_Material3_LabelSmall_Emphasized = 2132017954;
    public static int TextAppearance_Material3_MaterialTimePicker_Title = 2132017955;
    public static int TextAppearance_Material3_SearchBar = 2132017956;
    public static int TextAppearance_Material3_SearchView = 2132017957;
    public static int TextAppearance_Material3_SearchView_Prefix = 2132017958;
    public static int TextAppearance_Material3_TitleLarge = 2132017959;
    public static int TextAppearance_Material3_TitleLarge_Emphasized = 2132017960;
    public static int TextAppearance_Material3_TitleMedium = 2132017961;
    public static int TextAppearance_Material3_TitleMedium_Emphasized = 2132017962;
    public static int TextAppearance_Material3_TitleSmall = 2132017963;
    public static int TextAppearance_Material3_TitleSmall_Emphasized = 2132017964;
    /**
     * The 17 TextAppearance_MaterialComponents_ declarations take 2132017965 to 2132017981.
     */
    public static int TextAppearance_MaterialComponents_Badge = 2132017965;
    public static int TextAppearance_MaterialComponents_Body1 = 2132017966;
    public static int TextAppearance_MaterialComponents_Body2 = 2132017967;
    public static int TextAppearance_MaterialComponents_Button = 2132017968;
    public static int TextAppearance_MaterialComponents_Caption = 2132017969;
    public static int TextAppearance_MaterialComponents_Chip = 2132017970;
    public static int TextAppearance_MaterialComponents_Headline1 = 2132017971;
    public static int TextAppearance_MaterialComponents_Headline2 = 2132017972;
    public static int TextAppearance_MaterialComponents_Headline3 = 2132017973;
    public static int TextAppearance_MaterialComponents_Headline4 = 2132017974;
    public static int TextAppearance_MaterialComponents_Headline5 = 2132017975;
    public static int TextAppearance_MaterialComponents_Headline6 = 2132017976;
    public static int TextAppearance_MaterialComponents_Overline = 2132017977;
    public static int TextAppearance_MaterialComponents_Subtitle1 = 2132017978;
    public static int TextAppearance_MaterialComponents_Subtitle2 = 2132017979;
    public static int TextAppearance_MaterialComponents_TimePicker_Title = 2132017980;
    public static int TextAppearance_MaterialComponents_Tooltip = 2132017981;
    /**
     * The three TextAppearance_Widget_AppCompat_ names take 2132017982 to 2132017984.
     */
    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017982;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017983;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017984;
    /**
     * TextButton holds 2132017985. TextButtonWithBackground is declared next, but
     * TextButton_Violet comes first in the numbering.
     */
    public static int TextButton = 2132017985;
    /**
     * TextButtonWithBackground holds 2132017990, three above TextButton_Violet at 2132017987, even
     * though it is declared before it.
     */
    public static int TextButtonWithBackground = 2132017990;
    /**
     * TextButton_Violet holds 2132017987, two above TextButton.
     */
    public static int TextButton_Violet = 2132017987;
    /**
     * ThemeOverlay_AppCompat holds 2132018195. The Theme_ names declared further down take
     * 2132017995 to 2132018193, so every number from here to
     * ThemeOverlay_MaterialComponents_Toolbar_Surface lies above them.
     */
    public static int ThemeOverlay_AppCompat = 2132018195;
    public static int ThemeOverlay_AppCompat_ActionBar = 2132018196;
    public static int ThemeOverlay_AppCompat_Dark = 2132018197;
    public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018198;
    public static int ThemeOverlay_AppCompat_DayNight = 2132018199;
    public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018200;
    public static int ThemeOverlay_AppCompat_Dialog = 2132018201;
    public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132018202;
    public static int ThemeOverlay_AppCompat_Light = 2132018203;
    /**
     * ThemeOverlay_App_TextInputLayout is declared after the ThemeOverlay_AppCompat_ forms but
     * holds 2132018194, one below ThemeOverlay_AppCompat. "App_" against "AppC" is decided by the
     * underscore.
     */
    public static int ThemeOverlay_App_TextInputLayout = 2132018194;
    /**
     * ThemeOverlay_ClockFaceView holds 2132018204 and ThemeOverlay_Design_TextInputEditText holds
     * 2132018205. The two ThemeOverlay_Material_ focus-ring fields, declared much later, fill
     * 2132018206 and 2132018207.
     */
    public static int ThemeOverlay_ClockFaceView = 2132018204;
    public static int ThemeOverlay_Design_TextInputEditText = 2132018205;
    /**
     * ThemeOverlay_Material3 holds 2132018208, one below the first ThemeOverlay_Material3_ form.
     */
    public static int ThemeOverlay_Material3 = 2132018208;
    /**
     * The 30 ThemeOverlay_Material3Expressive declarations take 2132018285 to 2132018314. They are
     * declared before the Material3_ forms but numbered after them.
     */
    public static int ThemeOverlay_Material3Expressive = 2132018285;
    public static int ThemeOverlay_Material3Expressive_AppBarWithSearch = 2132018286;
    public static int ThemeOverlay_Material3Expressive_Button_Elevated = 2132018287;
    public static int ThemeOverlay_Material3Expressive_Button_Filled = 2132018288;
    public static int ThemeOverlay_Material3Expressive_Button_IconButton_Standard = 2132018289;
    public static int ThemeOverlay_Material3Expressive_Button_Outlined = 2132018290;
    public static int ThemeOverlay_Material3Expressive_Button_TextButton = 2132018291;
    public static int ThemeOverlay_Material3Expressive_Button_TextButton_Snackbar = 2132018292;
    public static int ThemeOverlay_Material3Expressive_Button_Tonal = 2132018293;
    public static int ThemeOverlay_Material3Expressive_Dark = 2132018294;
    public static int ThemeOverlay_Material3Expressive_Dialog = 2132018295;
    public static int ThemeOverlay_Material3Expressive_Dialog_Alert = 2132018296;
    public static int ThemeOverlay_Material3Expressive_Dialog_Alert_Framework = 2132018297;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_Dark = 2132018298;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_DayNight = 2132018299;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_Light = 2132018300;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Primary = 2132018301;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_PrimaryContainer = 2132018302;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Secondary = 2132018303;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_SecondaryContainer = 2132018304;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Tertiary = 2132018305;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_TertiaryContainer = 2132018306;
    public static int ThemeOverlay_Material3Expressive_Light = 2132018307;
    public static int ThemeOverlay_Material3Expressive_Light_Dialog_Alert_Framework = 2132018308;
    public static int ThemeOverlay_Material3Expressive_ListItemRevealLayout = 2132018309;
    public static int ThemeOverlay_Material3Expressive_MaterialAlertDialog = 2132018310;
    public static int ThemeOverlay_Material3Expressive_MaterialAlertDialog_Centered = 2132018311;
    public static int ThemeOverlay_Material3Expressive_MaterialButtonGroup_Overflow = 2132018312;
    public static int ThemeOverlay_Material3Expressive_SearchView_AppBarWithSearch = 2132018313;
    public static int ThemeOverlay_Material3Expressive_Toolbar_Surface = 2132018314;
    /**
     * The 76 ThemeOverlay_Material3_ declarations start here at 2132018209 and end at
     * Toolbar_Surface, 2132018284.
     */
    public static int ThemeOverlay_Material3_ActionBar = 2132018209;
    public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132018210;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132018211;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018212;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132018213;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018214;
    public static int ThemeOverlay_Material3_BottomAppBar = 2132018215;
    public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132018216;
    public static int ThemeOverlay_Material3_BottomNavigationView = 2132018217;
    public static int ThemeOverlay_Material3_BottomSheetDialog = 2132018218;
    public static int ThemeOverlay_Material3_Button = 2132018219;
    public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132018220;
    public static int ThemeOverlay_Material3_Button_IconButton = 2132018221;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled = 2132018222;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132018223;
    public static int ThemeOverlay_Material3_Button_TextButton = 2132018224;
    public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018225;
    public static int ThemeOverlay_Material3_Button_TonalButton = 2132018226;
    public static int ThemeOverlay_Material3_CheckBox = 2132018227;
    public static int ThemeOverlay_Material3_Chip = 2132018228;
    public static int ThemeOverlay_Material3_Chip_Assist = 2132018229;
    public static int ThemeOverlay_Material3_Dark = 2132018230;
    public static int ThemeOverlay_Material3_Dark_ActionBar = 2132018231;
    public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018232;
    public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132018233;
    public static int ThemeOverlay_Material3_Dialog = 2132018234;
    public static int ThemeOverlay_Material3_Dialog_Alert = 2132018235;
    public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018236;
    public static int ThemeOverlay_Material3_DockedToolbar = 2132018237;
    public static int ThemeOverlay_Material3_DockedToolbar_Vibrant = 2132018238;
    public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132018239;
    public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018240;
    public static int ThemeOverlay_Material3_DynamicColors_Light = 2132018241;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132018242;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132018243;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132018244;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132018245;
    public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018246;
    public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018247;
    public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018248;
    public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018249;
    public static int ThemeOverlay_Material3_FloatingToolbar = 2132018250;
    public static int ThemeOverlay_Material3_FloatingToolbar_Vibrant = 2132018251;
    /**
     * ThemeOverlay_Material3_HarmonizedColors holds 2132018252, and its _Empty form holds
     * 2132018253.
     */
    public static int ThemeOverlay_Material3_HarmonizedColors = 2132018252;
    public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018253;
    public static int ThemeOverlay_Material3_Light = 2132018254;
    public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018255;
    public static int ThemeOverlay_Material3_ListItemRevealLayout = 2132018256;
    public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132018257;
    public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018258;
    public static int ThemeOverlay_Material3_MaterialButtonGroup_Overflow = 2132018259;
    public static int ThemeOverlay_Material3_MaterialCalendar = 2132018260;
    public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018261;
    public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018262;
    public static int ThemeOverlay_Material3_MaterialSwitch = 2132018263;
    public static int ThemeOverlay_Material3_MaterialTimePicker = 2132018264;
    public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018265;
    public static int ThemeOverlay_Material3_NavigationRailView = 2132018266;
    public static int ThemeOverlay_Material3_NavigationView = 2132018267;
    public static int ThemeOverlay_Material3_OverflowLinearLayout = 2132018268;
    public static int ThemeOverlay_Material3_PersonalizedColors = 2132018269;
    public static int ThemeOverlay_Material3_RadioButton = 2132018270;
    public static int ThemeOverlay_Material3_Search = 2132018271;
    public static int ThemeOverlay_Material3_SideSheetDialog = 2132018272;
    public static int ThemeOverlay_Material3_Snackbar = 2132018273;
    public static int ThemeOverlay_Material3_SplitButton_IconButton_Filled = 2132018274;
    public static int ThemeOverlay_Material3_SplitButton_IconButton_Filled_Tonal = 2132018275;
    public static int ThemeOverlay_Material3_TabLayout = 2132018276;
    public static int ThemeOverlay_Material3_TextInputEditText = 2132018277;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018278;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018279;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018280;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018281;
    public static int ThemeOverlay_Material3_Toolbar = 2132018282;
    public static int ThemeOverlay_Material3_Toolbar_CircleNavigationButton = 2132018283;
    public static int ThemeOverlay_Material3_Toolbar_Surface = 2132018284;
    /**
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon holds 2132018315, right after the
     * Material3Expressive overlays. "MaterialA" sorts after "Material3" in both orders.
     */
    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018315;
    /**
     * The 40 ThemeOverlay_MaterialComponents declarations take 2132018316 to 2132018355.
     */
    public static int ThemeOverlay_MaterialComponents = 2132018316;
    public static int ThemeOverlay_MaterialComponents_ActionBar = 2132018317;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018318;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018319;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018320;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018321;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018322;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018323;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018324;
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018325;
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018326;
    public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018327;
    public static int ThemeOverlay_MaterialComponents_Dark = 2132018328;
    public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018329;
    public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018330;
    public static int ThemeOverlay_MaterialComponents_Dialog = 2132018331;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018332;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018333;
    public static int ThemeOverlay_MaterialComponents_Light = 2132018334;
    public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018335;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018336;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018337;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018338;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018339;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018340;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018341;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018342;
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018343;
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018344;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018345;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018346;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018347;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018348;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018349;
    public static int ThemeOverlay_MaterialComponents_TimePicker = 2132018350;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018351;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018352;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018353;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018354;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018355;
    /**
     * ThemeOverlay_Material_FocusRings and ThemeOverlay_Material_NoFocusRings are declared after
     * every other ThemeOverlay_Material name but hold 2132018206 and 2132018207. Those values lie
     * below ThemeOverlay_Material3 at 2132018208.
     */
    public static int ThemeOverlay_Material_FocusRings = 2132018206;
    public static int ThemeOverlay_Material_NoFocusRings = 2132018207;
    /**
     * Theme_AppCompat holds 2132017995, below all of the ThemeOverlay_ values declared above it.
     */
    public static int Theme_AppCompat = 2132017995;
    public static int Theme_AppCompat_CompactMenu = 2132017996;
    /**
     * Theme_AppCompat_DayNight holds 2132017997. DayNight_DialogWhenLarge holds 2132018002, above
     * DayNight_Dialog_Alert (2132018000) and DayNight_Dialog_MinWidth (2132018001), which are
     * declared after it.
     */
    public static int Theme_AppCompat_DayNight = 2132017997;
    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132017998;
    public static int Theme_AppCompat_DayNight_Dialog = 2132017999;
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132018002;
    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132018000;
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132018001;
    public static int Theme_AppCompat_DayNight_NoActionBar = 2132018003;
    /**
     * Theme_AppCompat_Dialog holds 2132018004. Its seven underscore forms, Alert through
     * WrapDialog, take 2132018005 to 2132018011, and DialogWhenLarge holds 2132018012 although it
     * is declared before them.
     */
    public static int Theme_AppCompat_Dialog = 2132018004;
    public static int Theme_AppCompat_DialogWhenLarge = 2132018012;
    public static int Theme_AppCompat_Dialog_Alert = 2132018005;
    public static int Theme_AppCompat_Dialog_FullScreen = 2132018006;
    public static int Theme_AppCompat_Dialog_FullScreenHeight = 2132018007;
    public static int Theme_AppCompat_Dialog_FullScreenStory = 2132018008;
    public static int Theme_AppCompat_Dialog_MinWidth = 2132018009;
    public static int Theme_AppCompat_Dialog_Trial = 2132018010;
    public static int Theme_AppCompat_Dialog_WrapDialog = 2132018011;
    /**
     * Theme_AppCompat_Empty holds 2132018013. The Light_ forms follow from 2132018014, and
     * NoActionBar ends the AppCompat themes at 2132018021.
     */
    public static int Theme_AppCompat_Empty = 2132018013;
    public static int Theme_AppCompat_Light = 2132018014;
    public static int Theme_AppCompat_Light_DarkActionBar = 2132018015;
    public static int Theme_AppCompat_Light_Dialog = 2132018016;
    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132018019;
    public static int Theme_AppCompat_Light_Dialog_Alert = 2132018017;
    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132018018;
    public static int Theme_AppCompat_Light_NoActionBar = 2132018020;
    public static int Theme_AppCompat_NoActionBar = 2132018021;
    /**
     * The six Theme_Design declarations take 2132018022 to 2132018027.
     */
    public static int Theme_Design = 2132018022;
    public static int Theme_Design_BottomSheetDialog = 2132018023;
    public static int Theme_Design_Light = 2132018024;
    public static int Theme_Design_Light_BottomSheetDialog = 2132018025;
    public static int Theme_Design_Light_NoActionBar = 2132018026;
    public static int Theme_Design_NoActionBar = 2132018027;
    /**
     * The 45 Theme_Material3Expressive_ declarations take 2132018079 to 2132018123. They are
     * declared before the Material3_ themes but numbered after them.
     */
    public static int Theme_Material3Expressive_Dark = 2132018079;
    public static int Theme_Material3Expressive_Dark_Dialog = 2132018080;
    public static int Theme_Material3Expressive_Dark_DialogWhenLarge = 2132018086;
    public static int Theme_Material3Expressive_Dark_Dialog_Alert = 2132018081;
    public static int Theme_Material3Expressive_Dark_Dialog_Alert_FocusRings = 2132018082;
    public static int Theme_Material3Expressive_Dark_Dialog_FocusRings = 2132018083;
    public static int Theme_Material3Expressive_Dark_Dialog_MinWidth = 2132018084;
    public static int Theme_Material3Expressive_Dark_Dialog_MinWidth_FocusRings = 2132018085;
    public static int Theme_Material3Expressive_Dark_FocusRings = 2132018087;
    public static int Theme_Material3Expressive_Dark_NoActionBar = 2132018088;
    public static int Theme_Material3Expressive_Dark_NoActionBar_FocusRings = 2132018089;
    public static int Theme_Material3Expressive_DayNight = 2132018090;
    public static int Theme_Material3Expressive_DayNight_Dialog = 2132018091;
    public static int Theme_Material3Expressive_DayNight_DialogWhenLarge = 2132018097;
    public static int Theme_Material3Expressive_DayNight_Dialog_Alert = 2132018092;
    public static int Theme_Material3Expressive_DayNight_Dialog_Alert_FocusRings = 2132018093;
    public static int Theme_Material3Expressive_DayNight_Dialog_FocusRings = 2132018094;
    public static int Theme_Material3Expressive_DayNight_Dialog_MinWidth = 2132018095;
    public static int Theme_Material3Expressive_DayNight_Dialog_MinWidth_FocusRings = 2132018096;
    public static int Theme_Material3Expressive_DayNight_FocusRings = 2132018098;
    public static int Theme_Material3Expressive_DayNight_NoActionBar = 2132018099;
    public static int Theme_Material3Expressive_DayNight_NoActionBar_FocusRings = 2132018100;
    public static int Theme_Material3Expressive_DynamicColors_Dark = 2132018101;
    public static int Theme_Material3Expressive_DynamicColors_Dark_FocusRings = 2132018102;
    public static int Theme_Material3Expressive_DynamicColors_Dark_NoActionBar = 2132018103;
    public static int Theme_Material3Expressive_DynamicColors_Dark_NoActionBar_FocusRings = 2132018104;
    public static int Theme_Material3Expressive_DynamicColors_DayNight = 2132018105;
    public static int Theme_Material3Expressive_DynamicColors_DayNight_FocusRings = 2132018106;
    public static int Theme_Material3Expressive_DynamicColors_DayNight_NoActionBar = 2132018107;
    public static int Theme_Material3Expressive_DynamicColors_DayNight_NoActionBar_FocusRings = 2132018108;
    public static int Theme_Material3Expressive_DynamicColors_Light = 2132018109;
    public static int Theme_Material3Expressive_DynamicColors_Light_FocusRings = 2132018110;
    public static int Theme_Material3Expressive_DynamicColors_Light_NoActionBar = 2132018111;
    public static int Theme_Material3Expressive_DynamicColors_Light_NoActionBar_FocusRings = 2132018112;
    public static int Theme_Material3Expressive_Light = 2132018113;
    public static int Theme_Material3Expressive_Light_Dialog = 2132018114;
    public static int Theme_Material3Expressive_Light_DialogWhenLarge = 2132018120;
    public static int Theme_Material3Expressive_Light_Dialog_Alert = 2132018115;
    public static int Theme_Material3Expressive_Light_Dialog_Alert_FocusRings = 2132018116;
    public static int Theme_Material3Expressive_Light_Dialog_FocusRings = 2132018117;
    public static int Theme_Material3Expressive_Light_Dialog_MinWidth = 2132018118;
    public static int Theme_Material3Expressive_Light_Dialog_MinWidth_FocusRings = 2132018119;
    public static int Theme_Material3Expressive_Light_FocusRings = 2132018121;
    public static int Theme_Material3Expressive_Light_NoActionBar = 2132018122;
    public static int Theme_Material3Expressive_Light_NoActionBar_FocusRings = 2132018123;
    /**
     * The 51 Theme_Material3_ declarations take 2132018028 to 2132018078. Here too each
     * DialogWhenLarge value, such as Dark at 2132018036, is above the Dialog_ variants declared
     * after it.
     */
    public static int Theme_Material3_Dark = 2132018028;
    public static int Theme_Material3_Dark_BottomSheetDialog = 2132018029;
    public static int Theme_Material3_Dark_Dialog = 2132018030;
    public static int Theme_Material3_Dark_DialogWhenLarge = 2132018036;
    public static int Theme_Material3_Dark_Dialog_Alert = 2132018031;
    public static int Theme_Material3_Dark_Dialog_Alert_FocusRings = 2132018032;
    public static int Theme_Material3_Dark_Dialog_FocusRings = 2132018033;
    public static int Theme_Material3_Dark_Dialog_MinWidth = 2132018034;
    public static int Theme_Material3_Dark_Dialog_MinWidth_FocusRings = 2132018035;
    public static int Theme_Material3_Dark_FocusRings = 2132018037;
    public static int Theme_Material3_Dark_NoActionBar = 2132018038;
    public static int Theme_Material3_Dark_NoActionBar_FocusRings = 2132018039;
    public static int Theme_Material3_Dark_SideSheetDialog = 2132018040;
    public static int Theme_Material3_DayNight = 2132018041;
    public static int Theme_Material3_DayNight_BottomSheetDialog = 2132018042;
    public static int Theme_Material3_DayNight_Dialog = 2132018043;
    public static int Theme_Material3_DayNight_DialogWhenLarge = 2132018049;
    public static int Theme_Material3_DayNight_Dialog_Alert = 2132018044;
    public static int Theme_Material3_DayNight_Dialog_Alert_FocusRings = 2132018045;
    public static int Theme_Material3_DayNight_Dialog_FocusRings = 2132018046;
    public static int Theme_Material3_DayNight_Dialog_MinWidth = 2132018047;
    public static int Theme_Material3_DayNight_Dialog_MinWidth_FocusRings = 2132018048;
    public static int Theme_Material3_DayNight_FocusRings = 2132018050;
    public static int Theme_Material3_DayNight_NoActionBar = 2132018051;
    public static int Theme_Material3_DayNight_NoActionBar_FocusRings = 2132018052;
    public static int Theme_Material3_DayNight_SideSheetDialog = 2132018053;
    public static int Theme_Material3_DynamicColors_Dark = 2132018054;
    public static int Theme_Material3_DynamicColors_Dark_FocusRings = 2132018055;
    public static int Theme_Material3_DynamicColors_Dark_NoActionBar = 2132018056;
    public static int Theme_Material3_DynamicColors_Dark_NoActionBar_FocusRings = 2132018057;
    public static int Theme_Material3_DynamicColors_DayNight = 2132018058;
    public static int Theme_Material3_DynamicColors_DayNight_FocusRings = 2132018059;
    public static int Theme_Material3_DynamicColors_DayNight_NoActionBar = 2132018060;
    public static int Theme_Material3_DynamicColors_DayNight_NoActionBar_FocusRings = 2132018061;
    public static int Theme_Material3_DynamicColors_Light = 2132018062;
    public static int Theme_Material3_DynamicColors_Light_FocusRings = 2132018063;
    public static int Theme_Material3_DynamicColors_Light_NoActionBar = 2132018064;
    public static int Theme_Material3_DynamicColors_Light_NoActionBar_FocusRings = 2132018065;
    public static int Theme_Material3_Light = 2132018066;
    public static int Theme_Material3_Light_BottomSheetDialog = 2132018067;
    public static int Theme_Material3_Light_Dialog = 2132018068;
    public static int Theme_Material3_Light_DialogWhenLarge = 2132018074;
    public static int Theme_Material3_Light_Dialog_Alert = 2132018069;
    public static int Theme_Material3_Light_Dialog_Alert_FocusRings = 2132018070;
    public static int Theme_Material3_Light_Dialog_FocusRings = 2132018071;
    public static int Theme_Material3_Light_Dialog_MinWidth = 2132018072;
    public static int Theme_Material3_Light_Dialog_MinWidth_FocusRings = 2132018073;
    public static int Theme_Material3_Light_FocusRings = 2132018075;
    public static int Theme_Material3_Light_NoActionBar = 2132018076;
    public static int Theme_Material3_Light_NoActionBar_FocusRings = 2132018077;
    public static int Theme_Material3_Light_SideSheetDialog = 2132018078;
    /**
     * The 67 Theme_MaterialComponents declarations take 2132018124 to 2132018190.
     */
    public static int Theme_MaterialComponents = 2132018124;
    public static int Theme_MaterialComponents_BottomSheetDialog = 2132018125;
    public static int Theme_MaterialComponents_Bridge = 2132018126;
    public static int Theme_MaterialComponents_CompactMenu = 2132018127;
    public static int Theme_MaterialComponents_DayNight = 2132018128;
    public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018129;
    public static int Theme_MaterialComponents_DayNight_Bridge = 2132018130;
    public static int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018131;
    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018132;
    public static int Theme_MaterialComponents_DayNight_DarkActionBar_FocusRings = 2132018133;
    public static int Theme_MaterialComponents_DayNight_Dialog = 2132018134;
    public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018146;
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018135;
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018136;
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_FocusRings = 2132018137;
    public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018138;
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018139;
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018140;
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_FocusRings = 2132018141;
    public static int Theme_MaterialComponents_DayNight_Dialog_FocusRings = 2132018142;
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018143;
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018144;
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_FocusRings = 2132018145;
    public static int Theme_MaterialComponents_DayNight_FocusRings = 2132018147;
    public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132018148;
    public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018149;
    public static int Theme_MaterialComponents_DayNight_NoActionBar_FocusRings = 2132018150;
    public static int Theme_MaterialComponents_Dialog = 2132018151;
    public static int Theme_MaterialComponents_DialogWhenLarge = 2132018163;
    public static int Theme_MaterialComponents_Dialog_Alert = 2132018152;
    public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018153;
    public static int Theme_MaterialComponents_Dialog_Alert_FocusRings = 2132018154;
    public static int Theme_MaterialComponents_Dialog_Bridge = 2132018155;
    public static int Theme_MaterialComponents_Dialog_FixedSize = 2132018156;
    public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018157;
    public static int Theme_MaterialComponents_Dialog_FixedSize_FocusRings = 2132018158;
    public static int Theme_MaterialComponents_Dialog_FocusRings = 2132018159;
    public static int Theme_MaterialComponents_Dialog_MinWidth = 2132018160;
    public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018161;
    public static int Theme_MaterialComponents_Dialog_MinWidth_FocusRings = 2132018162;
    public static int Theme_MaterialComponents_FocusRings = 2132018164;
    public static int Theme_MaterialComponents_Light = 2132018165;
    public static int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018166;
    public static int Theme_MaterialComponents_Light_Bridge = 2132018167;
    public static int Theme_MaterialComponents_Light_DarkActionBar = 2132018168;
    public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018169;
    public static int Theme_MaterialComponents_Light_DarkActionBar_FocusRings = 2132018170;
    public static int Theme_MaterialComponents_Light_Dialog = 2132018171;
    public static int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018183;
    public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132018172;
    public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018173;
    public static int Theme_MaterialComponents_Light_Dialog_Alert_FocusRings = 2132018174;
    public static int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018175;
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018176;
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018177;
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_FocusRings = 2132018178;
    public static int Theme_MaterialComponents_Light_Dialog_FocusRings = 2132018179;
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018180;
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018181;
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_FocusRings = 2132018182;
    public static int Theme_MaterialComponents_Light_FocusRings = 2132018184;
    public static int Theme_MaterialComponents_Light_NoActionBar = 2132018185;
    public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018186;
    public static int Theme_MaterialComponents_Light_NoActionBar_FocusRings = 2132018187;
    public static int Theme_MaterialComponents_NoActionBar = 2132018188;
    public static int Theme_MaterialComponents_NoActionBar_Bridge = 2132018189;
    public static int Theme_MaterialComponents_NoActionBar_FocusRings = 2132018190;
    /**
     * Theme_PlayCore_Transparent holds 2132018193, three above the last Theme_MaterialComponents
     * value at 2132018190.
     */
    public static int Theme_PlayCore_Transparent = 2132018193;
    /**
     * Title holds 2132018356, one above the last ThemeOverlay_ value. "Ti" sorts after "Th" in
     * both orders. ToolRadioButton and ToolTipAnimation follow at 2132018357 and 2132018358.
     */
    public static int Title = 2132018356;
    public static int ToolRadioButton = 2132018357;
    public static int ToolTipAnimation = 2132018358;
    /**
     * The 73 Widget_AppCompat_ declarations take 2132018360 to 2132018432. They start two above
     * ToolTipAnimation at 2132018358.
     */
    public static int Widget_AppCompat_ActionBar = 2132018360;
    public static int Widget_AppCompat_ActionBar_Solid = 2132018361;
    public static int Widget_AppCompat_ActionBar_TabBar = 2132018362;
    public static int Widget_AppCompat_ActionBar_TabText = 2132018363;
    public static int Widget_AppCompat_ActionBar_TabView = 2132018364;
    public static int Widget_AppCompat_ActionButton = 2132018365;
    public static int Widget_AppCompat_ActionButton_CloseMode = 2132018366;
    public static int Widget_AppCompat_ActionButton_Overflow = 2132018367;
    public static int Widget_AppCompat_ActionMode = 2132018368;
    public static int Widget_AppCompat_ActivityChooserView = 2132018369;
    public static int Widget_AppCompat_AutoCompleteTextView = 2132018370;
    public static int Widget_AppCompat_Button = 2132018371;
    /**
     * Widget_AppCompat_ButtonBar (2132018377) and its AlertDialog form (2132018378) are declared
     * before the Button_ variants at 2132018372 to 2132018376.
     */
    public static int Widget_AppCompat_ButtonBar = 2132018377;
    public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132018378;
    public static int Widget_AppCompat_Button_Borderless = 2132018372;
    public static int Widget_AppCompat_Button_Borderless_Colored = 2132018373;
    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018374;
    public static int Widget_AppCompat_Button_Colored = 2132018375;
    public static int Widget_AppCompat_Button_Small = 2132018376;
    public static int Widget_AppCompat_CompoundButton_CheckBox = 2132018379;
    public static int Widget_AppCompat_CompoundButton_RadioButton = 2132018380;
    public static int Widget_AppCompat_CompoundButton_Switch = 2132018381;
    public static int Widget_AppCompat_DrawerArrowToggle = 2132018382;
    public static int Widget_AppCompat_DropDownItem_Spinner = 2132018383;
    public static int Widget_AppCompat_EditText = 2132018384;
    public static int Widget_AppCompat_ImageButton = 2132018385;
    /**
     * The 22 Widget_AppCompat_Light_ declarations take 2132018386 to 2132018407. Each _Inverse
     * form is one above its plain form.
     */
    public static int Widget_AppCompat_Light_ActionBar = 2132018386;
    public static int Widget_AppCompat_Light_ActionBar_Solid = 2132018387;
    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018388;
    public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132018389;
    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018390;
    public static int Widget_AppCompat_Light_ActionBar_TabText = 2132018391;
    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018392;
    public static int Widget_AppCompat_Light_ActionBar_TabView = 2132018393;
    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018394;
    public static int Widget_AppCompat_Light_ActionButton = 2132018395;
    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018396;
    public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132018397;
    public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132018398;
    public static int Widget_AppCompat_Light_ActivityChooserView = 2132018399;
    public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132018400;
    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018401;
    public static int Widget_AppCompat_Light_ListPopupWindow = 2132018402;
    public static int Widget_AppCompat_Light_ListView_DropDown = 2132018403;
    public static int Widget_AppCompat_Light_PopupMenu = 2132018404;
    public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018405;
    public static int Widget_AppCompat_Light_SearchView = 2132018406;
    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018407;
    public static int Widget_AppCompat_ListMenuView = 2132018408;
    public static int Widget_AppCompat_ListPopupWindow = 2132018409;
    public static int Widget_AppCompat_ListView = 2132018410;
    public static int Widget_AppCompat_ListView_DropDown = 2132018411;
    public static int Widget_AppCompat_ListView_Menu = 2132018412;
    public static int Widget_AppCompat_PopupMenu = 2132018413;
    public static int Widget_AppCompat_PopupMenu_Overflow = 2132018414;
    public static int Widget_AppCompat_PopupWindow = 2132018415;
    public static int Widget_AppCompat_ProgressBar = 2132018416;
    public static int Widget_AppCompat_ProgressBar_Horizontal = 2132018417;
    public static int Widget_AppCompat_RatingBar = 2132018418;
    public static int Widget_AppCompat_RatingBar_Indicator = 2132018419;
    public static int Widget_AppCompat_RatingBar_Small = 2132018420;
    public static int Widget_AppCompat_SearchView = 2132018421;
    public static int Widget_AppCompat_SearchView_ActionBar = 2132018422;
    public static int Widget_AppCompat_SeekBar = 2132018423;
    public static int Widget_AppCompat_SeekBar_Discrete = 2132018424;
    public static int Widget_AppCompat_Spinner = 2132018425;
    public static int Widget_AppCompat_Spinner_DropDown = 2132018426;
    public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018427;
    public static int Widget_AppCompat_Spinner_Underlined = 2132018428;
    public static int Widget_AppCompat_TextView = 2132018429;
    public static int Widget_AppCompat_TextView_SpinnerItem = 2132018430;
    public static int Widget_AppCompat_Toolbar = 2132018431;
    public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132018432;
    /**
     * The two Widget_Compat_Notification declarations hold 2132018433 and 2132018434.
     */
    public static int Widget_Compat_NotificationActionContainer = 2132018433;
    public static int Widget_Compat_NotificationActionText = 2132018434;
    /**
     * The eleven Widget_Design_ declarations take 2132018435 to 2132018445.
     */
    public static int Widget_Design_AppBarLayout = 2132018435;
    public static int Widget_Design_BottomNavigationView = 2132018436;
    public static int Widget_Design_BottomSheet_Modal = 2132018437;
    public static int Widget_Design_CollapsingToolbar = 2132018438;
    public static int Widget_Design_FloatingActionButton = 2132018439;
    public static int Widget_Design_NavigationView = 2132018440;
    public static int Widget_Design_ScrimInsetsFrameLayout = 2132018441;
    public static int Widget_Design_Snackbar = 2132018442;
    public static int Widget_Design_TabLayout = 2132018443;
    public static int Widget_Design_TextInputEditText = 2132018444;
    public static int Widget_Design_TextInputLayout = 2132018445;
    /**
     * The 59 Widget_Material3Expressive_ declarations take 2132018677 to 2132018735. They are
     * declared before the Widget_Material3_ forms but numbered after them.
     */
    public static int Widget_Material3Expressive_AppBarLayout = 2132018677;
    public static int Widget_Material3Expressive_AppBarLayout_AppBarWithSearch = 2132018678;
    public static int Widget_Material3Expressive_BottomNavigationView = 2132018679;
    public static int Widget_Material3Expressive_BottomNavigationView_ActiveIndicator = 2132018680;
    public static int Widget_Material3Expressive_Button = 2132018681;
    public static int Widget_Material3Expressive_Button_ElevatedButton = 2132018682;
    public static int Widget_Material3Expressive_Button_IconButton = 2132018683;
    public static int Widget_Material3Expressive_Button_IconButton_Filled = 2132018684;
    public static int Widget_Material3Expressive_Button_IconButton_Filled_ListItemRevealLayout = 2132018685;
    public static int Widget_Material3Expressive_Button_IconButton_ListItemRevealLayout = 2132018686;
    public static int Widget_Material3Expressive_Button_IconButton_Outlined = 2132018687;
    public static int Widget_Material3Expressive_Button_IconButton_Outlined_ListItemRevealLayout = 2132018688;
    public static int Widget_Material3Expressive_Button_IconButton_Standard = 2132018689;
    public static int Widget_Material3Expressive_Button_IconButton_Tonal = 2132018690;
    public static int Widget_Material3Expressive_Button_IconButton_Tonal_ListItemRevealLayout = 2132018691;
    public static int Widget_Material3Expressive_Button_OutlinedButton = 2132018692;
    public static int Widget_Material3Expressive_Button_TextButton = 2132018693;
    public static int Widget_Material3Expressive_Button_TextButton_Dialog = 2132018694;
    public static int Widget_Material3Expressive_Button_TextButton_Dialog_Flush = 2132018695;
    public static int Widget_Material3Expressive_Button_TextButton_Dialog_Icon = 2132018696;
    public static int Widget_Material3Expressive_Button_TextButton_Snackbar = 2132018697;
    public static int Widget_Material3Expressive_Button_TonalButton = 2132018698;
    public static int Widget_Material3Expressive_CircularProgressIndicator = 2132018699;
    public static int Widget_Material3Expressive_CircularProgressIndicator_Wavy = 2132018700;
    public static int Widget_Material3Expressive_CollapsingToolbar = 2132018701;
    public static int Widget_Material3Expressive_CollapsingToolbar_Large = 2132018702;
    public static int Widget_Material3Expressive_CollapsingToolbar_Medium = 2132018703;
    public static int Widget_Material3Expressive_ExtendedFloatingActionButton_Large = 2132018704;
    public static int Widget_Material3Expressive_ExtendedFloatingActionButton_Medium = 2132018705;
    public static int Widget_Material3Expressive_ExtendedFloatingActionButton_Small = 2132018706;
    public static int Widget_Material3Expressive_FloatingActionButton = 2132018707;
    public static int Widget_Material3Expressive_FloatingActionButton_Large = 2132018708;
    public static int Widget_Material3Expressive_FloatingActionButton_Medium = 2132018709;
    public static int Widget_Material3Expressive_LinearProgressIndicator = 2132018710;
    public static int Widget_Material3Expressive_LinearProgressIndicator_Wavy = 2132018711;
    public static int Widget_Material3Expressive_ListItemRevealLayout = 2132018712;
    public static int Widget_Material3Expressive_MaterialButtonGroup = 2132018713;
    public static int Widget_Material3Expressive_MaterialButtonGroup_Connected = 2132018714;
    public static int Widget_Material3Expressive_MaterialButtonToggleGroup = 2132018715;
    public static int Widget_Material3Expressive_NavigationRailView = 2132018716;
    public static int Widget_Material3Expressive_NavigationRailView_ActiveIndicator = 2132018717;
    public static int Widget_Material3Expressive_SearchBar = 2132018718;
    public static int Widget_Material3Expressive_SearchBar_AppBarWithSearch = 2132018719;
    public static int Widget_Material3Expressive_SearchBar_CenteredText = 2132018720;
    public static int Widget_Material3Expressive_SearchBar_CenteredText_AppBarWithSearch = 2132018721;
    public static int Widget_Material3Expressive_SearchBar_Outlined = 2132018722;
    public static int Widget_Material3Expressive_SearchView = 2132018723;
    public static int Widget_Material3Expressive_SearchView_AppBarWithSearch = 2132018724;
    public static int Widget_Material3Expressive_SearchView_Toolbar = 2132018725;
    public static int Widget_Material3Expressive_SearchView_Toolbar_AppBarWithSearch = 2132018726;
    public static int Widget_Material3Expressive_Slider_Large = 2132018727;
    public static int Widget_Material3Expressive_Slider_Medium = 2132018728;
    public static int Widget_Material3Expressive_Slider_Small = 2132018729;
    public static int Widget_Material3Expressive_Slider_Xlarge = 2132018730;
    public static int Widget_Material3Expressive_Slider_Xsmall = 2132018731;
    public static int Widget_Material3Expressive_Toolbar = 2132018732;
    public static int Widget_Material3Expressive_Toolbar_AppBarWithSearch = 2132018733;
    public static int Widget_Material3Expressive_Toolbar_OnSurface = 2132018734;
    public static int Widget_Material3Expressive_Toolbar_Surface = 2132018735;
    /**
     * The 224 Widget_Material3_ declarations start here at 2132018453 and end at Tooltip,
     * 2132018676.
     */
    public static int Widget_Material3_ActionBar_Solid = 2132018453;
    public static int Widget_Material3_ActionMode = 2132018454;
    public static int Widget_Material3_AppBarLayout = 2132018455;
    public static int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018456;
    public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018457;
    public static int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018458;
    public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018459;
    public static int Widget_Material3_Badge = 2132018460;
    public static int Widget_Material3_Badge_AdjustToBounds = 2132018461;
    public static int Widget_Material3_BottomAppBar = 2132018462;
    public static int Widget_Material3_BottomAppBar_Button_Navigation = 2132018463;
    public static int Widget_Material3_BottomAppBar_Legacy = 2132018464;
    /**
     * Widget_Material3_BottomNavigationView (2132018466) and its ActiveIndicator form (2132018467)
     * are declared before BottomNavigation_Badge. BottomNavigation_Badge holds the lower value,
     * 2132018465.
     */
    public static int Widget_Material3_BottomNavigationView = 2132018466;
    public static int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018467;
    public static int Widget_Material3_BottomNavigation_Badge = 2132018465;
    public static int Widget_Material3_BottomSheet = 2132018468;
    public static int Widget_Material3_BottomSheet_DragHandle = 2132018469;
    public static int Widget_Material3_BottomSheet_Modal = 2132018470;
    public static int Widget_Material3_Button = 2132018471;
    public static int Widget_Material3_Button_ElevatedButton = 2132018472;
    public static int Widget_Material3_Button_ElevatedButton_Icon = 2132018473;
    public static int Widget_Material3_Button_Icon = 2132018474;
    public static int Widget_Material3_Button_IconButton = 2132018475;
    public static int Widget_Material3_Button_IconButton_Close_Snackbar = 2132018476;
    public static int Widget_Material3_Button_IconButton_Filled = 2132018477;
    public static int Widget_Material3_Button_IconButton_Filled_ListItemRevealLayout = 2132018478;
    public static int Widget_Material3_Button_IconButton_Filled_Tonal = 2132018479;
    public static int Widget_Material3_Button_IconButton_Filled_Tonal_ListItemRevealLayout = 2132018480;
    public static int Widget_Material3_Button_IconButton_ListItemRevealLayout = 2132018481;
    public static int Widget_Material3_Button_IconButton_Outlined = 2132018482;
    public static int Widget_Material3_Button_IconButton_Outlined_ListItemRevealLayout = 2132018483;
    public static int Widget_Material3_Button_OutlinedButton = 2132018484;
    public static int Widget_Material3_Button_OutlinedButton_Icon = 2132018485;
    public static int Widget_Material3_Button_TextButton = 2132018486;
    public static int Widget_Material3_Button_TextButton_Dialog = 2132018487;
    public static int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018488;
    public static int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018489;
    public static int Widget_Material3_Button_TextButton_Icon = 2132018490;
    public static int Widget_Material3_Button_TextButton_Snackbar = 2132018491;
    public static int Widget_Material3_Button_TonalButton = 2132018492;
    public static int Widget_Material3_Button_TonalButton_Icon = 2132018493;
    public static int Widget_Material3_Button_UnelevatedButton = 2132018494;
    public static int Widget_Material3_CardView_Elevated = 2132018495;
    public static int Widget_Material3_CardView_Filled = 2132018496;
    public static int Widget_Material3_CardView_Outlined = 2132018497;
    public static int Widget_Material3_Checkbox_ListItem = 2132018498;
    public static int Widget_Material3_CheckedTextView = 2132018499;
    /**
     * Widget_Material3_ChipGroup holds 2132018510 but is declared before the ten Chip_ variants.
     * Those variants take 2132018500 to 2132018509.
     */
    public static int Widget_Material3_ChipGroup = 2132018510;
    public static int Widget_Material3_Chip_Assist = 2132018500;
    public static int Widget_Material3_Chip_Assist_Elevated = 2132018501;
    public static int Widget_Material3_Chip_Filter = 2132018502;
    public static int Widget_Material3_Chip_Filter_Elevated = 2132018503;
    public static int Widget_Material3_Chip_Input = 2132018504;
    public static int Widget_Material3_Chip_Input_Elevated = 2132018505;
    public static int Widget_Material3_Chip_Input_Icon = 2132018506;
    public static int Widget_Material3_Chip_Input_Icon_Elevated = 2132018507;
    public static int Widget_Material3_Chip_Suggestion = 2132018508;
    public static int Widget_Material3_Chip_Suggestion_Elevated = 2132018509;
    public static int Widget_Material3_CircularProgressIndicator = 2132018511;
    public static int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018512;
    public static int Widget_Material3_CircularProgressIndicator_Legacy = 2132018513;
    public static int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 2132018514;
    public static int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 2132018515;
    public static int Widget_Material3_CircularProgressIndicator_Legacy_Small = 2132018516;
    public static int Widget_Material3_CircularProgressIndicator_Medium = 2132018517;
    public static int Widget_Material3_CircularProgressIndicator_Small = 2132018518;
    public static int Widget_Material3_CollapsingToolbar = 2132018519;
    public static int Widget_Material3_CollapsingToolbar_Large = 2132018520;
    public static int Widget_Material3_CollapsingToolbar_Medium = 2132018521;
    public static int Widget_Material3_CompoundButton_CheckBox = 2132018522;
    public static int Widget_Material3_CompoundButton_MaterialSwitch = 2132018523;
    public static int Widget_Material3_CompoundButton_RadioButton = 2132018524;
    public static int Widget_Material3_CompoundButton_Switch = 2132018525;
    public static int Widget_Material3_DockedToolbar = 2132018526;
    public static int Widget_Material3_DockedToolbar_Button = 2132018527;
    public static int Widget_Material3_DockedToolbar_Button_Vibrant = 2132018528;
    public static int Widget_Material3_DockedToolbar_IconButton = 2132018529;
    public static int Widget_Material3_DockedToolbar_IconButton_Vibrant = 2132018530;
    public static int Widget_Material3_DockedToolbar_TextButton = 2132018531;
    public static int Widget_Material3_DockedToolbar_TextButton_Vibrant = 2132018532;
    public static int Widget_Material3_DockedToolbar_Vibrant = 2132018533;
    public static int Widget_Material3_DrawerLayout = 2132018534;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018535;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018536;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018537;
    public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018538;
    public static int Widget_Material3_ExtendedFloatingActionButton_Large = 2132018539;
    public static int Widget_Material3_ExtendedFloatingActionButton_Medium = 2132018540;
    public static int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018541;
    public static int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018542;
    public static int Widget_Material3_ExtendedFloatingActionButton_Small = 2132018543;
    public static int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018544;
    public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018545;
    public static int Widget_Material3_FloatingActionButton_Large_Primary = 2132018546;
    public static int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018547;
    public static int Widget_Material3_FloatingActionButton_Large_Surface = 2132018548;
    public static int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018549;
    public static int Widget_Material3_FloatingActionButton_Medium = 2132018550;
    public static int Widget_Material3_FloatingActionButton_Primary = 2132018551;
    public static int Widget_Material3_FloatingActionButton_Secondary = 2132018552;
    public static int Widget_Material3_FloatingActionButton_Small_Primary = 2132018553;
    public static int Widget_Material3_FloatingActionButton_Small_Secondary = 2132018554;
    public static int Widget_Material3_FloatingActionButton_Small_Surface = 2132018555;
    public static int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132018556;
    public static int Widget_Material3_FloatingActionButton_Surface = 2132018557;
    public static int Widget_Material3_FloatingActionButton_Tertiary = 2132018558;
    public static int Widget_Material3_FloatingToolbar = 2132018559;
    public static int Widget_Material3_FloatingToolbar_Button = 2132018560;
    public static int Widget_Material3_FloatingToolbar_Button_Vibrant = 2132018561;
    public static int Widget_Material3_FloatingToolbar_IconButton = 2132018562;
    public static int Widget_Material3_FloatingToolbar_IconButton_Vibrant = 2132018563;
    public static int Widget_Material3_FloatingToolbar_TextButton = 2132018564;
    public static int Widget_Material3_FloatingToolbar_TextButton_Vibrant = 2132018565;
    public static int Widget_Material3_FloatingToolbar_Vibrant = 2132018566;
    public static int Widget_Material3_ImageView_ListItem_LeadingIcon = 2132018567;
    public static int Widget_Material3_ImageView_ListItem_TrailingIcon = 2132018568;
    public static int Widget_Material3_Light_ActionBar_Solid = 2132018569;
    public static int Widget_Material3_LinearProgressIndicator = 2132018570;
    public static int Widget_Material3_LinearProgressIndicator_Legacy = 2132018571;
    public static int Widget_Material3_ListItemCardView = 2132018572;
    public static int Widget_Material3_ListItemCardView_Segmented = 2132018573;
    public static int Widget_Material3_ListItemLayout = 2132018574;
    public static int Widget_Material3_ListItemRevealLayout = 2132018575;
    public static int Widget_Material3_LoadingIndicator = 2132018576;
    public static int Widget_Material3_LoadingIndicator_Contained = 2132018577;
    public static int Widget_Material3_MaterialButtonGroup = 2132018578;
    public static int Widget_Material3_MaterialButtonGroup_Connected = 2132018579;
    public static int Widget_Material3_MaterialButtonGroup_Overflow_CheckBox = 2132018580;
    public static int Widget_Material3_MaterialButtonToggleGroup = 2132018581;
    public static int Widget_Material3_MaterialCalendar = 2132018582;
    public static int Widget_Material3_MaterialCalendar_Day = 2132018583;
    /**
     * DayOfWeekLabel (2132018587) and DayTextView (2132018588) are declared before Day_Invalid,
     * Day_Selected and Day_Today. Those three take 2132018584 to 2132018586.
     */
    public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018587;
    public static int Widget_Material3_MaterialCalendar_DayTextView = 2132018588;
    public static int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018584;
    public static int Widget_Material3_MaterialCalendar_Day_Selected = 2132018585;
    public static int Widget_Material3_MaterialCalendar_Day_Today = 2132018586;
    public static int Widget_Material3_MaterialCalendar_Fullscreen = 2132018589;
    public static int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018590;
    public static int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018591;
    public static int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018592;
    public static int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132018593;
    public static int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018594;
    public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018595;
    public static int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018596;
    public static int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018597;
    public static int Widget_Material3_MaterialCalendar_Item = 2132018598;
    public static int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018599;
    public static int Widget_Material3_MaterialCalendar_MonthTextView = 2132018600;
    public static int Widget_Material3_MaterialCalendar_Year = 2132018601;
    /**
     * MaterialCalendar_YearNavigationButton holds 2132018604 but is declared before Year_Selected
     * and Year_Today, which hold 2132018602 and 2132018603.
     */
    public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018604;
    public static int Widget_Material3_MaterialCalendar_Year_Selected = 2132018602;
    public static int Widget_Material3_MaterialCalendar_Year_Today = 2132018603;
    public static int Widget_Material3_MaterialDivider = 2132018605;
    public static int Widget_Material3_MaterialDivider_Heavy = 2132018606;
    public static int Widget_Material3_MaterialSplitButton = 2132018607;
    public static int Widget_Material3_MaterialTimePicker = 2132018608;
    public static int Widget_Material3_MaterialTimePicker_Button = 2132018609;
    public static int Widget_Material3_MaterialTimePicker_Clock = 2132018610;
    public static int Widget_Material3_MaterialTimePicker_Display = 2132018611;
    public static int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018612;
    public static int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018613;
    public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018614;
    public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018615;
    public static int Widget_Material3_MaterialTimePicker_ImageButton = 2132018616;
    public static int Widget_Material3_NavigationRailView = 2132018617;
    public static int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018618;
    public static int Widget_Material3_NavigationRailView_Badge = 2132018619;
    public static int Widget_Material3_NavigationView = 2132018620;
    public static int Widget_Material3_OverflowLinearLayout = 2132018621;
    public static int Widget_Material3_OverflowLinearLayout_CheckBox = 2132018622;
    public static int Widget_Material3_PopupMenu = 2132018623;
    public static int Widget_Material3_PopupMenu_ContextMenu = 2132018624;
    public static int Widget_Material3_PopupMenu_ListPopupWindow = 2132018625;
    public static int Widget_Material3_PopupMenu_Overflow = 2132018626;
    public static int Widget_Material3_RadioButton_ListItem = 2132018627;
    /**
     * The SearchBar and SearchView forms take 2132018630 to 2132018634.
     * Search_ActionButton_Overflow and Search_Toolbar_Button_Navigation, declared after them, hold
     * 2132018628 and 2132018629.
     */
    public static int Widget_Material3_SearchBar = 2132018630;
    public static int Widget_Material3_SearchBar_Outlined = 2132018631;
    public static int Widget_Material3_SearchView = 2132018632;
    public static int Widget_Material3_SearchView_Prefix = 2132018633;
    public static int Widget_Material3_SearchView_Toolbar = 2132018634;
    public static int Widget_Material3_Search_ActionButton_Overflow = 2132018628;
    public static int Widget_Material3_Search_Toolbar_Button_Navigation = 2132018629;
    public static int Widget_Material3_ShapeableImageView_ListItem_LeadingImage = 2132018635;
    public static int Widget_Material3_SideSheet = 2132018636;
    public static int Widget_Material3_SideSheet_Detached = 2132018637;
    public static int Widget_Material3_SideSheet_Modal = 2132018638;
    public static int Widget_Material3_SideSheet_Modal_Detached = 2132018639;
    public static int Widget_Material3_Slider = 2132018640;
    public static int Widget_Material3_Slider_Label = 2132018641;
    public static int Widget_Material3_Slider_Legacy = 2132018642;
    public static int Widget_Material3_Slider_Legacy_Label = 2132018643;
    public static int Widget_Material3_Snackbar = 2132018644;
    public static int Widget_Material3_Snackbar_FullWidth = 2132018645;
    public static int Widget_Material3_Snackbar_TextView = 2132018646;
    public static int Widget_Material3_SplitButton_IconButton_Filled = 2132018647;
    public static int Widget_Material3_SplitButton_IconButton_Filled_Tonal = 2132018648;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled = 2132018649;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled_Tonal = 2132018650;
    public static int Widget_Material3_Switch_ListItem = 2132018651;
    public static int Widget_Material3_TabLayout = 2132018652;
    public static int Widget_Material3_TabLayout_OnSurface = 2132018653;
    public static int Widget_Material3_TabLayout_Secondary = 2132018654;
    public static int Widget_Material3_TextInputEditText_FilledBox = 2132018655;
    public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018656;
    public static int Widget_Material3_TextInputEditText_OutlinedBox = 2132018657;
    public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018658;
    public static int Widget_Material3_TextInputLayout_FilledBox = 2132018659;
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018660;
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018661;
    public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018662;
    public static int Widget_Material3_TextInputLayout_OutlinedBox = 2132018663;
    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018664;
    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018665;
    public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018666;
    public static int Widget_Material3_TextView_ListItem_LabelText = 2132018667;
    public static int Widget_Material3_TextView_ListItem_Overline = 2132018668;
    public static int Widget_Material3_TextView_ListItem_SupportingText = 2132018669;
    public static int Widget_Material3_TextView_ListItem_TrailingSupportingText = 2132018670;
    public static int Widget_Material3_Toolbar = 2132018671;
    public static int Widget_Material3_Toolbar_Button_Navigation = 2132018672;
    public static int Widget_Material3_Toolbar_Button_Navigation_Circle = 2132018673;
    public static int Widget_Material3_Toolbar_OnSurface = 2132018674;
    public static int Widget_Material3_Toolbar_Surface = 2132018675;
    public static int Widget_Material3_Tooltip = 2132018676;
    /**
     * The 127 Widget_MaterialComponents_ declarations take 2132018736 to 2132018862.
     */
    public static int Widget_MaterialComponents_ActionBar_Primary = 2132018736;
    public static int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018737;
    public static int Widget_MaterialComponents_ActionBar_Solid = 2132018738;
    public static int Widget_MaterialComponents_ActionBar_Surface = 2132018739;
    public static int Widget_MaterialComponents_ActionMode = 2132018740;
    public static int Widget_MaterialComponents_AppBarLayout_Primary = 2132018741;
    public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018742;
    public static int Widget_MaterialComponents_AppBarLayout_Surface = 2132018743;
    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018744;
    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018745;
    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018746;
    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018747;
    public static int Widget_MaterialComponents_Badge = 2132018748;
    public static int Widget_MaterialComponents_BottomAppBar = 2132018749;
    public static int Widget_MaterialComponents_BottomAppBar_Colored = 2132018750;
    public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018751;
    public static int Widget_MaterialComponents_BottomNavigationView = 2132018752;
    public static int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018753;
    public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018754;
    public static int Widget_MaterialComponents_BottomSheet = 2132018755;
    public static int Widget_MaterialComponents_BottomSheet_Modal = 2132018756;
    public static int Widget_MaterialComponents_Button = 2132018757;
    public static int Widget_MaterialComponents_Button_Icon = 2132018758;
    public static int Widget_MaterialComponents_Button_OutlinedButton = 2132018759;
    public static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018760;
    public static int Widget_MaterialComponents_Button_TextButton = 2132018761;
    public static int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018762;
    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018763;
    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018764;
    public static int Widget_MaterialComponents_Button_TextButton_Icon = 2132018765;
    public static int Widget_MaterialComponents_Button_TextButton_Icon_Close_Snackbar = 2132018766;
    public static int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018767;
    public static int Widget_MaterialComponents_Button_UnelevatedButton = 2132018768;
    public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018769;
    public static int Widget_MaterialComponents_CardView = 2132018770;
    public static int Widget_MaterialComponents_CheckedTextView = 2132018771;
    /**
     * Widget_MaterialComponents_ChipGroup holds 2132018776 but is declared before the four Chip_
     * variants at 2132018772 to 2132018775.
     */
    public static int Widget_MaterialComponents_ChipGroup = 2132018776;
    public static int Widget_MaterialComponents_Chip_Action = 2132018772;
    public static int Widget_MaterialComponents_Chip_Choice = 2132018773;
    public static int Widget_MaterialComponents_Chip_Entry = 2132018774;
    public static int Widget_MaterialComponents_Chip_Filter = 2132018775;
    public static int Widget_MaterialComponents_CircularProgressIndicator = 2132018777;
    public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018778;
    public static int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018779;
    public static int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018780;
    public static int Widget_MaterialComponents_CollapsingToolbar = 2132018781;
    public static int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018782;
    public static int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018783;
    public static int Widget_MaterialComponents_CompoundButton_Switch = 2132018784;
    public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018785;
    public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018786;
    public static int Widget_MaterialComponents_FloatingActionButton = 2132018787;
    public static int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018788;
    public static int Widget_MaterialComponents_LinearProgressIndicator = 2132018789;
    public static int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018790;
    public static int Widget_MaterialComponents_MaterialCalendar = 2132018791;
    public static int Widget_MaterialComponents_MaterialCalendar_Day = 2132018792;
    public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018796;
    public static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018797;
    public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018793;
    public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018794;
    public static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018795;
    public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018798;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018799;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018800;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018801;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018802;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132018803;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018804;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018805;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018806;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018807;
    public static int Widget_MaterialComponents_MaterialCalendar_Item = 2132018808;
    public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018809;
    public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018810;
    public static int Widget_MaterialComponents_MaterialCalendar_Year = 2132018811;
    public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018814;
    public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018812;
    public static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018813;
    public static int Widget_MaterialComponents_MaterialDivider = 2132018815;
    public static int Widget_MaterialComponents_NavigationRailView = 2132018816;
    public static int Widget_MaterialComponents_NavigationRailView_Colored = 2132018817;
    public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018818;
    public static int Widget_MaterialComponents_NavigationRailView_Compact = 2132018819;
    public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018820;
    public static int Widget_MaterialComponents_NavigationView = 2132018821;
    public static int Widget_MaterialComponents_PopupMenu = 2132018822;
    public static int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018823;
    public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018824;
    public static int Widget_MaterialComponents_PopupMenu_Overflow = 2132018825;
    public static int Widget_MaterialComponents_ProgressIndicator = 2132018826;
    public static int Widget_MaterialComponents_ShapeableImageView = 2132018827;
    public static int Widget_MaterialComponents_Slider = 2132018828;
    public static int Widget_MaterialComponents_Snackbar = 2132018829;
    public static int Widget_MaterialComponents_Snackbar_FullWidth = 2132018830;
    public static int Widget_MaterialComponents_Snackbar_TextView = 2132018831;
    public static int Widget_MaterialComponents_TabLayout = 2132018832;
    public static int Widget_MaterialComponents_TabLayout_Colored = 2132018833;
    public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018834;
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018835;
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018836;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018837;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018838;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018839;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018840;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018841;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018842;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018843;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018844;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018845;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018846;
    public static int Widget_MaterialComponents_TextView = 2132018847;
    public static int Widget_MaterialComponents_TimePicker = 2132018848;
    public static int Widget_MaterialComponents_TimePicker_Button = 2132018849;
    public static int Widget_MaterialComponents_TimePicker_Clock = 2132018850;
    public static int Widget_MaterialComponents_TimePicker_Display = 2132018851;
    public static int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018852;
    public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018853;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018854;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018855;
    public static int Widget_MaterialComponents_TimePicker_ImageButton = 2132018856;
    public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018857;
    public static int Widget_MaterialComponents_Toolbar = 2132018858;
    public static int Widget_MaterialComponents_Toolbar_Primary = 2132018859;
    public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018860;
    public static int Widget_MaterialComponents_Toolbar_Surface = 2132018861;
    public static int Widget_MaterialComponents_Tooltip = 2132018862;
    /**
     * The seven Widget_Material_ focus-ring declarations take 2132018446 to 2132018452. They sit
     * just after Widget_Design_TextInputLayout at 2132018445 and below every Widget_Material3
     * value.
     */
    public static int Widget_Material_Button_Borderless_FocusRing = 2132018446;
    public static int Widget_Material_Button_FocusRing = 2132018447;
    public static int Widget_Material_Button_Small_FocusRing = 2132018448;
    public static int Widget_Material_CompoundButton_CheckBox_FocusRing = 2132018449;
    public static int Widget_Material_CompoundButton_RadioButton_FocusRing = 2132018450;
    public static int Widget_Material_CompoundButton_Switch_FocusRing = 2132018451;
    public static int Widget_Material_ImageButton_FocusRing = 2132018452;
    /**
     * Widget_Support_CoordinatorLayout holds 2132018863, one above
     * Widget_MaterialComponents_Tooltip at 2132018862.
     */
    public static int Widget_Support_CoordinatorLayout = 2132018863;
    /**
     * The lowercase names come last in both orders, because lowercase letters sort after
     * uppercase. The nine com_facebook_ declarations take 2132018864 to 2132018872.
     */
    public static int com_facebook_activity_theme = 2132018864;
    public static int com_facebook_auth_dialog = 2132018865;
    public static int com_facebook_auth_dialog_instructions_textview = 2132018866;
    public static int com_facebook_button = 2132018867;
    public static int com_facebook_button_like = 2132018868;
    public static int com_facebook_button_send = 2132018869;
    public static int com_facebook_button_share = 2132018870;
    public static int com_facebook_loginview_default_style = 2132018871;
    public static int com_facebook_sso_noapp_dialog = 2132018872;
    /**
     * The two com_mixpanel_android_ declarations hold 2132018873 and 2132018874.
     */
    public static int com_mixpanel_android_TakeoverInAppActivityAnimation = 2132018873;
    public static int com_mixpanel_android_TakeoverInAppActivityTheme = 2132018874;
    /**
     * tooltip_bubble_text holds 2132018875, the largest value here. An int can rise only 15464772
     * above it before reaching 2147483647, and adding one more wraps to -2147483648.
     */
    public static int tooltip_bubble_text = 2132018875;
}
