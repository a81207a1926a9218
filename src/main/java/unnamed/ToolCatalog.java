/*
 * Builds the lists of editing-tool entries (EditSession objects) that the editor's menus show, and
 * holds the two configurations that decide which main and retouch entries appear. The constructor
 * seeds both ToolsConfig objects from lower-cased enum names, replaces each with JSON read from
 * settings when a usable value is stored, hands itself to configSource, and asks remoteLoader for
 * offers when no scopes are enabled. Every build method constructs new entries on each call:
 * titles come from resources (remote tools supply their own), and an entry's new-mark is the
 * negation of a settings flag keyed "tool_" plus a name. buildMainTools and buildRetouchTools can
 * filter their lists by config and sort them, while getCategoryTools and getSubTools choose a list
 * from a category entry or a preset. proEnabled, set through onStateChanged, decides which remote
 * tools are built as locked.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.elrelio.model.RemoteTool;
import com.norrebex.gradient.photo.elrelio.model.ToolsConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * As a StateListener this class gets one callback, onStateChanged, which only updates proEnabled.
 * All other state is set in the constructor, and only the two config fields and proEnabled can
 * change after that.
 */
public final class ToolCatalog implements StateListener {
    public static String defaultTabKey = "body_main";
    public static ToolCatalog shared;
    /**
     * Main-list config. buildMainTools turns its remote tools into extra entries and keeps only
     * entries whose lower-cased name is in its groups. It starts as the defaults built in the
     * constructor and is replaced wholesale by the stored "remote_tools_config" JSON when that
     * parses.
     */
    public ToolsConfig remoteToolsConfig;
    /**
     * Written only by onStateChanged and false until the first call. Until then, every remote tool
     * that reports isPro() true is built as locked by buildMainTools.
     */
    public boolean proEnabled;
    /**
     * Retouch config. buildRetouchTools filters by its tool list, and an empty list leaves all
     * sixteen retouch entries in. It starts as the local defaults and is replaced by the stored
     * "tools_config_v2" JSON when that parses.
     */
    public ToolsConfig toolsConfig;
    public final Context context;
    public final StringResources resources;
    public final PrefsStore settings;
    public final JsonParser3 gson;
    public final EventBus configSource;
    public final MonetizationRepository remoteLoader;
    /**
     * Kept as the same list object the caller passed in. It decides three things: whether the
     * constructor requests offers (only when the list is empty), which remote tools buildMainTools
     * keeps (their scope must be contained), and whether one getSubTools branch includes the
     * makeup entry ("new_makeup").
     */
    public final ArrayList enabledScopes;
    /**
     * Given to each remote-tool entry that buildMainTools creates. Built-in entries pass null in
     * that constructor position.
     */
    public final Gender actionHandler;

