/*
 * Adapts a five-argument callback to the curves view's listener. apply casts the first argument to
 * a point array and the other four to Floats. It then calls onCurveChanged with a color mode
 * picked by the channel fixed at construction. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.PointF;

import com.norrebex.gradient.photo.elrelio.feature.adjust.curves.LightRGBCurvesView;

import kotlin.Unit;

/**
 * Forwards curve edits of one channel (0 light, 1 red, 2 green, any other blue)
 * to the listener of the curves view.
 */
public final class CurvesChannelListenerAdapter implements QuintFunction {
    /**
     * Chosen once in the constructor and never changed, so each adapter always reports the same
     * mode; values such as 3 or -1 both report BLUE.
     */
    public final int channel;

    /**
     * Only its listener field is used, read on every apply call.
     */
    public final LightRGBCurvesView curvesView;

    public CurvesChannelListenerAdapter(LightRGBCurvesView lightRGBCurvesView, int i) {
        this.channel = i;
        this.curvesView = lightRGBCurvesView;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The four branches differ only in the ColorMode they pass. An argument of the wrong type
        // fails with ClassCastException before the listener is reached, while null arguments pass
        // the casts unchanged.
        switch (this.channel) {
            case 0: {
                PointF[] points = (PointF[]) obj;
                Float first = (Float) obj2;
                Float second = (Float) obj3;
                Float third = (Float) obj4;
                Float fourth = (Float) obj5;
                // Read fresh on each call rather than cached, so a listener attached after this
                // adapter is built still receives edits, and while it is null the edit is silently
                // dropped.
                ModeChangeListener modeChangeListener = this.curvesView.listener;
                if (modeChangeListener != null) {
                    modeChangeListener.onCurveChanged(ColorMode.LIGHT, points, first, second, third, fourth);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PointF[] points = (PointF[]) obj;
                Float first = (Float) obj2;
                Float second = (Float) obj3;
                Float third = (Float) obj4;
                Float fourth = (Float) obj5;
                ModeChangeListener modeChangeListener = this.curvesView.listener;
                if (modeChangeListener != null) {
                    modeChangeListener.onCurveChanged(ColorMode.RED, points, first, second, third, fourth);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PointF[] points = (PointF[]) obj;
                Float first = (Float) obj2;
                Float second = (Float) obj3;
                Float third = (Float) obj4;
                Float fourth = (Float) obj5;
                ModeChangeListener modeChangeListener = this.curvesView.listener;
                if (modeChangeListener != null) {
                    modeChangeListener.onCurveChanged(ColorMode.GREEN, points, first, second, third, fourth);
                }
                return Unit.INSTANCE;
            }
            default: {
                PointF[] points = (PointF[]) obj;
                Float first = (Float) obj2;
                Float second = (Float) obj3;
                Float third = (Float) obj4;
                Float fourth = (Float) obj5;
                ModeChangeListener modeChangeListener = this.curvesView.listener;
                if (modeChangeListener != null) {
                    modeChangeListener.onCurveChanged(ColorMode.BLUE, points, first, second, third, fourth);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
