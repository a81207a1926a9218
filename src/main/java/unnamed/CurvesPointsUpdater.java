/*
 * Writes a new curve and its axis bounds into the curves tool and refreshes the matching colour
 * circle. apply unpacks the six untyped arguments and rebuilds the tool's parameter list. It
 * replaces only the curve for the given colour mode and the four bound values. It stores that list
 * on the tool and calls applyCurves and then showSaving on the host view. Last, it picks the
 * light, red, green or blue circle view and sets its state by whether the new points form the
 * default diagonal.
 */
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
        PointF[] points = (PointF[]) pointsArg;
        float minX = ((Number) minXArg).floatValue();
        float maxX = ((Number) maxXArg).floatValue();
        float minY = ((Number) minYArg).floatValue();
        float maxY = ((Number) maxYArg).floatValue();
        // Throws NullPointerException for null points before any tool state is touched.
        points.getClass();
        ToolPanel panel = this.toolPanel;
        CurvesTool curvesTool = (CurvesTool) panel.model;
        curvesTool.getClass();
        ToolBuilder params = curvesTool.params;
        Iterable<ValueHolder3> items = (Iterable) params.items;
        // The size from CollectionUtils is only an initial capacity; the loop adds one entry per
        // item, so the result has the same length and order as params.items.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
        for (ValueHolder3 item : items) {
            ValueHolder3 updated = item;
            // Each of the four named curves is rebuilt, but only the one whose channel equals
            // colorMode takes the new points. For example, with RED, curves_red gets points while
            // curves_light keeps its old ones. Items with any other name or type are added
            // unchanged.
            if (item instanceof CurveParam) {
                CurveParam curveParam = (CurveParam) item;
                String curveName = curveParam.name;
                if (curveName.equals("curves_light")) {
                    updated = new CurveParam(curveName, curveParam.title, colorMode == ColorMode.LIGHT ? points : curveParam.points);
                } else if (curveName.equals("curves_red")) {
                    updated = new CurveParam(curveName, curveParam.title, colorMode == ColorMode.RED ? points : curveParam.points);
                } else if (curveName.equals("curves_green")) {
                    updated = new CurveParam(curveName, curveParam.title, colorMode == ColorMode.GREEN ? points : curveParam.points);
                } else if (curveName.equals("curves_blue")) {
                    updated = new CurveParam(curveName, curveParam.title, colorMode == ColorMode.BLUE ? points : curveParam.points);
                }
            } else if (item instanceof FloatParameter) {
                String paramName = ((FloatParameter) item).name;
                if (paramName.equals("curves_min_x")) {
                    updated = new FloatParameter(paramName, minX);
                } else if (paramName.equals("curves_max_x")) {
                    updated = new FloatParameter(paramName, maxX);
                } else if (paramName.equals("curves_min_y")) {
                    updated = new FloatParameter(paramName, minY);
                } else if (paramName.equals("curves_max_y")) {
                    updated = new FloatParameter(paramName, maxY);
                }
            }
            arrayList.add(updated);
        }
        // The parameters are stored on the tool before applyCurves, so the curve is applied with
        // the updated values.
        params = ToolBuilder.withItems(params, new ArrayList(arrayList));
        curvesTool.params = params;
        curvesTool.applyCurves();
        ((MediaEditView) curvesTool.host).showSaving();
        curvesTool.params = params;
        ColorCircleView colorCircleView;
        // The ordinal picks the view: 0 is the light circle, 1 red, 2 green and 3 blue. Any other
        // ordinal reports through ErrorReporter and returns null instead of Unit.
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
        // Only a three-point curve can count as default. One case is bounds 0..100 on both axes
        // with points (0,100), (50,50) and (100,0).
        if (points.length == 3) {
            if (PointMath.isLinearCurve(points)) {
                isDefaultCurve = true;
            } else {
                PointF pointF = points[0];
                if (pointF.x == minX && pointF.y == maxY) {
                    pointF = points[1];
                    // These are exact float comparisons, so a midpoint that differs only by
                    // rounding still counts as an edited curve.
                    if (pointF.x == (minX + maxX) / 2.0f && pointF.y == (maxY + minY) / 2.0f) {
                        pointF = points[2];
                        if (pointF.x == maxX && pointF.y == minY) {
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
