/*
 * Presents one background-editing tool. It turns saved settings from a map into slider entries in
 * a ProgressInfo, reads the current entries back by key, and turns them into a filter state and a
 * view. The constructor checks variant == 1 to build blur controls: an intensity slider, a preset
 * entry and a list of preset ImageItems as payload. Any other variant gets a single
 * background_value slider and stores the tool type as payload. The later methods branch on variant
 * != 0 instead, so they treat every nonzero variant as the blur tool.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ToolBackgroundItem extends ToolPresenterBase {
    public final int variant;
    public final Context context;
    /**
     * Holds the preset ImageItem list when variant is 1 and the ToolType otherwise;
     * createFilterState casts it to ToolType for variant 0.
     */
    public final Serializable payload;
    /**
     * Current slider entries. The getters below search its items by key, so replacing it through
     * setProgressInfo changes what they return.
     */
    public ProgressInfo progress;

    // Variant 1 edits the blur preset and intensity; any other variant edits the single "background_value" slider.
    public ToolBackgroundItem(Context context, VideoToolItem toolItem, MediaPreviewView mediaPreviewView, StringResources stringResources, FilterRepository2 layerFactory, ResourceHolder3 resourceHolder3, Map map, AnalyticsTracker3 analyticsTracker3, AnalyticsTracker2 analyticsTracker2, int variant) {
        super(context, toolItem, mediaPreviewView, layerFactory, resourceHolder3, analyticsTracker3, analyticsTracker2);
        this.variant = variant;
        this.context = context;
        if (variant == 1) {
            List list = Effect.EMPTY;
            BlurEffect blurEffect = (BlurEffect) BackgroundUtils.createBackground(ToolType.BACKGROUND_BLUR, map);
            String string = stringResources.getString(StringResources2.label_tool_background_blur);
            ProgressInfo progressInfo = new ProgressInfo(ToolType.BACKGROUND_BLUR, string, DrawableRes2.ic_tool_backgrounds_blur);
            // Intensity is clamped into 0..100, so a saved 130 becomes 100 and -5 becomes 0.
            ProgressEvent intensityEvent = new ProgressEvent("background_blur_intensity", string, 0, 0, 100, RangesKt.coerceIn(blurEffect.intensity, 0, 100));
            BlurType blurType = blurEffect.preset;
            // The preset entry stores the preset's code, or -1 when the saved effect has no
            // preset.
            progressInfo.add(intensityEvent, new TitledEntry("background_blur_preset", "", blurType != null ? blurType.code : -1));
            this.progress = progressInfo;
            Iterable presets = BlurType.getEntries();
            // Presized from the preset count, using 10 when that count is not available.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(presets, 10));
            for (BlurType blurType2 : (Iterable<BlurType>) presets) {
                int presetCode = blurType2.code;
                String packageName = this.context.getPackageName();
                int iconRes;
                int iconOrdinal = blurType2.ordinal();
                // Each of the five ordinals 0 to 4 maps to its own icon; any other ordinal reports
                // an unreachable case and then throws.
                if (iconOrdinal == 0) {
                    iconRes = DrawableRes2.ic_bg_portrait;
                } else if (iconOrdinal == 1) {
                    iconRes = DrawableRes2.ic_bg_bokeh;
                } else if (iconOrdinal == 2) {
                    iconRes = DrawableRes2.ic_bg_motion;
                } else if (iconOrdinal == 3) {
                    iconRes = DrawableRes2.ic_bg_radial;
                } else if (iconOrdinal == 4) {
                    iconRes = DrawableRes2.ic_bg_zoom;
                } else {
                    ErrorReporter.reportUnreachable();
                    throw null;
                }
                // Builds an android.resource URI from the package name and the icon resource id,
                // so the item can load its icon as a URI.
                String iconUri = StringConcat.of(iconRes, "android.resource://", packageName, "/");
                String presetLabel = blurType2.label;
                // Keys are one-based: code 0 gives "blur1" and code 2 gives "blur3".
                String key = "blur" + (blurType2.code + 1);
                Context context2 = this.context;
                // Ordinal 0 keeps the portrait label, ordinals 1 to 4 pick their own, and any
                // other ordinal throws as above.
                int labelRes = StringResources2.label_tool_background_portrait;
                int ordinal = blurType2.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        labelRes = StringResources2.label_tool_background_bokeh;
                    } else if (ordinal == 2) {
                        labelRes = StringResources2.label_tool_background_motion;
                    } else if (ordinal == 3) {
                        labelRes = StringResources2.label_tool_background_radia;
                    } else if (ordinal == 4) {
                        labelRes = StringResources2.label_tool_background_zoom;
                    } else {
                        ErrorReporter.reportUnreachable();
                        throw null;
                    }
                }
                String label = context2.getString(labelRes);
                arrayList.add(new ImageItem(presetCode, iconUri, presetLabel, key, label, false, false, false, false, -1, null, 7616));
            }
            this.payload = arrayList;
        } else {
            int labelRes;
            int iconRes;
            ToolType toolType = toolItem.type;
            // A tool item without a type aborts construction through ExceptionUtils.fail.
            if (toolType == null) {
                ExceptionUtils.fail("Required value was null.");
                throw null;
            }
            this.payload = toolType;
            // Details runs from 0 to 100; every other type runs from -50 to 50.
            IntRange range = toolType == ToolType.BACKGROUND_DETAILS ? new IntRange(0, 100) : new IntRange(-50, 50);
            // Other tools get the generic background label and icon.
            ToolType kind = toolType;
            if (kind == ToolType.BACKGROUND_BLUR) {
                labelRes = StringResources2.label_tool_background_blur;
            } else if (kind == ToolType.BACKGROUND_BRIGHTNESS) {
                labelRes = StringResources2.label_tool_background_brightness;
            } else if (kind == ToolType.BACKGROUND_SATURATION) {
                labelRes = StringResources2.label_tool_background_saturation;
            } else if (kind == ToolType.BACKGROUND_COLOR_BALANCE) {
                labelRes = StringResources2.label_tool_background_color_balance;
            } else if (kind != ToolType.BACKGROUND_DETAILS) {
                labelRes = StringResources2.label_tool_background;
            } else {
                labelRes = StringResources2.label_tool_background_details;
            }
            String string = stringResources.getString(labelRes);
            // Icons follow the same type order as the labels; brightness, saturation and colour
            // balance reuse hair studio icons.
            ToolType kind2 = toolType;
            if (kind2 == ToolType.BACKGROUND_BLUR) {
                iconRes = DrawableRes2.ic_tool_backgrounds_blur;
            } else if (kind2 == ToolType.BACKGROUND_BRIGHTNESS) {
                iconRes = DrawableRes2.ic_hair_studio_brightness;
            } else if (kind2 == ToolType.BACKGROUND_SATURATION) {
                iconRes = DrawableRes2.ic_hair_studio_tint;
            } else if (kind2 == ToolType.BACKGROUND_COLOR_BALANCE) {
                iconRes = DrawableRes2.ic_hair_studio_temperature;
            } else if (kind2 != ToolType.BACKGROUND_DETAILS) {
                iconRes = DrawableRes2.ic_tool_background;
            } else {
                iconRes = DrawableRes2.ic_tool_backgrounds_sharpness;
            }
            ProgressInfo progressInfo = new ProgressInfo(toolType, string, iconRes);
            // The saved value counts only if it is a Number, defaulting to 0, and is clamped to
            // the range: 75 becomes 50 for brightness but stays 75 for details.
            Object obj = map != null ? map.get("background_value") : null;
            Number number = obj instanceof Number ? (Number) obj : null;
            int value = RangesKt.coerceIn(number != null ? number.intValue() : 0, range);
            progressInfo.add(new ProgressEvent("background_value", string, range.getFirst(), 0, range.getLast(), value));
            this.progress = progressInfo;
        }
    }

    private final void noOp() {
    }

    private final void noOpAlt() {
    }

    @Override
    public final void onStart() {
        // A nonzero variant pushes a filter state only when a blur preset is selected; variant 0
        // always pushes one after the base start.
        if (this.variant != 0) {
            super.onStart();
            if (getBlurPreset() != null) {
                updateTool(createFilterState());
            }
        } else {
            super.onStart();
            updateTool(createFilterState());
        }
    }

    @Override
    public final void setProgressInfo(ProgressInfo progressInfo) {
        this.progress = progressInfo;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final FilterState createFilterState() {
        if (this.variant != 0) {
            // The preset may be null here, and the intensity falls back to 80 when its entry is
            // missing.
            return new ListConfig(new BlurEffect(getBlurPreset(), getBlurIntensity()));
        }
        List list = Effect.EMPTY;
        ToolType toolType = (ToolType) this.payload;
        Integer backgroundValue = getBackgroundValue();
        // Builds the effect from a one-entry map holding the current background_value, the same
        // key the constructor reads its saved value from.
        Effect createBackground = BackgroundUtils.createBackground(toolType, MapFactory.mapOf(new Pair<>("background_value", backgroundValue)));
        ListConfig listConfig;
        // A null effect fails (ExceptionUtils.fail throws).
        if (createBackground != null) {
            listConfig = new ListConfig(createBackground);
        } else {
            ExceptionUtils.fail("Required value was null.");
            listConfig = null;
        }
        return listConfig;
    }

    @Override
    public final BaseVideoTool createView() {
        if (this.variant != 0) {
            // Only variant 0 checks its three arguments for null before building its transition.
            return new SliderTransition(this.context, (MediaPreviewView) this.view, this, this.progress);
        }
        MediaPreviewView previewView = (MediaPreviewView) this.view;
        ProgressInfo progressInfo = this.progress;
        ShaderSourceUtil.checkNotNull(this.context, previewView, progressInfo);
        return new ScaleAlphaTransition(this.context, previewView, this, progressInfo, 1);
    }

    @Override
    public final ProgressInfo getProgressInfo() {
        return this.progress;
    }

    @Override
    public final boolean isSubscribed() {
        if (this.variant != 0) {
            // Returns true when the tool would change nothing: for blur, no preset or zero
            // intensity; for variant 0, a value of 0. A preset with intensity 40 gives false.
            return getBlurPreset() == null || getBlurIntensity() == 0;
        }
        return getBackgroundValue() == 0;
    }

    /**
     * Reads the intensity entry and returns 80 when the entry is missing or its value is not an
     * Integer.
     */
    public int getBlurIntensity() {
        AdjustmentItem findOption = findOption("background_blur_intensity");
        Object value = findOption != null ? findOption.getValue() : null;
        Integer num = value instanceof Integer ? (Integer) value : null;
        if (num != null) {
            return num.intValue();
        }
        return 80;
    }

    /**
     * Looks the preset up by its stored code; the code passed is null when the entry is missing or
     * its value is not an Integer.
     */
    public BlurType getBlurPreset() {
        AdjustmentItem findOption = findOption("background_blur_preset");
        Object value = findOption != null ? findOption.getValue() : null;
        Integer num = value instanceof Integer ? (Integer) value : null;
        return BlurType.Companion.findByCode(num);
    }

    /**
     * Returns the Integer value of the first item keyed background_value, or 0 when progress, its
     * items, that item or an Integer value is missing.
     */
    public int getBackgroundValue() {
        ProgressInfo progressInfo = this.progress;
        Integer num = null;
        if (progressInfo == null) {
            progressInfo = null;
        }
        Object value = null;
        if (progressInfo != null) {
            List options = progressInfo.items;
            if (options != null) {
                AdjustmentItem progressItem2 = null;
                Iterator it = options.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Equality.areEqual(((AdjustmentItem) next).getKey(), "background_value")) {
                        progressItem2 = (AdjustmentItem) next;
                        break;
                    }
                }
                if (progressItem2 != null) {
                    value = progressItem2.getValue();
                }
            }
        }
        if (value instanceof Integer) {
            num = (Integer) value;
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Searches the items in order and returns the first one whose key equals str, or null when
     * none matches or progress or its items are null.
     */
    public AdjustmentItem findOption(String str) {
        AdjustmentItem progressItem2 = null;
        ProgressInfo progressInfo = this.progress;
        if (progressInfo == null) {
            progressInfo = null;
        }
        if (progressInfo != null) {
            List options = progressInfo.items;
            if (options != null) {
                for (Object next : options) {
                    if (Equality.areEqual(((AdjustmentItem) next).getKey(), str)) {
                        progressItem2 = (AdjustmentItem) next;
                        break;
                    }
                }
                return progressItem2;
            }
        }
        return progressItem2;
    }
}
