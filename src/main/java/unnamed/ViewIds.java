package unnamed;

/**
 * Holds one named int per entry and nothing else. The class is abstract, so `new ViewIds()` does
 * not compile; read the fields statically as `ViewIds.name`. The fields are public static but not
 * final, so they are not constant expressions. Each read loads the current field value at run time
 * rather than a copy inlined into the calling class. Any code can assign a new value, and every
 * later reader in the process sees it. A name that is also a Java keyword cannot be added as a
 * field here. Existing names such as `or`, `on` and `off` are legal identifiers.
 */
public abstract class ViewIds {
    /**
     * Entries are sorted by name in character-code order, so these uppercase names come before
     * every lowercase one. Values rise in the same order as the names. They are not spaced evenly,
     * so never find one entry by adding an offset to another. For example, BOTTOM_START is
     * BOTTOM_END + 1, but NO_DEBUG is BOTTOM_START + 7.
     */
    public static int BOTTOM_END = 2131361793;
    public static int BOTTOM_START = 2131361794;
    public static int NO_DEBUG = 2131361801;
    public static int SHOW_ALL = 2131361803;
    public static int SHOW_PATH = 2131361804;
    public static int SHOW_PROGRESS = 2131361805;
    /**
     * TOP_END and TOP_START are adjacent (2131361807 and 2131361808). TOP_START - BOTTOM_END =
     * 2131361808 - 2131361793 = 15, so do not treat the four corner names as a block of four
     * consecutive values.
     */
    public static int TOP_END = 2131361807;
    public static int TOP_START = 2131361808;
    public static int above = 2131361811;
    public static int accelerate = 2131361812;
    public static int accelerateDecelerate = 2131361813;
    public static int accessibility_action_clickable_span = 2131361814;
    /**
     * The suffix number is part of the name, not an offset. The names sort as text, so _10 through
     * _19 fall between _1 and _2. For example, accessibility_custom_action_0 + 2 = 2131361817,
     * which is accessibility_custom_action_10, not _2; _2 is 2131361827. To map a number 0..31 to
     * its entry, use an explicit table of these fields, not arithmetic on _0.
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
    /**
     * A digit sorts before an uppercase letter, and an uppercase letter sorts before '_'. That is
     * why action0, actionDown, actionDownUp and actionUp all come before action_bar.
     */
    public static int action0 = 2131361847;
    /**
     * actionDown, actionDownUp and actionUp are consecutive values (2131361848 to 2131361850). The
     * name order alone fixes this, so adding a name between them would break any code that assumes
     * adjacency.
     */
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
    public static int activity_chooser_view_content = 2131361877;
    public static int add = 2131361878;
    public static int adjust_height = 2131361886;
    public static int adjust_width = 2131361887;
    public static int advance = 2131361888;
    public static int alertTitle = 2131361900;
    public static int align_container = 2131361901;
    public static int align_progress = 2131361902;
    public static int aligned = 2131361903;
    public static int all = 2131361904;
    public static int allStates = 2131361905;
    public static int always = 2131361907;
    public static int animateToEnd = 2131361914;
    public static int animateToStart = 2131361915;
    public static int antiClockwise = 2131361918;
    public static int anticipate = 2131361919;
    public static int arc = 2131361923;
    public static int asConfigured = 2131361928;
    public static int async = 2131361929;
    public static int auto = 2131361940;
    public static int autoComplete = 2131361941;
    public static int autoCompleteToEnd = 2131361942;
    public static int autoCompleteToStart = 2131361943;
    public static int autoHide = 2131361945;
    public static int autoLimit = 2131361946;
    public static int automatic = 2131361952;
    public static int availableSpace = 2131361953;
    public static int axisRelative = 2131361954;
    /**
     * backBtn and btnBack are separate entries with different values (2131361956 and 2131362054).
     * One cannot stand in for the other in a lookup by value.
     */
    public static int backBtn = 2131361956;
    public static int background = 2131361959;
    public static int barrier = 2131361967;
    public static int baseline = 2131361970;
    public static int below = 2131361977;
    public static int bestChoice = 2131361978;
    public static int bgImage = 2131361984;
    public static int block = 2131361986;
    public static int blocking = 2131361989;
    public static int bold = 2131361990;
    public static int bottom = 2131362012;
    public static int bounce = 2131362022;
    public static int btnBack = 2131362054;
    public static int btn_before_after = 2131362065;
    public static int buttonPanel = 2131362074;
    public static int callMeasure = 2131362088;
    public static int camera_save_to_roll_switcher = 2131362097;
    public static int cancel_action = 2131362100;
    public static int cancel_button = 2131362102;
    public static int carryVelocity = 2131362109;
    public static int center = 2131362116;
    public static int centerCrop = 2131362119;
    public static int centerGuideline = 2131362120;
    public static int centerInside = 2131362122;
    public static int center_horizontal = 2131362124;
    public static int center_vertical = 2131362125;
    public static int chain = 2131362126;
    public static int chain2 = 2131362127;
    public static int checkbox = 2131362141;
    public static int checked = 2131362142;
    public static int chronometer = 2131362147;
    public static int circle_center = 2131362148;
    public static int clearCacheBtn = 2131362151;
    public static int clear_text = 2131362152;
    public static int clip_horizontal = 2131362153;
    public static int clip_vertical = 2131362154;
    public static int clockwise = 2131362155;
    public static int close_button = 2131362161;
    public static int closest = 2131362165;
    public static int compress = 2131362216;
    public static int confirm_button = 2131362219;
    public static int constraint = 2131362221;
    public static int container = 2131362223;
    public static int content = 2131362226;
    /**
     * content1 and content2 are adjacent (2131362227, 2131362228), and content itself is
     * 2131362226. The three names are still separate entries, so pass the one meant rather than
     * deriving it.
     */
    public static int content1 = 2131362227;
    public static int content2 = 2131362228;
    public static int contentPanel = 2131362231;
    public static int contiguous = 2131362233;
    public static int continuousVelocity = 2131362235;
    public static int coordinator = 2131362243;
    public static int cos = 2131362246;
    public static int counterclockwise = 2131362248;
    public static int cradle = 2131362250;
    public static int currentState = 2131362261;
    public static int custom = 2131362268;
    public static int customPanel = 2131362269;
    public static int cut = 2131362270;
    public static int dark = 2131362271;
    public static int date_picker_actions = 2131362272;
    /**
     * In the time-unit groups, each X_num_term is X_num + 1. The plural name is not at a fixed
     * offset: days = day_num + 3, hours = hour_num + 2, minutes = minute_num + 2, and seconds =
     * seconds_num - 1, because "seconds" sorts before "seconds_num".
     */
    public static int day_num = 2131362273;
    public static int day_num_term = 2131362274;
    public static int days = 2131362276;
    public static int decelerate = 2131362277;
    public static int decelerateAndComplete = 2131362278;
    public static int decor_content_parent = 2131362279;
    public static int default_activity_button = 2131362281;
    public static int deltaRelative = 2131362284;
    public static int description = 2131362294;
    public static int design_bottom_sheet = 2131362299;
    public static int design_menu_item_action_area = 2131362300;
    public static int design_menu_item_action_area_stub = 2131362301;
    public static int design_menu_item_text = 2131362302;
    public static int design_navigation_view = 2131362303;
    public static int details = 2131362304;
    public static int dialog_button = 2131362308;
    public static int dim = 2131362310;
    public static int dimView = 2131362312;
    public static int direct = 2131362314;
    public static int disabled = 2131362319;
    public static int disjoint = 2131362321;
    /**
     * div1, div2 and div3 run 2131362323 to 2131362325 without gaps. div1 + 3 is 2131362326, which
     * belongs to no entry.
     */
    public static int div1 = 2131362323;
    public static int div2 = 2131362324;
    public static int div3 = 2131362325;
    public static int download_badge = 2131362341;
    public static int dragAnticlockwise = 2131362342;
    public static int dragClockwise = 2131362343;
    public static int dragDown = 2131362344;
    public static int dragEnd = 2131362345;
    public static int dragLeft = 2131362346;
    public static int dragRight = 2131362347;
    public static int dragStart = 2131362348;
    public static int dragUp = 2131362349;
    public static int dropdown_menu = 2131362356;
    public static int easeIn = 2131362359;
    public static int easeInOut = 2131362360;
    public static int easeOut = 2131362361;
    public static int east = 2131362362;
    public static int edge = 2131362363;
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
    public static int elastic = 2131362386;
    public static int embed = 2131362387;
    public static int enabled = 2131362397;
    public static int end = 2131362398;
    public static int endToStart = 2131362399;
    public static int end_padder = 2131362400;
    public static int entireSpace = 2131362403;
    public static int errorDescriptionView = 2131362417;
    public static int errorHeaderContainer = 2131362418;
    public static int errorIconView = 2131362419;
    public static int errorTitleView = 2131362420;
    public static int escape = 2131362426;
    /**
     * The exo_ names form one unbroken run from 2131362430 to 2131362481: 52 names, 52 values, no
     * gaps. exo_ad_overlay + 51 is exo_vr. The run holds only while no other name sorts between
     * them, so index through the fields, not through arithmetic.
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
    public static int fade = 2131362540;
    public static int feedbackBtn = 2131362557;
    public static int fill = 2131362567;
    public static int fill_horizontal = 2131362571;
    public static int fill_vertical = 2131362572;
    public static int filled = 2131362573;
    public static int fit = 2131362592;
    public static int fitCenter = 2131362593;
    public static int fitEnd = 2131362594;
    public static int fitStart = 2131362595;
    public static int fitXY = 2131362597;
    public static int fixed = 2131362599;
    public static int fixed_height = 2131362600;
    public static int fixed_width = 2131362601;
    public static int flip = 2131362602;
    public static int floating = 2131362604;
    public static int forever = 2131362608;
    public static int fragment_container_view_tag = 2131362612;
    public static int frame = 2131362613;
    public static int freeBtn = 2131362614;
    public static int frost = 2131362616;
    public static int fullscreen_header = 2131362618;
    public static int gameSubImage = 2131362633;
    public static int gameText = 2131362634;
    public static int gameTitle = 2131362635;
    public static int gameTopImage = 2131362636;
    public static int ghost_view = 2131362639;
    public static int ghost_view_holder = 2131362640;
    public static int glide_custom_view_target_tag = 2131362653;
    public static int gone = 2131362660;
    public static int group_divider = 2131362676;
    public static int guideline = 2131362679;
    public static int guidelineNavigation = 2131362680;
    public static int hardware = 2131362685;
    public static int header_title = 2131362688;
    public static int hidden = 2131362698;
    public static int hide_ime_id = 2131362700;
    public static int home = 2131362704;
    public static int honorRequest = 2131362706;
    public static int horizontal = 2131362707;
    public static int horizontal_only = 2131362709;
    /**
     * hour_num, hour_num_term and hours are 2131362710, 2131362711 and 2131362712.
     */
    public static int hour_num = 2131362710;
    public static int hour_num_term = 2131362711;
    public static int hours = 2131362712;
    public static int icon = 2131362721;
    public static int icon_group = 2131362731;
    public static int icon_only = 2131362732;
    public static int ignore = 2131362734;
    public static int ignoreRequest = 2131362735;
    public static int image = 2131362736;
    public static int imageContainer = 2131362741;
    /**
     * img1 and img2 are adjacent (2131362751, 2131362752).
     */
    public static int img1 = 2131362751;
    public static int img2 = 2131362752;
    public static int immediateStop = 2131362755;
    public static int included = 2131362757;
    public static int indeterminate = 2131362758;
    public static int indirect = 2131362760;
    public static int info = 2131362763;
    public static int intensityView = 2131362775;
    public static int invisible = 2131362777;
    public static int inward = 2131362779;
    public static int italic = 2131362781;
    public static int item_touch_helper_previous_elevation = 2131362782;
    public static int jumpToEnd = 2131362786;
    public static int jumpToStart = 2131362787;
    public static int labeled = 2131362793;
    public static int layout = 2131362804;
    public static int left = 2131362805;
    public static int leftGuideline = 2131362806;
    public static int leftToRight = 2131362808;
    public static int legacy = 2131362810;
    public static int light = 2131362818;
    /**
     * There is no line2 entry. line1 + 1 is line3 (2131362830 to 2131362831), so a loop from line1
     * upward reaches line3 next, then linear.
     */
    public static int line1 = 2131362830;
    public static int line3 = 2131362831;
    public static int linear = 2131362832;
    public static int listMode = 2131362844;
    public static int list_item = 2131362845;
    public static int logo = 2131362853;
    public static int logs = 2131362856;
    public static int logsBackBtn = 2131362857;
    public static int logsTitle = 2131362862;
    public static int lottie_layer_name = 2131362863;
    public static int m3_side_sheet = 2131362868;
    public static int marquee = 2131362875;
    public static int maskRoot = 2131362878;
    public static int mask_progress = 2131362882;
    public static int masked = 2131362885;
    public static int match_constraint = 2131362891;
    public static int match_parent = 2131362892;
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
    public static int media_actions = 2131362919;
    public static int media_controller_compat_view_tag = 2131362920;
    public static int menu = 2131362921;
    public static int menuContent = 2131362924;
    public static int message = 2131362927;
    public static int middle = 2131362929;
    public static int mini = 2131362930;
    /**
     * minute_num, minute_num_term and minutes are 2131362931, 2131362932 and 2131362933.
     */
    public static int minute_num = 2131362931;
    public static int minute_num_term = 2131362932;
    public static int minutes = 2131362933;
    public static int month_grid = 2131362940;
    public static int month_navigation_bar = 2131362941;
    public static int month_navigation_fragment_toggle = 2131362942;
    public static int month_navigation_next = 2131362943;
    public static int month_navigation_previous = 2131362944;
    public static int month_title = 2131362945;
    public static int motion_base = 2131362955;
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
    public static int multiply = 2131362985;
    /**
     * The navigation_bar_item_ names run 2131362992 to 2131362999 without gaps.
     * navigation_header_container and navigation_menu_subheader_label then continue at 2131363000
     * and 2131363001.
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
    public static int never = 2131363003;
    public static int neverCompleteToEnd = 2131363004;
    public static int neverCompleteToStart = 2131363005;
    public static int new_badge = 2131363008;
    public static int next_button = 2131363014;
    public static int noState = 2131363020;
    public static int none = 2131363022;
    public static int normal = 2131363023;
    public static int north = 2131363024;
    public static int notification_background = 2131363036;
    public static int notification_main_column = 2131363037;
    public static int notification_main_column_container = 2131363038;
    public static int off = 2131363040;
    public static int offer = 2131363041;
    public static int offerBtn = 2131363042;
    public static int offerTitle = 2131363046;
    public static int offersContainer = 2131363048;
    public static int okBtn = 2131363049;
    public static int on = 2131363050;
    public static int open_search_bar_placeholder_text_view = 2131363061;
    public static int open_search_bar_text_view = 2131363062;
    public static int open_search_bar_text_view_container = 2131363063;
    /**
     * The open_search_view_ names run 2131363064 to 2131363078 without gaps: 15 names, 15 values.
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
    public static int outline = 2131363083;
    public static int outward = 2131363084;
    public static int overflow_button = 2131363086;
    public static int overshoot = 2131363088;
    public static int packed = 2131363089;
    public static int panelBottomNavigation = 2131363099;
    public static int panelNavigation = 2131363100;
    public static int parallax = 2131363101;
    public static int parent = 2131363104;
    public static int parentPanel = 2131363105;
    public static int parentRelative = 2131363106;
    public static int parent_matrix = 2131363107;
    public static int password_toggle = 2131363110;
    public static int path = 2131363111;
    public static int pathRelative = 2131363112;
    public static int percent = 2131363114;
    public static int pin = 2131363133;
    public static int position = 2131363147;
    public static int postLayout = 2131363149;
    public static int pressed = 2131363151;
    public static int preview_picture = 2131363162;
    public static int preview_processed_picture = 2131363163;
    public static int privacyPolicyBtn = 2131363169;
    public static int problem_report = 2131363176;
    public static int progressBarView = 2131363199;
    public static int progressStatus = 2131363204;
    public static int progressTitle = 2131363207;
    public static int progressView = 2131363208;
    public static int progress_circular = 2131363210;
    public static int progress_horizontal = 2131363212;
    public static int protection_layout = 2131363214;
    public static int quizRadioGroup = 2131363215;
    public static int quizScroll = 2131363216;
    public static int radio = 2131363221;
    public static int rateAppBtn = 2131363226;
    public static int rectangles = 2131363247;
    public static int recycler_masks = 2131363265;
    /**
     * Equivalent redo and undo entries sit at different offsets from each other. redoImage -
     * redoCount = 3 and redoView - redoCount = 4, but undoImage - undoCount = 3 and undoView -
     * undoCount = 7. Code shared between the two must take each entry by name.
     */
    public static int redoCount = 2131363267;
    public static int redoImage = 2131363270;
    public static int redoView = 2131363271;
    public static int report_drawn = 2131363276;
    public static int request_remove = 2131363277;
    public static int restart = 2131363290;
    public static int restorePurchases = 2131363292;
    public static int retreat = 2131363294;
    public static int retryButton = 2131363295;
    public static int returnToGalleryButton = 2131363297;
    public static int reverse = 2131363298;
    public static int reverseSawtooth = 2131363299;
    public static int right = 2131363300;
    public static int rightGuideline = 2131363301;
    public static int rightToLeft = 2131363302;
    public static int right_icon = 2131363303;
    public static int right_side = 2131363304;
    public static int root = 2131363306;
    public static int rounded = 2131363310;
    public static int row_index_key = 2131363311;
    public static int saveOnPhoneBtn = 2131363325;
    public static int save_non_transition_alpha = 2131363328;
    public static int save_overlay_view = 2131363329;
    public static int save_photo_to_roll = 2131363330;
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
    /**
     * Here the plural comes first: seconds = 2131363353, seconds_num = 2131363354,
     * seconds_num_term = 2131363355. Code that treats day, hour, minute and second alike must not
     * assume the plural follows X_num_term.
     */
    public static int seconds = 2131363353;
    public static int seconds_num = 2131363354;
    public static int seconds_num_term = 2131363355;
    public static int select_dialog_listview = 2131363360;
    public static int selected = 2131363361;
    public static int selection_type = 2131363362;
    /**
     * send_logs and send_logs_btn are adjacent (2131363366, 2131363367), but they are separate
     * entries with separate values.
     */
    public static int send_logs = 2131363366;
    public static int send_logs_btn = 2131363367;
    public static int shareApp = 2131363374;
    public static int shareBtn = 2131363379;
    public static int shareInstagramBtn = 2131363388;
    public static int shareTwitterBtn = 2131363390;
    public static int sharedValueSet = 2131363402;
    public static int sharedValueUnset = 2131363403;
    public static int shortcut = 2131363410;
    public static int sin = 2131363416;
    public static int siteBtn = 2131363417;
    public static int skipped = 2131363420;
    public static int slide = 2131363421;
    public static int snackbar_action = 2131363441;
    public static int snackbar_text = 2131363442;
    public static int software = 2131363451;
    public static int south = 2131363453;
    public static int spacer = 2131363454;
    public static int special_effects_controller_view_tag = 2131363455;
    public static int spherical_gl_surface_view = 2131363458;
    public static int spline = 2131363459;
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
    public static int status_bar_latest_event_content = 2131363489;
    public static int stop = 2131363500;
    public static int stretch = 2131363501;
    public static int subTitle = 2131363506;
    public static int submenuarrow = 2131363508;
    public static int submit_area = 2131363509;
    public static int subscriptionBtn = 2131363511;
    public static int subscriptionBtnText = 2131363512;
    public static int subscription_issue = 2131363523;
    public static int support = 2131363527;
    public static int supportBackBtn = 2131363528;
    public static int supportTitle = 2131363530;
    public static int surface_view = 2131363533;
    public static int tabMode = 2131363538;
    /**
     * The tag_ names are consecutive from 2131363539 to 2131363546. The next one,
     * tag_screen_reader_focusable, is 2131363548, so tag_accessibility_actions + 8 (2131363547)
     * matches no entry here.
     */
    public static int tag_accessibility_actions = 2131363539;
    public static int tag_accessibility_clickable_spans = 2131363540;
    public static int tag_accessibility_heading = 2131363541;
    public static int tag_accessibility_pane_title = 2131363542;
    public static int tag_compat_insets_dispatch = 2131363543;
    public static int tag_on_apply_window_listener = 2131363544;
    public static int tag_on_receive_content_listener = 2131363545;
    public static int tag_on_receive_content_mime_types = 2131363546;
    public static int tag_screen_reader_focusable = 2131363548;
    public static int tag_state_description = 2131363549;
    public static int tag_system_bar_state_monitor = 2131363550;
    public static int tag_transition_group = 2131363551;
    public static int tag_unhandled_key_event_manager = 2131363552;
    public static int tag_unhandled_key_listeners = 2131363553;
    public static int tag_window_insets_animation_callback = 2131363554;
    public static int termsOfUseBtn = 2131363568;
    public static int text = 2131363571;
    public static int text2 = 2131363573;
    public static int textScrollContainer = 2131363577;
    public static int textSpacerNoButtons = 2131363581;
    public static int textSpacerNoTitle = 2131363582;
    public static int textStatus = 2131363584;
    public static int text_input_end_icon = 2131363591;
    public static int text_input_error_icon = 2131363592;
    public static int text_input_start_icon = 2131363593;
    public static int textinput_counter = 2131363597;
    public static int textinput_error = 2131363598;
    public static int textinput_helper_text = 2131363599;
    public static int textinput_placeholder = 2131363600;
    public static int textinput_prefix_text = 2131363601;
    public static int textinput_suffix_text = 2131363602;
    public static int texts = 2131363603;
    public static int texture_view = 2131363606;
    public static int time = 2131363615;
    public static int title = 2131363627;
    public static int titleDividerNoCustom = 2131363632;
    public static int title_template = 2131363639;
    public static int top = 2131363656;
    public static int topDelimiter = 2131363660;
    public static int topGuideline = 2131363661;
    public static int topPanel = 2131363663;
    public static int top_center = 2131363666;
    public static int touch_outside = 2131363670;
    public static int transition_clip = 2131363674;
    public static int transition_current_scene = 2131363675;
    public static int transition_image_transform = 2131363676;
    public static int transition_layout_save = 2131363677;
    public static int transition_pause_alpha = 2131363678;
    public static int transition_position = 2131363679;
    public static int transition_scene_layoutid_cache = 2131363680;
    public static int transition_transform = 2131363681;
    public static int triangle = 2131363682;
    public static int unchecked = 2131363697;
    /**
     * undoCount, undoImage and undoView are 2131363698, 2131363701 and 2131363705. Their offsets
     * do not match the redo entries (see redoCount).
     */
    public static int undoCount = 2131363698;
    public static int undoImage = 2131363701;
    public static int undoView = 2131363705;
    public static int uniform = 2131363706;
    public static int unlabeled = 2131363708;
    public static int up = 2131363709;
    public static int vertical = 2131363712;
    public static int vertical_only = 2131363714;
    public static int video_decoder_gl_surface_view = 2131363736;
    public static int view_offset_helper = 2131363742;
    public static int view_transition = 2131363743;
    public static int view_tree_disjoint_parent = 2131363744;
    /**
     * The view_tree_ names run 2131363744 to 2131363749 without gaps. visible follows at
     * 2131363752.
     */
    public static int view_tree_lifecycle_owner = 2131363745;
    public static int view_tree_navigation_event_dispatcher_owner = 2131363746;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363747;
    public static int view_tree_saved_state_registry_owner = 2131363748;
    public static int view_tree_view_model_store_owner = 2131363749;
    public static int visible = 2131363752;
    public static int visible_removing_fragment_view_tag = 2131363753;
    public static int warning_badge = 2131363768;
    public static int watchBtn = 2131363769;
    public static int watermark = 2131363770;
    public static int watermarkBtn = 2131363771;
    /**
     * watermark through watermarkTitle run 2131363770 to 2131363774 without gaps.
     * watermarkSwitchBtn and watermarkSwitcher differ in name and in value (2131363772,
     * 2131363773).
     */
    public static int watermarkSwitchBtn = 2131363772;
    public static int watermarkSwitcher = 2131363773;
    public static int watermarkTitle = 2131363774;
    public static int west = 2131363782;
    public static int when_playing = 2131363784;
    public static int wide = 2131363789;
    public static int with_icon = 2131363791;
    public static int withinBounds = 2131363792;
    public static int wrap = 2131363793;
    public static int wrap_content = 2131363794;
    public static int wrap_content_constrained = 2131363795;
    /**
     * x_left and x_right are adjacent (2131363797, 2131363798).
     */
    public static int x_left = 2131363797;
    public static int x_right = 2131363798;
    public static int zoom = 2131363811;
    /**
     * This is the largest value in the class, 2131363815; the smallest is BOTTOM_END at
     * 2131361793. Every value is positive and unique. Adding the full spread of 2022 to any entry
     * stays well below Integer.MAX_VALUE (2147483647), so offset arithmetic between entries cannot
     * overflow an int.
     */
    public static int zoomView = 2131363815;
}
