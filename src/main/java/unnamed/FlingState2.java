/*
 * Plain mutable state holder: a bounds rectangle, a dragging flag, velocity and offset, plus four
 * SpringConfig objects made once per instance.
 */
package unnamed;

import android.graphics.Rect;

public final class FlingState2 {
    public final Rect bounds = new Rect();
    public boolean dragging;
    public double velocity;
    public float offset;
    /**
     * The horizontal and vertical springs share identical parameters; the scale and alpha springs
     * each use their own.
     */
    public final SpringConfig horizontalSpring = new SpringConfig(0.25f, 5f, 0.003f);
    public final SpringConfig verticalSpring = new SpringConfig(0.25f, 5f, 0.003f);
    public final SpringConfig scaleSpring = new SpringConfig(0.05f, 1f, 0.04f);
    public final SpringConfig alphaSpring = new SpringConfig(0.5f, 0f, 1f);
}
