package unnamed;

import android.graphics.PointF;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

import java.util.ArrayList;

import kotlin.Unit;

public final class CurvesPointsUpdater implements HexaFunction {
    public final ToolPanel toolPanel;

    public CurvesPointsUpdater(ToolPanel toolPanel) {
        this.toolPanel = toolPanel;
    }

    @Override
    public final Object apply(Object colorModeArg, Object pointsArg, Object minXArg, Object maxXArg, Object minYArg, Object maxYArg) {
        ColorMode colorMode = (ColorMode) colorModeArg;
        PointF[] pointFArr2 = (PointF[]) pointsArg;
        float floatValue = ((Number) minXArg).floatValue();
        float floatValue2 = ((Number) maxXArg).floatValue();
        float floatValue3 = ((Number) minYArg).floatValue();
        float floatValue4 = ((Number) maxYArg).floatValue();
        // A null points array throws a NullPointerException here.
        pointFArr2.getClass();
        ToolPanel panel = this.toolPanel;
        CurvesTool curvesTool = (CurvesTool) panel.model;
        curvesTool.getClass();
        ToolBuilder params = curvesTool.params;
        Iterable<ValueHolder3> items = (Iterable) params.items;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
        for (ValueHolder3 valueHolder3 : items) {
            ValueHolder3 valueHolder32 = valueHolder3;
            if (valueHolder3 instanceof CurveParam) {
                CurveParam curveParam = (CurveParam) valueHolder3;
                String str = curveParam.name;
                if (str.equals("curves_light")) {
                    // Curves for the other modes keep their current points.
                    valueHolder32 = new CurveParam(str, curveParam.title, colorMode == ColorMode.LIGHT ? pointFArr2 : curveParam.points);
                } else if (str.equals("curves_red")) {
                    valueHolder32 = new CurveParam(str, curveParam.title, colorMode == ColorMode.RED ? pointFArr2 : curveParam.points);
                } else if (str.equals("curves_green")) {
                    valueHolder32 = new CurveParam(str, curveParam.title, colorMode == ColorMode.GREEN ? pointFArr2 : curveParam.points);
                } else if (str.equals("curves_blue")) {
                    valueHolder32 = new CurveParam(str, curveParam.title, colorMode == ColorMode.BLUE ? pointFArr2 : curveParam.points);
                }
            } else if (valueHolder3 instanceof FloatParameter) {
                String str2 = ((FloatParameter) valueHolder3).name;
                if (str2.equals("curves_min_x")) {
                    valueHolder32 = new FloatParameter(str2, floatValue);
                } else if (str2.equals("curves_max_x")) {
                    valueHolder32 = new FloatParameter(str2, floatValue2);
                } else if (str2.equals("curves_min_y")) {
                    valueHolder32 = new FloatParameter(str2, floatValue3);
                } else if (str2.equals("curves_max_y")) {
                    valueHolder32 = new FloatParameter(str2, floatValue4);
                }
            }
            // Unmatched items are kept unchanged and in their original order.
            arrayList.add(valueHolder32);
        }
        // A new list is built rather than edited in place.
        params = ToolBuilder.withItems(params, new ArrayList(arrayList));
        curvesTool.params = params;
        curvesTool.applyCurves();
        ((MediaEditView) curvesTool.host).showSaving();
        curvesTool.params = params;
        ColorCircleView colorCircleView;
        // The ordinals must match the circles in this order. Any other ordinal returns null
        // without updating a circle.
        switch (colorMode.ordinal()) {
            case 0:
                colorCircleView = panel.getCurvesBinding().lightCircle;
                break;
            case 1:
                colorCircleView = panel.getCurvesBinding().redCircle;
                break;
            case 2:
                colorCircleView = panel.getCurvesBinding().greenCircle;
                break;
            case 3:
                colorCircleView = panel.getCurvesBinding().blueCircle;
                break;
            default:
                ErrorReporter.noBranchMatched();
                return null;
        }
        // The circle is shown only while the points differ from the default diagonal curve
        boolean isDefaultCurve = false;
        // The default curve is linear or exactly (minX, maxY), the midpoint, then (maxX, minY).
        // With bounds 0..255 that is (0,255), (127.5,127.5), (255,0). Floats are compared exactly,
        // and a count other than three is never treated as default.
        if (pointFArr2.length == 3) {
            if (PointMath.isLinearCurve(pointFArr2)) {
                isDefaultCurve = true;
            } else {
                PointF pointF = pointFArr2[0];
                if (pointF.x == floatValue && pointF.y == floatValue4) {
                    pointF = pointFArr2[1];
                    if (pointF.x == (floatValue + floatValue2) / 2.0f && pointF.y == (floatValue4 + floatValue3) / 2.0f) {
                        pointF = pointFArr2[2];
                        if (pointF.x == floatValue2 && pointF.y == floatValue3) {
                            isDefaultCurve = true;
                        }
                    }
                }
            }
        }
        ToolPanel.applyCircleState(colorCircleView, !isDefaultCurve, null);
        return Unit.INSTANCE;
    }
}
