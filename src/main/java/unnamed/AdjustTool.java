/*
 * Drives one single-slider video adjustment, chosen by the int kind, through its life as an editor
 * tool. A constructor builds the ProgressInfo for that kind, with a type, title, icon and one
 * slider whose starting value is restored from a saved map. Size-dependent kinds use the second
 * constructor, which also stores width and height entries. createView picks a ScaleAlphaTransition
 * variant for the kind, and onStart turns the current params into a filter node via
 * createFilterState and passes it to updateTool. isSubscribed compares the slider's current value
 * with its neutral value, and setProgressInfo swaps in the params that all later calls read.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Each instance serves exactly one adjustment for its whole life. Most overridden methods switch
 * on kind, so the kind given to the constructor must be the one those switches expect.
 */
public final class AdjustTool extends ToolPresenterBase {
    /**
     * Fixed at construction. isSubscribed fixes the numbering: 0 aberration, 1 black_point, 2
     * brightness, 3 clarity, 4 contrast, 5 exposure, 6 fade, 7 fisheye, 8 grain, 9 hdr_intensity,
     * 10 highlight, 11 mist, 12 rgb_glitch, 13 saturation, 14 shadow, 15 sharpen, 16 temperature,
     * 17 vibrance, 18 vignette.
     */
    public final int kind;
    public final Context context;
    /**
     * Not final. The constructor sets it and setProgressInfo replaces it. createView, isSubscribed
     * and createFilterState (and so onStart) read whatever object it holds when they run.
     */
    public ProgressInfo params;

