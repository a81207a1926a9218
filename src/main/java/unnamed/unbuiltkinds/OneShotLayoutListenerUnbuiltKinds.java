package unnamed.unbuiltkinds;

import android.view.View;
import android.graphics.Rect;
import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;
import java.util.ArrayList;
import kotlin.Unit;

import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView;

import unnamed.*;

/**
 * Moved verbatim from unnamed.OneShotLayoutListener (see README: unbuilt kinds):
 * kinds 13 and 14 of onLayoutChange (and kind 12: built by no file; its body calls
 * ToolPanel.prepareCurves(), which stands nowhere under any name). No file builds OneShotLayoutListener(13, ...) or (14, ...), nor under an older
 * name searched (LayoutChangeAction(13/14, ...) takes three arguments). Their bodies need
 * com.norrebex.persona.ui.widget.CustomVerticalSeekBarView (stands nowhere) with refreshLayout(...), refresh() and
 * DEFAULT_PROGRESS, members that no seek bar class in the tree holds under any name. Left out of the build.
 */
final class OneShotLayoutListenerUnbuiltKinds implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    OneShotLayoutListenerUnbuiltKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 12:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ToolPanel toolPanel = (ToolPanel) this.target;
                toolPanel.prepareCurves();
                // Insets the curves area by 32 dp on the right and bottom, using measured sizes
                // that are valid once layout has run. For example, if dpToPx(32) is 64, a 1000 by
                // 800 view gets Rect(0, 0, 936, 736).
                toolPanel.getCurvesBinding().curvesView.setImageRect(new Rect(DimensionUtils.dpToPx(0), DimensionUtils.dpToPx(0), toolPanel.getCurvesBinding().curvesView.getMeasuredWidth() - DimensionUtils.dpToPx(32), toolPanel.getCurvesBinding().curvesView.getMeasuredHeight() - DimensionUtils.dpToPx(32)));
                ColorCircleView[] elements = new ColorCircleView[4];
                elements[0] = toolPanel.getCurvesBinding().lightCircle;
                elements[1] = toolPanel.getCurvesBinding().redCircle;
                elements[2] = toolPanel.getCurvesBinding().greenCircle;
                elements[3] = toolPanel.getCurvesBinding().blueCircle;
                Iterable circles = (Iterable) ArrayUtils.toList(elements);
                ArrayList<Unit> list = new ArrayList<>(CollectionUtils.sizeOrDefault(circles, 10));
                // All four circles are reset to inactive first, then only the RGB circle is
                // activated, so exactly one starts active.
                for (ColorCircleView colorCircleView : (Iterable<ColorCircleView>) circles) {
                    colorCircleView.getClass();
                    Boolean bool = Boolean.FALSE;
                    ToolPanel.applyCircleState(colorCircleView, bool, bool);
                    list.add(Unit.INSTANCE);
                }
                toolPanel.getCurvesBinding().lightCircle.setActive(true);
                toolPanel.getCurvesBinding().curvesView.setCallback(new CurvesPointsUpdater(toolPanel));
                // Indices 0 to 3 follow the circle order rgb, red, green, blue.
                toolPanel.getCurvesBinding().lightCircle.setOnClickListener(new ColorModeClickListener(toolPanel, 0));
                toolPanel.getCurvesBinding().redCircle.setOnClickListener(new ColorModeClickListener(toolPanel, 1));
                toolPanel.getCurvesBinding().greenCircle.setOnClickListener(new ColorModeClickListener(toolPanel, 2));
                toolPanel.getCurvesBinding().blueCircle.setOnClickListener(new ColorModeClickListener(toolPanel, 3));
                return;
            case 13:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView.refreshLayout((com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView) this.target);
                return;
            case 14:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                int defaultProgress = CustomVerticalSeekBarView.DEFAULT_PROGRESS;
                ((CustomVerticalSeekBarView) this.target).refresh();
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
