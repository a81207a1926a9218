/*
 * Holds first-use tips grouped by screen and picks the one to show next. The constructor resolves
 * every tip text from string resources and stores the lists in a map keyed by ScreenId. The find
 * methods walk one screen's list in order and skip any tip whose id passes
 * PrefsStore.matchesPattern. logTipShown writes true under a tip's id in that same store and then
 * sends a "Showed Tip" analytics event. The order of each list therefore sets which tip wins when
 * several qualify.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

public final class ToolTipCatalog {
    /**
     * Read through PrefsStore.matchesPattern and written through an EditablePrefs cast in
     * logTipShown, so at runtime it must be an EditablePrefs, or logTipShown throws
     * ClassCastException.
     */
    public final PrefsStore stringMatcher;
    /**
     * Receives one "Showed Tip" event for each logTipShown call.
     */
    public final EventLogger analytics;
    /**
     * Maps ScreenId to a List of ToolTip; it uses raw types, so every read casts.
     */
    public final Map toolTipsByMenu;

    public ToolTipCatalog(Context context, PrefsStore stringMatcher,
                          EventLogger eventLogger) {
        this.stringMatcher = stringMatcher;
        this.analytics = eventLogger;

        // Ten slots for ten screens; adding a screen without enlarging the array makes the extra
        // store throw ArrayIndexOutOfBoundsException.
        Pair[] entries = new Pair[10];

        // Face tools: every tip here carries a FeatureType, no EditorFeature, and 4 as its last
        // argument.
        ScreenId m = ScreenId.FACE;
        // Fourteen tips, searched in this order; requireNonNull makes construction fail with
        // NullPointerException if any text resolves to null.
        List retouchTips = ArrayUtils.asList(new ToolTip[]{
                new ToolTip("tool_whiten",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_whiten)),
                        null,
                        FeatureType.WHITEN,
                        m,
                        4),
                new ToolTip("tool_smooth",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_smooth)),
                        null,
                        FeatureType.SMOOTH,
                        m,
                        4),
                new ToolTip("tool_smoothness",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_smoothness)),
                        null,
                        FeatureType.SMOOTHNESS,
                        m,
                        4),
                new ToolTip("tool_texture",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_texture)),
                        null,
                        FeatureType.FACE_TEXTURE,
                        m,
                        4),
                new ToolTip("tool_details",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_details)),
                        null,
                        FeatureType.HDR_DETAILS,
                        m,
                        4),
                new ToolTip("tool_sharpen",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_sharpn)),
                        null,
                        FeatureType.FACE_SHARPN,
                        m,
                        4),
                new ToolTip("tool_structure",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_structure)),
                        null,
                        FeatureType.STRUCTURE,
                        m,
                        4),
                new ToolTip("tool_glow",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_glow)),
                        null,
                        FeatureType.GLOW,
                        m,
                        4),
                new ToolTip("tool_conceal",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_conceal)),
                        null,
                        FeatureType.CONCEAL,
                        m,
                        4),
                new ToolTip("tool_matte",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_matte)),
                        null,
                        FeatureType.MATTE,
                        m,
                        4),
                new ToolTip("tool_bw",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_bw)),
                        null,
                        FeatureType.FACE_BW,
                        m,
                        4),
                new ToolTip("tool_shadow",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_shadow)),
                        null,
                        FeatureType.FIX_SHADOW,
                        m,
                        4),
                new ToolTip("tool_vibrance",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_vibrance)),
                        null,
                        FeatureType.FACE_SATURATION,
                        m,
                        4),
                new ToolTip("tool_cool_down",
                        Objects.requireNonNull(context.getString(StringResources2.prompt_cool_down)),
                        null,
                        FeatureType.COOL_DOWN,
                        m,
                        4)
        });
        // Each pair's key is the same ScreenId the tips in its list carry.
        entries[0] = new Pair(m, retouchTips);

        ScreenId key4 = ScreenId.MAIN_MENU;
        // The two main-menu tips carry an EditorFeature and no FeatureType; beauty is listed
        // first, so findFirstVisibleTip offers it before sizes.
        List mainMenuTips = ArrayUtils.asList(new ToolTip[]{
                new ToolTip("tool_tip_beauty_btn",
                        Objects.requireNonNull(context.getString(StringResources2.tooltip_beauty)),
                        EditorFeature.BEAUTY,
                        null,
                        key4,
                        8),
                new ToolTip("tool_tip_sizes_btn",
                        Objects.requireNonNull(context.getString(StringResources2.tooltip_sizes)),
                        EditorFeature.SIZES,
                        null,
                        key4,
                        8)
        });
        entries[1] = new Pair(key4, mainMenuTips);

        ScreenId key5 = ScreenId.SIZES_MENU;
        // Listed as lips, eyes, teeth; findFirstVisibleTip holds teeth back until eyes passes
        // matchesPattern.
        List sizesTips = ArrayUtils.asList(new ToolTip[]{
                new ToolTip("tool_tip_lips_btn",
                        Objects.requireNonNull(context.getString(StringResources2.tooltip_lips)),
                        null,
                        FeatureType.LIPS_RESIZE,
                        key5,
                        4),
                new ToolTip("tool_tip_eyes_btn",
                        Objects.requireNonNull(context.getString(StringResources2.tooltip_eyes)),
                        null,
                        FeatureType.EYES_RESIZE,
                        key5,
                        4),
                new ToolTip("tool_tip_teeth_btn",
                        Objects.requireNonNull(context.getString(StringResources2.tooltip_teeth)),
                        null,
                        FeatureType.WHITENING,
                        key5,
                        4)
        });
        entries[2] = new Pair(key5, sizesTips);

        ScreenId key6 = ScreenId.SLIDER;
        // This and the six screens after it each hold a single tip with both features null and 12
        // as the last argument.
        List sliderTips = ListUtil.singletonList(new ToolTip("tool_tip_retouch_slider",
                Objects.requireNonNull(context.getString(StringResources2.tooltip_slider)),
                null,
                null,
                key6,
                12));
        entries[3] = new Pair(key6, sliderTips);

        ScreenId key7 = ScreenId.BEFORE_AFTER;
        List beforeAfterTips = ListUtil.singletonList(new ToolTip("tool_tip_before_after",
                Objects.requireNonNull(context.getString(StringResources2.tooltip_before_after)),
                null,
                null,
                key7,
                12));
        entries[4] = new Pair(key7, beforeAfterTips);

        ScreenId key8 = ScreenId.WHITENING;
        List whiteningTips = ListUtil.singletonList(new ToolTip("tool_tip_whitening_type",
                Objects.requireNonNull(context.getString(StringResources2.tooltip_whitening)),
                null,
                null,
                key8,
                12));
        entries[5] = new Pair(key8, whiteningTips);

        ScreenId key9 = ScreenId.SAVE;
        List saveTips = ListUtil.singletonList(new ToolTip("tool_tip_save_btn",
                Objects.requireNonNull(context.getString(StringResources2.tooltip_save)),
                null,
                null,
                key9,
                12));
        entries[6] = new Pair(key9, saveTips);

        ScreenId key10 = ScreenId.SAVE_VIDEO;
        List saveVideoTips = ListUtil.singletonList(new ToolTip("tool_tip_save_video_btn",
                Objects.requireNonNull(context.getString(StringResources2.tooltip_save_video)),
                null,
                null,
                key10,
                12));
        entries[7] = new Pair(key10, saveVideoTips);

        ScreenId key11 = ScreenId.SELECT_MASK;
        List maskTips = ListUtil.singletonList(new ToolTip("tool_tip_select_mask_btn",
                Objects.requireNonNull(context.getString(StringResources2.tooltip_mask)),
                null,
                null,
                key11,
                12));
        entries[8] = new Pair(key11, maskTips);

        ScreenId key12 = ScreenId.GIF;
        List gifTips = ListUtil.singletonList(new ToolTip("tool_tip_gif",
                Objects.requireNonNull(context.getString(StringResources2.tooltip_gif)),
                null,
                null,
                key12,
                12));
        // Last slot; all ten are now filled before the whole array is handed to MapFactory.
        entries[9] = new Pair(key12, gifTips);

        // Builds the lookup from the ten pairs; the constructor does nothing after this.
        Map map = MapFactory.fromPairs(entries);
        this.toolTipsByMenu = map;
    }

    /**
     * Searches only the FACE list, so a type whose tip sits on another screen gives null.
     */
    public final ToolTip findToolByType(FeatureType type) {
        List list = (List) toolTipsByMenu.get(ScreenId.FACE);
        if (list != null) {
            for (Object item : list) {
                ToolTip tip = (ToolTip) item;
                // The type is compared by reference; the result is the first tip in list order
                // that has the type and whose id does not pass matchesPattern.
                if (!PrefsStore.matchesPattern(stringMatcher, tip.id, false, 4) && tip.toolType == type) {
                    return tip;
                }
            }
            // null both when no tip matches and, below, when the FACE key has no list.
            return null;
        }
        return null;
    }

    /**
     * Returns the first tip in the screen's list that is not suppressed by its own id and not held
     * back by a prerequisite; null if the screen has no list or every tip is excluded.
     */
    public final ToolTip findFirstVisibleTip(ScreenId menuId) {
        List list = (List) toolTipsByMenu.get(menuId);
        if (list != null) {
            for (Object item : list) {
                ToolTip tip = (ToolTip) item;
                if (!PrefsStore.matchesPattern(stringMatcher, tip.id, false, 4)) {
                    // some tips only qualify once an earlier tip has been flagged
                    boolean condition = true;
                    int hash = tip.id.hashCode();
                    // Each case confirms the id with equals, so an id that only shares the hash
                    // leaves condition true.
                    switch (hash) {
                        // before_after waits on eyes_btn, which belongs to SIZES_MENU, so this
                        // gating crosses screens.
                        case -1432820217: {
                            if (tip.id.equals("tool_tip_before_after")) {
                                condition = PrefsStore.matchesPattern(
                                        stringMatcher, "tool_tip_eyes_btn", false, 4);
                            }
                            break;
                        }
                        // Trace for MAIN_MENU: while beauty_btn does not pass matchesPattern, it
                        // is returned first; once it passes, it is skipped and sizes_btn is
                        // returned because its prerequisite now holds.
                        case -1189692380: {
                            if (tip.id.equals("tool_tip_sizes_btn")) {
                                condition = PrefsStore.matchesPattern(
                                        stringMatcher, "tool_tip_beauty_btn", false, 4);
                            }
                            break;
                        }
                        // Same prerequisite as before_after: teeth stays hidden until eyes_btn
                        // passes.
                        case 1878084122: {
                            if (tip.id.equals("tool_tip_teeth_btn")) {
                                condition = PrefsStore.matchesPattern(
                                        stringMatcher, "tool_tip_eyes_btn", false, 4);
                            }
                            break;
                        }
                    }
                    // A blocked tip does not end the search; the loop goes on to the tips after
                    // it.
                    if (condition) {
                        return tip;
                    }
                }
            }
            return null;
        }
        return null;
    }

    public final void logTipShown(ToolTip tip) {
        // True is written under this id before logging, so the flag is set even if logEvent
        // throws; the find methods pass this same key to matchesPattern.
        String id = tip.id;
        ((EditablePrefs) stringMatcher).putBoolean2(id, true);
        String str;
        // Maps the id to the English text sent with the event; only the ids listed here get text.
        switch (id) {
            case "tool_tip_before_after": {
                str = "Tap and hold to compare your before and after.";
                break;
            }
            case "tool_tip_eyes_btn": {
                str = "Use the Eyes Size to beautify your eyes.";
                break;
            }
            case "tool_tip_sizes_btn": {
                str = "Use Sizes to edit facial features.";
                break;
            }
            case "tool_tip_retouch_btn": {
                str = "Tap on Retouch to remove wrinkles and blemishes.";
                break;
            }
            case "tool_tip_teeth_btn": {
                str = "Tap Teeth to whiten your teeth.";
                break;
            }
            case "tool_tip_select_mask_btn": {
                str = "Select mask";
                break;
            }
            case "tool_tip_retouch_slider": {
                str = "Use the slider to adjust tool\u2019s intensity.";
                break;
            }
            case "tool_tip_beauty_btn": {
                str = "Welcome to Photer! Tap Beauty to get started.";
                break;
            }
            case "tool_tip_save_btn": {
                str = "Tap here to save photo when you finished editing.";
                break;
            }
            case "tool_tip_save_video_btn": {
                str = "Tap here to start processing video.";
                break;
            }
            case "tool_tip_lips_btn": {
                str = "Use the Lips Size to beautify your lips.";
                break;
            }
            case "tool_tip_settings_editor_type": {
                str = "You can change editor mode  in settings menu to get professional features. You can switch back anytime.";
                break;
            }
            case "tool_tip_support_btn": {
                str = "Share with us what you think about Photer. What would you add to Photer?";
                break;
            }
            case "tool_tip_whitening_type": {
                str = "Use your finger to whiten your teeth.";
                break;
            }
            default: {
                // Ids with no case, such as every FACE tool tip and tool_tip_gif, log an empty
                // string.
                str = "";
                break;
            }
        }
        // A single-entry map whose only key is "text".
        Map params = MapCapacity.singletonMap(new Pair("text", str));
        // The event name is fixed, so events differ only by their text.
        analytics.logEvent("Showed Tip", params);
    }
}