    /**
     * Constructor for kinds whose slider needs no frame size. It handles kinds 2, 4, 5, 6, 8, 9,
     * 10 and 12 to 18. Any other value, including 0, 3, 7 and 11, falls to the black_point
     * default, so those four kinds must use the second constructor.
     */
    public AdjustTool(Context context, VideoToolItem editParams, VideoEditorView videoEditorView, StringResources resourceProvider,
                      CropScope analyticsTracker, FilterRepository2 filterRepository2, ResourceHolder3 dispatchers2,
                      Map<String, ? extends Object> map, AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 analytics2, int kind) {
        // The base class receives every dependency before any argument is checked here.
        super(context, editParams, videoEditorView, filterRepository2, dispatchers2, analyticsCollector, analytics2);
        this.kind = kind;
        // analyticsTracker is used only in this check and is not stored. resourceProvider is not
        // passed in, so a null one fails later at its first getString call.
        GlHelper.requireAll(context, editParams, analyticsTracker, filterRepository2, dispatchers2);
        // Calling getClass() on a null reference throws NullPointerException, so a null collector
        // stops construction here, after super has already received it.
        analyticsCollector.getClass();
        analytics2.getClass();
        // Kept for createView, which passes it to the renderer it builds.
        this.context = context;
        String label;
        Integer defaultVal;
        // Each case creates a new ProgressInfo, adds exactly one slider and returns, so params is
        // always set when the constructor ends normally.
        switch (kind) {
            case 2:
                this.params = new ProgressInfo(
                        ToolType.BRIGHTNESS_LOOKUP,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_light_brightness),
                        DrawableRes.ic_face_light);
                // The slider label is fetched with the same string id as the tool title above it.
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_light_brightness);
                // Only an Integer under the key is restored. For example, {"brightness": 25} gives
                // 25, while a null map, a missing key, or a value such as 25L or "25" gives 0.
                defaultVal = (map != null && (map.get("brightness") instanceof Integer)) ? ((Integer) map.get("brightness")) : 0;
                // Signed adjustments run from -50 to 50 with 0 as neutral. The restored value is
                // passed through without clamping, so a stored 80 reaches ProgressEvent as
                // 80.
                this.params.add(new ProgressEvent("brightness", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 4:
                this.params = new ProgressInfo(
                        ToolType.CONTRAST_LOOKUP,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_light_contrast),
                        DrawableRes.ic_video_brightness);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_light_contrast);
                defaultVal = (map != null && (map.get("contrast") instanceof Integer)) ? ((Integer) map.get("contrast")) : 0;
                this.params.add(new ProgressEvent("contrast", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 5:
                this.params = new ProgressInfo(
                        ToolType.EXPOSURE,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_light_exposure),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_light_exposure);
                defaultVal = (map != null && (map.get("exposure") instanceof Integer)) ? ((Integer) map.get("exposure")) : 0;
                this.params.add(new ProgressEvent("exposure", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 6:
                this.params = new ProgressInfo(
                        ToolType.FADE,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_fade),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_fade);
                defaultVal = (map != null && (map.get("fade") instanceof Integer)) ? ((Integer) map.get("fade")) : 0;
                // Fade uses the unsigned 0 to 100 range, as do grain, hdr_intensity, rgb_glitch
                // and sharpen. Its neutral value 0 sits at the low end rather than in the middle.
                this.params.add(new ProgressEvent("fade", label, 0, 0, 100, defaultVal != null ? defaultVal : 0));
                return;
            case 8:
                this.params = new ProgressInfo(
                        ToolType.GRAIN,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_grain),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_grain);
                defaultVal = (map != null && (map.get("grain") instanceof Integer)) ? ((Integer) map.get("grain")) : 0;
                this.params.add(new ProgressEvent("grain", label, 0, 0, 100, defaultVal != null ? defaultVal : 0));
                return;
            case 9:
                this.params = new ProgressInfo(
                        ToolType.HDR,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_hdr),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_hdr);
                defaultVal = (map != null && (map.get("hdr_intensity") instanceof Integer)) ? ((Integer) map.get("hdr_intensity")) : 0;
                this.params.add(new ProgressEvent("hdr_intensity", label, 0, 0, 100, defaultVal != null ? defaultVal : 0));
                return;
            case 10:
                this.params = new ProgressInfo(
                        ToolType.HIGHLIGHT,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_light_highlight),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_light_highlight);
                defaultVal = (map != null && (map.get("highlight") instanceof Integer)) ? ((Integer) map.get("highlight")) : 0;
                this.params.add(new ProgressEvent("highlight", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 12:
                this.params = new ProgressInfo(
                        ToolType.RGB,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_rgb_glitch),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_rgb_glitch);
                defaultVal = (map != null && (map.get("rgb_glitch") instanceof Integer)) ? ((Integer) map.get("rgb_glitch")) : 0;
                this.params.add(new ProgressEvent("rgb_glitch", label, 0, 0, 100, defaultVal != null ? defaultVal : 0));
                return;
            case 13:
                this.params = new ProgressInfo(
                        ToolType.SATURATION,
                        resourceProvider.getString(StringResourceIds.label_edit_param_saturation),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_edit_param_saturation);
                defaultVal = (map != null && (map.get("saturation") instanceof Integer)) ? ((Integer) map.get("saturation")) : 0;
                this.params.add(new ProgressEvent("saturation", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 14:
                this.params = new ProgressInfo(
                        ToolType.SHADOW,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_light_shadow),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_light_shadow);
                defaultVal = (map != null && (map.get("shadow") instanceof Integer)) ? ((Integer) map.get("shadow")) : 0;
                this.params.add(new ProgressEvent("shadow", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 15:
                this.params = new ProgressInfo(
                        ToolType.SHARPEN,
                        resourceProvider.getString(StringResourceIds.label_edit_tool_sharpen),
                        DrawableRes.ic_filter_details);
                label = resourceProvider.getString(StringResourceIds.label_edit_tool_sharpen);
                defaultVal = (map != null && (map.get("sharpen") instanceof Integer)) ? ((Integer) map.get("sharpen")) : 0;
                this.params.add(new ProgressEvent("sharpen", label, 0, 0, 100, defaultVal != null ? defaultVal : 0));
                return;
            case 16:
                this.params = new ProgressInfo(
                        ToolType.TEMPERATURE,
                        resourceProvider.getString(StringResourceIds.label_edit_param_temperature),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_edit_param_temperature);
                defaultVal = (map != null && (map.get("temperature") instanceof Integer)) ? ((Integer) map.get("temperature")) : 0;
                this.params.add(new ProgressEvent("temperature", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 17:
                this.params = new ProgressInfo(
                        ToolType.VIBRANCE,
                        resourceProvider.getString(StringResourceIds.label_edit_param_vibrance),
                        DrawableRes.ic_face_color);
                label = resourceProvider.getString(StringResourceIds.label_edit_param_vibrance);
                defaultVal = (map != null && (map.get("vibrance") instanceof Integer)) ? ((Integer) map.get("vibrance")) : 0;
                this.params.add(new ProgressEvent("vibrance", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
            case 18:
                this.params = new ProgressInfo(
                        ToolType.VIGNETTE,
                        resourceProvider.getString(StringResourceIds.label_tool_vignette),
                        DrawableRes.ic_vignette);
                label = resourceProvider.getString(StringResourceIds.label_tool_vignette);
                // Vignette's fallback is 50, not 0. It matches the 50 given as the slider's middle
                // argument and the fallback that isSubscribed compares against, so a vignette with
                // no saved value starts out reported as unchanged.
                defaultVal = (map != null && (map.get("vignette") instanceof Integer)) ? ((Integer) map.get("vignette")) : 50;
                // Vignette alone adds a second entry, a CenterPoint at (0.5, 0.5). It is built
                // fresh every time, and no saved center is read from the map.
                this.params.add(
                        new ProgressEvent("vignette", label, 0, 50, 100, defaultVal != null ? defaultVal : 50),
                        new CenterPoint(new PointF(0.5f, 0.5f))
                );
                return;
            // Covers kind 1 and every kind not listed above.
            default:
                this.params = new ProgressInfo(
                        ToolType.BLACK_POINT,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_light_black_point),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_light_black_point);
                defaultVal = (map != null && (map.get("black_point") instanceof Integer)) ? ((Integer) map.get("black_point")) : 0;
                this.params.add(new ProgressEvent("black_point", label, -50, 0, 50, defaultVal != null ? defaultVal : 0));
                return;
        }
    }

    /**
     * Constructor for kinds whose params also carry the frame size, which are clarity, fisheye,
     * mist and aberration. Its dependency checks match the first constructor.
     */
    public AdjustTool(Context context, VideoToolItem editParams, VideoEditorView videoEditorView, StringResources resourceProvider,
                      CropScope analyticsTracker, FilterRepository2 filterRepository2, ResourceHolder3 dispatchers2,
                      Map<String, ? extends Object> map, int width, int height, AnalyticsTracker3 analyticsCollector,
                      AnalyticsTracker2 analytics2, int kind) {
        super(context, editParams, videoEditorView, filterRepository2, dispatchers2, analyticsCollector, analytics2);
        this.kind = kind;
        GlHelper.requireAll(context, editParams, analyticsTracker, filterRepository2, dispatchers2);
        analyticsCollector.getClass();
        analytics2.getClass();
        this.context = context;
        String label;
        Integer defaultVal;
        switch (kind) {
            // Each case adds three entries in this order: the slider, then width, then height.
            case 3:
                this.params = new ProgressInfo(
                        ToolType.CLARITY,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_clarity),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_clarity);
                defaultVal = (map != null && (map.get("clarity") instanceof Integer)) ? ((Integer) map.get("clarity")) : 0;
                // Width and height are stored as given, with no range check. A 1920 by 1080 call
                // stores exactly 1920 and 1080 under "width" and "height".
                this.params.add(
                        new ProgressEvent("clarity", label, 0, 0, 100, defaultVal != null ? defaultVal : 0),
                        new TitledEntry("width", "width", width),
                        new TitledEntry("height", "height", height));
                return;
            case 7:
                this.params = new ProgressInfo(
                        ToolType.FISHEYE,
                        resourceProvider.getString(StringResourceIds.label_edit_tool_fisheye),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_edit_tool_fisheye);
                defaultVal = (map != null && (map.get("fisheye") instanceof Integer)) ? ((Integer) map.get("fisheye")) : 0;
                // Fisheye is the only signed slider in this constructor; clarity, mist and
                // aberration run from 0 to 100.
                this.params.add(
                        new ProgressEvent("fisheye", label, -50, 0, 50, defaultVal != null ? defaultVal : 0),
                        new TitledEntry("width", "width", width),
                        new TitledEntry("height", "height", height));
                return;
            case 11:
                this.params = new ProgressInfo(
                        ToolType.MIST,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_mist),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_mist);
                defaultVal = (map != null && (map.get("mist") instanceof Integer)) ? ((Integer) map.get("mist")) : 0;
                this.params.add(
                        new ProgressEvent("mist", label, 0, 0, 100, defaultVal != null ? defaultVal : 0),
                        new TitledEntry("width", "width", width),
                        new TitledEntry("height", "height", height));
                return;
            // Covers kind 0 and any kind not listed above, so an unexpected kind here yields
            // aberration params.
            default:
                this.params = new ProgressInfo(
                        ToolType.ABERRATION,
                        resourceProvider.getString(StringResourceIds.label_tool_adjust_aberration),
                        DrawableRes.ic_face_light);
                label = resourceProvider.getString(StringResourceIds.label_tool_adjust_aberration);
                defaultVal = (map != null && (map.get("aberration") instanceof Integer)) ? ((Integer) map.get("aberration")) : 0;
                this.params.add(
                        new ProgressEvent("aberration", label, 0, 0, 100, defaultVal != null ? defaultVal : 0),
                        new TitledEntry("width", "width", width),
                        new TitledEntry("height", "height", height));
                return;
        }
    }

    @Override
    public final BaseVideoTool createView() {
        // The cast throws ClassCastException if the base class's view is not a VideoEditorView.
        VideoEditorView view = (VideoEditorView) this.view;
        ProgressInfo params = this.params;
        Context context = this.context;
        // The three arguments are checked for null before any renderer is built.
        ShaderSourceUtil.checkNotNull(context, view, params);
        // Kind maps to a variant code in order: kinds 0 to 17 pass 0, 2 to 6, 8 to 12, and 14 to
        // 20. For example, kind 6 passes 8 and kind 11 passes 14. Codes 1, 7 and 13 are never
        // passed, and kind 18 or any out-of-range kind passes 21.
        switch (kind) {
            case 0:
                return new ScaleAlphaTransition(context, view, this, params, 0);
            case 1:
                return new ScaleAlphaTransition(context, view, this, params, 2);
            case 2:
                return new ScaleAlphaTransition(context, view, this, params, 3);
            case 3:
                return new ScaleAlphaTransition(context, view, this, params, 4);
            case 4:
                return new ScaleAlphaTransition(context, view, this, params, 5);
            case 5:
                return new ScaleAlphaTransition(context, view, this, params, 6);
            case 6:
                return new ScaleAlphaTransition(context, view, this, params, 8);
            case 7:
                return new ScaleAlphaTransition(context, view, this, params, 9);
            case 8:
                return new ScaleAlphaTransition(context, view, this, params, 10);
            case 9:
                return new ScaleAlphaTransition(context, view, this, params, 11);
            case 10:
                return new ScaleAlphaTransition(context, view, this, params, 12);
            case 11:
                return new ScaleAlphaTransition(context, view, this, params, 14);
            case 12:
                return new ScaleAlphaTransition(context, view, this, params, 15);
            case 13:
                return new ScaleAlphaTransition(context, view, this, params, 16);
            case 14:
                return new ScaleAlphaTransition(context, view, this, params, 17);
            case 15:
                return new ScaleAlphaTransition(context, view, this, params, 18);
            case 16:
                return new ScaleAlphaTransition(context, view, this, params, 19);
            case 17:
                return new ScaleAlphaTransition(context, view, this, params, 20);
            default:
                return new ScaleAlphaTransition(context, view, this, params, 21);
        }
    }

    // True while the adjustment still holds its default value
    @Override
    public final boolean isSubscribed() {
        // Every case follows the same steps. It turns params into an attribute map, uses an empty
        // map if that comes back null, and compares the value under the kind's key with its
        // neutral value. Contrast at 0 returns true, and contrast at -10 returns false. A missing
        // key returns the fallback itself, so it also returns true.
        Integer fallback;
        Map current;
        switch (kind) {
            case 0:
                fallback = 0;
                ProgressInfo params0 = this.params;
                Map map0 = Coroutines.toAttributeMap(params0 != null ? params0 : null);
                current = map0 != null ? map0 : EmptyMapFactory.empty();
                // Intrinsics.areEqual is Kotlin's null-safe equals. Boxed Integers are compared by
                // value, so a stored 0 equals the fallback 0.
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("aberration", fallback), fallback);
            case 1:
                fallback = 0;
                ProgressInfo params1 = this.params;
                Map map1 = Coroutines.toAttributeMap(params1 != null ? params1 : null);
                current = map1 != null ? map1 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("black_point", fallback), fallback);
            case 2:
                fallback = 0;
                ProgressInfo params2 = this.params;
                Map map2 = Coroutines.toAttributeMap(params2 != null ? params2 : null);
                current = map2 != null ? map2 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("brightness", fallback), fallback);
            case 3:
                fallback = 0;
                ProgressInfo params3 = this.params;
                Map map3 = Coroutines.toAttributeMap(params3 != null ? params3 : null);
                current = map3 != null ? map3 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("clarity", fallback), fallback);
            case 4:
                fallback = 0;
                ProgressInfo params4 = this.params;
                Map map4 = Coroutines.toAttributeMap(params4 != null ? params4 : null);
                current = map4 != null ? map4 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("contrast", fallback), fallback);
            case 5:
                fallback = 0;
                ProgressInfo params5 = this.params;
                Map map5 = Coroutines.toAttributeMap(params5 != null ? params5 : null);
                current = map5 != null ? map5 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("exposure", fallback), fallback);
            case 6:
                fallback = 0;
                ProgressInfo params6 = this.params;
                Map map6 = Coroutines.toAttributeMap(params6 != null ? params6 : null);
                current = map6 != null ? map6 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("fade", fallback), fallback);
            case 7:
                fallback = 0;
                ProgressInfo params7 = this.params;
                Map map7 = Coroutines.toAttributeMap(params7 != null ? params7 : null);
                current = map7 != null ? map7 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("fisheye", fallback), fallback);
            case 8:
                fallback = 0;
                ProgressInfo params8 = this.params;
                Map map8 = Coroutines.toAttributeMap(params8 != null ? params8 : null);
                current = map8 != null ? map8 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("grain", fallback), fallback);
            case 9:
                fallback = 0;
                ProgressInfo params9 = this.params;
                Map map9 = Coroutines.toAttributeMap(params9 != null ? params9 : null);
                current = map9 != null ? map9 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("hdr_intensity", fallback), fallback);
            case 10:
                fallback = 0;
                ProgressInfo params10 = this.params;
                Map map10 = Coroutines.toAttributeMap(params10 != null ? params10 : null);
                current = map10 != null ? map10 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("highlight", fallback), fallback);
            case 11:
                fallback = 0;
                ProgressInfo params11 = this.params;
                Map map11 = Coroutines.toAttributeMap(params11 != null ? params11 : null);
                current = map11 != null ? map11 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("mist", fallback), fallback);
            case 12:
                fallback = 0;
                ProgressInfo params12 = this.params;
                Map map12 = Coroutines.toAttributeMap(params12 != null ? params12 : null);
                current = map12 != null ? map12 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("rgb_glitch", fallback), fallback);
            case 13:
                fallback = 0;
                ProgressInfo params13 = this.params;
                Map map13 = Coroutines.toAttributeMap(params13 != null ? params13 : null);
                current = map13 != null ? map13 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("saturation", fallback), fallback);
            case 14:
                fallback = 0;
                ProgressInfo params14 = this.params;
                Map map14 = Coroutines.toAttributeMap(params14 != null ? params14 : null);
                current = map14 != null ? map14 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("shadow", fallback), fallback);
            case 15:
                fallback = 0;
                ProgressInfo params15 = this.params;
                Map map15 = Coroutines.toAttributeMap(params15 != null ? params15 : null);
                current = map15 != null ? map15 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("sharpen", fallback), fallback);
            case 16:
                fallback = 0;
                ProgressInfo params16 = this.params;
                Map map16 = Coroutines.toAttributeMap(params16 != null ? params16 : null);
                current = map16 != null ? map16 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("temperature", fallback), fallback);
            case 17:
                fallback = 0;
                ProgressInfo params17 = this.params;
                Map map17 = Coroutines.toAttributeMap(params17 != null ? params17 : null);
                current = map17 != null ? map17 : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("vibrance", fallback), fallback);
            // Kind 18 and any out-of-range kind land here with vignette's neutral value 50. A
            // vignette at 50 counts as unchanged, and one at 0 or 100 does not.
            default:
                fallback = 50;
                ProgressInfo paramsDefault = this.params;
                Map mapDefault = Coroutines.toAttributeMap(paramsDefault != null ? paramsDefault : null);
                current = mapDefault != null ? mapDefault : EmptyMapFactory.empty();
                return kotlin.jvm.internal.Intrinsics.areEqual(current.getOrDefault("vignette", fallback), fallback);
        }
    }

    @Override
    public void onPause() {
        // Only kind 3, kind 6 and kinds outside 0 to 18 reach super.onPause(). For every other
        // kind this override returns without running the base class's pause work.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                break;
            default:
                super.onPause();
        }
    }

    @Override
    public final void onStart() {
        // The base call runs first. The kind's filter node is then built and handed to updateTool,
        // so anything updateTool triggers also runs on start.
        super.onStart();
        updateTool(createFilterState());
    }

    @Override
    public final void setProgressInfo(ProgressInfo params) {
        // The whole object is replaced rather than merged. A view built earlier by createView was
        // handed the previous object, and the filter node made in onStart was built from the
        // previous values.
        this.params = params;
    }

    @Override
    public final ProgressInfo getProgressInfo() {
        return params;
    }

    /**
     * The kind's filter node (FilterRepository2.createLayer builds its layer) over the slider's value as its share of
     * the slider's range (Coroutines.toMap: 50 is a signed slider's 0) and the width and height as given: the node
     * whose layer's listener reads the kind's key, or that is named after it. Brightness, fade and
     * temperature have none (the vibrance, saturation and sharpen nodes' layers all read "temperature"):
     * no node, no layer.
     */
    @Override
    public final FilterState createFilterState() {
        // The values are read from params at call time. Each call builds a new spec object, so a
        // later call reflects any setProgressInfo made since.
        Map values = Coroutines.toMap(this.params);
        switch (kind) {
            case 0:
                return new GlowSpecA(values);
            case 1:
                return new BlackPointSpec(values);
            case 3:
                return new ClaritySpec(values);
            case 4:
                return new ContrastSpec(values);
            case 5:
                return new ExposureSpec(values);
            case 7:
                return new MirrorSpec(values);
            case 8:
                return new FilmGrainSpec(values);
            case 9:
                return new HdrSpec(values);
            case 10:
                return new HighlightsSpec(values);
            case 11:
                return new OverlayBlurSpec(values);
            case 12:
                return new GlitchSpec(values);
            case 13:
                return new SaturationSpec(values);
            case 14:
                return new ShadowsSpec(values);
            case 15:
                return new SharpenSpec(values);
            case 17:
                return new VibranceSpec(values);
            case 18:
                return new VignetteSpec(values);
            // Kinds 2, 6 and 16 and any out-of-range kind return null, and onStart hands that null
            // straight to updateTool.
            default:
                return null;
        }
    }

    @Override
    public void dismiss(boolean animate, Function0 onDismiss) {
        // Vignette closes at once: it detaches its panel view and runs the callback right away,
        // ignoring animate.
        switch (kind) {
            case 18: {
                // The cast throws ClassCastException if getToolView returns anything other than a
                // BaseVideoTool.
                BaseVideoTool panel = (BaseVideoTool) getToolView();
                panel.parentView().removeView(panel.rootView());
                onDismiss.invoke();
                return;
            }
            default:
                // Every other kind leaves closing, animation and the callback to the base class,
                // passing animate through unchanged.
                super.dismiss(animate, onDismiss);
                return;
        }
    }

    /**
     * These private methods have empty bodies, so calling any of them has no effect.
     */
    private void noOpAberration() {
    }
    private void noOpBlackPoint() {
    }
    private void noOpBrightness() {
    }
    private void noOpClarity() {
    }
    private void noOpContrast() {
    }
    private void noOpExposure() {
    }
    private void noOpFade() {
    }
    private void noOpFisheye() {
    }
    private void noOpGrain() {
    }
    private void noOpHdr() {
    }
    private void noOpHighlight() {
    }
    private void noOpMist() {
    }
    private void noOpRgbGlitch() {
    }
    private void noOpSaturation() {
    }
    private void noOpShadow() {
    }
    private void noOpSharpen() {
    }
    private void noOpTemperature() {
    }
}
