/*
 * Holds a fixed table of named int values as public static fields of an abstract class with no
 * methods, so nothing here looks a value up, checks it or combines it; callers read a field
 * through the class name. The first such read triggers class initialization, which runs the field
 * initializers top to bottom before the value is handed back; later reads go straight to the
 * field. No field is final, so none is a compile-time constant: each read fetches whatever the
 * field holds at that moment, and any class can overwrite it. The values climb from one field to
 * the next with gaps, so they are distinct but not dense.
 */
package unnamed;

/**
 * Declaring the class abstract stops new ViewIds() from compiling even though it has no abstract
 * methods, while the implicit no-argument constructor still lets a subclass exist. A subclass gets
 * no copies of these fields: SubClass.add and ViewIds.add name the same storage. A read through
 * the subclass name initializes only ViewIds, because a static field reference initializes just
 * the class that declares the field.
 */
public abstract class ViewIds {
    /**
     * The table starts at 2131361793, and capitalised names lead it because, for most of the
     * table, fields run in character-code order of their names, where 'B' (66) through 'T' (84)
     * sort before 'a' (97); so TOP_START (2131361808) is directly followed by aac (2131361809).
     * The step from BOTTOM_START (2131361794) to CropOverlayView (2131361796) passes over
     * 2131361795, which no field here holds, so a field cannot be found by adding 1 to its
     * neighbour.
     */
    public static int BOTTOM_END = 2131361793;
    public static int BOTTOM_START = 2131361794;
    /**
     * Assigning to this field, or to any other here, changes what later reads of it return, and
     * the initial number is kept nowhere else. If CropOverlayView were set to 2131361797, it would
     * equal CropProgressBar, and code comparing ints could no longer tell the two names apart. The
     * fields are neither final nor volatile, so a write made on one thread after initialization
     * has no guaranteed visibility on another thread unless the two synchronize.
     */
    public static int CropOverlayView = 2131361796;
    public static int CropProgressBar = 2131361797;
    public static int ImageView_image = 2131361799;
    public static int NO_DEBUG = 2131361801;
    public static int SHOW_ALL = 2131361803;
    public static int SHOW_PATH = 2131361804;
    public static int SHOW_PROGRESS = 2131361805;
    public static int TOP_END = 2131361807;
    public static int TOP_START = 2131361808;
    /**
     * aac (2131361809), aacEld (2131361810) and heAac (2131362686) are related only by name.
     * Because position follows the name, heAac lands 877 values after aac, so a range test such as
     * id >= aac && id <= aacEld takes in only the first two.
     */
    public static int aac = 2131361809;
    public static int aacEld = 2131361810;
    public static int above = 2131361811;
    public static int accelerate = 2131361812;
    public static int accelerateDecelerate = 2131361813;
    public static int accessibility_action_clickable_span = 2131361814;
    /**
     * The thirty-two accessibility_custom_action_ fields fill 2131361815 through 2131361846
     * without a gap, but their order is by the name as text, so after _1 come _10 to _19 and only
     * then _2. As a result, accessibility_custom_action_0 + n gives the right field only for n = 0
     * and n = 1. For n = 2 it yields 2131361817, which is _10, while _2 holds 2131361827, twelve
     * above _0. Mapping an index to one of these fields therefore needs an explicit lookup by
     * name.
     */
    public static int accessibility_custom_action_0 = 2131361815;
    public static int accessibility_custom_action_1 = 2131361816;
    public static int accessibility_custom_action_10 = 2131361817;
    public static int accessibility_custom_action_11 = 2131361818;
    public static int accessibility_custom_action_12 = 2131361819;
    public static int accessibility_custom_action_13 = 2131361820;
    public static int accessibility_custom_action_14 = 2131361821;
    public static int accessibility_custom_action_15 = 2131361822;
    public static int accessibility_custom_action_16 = 2131361823;
    public static int accessibility_custom_action_17 = 2131361824;
    public static int accessibility_custom_action_18 = 2131361825;
    public static int accessibility_custom_action_19 = 2131361826;
    public static int accessibility_custom_action_2 = 2131361827;
    public static int accessibility_custom_action_20 = 2131361828;
    public static int accessibility_custom_action_21 = 2131361829;
    public static int accessibility_custom_action_22 = 2131361830;
    public static int accessibility_custom_action_23 = 2131361831;
    public static int accessibility_custom_action_24 = 2131361832;
    public static int accessibility_custom_action_25 = 2131361833;
    public static int accessibility_custom_action_26 = 2131361834;
    public static int accessibility_custom_action_27 = 2131361835;
    public static int accessibility_custom_action_28 = 2131361836;
    public static int accessibility_custom_action_29 = 2131361837;
    public static int accessibility_custom_action_3 = 2131361838;
    public static int accessibility_custom_action_30 = 2131361839;
    public static int accessibility_custom_action_31 = 2131361840;
    public static int accessibility_custom_action_4 = 2131361841;
    public static int accessibility_custom_action_5 = 2131361842;
    public static int accessibility_custom_action_6 = 2131361843;
    public static int accessibility_custom_action_7 = 2131361844;
    public static int accessibility_custom_action_8 = 2131361845;
    public static int accessibility_custom_action_9 = 2131361846;
    public static int action0 = 2131361847;
    public static int actionDown = 2131361848;
    public static int actionDownUp = 2131361849;
    public static int actionUp = 2131361850;
    public static int action_bar = 2131361851;
    public static int action_bar_activity_content = 2131361852;
    public static int action_bar_container = 2131361853;
    public static int action_bar_root = 2131361854;
    public static int action_bar_spinner = 2131361855;
    public static int action_bar_subtitle = 2131361856;
    public static int action_bar_title = 2131361857;
    public static int action_container = 2131361858;
    public static int action_context_bar = 2131361859;
    public static int action_divider = 2131361860;
    public static int action_image = 2131361861;
    public static int action_menu_divider = 2131361862;
    public static int action_menu_presenter = 2131361863;
    public static int action_mode_bar = 2131361864;
    public static int action_mode_bar_stub = 2131361865;
    public static int action_mode_close_button = 2131361866;
    public static int action_text = 2131361867;
    public static int actions = 2131361868;
    public static int actionsGif = 2131361869;
    public static int actionsRoot = 2131361870;
    public static int activeBackground = 2131361871;
    public static int activeBackgroundPro = 2131361872;
    public static int activeBorder = 2131361873;
    public static int activeIndicator = 2131361874;
    public static int activeMenu = 2131361875;
    public static int activeView = 2131361876;
    public static int activity_chooser_view_content = 2131361877;
    /**
     * Since add and its peers are not final, a switch on an int cannot use case ViewIds.add:,
     * because case labels must be constant expressions. That line fails to compile, so dispatch on
     * these values has to be written as if (id == ViewIds.add) chains. The same limit applies to
     * annotation element values. In return, other classes read 2131361878 from this field at run
     * time rather than holding the number themselves, so a reassignment here reaches them.
     */
    public static int add = 2131361878;
    public static int addBtn = 2131361879;
    public static int addToolsBottomSheet = 2131361880;
    public static int addToolsCoordinatorContainer = 2131361881;
    public static int addToolsDimView = 2131361882;
    public static int addVideoBtn = 2131361883;
    public static int adjust = 2131361885;
    public static int adjust_height = 2131361886;
    public static int adjust_width = 2131361887;
    public static int advance = 2131361888;
    public static int albumContent = 2131361889;
    public static int albumContentBackBtn = 2131361890;
    public static int albumContentEmptyText = 2131361891;
    public static int albumContentGrid = 2131361892;
    public static int albumContentTitle = 2131361893;
    public static int albums = 2131361894;
    public static int albumsDivider = 2131361895;
    public static int albumsEmptyText = 2131361896;
    public static int albumsGroup = 2131361897;
    public static int albumsPanel = 2131361898;
    public static int albumsPanelHeader = 2131361899;
    public static int alertTitle = 2131361900;
    public static int align_container = 2131361901;
    public static int align_progress = 2131361902;
    public static int aligned = 2131361903;
    public static int all = 2131361904;
    public static int allStates = 2131361905;
    public static int all_buttons_container = 2131361906;
    public static int always = 2131361907;
    /**
     * These two fields hold 2131361911 and 2131361912, while always just above holds 2131361907.
     * No field here holds 2131361908 to 2131361910, and animateToEnd at 2131361914 passes over
     * 2131361913, so the stretch from always to animateToEnd is not a run of consecutive numbers.
     */
    public static int androidx_compose_ui_view_compose_view_context = 2131361911;
    public static int androidx_compose_ui_view_composition_context = 2131361912;
    public static int animateToEnd = 2131361914;
    public static int animateToStart = 2131361915;
    public static int animated = 2131361916;
    public static int animated_thumbnail = 2131361917;
    /**
     * antiClockwise (2131361918) and counterclockwise (2131362248) differ only in spelling but sit
     * 330 apart, and clockwise holds 2131362155. Code that tests for one spelling will not match a
     * value stored under the other, so the name used to store a value must be the same one used to
     * test for it.
     */
    public static int antiClockwise = 2131361918;
    public static int anticipate = 2131361919;
    public static int appBarLayout = 2131361920;
    public static int apply = 2131361921;
    public static int applyBtn = 2131361922;
    public static int arc = 2131361923;
    public static int arrow = 2131361924;
    public static int arrowBottom = 2131361925;
    public static int arrowRight = 2131361926;
    public static int arrowTop = 2131361927;
    public static int asConfigured = 2131361928;
    public static int async = 2131361929;
    /**
     * auto takes 2131361940 while async above it holds 2131361929. No field here holds the ten
     * values 2131361930 to 2131361939, so alphabetical neighbours can be far apart in number.
     */
    public static int auto = 2131361940;
    public static int autoComplete = 2131361941;
    public static int autoCompleteToEnd = 2131361942;
    public static int autoCompleteToStart = 2131361943;
    public static int autoFocus = 2131361944;
    public static int autoHide = 2131361945;
    public static int autoLimit = 2131361946;
    public static int autoSlider = 2131361947;
    public static int autoSliderContainer = 2131361948;
    public static int autoToolContainer = 2131361949;
    public static int auto_clear_focus_behavior_tag = 2131361950;
    public static int automatic = 2131361952;
    public static int availableSpace = 2131361953;
    public static int axisRelative = 2131361954;
    /**
     * back (2131361955), backBtn (2131361956), back_button (2131361958) and btnBack (2131362054)
     * are four spellings of one idea with four different numbers; back_button also passes over
     * 2131361957. A lookup by backBtn will not find anything stored under btnBack, so a caller
     * must use the exact field its counterpart used.
     */
    public static int back = 2131361955;
    public static int backBtn = 2131361956;
    public static int back_button = 2131361958;
    public static int background = 2131361959;
    public static int background2 = 2131361960;
    public static int backgroundBottomBar = 2131361962;
    public static int backgroundMenu = 2131361964;
    public static int backgroundNavBar = 2131361965;
    public static int banner = 2131361966;
    public static int barrier = 2131361967;
    public static int baseView = 2131361968;
    public static int baseViewMasks = 2131361969;
    public static int baseline = 2131361970;
    public static int beautyToolContainer = 2131361971;
    public static int beautyVideoContainer = 2131361972;
    public static int beauty_content = 2131361973;
    public static int belly1 = 2131361976;
    public static int below = 2131361977;
    public static int bestChoice = 2131361978;
    public static int bgImage = 2131361984;
    /**
     * garmerixToolContainer holds 2131361985, the number between bgImage (2131361984) and block
     * (2131361986), and sits in the list where that value falls. The other ToolContainer fields,
     * such as beautyToolContainer (2131361971) and bootyToolContainer (2131361996), are spread
     * through the table by name. No contiguous range covers them, so iterating over the tool
     * containers needs an explicit list.
     */
    public static int garmerixToolContainer = 2131361985;
    public static int block = 2131361986;
    /**
     * blockAll (2131361987) and block_all (2131361988) differ only in spelling yet hold different,
     * adjacent numbers. The same split appears for leftToRight (2131362808) and left_to_right
     * (2131362809), and for rightToLeft (2131363302) and right_to_left (2131363305). Whichever
     * spelling writes an id must also be the one that reads it back.
     */
    public static int blockAll = 2131361987;
    public static int block_all = 2131361988;
    public static int blocking = 2131361989;
    public static int bold = 2131361990;
    /**
     * The seven booty* fields take 2131361991 through 2131361997. The waist* fields with the same
     * seven suffixes take 2131363760 through 2131363766, a fixed 1769 apart. That offset holds
     * only because the two suffix sets match. The height* group inserts heightHorizontalBtn
     * between heightControlView (2131362690) and heightResetBtn (2131362692), so the same
     * arithmetic applied across to it would land one field off.
     */
    public static int bootyControlView = 2131361991;
    public static int bootyProgressBar = 2131361992;
    public static int bootyResetBtn = 2131361993;
    public static int bootySlider = 2131361994;
    public static int bootySliderContainer = 2131361995;
    public static int bootyToolContainer = 2131361996;
    public static int bootyUndoRedoControl = 2131361997;
    public static int borderBtnGallery = 2131361998;
    public static int borderBtnGalleryPhotoBlur = 2131361999;
    public static int borderBtnPhoto = 2131362000;
    public static int borderButtonColor = 2131362001;
    public static int borderButtonPhoto = 2131362002;
    public static int borderButtonTexture = 2131362003;
    public static int borderButtonsContainer = 2131362004;
    public static int borderContainer = 2131362005;
    public static int borderRecyclerToolColors = 2131362006;
    public static int borderRecyclerToolTextures = 2131362007;
    public static int borderTextureView = 2131362008;
    public static int borderTextureViewBackground = 2131362009;
    public static int borderToolContainer = 2131362010;
    public static int borderView = 2131362011;
    public static int bottom = 2131362012;
    public static int bottomActions = 2131362013;
    public static int bottomBackground = 2131362014;
    public static int bottomBarrier = 2131362015;
    public static int bottomDrawingNavigation = 2131362016;
    public static int bottomNavigation = 2131362017;
    public static int bottomNavigationBackdrop = 2131362018;
    public static int bottom_to_top = 2131362021;
    public static int bounce = 2131362022;
    public static int boxBtn = 2131362026;
    public static int box_count = 2131362027;
    public static int browsBtnContainer = 2131362028;
    public static int browsContrastSlider = 2131362029;
    public static int browsContrastSliderContainer = 2131362030;
    public static int browsContrastToolContainer = 2131362031;
    public static int browsContrastUndoRedoControl = 2131362032;
    public static int browsControlView = 2131362033;
    public static int browsLift = 2131362034;
    public static int browsRaise = 2131362035;
    public static int browsShape = 2131362036;
    public static int browsSlider = 2131362037;
    public static int browsSliderContainer = 2131362038;
    public static int browsThick = 2131362039;
    public static int browsTilt = 2131362040;
    public static int browsToolContainer = 2131362041;
    public static int browsUndoRedoControl = 2131362042;
    public static int browser_actions_header_text = 2131362043;
    public static int browser_actions_menu_item_icon = 2131362044;
    public static int browser_actions_menu_item_text = 2131362045;
    public static int browser_actions_menu_items = 2131362046;
    public static int browser_actions_menu_view = 2131362047;
    public static int brushBtn = 2131362048;
    public static int brushControlView = 2131362049;
    public static int brushEraser = 2131362050;
    public static int brushEraserContainer = 2131362051;
    public static int brushGLView = 2131362052;
    public static int brushSizeSlider = 2131362053;
    public static int btnBack = 2131362054;
    public static int btnBeforeAfter = 2131362055;
    /**
     * btnClose (2131362056), btn_close (2131362067), closeBtn (2131362157) and close_button
     * (2131362161) are separate values. close (2131362156) and closeBtn are adjacent, but
     * closeIcon is 2131362159 because no field here holds 2131362158. Deriving closeIcon as
     * closeBtn + 1 would produce an unassigned number.
     */
    public static int btnClose = 2131362056;
    public static int btnContainer = 2131362057;
    public static int btnLayerAdd = 2131362058;
    public static int btnManage = 2131362059;
    public static int btnPro = 2131362061;
    public static int btn_apply = 2131362062;
    public static int btn_apply_container = 2131362063;
    public static int btn_apply_pro = 2131362064;
    public static int btn_before_after = 2131362065;
    public static int btn_before_after_icon = 2131362066;
    public static int btn_close = 2131362067;
    public static int btn_fav = 2131362068;
    public static int btn_fav_icon = 2131362069;
    public static int btn_sound = 2131362070;
    public static int burst = 2131362071;
    public static int button = 2131362072;
    public static int buttonPanel = 2131362074;
    public static int button_cancel = 2131362075;
    public static int button_download = 2131362076;
    public static int button_retry = 2131362077;
    public static int button_shadow = 2131362078;
    public static int buttons = 2131362079;
    public static int buttonsContainer = 2131362080;
    public static int buttons_container = 2131362081;
    public static int buttons_scroll_container = 2131362082;
    public static int bwSlider = 2131362083;
    public static int bwSliderContainer = 2131362084;
    /**
     * tallaRelContainer takes 2131362085, between bwSliderContainer (2131362084) and bwUndoRedo
     * (2131362086). The three bw* fields are therefore not consecutive: bwUndoRedo is
     * bwSliderContainer + 2, and bwSliderContainer + 1 is this field.
     */
    public static int tallaRelContainer = 2131362085;
    public static int bwUndoRedo = 2131362086;
    public static int callMeasure = 2131362088;
    /**
     * camera1 and camera2 are 2131362089 and 2131362090, so camera1 + 1 gives camera2. cameraBtn
     * (2131362091), cameraButton (2131362092) and camera_button (2131362093) follow in that order,
     * which fixes camelCase before the underscore form, since 'B' (66) sorts before '_' (95).
     */
    public static int camera1 = 2131362089;
    public static int camera2 = 2131362090;
    public static int cameraBtn = 2131362091;
    public static int cameraButton = 2131362092;
    public static int camera_button = 2131362093;
    public static int camera_button_text = 2131362094;
    public static int camera_controls = 2131362095;
    public static int camera_icon = 2131362096;
    public static int camera_save_to_roll_switcher = 2131362097;
    public static int cancel = 2131362098;
    public static int cancelBtn = 2131362099;
    public static int cancel_action = 2131362100;
    public static int cancel_button = 2131362102;
    public static int canvas = 2131362103;
    public static int canvasView = 2131362104;
    public static int card = 2131362105;
    public static int carousel = 2131362108;
    public static int carryVelocity = 2131362109;
    public static int categories = 2131362110;
    public static int categoriesBg = 2131362111;
    public static int categoriesCursor = 2131362112;
    public static int categoriesDivider = 2131362113;
    public static int categoriesTop = 2131362114;
    public static int categoryName = 2131362115;
    public static int center = 2131362116;
    public static int centerControl = 2131362117;
    public static int centerControlContainer = 2131362118;
    public static int centerCrop = 2131362119;
    public static int centerGuideline = 2131362120;
    public static int centerInside = 2131362122;
    public static int center_horizontal = 2131362124;
    public static int center_vertical = 2131362125;
    public static int chain = 2131362126;
    public static int chain2 = 2131362127;
    public static int changeBackGalleryBtn = 2131362129;
    public static int changeBackTextureBtn = 2131362130;
    public static int changePhotoBtn = 2131362131;
    public static int check = 2131362132;
    public static int checkbox = 2131362141;
    public static int checked = 2131362142;
    public static int checkedActive = 2131362143;
    public static int checkedContainer = 2131362144;
    public static int checkedInactive = 2131362145;
    public static int chip = 2131362146;
    public static int chronometer = 2131362147;
    public static int circle_center = 2131362148;
    public static int circularProgress = 2131362149;
    public static int clearButton = 2131362150;
    public static int clearCacheBtn = 2131362151;
    public static int clear_text = 2131362152;
    public static int clip_horizontal = 2131362153;
    public static int clip_vertical = 2131362154;
    public static int clockwise = 2131362155;
    public static int close = 2131362156;
    public static int closeBtn = 2131362157;
    public static int closeIcon = 2131362159;
    public static int closeText = 2131362160;
    public static int close_button = 2131362161;
    public static int close_editor_button = 2131362163;
    public static int close_trim_button = 2131362164;
    public static int closest = 2131362165;
    public static int cloudy = 2131362166;
    public static int coil3_request_manager = 2131362167;
    /**
     * The eight colour-name fields from colorAqua (2131362169) to colorYellow (2131362187) are not
     * a block. The span holds 19 values, and the 11 between them belong to eltaNix*,
     * colorPalette*, colorPicker*, colorPipette* and colorView* fields. Looping from colorAqua to
     * colorYellow would therefore visit those as well, so a colour lookup needs the eight names
     * listed explicitly.
     */
    public static int colorAqua = 2131362169;
    public static int colorBlue = 2131362170;
    public static int colorGreen = 2131362171;
    public static int colorMagenta = 2131362172;
    /**
     * eltaNixContainer (2131362173) and eltaNixToolContainer (2131362174) take the two values
     * after colorMagenta (2131362172), which is why colorOrange starts at 2131362175 rather than
     * 2131362173.
     */
    public static int eltaNixContainer = 2131362173;
    public static int eltaNixToolContainer = 2131362174;
    public static int colorOrange = 2131362175;
    public static int colorPaletteToolContainer = 2131362176;
    public static int colorPicker = 2131362177;
    public static int colorPickerCircle = 2131362178;
    public static int colorPickerContainer = 2131362179;
    public static int colorPipetteCircle = 2131362180;
    public static int colorPipetteSmallCircle = 2131362181;
    public static int colorPurple = 2131362182;
    public static int colorRed = 2131362183;
    public static int colorView = 2131362184;
    public static int colorViewBackground = 2131362185;
    public static int colorViewMidBackground = 2131362186;
    public static int colorYellow = 2131362187;
    public static int com_facebook_body_frame = 2131362188;
    public static int com_facebook_button_xout = 2131362189;
    public static int com_facebook_device_auth_instructions = 2131362190;
    public static int com_facebook_fragment_container = 2131362191;
    public static int com_facebook_login_fragment_progress_bar = 2131362192;
    public static int com_facebook_smart_instructions_0 = 2131362193;
    public static int com_facebook_smart_instructions_or = 2131362194;
    public static int com_facebook_sso_noapp_body = 2131362195;
    public static int com_facebook_sso_noapp_close = 2131362196;
    public static int com_facebook_sso_noapp_continue = 2131362197;
    public static int com_facebook_sso_noapp_not_now = 2131362198;
    public static int com_facebook_sso_noapp_title = 2131362199;
    public static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362200;
    public static int com_facebook_tooltip_bubble_view_text_body = 2131362201;
    public static int com_facebook_tooltip_bubble_view_top_pointer = 2131362202;
    public static int com_mixpanel_android_button_exit_wrapper = 2131362203;
    public static int com_mixpanel_android_image_close = 2131362204;
    public static int com_mixpanel_android_notification_bottom_wrapper = 2131362205;
    public static int com_mixpanel_android_notification_button = 2131362206;
    public static int com_mixpanel_android_notification_gradient = 2131362207;
    public static int com_mixpanel_android_notification_image = 2131362208;
    public static int com_mixpanel_android_notification_second_button = 2131362209;
    public static int com_mixpanel_android_notification_subtext = 2131362210;
    public static int com_mixpanel_android_notification_title = 2131362211;
    public static int combinedContainer = 2131362212;
    public static int compatible = 2131362213;
    public static int compose_prefetch_scheduler = 2131362214;
    public static int compose_view_saveable_id_tag = 2131362215;
    public static int compress = 2131362216;
    public static int concealToolContainer = 2131362217;
    public static int confirm_button = 2131362219;
    public static int confirmation_code = 2131362220;
    public static int constraint = 2131362221;
    public static int consume_window_insets_tag = 2131362222;
    public static int container = 2131362223;
    public static int containerFragment = 2131362224;
    public static int containerPreview = 2131362225;
    public static int content = 2131362226;
    /**
     * content1 and content2 happen to be content + 1 and content + 2 (2131362227 and 2131362228,
     * with content at 2131362226). The pattern stops there: contentInfoNoFace is 2131362230, and
     * no field here holds 2131362229.
     */
    public static int content1 = 2131362227;
    public static int content2 = 2131362228;
    public static int contentInfoNoFace = 2131362230;
    public static int contentPanel = 2131362231;
    public static int contiguous = 2131362233;
    public static int continueBtn = 2131362234;
    public static int continuousVelocity = 2131362235;
    public static int controlView = 2131362236;
    public static int controlsRow = 2131362237;
    public static int controls_container = 2131362238;
    public static int coolDownSlider = 2131362239;
    public static int coolDownSliderContainer = 2131362240;
    public static int coolDownToolContainer = 2131362241;
    public static int coolDownUndoRedo = 2131362242;
    public static int coordinator = 2131362243;
    public static int copyButton = 2131362244;
    public static int cornToolContainer = 2131362245;
    public static int cos = 2131362246;
    public static int count = 2131362247;
    public static int counterclockwise = 2131362248;
    public static int cover = 2131362249;
    public static int cradle = 2131362250;
    public static int creatingText = 2131362251;
    public static int cropImageView = 2131362252;
    public static int cropPreview = 2131362253;
    public static int cropToolContainer = 2131362254;
    public static int cropVideoContainer = 2131362255;
    public static int cropView = 2131362256;
    public static int crop_image_menu_crop = 2131362257;
    public static int crops = 2131362258;
    public static int cropsContainer = 2131362259;
    public static int currentColor = 2131362260;
    public static int currentState = 2131362261;
    /**
     * The four curvesColor* fields (2131362262 to 2131362265) and the four label* fields from
     * labelBlue (2131362789 to 2131362792) use the same Blue, Green, Red, White order. Each label
     * is therefore its curves counterpart plus 527; for example, curvesColorRed 2131362264 + 527 =
     * 2131362791 = labelRed. The offset rests on both groups keeping exactly these four names.
     */
    public static int curvesColorBlue = 2131362262;
    public static int curvesColorGreen = 2131362263;
    public static int curvesColorRed = 2131362264;
    public static int curvesColorWhite = 2131362265;
    public static int curvesColorsContainer = 2131362266;
    public static int curvesToolContainer = 2131362267;
    public static int custom = 2131362268;
    public static int customPanel = 2131362269;
    public static int cut = 2131362270;
    public static int dark = 2131362271;
    public static int date_picker_actions = 2131362272;
    public static int day_num = 2131362273;
    public static int day_num_term = 2131362274;
    public static int daylight = 2131362275;
    public static int days = 2131362276;
    public static int decelerate = 2131362277;
    public static int decelerateAndComplete = 2131362278;
    public static int decor_content_parent = 2131362279;
    public static int def = 2131362280;
    public static int default_activity_button = 2131362281;
    public static int deleteBtn = 2131362282;
    public static int delimiter = 2131362283;
    public static int deltaRelative = 2131362284;
    /**
     * demo1 through demo4 are consecutive (2131362285 to 2131362288), so demo1 + (n - 1) gives
     * demoN for n from 1 to 4. For n = 5 it yields 2131362289, which no field holds;
     * demoPhotosRoot is 2131362290.
     */
    public static int demo1 = 2131362285;
    public static int demo2 = 2131362286;
    public static int demo3 = 2131362287;
    public static int demo4 = 2131362288;
    public static int demoPhotosRoot = 2131362290;
    public static int demo_button = 2131362291;
    public static int description = 2131362294;
    public static int descriptionCarousel = 2131362295;
    public static int descriptionDemo = 2131362296;
    public static int descriptionGallery = 2131362297;
    public static int descriptionRecent = 2131362298;
    public static int design_bottom_sheet = 2131362299;
    public static int design_menu_item_action_area = 2131362300;
    public static int design_menu_item_action_area_stub = 2131362301;
    public static int design_menu_item_text = 2131362302;
    public static int design_navigation_view = 2131362303;
    public static int details = 2131362304;
    public static int deviceDefault = 2131362305;
    public static int dialogDescription = 2131362306;
    public static int dialogTitle = 2131362307;
    public static int dialog_button = 2131362308;
    public static int dim = 2131362310;
    public static int dimDialogView = 2131362311;
    public static int dimView = 2131362312;
    public static int direct = 2131362314;
    public static int disabled = 2131362319;
    public static int discardBtn = 2131362320;
    public static int disjoint = 2131362321;
    public static int display_always = 2131362322;
    /**
     * div1, div2 and div3 take 2131362323 to 2131362325, and the next value, 2131362326, is
     * divBottom. So div1 + 3 is a different kind of field, not a fourth numbered one.
     */
    public static int div1 = 2131362323;
    public static int div2 = 2131362324;
    public static int div3 = 2131362325;
    public static int divBottom = 2131362326;
    public static int divEnd = 2131362327;
    public static int divStart = 2131362328;
    public static int divTop = 2131362329;
    public static int divider = 2131362330;
    public static int dividerEnd = 2131362331;
    public static int dividerStart = 2131362332;
    public static int dng = 2131362333;
    public static int doneButton = 2131362334;
    public static int done_button = 2131362335;
    public static int done_trim_button = 2131362336;
    public static int doubleExpButtonsContainer = 2131362337;
    public static int doubleExpImage = 2131362338;
    /**
     * syvaVexLayout (2131362339) and syvaVexToolContainer (2131362340) take the two values between
     * doubleExpImage (2131362338) and download_badge (2131362341), so the doubleExp* pair ends at
     * 2131362338.
     */
    public static int syvaVexLayout = 2131362339;
    public static int syvaVexToolContainer = 2131362340;
    public static int download_badge = 2131362341;
    public static int dragAnticlockwise = 2131362342;
    public static int dragClockwise = 2131362343;
    public static int dragDown = 2131362344;
    public static int dragEnd = 2131362345;
    public static int dragLeft = 2131362346;
    public static int dragRight = 2131362347;
    public static int dragStart = 2131362348;
    public static int dragUp = 2131362349;
    /**
     * draw3x3 is 2131362351 and dragUp above it is 2131362349; no field here holds 2131362350.
     * draw3x3, draw4x4 and drawPhi are consecutive, so the grid variants can be told apart by
     * value, but nothing orders them beyond that.
     */
    public static int draw3x3 = 2131362351;
    public static int draw4x4 = 2131362352;
    public static int drawPhi = 2131362353;
    public static int drawingLayout = 2131362354;
    public static int drawingView = 2131362355;
    public static int dropdown_menu = 2131362356;
    public static int duration = 2131362357;
    public static int durationText = 2131362358;
    public static int easeIn = 2131362359;
    public static int easeInOut = 2131362360;
    public static int easeOut = 2131362361;
    /**
     * The compass names are spread far apart: east 2131362362, north 2131363024, south 2131363453,
     * west 2131363782. These differ by 662, 429 and 329, so no base-plus-index rule maps a
     * direction to its field, and a direction-to-id table has to name each field.
     */
    public static int east = 2131362362;
    public static int edge = 2131362363;
    public static int editBtn = 2131362364;
    public static int edit_query = 2131362365;
    public static int edit_text_id = 2131362366;
    public static int editorChooserBtn = 2131362367;
    public static int editorChooserClose = 2131362368;
    public static int editorChooserForegroundBeauty = 2131362369;
    public static int editorChooserForegroundProfi = 2131362370;
    public static int editorChooserRadioBtnBeauty = 2131362371;
    public static int editorChooserRadioBtnProfi = 2131362372;
    public static int editorChooserSubText = 2131362373;
    public static int editorChooserText = 2131362374;
    public static int editorChooserTitle = 2131362375;
    public static int editorChooserVideoBeauty = 2131362376;
    public static int editorChooserVideoProfi = 2131362377;
    public static int editorRoot = 2131362378;
    public static int editorView = 2131362379;
    public static int effectIcon = 2131362380;
    public static int effectImage = 2131362381;
    public static int effectImageContainer = 2131362382;
    public static int effectTitle = 2131362383;
    public static int effectTitleBackground = 2131362384;
    public static int effect_container = 2131362385;
    public static int elastic = 2131362386;
    public static int embed = 2131362387;
    public static int emptyAllPhotosBtn = 2131362388;
    public static int emptyState = 2131362389;
    public static int emptySubtitle = 2131362390;
    public static int emptyText = 2131362391;
    public static int emptyTitle = 2131362392;
    public static int empty_editor_background = 2131362393;
    public static int empty_editor_clickable_area = 2131362394;
    public static int empty_editor_icon = 2131362395;
    public static int empty_editor_text_title = 2131362396;
    public static int enabled = 2131362397;
    public static int end = 2131362398;
    public static int endToStart = 2131362399;
    public static int end_padder = 2131362400;
    public static int entireSpace = 2131362403;
    public static int eraserBackground = 2131362404;
    public static int eraserBtn = 2131362405;
    public static int eraserContainer = 2131362406;
    public static int eraserToolContainer = 2131362407;
    public static int eraserUndoRedo = 2131362408;
    public static int eraserZoomView = 2131362409;
    public static int eraser_button = 2131362410;
    public static int eraser_button_icon = 2131362411;
    public static int eraser_content = 2131362412;
    public static int eraser_preview_original_picture = 2131362413;
    public static int eraser_preview_processed_picture = 2131362414;
    public static int error = 2131362415;
    public static int errorDescriptionView = 2131362417;
    public static int errorHeaderContainer = 2131362418;
    public static int errorIconView = 2131362419;
    public static int errorTitleView = 2131362420;
    public static int errorView = 2131362421;
    public static int escape = 2131362426;
    public static int exitIcon = 2131362427;
    public static int exitText = 2131362428;
    /**
     * The exo_ fields form one unbroken run of 52 values, from exo_ad_overlay 2131362430 to exo_vr
     * 2131362481. exitText just above is 2131362428, so 2131362429 belongs to no field, and
     * expand_activities_button continues at 2131362482.
     */
    public static int exo_ad_overlay = 2131362430;
    public static int exo_artwork = 2131362431;
    public static int exo_audio_track = 2131362432;
    public static int exo_basic_controls = 2131362433;
    public static int exo_bottom_bar = 2131362434;
    public static int exo_buffering = 2131362435;
    public static int exo_center_controls = 2131362436;
    public static int exo_check = 2131362437;
    public static int exo_content_frame = 2131362438;
    public static int exo_controller = 2131362439;
    public static int exo_controller_placeholder = 2131362440;
    public static int exo_controls_background = 2131362441;
    public static int exo_duration = 2131362442;
    public static int exo_error_message = 2131362443;
    public static int exo_extra_controls = 2131362444;
    public static int exo_extra_controls_scroll_view = 2131362445;
    public static int exo_ffwd = 2131362446;
    public static int exo_ffwd_with_amount = 2131362447;
    public static int exo_fullscreen = 2131362448;
    public static int exo_icon = 2131362449;
    public static int exo_image = 2131362450;
    public static int exo_main_text = 2131362451;
    public static int exo_media_route_button_placeholder = 2131362452;
    public static int exo_minimal_controls = 2131362453;
    public static int exo_minimal_fullscreen = 2131362454;
    public static int exo_next = 2131362455;
    public static int exo_overflow_hide = 2131362456;
    public static int exo_overflow_show = 2131362457;
    public static int exo_overlay = 2131362458;
    public static int exo_pause = 2131362459;
    public static int exo_play = 2131362460;
    public static int exo_play_pause = 2131362461;
    public static int exo_playback_speed = 2131362462;
    public static int exo_position = 2131362463;
    public static int exo_prev = 2131362464;
    public static int exo_progress = 2131362465;
    public static int exo_progress_placeholder = 2131362466;
    public static int exo_repeat_toggle = 2131362467;
    public static int exo_rew = 2131362468;
    public static int exo_rew_with_amount = 2131362469;
    public static int exo_settings = 2131362470;
    public static int exo_settings_listview = 2131362471;
    public static int exo_shuffle = 2131362472;
    public static int exo_shutter = 2131362473;
    public static int exo_sub_text = 2131362474;
    public static int exo_subtitle = 2131362475;
    public static int exo_subtitles = 2131362476;
    public static int exo_text = 2131362477;
    public static int exo_time = 2131362478;
    public static int exo_top_controls = 2131362479;
    public static int exo_track_selection_view = 2131362480;
    public static int exo_vr = 2131362481;
    public static int expand_activities_button = 2131362482;
    public static int expanded_menu = 2131362483;
    public static int exportVideoRoot = 2131362484;
    public static int exposureCorrection = 2131362485;
    public static int eyesBtnContainer = 2131362486;
    public static int eyesControlView = 2131362487;
    public static int eyesHeight = 2131362488;
    public static int eyesRecolorSlider = 2131362489;
    public static int eyesRecolorSliderContainer = 2131362490;
    public static int eyesRecolorToolContainer = 2131362491;
    public static int eyesRecolorUndoRedo = 2131362492;
    public static int eyesResize = 2131362493;
    public static int eyesResizeVideoContainer = 2131362494;
    public static int eyesSlider = 2131362495;
    public static int eyesSliderContainer = 2131362496;
    public static int eyesTilt = 2131362497;
    public static int eyesToolContainer = 2131362498;
    public static int eyesTranslateX = 2131362499;
    public static int eyesTranslateY = 2131362500;
    public static int eyesUndoRedoControl = 2131362501;
    public static int eyesWidth = 2131362502;
    public static int faceBtnContainer = 2131362503;
    public static int faceBtnContainerMenu = 2131362504;
    public static int faceBtnContainerScroll = 2131362505;
    public static int faceChin = 2131362506;
    /**
     * The dalroRia* fields run from 2131362507 to 2131362518. The run is not unbroken:
     * dalroRiaFaces is 2131362513 and dalroRiaSpinner is 2131362515, with no field on 2131362514.
     * A count of the group taken as last minus first plus one gives 12, but only 11 fields exist.
     */
    public static int dalroRiaAuto = 2131362507;
    public static int dalroRiaAutoIcon = 2131362508;
    public static int dalroRiaAutoText = 2131362509;
    public static int dalroRiaCard = 2131362510;
    public static int dalroRiaClose = 2131362511;
    public static int dalroRiaDone = 2131362512;
    public static int dalroRiaFaces = 2131362513;
    public static int dalroRiaSpinner = 2131362515;
    public static int dalroRiaStatus = 2131362516;
    public static int dalroRiaStatusText = 2131362517;
    public static int dalroRiaTitle = 2131362518;
    public static int faceControlView = 2131362519;
    public static int faceDefine = 2131362520;
    public static int faceForehead = 2131362521;
    public static int faceJawline = 2131362522;
    public static int faceLength = 2131362523;
    public static int faceNotFoundWarning = 2131362524;
    public static int facePerspective = 2131362525;
    public static int facePosition = 2131362526;
    public static int faceSearchProgress = 2131362527;
    /**
     * faceSize is 2131362529 while faceSearchProgress is 2131362527, and no field holds
     * 2131362528. The face* names therefore cannot be assumed to be consecutive even within one
     * prefix.
     */
    public static int faceSize = 2131362529;
    public static int faceSlider = 2131362530;
    public static int faceSliderContainer = 2131362531;
    public static int faceSmirk = 2131362532;
    public static int faceTextureToolContainer = 2131362533;
    public static int faceThin = 2131362534;
    public static int faceToolContainer = 2131362535;
    public static int faceUndoRedoControl = 2131362536;
    public static int faceWidth = 2131362537;
    public static int face_not_found_text_title = 2131362538;
    public static int fade = 2131362540;
    public static int fakeButton = 2131362541;
    public static int fakeFeatureRoot = 2131362542;
    public static int fallback_picture = 2131362544;
    public static int fav_badge = 2131362545;
    public static int featureBackground = 2131362546;
    public static int featureContainer = 2131362547;
    public static int feature_container = 2131362548;
    public static int featuresContainer = 2131362549;
    public static int featuresMenu = 2131362550;
    public static int feedContainer = 2131362552;
    public static int feedRoot = 2131362553;
    public static int feedScroll = 2131362554;
    public static int feedbackBtn = 2131362557;
    public static int fill = 2131362567;
    public static int fillCenter = 2131362568;
    public static int fillEnd = 2131362569;
    public static int fillStart = 2131362570;
    public static int fill_horizontal = 2131362571;
    public static int fill_vertical = 2131362572;
    public static int filled = 2131362573;
    public static int filmstrip = 2131362574;
    public static int filterBackgroundImageView = 2131362575;
    public static int filterCategories = 2131362576;
    public static int filterCategoriesDivider = 2131362577;
    public static int filterControl1 = 2131362578;
    public static int filterControl2 = 2131362579;
    public static int filterDownload = 2131362580;
    public static int filterGroupSlidersContainer = 2131362581;
    public static int filterGroupSlidersScrollView = 2131362582;
    public static int filterGroupToolContainer = 2131362583;
    public static int filterIconError = 2131362584;
    public static int filterImageView = 2131362585;
    public static int filterProgress = 2131362586;
    public static int filterTitle = 2131362587;
    public static int filterTitleBackground = 2131362588;
    /**
     * firstCheck, firstRow and firstTitle (2131362589 to 2131362591) line up with secondCheck,
     * secondRow and secondTitle (2131363350 to 2131363352), each pair 761 apart. For example,
     * 2131362590 + 761 = 2131363351 = secondRow. The offset holds only while both triples keep the
     * same three suffixes.
     */
    public static int firstCheck = 2131362589;
    public static int firstRow = 2131362590;
    public static int firstTitle = 2131362591;
    public static int fit = 2131362592;
    public static int fitCenter = 2131362593;
    public static int fitEnd = 2131362594;
    public static int fitStart = 2131362595;
    public static int fitXY = 2131362597;
    public static int fixShadowToolContainer = 2131362598;
    public static int fixed = 2131362599;
    public static int fixed_height = 2131362600;
    public static int fixed_width = 2131362601;
    public static int flip = 2131362602;
    public static int flipButton = 2131362603;
    public static int floating = 2131362604;
    public static int fluorescent = 2131362605;
    public static int focusMarkerContainer = 2131362606;
    public static int focusMarkerFill = 2131362607;
    public static int forever = 2131362608;
    public static int fps = 2131362609;
    public static int fpsText = 2131362610;
    public static int fragmentWidget = 2131362611;
    public static int fragment_container_view_tag = 2131362612;
    public static int frame = 2131362613;
    public static int freeBtn = 2131362614;
    public static int front = 2131362615;
    public static int frost = 2131362616;
    public static int full_screen = 2131362617;
    public static int fullscreen_header = 2131362618;
    public static int fxContainer = 2131362620;
    public static int fxRecyclerEffects = 2131362621;
    public static int fxRecyclerFilters = 2131362622;
    public static int fxSliderContainer = 2131362623;
    public static int fxToolContainer = 2131362624;
    public static int gallery = 2131362625;
    public static int galleryBtn = 2131362626;
    public static int galleryButton = 2131362627;
    public static int galleryPanelHeader = 2131362628;
    public static int gallery_button = 2131362630;
    public static int gallery_button_text = 2131362631;
    public static int gallery_icon = 2131362632;
    public static int gameSubImage = 2131362633;
    public static int gameText = 2131362634;
    public static int gameTitle = 2131362635;
    public static int gameTopImage = 2131362636;
    public static int geometryActions = 2131362638;
    public static int ghost_view = 2131362639;
    public static int ghost_view_holder = 2131362640;
    public static int glSurface = 2131362650;
    public static int glSurfaceView = 2131362651;
    public static int gl_surface_view = 2131362652;
    public static int glide_custom_view_target_tag = 2131362653;
    /**
     * glitchPalette is 2131362654, and glitchPalette1 to glitchPalette4 follow as 2131362655 to
     * 2131362658, so glitchPalette + n gives the numbered field for n from 1 to 4. For n = 5 it
     * yields 2131362659, which no field holds, since gone is 2131362660.
     */
    public static int glitchPalette = 2131362654;
    public static int glitchPalette1 = 2131362655;
    public static int glitchPalette2 = 2131362656;
    public static int glitchPalette3 = 2131362657;
    public static int glitchPalette4 = 2131362658;
    public static int gone = 2131362660;
    public static int grid = 2131362663;
    public static int gridPlaceholderView = 2131362664;
    public static int groupBorderButtons = 2131362665;
    public static int groupBorderTool = 2131362666;
    public static int groupEltaNixColors = 2131362667;
    public static int groupEltaNixHue = 2131362668;
    public static int groupEltaNixLuminance = 2131362669;
    public static int groupEltaNixSaturation = 2131362670;
    public static int groupIxdaZaParams = 2131362671;
    public static int group_divider = 2131362676;
    public static int guideline = 2131362679;
    public static int guidelineNavigation = 2131362680;
    public static int h263 = 2131362682;
    public static int h264 = 2131362683;
    public static int handsOnTooltip = 2131362684;
    public static int hardware = 2131362685;
    public static int heAac = 2131362686;
    public static int head = 2131362687;
    public static int header_title = 2131362688;
    public static int heightBtnContainer = 2131362689;
    public static int heightControlView = 2131362690;
    public static int heightHorizontalBtn = 2131362691;
    public static int heightResetBtn = 2131362692;
    public static int heightSlider = 2131362693;
    public static int heightSliderContainer = 2131362694;
    public static int heightToolContainer = 2131362695;
    public static int heightUndoRedoControl = 2131362696;
    public static int heightVerticalBtn = 2131362697;
    public static int hidden = 2131362698;
    public static int hide_graphics_layer_in_inspector_tag = 2131362699;
    public static int hide_ime_id = 2131362700;
    public static int hide_in_inspector_tag = 2131362701;
    public static int hips1 = 2131362703;
    public static int home = 2131362704;
    public static int honorRequest = 2131362706;
    public static int horizontal = 2131362707;
    public static int horizontalScroll = 2131362708;
    public static int horizontal_only = 2131362709;
    public static int hour_num = 2131362710;
    public static int hour_num_term = 2131362711;
    public static int hours = 2131362712;
    public static int hueName = 2131362713;
    public static int hueSeekbar = 2131362714;
    public static int hueValue = 2131362715;
    /**
     * ic_flip_24 (2131362716) is followed by its _horizontally and _vertically forms (2131362717
     * and 2131362718), and then by the two rotate fields (2131362719 and 2131362720). A suffix
     * added to the flip name would sort into this run and shift nothing else, because each field's
     * number is written out rather than computed.
     */
    public static int ic_flip_24 = 2131362716;
    public static int ic_flip_24_horizontally = 2131362717;
    public static int ic_flip_24_vertically = 2131362718;
    public static int ic_rotate_left_24 = 2131362719;
    public static int ic_rotate_right_24 = 2131362720;
    public static int icon = 2131362721;
    /**
     * icon1 to icon3 are icon + 1 to icon + 3 (icon 2131362721, icon3 2131362724). The next field,
     * iconBaseline at 2131362725, is not a fourth numbered icon.
     */
    public static int icon1 = 2131362722;
    public static int icon2 = 2131362723;
    public static int icon3 = 2131362724;
    public static int iconBaseline = 2131362725;
    public static int iconNew = 2131362726;
    public static int iconRadiusLarge = 2131362727;
    public static int iconRadiusSmall = 2131362728;
    public static int iconTool = 2131362729;
    public static int iconTryVideo = 2131362730;
    public static int icon_group = 2131362731;
    public static int icon_only = 2131362732;
    public static int ignore = 2131362734;
    public static int ignoreRequest = 2131362735;
    public static int image = 2131362736;
    public static int imageContainer = 2131362741;
    public static int imageLeft = 2131362742;
    public static int imageLeftPlaceholder = 2131362743;
    public static int imageLoadingAnimation = 2131362744;
    public static int imageLoadingBackground = 2131362745;
    public static int imageRight = 2131362746;
    public static int imageRightPlaceholder = 2131362747;
    public static int image_content = 2131362748;
    public static int image_mask_thumbnail = 2131362749;
    public static int img = 2131362750;
    /**
     * img1 and img2 are img + 1 and img + 2 (2131362751 and 2131362752, with img at 2131362750).
     * imgBg takes 2131362753, so img + 3 is not a numbered image.
     */
    public static int img1 = 2131362751;
    public static int img2 = 2131362752;
    public static int imgBg = 2131362753;
    public static int imgContainer = 2131362754;
    public static int immediateStop = 2131362755;
    public static int incandescent = 2131362756;
    public static int included = 2131362757;
    public static int indeterminate = 2131362758;
    public static int indicator = 2131362759;
    public static int indirect = 2131362760;
    public static int infinityBadge = 2131362762;
    public static int info = 2131362763;
    public static int infoNoFaceIcon = 2131362765;
    public static int infoNoFaceSubTitle = 2131362766;
    public static int infoNoFaceTitle = 2131362767;
    public static int infoTextView = 2131362768;
    public static int inline = 2131362769;
    public static int input = 2131362770;
    public static int inspection_slot_table_set = 2131362771;
    public static int intensitySlider = 2131362773;
    public static int intensitySliderContainer = 2131362774;
    public static int intensityView = 2131362775;
    public static int interrupt_processing = 2131362776;
    public static int invisible = 2131362777;
    public static int inward = 2131362779;
    public static int italic = 2131362781;
    public static int item_touch_helper_previous_elevation = 2131362782;
    public static int jpeg = 2131362783;
    public static int jsonContent = 2131362784;
    public static int jumpToEnd = 2131362786;
    public static int jumpToStart = 2131362787;
    public static int label = 2131362788;
    public static int labelBlue = 2131362789;
    public static int labelGreen = 2131362790;
    public static int labelRed = 2131362791;
    public static int labelWhite = 2131362792;
    public static int labeled = 2131362793;
    public static int lamaGo = 2131362794;
    public static int lamaUndoRedo = 2131362795;
    public static int lampBackground = 2131362796;
    public static int lamp_color_picker = 2131362797;
    public static int large = 2131362798;
    public static int laterBtn = 2131362799;
    public static int laterButton = 2131362800;
    public static int layerBackground = 2131362801;
    public static int layerPreview = 2131362802;
    public static int layersRecycler = 2131362803;
    public static int layout = 2131362804;
    public static int left = 2131362805;
    public static int leftGuideline = 2131362806;
    public static int leftTemplateBlock = 2131362807;
    public static int leftToRight = 2131362808;
    public static int left_to_right = 2131362809;
    public static int legacy = 2131362810;
    public static int light = 2131362818;
    public static int lightControl = 2131362819;
    public static int lightRgbCurves = 2131362820;
    public static int lightSlider = 2131362821;
    public static int light_button = 2131362822;
    public static int limitedAccess = 2131362823;
    public static int limitedAccessBanner = 2131362824;
    public static int limitedAccessChevron = 2131362825;
    public static int limitedAccessDetails = 2131362826;
    public static int limitedAccessHeader = 2131362827;
    public static int limitedAccessSettingsBtn = 2131362828;
    public static int limitedAccessTitle = 2131362829;
    /**
     * No line2 field exists, so line3 is line1 + 1 (2131362830 and 2131362831). Deriving lineN as
     * line1 + (N - 1) gives 2131362832 for N = 3, which is linear, not line3.
     */
    public static int line1 = 2131362830;
    public static int line3 = 2131362831;
    public static int linear = 2131362832;
    public static int linearProgress = 2131362833;
    public static int lipsBtnContainer = 2131362835;
    public static int lipsControlView = 2131362836;
    public static int lipsHeight = 2131362837;
    public static int lipsSize = 2131362838;
    public static int lipsSlider = 2131362839;
    public static int lipsSliderContainer = 2131362840;
    public static int lipsToolContainer = 2131362841;
    public static int lipsUndoRedoControl = 2131362842;
    public static int lipsWidth = 2131362843;
    public static int listMode = 2131362844;
    public static int list_item = 2131362845;
    public static int live_camera_button = 2131362846;
    public static int live_container = 2131362847;
    public static int loadingPercentText = 2131362848;
    public static int loadingText = 2131362849;
    public static int loading_bg = 2131362850;
    public static int loading_text = 2131362851;
    public static int logo = 2131362853;
    /**
     * logo1 and logo2 are logo + 1 and logo + 2 (2131362854 and 2131362855). logs follows at
     * 2131362856 and logsBackBtn at 2131362857, but logsTitle jumps to 2131362862, because no
     * field holds 2131362858 to 2131362861.
     */
    public static int logo1 = 2131362854;
    public static int logo2 = 2131362855;
    public static int logs = 2131362856;
    public static int logsBackBtn = 2131362857;
    public static int logsTitle = 2131362862;
    public static int lottie_layer_name = 2131362863;
    public static int luminanceName = 2131362865;
    public static int luminanceSeekbar = 2131362866;
    public static int luminanceValue = 2131362867;
    public static int m3_side_sheet = 2131362868;
    public static int magnifierView = 2131362869;
    public static int manage = 2131362871;
    public static int manageAccessBtn = 2131362872;
    public static int manageBtn = 2131362873;
    public static int marquee = 2131362875;
    public static int mask = 2131362876;
    public static int maskRoot = 2131362878;
    public static int mask_base_line = 2131362879;
    public static int mask_invite_dim_view = 2131362880;
    public static int mask_invite_view = 2131362881;
    public static int mask_progress = 2131362882;
    public static int mask_progress_view = 2131362883;
    public static int mask_title = 2131362884;
    public static int masked = 2131362885;
    public static int masks = 2131362886;
    public static int masksBg = 2131362887;
    public static int masksContainer = 2131362888;
    public static int masksRecycler = 2131362889;
    public static int masksTop = 2131362890;
    public static int match_constraint = 2131362891;
    public static int match_parent = 2131362892;
    /**
     * The twenty material_ fields form an unbroken run, from material_clock_display 2131362893 to
     * material_value_index 2131362912. The run is bounded by match_parent (2131362892) and matrix
     * (2131362913).
     */
    public static int material_clock_display = 2131362893;
    public static int material_clock_display_and_toggle = 2131362894;
    public static int material_clock_face = 2131362895;
    public static int material_clock_hand = 2131362896;
    public static int material_clock_level = 2131362897;
    public static int material_clock_period_am_button = 2131362898;
    public static int material_clock_period_pm_button = 2131362899;
    public static int material_clock_period_toggle = 2131362900;
    public static int material_hour_text_input = 2131362901;
    public static int material_hour_tv = 2131362902;
    public static int material_label = 2131362903;
    public static int material_minute_text_input = 2131362904;
    public static int material_minute_tv = 2131362905;
    public static int material_textinput_timepicker = 2131362906;
    public static int material_timepicker_cancel_button = 2131362907;
    public static int material_timepicker_container = 2131362908;
    public static int material_timepicker_mode_button = 2131362909;
    public static int material_timepicker_ok_button = 2131362910;
    public static int material_timepicker_view = 2131362911;
    public static int material_value_index = 2131362912;
    public static int matrix = 2131362913;
    public static int matteSlider = 2131362914;
    public static int matteSliderContainer = 2131362915;
    public static int matteToolContainer = 2131362916;
    public static int matteUndoRedo = 2131362917;
    public static int mediaControls = 2131362918;
    public static int media_actions = 2131362919;
    public static int media_controller_compat_view_tag = 2131362920;
    public static int menu = 2131362921;
    public static int menuBtn = 2131362922;
    public static int menuContainer = 2131362923;
    public static int menuContent = 2131362924;
    public static int menu_button = 2131362925;
    public static int menu_shadow = 2131362926;
    public static int message = 2131362927;
    public static int messenger_send_button = 2131362928;
    public static int middle = 2131362929;
    public static int mini = 2131362930;
    public static int minute_num = 2131362931;
    public static int minute_num_term = 2131362932;
    public static int minutes = 2131362933;
    public static int modeAll = 2131362934;
    public static int modeMonths = 2131362935;
    public static int modeSwitch = 2131362936;
    public static int mono = 2131362937;
    public static int month_grid = 2131362940;
    public static int month_navigation_bar = 2131362941;
    public static int month_navigation_fragment_toggle = 2131362942;
    public static int month_navigation_next = 2131362943;
    public static int month_navigation_previous = 2131362944;
    public static int month_title = 2131362945;
    /**
     * moreBtn is 2131362954 while month_title above is 2131362945. The eight values 2131362946 to
     * 2131362953 belong to no field here.
     */
    public static int moreBtn = 2131362954;
    public static int motion_base = 2131362955;
    /**
     * The twenty-six mtrl_ fields are unbroken, from 2131362956 to 2131362981, so membership in
     * the group can be tested as 2131362956 <= id <= 2131362981. That test holds only while no new
     * name sorts into the middle of the run.
     */
    public static int mtrl_calendar_day_selector_frame = 2131362956;
    public static int mtrl_calendar_days_of_week = 2131362957;
    public static int mtrl_calendar_frame = 2131362958;
    public static int mtrl_calendar_main_pane = 2131362959;
    public static int mtrl_calendar_months = 2131362960;
    public static int mtrl_calendar_selection_frame = 2131362961;
    public static int mtrl_calendar_text_input_frame = 2131362962;
    public static int mtrl_calendar_year_selector_frame = 2131362963;
    public static int mtrl_card_checked_layer_id = 2131362964;
    public static int mtrl_child_content_container = 2131362965;
    public static int mtrl_internal_children_alpha_tag = 2131362966;
    public static int mtrl_motion_snapshot_view = 2131362967;
    public static int mtrl_picker_edit_text_date = 2131362968;
    public static int mtrl_picker_edit_text_range_end = 2131362969;
    public static int mtrl_picker_edit_text_range_start = 2131362970;
    public static int mtrl_picker_fullscreen = 2131362971;
    public static int mtrl_picker_header = 2131362972;
    public static int mtrl_picker_header_selection_text = 2131362973;
    public static int mtrl_picker_header_title_and_selection = 2131362974;
    public static int mtrl_picker_header_toggle = 2131362975;
    public static int mtrl_picker_text_input_date = 2131362976;
    public static int mtrl_picker_text_input_range_end = 2131362977;
    public static int mtrl_picker_text_input_range_start = 2131362978;
    public static int mtrl_picker_title_text = 2131362979;
    public static int mtrl_snackbar_close = 2131362980;
    public static int mtrl_view_tag_bottom_padding = 2131362981;
    public static int multiSlider = 2131362982;
    public static int multiSliderToolName = 2131362983;
    public static int multiSliderToolValue = 2131362984;
    public static int multiply = 2131362985;
    public static int name = 2131362986;
    public static int nav_controller_view_tag = 2131362987;
    /**
     * navigationBottomBar and navigationHeader each have a twin with a 2 suffix that is exactly
     * one higher: 2131362988/2131362989 and 2131362990/2131362991. The twins interleave because
     * "2" sorts before "H".
     */
    public static int navigationBottomBar = 2131362988;
    public static int navigationBottomBar2 = 2131362989;
    public static int navigationHeader = 2131362990;
    public static int navigationHeader2 = 2131362991;
    /**
     * The eight navigation_bar_item_ fields are unbroken, from 2131362992 to 2131362999, and
     * navigation_header_container continues at 2131363000.
     */
    public static int navigation_bar_item_active_indicator_view = 2131362992;
    public static int navigation_bar_item_content_container = 2131362993;
    public static int navigation_bar_item_icon_container = 2131362994;
    public static int navigation_bar_item_icon_view = 2131362995;
    public static int navigation_bar_item_inner_content_container = 2131362996;
    public static int navigation_bar_item_labels_group = 2131362997;
    public static int navigation_bar_item_large_label_view = 2131362998;
    public static int navigation_bar_item_small_label_view = 2131362999;
    public static int navigation_header_container = 2131363000;
    public static int navigation_menu_subheader_label = 2131363001;
    /**
     * never (2131363003), never_display (2131363006), always (2131361907), display_always
     * (2131362322) and forever (2131362608) are unrelated numbers. No arithmetic links a field to
     * its opposite, so pairing them needs code that names both.
     */
    public static int never = 2131363003;
    public static int neverCompleteToEnd = 2131363004;
    public static int neverCompleteToStart = 2131363005;
    public static int never_display = 2131363006;
    public static int newBadge = 2131363007;
    public static int new_badge = 2131363008;
    public static int nextBtn = 2131363009;
    public static int nextButton = 2131363010;
    public static int next_button = 2131363014;
    public static int noAccessContainer = 2131363015;
    public static int noAccessSettingsBtn = 2131363016;
    public static int noAccessSubTitle = 2131363017;
    public static int noAccessTitle = 2131363018;
    public static int noState = 2131363020;
    public static int no_camera_access_view = 2131363021;
    public static int none = 2131363022;
    public static int normal = 2131363023;
    public static int north = 2131363024;
    public static int noseBtnContainer = 2131363025;
    public static int noseControlView = 2131363026;
    public static int noseNarrowly = 2131363027;
    public static int noseRaise = 2131363028;
    public static int noseSize = 2131363029;
    public static int noseSlider = 2131363030;
    public static int noseSliderContainer = 2131363031;
    public static int noseTip = 2131363032;
    public static int noseToolContainer = 2131363033;
    public static int noseUndoRedoControl = 2131363034;
    public static int noseWidth = 2131363035;
    public static int notification_background = 2131363036;
    public static int notification_main_column = 2131363037;
    public static int notification_main_column_container = 2131363038;
    public static int notifyMeButton = 2131363039;
    public static int off = 2131363040;
    public static int offer = 2131363041;
    public static int offerBtn = 2131363042;
    public static int offerPhotoCount = 2131363043;
    public static int offerPhotoText = 2131363044;
    public static int offerPhotoTitle = 2131363045;
    public static int offerTitle = 2131363046;
    public static int offersContainer = 2131363048;
    public static int okBtn = 2131363049;
    public static int on = 2131363050;
    public static int onTouch = 2131363052;
    public static int openGalleryBtn = 2131363058;
    public static int open_from_gallery_button = 2131363059;
    public static int open_graph = 2131363060;
    public static int open_search_bar_placeholder_text_view = 2131363061;
    public static int open_search_bar_text_view = 2131363062;
    public static int open_search_bar_text_view_container = 2131363063;
    /**
     * The fifteen open_search_view_ fields are unbroken, from 2131363064 to 2131363078. They are
     * preceded by the three open_search_bar_ fields (2131363061 to 2131363063), so both prefixes
     * together fill 2131363061 to 2131363078.
     */
    public static int open_search_view_background = 2131363064;
    public static int open_search_view_clear_button = 2131363065;
    public static int open_search_view_content_container = 2131363066;
    public static int open_search_view_divider = 2131363067;
    public static int open_search_view_dummy_text_view = 2131363068;
    public static int open_search_view_dummy_toolbar = 2131363069;
    public static int open_search_view_edit_text = 2131363070;
    public static int open_search_view_header_container = 2131363071;
    public static int open_search_view_root = 2131363072;
    public static int open_search_view_scrim = 2131363073;
    public static int open_search_view_search_prefix = 2131363074;
    public static int open_search_view_status_bar_spacer = 2131363075;
    public static int open_search_view_text_container = 2131363076;
    public static int open_search_view_toolbar = 2131363077;
    public static int open_search_view_toolbar_container = 2131363078;
    public static int or = 2131363079;
    public static int original = 2131363080;
    /**
     * originalView (2131363081) and original_view (2131363082) are distinct adjacent values. So
     * are processedView and processed_view (2131363178 and 2131363179), and playerView and
     * player_view (2131363143 and 2131363144). In each pair the camelCase name comes first because
     * 'V' (86) sorts before '_' (95).
     */
    public static int originalView = 2131363081;
    public static int original_view = 2131363082;
    public static int outline = 2131363083;
    public static int outward = 2131363084;
    public static int oval = 2131363085;
    public static int overflow_button = 2131363086;
    public static int overlay_face = 2131363087;
    public static int overshoot = 2131363088;
    public static int packed = 2131363089;
    public static int page = 2131363090;
    public static int pageIndicator = 2131363091;
    public static int paintBtn = 2131363093;
    public static int paintBtnContainer = 2131363094;
    public static int paintSlider = 2131363095;
    public static int paintToolContainer = 2131363096;
    public static int palette_button = 2131363097;
    public static int palette_button_icon = 2131363098;
    public static int panelBottomNavigation = 2131363099;
    public static int panelNavigation = 2131363100;
    public static int parallax = 2131363101;
    public static int paramName = 2131363102;
    public static int paramsSwitcher = 2131363103;
    public static int parent = 2131363104;
    public static int parentPanel = 2131363105;
    public static int parentRelative = 2131363106;
    public static int parent_matrix = 2131363107;
    public static int partialAccessBanner = 2131363108;
    public static int partialSelectionManageContainer = 2131363109;
    public static int password_toggle = 2131363110;
    public static int path = 2131363111;
    public static int pathRelative = 2131363112;
    public static int percent = 2131363114;
    public static int percents = 2131363115;
    public static int performance = 2131363116;
    public static int permissionActionBtn = 2131363117;
    public static int permissionState = 2131363118;
    public static int permissionText = 2131363119;
    public static int photo = 2131363120;
    public static int photoPreviewProcessed = 2131363121;
    public static int photoView = 2131363122;
    public static int photo_video_toggle = 2131363124;
    public static int photosCount = 2131363125;
    public static int photosPanelHeader = 2131363126;
    public static int picUp = 2131363127;
    public static int pickerAlbumsTitle = 2131363128;
    public static int pickerGalleryTitle = 2131363129;
    public static int pickerRoot = 2131363130;
    public static int pickerTitle = 2131363131;
    public static int picture = 2131363132;
    public static int pin = 2131363133;
    public static int pipette_button = 2131363134;
    public static int pipette_button_icon = 2131363135;
    /**
     * placeholder1 to placeholder3 hold 2131363136 to 2131363138, and placeholderContainer takes
     * 2131363139. So placeholder1 + 3 is the container, not a fourth placeholder.
     */
    public static int placeholder1 = 2131363136;
    public static int placeholder2 = 2131363137;
    public static int placeholder3 = 2131363138;
    public static int placeholderContainer = 2131363139;
    public static int play = 2131363140;
    public static int playPauseBtn = 2131363141;
    public static int play_button = 2131363142;
    public static int playerView = 2131363143;
    public static int player_view = 2131363144;
    public static int plus = 2131363145;
    public static int position = 2131363147;
    public static int positionText = 2131363148;
    public static int postLayout = 2131363149;
    public static int pressed = 2131363151;
    public static int prev = 2131363152;
    public static int prevOrig = 2131363153;
    public static int preview = 2131363154;
    public static int previewBorder = 2131363155;
    public static int previewContainer = 2131363156;
    public static int previewOriginal = 2131363157;
    public static int previewPager = 2131363158;
    public static int previewPlaceholder = 2131363159;
    public static int previewProcessed = 2131363160;
    public static int preview_display_layout = 2131363161;
    public static int preview_picture = 2131363162;
    public static int preview_processed_picture = 2131363163;
    public static int preview_processed_previous = 2131363164;
    public static int preview_video = 2131363165;
    public static int preview_video_container = 2131363166;
    public static int preview_video_picture = 2131363167;
    public static int privacyPolicyBtn = 2131363169;
    public static int proBtn = 2131363172;
    public static int proIcon = 2131363173;
    public static int proLabel = 2131363174;
    public static int pro_badge = 2131363175;
    public static int problem_report = 2131363176;
    public static int processedImage = 2131363177;
    public static int processedView = 2131363178;
    public static int processed_view = 2131363179;
    /**
     * Each processing* field lines up with a ready* field 54 higher: processingContent 2131363180
     * and readyContent 2131363234, and processingTitle 2131363187 and readyTitle 2131363241. The
     * pairing holds even though processingProfile (2131363183) has no Content suffix while its
     * partner readyProfileContent (2131363237) does.
     */
    public static int processingContent = 2131363180;
    public static int processingDescription = 2131363181;
    public static int processingIcon = 2131363182;
    public static int processingProfile = 2131363183;
    public static int processingProfileDescription = 2131363184;
    public static int processingProfileIcon = 2131363185;
    public static int processingProfileTitle = 2131363186;
    public static int processingTitle = 2131363187;
    public static int processingVideoView = 2131363188;
    public static int processing_info_container = 2131363189;
    public static int processing_info_sub_text = 2131363190;
    public static int processing_info_text = 2131363191;
    public static int processing_progress_percent = 2131363192;
    public static int processing_progress_text = 2131363193;
    public static int processing_status_text = 2131363194;
    public static int processing_status_title = 2131363195;
    public static int progress = 2131363196;
    public static int progressBarView = 2131363199;
    public static int progressCircle = 2131363200;
    public static int progressLinearLayout = 2131363202;
    public static int progressPercent = 2131363203;
    public static int progressStatus = 2131363204;
    public static int progressText = 2131363206;
    public static int progressTitle = 2131363207;
    public static int progressView = 2131363208;
    public static int progress_bar = 2131363209;
    public static int progress_circular = 2131363210;
    public static int progress_download = 2131363211;
    public static int progress_horizontal = 2131363212;
    public static int projectsContainer = 2131363213;
    public static int protection_layout = 2131363214;
    public static int quizRadioGroup = 2131363215;
    public static int quizScroll = 2131363216;
    public static int radial = 2131363220;
    public static int radio = 2131363221;
    public static int radiusView = 2131363222;
    public static int randomBtn = 2131363223;
    public static int rangeView = 2131363224;
    public static int rateAppBackground = 2131363225;
    public static int rateAppBtn = 2131363226;
    public static int rateAppPic = 2131363227;
    public static int rateAppSubtitle = 2131363228;
    public static int rateAppTitle = 2131363229;
    public static int ratingBar = 2131363232;
    public static int readyContent = 2131363234;
    public static int readyDescription = 2131363235;
    public static int readyIcon = 2131363236;
    public static int readyProfileContent = 2131363237;
    public static int readyProfileDescription = 2131363238;
    public static int readyProfileIcon = 2131363239;
    public static int readyProfileTitle = 2131363240;
    public static int readyTitle = 2131363241;
    public static int record_time = 2131363242;
    public static int recorderSurface = 2131363243;
    public static int rectangle = 2131363244;
    public static int rectangleHorizontalOnly = 2131363245;
    public static int rectangleVerticalOnly = 2131363246;
    public static int rectangles = 2131363247;
    public static int recycler = 2131363248;
    public static int recyclerAlbums = 2131363249;
    public static int recyclerAssets = 2131363250;
    public static int recyclerCarousel = 2131363251;
    public static int recyclerColors = 2131363252;
    public static int recyclerDemo = 2131363253;
    public static int recyclerGallery = 2131363254;
    public static int recyclerMaskView = 2131363255;
    public static int recyclerMenu = 2131363256;
    public static int recyclerPhotos = 2131363257;
    public static int recyclerProLabel = 2131363258;
    public static int recyclerRecent = 2131363259;
    public static int recyclerToolCategories = 2131363260;
    public static int recyclerToolColors = 2131363261;
    public static int recyclerToolCrop = 2131363262;
    public static int recycler_colors = 2131363264;
    public static int recycler_masks = 2131363265;
    public static int recycler_tools = 2131363266;
    /**
     * redoCount, redoDrawBadgeText, redoDrawBtn and redoImage (2131363267 to 2131363270) match
     * their undo* partners 431 higher (2131363698 to 2131363701). The match breaks at the fifth
     * name: redoView 2131363271 + 431 = 2131363702, which is undoRedo, while undoView is
     * 2131363705.
     */
    public static int redoCount = 2131363267;
    public static int redoDrawBadgeText = 2131363268;
    public static int redoDrawBtn = 2131363269;
    public static int redoImage = 2131363270;
    public static int redoView = 2131363271;
    public static int relightToolContainer = 2131363273;
    public static int remove = 2131363274;
    public static int removeBtn = 2131363275;
    public static int report_drawn = 2131363276;
    public static int request_remove = 2131363277;
    public static int resetBtn = 2131363278;
    public static int resetButton = 2131363279;
    public static int reshapeBtnContainer = 2131363280;
    public static int reshapeCenterControlView = 2131363281;
    public static int reshapeControlView = 2131363282;
    public static int reshapeDetailBtn = 2131363283;
    public static int reshapeFormBtn = 2131363284;
    public static int reshapeProgressBar = 2131363285;
    public static int reshapeRestoreBtn = 2131363286;
    public static int reshapeToolContainer = 2131363287;
    public static int reshapeUndoRedo = 2131363288;
    public static int resizeMenu = 2131363289;
    public static int restart = 2131363290;
    public static int restorePurchases = 2131363292;
    public static int retreat = 2131363294;
    public static int retryButton = 2131363295;
    public static int returnToGalleryButton = 2131363297;
    public static int reverse = 2131363298;
    /**
     * reverseSawtooth (2131363299) and sawtooth (2131363332) are 33 apart, with no fixed relation.
     * Reversing a wave by value would need a lookup that names both fields.
     */
    public static int reverseSawtooth = 2131363299;
    public static int right = 2131363300;
    public static int rightGuideline = 2131363301;
    public static int rightToLeft = 2131363302;
    public static int right_icon = 2131363303;
    public static int right_side = 2131363304;
    public static int right_to_left = 2131363305;
    public static int root = 2131363306;
    public static int root_view = 2131363308;
    public static int rotateButton = 2131363309;
    public static int rounded = 2131363310;
    public static int row_index_key = 2131363311;
    /**
     * santaToolContainer is 2131363314 while row_index_key above is 2131363311. Neither 2131363312
     * nor 2131363313 belongs to a field here.
     */
    public static int santaToolContainer = 2131363314;
    public static int saturationName = 2131363315;
    public static int saturationSeekbar = 2131363316;
    public static int saturationSlider = 2131363317;
    public static int saturationSliderContainer = 2131363318;
    public static int saturationToolContainer = 2131363319;
    public static int saturationUndoRedo = 2131363320;
    public static int saturationValue = 2131363321;
    public static int saveBtn = 2131363322;
    public static int saveButton = 2131363323;
    public static int saveGifButton = 2131363324;
    public static int saveOnPhoneBtn = 2131363325;
    public static int save_button = 2131363326;
    public static int save_button_pic = 2131363327;
    public static int save_non_transition_alpha = 2131363328;
    public static int save_overlay_view = 2131363329;
    public static int save_photo_to_roll = 2131363330;
    public static int saved_tooltip = 2131363331;
    public static int sawtooth = 2131363332;
    public static int scale = 2131363333;
    public static int screen = 2131363334;
    public static int scrollIndicatorDown = 2131363336;
    public static int scrollIndicatorUp = 2131363337;
    public static int scrollView = 2131363338;
    public static int scrollable = 2131363339;
    public static int search_badge = 2131363340;
    public static int search_bar = 2131363341;
    public static int search_button = 2131363342;
    public static int search_close_btn = 2131363343;
    public static int search_edit_frame = 2131363344;
    public static int search_go_btn = 2131363345;
    public static int search_mag_icon = 2131363346;
    public static int search_plate = 2131363347;
    public static int search_src_text = 2131363348;
    public static int search_voice_btn = 2131363349;
    public static int secondCheck = 2131363350;
    public static int secondRow = 2131363351;
    public static int secondTitle = 2131363352;
    public static int seconds = 2131363353;
    public static int seconds_num = 2131363354;
    public static int seconds_num_term = 2131363355;
    public static int seekBarRadius = 2131363356;
    public static int selectAllBtn = 2131363357;
    public static int selectBtn = 2131363358;
    public static int selectFace = 2131363359;
    public static int select_dialog_listview = 2131363360;
    public static int selected = 2131363361;
    public static int selection_type = 2131363362;
    public static int selector = 2131363363;
    public static int send_logs = 2131363366;
    public static int send_logs_btn = 2131363367;
    public static int separator = 2131363368;
    public static int shadow = 2131363369;
    public static int shareApp = 2131363374;
    public static int shareAppBackground = 2131363375;
    public static int shareAppPic = 2131363376;
    public static int shareAppSubtitle = 2131363377;
    public static int shareAppTitle = 2131363378;
    public static int shareBtn = 2131363379;
    public static int shareButton = 2131363380;
    public static int shareButtons = 2131363381;
    public static int shareGuideGroup = 2131363383;
    public static int shareGuideImage = 2131363384;
    public static int shareGuideSubTitle = 2131363385;
    public static int shareGuideText = 2131363386;
    public static int shareGuideTitle = 2131363387;
    public static int shareInstagramBtn = 2131363388;
    public static int shareTitle = 2131363389;
    public static int shareTwitterBtn = 2131363390;
    public static int share_container = 2131363392;
    public static int share_facebook = 2131363393;
    public static int share_instagram = 2131363394;
    public static int share_invite_button = 2131363395;
    public static int share_more = 2131363397;
    public static int share_snapchat = 2131363398;
    public static int share_text = 2131363399;
    public static int share_tiktok = 2131363400;
    public static int share_view = 2131363401;
    public static int sharedValueSet = 2131363402;
    public static int sharedValueUnset = 2131363403;
    public static int sharpnSlider = 2131363404;
    public static int sharpnSliderContainer = 2131363405;
    public static int sharpnToolContainer = 2131363406;
    public static int sharpnUndoRedo = 2131363407;
    public static int shimmerLayout = 2131363409;
    public static int shortcut = 2131363410;
    public static int shutterView = 2131363414;
    public static int simpleToolContainer = 2131363415;
    /**
     * sin (2131363416) and cos (2131362246) lie far apart. Sorted by name, each sits among its
     * alphabetical neighbours rather than next to the other.
     */
    public static int sin = 2131363416;
    public static int siteBtn = 2131363417;
    public static int skipped = 2131363420;
    public static int slide = 2131363421;
    public static int slider = 2131363422;
    public static int sliderBorderSize = 2131363423;
    public static int sliderContainer = 2131363424;
    public static int sliderFilter = 2131363425;
    public static int slim = 2131363426;
    public static int small = 2131363427;
    public static int smirkControlView = 2131363428;
    public static int smirkSlider = 2131363429;
    public static int smirkSliderContainer = 2131363430;
    public static int smirkToolContainer = 2131363431;
    public static int smirkUndoRedoControl = 2131363432;
    public static int smoothSlider = 2131363433;
    public static int smoothSliderContainer = 2131363434;
    public static int smoothToolContainer = 2131363435;
    public static int smoothUndoRedo = 2131363436;
    public static int smoothnessSlider = 2131363437;
    public static int smoothnessSliderContainer = 2131363438;
    public static int smoothnessToolContainer = 2131363439;
    public static int smoothnessUndoRedo = 2131363440;
    public static int snackbar_action = 2131363441;
    public static int snackbar_text = 2131363442;
    public static int socialFacebook = 2131363445;
    public static int socialInstagram = 2131363446;
    public static int socialMore = 2131363447;
    public static int socialSnapchat = 2131363448;
    public static int socialTwitter = 2131363449;
    public static int social_buttons = 2131363450;
    public static int software = 2131363451;
    public static int sortingBtn = 2131363452;
    public static int south = 2131363453;
    public static int spacer = 2131363454;
    public static int special_effects_controller_view_tag = 2131363455;
    public static int speedSlider = 2131363456;
    public static int speedValue = 2131363457;
    public static int spherical_gl_surface_view = 2131363458;
    public static int spline = 2131363459;
    /**
     * The eleven ixdaZa* fields fill 2131363460 to 2131363470 without a gap, between spline
     * (2131363459) and split_action_bar (2131363471). groupIxdaZaParams lives elsewhere at
     * 2131362671, so a range test over this run does not include it.
     */
    public static int ixdaZa = 2131363460;
    public static int ixdaZaBalance = 2131363461;
    public static int ixdaZaContainer = 2131363462;
    public static int ixdaZaGuideline = 2131363463;
    public static int ixdaZaHighlights = 2131363464;
    public static int ixdaZaShadow = 2131363465;
    public static int ixdaZaToolColor = 2131363466;
    public static int ixdaZaToolContainer = 2131363467;
    public static int ixdaZaToolH = 2131363468;
    public static int ixdaZaToolHue = 2131363469;
    public static int ixdaZaToolName = 2131363470;
    public static int split_action_bar = 2131363471;
    public static int spread = 2131363472;
    public static int spread_inside = 2131363473;
    public static int spring = 2131363474;
    public static int square = 2131363475;
    public static int src_atop = 2131363476;
    public static int src_in = 2131363477;
    public static int src_over = 2131363478;
    public static int standard = 2131363479;
    public static int start = 2131363480;
    public static int startHorizontal = 2131363481;
    public static int startToEnd = 2131363482;
    public static int startVertical = 2131363483;
    public static int start_center = 2131363484;
    public static int staticLayout = 2131363485;
    public static int staticPostLayout = 2131363486;
    public static int status = 2131363487;
    public static int statusText = 2131363488;
    public static int status_bar_latest_event_content = 2131363489;
    /**
     * stereo is 2131363499 while status_bar_latest_event_content above is 2131363489. The nine
     * values between them belong to no field here.
     */
    public static int stereo = 2131363499;
    public static int stop = 2131363500;
    public static int stretch = 2131363501;
    public static int structureSlider = 2131363502;
    public static int structureSliderContainer = 2131363503;
    public static int structureToolContainer = 2131363504;
    public static int structureUndoRedo = 2131363505;
    public static int subTitle = 2131363506;
    public static int submenuarrow = 2131363508;
    public static int submit_area = 2131363509;
    public static int subscriptionBackground = 2131363510;
    public static int subscriptionBtn = 2131363511;
    public static int subscriptionBtnText = 2131363512;
    public static int subscriptionContainer = 2131363513;
    public static int subscriptionIcon = 2131363514;
    public static int subscription_button = 2131363520;
    public static int subscription_container = 2131363522;
    public static int subscription_issue = 2131363523;
    public static int subtitle = 2131363525;
    public static int suggestions = 2131363526;
    public static int support = 2131363527;
    public static int supportBackBtn = 2131363528;
    public static int supportTitle = 2131363530;
    public static int surface = 2131363532;
    public static int surface_view = 2131363533;
    public static int surface_view_root = 2131363534;
    public static int swipeBtn = 2131363535;
    public static int switchMaskBtn = 2131363536;
    public static int tabMode = 2131363538;
    /**
     * The sixteen tag_ fields are unbroken, from tag_accessibility_actions 2131363539 to
     * tag_window_insets_animation_callback 2131363554, and takePicture continues at 2131363555.
     */
    public static int tag_accessibility_actions = 2131363539;
    public static int tag_accessibility_clickable_spans = 2131363540;
    public static int tag_accessibility_heading = 2131363541;
    public static int tag_accessibility_pane_title = 2131363542;
    public static int tag_compat_insets_dispatch = 2131363543;
    public static int tag_on_apply_window_listener = 2131363544;
    public static int tag_on_receive_content_listener = 2131363545;
    public static int tag_on_receive_content_mime_types = 2131363546;
    public static int tag_saved_over_scroll_mode = 2131363547;
    public static int tag_screen_reader_focusable = 2131363548;
    public static int tag_state_description = 2131363549;
    public static int tag_system_bar_state_monitor = 2131363550;
    public static int tag_transition_group = 2131363551;
    public static int tag_unhandled_key_event_manager = 2131363552;
    public static int tag_unhandled_key_listeners = 2131363553;
    public static int tag_window_insets_animation_callback = 2131363554;
    public static int takePicture = 2131363555;
    public static int takePictureSnapshot = 2131363556;
    public static int take_video_button = 2131363557;
    public static int teethSliderContainer = 2131363558;
    public static int teethVideoToolContainer = 2131363559;
    public static int teleprompter = 2131363560;
    public static int teleprompterClose = 2131363561;
    public static int teleprompterContainer = 2131363562;
    public static int teleprompterEdit = 2131363563;
    public static int teleprompterMove = 2131363564;
    public static int teleprompterScroll = 2131363565;
    public static int teleprompterSettings = 2131363566;
    public static int teleprompterText = 2131363567;
    public static int termsOfUseBtn = 2131363568;
    public static int text = 2131363571;
    /**
     * text1 to text3 are text + 1 to text + 3 (text 2131363571, text3 2131363574). textColorView
     * takes 2131363575, and textScrollContainer jumps to 2131363577 over the unassigned
     * 2131363576.
     */
    public static int text1 = 2131363572;
    public static int text2 = 2131363573;
    public static int text3 = 2131363574;
    public static int textColorView = 2131363575;
    public static int textScrollContainer = 2131363577;
    public static int textSelectMore = 2131363578;
    public static int textSizeSlider = 2131363579;
    public static int textSizeValue = 2131363580;
    public static int textSpacerNoButtons = 2131363581;
    public static int textSpacerNoTitle = 2131363582;
    public static int textStatus = 2131363584;
    public static int textStr = 2131363585;
    public static int textTool = 2131363586;
    public static int text_description = 2131363589;
    public static int text_input_end_icon = 2131363591;
    public static int text_input_error_icon = 2131363592;
    public static int text_input_start_icon = 2131363593;
    public static int text_mask_name = 2131363594;
    public static int text_status = 2131363595;
    public static int text_title = 2131363596;
    public static int textinput_counter = 2131363597;
    public static int textinput_error = 2131363598;
    public static int textinput_helper_text = 2131363599;
    public static int textinput_placeholder = 2131363600;
    public static int textinput_prefix_text = 2131363601;
    public static int textinput_suffix_text = 2131363602;
    public static int texts = 2131363603;
    public static int texture = 2131363604;
    public static int textureViewBackground = 2131363605;
    public static int texture_view = 2131363606;
    public static int thumb = 2131363609;
    public static int thumbnail = 2131363610;
    public static int tile = 2131363612;
    public static int tileIcon = 2131363613;
    public static int tileText = 2131363614;
    public static int time = 2131363615;
    public static int timeline = 2131363616;
    public static int timeline_top = 2131363617;
    public static int timerCancelBtn = 2131363618;
    public static int timerCounterText = 2131363619;
    public static int timerText = 2131363620;
    public static int timerTextContainer = 2131363621;
    public static int timing = 2131363622;
    public static int tintSlider = 2131363623;
    public static int tintSliderContainer = 2131363624;
    public static int tintToolContainer = 2131363625;
    public static int tintUndoRedo = 2131363626;
    public static int title = 2131363627;
    public static int titleBg = 2131363628;
    public static int titleCarousel = 2131363629;
    public static int titleDemo = 2131363631;
    public static int titleDividerNoCustom = 2131363632;
    public static int titleGallery = 2131363633;
    public static int titleIcon = 2131363634;
    public static int titleRandom = 2131363636;
    public static int titleRecent = 2131363637;
    public static int titleTiles = 2131363638;
    public static int title_template = 2131363639;
    public static int toggle_camera_button = 2131363642;
    public static int toolContainer = 2131363643;
    public static int toolTipText = 2131363644;
    public static int tool_flash = 2131363645;
    public static int tool_lamp = 2131363646;
    public static int tool_lamp_dot = 2131363647;
    public static int tool_teleprompter = 2131363648;
    public static int tool_timer = 2131363649;
    public static int tool_title = 2131363650;
    public static int toolsCategories = 2131363652;
    public static int toolsMenu = 2131363653;
    public static int tooltip_face = 2131363654;
    public static int tooltip_lock = 2131363655;
    public static int top = 2131363656;
    public static int topBar = 2131363657;
    public static int topBarrier = 2131363658;
    public static int topControls = 2131363659;
    public static int topDelimiter = 2131363660;
    public static int topGuideline = 2131363661;
    public static int topPanel = 2131363663;
    public static int topView = 2131363665;
    public static int top_center = 2131363666;
    /**
     * top_to_bottom is 2131363668 and bottom_to_top is 2131362021. top_center at 2131363666 is
     * followed by a gap at 2131363667, so the top_ fields are not consecutive either.
     */
    public static int top_to_bottom = 2131363668;
    public static int torch = 2131363669;
    public static int touch_outside = 2131363670;
    public static int track = 2131363671;
    public static int transition_clip = 2131363674;
    public static int transition_current_scene = 2131363675;
    public static int transition_image_transform = 2131363676;
    public static int transition_layout_save = 2131363677;
    public static int transition_pause_alpha = 2131363678;
    public static int transition_position = 2131363679;
    public static int transition_scene_layoutid_cache = 2131363680;
    public static int transition_transform = 2131363681;
    public static int triangle = 2131363682;
    public static int trim = 2131363683;
    public static int trimContainerView = 2131363684;
    public static int trimContainerViewTest = 2131363685;
    public static int trim_button = 2131363686;
    public static int trim_container_view = 2131363687;
    public static int trim_with_play = 2131363688;
    public static int tryBtn = 2131363689;
    public static int tryLabel = 2131363691;
    public static int tryVideoBtn = 2131363692;
    public static int tryVideoSubTitle = 2131363693;
    public static int tryVideoTitle = 2131363694;
    public static int try_badge = 2131363695;
    public static int unchecked = 2131363697;
    public static int undoCount = 2131363698;
    public static int undoDrawBadgeText = 2131363699;
    public static int undoDrawBtn = 2131363700;
    public static int undoImage = 2131363701;
    public static int undoRedo = 2131363702;
    public static int undoRedoControl = 2131363703;
    public static int undoRedoView = 2131363704;
    public static int undoView = 2131363705;
    public static int uniform = 2131363706;
    public static int unknown = 2131363707;
    public static int unlabeled = 2131363708;
    public static int up = 2131363709;
    public static int upgrade_btn = 2131363710;
    public static int vertical = 2131363712;
    public static int verticalScroll = 2131363713;
    public static int vertical_only = 2131363714;
    public static int video = 2131363715;
    public static int videoBadge = 2131363720;
    /**
     * The ten dalnoVel* fields fill 2131363721 to 2131363730, between videoBadge (2131363720) and
     * videoPlayView (2131363731). A range test on those bounds matches exactly this group.
     */
    public static int dalnoVel = 2131363721;
    public static int dalnoVelButton = 2131363722;
    public static int dalnoVelClose = 2131363723;
    public static int dalnoVelGroup = 2131363724;
    public static int dalnoVelImage = 2131363725;
    public static int dalnoVelRoot = 2131363726;
    public static int dalnoVelSubTitle = 2131363727;
    public static int dalnoVelText = 2131363728;
    public static int dalnoVelTitle = 2131363729;
    public static int dalnoVelView = 2131363730;
    public static int videoPlayView = 2131363731;
    public static int videoTrimmerView = 2131363734;
    public static int video_decoder_gl_surface_view = 2131363736;
    public static int video_overlay = 2131363738;
    public static int video_play = 2131363739;
    public static int view_offset_helper = 2131363742;
    public static int view_transition = 2131363743;
    public static int view_tree_disjoint_parent = 2131363744;
    public static int view_tree_lifecycle_owner = 2131363745;
    public static int view_tree_navigation_event_dispatcher_owner = 2131363746;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363747;
    public static int view_tree_saved_state_registry_owner = 2131363748;
    public static int view_tree_view_model_store_owner = 2131363749;
    public static int vipButton = 2131363750;
    public static int visibilityIcon = 2131363751;
    public static int visible = 2131363752;
    public static int visible_removing_fragment_view_tag = 2131363753;
    public static int volume = 2131363754;
    public static int volumeBtn = 2131363755;
    public static int volumeIcon = 2131363756;
    /**
     * waist1 to waist3 hold 2131363757 to 2131363759, and waistControlView follows at 2131363760.
     * The other numbered body fields, belly1 (2131361976) and hips1 (2131362703), have no
     * siblings, so waist is the only one of these with a run.
     */
    public static int waist1 = 2131363757;
    public static int waist2 = 2131363758;
    public static int waist3 = 2131363759;
    public static int waistControlView = 2131363760;
    public static int waistProgressBar = 2131363761;
    public static int waistResetBtn = 2131363762;
    public static int waistSlider = 2131363763;
    public static int waistSliderContainer = 2131363764;
    public static int waistToolContainer = 2131363765;
    public static int waistUndoRedoControl = 2131363766;
    public static int warningTextView = 2131363767;
    public static int warning_badge = 2131363768;
    public static int watchBtn = 2131363769;
    public static int watermark = 2131363770;
    public static int watermarkBtn = 2131363771;
    public static int watermarkSwitchBtn = 2131363772;
    public static int watermarkSwitcher = 2131363773;
    public static int watermarkTitle = 2131363774;
    /**
     * west is 2131363782 while watermarkTitle above is 2131363774. The seven values 2131363775 to
     * 2131363781 belong to no field.
     */
    public static int west = 2131363782;
    public static int whatsNew = 2131363783;
    public static int when_playing = 2131363784;
    public static int whitenToolContainer = 2131363785;
    public static int whiteningSlider = 2131363786;
    public static int whiteningSliderContainer = 2131363787;
    public static int whiteningToolContainer = 2131363788;
    public static int wide = 2131363789;
    public static int with_icon = 2131363791;
    public static int withinBounds = 2131363792;
    public static int wrap = 2131363793;
    public static int wrap_content = 2131363794;
    public static int wrap_content_constrained = 2131363795;
    public static int wrapped_composition_tag = 2131363796;
    /**
     * x_left and x_right are adjacent (2131363797 and 2131363798), so the right-hand field is
     * x_left + 1.
     */
    public static int x_left = 2131363797;
    public static int x_right = 2131363798;
    /**
     * zoom jumps to 2131363811 from x_right's 2131363798, which leaves twelve unused values,
     * 2131363799 to 2131363810. The zoom* fields then run unbroken to 2131363815.
     */
    public static int zoom = 2131363811;
    public static int zoomContainer = 2131363812;
    public static int zoomContent = 2131363813;
    public static int zoomGesture = 2131363814;
    /**
     * zoomView at 2131363815 is close to Integer.MAX_VALUE (2147483647), with 16119832 to spare,
     * so adding a small offset stays positive. Adding two of these values overflows, however: zoom
     * + zoomView = 4262727626, which wraps to -32239670. Any arithmetic that combines ids, such as
     * hashing or averaging, must widen to long or avoid summing.
     */
    public static int zoomView = 2131363815;
    /** The body-skin tool's hint view (BodySkinBinding); added after the table, so it takes the next value. */
    public static int hintContainer = 2131363816;
}
