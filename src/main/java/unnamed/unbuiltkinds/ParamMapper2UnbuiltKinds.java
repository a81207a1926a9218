package unnamed.unbuiltkinds;

import unnamed.*;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.util.Map;

/**
 * invoke2 modes of unnamed.ParamMapper2 that no file reaches (see README: unbuilt kinds),
 * moved here verbatim; this file stays out of the build. The project builds ParamMapper2 with modes
 * 0, 2 to 6 (its own constants), 19 (GalleryDatabase.migrations), 25 (the Context constructor,
 * DependencyFactory2 case 8) and 8, 10, 16, 17, 22 (FilterRepository2's ParamsListeners, built under
 * the older name ScopedKey in the first commit); every call passes a literal mode.
 * - invoke2 mode 10 (brightness): built by FilterRepository2 as the SharpenProgram listener, but no
 *   file calls invoke2 on it; mode 18 (curves): built by no file. They need BrightnessFilter,
 *   CurvesFilter, HideScrollbarTask (stand nowhere).
 * (onParams modes 8, 16, 17 and 22 stay in ParamMapper2.)
 */
public class ParamMapper2UnbuiltKinds {
    public final int mode;

    public ParamMapper2UnbuiltKinds(int i) {
        this.mode = i;
    }

    public void invoke2(GPUImageFilter baseFilter, Map map) {
        switch (this.mode) {
            case 10:
                BrightnessFilter brightnessFilter = (BrightnessFilter) baseFilter;
                float a = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, ((Integer) GlHelper.requireValue(map, map, "brightness")).intValue(), 100.0f, -0.5f);
                brightnessFilter.brightness = a;
                brightnessFilter.setFloat(brightnessFilter.brightnessLocation, a);
                return;
            case 18:
                // All eight curve keys are required; a null value for any of them throws from
                // getClass().
                float floatValue = ((Float) GlHelper.requireValue(map, map, "curves_min_x")).floatValue();
                Object d = MapFactory.getValue(map, "curves_max_x");
                d.getClass();
                float floatValue2 = ((Float) d).floatValue();
                Object d2 = MapFactory.getValue(map, "curves_min_y");
                d2.getClass();
                float floatValue3 = ((Float) d2).floatValue();
                Object d3 = MapFactory.getValue(map, "curves_max_y");
                d3.getClass();
                float floatValue4 = ((Float) d3).floatValue();
                Object d4 = MapFactory.getValue(map, "curves_light");
                d4.getClass();
                PointF[] pointFArr = (PointF[]) d4;
                Object d5 = MapFactory.getValue(map, "curves_red");
                d5.getClass();
                PointF[] pointFArr2 = (PointF[]) d5;
                Object d6 = MapFactory.getValue(map, "curves_green");
                d6.getClass();
                PointF[] pointFArr3 = (PointF[]) d6;
                Object d7 = MapFactory.getValue(map, "curves_blue");
                d7.getClass();
                PointF[] pointFArr4 = (PointF[]) d7;
                PointF[] pointFArr5 = pointFArr;
                // A linear curve is kept as given. Otherwise each point goes through
                // normalizeFlipY with the same min/max bounds used for all four channels.
                if (!PointMath.isLinearCurve(pointFArr5)) {
                    ArrayList arrayList = new ArrayList(pointFArr5.length);
                    int length = pointFArr5.length;
                    for (int i = 0; i < length; i++) {
                        arrayList.add(PointMath.normalizeFlipY(pointFArr5[i], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr5 = (PointF[]) arrayList.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).lightPoints = pointFArr5;
                ((CurvesFilter) baseFilter).lightCurve = CurvesFilter.createCurve(pointFArr5);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                // Red, green and blue repeat the light-channel steps, so each call queues four
                // draw tasks.
                PointF[] pointFArr6 = pointFArr2;
                if (!PointMath.isLinearCurve(pointFArr6)) {
                    ArrayList arrayList2 = new ArrayList(pointFArr6.length);
                    int length2 = pointFArr6.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        arrayList2.add(PointMath.normalizeFlipY(pointFArr6[i2], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr6 = (PointF[]) arrayList2.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).redPoints = pointFArr6;
                ((CurvesFilter) baseFilter).redCurve = CurvesFilter.createCurve(pointFArr6);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                PointF[] pointFArr7 = pointFArr3;
                if (!PointMath.isLinearCurve(pointFArr7)) {
                    ArrayList arrayList3 = new ArrayList(pointFArr7.length);
                    int length3 = pointFArr7.length;
                    for (int i3 = 0; i3 < length3; i3++) {
                        arrayList3.add(PointMath.normalizeFlipY(pointFArr7[i3], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr7 = (PointF[]) arrayList3.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).greenPoints = pointFArr7;
                ((CurvesFilter) baseFilter).greenCurve = CurvesFilter.createCurve(pointFArr7);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                PointF[] pointFArr8 = pointFArr4;
                if (!PointMath.isLinearCurve(pointFArr8)) {
                    ArrayList arrayList4 = new ArrayList(pointFArr8.length);
                    int length4 = pointFArr8.length;
                    for (int i4 = 0; i4 < length4; i4++) {
                        arrayList4.add(PointMath.normalizeFlipY(pointFArr8[i4], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr8 = (PointF[]) arrayList4.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).bluePoints = pointFArr8;
                ((CurvesFilter) baseFilter).blueCurve = CurvesFilter.createCurve(pointFArr8);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + this.mode);
        }
    }
}
