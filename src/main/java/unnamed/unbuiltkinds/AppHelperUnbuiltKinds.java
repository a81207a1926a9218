package unnamed.unbuiltkinds;

import android.graphics.Color;

import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.AppHelper (see README: unbuilt kinds): kinds 9 and 19
 * of its invoke2 (the MapCallback role), which no file builds (files build AppHelper as kinds 0-3,
 * 5-7, 12, 15, 16, 22, 24, 26, 28 and 29) and whose bodies need ParamTarget and ShadowParams2, which
 * stand nowhere under any name. Left out of the build.
 *
 * Also its clearCache(CacheHandle) (the ClearHandler role). No file calls
 * clearCache on a CacheHandle or hands an AppHelper to a ClearHandler taker, and ClearHandler and
 * CacheHandle stand nowhere under any name.
 *
 * Also the default branch of invoke2, so the whole MapCallback role stands
 * here. No file calls invoke2 on a MapCallback or hands an AppHelper to a MapCallback taker, and
 * its DefaultValueFilter (a filter with setFloatParam, like ShadowParams2) stands nowhere. Every
 * kind but 9 and 19 reads "default" (0..100 mapped to 0..1) into the filter's float slot 0.
 */
final class AppHelperUnbuiltKinds {

    public final int kind;

    AppHelperUnbuiltKinds(int kind) {
        this.kind = kind;
    }

    public void invoke2(GPUImageFilter model, Map params) {
        float mappedValue;
        switch (this.kind) {
            case 9: {
                ParamTarget clickedView = (ParamTarget) model;

                // Get "size" from params with default
                Object sizeObj = GlHelper.requireValue(params, params, "size");
                // The cast needs a boxed Integer. A Long or Float here throws ClassCastException.
                int defaultValueInt = (int) sizeObj;

                clickedView.scaledValue = ViewAndTextUtils.scaleAndOffsetFloat(5.0f, defaultValueInt, 100.0f, 0.0f);

                clickedView.schedule(new HideScrollbarTask(17, clickedView));
                return;
            }
            case 19: {
                ShadowParams2 clickedView = (ShadowParams2) model;
                Map domainState = params;
                domainState.getClass();
                // Each key is optional, and an absent key leaves the matching parameter as it was.
                if (domainState.containsKey("shadows")) {
                    Object value = MapFactory.getValue(domainState, "shadows");
                    value.getClass();
                    int shadows = (int) value;
                    mappedValue = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, shadows, 100.0f, 0.0f);
                    clickedView.setFloatParam(0, mappedValue);
                }
                if (domainState.containsKey("highlights")) {
                    Object value = MapFactory.getValue(domainState, "highlights");
                    value.getClass();
                    int highlights = (int) value;

                    mappedValue = ViewAndTextUtils.scaleAndOffsetFloat(-2.0f, highlights, 100.0f, 1.0f);
                    // This writes the same slot as shadows, so when both keys are present the
                    // highlights value is the one kept.
                    clickedView.setFloatParam(0, mappedValue);
                }
                if (domainState.containsKey("tint")) {
                    Object value = MapFactory.getValue(domainState, "tint");
                    value.getClass();
                    // The cast needs a boxed Long holding a packed color long, not an int color.
                    long longValue = (long) value;
                    // Packed color -> FloatArray(red, green, blue)
                    float[] rgbColors = new float[3];
                    // Color.red(long) returns the component as a float in that color's own space,
                    // not as a 0-255 int.
                    float red = Color.red(longValue);
                    float green = Color.green(longValue);
                    float blue = Color.blue(longValue);
                    rgbColors[0] = red;
                    rgbColors[1] = green;
                    rgbColors[2] = blue;

                    int paramIndex = 0;
                    clickedView.setArrayParam(paramIndex, rgbColors);
                }
                return;
            }
            default: {
                DefaultValueFilter clickedView = (DefaultValueFilter) model;
                int defaultValueInt = (int) GlHelper.requireValue(params, params, "default");

                mappedValue = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, defaultValueInt, 100.0f, 0.0f);
                clickedView.setFloatParam(0, mappedValue);
                return;
            }
        }
    }

    public void clearCache(CacheHandle index) {
        index.clear();
    }
}
