/*
 * Switches the curves editor between four colour modes when a circle is clicked. Each listener is
 * bound to one mode number, and the same tool panel fragment serves all four listeners. A click
 * sets the curves view to that mode, marks the matching circle active and marks the other three
 * inactive through ToolPanel.applyCircleState. Because every branch resets all four circles,
 * exactly one circle is left active after any click.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class ColorModeClickListener implements View.OnClickListener {

  /**
   * Mode number fixed for this listener: 0 is light, 1 red, 2 green; any other value, including a
   * negative one, means blue.
   */
  public final int index;
  /**
   * Supplies the curves binding that holds the curves view and the four circles.
   */
  public final ToolPanel fragment;

  public ColorModeClickListener(ToolPanel toolPanel, int modeOrdinal) {
    this.index = modeOrdinal;
    this.fragment = toolPanel;
  }

  @Override
  public final void onClick(View v) {
    // Every branch follows the same three steps: set the mode, activate one circle, then
    // deactivate the remaining three.
    switch (index) {
      case 0:
        fragment.getCurvesBinding().curvesView.setCurrentMode(ColorMode.LIGHT);
        // true marks the circle for the chosen mode as active; the other circles are later passed
        // false.
        ToolPanel.applyCircleState(fragment.getCurvesBinding().lightCircle, null, true);

        // These are the three circles that are not light; each one is set inactive below.
        ColorCircleView[] circles = {
          fragment.getCurvesBinding().redCircle,
          fragment.getCurvesBinding().greenCircle,
          fragment.getCurvesBinding().blueCircle
        };
        Iterable list = (Iterable) ArrayUtils.asList(circles);
        ArrayList deselected =
            new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          ColorCircleView circle = (ColorCircleView) iterator.next();
          // getClass throws a NullPointerException if the binding yields a null circle, so it
          // fails before applyCircleState is called.
          circle.getClass();
          ToolPanel.applyCircleState(circle, null, false);
          deselected.add(Unit.INSTANCE);
        }
        break;

      case 1:
        // Red mode keeps only the red circle active.
        fragment.getCurvesBinding().curvesView.setCurrentMode(ColorMode.RED);
        ToolPanel.applyCircleState(fragment.getCurvesBinding().redCircle, null, true);

        // Light, green and blue are the circles to switch off.
        ColorCircleView[] circles2 = {
          fragment.getCurvesBinding().lightCircle,
          fragment.getCurvesBinding().greenCircle,
          fragment.getCurvesBinding().blueCircle
        };
        Iterable list2 = (Iterable) ArrayUtils.asList(circles2);
        ArrayList deselected2 =
            new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));

        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
          ColorCircleView circle = (ColorCircleView) iterator2.next();
          circle.getClass();
          ToolPanel.applyCircleState(circle, null, false);
          deselected2.add(Unit.INSTANCE);
        }
        break;

      case 2:
        // Green mode keeps only the green circle active.
        fragment.getCurvesBinding().curvesView.setCurrentMode(ColorMode.GREEN);
        ToolPanel.applyCircleState(fragment.getCurvesBinding().greenCircle, null, true);

        ColorCircleView[] circles3 = {
          fragment.getCurvesBinding().lightCircle,
          fragment.getCurvesBinding().redCircle,
          fragment.getCurvesBinding().blueCircle
        };
        Iterable list3 = (Iterable) ArrayUtils.asList(circles3);
        ArrayList deselected3 =
            new ArrayList(CollectionUtils.sizeOrDefault(list3, 10));

        Iterator iterator3 = list3.iterator();
        while (iterator3.hasNext()) {
          ColorCircleView circle = (ColorCircleView) iterator3.next();
          circle.getClass();
          ToolPanel.applyCircleState(circle, null, false);
          deselected3.add(Unit.INSTANCE);
        }
        break;

      // Default branch, reached for index 3 and for any value outside 0 to 2, selects blue.
      default:
        fragment.getCurvesBinding().curvesView.setCurrentMode(ColorMode.BLUE);
        ToolPanel.applyCircleState(fragment.getCurvesBinding().blueCircle, null, true);

        // Light, red and green are switched off.
        ColorCircleView[] circles4 = {
          fragment.getCurvesBinding().lightCircle,
          fragment.getCurvesBinding().redCircle,
          fragment.getCurvesBinding().greenCircle
        };
        Iterable list4 = (Iterable) ArrayUtils.asList(circles4);
        ArrayList deselected4 =
            new ArrayList(CollectionUtils.sizeOrDefault(list4, 10));

        Iterator iterator4 = list4.iterator();
        while (iterator4.hasNext()) {
          ColorCircleView circle = (ColorCircleView) iterator4.next();
          circle.getClass();
          ToolPanel.applyCircleState(circle, null, false);
          deselected4.add(Unit.INSTANCE);
        }
        break;
    }
  }
}