    /**
     * The order of these steps matters. Default configs are assigned before stored JSON is read,
     * so a failed parse still leaves a usable config. Registration with configSource and the
     * stored-config loads run before the offers request, so the request starts from a fully set-up
     * instance.
     */
    public ToolCatalog(final MonetizationRepository remoteLoader, final Gender actionHandler, final DevicePerformanceChecker devicePerformanceChecker, final JsonParser3 gson, final PrefsStore settings, final StringResources resources, final EventBus configSource, final Context context, final ArrayList enabledScopes) {
        this.context = context;
        this.resources = resources;
        this.settings = settings;
        this.gson = gson;
        this.configSource = configSource;
        this.remoteLoader = remoteLoader;
        this.enabledScopes = enabledScopes;
        this.actionHandler = actionHandler;
        // Both presets are kept in locals because they appear again in the local default tool list
        // built further down.
        PresetType sizesPreset = PresetType.SIZES;
        PresetType bodyPreset = PresetType.BODY;
        // First name list for the remote default config, nineteen entries in this order.
        // FeatureType and PresetType constants are mixed, and only name() is read from them, so
        // either kind gives the same kind of string.
        List toolEnums = ArrayUtils.asList(FeatureType.BEAUTY, FeatureType.HAIRBANGS, bodyPreset, sizesPreset, FeatureType.NEW_FILTERS, FeatureType.HAIR_STUDIO, PresetType.GROUPED_EDIT, FeatureType.BODY_SKIN, FeatureType.BODY_FEATURES, PresetType.LIPS_ADJUSTER, FeatureType.FLASHES, FeatureType.BACKGROUNDS, FeatureType.FOREGROUND, FeatureType.RESHAPE, PresetType.EDIT, FeatureType.LAMA, PresetType.MAKEUP_GROUP, PresetType.FACE_RETOUCH, FeatureType.TEETH);
        // Lower-casing with a fixed locale gives the same result on every device. With a Turkish
        // default locale, for example, "I" would lower-case to a dotless i, and "HAIRBANGS" would
        // stop matching "hairbangs". The filter loops also lower-case with Locale.US, which keeps
        // the two sides comparable.
        final Locale us = Locale.US;
        // The list is presized from the enum list. Each constant name becomes lower case, so
        // FeatureType.HAIR_STUDIO is stored as "hair_studio" and PresetType.GROUPED_EDIT as
        // "grouped_edit". That is the form the filter loops look up after lower-casing an entry's
        // remote, feature or preset name.
        final List<String> toolNames = new ArrayList(CollectionUtils.capacityOf((Iterable<?>)toolEnums, 10));
        for (final Object next : toolEnums) {
            final String name = ((Enum<?>)next).name();
            final String lowerCase = name.toLowerCase(us);
            toolNames.add(lowerCase);
        }
        // Second name list for the remote default config, converted the same way. Its entries mix
        // retouch, body and effect constants such as "face_relight", "waist" and "art".
        List enumList = ArrayUtils.asList(new Enum[] { FeatureType.FACE_RELIGHT, PresetType.FACE_RETOUCH, PresetType.IRIS_COLOR, PresetType.LIPS_ADJUSTER, FeatureType.CROP, FeatureType.BROWS_CONTRAST, FeatureType.LAMA, FeatureType.NEW_FILTERS, FeatureType.TEETH, FeatureType.BROWS_CONTRAST, PresetType.EDIT, FeatureType.MAKEUP, PresetType.SMIRK, FeatureType.AUTO, FeatureType.WHITEN, FeatureType.SMOOTH, FeatureType.SMOOTHNESS, FeatureType.FACE_TEXTURE, FeatureType.HDR_DETAILS, FeatureType.FACE_SHARPN, FeatureType.STRUCTURE, FeatureType.GLOW, FeatureType.CONCEAL, FeatureType.MATTE, FeatureType.FACE_SATURATION, FeatureType.FACE_BW, FeatureType.ANTI_GLARE, FeatureType.COOL_DOWN, FeatureType.FACE_TINT, FeatureType.FIX_SHADOW, FeatureType.EYES_CONTRAST, PresetType.DETAILS, PresetType.WAIST, PresetType.BOOTY, PresetType.HEIGHT, FeatureType.RESHAPE, FeatureType.VIGNETTE, FeatureType.CORN, FeatureType.SHADOW_FILTER, FeatureType.HIGHLIGHTS_FILTER, FeatureType.PAINT, FeatureType.ART });
        final List featureEnums = enumList;
        final Locale us2 = Locale.US;
        final List<String> featureNames = new ArrayList(CollectionUtils.capacityOf((Iterable<?>)featureEnums, 10));
        for (final Object next2 : featureEnums) {
            final String name2 = ((Enum<?>)next2).name();
            final String lowerCase2 = name2.toLowerCase(us2);
            featureNames.add(lowerCase2);
        }
        // The remote defaults take both lists and an empty third list. They stay in force when no
        // stored remote config exists, when the stored value is blank, or when it fails to parse.
        this.remoteToolsConfig = new ToolsConfig(toolNames, featureNames, kotlin.collections.CollectionsKt.emptyList());
        // enumList is reused as a scratch reference. The names already converted live in their own
        // new lists, so reassigning it does not change them.
        enumList = ArrayUtils.asList(FeatureType.BEAUTY, sizesPreset, FeatureType.BODY_TUNE, bodyPreset, FeatureType.ART, PresetType.GROUPED_EDIT);
        // Local default tool names, six of them in this order: "beauty", "sizes", "body_tune",
        // "body", "art", "grouped_edit".
        final List defaultToolEnums = enumList;
        final Locale us3 = Locale.US;
        final List<String> defaultToolNames = new ArrayList(CollectionUtils.capacityOf((Iterable<?>)defaultToolEnums, 10));
        for (final Object next3 : defaultToolEnums) {
            final String name3 = ((Enum<?>)next3).name();
            final String lowerCase3 = name3.toLowerCase(us3);
            defaultToolNames.add(lowerCase3);
        }
        // Local default feature names. This list matches the remote feature list without its final
        // "art" entry, and its order differs.
        enumList = ArrayUtils.asList(FeatureType.CROP, FeatureType.LAMA, FeatureType.NEW_FILTERS, PresetType.IRIS_COLOR, PresetType.LIPS_ADJUSTER, FeatureType.FACE_RELIGHT, FeatureType.TEETH, FeatureType.BROWS_CONTRAST, PresetType.EDIT, FeatureType.MAKEUP, PresetType.FACE_RETOUCH, PresetType.SMIRK, FeatureType.AUTO, FeatureType.WHITEN, FeatureType.SMOOTH, FeatureType.SMOOTHNESS, FeatureType.FACE_TEXTURE, FeatureType.HDR_DETAILS, FeatureType.FACE_SHARPN, FeatureType.STRUCTURE, FeatureType.GLOW, FeatureType.CONCEAL, FeatureType.MATTE, FeatureType.FACE_SATURATION, FeatureType.FACE_BW, FeatureType.ANTI_GLARE, FeatureType.COOL_DOWN, FeatureType.FACE_TINT, FeatureType.FIX_SHADOW, FeatureType.EYES_CONTRAST, PresetType.DETAILS, PresetType.WAIST, PresetType.BOOTY, PresetType.HEIGHT, FeatureType.RESHAPE, FeatureType.VIGNETTE, FeatureType.CORN, FeatureType.SHADOW_FILTER, FeatureType.HIGHLIGHTS_FILTER, FeatureType.PAINT);
        final List defaultFeatureEnums = enumList;
        final Locale us4 = Locale.US;
        final List<String> defaultFeatureNames = new ArrayList(CollectionUtils.capacityOf((Iterable<?>)defaultFeatureEnums, 10));
        for (final Object next4 : defaultFeatureEnums) {
            final String name4 = ((Enum<?>)next4).name();
            final String lowerCase4 = name4.toLowerCase(us4);
            defaultFeatureNames.add(lowerCase4);
        }
        // The local defaults are assigned before the stored JSON is read, so a missing, blank or
        // unparsable value leaves them in place.
        this.toolsConfig = new ToolsConfig(defaultToolNames, defaultFeatureNames, kotlin.collections.CollectionsKt.emptyList());
        ((PurchaseManager2)configSource).postResult(this);
        final String storedToolsConfig;
        // Reads "tools_config_v2" with a null default. A null or blank value skips parsing and
        // leaves the defaults in place.
        if ((storedToolsConfig = ((EditablePrefs)settings).getString("tools_config_v2", null, true)) != null && !StringSplitter.isBlank((CharSequence)storedToolsConfig)) {
            try {
                // On success the parsed object replaces the defaults outright. Nothing from the
                // default lists is merged into it.
                this.toolsConfig = (ToolsConfig)gson.fromJson(ToolsConfig.class, storedToolsConfig);
            }
            catch (final Throwable t) {
                // Any Throwable from parsing, including Errors, is sent to Crashlytics and
                // swallowed. The constructor then goes on with the defaults, so a corrupt stored
                // value cannot stop the object from being created.
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }
        final String storedRemoteToolsConfig;
        // Same read-and-parse pattern for the remote config under "remote_tools_config". A failure
        // here does not undo a successful load of the local config above, because each load has
        // its own try block.
        if ((storedRemoteToolsConfig = ((EditablePrefs)settings).getString("remote_tools_config", null, true)) != null && !StringSplitter.isBlank((CharSequence)storedRemoteToolsConfig)) {
            try {
                this.remoteToolsConfig = (ToolsConfig)gson.fromJson(ToolsConfig.class, storedRemoteToolsConfig);
            }
            catch (final Throwable t2) {
                FirebaseCrashlytics.getInstance().recordException(t2);
            }
        }
        // The offers request is made only when the scope list is empty. It passes an empty list,
        // false, and a ConfigReloadCallback that holds this instance. With one or more scopes, the
        // constructor makes no request.
        if (enabledScopes.isEmpty()) {
            remoteLoader.requestOffers(kotlin.collections.CollectionsKt.emptyList(), false, new ConfigReloadCallback(7, this));
        }
        ArrayUtils.asList("body-hips", "body-legs", "body-arms", "body-fun");
    }
 
    @Override
    public final void onStateChanged(final boolean proEnabled) {
        // Only the flag is stored. Lists already built keep the locked state they were given, so a
        // change shows up on the next buildMainTools call.
        this.proEnabled = proEnabled;
    }
 
    /**
     * Builds eighteen adjustment entries, all with preset EDIT and FeatureId.MENU_2, differing in
     * title, icon and feature. Each new-flag key is "tool_" plus the feature's constant name. No
     * config filter or sort is applied, so the returned order is the construction order.
     * getSubTools returns this list for its ordinal 45 case.
     */
    public final List buildAdjustTools() {
        final String string = this.resources.getString(StringResources2.label_tool_adjust_sharpen);
        final int ic_face_sharpen = DrawableRes2.ic_face_sharpen;
        final PresetType edit = PresetType.EDIT;
        final FeatureType sharpen = FeatureType.SHARPEN;
        // The StringBuilder only assembles the key "tool_SHARPEN". The entry is marked new for as
        // long as settings has no flag under that key.
        final StringBuilder sb = new StringBuilder();
        sb.append("tool_");
        sb.append("SHARPEN");
        final EditSession editSession = new EditSession(string, ic_face_sharpen, edit, false, sharpen, !MediaListUtils.hasPrefFlag(this.settings, sb.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string2 = this.resources.getString(StringResources2.label_tool_adjust_light);
        final int ic_face_light = DrawableRes2.ic_face_light;
        final FeatureType light = FeatureType.LIGHT;
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("tool_");
        sb2.append("LIGHT");
        final EditSession editSession2 = new EditSession(string2, ic_face_light, edit, false, light, !MediaListUtils.hasPrefFlag(this.settings, sb2.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string3 = this.resources.getString(StringResources2.label_tool_adjust_color_mix);
        final int ic_face_color_mix = DrawableRes2.ic_face_color_mix;
        final FeatureType color_MIX = FeatureType.COLOR_MIX;
        final StringBuilder sb3 = new StringBuilder();
        sb3.append("tool_");
        sb3.append("COLOR_MIX");
        final EditSession editSession3 = new EditSession(string3, ic_face_color_mix, edit, false, color_MIX, !MediaListUtils.hasPrefFlag(this.settings, sb3.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string4 = this.resources.getString(StringResources2.label_tool_adjust_hdr);
        final int ic_tool_hdr = DrawableRes2.ic_tool_hdr;
        final FeatureType hdr_TONE = FeatureType.HDR_TONE;
        final StringBuilder sb4 = new StringBuilder();
        sb4.append("tool_");
        sb4.append("HDR_TONE");
        final EditSession editSession4 = new EditSession(string4, ic_tool_hdr, edit, false, hdr_TONE, !MediaListUtils.hasPrefFlag(this.settings, sb4.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        // This entry passes FeatureType.CORN, a name that also appears in both default feature
        // lists built by the constructor.
        final String string5 = this.resources.getString(StringResources2.label_tool_corn);
        final int ic_corn = DrawableRes2.ic_corn;
        final FeatureType corn = FeatureType.CORN;
        final StringBuilder sb5 = new StringBuilder();
        sb5.append("tool_");
        sb5.append("CORN");
        final EditSession editSession5 = new EditSession(string5, ic_corn, edit, false, corn, !MediaListUtils.hasPrefFlag(this.settings, sb5.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string6 = this.resources.getString(StringResources2.label_edit_tool_mist);
        final int ic_tool_mist = DrawableRes2.ic_tool_mist;
        final FeatureType mist = FeatureType.MIST;
        final StringBuilder sb6 = new StringBuilder();
        sb6.append("tool_");
        sb6.append("MIST");
        final EditSession editSession6 = new EditSession(string6, ic_tool_mist, edit, false, mist, !MediaListUtils.hasPrefFlag(this.settings, sb6.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string7 = this.resources.getString(StringResources2.label_edit_tool_aberration);
        final int ic_tool_aberration = DrawableRes2.ic_tool_aberration;
        final FeatureType aberration = FeatureType.ABERRATION;
        final StringBuilder sb7 = new StringBuilder();
        sb7.append("tool_");
        sb7.append("ABERRATION");
        final EditSession editSession7 = new EditSession(string7, ic_tool_aberration, edit, false, aberration, !MediaListUtils.hasPrefFlag(this.settings, sb7.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string8 = this.resources.getString(StringResources2.label_edit_tool_rgb);
        final int ic_tool_rgb = DrawableRes2.ic_tool_rgb;
        final FeatureType rgb_GLITCH = FeatureType.RGB_GLITCH;
        final StringBuilder sb8 = new StringBuilder();
        sb8.append("tool_");
        sb8.append("RGB_GLITCH");
        final EditSession editSession8 = new EditSession(string8, ic_tool_rgb, edit, false, rgb_GLITCH, !MediaListUtils.hasPrefFlag(this.settings, sb8.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string9 = this.resources.getString(StringResources2.label_edit_tool_fisheye);
        final int ic_tool_fisheye = DrawableRes2.ic_tool_fisheye;
        final FeatureType fisheye_WARP = FeatureType.FISHEYE_WARP;
        final StringBuilder sb9 = new StringBuilder();
        sb9.append("tool_");
        sb9.append("FISHEYE_WARP");
        final EditSession editSession9 = new EditSession(string9, ic_tool_fisheye, edit, false, fisheye_WARP, !MediaListUtils.hasPrefFlag(this.settings, sb9.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string10 = this.resources.getString(StringResources2.label_tool_adjust_light_black_point);
        final int ic_black_point = DrawableRes2.ic_black_point;
        final FeatureType black_POINT = FeatureType.BLACK_POINT;
        final StringBuilder sb10 = new StringBuilder();
        sb10.append("tool_");
        sb10.append("BLACK_POINT");
        final EditSession editSession10 = new EditSession(string10, ic_black_point, edit, false, black_POINT, !MediaListUtils.hasPrefFlag(this.settings, sb10.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        // The shadow and highlight entries reuse feature constants that the constructor also
        // places in the default feature lists ("shadow_filter", "highlights_filter").
        final String string11 = this.resources.getString(StringResources2.label_edit_param_shadow);
        final int ic_shadows_filter = DrawableRes2.ic_shadows_filter;
        final FeatureType shadow_FILTER = FeatureType.SHADOW_FILTER;
        final StringBuilder sb11 = new StringBuilder();
        sb11.append("tool_");
        sb11.append("SHADOW_FILTER");
        final EditSession editSession11 = new EditSession(string11, ic_shadows_filter, edit, false, shadow_FILTER, !MediaListUtils.hasPrefFlag(this.settings, sb11.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string12 = this.resources.getString(StringResources2.label_edit_param_highlight);
        final int ic_highlights_filter = DrawableRes2.ic_highlights_filter;
        final FeatureType highlights_FILTER = FeatureType.HIGHLIGHTS_FILTER;
        final StringBuilder sb12 = new StringBuilder();
        sb12.append("tool_");
        sb12.append("HIGHLIGHTS_FILTER");
        final EditSession editSession12 = new EditSession(string12, ic_highlights_filter, edit, false, highlights_FILTER, !MediaListUtils.hasPrefFlag(this.settings, sb12.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string13 = this.resources.getString(StringResources2.label_tool_lips_clarity);
        final int ic_tool_clarity = DrawableRes2.ic_tool_clarity;
        final FeatureType clarity = FeatureType.CLARITY;
        final StringBuilder sb13 = new StringBuilder();
        sb13.append("tool_");
        sb13.append("CLARITY");
        final EditSession editSession13 = new EditSession(string13, ic_tool_clarity, edit, false, clarity, !MediaListUtils.hasPrefFlag(this.settings, sb13.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string14 = this.resources.getString(StringResources2.label_edit_tool_fade);
        final int ic_tool_fade = DrawableRes2.ic_tool_fade;
        final FeatureType fade = FeatureType.FADE;
        final StringBuilder sb14 = new StringBuilder();
        sb14.append("tool_");
        sb14.append("FADE");
        final EditSession editSession14 = new EditSession(string14, ic_tool_fade, edit, false, fade, !MediaListUtils.hasPrefFlag(this.settings, sb14.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string15 = this.resources.getString(StringResources2.label_tool_adjust_color);
        final int ic_face_color = DrawableRes2.ic_face_color;
        final FeatureType color = FeatureType.COLOR;
        final StringBuilder sb15 = new StringBuilder();
        sb15.append("tool_");
        sb15.append("COLOR");
        final EditSession editSession15 = new EditSession(string15, ic_face_color, edit, false, color, !MediaListUtils.hasPrefFlag(this.settings, sb15.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string16 = this.resources.getString(StringResources2.label_tool_adjust_curves);
        final int ic_face_curves = DrawableRes2.ic_face_curves;
        final FeatureType curves = FeatureType.CURVES;
        final StringBuilder sb16 = new StringBuilder();
        sb16.append("tool_");
        sb16.append("CURVES");
        final EditSession editSession16 = new EditSession(string16, ic_face_curves, edit, false, curves, !MediaListUtils.hasPrefFlag(this.settings, sb16.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string17 = this.resources.getString(StringResources2.label_tool_adjust_split_tone);
        final int ic_face_split_tone = DrawableRes2.ic_face_split_tone;
        final FeatureType split_TONE = FeatureType.SPLIT_TONE;
        final StringBuilder sb17 = new StringBuilder();
        sb17.append("tool_");
        sb17.append("SPLIT_TONE");
        final EditSession editSession17 = new EditSession(string17, ic_face_split_tone, edit, false, split_TONE, !MediaListUtils.hasPrefFlag(this.settings, sb17.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128);
        final String string18 = this.resources.getString(StringResources2.label_tool_vignette);
        final int ic_vignette = DrawableRes2.ic_vignette;
        final FeatureType vignette = FeatureType.VIGNETTE;
        final StringBuilder sb18 = new StringBuilder();
        sb18.append("tool_");
        sb18.append("VIGNETTE");
        // The vignette entry is built inline as the eighteenth element, with key "tool_VIGNETTE".
        return ArrayUtils.asList(new EditSession[] { editSession, editSession2, editSession3, editSession4, editSession5, editSession6, editSession7, editSession8, editSession9, editSession10, editSession11, editSession12, editSession13, editSession14, editSession15, editSession16, editSession17, new EditSession(string18, ic_vignette, edit, false, vignette, !MediaListUtils.hasPrefFlag(this.settings, sb18.toString()), false, null, null, null, null, FeatureId.MENU_2, 8128) });
    }
 
    /**
     * Builds eleven entries with FeatureId.MENU_1 and returns them through Kotlin's arrayListOf,
     * so the caller gets an ArrayList it can modify. getCategoryTools returns this list when a
     * category has no branch of its own.
     */
    public final ArrayList buildBeautyTools() {
        final String string = this.resources.getString(StringResources2.label_tool_beauty);
        final int ic_face_beauty = DrawableRes2.ic_face_beauty;
        final PresetType beauty = PresetType.BEAUTY;
        final FeatureType beauty2 = FeatureType.BEAUTY;
        final StringBuilder sb = new StringBuilder();
        sb.append("tool_");
        sb.append("BEAUTY");
        // Unlike the adjust list, these entries pass a matching preset and feature pair, for
        // example PresetType.BEAUTY with FeatureType.BEAUTY, under key "tool_BEAUTY".
        final EditSession editSession = new EditSession(string, ic_face_beauty, beauty, false, beauty2, !MediaListUtils.hasPrefFlag(this.settings, sb.toString()), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final String string2 = this.resources.getString(StringResources2.label_tool_hairbangs);
        final int ic_hairstyles = DrawableRes2.ic_hairstyles;
        final PresetType hairbangs = PresetType.HAIRBANGS;
        final FeatureType hairbangs2 = FeatureType.HAIRBANGS;
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("tool_");
        sb2.append("HAIRBANGS");
        final EditSession editSession2 = new EditSession(string2, ic_hairstyles, hairbangs, false, hairbangs2, !MediaListUtils.hasPrefFlag(this.settings, sb2.toString()), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final String string3 = this.resources.getString(StringResources2.label_tool_face_sizes);
        final int ic_face_sizes = DrawableRes2.ic_face_sizes;
        final PresetType sizes = PresetType.SIZES;
        final StringBuilder sb3 = new StringBuilder();
        sb3.append("tool_");
        sb3.append("SIZES");
        // Sizes passes no feature. Any code that derives a name from this entry the way the filter
        // loops do falls back to the preset and gets "SIZES".
        final EditSession editSession3 = new EditSession(string3, ic_face_sizes, sizes, false, null, !MediaListUtils.hasPrefFlag(this.settings, sb3.toString()), false, null, null, null, null, FeatureId.MENU_1, 8152);
        final String string4 = this.resources.getString(StringResources2.label_tool_features);
        final int ic_features = DrawableRes2.ic_features;
        final PresetType features = PresetType.FEATURES;
        final FeatureType features2 = FeatureType.FEATURES;
        final StringBuilder sb4 = new StringBuilder();
        sb4.append("tool_");
        sb4.append("FEATURES");
        final EditSession editSession4 = new EditSession(string4, ic_features, features, false, features2, !MediaListUtils.hasPrefFlag(this.settings, sb4.toString()), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final String string5 = this.resources.getString(StringResources2.label_tool_skin);
        final int ic_skin = DrawableRes2.ic_skin;
        final PresetType skin = PresetType.SKIN;
        final FeatureType skin2 = FeatureType.SKIN;
        final StringBuilder sb5 = new StringBuilder();
        sb5.append("tool_");
        sb5.append("SKIN");
        final EditSession editSession5 = new EditSession(string5, ic_skin, skin, false, skin2, !MediaListUtils.hasPrefFlag(this.settings, sb5.toString()), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final String string6 = this.resources.getString(StringResources2.label_tool_filters);
        final int ic_face_filters = DrawableRes2.ic_face_filters;
        final PresetType new_FILTERS = PresetType.NEW_FILTERS;
        final FeatureType new_FILTERS2 = FeatureType.NEW_FILTERS;
        final StringBuilder sb6 = new StringBuilder();
        sb6.append("tool_");
        sb6.append("NEW_FILTERS");
        final EditSession editSession6 = new EditSession(string6, ic_face_filters, new_FILTERS, false, new_FILTERS2, !MediaListUtils.hasPrefFlag(this.settings, sb6.toString()), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final String string7 = this.resources.getString(StringResources2.label_tool_adjust);
        final int ic_face_adjust = DrawableRes2.ic_face_adjust;
        final PresetType edit = PresetType.EDIT;
        final StringBuilder sb7 = new StringBuilder();
        sb7.append("tool_");
        sb7.append("EDIT");
        // The adjust entry passes no feature and puts ToolViewType.DEFAULT in the view-type
        // position. The same arguments appear in getCategoryTools's edit branch. Its key,
        // "tool_EDIT", is also used by the edit category entry, so setting that flag clears the
        // new-mark on both.
        final EditSession editSession7 = new EditSession(string7, ic_face_adjust, edit, false, null, !MediaListUtils.hasPrefFlag(this.settings, sb7.toString()), false, ToolViewType.DEFAULT, null, null, null, FeatureId.MENU_1, 7640);
        final String string8 = this.resources.getString(StringResources2.label_beauty_tool_details);
        final int ic_group_details = DrawableRes2.ic_group_details;
        final PresetType details_GROUP = PresetType.DETAILS_GROUP;
        final StringBuilder sb8 = new StringBuilder();
        sb8.append("tool_");
        sb8.append("DETAILS_GROUP");
        // The details group entry is built the same way as the adjust entry: no feature, and the
        // DEFAULT view type.
        final EditSession editSession8 = new EditSession(string8, ic_group_details, details_GROUP, false, null, !MediaListUtils.hasPrefFlag(this.settings, sb8.toString()), false, ToolViewType.DEFAULT, null, null, null, FeatureId.MENU_1, 7640);
        final String string9 = this.resources.getString(StringResources2.label_tool_reshape);
        final int ic_face_reshape = DrawableRes2.ic_face_reshape;
        final PresetType reshape = PresetType.RESHAPE;
        final FeatureType reshape2 = FeatureType.RESHAPE;
        final StringBuilder sb9 = new StringBuilder();
        sb9.append("tool_");
        sb9.append("RESHAPE");
        final EditSession editSession9 = new EditSession(string9, ic_face_reshape, reshape, false, reshape2, !MediaListUtils.hasPrefFlag(this.settings, sb9.toString()), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final String string10 = this.resources.getString(StringResources2.label_tool_makeup);
        final int ic_face_makeup = DrawableRes2.ic_face_makeup;
        final PresetType makeup_GROUP = PresetType.MAKEUP_GROUP;
        final FeatureType makeup_GROUP2 = FeatureType.MAKEUP_GROUP;
        final StringBuilder sb10 = new StringBuilder();
        sb10.append("tool_");
        sb10.append("MAKEUP_GROUP");
        // Makeup group is the only entry in this list with true in the fourth constructor
        // position.
        final EditSession editSession10 = new EditSession(string10, ic_face_makeup, makeup_GROUP, true, makeup_GROUP2, !MediaListUtils.hasPrefFlag(this.settings, sb10.toString()), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final String string11 = this.resources.getString(StringResources2.label_tool_face);
        final int ic_face_retouch = DrawableRes2.ic_face_retouch;
        final PresetType face_RETOUCH = PresetType.FACE_RETOUCH;
        final StringBuilder sb11 = new StringBuilder();
        sb11.append("tool_");
        sb11.append("FACE_RETOUCH");
        // Face retouch is last and passes no feature, so a derived name falls back to
        // "FACE_RETOUCH".
        return kotlin.collections.CollectionsKt.arrayListOf((Object[])new EditSession[] { editSession, editSession2, editSession3, editSession4, editSession5, editSession6, editSession7, editSession8, editSession9, editSession10, new EditSession(string11, ic_face_retouch, face_RETOUCH, false, null, !MediaListUtils.hasPrefFlag(this.settings, sb11.toString()), false, null, null, null, null, FeatureId.MENU_1, 8152) });
    }

    /**
     * Used by both buildMainTools's extended list and getCategoryTools's body branch, so the body
     * entry is built with the same arguments in both. The "tool_BODY" key is also used by the body
     * category entry and the non-extended main list, so one flag clears the new-mark on all of
     * them.
     */
    public final EditSession buildBodyTool() {
        final String string = this.resources.getString(StringResources2.label_tool_body);
        final boolean isNew = !MediaListUtils.hasPrefFlag(this.settings, "tool_BODY");
        return new EditSession(string, DrawableRes2.ic_body, PresetType.BODY, false, null, isNew, false, null, null, null, null, FeatureId.MENU_1, 8152);
    }

    /**
     * Four category entries with FeatureId.CATEGORY, in the order face, edit, body, hair. When one
     * of them is passed to getCategoryTools, edit, body and hair each have their own branch, while
     * face matches none and gets buildBeautyTools.
     */
    public final List buildCategoryTools() {
        final StringResources resources = this.resources;
        final PrefsStore settings = this.settings;
        return ArrayUtils.asList(new EditSession[] {
                new EditSession(resources.getString(StringResources2.label_tool_face), DrawableRes2.ic_category_face, PresetType.FACE, false, FeatureType.FACE, !MediaListUtils.hasPrefFlag(settings, "tool_FACE"), false, null, null, null, null, FeatureId.CATEGORY, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_edit), DrawableRes2.ic_category_tools, PresetType.EDIT, false, FeatureType.EDIT, !MediaListUtils.hasPrefFlag(settings, "tool_EDIT"), false, null, null, null, null, FeatureId.CATEGORY, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_body_all), DrawableRes2.ic_category_body, PresetType.BODY, false, FeatureType.BODY, !MediaListUtils.hasPrefFlag(settings, "tool_BODY"), false, null, null, null, null, FeatureId.CATEGORY, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_hair), DrawableRes2.ic_category_hair, PresetType.HAIRBANGS, false, FeatureType.HAIRBANGS, !MediaListUtils.hasPrefFlag(settings, "tool_HAIRBANGS"), false, null, null, null, null, FeatureId.CATEGORY, 8128) });
    }

    /**
     * Ten eye entries with FeatureId.MENU_3, returned by getSubTools for its ordinal 112 case. The
     * first entry pairs preset DETAILS with feature EYES_CONTRAST. The others pair matching
     * presets and features, and each key follows the feature name.
     */
    public final List buildEyesTools() {
        final StringResources resources = this.resources;
        final PrefsStore settings = this.settings;
        return ArrayUtils.asList(new EditSession[] {
                new EditSession(resources.getString(StringResources2.label_beauty_tool_eyes_contrast), DrawableRes2.ic_eyes_recolor, PresetType.DETAILS, false, FeatureType.EYES_CONTRAST, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_CONTRAST"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_beauty_tool_bright_pupils), DrawableRes2.ic_bright_eyes_pupils, PresetType.EYES_BRIGHT, false, FeatureType.EYES_BRIGHT, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_BRIGHT"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_eyes_eyelids), DrawableRes2.ic_eyes_eyelids, PresetType.EYES_EYELIDS, false, FeatureType.EYES_EYELIDS, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_EYELIDS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_eyes_whiten), DrawableRes2.ic_eyes_whiten, PresetType.EYES_WHITEN, false, FeatureType.EYES_WHITEN, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_WHITEN"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_eyes_eyebags), DrawableRes2.ic_eyes_eyebags, PresetType.EYES_EYEBAGS, false, FeatureType.EYES_EYEBAGS, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_EYEBAGS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_eyes_eyelashes), DrawableRes2.ic_eyes_eyelashes, PresetType.EYES_EYELASHES, false, FeatureType.EYES_EYELASHES, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_EYELASHES"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_eyes_eyeshadow), DrawableRes2.ic_eyes_eyeshadow, PresetType.EYES_EYESHADOW, false, FeatureType.EYES_EYESHADOW, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_EYESHADOW"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_eyes_recolor), DrawableRes2.ic_iris_color, PresetType.EYES_RECOLOR, false, FeatureType.EYES_RECOLOR, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_RECOLOR"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_eyes_lens), DrawableRes2.ic_lens, PresetType.EYES_LENS, false, FeatureType.EYES_LENS, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_LENS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_saturation), DrawableRes2.ic_video_saturation, PresetType.EYES_SATURATION, false, FeatureType.EYES_SATURATION, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_SATURATION"), false, null, null, null, null, FeatureId.MENU_3, 8128) });
    }

    /**
     * Builds sixteen retouch entries and filters them by toolsConfig's tool list. The result is a
     * new ArrayList on every path. getSubTools returns it for its ordinal 26 case.
     */
    public final ArrayList buildRetouchTools() {
        final StringResources resources = this.resources;
        final PrefsStore settings = this.settings;
        final ArrayList tools = kotlin.collections.CollectionsKt.arrayListOf((Object[])new EditSession[] {
                new EditSession(resources.getString(StringResources2.label_tool_auto), DrawableRes2.ic_auto, PresetType.AUTO, false, FeatureType.AUTO, !MediaListUtils.hasPrefFlag(settings, "tool_AUTO"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_beauty_tool_garmerix_fix), DrawableRes2.ic_face_garmerix, PresetType.DETAILS, false, FeatureType.GARMERIX_FIX, !MediaListUtils.hasPrefFlag(settings, "tool_GARMERIX_FIX"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_whiten), DrawableRes2.ic_face_whiten, PresetType.WHITEN, false, FeatureType.WHITEN, !MediaListUtils.hasPrefFlag(settings, "tool_WHITEN"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_smooth), DrawableRes2.ic_smooth, PresetType.SMOOTH, false, FeatureType.SMOOTH, !MediaListUtils.hasPrefFlag(settings, "tool_SMOOTH"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_smoothness), DrawableRes2.ic_smoothness, PresetType.SMOOTHNESS, false, FeatureType.SMOOTHNESS, !MediaListUtils.hasPrefFlag(settings, "tool_SMOOTHNESS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_texture), DrawableRes2.ic_texture, PresetType.FACE_TEXTURE, false, FeatureType.FACE_TEXTURE, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_TEXTURE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_hdr_details), DrawableRes2.ic_hdr_details, PresetType.HDR_DETAILS, false, FeatureType.HDR_DETAILS, !MediaListUtils.hasPrefFlag(settings, "tool_HDR_DETAILS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_face_sharpn), DrawableRes2.ic_face_sharpen, PresetType.FACE_SHARPN, false, FeatureType.FACE_SHARPN, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_SHARPN"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_structure), DrawableRes2.ic_structure, PresetType.STRUCTURE, false, FeatureType.STRUCTURE, !MediaListUtils.hasPrefFlag(settings, "tool_STRUCTURE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_glow), DrawableRes2.ic_glow, PresetType.GLOW, false, FeatureType.GLOW, !MediaListUtils.hasPrefFlag(settings, "tool_GLOW"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_saturation), DrawableRes2.ic_saturation, PresetType.FACE_SATURATION, false, FeatureType.FACE_SATURATION, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_SATURATION"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_bw), DrawableRes2.ic_face_bw, PresetType.FACE_BW, false, FeatureType.FACE_BW, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_BW"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_cool_down), DrawableRes2.ic_cool, PresetType.COOL_DOWN, false, FeatureType.COOL_DOWN, !MediaListUtils.hasPrefFlag(settings, "tool_COOL_DOWN"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_face_tint), DrawableRes2.ic_skin_tone, PresetType.FACE_TINT, false, FeatureType.FACE_TINT, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_TINT"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_anti_glare), DrawableRes2.ic_face_anti_glare, PresetType.ANTI_GLARE, false, FeatureType.ANTI_GLARE, !MediaListUtils.hasPrefFlag(settings, "tool_ANTI_GLARE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_fix_shadow), DrawableRes2.ic_fix_shadow, PresetType.FIX_SHADOW, false, FeatureType.FIX_SHADOW, !MediaListUtils.hasPrefFlag(settings, "tool_FIX_SHADOW"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
        // The field is read once, so the emptiness check and every lookup in the loop use the same
        // config object.
        final ToolsConfig toolsConfig = this.toolsConfig;
        // With an empty tool list nothing is filtered or sorted. A fresh copy of all sixteen
        // entries comes back in construction order.
        if (toolsConfig.getTools().isEmpty()) {
            return new ArrayList<>(tools);
        }
        // Keep only the tools listed in the config, matched by lower-cased name.
        final ArrayList filtered = new ArrayList<>();
        // The size is read once. The list is only read inside the loop, so the count cannot change
        // while it runs.
        final int size = tools.size();
        int index = 0;
        while (index < size) {
            final Object item = tools.get(index);
            index++;
            final EditSession tool = (EditSession) item;
            // Match key: the remote tool's name if there is one, else the feature name, else the
            // preset name. For the garmerix entry the feature wins over preset DETAILS, giving
            // "garmerix_fix". When both remoteTool and feature are null, preset must be non-null,
            // or name() throws.
            final RemoteTool remoteTool = tool.remoteTool;
            String name;
            if (remoteTool == null || (name = remoteTool.getName()) == null) {
                final FeatureType feature = tool.feature;
                if (feature != null) {
                    name = feature.name();
                } else {
                    name = tool.preset.name();
                }
            }
            // Each lookup is a linear indexOf on the config list. Example: with tools ["auto",
            // "whiten"], the AUTO entry yields "auto", which is found, so it stays; the garmerix
            // entry yields "garmerix_fix", which is not found, so it is dropped. Each entry is
            // tested once, so a name repeated in the config does not add copies.
            if (toolsConfig.getTools().indexOf(name.toLowerCase(Locale.US)) >= 0) {
                filtered.add(item);
            }
        }
        // Survivors are sorted with ToolOrderComparator given this instance and 1, then copied
        // into a mutable list. With a non-empty config, the order comes from that comparator
        // rather than from construction order.
        return (ArrayList) ListUtils.toMutableList((Collection) ListUtils.sortedWith(filtered, new ToolOrderComparator(this, 1)));
    }

    /**
     * Four paint entries that all use preset PAINT and differ only in feature. Their keys follow
     * the feature names, for example "tool_PAINT_BASE". getSubTools returns this list for its
     * ordinal 86 case.
     */
    public final List buildPaintTools() {
        final StringResources resources = this.resources;
        final PrefsStore settings = this.settings;
        return ArrayUtils.asList(new EditSession[] {
                new EditSession(resources.getString(StringResources2.label_tool_paint_base), DrawableRes2.ic_brush_base, PresetType.PAINT, false, FeatureType.PAINT_BASE, !MediaListUtils.hasPrefFlag(settings, "tool_PAINT_BASE"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_paint_shadows), DrawableRes2.ic_brush_shadows, PresetType.PAINT, false, FeatureType.PAINT_SHADOWS, !MediaListUtils.hasPrefFlag(settings, "tool_PAINT_SHADOWS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_paint_liner), DrawableRes2.ic_brush_liner, PresetType.PAINT, false, FeatureType.PAINT_LINER, !MediaListUtils.hasPrefFlag(settings, "tool_PAINT_LINER"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_paint_tones), DrawableRes2.ic_brush_tones, PresetType.PAINT, false, FeatureType.PAINT_TONES, !MediaListUtils.hasPrefFlag(settings, "tool_PAINT_TONES"), false, null, null, null, null, FeatureId.MENU_3, 8128) });
    }

    /**
     * Ten size entries with FeatureId.MENU_2, returned by getSubTools for its ordinal 13 case.
     * Most keys follow the preset name ("tool_NOSE" for feature NOSE_RESIZE), but eyes and shapes
     * use the feature name ("tool_EYES_RESIZE", "tool_SHAPES_RESIZE"). The face entry shares
     * "tool_FACE" with the face category entry.
     */
    public final List buildSizesTools() {
        final StringResources resources = this.resources;
        final PrefsStore settings = this.settings;
        return ArrayUtils.asList(new EditSession[] {
                new EditSession(resources.getString(StringResources2.label_tool_sizes_nose), DrawableRes2.ic_face_nose, PresetType.NOSE, false, FeatureType.NOSE_RESIZE, !MediaListUtils.hasPrefFlag(settings, "tool_NOSE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_lips), DrawableRes2.ic_face_lips, PresetType.LIPS, false, FeatureType.LIPS_RESIZE, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_jaw), DrawableRes2.ic_jaw, PresetType.JAW, false, FeatureType.JAW_RESIZE, !MediaListUtils.hasPrefFlag(settings, "tool_JAW"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_face), DrawableRes2.ic_face_face, PresetType.FACE, false, FeatureType.FACE_RESIZE, !MediaListUtils.hasPrefFlag(settings, "tool_FACE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_eyes), DrawableRes2.ic_face_eyes, PresetType.EYES, false, FeatureType.EYES_RESIZE, !MediaListUtils.hasPrefFlag(settings, "tool_EYES_RESIZE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_head), DrawableRes2.ic_head, PresetType.HEAD, false, FeatureType.HEAD_RESIZE, !MediaListUtils.hasPrefFlag(settings, "tool_HEAD"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_shapes), DrawableRes2.ic_face_shapes, PresetType.SHAPES, false, FeatureType.SHAPES_RESIZE, !MediaListUtils.hasPrefFlag(settings, "tool_SHAPES_RESIZE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_eyebrows), DrawableRes2.ic_brows, PresetType.EYEBROWS, false, FeatureType.BROWS, !MediaListUtils.hasPrefFlag(settings, "tool_EYEBROWS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_sizes_position), DrawableRes2.ic_face_position, PresetType.POSITION, false, FeatureType.POSITION, !MediaListUtils.hasPrefFlag(settings, "tool_POSITION"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                new EditSession(resources.getString(StringResources2.label_tool_hair_studio_volume), DrawableRes2.ic_hair_volume, PresetType.HAIR_VOLUME, false, FeatureType.HAIR_VOLUME, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_VOLUME"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
    }

    /**
     * With extended false, returns a short fixed list that has no remote tools, no config filter
     * and no sort. With extended true, builds twenty-seven candidate slots, appends entries for
     * the remote tools in scope, drops null slots, and then filters and sorts by
     * remoteToolsConfig's groups when that list is non-empty.
     */
    public final ArrayList buildMainTools(final boolean extended) {
        final PrefsStore settings = this.settings;
        final StringResources resources = this.resources;
        if (extended) {
            final EditSession beauty = new EditSession(resources.getString(StringResources2.label_tool_beauty), DrawableRes2.ic_face_beauty, PresetType.BEAUTY, false, FeatureType.BEAUTY, !MediaListUtils.hasPrefFlag(settings, "tool_BEAUTY"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession sizes = new EditSession(resources.getString(StringResources2.label_tool_face_sizes), DrawableRes2.ic_face_sizes, PresetType.SIZES, false, null, !MediaListUtils.hasPrefFlag(settings, "tool_SIZES"), false, null, null, null, null, FeatureId.MENU_1, 8152);
            // The body entry comes from buildBodyTool, so it matches the one in getCategoryTools's
            // body branch.
            final EditSession body = buildBodyTool();
            final EditSession hairStudio = new EditSession(resources.getString(StringResources2.label_tool_hair_studio), DrawableRes2.ic_hair_studio, PresetType.HAIR_STUDIO, false, FeatureType.HAIR_STUDIO, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_STUDIO"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession bodySkin = new EditSession(resources.getString(StringResources2.label_tool_body_skin), DrawableRes2.ic_body_skin, PresetType.BODY_SKIN, true, FeatureType.BODY_SKIN, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession reshape = new EditSession(resources.getString(StringResources2.label_tool_reshape), DrawableRes2.ic_face_reshape, PresetType.RESHAPE, false, FeatureType.RESHAPE, !MediaListUtils.hasPrefFlag(settings, "tool_RESHAPE"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession art = new EditSession(resources.getString(StringResources2.label_tool_art), DrawableRes2.ic_art, PresetType.ART, false, FeatureType.ART, !MediaListUtils.hasPrefFlag(settings, "tool_ART"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final AppEnvironment environmentProvider = AppEnvironment.getInstance();
            // Art and face retouch are hidden on the "titan" variant.
            final EditSession visibleArt = !ObjectUtils.areEqual(AppEnvironment.getInstance().buildInfo.getVariant(), "titan") ? art : null;
            // Grouped edit passes no feature and uses the GROUPED_VIEW view type, so the groups
            // filter matches it by its preset name, "grouped_edit".
            final EditSession groupedEdit = new EditSession(resources.getString(StringResources2.label_tool_tools), DrawableRes2.ic_grouped_tools, PresetType.GROUPED_EDIT, false, null, !MediaListUtils.hasPrefFlag(settings, "tool_GROUPED_EDIT"), false, ToolViewType.GROUPED_VIEW, null, null, null, FeatureId.MENU_1, 7640);
            final EditSession faceRetouch = new EditSession(resources.getString(StringResources2.label_tool_face), DrawableRes2.ic_face_retouch, PresetType.FACE_RETOUCH, false, null, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_RETOUCH"), false, null, null, null, null, FeatureId.MENU_1, 8152);
            final EditSession visibleFaceRetouch = !ObjectUtils.areEqual(AppEnvironment.getInstance().buildInfo.getVariant(), "titan") ? faceRetouch : null;
            final EditSession makeupGroup = new EditSession(resources.getString(StringResources2.label_tool_makeup), DrawableRes2.ic_face_makeup, PresetType.MAKEUP_GROUP, true, FeatureType.MAKEUP_GROUP, !MediaListUtils.hasPrefFlag(settings, "tool_MAKEUP_GROUP"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession fun = new EditSession(resources.getString(StringResources2.label_tool_fun), DrawableRes2.ic_face_fun, PresetType.FUN, false, FeatureType.FUN, !MediaListUtils.hasPrefFlag(settings, "tool_FUN"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession lama = new EditSession(resources.getString(StringResources2.label_tool_lama), DrawableRes2.ic_eraser_lama, PresetType.LAMA, false, FeatureType.LAMA, !MediaListUtils.hasPrefFlag(settings, "tool_LAMA"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession flashes = new EditSession(resources.getString(StringResources2.label_tool_flashes), DrawableRes2.ic_flashes, PresetType.FLASHES, false, FeatureType.FLASHES, !MediaListUtils.hasPrefFlag(settings, "tool_FLASHES"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession backgrounds = new EditSession(resources.getString(StringResources2.label_tool_background), DrawableRes2.ic_tool_background, PresetType.BACKGROUNDS, true, FeatureType.BACKGROUNDS, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUNDS"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession foreground = new EditSession(resources.getString(StringResources2.label_tool_foreground), DrawableRes2.ic_foregrounds, PresetType.FOREGROUND, true, FeatureType.FOREGROUND, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            // Brows contrast and the garmerix entry both use preset DETAILS. The groups filter
            // tells them apart by feature name ("brows_contrast", "garmerix_fix").
            final EditSession browsContrast = new EditSession(resources.getString(StringResources2.label_beauty_tool_eyebrows_contrast), DrawableRes2.ic_face_eyebrows_contrast, PresetType.DETAILS, false, FeatureType.BROWS_CONTRAST, !MediaListUtils.hasPrefFlag(settings, "tool_BROWS_CONTRAST"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession garmerixFix = new EditSession(resources.getString(StringResources2.label_beauty_tool_garmerix_fix), DrawableRes2.ic_face_garmerix, PresetType.DETAILS, false, FeatureType.GARMERIX_FIX, !MediaListUtils.hasPrefFlag(settings, "tool_GARMERIX_FIX"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession teeth = new EditSession(resources.getString(StringResources2.label_tool_face_teeth_tool), DrawableRes2.ic_face_teeth, PresetType.TEETH, true, FeatureType.TEETH, !MediaListUtils.hasPrefFlag(settings, "tool_TEETH"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession smirk = new EditSession(resources.getString(StringResources2.label_beauty_tool_smirk_resize), DrawableRes2.ic_smirk, PresetType.SMIRK, false, FeatureType.SMIRK, !MediaListUtils.hasPrefFlag(settings, "tool_SMIRK"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession filters = new EditSession(resources.getString(StringResources2.label_tool_filters), DrawableRes2.ic_face_filters, PresetType.NEW_FILTERS, false, FeatureType.NEW_FILTERS, !MediaListUtils.hasPrefFlag(settings, "tool_NEW_FILTERS"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession adjust = new EditSession(resources.getString(StringResources2.label_tool_adjust), DrawableRes2.ic_face_adjust, PresetType.EDIT, false, null, !MediaListUtils.hasPrefFlag(settings, "tool_EDIT"), false, ToolViewType.DEFAULT, null, null, null, FeatureId.MENU_1, 7640);
            final EditSession relight = new EditSession(resources.getString(StringResources2.label_tool_face_relight), DrawableRes2.ic_face_relight, PresetType.FACE_RELIGHT, false, FeatureType.FACE_RELIGHT, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_RELIGHT"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession crop = new EditSession(resources.getString(StringResources2.label_tool_crop), DrawableRes2.ic_crop_photo, PresetType.CROP, false, FeatureType.CROP, !MediaListUtils.hasPrefFlag(settings, "tool_CROP"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            // Iris color and lips adjuster pass no feature, so the groups filter matches them by
            // preset name ("iris_color", "lips_adjuster"). Their titles reuse the sizes labels for
            // eyes and lips.
            final EditSession irisColor = new EditSession(resources.getString(StringResources2.label_tool_sizes_eyes), DrawableRes2.ic_eyes_recolor, PresetType.IRIS_COLOR, true, null, !MediaListUtils.hasPrefFlag(settings, "tool_IRIS_COLOR"), false, null, null, null, null, FeatureId.MENU_1, 8144);
            final EditSession lipsAdjuster = new EditSession(resources.getString(StringResources2.label_tool_sizes_lips), DrawableRes2.ic_lips_adjuster, PresetType.LIPS_ADJUSTER, true, null, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_ADJUSTER"), false, null, null, null, null, FeatureId.MENU_1, 8144);
            final EditSession hairbangs = new EditSession(resources.getString(StringResources2.label_tool_hairbangs), DrawableRes2.ic_hairstyles, PresetType.HAIRBANGS, false, FeatureType.HAIRBANGS, !MediaListUtils.hasPrefFlag(settings, "tool_HAIRBANGS"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            final EditSession emotions = new EditSession(resources.getString(StringResources2.label_tool_emotions), DrawableRes2.ic_face_emotions, PresetType.EMOTIONS, false, FeatureType.EMOTIONS, !MediaListUtils.hasPrefFlag(settings, "tool_EMOTIONS"), false, null, null, null, null, FeatureId.MENU_1, 8128);
            // arrayListOf makes a mutable list, which lets the remote entries be appended below.
            // It can also hold the null slots until filterNotNull removes them.
            final ArrayList tools = kotlin.collections.CollectionsKt.arrayListOf((Object[])new EditSession[] { beauty, sizes, body, hairStudio, bodySkin, reshape, visibleArt, groupedEdit, visibleFaceRetouch, makeupGroup, fun, lama, flashes, backgrounds, foreground, browsContrast, garmerixFix, teeth, smirk, filters, adjust, relight, crop, irisColor, lipsAdjuster, hairbangs, emotions });
            final ToolsConfig remoteToolsConfig = this.remoteToolsConfig;
            // Remote tools are offered only for scopes enabled in this build.
            final ArrayList scopedTools = new ArrayList<>();
            // Scope membership is tested with contains, so it follows the scope objects' equals.
            // When enabledScopes is empty, every remote tool is skipped and only built-in entries
            // remain.
            for (final Object next : (Iterable<?>) remoteToolsConfig.getRemoteTools()) {
                final RemoteTool tool = (RemoteTool) next;
                if (this.enabledScopes.contains(tool.getScope())) {
                    scopedTools.add(next);
                }
            }
            // The output list is presized to the number of remote tools in scope, because each one
            // produces exactly one entry.
            final ArrayList remoteItems = new ArrayList<>(CollectionUtils.capacityOf(scopedTools, 10));
            final int size = scopedTools.size();
            int index = 0;
            while (index < size) {
                final Object next = scopedTools.get(index);
                index++;
                final RemoteTool tool = (RemoteTool) next;
                final String title = tool.getTitle(this.context);
                final String name = tool.getName();
                final int icon;
                // A switch on a String calls hashCode on it, so getName() must not return null
                // here or a NullPointerException is thrown. Names other than the three listed get
                // the generic icon.
                switch (name) {
                    case "skin":
                        icon = DrawableRes2.ic_skin;
                        break;
                    case "features":
                        icon = DrawableRes2.ic_features;
                        break;
                    case "face_enhance":
                        icon = DrawableRes2.ic_face_hd;
                        break;
                    default:
                        icon = DrawableRes2.ic_default_generic;
                        break;
                }
                // Example: proEnabled false and isPro true gives locked true. Once
                // onStateChanged(true) has run, no remote entry is built locked.
                final boolean locked = !this.proEnabled && tool.isPro();
                // The key is "tool_" plus the remote name exactly as given. A remote tool named
                // "skin" therefore checks "tool_skin", which is a different string from the
                // built-in "tool_SKIN".
                final boolean isNew = !MediaListUtils.hasPrefFlag(settings, "tool_" + tool.getName());
                // Every remote entry uses the CUSTOM_FEATURE preset and feature and carries the
                // RemoteTool and actionHandler. Because remoteTool is set, the groups filter below
                // matches it by remote name and not by "custom_feature".
                remoteItems.add(new EditSession(title, icon, PresetType.CUSTOM_FEATURE, false, FeatureType.CUSTOM_FEATURE, isNew, locked, null, tool, this.actionHandler, null, FeatureId.MENU_1, 4928));
            }
            // Remote entries are appended after the built-in slots. When no filter applies, they
            // keep that position in the result.
            kotlin.collections.CollectionsKt.addAll(tools, (EditSession[]) remoteItems.toArray(new EditSession[0]));
            // Removes the slots left null for the "titan" variant.
            final ArrayList visibleTools = (ArrayList) ListUtils.filterNotNull(tools);
            // With no groups configured, all visible entries come back unsorted: the built-in
            // entries first, in construction order, and then the remote entries in scope.
            if (remoteToolsConfig.getGroups().isEmpty()) {
                return new ArrayList<>(visibleTools);
            }
            // Keep only the tools listed in the config groups, matched by lower-cased name.
            final ArrayList filtered = new ArrayList<>();
            final int visibleSize = visibleTools.size();
            int visibleIndex = 0;
            while (visibleIndex < visibleSize) {
                final Object item = visibleTools.get(visibleIndex);
                visibleIndex++;
                final EditSession tool = (EditSession) item;
                final RemoteTool remoteTool = tool.remoteTool;
                String name;
                if (remoteTool == null || (name = remoteTool.getName()) == null) {
                    final FeatureType feature = tool.feature;
                    if (feature != null) {
                        name = feature.name();
                    } else {
                        name = tool.preset.name();
                    }
                }
                // Example: with groups ["beauty", "skin"], the beauty entry yields "beauty" and
                // stays; a remote tool named "skin" stays by its remote name; the sizes entry has
                // no feature, yields "sizes", and is dropped.
                if (remoteToolsConfig.getGroups().indexOf(name.toLowerCase(Locale.US)) >= 0) {
                    filtered.add(item);
                }
            }
            // Survivors are sorted with ToolOrderComparator given this instance and 0, where the
            // retouch list passes 1.
            return (ArrayList) ListUtils.toMutableList((Collection) ListUtils.sortedWith(filtered, new ToolOrderComparator(this, 0)));
        }
        // The short list has nine candidates. The adjust entry here passes a null view type and a
        // different final value from the extended list's adjust entry. The body entry is built
        // with the same arguments as buildBodyTool.
        final EditSession filters = new EditSession(resources.getString(StringResources2.label_tool_filters), DrawableRes2.ic_face_filters, PresetType.NEW_FILTERS, false, FeatureType.NEW_FILTERS, !MediaListUtils.hasPrefFlag(settings, "tool_NEW_FILTERS"), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final EditSession lama = new EditSession(resources.getString(StringResources2.label_tool_lama), DrawableRes2.ic_eraser_lama, PresetType.LAMA, false, FeatureType.LAMA, !MediaListUtils.hasPrefFlag(settings, "tool_LAMA"), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final EditSession crop = new EditSession(resources.getString(StringResources2.label_tool_crop), DrawableRes2.ic_crop_photo, PresetType.CROP, false, FeatureType.CROP, !MediaListUtils.hasPrefFlag(settings, "tool_CROP"), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final EditSession adjust = new EditSession(resources.getString(StringResources2.label_tool_adjust), DrawableRes2.ic_face_adjust, PresetType.EDIT, false, null, !MediaListUtils.hasPrefFlag(settings, "tool_EDIT"), false, null, null, null, null, FeatureId.MENU_1, 8152);
        final EditSession reshape = new EditSession(resources.getString(StringResources2.label_tool_reshape), DrawableRes2.ic_face_reshape, PresetType.RESHAPE, false, FeatureType.RESHAPE, !MediaListUtils.hasPrefFlag(settings, "tool_RESHAPE"), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final EditSession body = new EditSession(resources.getString(StringResources2.label_tool_body), DrawableRes2.ic_body, PresetType.BODY, false, null, !MediaListUtils.hasPrefFlag(settings, "tool_BODY"), false, null, null, null, null, FeatureId.MENU_1, 8152);
        final EditSession bodyFeatures = new EditSession(resources.getString(StringResources2.label_tool_body_features), DrawableRes2.ic_body_features, PresetType.BODY_FEATURES, false, FeatureType.BODY_FEATURES, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_FEATURES"), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final EditSession paint = new EditSession(resources.getString(StringResources2.label_tool_paint), DrawableRes2.ic_brush, PresetType.PAINT, true, FeatureType.PAINT, !MediaListUtils.hasPrefFlag(settings, "tool_PAINT"), false, null, null, null, null, FeatureId.MENU_1, 8128);
        final AppEnvironment environmentProvider = AppEnvironment.getInstance();
        // Paint and art are hidden on the "titan" variant.
        final EditSession visiblePaint = !ObjectUtils.areEqual(AppEnvironment.getInstance().buildInfo.getVariant(), "titan") ? paint : null;
        final EditSession art = new EditSession(resources.getString(StringResources2.label_tool_art), DrawableRes2.ic_art, PresetType.ART, false, FeatureType.ART, !MediaListUtils.hasPrefFlag(settings, "tool_ART"), false, null, null, null, null, FeatureId.MENU_1, 8128);
        // Example: on the "titan" variant, paint and art are null and are removed, which leaves
        // seven entries. On any other variant all nine remain, in construction order.
        return (ArrayList) ListUtils.filterNotNull((Iterable) ArrayUtils.asList(new EditSession[] { filters, lama, crop, adjust, reshape, body, bodyFeatures, visiblePaint,
                !ObjectUtils.areEqual(AppEnvironment.getInstance().buildInfo.getVariant(), "titan") ? art : null }));
    }

    /**
     * A null category, or a category without a preset, falls through to buildBeautyTools.
     * Otherwise the enum switch picks the edit, body or hair list. Each branch builds new entries
     * and returns them in construction order, without any config filter.
     */
    public final List getCategoryTools(final EditSession category) {
        final PresetType preset = category != null ? category.preset : null;
        if (preset != null) {
            final PrefsStore settings = this.settings;
            final StringResources resources = this.resources;
            switch (preset) {
                case EDIT:
                    // Ten general editing entries. Filters, adjust, lama, crop, art and relight
                    // are built with the same arguments as in the extended main list, so their
                    // keys and new-marks match there.
                    return ArrayUtils.asList(new EditSession[] {
                            new EditSession(resources.getString(StringResources2.label_tool_filters), DrawableRes2.ic_face_filters, PresetType.NEW_FILTERS, false, FeatureType.NEW_FILTERS, !MediaListUtils.hasPrefFlag(settings, "tool_NEW_FILTERS"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_adjust), DrawableRes2.ic_face_adjust, PresetType.EDIT, false, null, !MediaListUtils.hasPrefFlag(settings, "tool_EDIT"), false, ToolViewType.DEFAULT, null, null, null, FeatureId.MENU_1, 7640),
                            new EditSession(resources.getString(StringResources2.label_tool_flashes), DrawableRes2.ic_flashes, PresetType.FLASHES, false, FeatureType.FLASHES, !MediaListUtils.hasPrefFlag(settings, "tool_FLASHES"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_background), DrawableRes2.ic_tool_background, PresetType.BACKGROUNDS, true, FeatureType.BACKGROUNDS, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUNDS"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_lama), DrawableRes2.ic_eraser_lama, PresetType.LAMA, false, FeatureType.LAMA, !MediaListUtils.hasPrefFlag(settings, "tool_LAMA"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_crop), DrawableRes2.ic_crop_photo, PresetType.CROP, false, FeatureType.CROP, !MediaListUtils.hasPrefFlag(settings, "tool_CROP"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_adjust_effect), DrawableRes2.ic_tool_effects_presets, PresetType.EFFECTS_PRESETS, false, FeatureType.EFFECTS_PRESETS, !MediaListUtils.hasPrefFlag(settings, "tool_EFFECTS_PRESETS"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_art), DrawableRes2.ic_art, PresetType.ART, false, FeatureType.ART, !MediaListUtils.hasPrefFlag(settings, "tool_ART"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_foreground), DrawableRes2.ic_foregrounds, PresetType.FOREGROUND, true, FeatureType.FOREGROUND, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_face_relight), DrawableRes2.ic_face_relight, PresetType.FACE_RELIGHT, false, FeatureType.FACE_RELIGHT, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_RELIGHT"), false, null, null, null, null, FeatureId.MENU_1, 8128) });
                // The body branch starts with buildBodyTool and adds six body entries. Its body
                // skin entry uses a different icon (ic_body_skin_tone_new) from the main list's,
                // but the same "tool_BODY_SKIN" key.
                case BODY: {
                    final EditSession body = buildBodyTool();
                    return ArrayUtils.asList(new EditSession[] {
                            body,
                            new EditSession(resources.getString(StringResources2.label_tool_reshape), DrawableRes2.ic_face_reshape, PresetType.RESHAPE, false, FeatureType.RESHAPE, !MediaListUtils.hasPrefFlag(settings, "tool_RESHAPE"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_body_skin), DrawableRes2.ic_body_skin_tone_new, PresetType.BODY_SKIN, true, FeatureType.BODY_SKIN, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_body_retouch), DrawableRes2.ic_body_retouch, PresetType.BODY_RETOUCH, false, FeatureType.BODY_RETOUCH, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_RETOUCH"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_body_features), DrawableRes2.ic_body_features, PresetType.BODY_FEATURES, false, FeatureType.BODY_FEATURES, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_FEATURES"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_body_breast_shape), DrawableRes2.ic_breast_shape, PresetType.BREAST_SHAPE, false, FeatureType.BREAST_SHAPE, !MediaListUtils.hasPrefFlag(settings, "tool_BREAST_SHAPE"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_clothes), DrawableRes2.ic_clothes, PresetType.CLOTHES, false, FeatureType.CLOTHES, !MediaListUtils.hasPrefFlag(settings, "tool_CLOTHES"), false, null, null, null, null, FeatureId.MENU_1, 8128) });
                }
                // Four hair entries, the first built with the same arguments as the hairbangs
                // entry in the extended main list.
                case HAIRBANGS:
                    return ArrayUtils.asList(new EditSession[] {
                            new EditSession(resources.getString(StringResources2.label_tool_hairbangs), DrawableRes2.ic_hairstyles, PresetType.HAIRBANGS, false, FeatureType.HAIRBANGS, !MediaListUtils.hasPrefFlag(settings, "tool_HAIRBANGS"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_hair_color), DrawableRes2.ic_hair_color_female, PresetType.HAIR_COLOR, false, FeatureType.HAIR_COLOR, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_COLOR"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_hair_studio_details), DrawableRes2.ic_hair_studio_details, PresetType.HAIR_DETAILS, false, FeatureType.HAIR_DETAILS, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_DETAILS"), false, null, null, null, null, FeatureId.MENU_1, 8128),
                            new EditSession(resources.getString(StringResources2.label_tool_hair_studio_adjust), DrawableRes2.ic_hair_adjust, PresetType.HAIR_ADJUST, true, FeatureType.HAIR_ADJUST, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_ADJUST"), false, null, null, null, null, FeatureId.MENU_1, 8128) });
                // Any other preset, including FACE from buildCategoryTools, breaks out of the
                // switch and reaches the beauty fallback.
                default:
                    break;
            }
        }
        // Face and any other category fall back to the beauty tools.
        return buildBeautyTools();
    }

    /**
     * preset must be non-null, because ordinal() on null throws. The cases key on ordinal values,
     * so inserting, removing or reordering PresetType constants silently sends presets to other
     * branches. Ordinals without a case, and the explicit empty cases, return
     * kotlin.collections.CollectionsKt.emptyList().
     */
    public final List getSubTools(final PresetType preset) {
        // Every branch builds its entries when it is reached, so only the chosen list's titles and
        // settings flags are read.
        final PrefsStore settings = this.settings;
        final StringResources resources = this.resources;
        // Dispatches on the preset's declaration position.
        switch (preset.ordinal()) {
            // Delegates to buildSizesTools.
            case 13:
                return buildSizesTools();
            // Four face entries with FeatureId.MENU_3, with keys that follow the feature names.
            case 15:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_face_blush), DrawableRes2.ic_face_blush, PresetType.FACE_BLUSH, false, FeatureType.FACE_BLUSH, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_BLUSH"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_eyebrows), DrawableRes2.ic_face_eyebrows, PresetType.FACE_EYEBROWS, false, FeatureType.FACE_EYEBROWS, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_EYEBROWS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_contour), DrawableRes2.ic_face_contour, PresetType.FACE_CONTOUR, false, FeatureType.FACE_CONTOUR, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_CONTOUR"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_freckles), DrawableRes2.ic_face_freckles, PresetType.FACE_FRECKLES, false, FeatureType.FACE_FRECKLES, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_FRECKLES"), false, null, null, null, null, FeatureId.MENU_3, 8128) });
            // Eleven body entries with FeatureId.MENU_2. listOfNotNull would drop null elements,
            // but every element here is a new EditSession, so all eleven stay. The second entry
            // pairs preset BODY with feature BODY_TUNE under key "tool_BODY_TUNE", which is
            // separate from "tool_BODY".
            case 16:
                return kotlin.collections.CollectionsKt.listOfNotNull(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_body_types), DrawableRes2.ic_body_type, PresetType.BODY_TYPES, false, FeatureType.BODY_TYPES, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_TYPES"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_all), DrawableRes2.ic_body_all, PresetType.BODY, false, FeatureType.BODY_TUNE, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_TUNE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_beauty_tool_waist), DrawableRes2.ic_waist, PresetType.WAIST, false, FeatureType.WAIST, !MediaListUtils.hasPrefFlag(settings, "tool_WAIST"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_arms), DrawableRes2.ic_body_arms, PresetType.BODY_ARMS, false, FeatureType.BODY_ARMS, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_ARMS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_beauty_tool_booty), DrawableRes2.ic_hips, PresetType.BOOTY, false, FeatureType.BOOTY, !MediaListUtils.hasPrefFlag(settings, "tool_BOOTY"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_reshape), DrawableRes2.ic_face_reshape, PresetType.RESHAPE, false, FeatureType.RESHAPE, !MediaListUtils.hasPrefFlag(settings, "tool_RESHAPE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_beauty_tool_height), DrawableRes2.ic_beauty_height, PresetType.HEIGHT, false, FeatureType.HEIGHT, !MediaListUtils.hasPrefFlag(settings, "tool_HEIGHT"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_beauty_tool_bloat_dist), DrawableRes2.ic_bloat, PresetType.BLOAT, false, FeatureType.BLOAT, !MediaListUtils.hasPrefFlag(settings, "tool_BLOAT"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_legs), DrawableRes2.ic_body_legs, PresetType.BODY_LEGS, false, FeatureType.BODY_LEGS, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_LEGS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_hips), DrawableRes2.ic_body_hips, PresetType.BODY_HIPS, false, FeatureType.BODY_HIPS, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_HIPS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_beauty_tool_body_manual), DrawableRes2.ic_body_video, PresetType.BODY_MANUAL, true, FeatureType.BODY_MANUAL, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_MANUAL"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
            // Three body resize entries with FeatureId.MENU_3.
            case 17:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_body_waist), DrawableRes2.ic_waist, PresetType.BODY_WAIST, false, FeatureType.BODY_WAIST, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_WAIST"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_resize_hips), DrawableRes2.ic_hips, PresetType.BODY_HIP, false, FeatureType.BODY_HIP, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_HIP"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_belly), DrawableRes2.ic_belly_video, PresetType.BODY_BELLY, false, FeatureType.BODY_BELLY, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_BELLY"), false, null, null, null, null, FeatureId.MENU_3, 8128) });
            // Seven body-skin entries with FeatureId.MENU_2.
            case 18:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_body_skin_retouch), DrawableRes2.ic_body_skin_retouch, PresetType.BODY_SKIN_RETOUCH, false, FeatureType.BODY_SKIN_RETOUCH, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN_RETOUCH"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_skin_tone), DrawableRes2.ic_body_skin_tone, PresetType.BODY_SKIN_TONE, false, FeatureType.BODY_SKIN_TONE, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN_TONE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_skin_details), DrawableRes2.ic_body_skin_details, PresetType.BODY_SKIN_DETAILS, false, FeatureType.BODY_SKIN_DETAILS, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN_DETAILS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_skin_lively), DrawableRes2.ic_body_skin_lively, PresetType.BODY_SKIN_LIVELY, false, FeatureType.BODY_SKIN_LIVELY, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN_LIVELY"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_skin_redness), DrawableRes2.ic_body_skin_redness, PresetType.BODY_SKIN_REDNESS, false, FeatureType.BODY_SKIN_REDNESS, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN_REDNESS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_skin_porcelain), DrawableRes2.ic_body_skin_porcelain, PresetType.BODY_SKIN_PORCELAIN, false, FeatureType.BODY_SKIN_PORCELAIN, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN_PORCELAIN"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_body_skin_matte), DrawableRes2.ic_body_skin_matte, PresetType.BODY_SKIN_MATTE, false, FeatureType.BODY_SKIN_MATTE, !MediaListUtils.hasPrefFlag(settings, "tool_BODY_SKIN_MATTE"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
            // Delegates to buildRetouchTools. Unlike the other branches, the result depends on
            // toolsConfig, and it is re-sorted when that config lists tools.
            case 26:
                return buildRetouchTools();
            // Looks always appears and paint makeup always appears. The makeup entry appears only
            // when enabledScopes contains "new_makeup", because otherwise its slot is null and
            // listOfNotNull drops it. Example: scopes ["x"] give two entries (looks, paint
            // makeup), and scopes ["new_makeup"] give three. The looks entry uses preset BEAUTY
            // with feature LOOKS under key "tool_LOOKS".
            case 27: {
                final EditSession looks = new EditSession(resources.getString(StringResources2.label_tool_looks), DrawableRes2.ic_looks, PresetType.BEAUTY, false, FeatureType.LOOKS, !MediaListUtils.hasPrefFlag(settings, "tool_LOOKS"), false, null, null, null, null, FeatureId.MENU_2, 8128);
                final EditSession makeup = new EditSession(resources.getString(StringResources2.label_tool_makeup), DrawableRes2.ic_makeups, PresetType.MAKEUP, true, FeatureType.MAKEUP, !MediaListUtils.hasPrefFlag(settings, "tool_MAKEUP"), false, null, null, null, null, FeatureId.MENU_2, 8128);
                return kotlin.collections.CollectionsKt.listOfNotNull(new EditSession[] { looks, !this.enabledScopes.contains("new_makeup") ? null : makeup,
                        new EditSession(resources.getString(StringResources2.label_tool_paint_makeup), DrawableRes2.ic_makeup_brush, PresetType.PAINT, true, FeatureType.PAINT, !MediaListUtils.hasPrefFlag(settings, "tool_PAINT"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
            }
            case 33:
                return kotlin.collections.CollectionsKt.emptyList();
            // Seven face-detail entries with FeatureId.MENU_2. The iris color and lips adjuster
            // entries pass no feature, as they do in the extended main list.
            case 34:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_face_enhance), DrawableRes2.ic_face_hd, PresetType.FACE_ENHANCE, false, FeatureType.FACE_ENHANCE, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_ENHANCE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_sizes_eyes), DrawableRes2.ic_eyes_recolor, PresetType.IRIS_COLOR, true, null, !MediaListUtils.hasPrefFlag(settings, "tool_IRIS_COLOR"), false, null, null, null, null, FeatureId.MENU_2, 8144),
                        new EditSession(resources.getString(StringResources2.label_tool_sizes_lips), DrawableRes2.ic_lips_adjuster, PresetType.LIPS_ADJUSTER, true, null, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_ADJUSTER"), false, null, null, null, null, FeatureId.MENU_2, 8144),
                        new EditSession(resources.getString(StringResources2.label_tool_face_teeth_tool), DrawableRes2.ic_face_teeth, PresetType.TEETH, true, FeatureType.TEETH, !MediaListUtils.hasPrefFlag(settings, "tool_TEETH"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_beauty_tool_eyebrows_contrast), DrawableRes2.ic_face_eyebrows_contrast, PresetType.DETAILS, false, FeatureType.BROWS_CONTRAST, !MediaListUtils.hasPrefFlag(settings, "tool_BROWS_CONTRAST"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_emotions), DrawableRes2.ic_face_emotions, PresetType.EMOTIONS, false, FeatureType.EMOTIONS, !MediaListUtils.hasPrefFlag(settings, "tool_EMOTIONS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_brushes), DrawableRes2.ic_face_brush, PresetType.FACE_BRUSHES, true, FeatureType.FACE_BRUSHES, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_BRUSHES"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
            // Four teeth entries with FeatureId.MENU_3.
            case 35:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_face_teeth), DrawableRes2.ic_teeth_whiten, PresetType.TEETH_WHITEN, false, FeatureType.TEETH_WHITEN, !MediaListUtils.hasPrefFlag(settings, "tool_TEETH_WHITEN"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_teeth_straighten), DrawableRes2.ic_teeth_straighten, PresetType.TEETH_STRAIGHTEN, false, FeatureType.TEETH_STRAIGHTEN, !MediaListUtils.hasPrefFlag(settings, "tool_TEETH_STRAIGHTEN"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_teeth_stains), DrawableRes2.ic_teeth_stains, PresetType.TEETH_STAINS, false, FeatureType.TEETH_STAINS, !MediaListUtils.hasPrefFlag(settings, "tool_TEETH_STAINS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_teeth_braces), DrawableRes2.ic_teeth_braces, PresetType.TEETH_BRACES, false, FeatureType.TEETH_BRACES, !MediaListUtils.hasPrefFlag(settings, "tool_TEETH_BRACES"), false, null, null, null, null, FeatureId.MENU_3, 8128) });
            // Delegates to buildAdjustTools.
            case 45:
                return buildAdjustTools();
            case 46:
                return kotlin.collections.CollectionsKt.emptyList();
            case 56:
                return kotlin.collections.CollectionsKt.emptyList();
            // Four hair-tone entries with FeatureId.MENU_2.
            case 61:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_hair_studio_shine), DrawableRes2.ic_hair_studio_shine, PresetType.HAIR_SHINE, false, FeatureType.HAIR_SHINE, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_SHINE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_hair_studio_brightness), DrawableRes2.ic_hair_studio_brightness, PresetType.HAIR_BRIGHTNESS, false, FeatureType.HAIR_BRIGHTNESS, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_BRIGHTNESS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_hair_studio_saturation), DrawableRes2.ic_hair_studio_saturation, PresetType.HAIR_SATURATION, false, FeatureType.HAIR_SATURATION, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_SATURATION"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_hair_studio_temperature), DrawableRes2.ic_hair_studio_temperature, PresetType.HAIR_TEMPERATURE, false, FeatureType.HAIR_TEMPERATURE, !MediaListUtils.hasPrefFlag(settings, "tool_HAIR_TEMPERATURE"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
            // Six background entries. Several reuse hair-studio icons, but each has its own
            // preset, feature and key.
            case 75:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_background_blur), DrawableRes2.ic_tool_backgrounds_blur, PresetType.BACKGROUND_BLUR, false, FeatureType.BACKGROUND_BLUR, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUND_BLUR"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_background_backdrops), DrawableRes2.ic_tool_backgrounds_backdrops, PresetType.BACKGROUND_BACKDROPS, false, FeatureType.BACKGROUND_BACKDROPS, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUND_BACKDROPS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_background_color_balance), DrawableRes2.ic_hair_studio_temperature, PresetType.BACKGROUND_COLOR_BALANCE, false, FeatureType.BACKGROUND_COLOR_BALANCE, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUND_COLOR_BALANCE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_background_brightness), DrawableRes2.ic_hair_studio_brightness, PresetType.BACKGROUND_BRIGHTNESS, false, FeatureType.BACKGROUND_BRIGHTNESS, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUND_BRIGHTNESS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_background_saturation), DrawableRes2.ic_hair_studio_tint, PresetType.BACKGROUND_SATURATION, false, FeatureType.BACKGROUND_SATURATION, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUND_SATURATION"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_background_details), DrawableRes2.ic_tool_backgrounds_sharpness, PresetType.BACKGROUND_DETAILS, false, FeatureType.BACKGROUND_DETAILS, !MediaListUtils.hasPrefFlag(settings, "tool_BACKGROUND_DETAILS"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
            // Nine foreground entries, several reusing lips, adjust, effects or hair-studio labels
            // and icons, each with a FOREGROUND_ preset, feature and key.
            case 82:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_lips_brightness), DrawableRes2.ic_hair_studio_brightness, PresetType.FOREGROUND_BRIGHTNESS, false, FeatureType.FOREGROUND_BRIGHTNESS, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_BRIGHTNESS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_adjust_light_contrast), DrawableRes2.ic_tool_contrast, PresetType.FOREGROUND_CONTRAST, false, FeatureType.FOREGROUND_CONTRAST, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_CONTRAST"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_saturation), DrawableRes2.ic_tool_saturation, PresetType.FOREGROUND_SATURATION, false, FeatureType.FOREGROUND_SATURATION, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_SATURATION"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_background_color_balance), DrawableRes2.ic_tool_color_balance, PresetType.FOREGROUND_COLOR_BALANCE, false, FeatureType.FOREGROUND_COLOR_BALANCE, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_COLOR_BALANCE"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_hair_studio_tint), DrawableRes2.ic_tool_tint, PresetType.FOREGROUND_TINT, false, FeatureType.FOREGROUND_TINT, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_TINT"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_details), DrawableRes2.ic_lips_sharpness, PresetType.FOREGROUND_DETAILS, false, FeatureType.FOREGROUND_DETAILS, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_DETAILS"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_clarity), DrawableRes2.ic_tool_clarity, PresetType.FOREGROUND_CLARITY, false, FeatureType.FOREGROUND_CLARITY, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_CLARITY"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_effects_grain), DrawableRes2.ic_tool_grain, PresetType.FOREGROUND_GRAIN, false, FeatureType.FOREGROUND_GRAIN, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_GRAIN"), false, null, null, null, null, FeatureId.MENU_2, 8128),
                        new EditSession(resources.getString(StringResources2.label_effects_fade), DrawableRes2.ic_tool_fade, PresetType.FOREGROUND_FADE, false, FeatureType.FOREGROUND_FADE, !MediaListUtils.hasPrefFlag(settings, "tool_FOREGROUND_FADE"), false, null, null, null, null, FeatureId.MENU_2, 8128) });
            // Delegates to buildPaintTools.
            case 86:
                return buildPaintTools();
            // Ten face-retouch entries with FeatureId.MENU_3. They share keys with the matching
            // buildRetouchTools entries, for example "tool_SMOOTH", so one flag clears the
            // new-mark in both lists.
            case 87:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_smooth), DrawableRes2.ic_smooth, PresetType.SMOOTH, false, FeatureType.SMOOTH, !MediaListUtils.hasPrefFlag(settings, "tool_SMOOTH"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_auto), DrawableRes2.ic_auto, PresetType.AUTO, false, FeatureType.AUTO, !MediaListUtils.hasPrefFlag(settings, "tool_AUTO"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_glow), DrawableRes2.ic_glow, PresetType.GLOW, false, FeatureType.GLOW, !MediaListUtils.hasPrefFlag(settings, "tool_GLOW"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_face_sharpn), DrawableRes2.ic_face_sharpen, PresetType.FACE_SHARPN, false, FeatureType.FACE_SHARPN, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_SHARPN"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_hdr_details), DrawableRes2.ic_hdr_details, PresetType.HDR_DETAILS, false, FeatureType.HDR_DETAILS, !MediaListUtils.hasPrefFlag(settings, "tool_HDR_DETAILS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_whiten), DrawableRes2.ic_face_whiten, PresetType.WHITEN, false, FeatureType.WHITEN, !MediaListUtils.hasPrefFlag(settings, "tool_WHITEN"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_conceal), DrawableRes2.ic_face_conceal, PresetType.CONCEAL, false, FeatureType.CONCEAL, !MediaListUtils.hasPrefFlag(settings, "tool_CONCEAL"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_saturation), DrawableRes2.ic_saturation, PresetType.FACE_SATURATION, false, FeatureType.FACE_SATURATION, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_SATURATION"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_structure), DrawableRes2.ic_structure, PresetType.STRUCTURE, false, FeatureType.STRUCTURE, !MediaListUtils.hasPrefFlag(settings, "tool_STRUCTURE"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_bw), DrawableRes2.ic_face_bw, PresetType.FACE_BW, false, FeatureType.FACE_BW, !MediaListUtils.hasPrefFlag(settings, "tool_FACE_BW"), false, null, null, null, null, FeatureId.MENU_3, 8128) });
            // Delegates to buildEyesTools.
            case 112:
                return buildEyesTools();
            // Nine lips entries with FeatureId.MENU_3, several reusing icons from the body-skin
            // and hair-studio tools.
            case 123:
                return ArrayUtils.asList(new EditSession[] {
                        new EditSession(resources.getString(StringResources2.label_tool_lips_lipstick), DrawableRes2.ic_lips_lipstick, PresetType.LIPS_LIPSTICK, false, FeatureType.LIPS_LIPSTICK, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_LIPSTICK"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_contour), DrawableRes2.ic_lips_contour, PresetType.LIPS_CONTOUR, false, FeatureType.LIPS_CONTOUR, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_CONTOUR"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_healthy), DrawableRes2.ic_lips_healthy, PresetType.LIPS_HEALTHY, false, FeatureType.LIPS_HEALTHY, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_HEALTHY"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_glossy), DrawableRes2.ic_lips_glossy, PresetType.LIPS_GLOSSY, false, FeatureType.LIPS_GLOSSY, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_GLOSSY"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_matte), DrawableRes2.ic_body_skin_matte, PresetType.LIPS_MATTE, false, FeatureType.LIPS_MATTE, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_MATTE"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_brightness), DrawableRes2.ic_hair_studio_brightness, PresetType.LIPS_BRIGHTNESS, false, FeatureType.LIPS_BRIGHTNESS, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_BRIGHTNESS"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_saturation), DrawableRes2.ic_lips_saturation, PresetType.LIPS_SATURATION, false, FeatureType.LIPS_SATURATION, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_SATURATION"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_temperature), DrawableRes2.ic_hair_studio_temperature, PresetType.LIPS_TEMPERATURE, false, FeatureType.LIPS_TEMPERATURE, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_TEMPERATURE"), false, null, null, null, null, FeatureId.MENU_3, 8128),
                        new EditSession(resources.getString(StringResources2.label_tool_lips_details), DrawableRes2.ic_lips_sharpness, PresetType.LIPS_DETAILS, false, FeatureType.LIPS_DETAILS, !MediaListUtils.hasPrefFlag(settings, "tool_LIPS_DETAILS"), false, null, null, null, null, FeatureId.MENU_3, 8128) });
            default:
                return kotlin.collections.CollectionsKt.emptyList();
        }
    }

}
