/*
 * Runs a deferred action on the first layout pass of the view it is registered on. The action is
 * chosen by mode and applied to target, whose class must match that mode.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

/**
 * One-shot layout listener. Mode 0 scrolls the list to position value, mode 1 clicks the item at
 * value, and any other mode updates the paint tool's colour controls. Each case removes the
 * listener first, so it runs only once. The list is FilterToolPresenter's mask list.
 */
public final class LayoutChangeAction2 implements View.OnLayoutChangeListener {
    /**
     * Set to 2 by the PaintToolView constructor; the FilterToolPresenter constructor takes any
     * value, and only 0 and 1 select the list actions.
     */
    public final int mode;
    /**
     * An adapter position in modes 0 and 1, and an ARGB colour in every other mode.
     */
    public final int value;
    /**
     * Must be a FilterToolPresenter for modes 0 and 1 and a PaintToolView otherwise, or the cast
     * in onLayoutChange throws ClassCastException.
     */
    public final Object target;

    public LayoutChangeAction2(int value, PaintToolView paintToolView) {
        this.mode = 2;
        this.value = value;
        this.target = paintToolView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.mode;
        Object target = this.target;
        int value = this.value;
        switch (mode) {
            case 0:
                {
                    v.removeOnLayoutChangeListener(this);
                    FilterToolPresenter listView = (FilterToolPresenter) target;
                    // As FilterToolPresenter.scrollWhenLaidOut: only the scroll, the item view is not used.
                    AppLog.runWhenItemLaidOut(listView.getBinding().masks, value, true, itemView -> Unit.INSTANCE);
                    return;
                }
            case 1:
                {
                    v.removeOnLayoutChangeListener(this);
                    FilterToolPresenter listView = (FilterToolPresenter) target;
                    // While adapter updates are pending, positions may not match the laid-out
                    // children, so the click is skipped; a missing holder or item view is skipped
                    // too.
                    if (!listView.getBinding().masks.hasPendingAdapterUpdates()) {
                        RecyclerView.ViewHolder holder = listView.getBinding().masks.findViewHolderForAdapterPosition(value);
                        if (holder != null) {
                            View itemView = holder.itemView;
                            if (itemView != null) {
                                itemView.performClick();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    v.removeOnLayoutChangeListener(this);
                    // Only the hue and saturation of value are kept; the slider's gradient runs
                    // from lightness 0 through 0.5 to 1, so from black through the full colour to
                    // white.
                    float[] hsl = {0.0F, 0.0F, 0.0F};
                    ColorUtils.colorToHSL(value, hsl);
                    float hue = hsl[0];
                    float saturation = hsl[1];
                    int[] colors = new int[3];
                    colors[0] = ColorUtils.HSLToColor(new float[]{hue, saturation, 0.0F});
                    int midColor = ColorUtils.HSLToColor(new float[]{hsl[0], hsl[1], 0.5F});
                    colors[1] = midColor;
                    colors[2] = ColorUtils.HSLToColor(new float[]{hsl[0], hsl[1], 1.0F});
                    PaintToolView paintToolView = (PaintToolView) target;
                    paintToolView.getBinding().lightSlider.setLineGradientColors(colors);
                    paintToolView.getBinding().lightSlider.setLineGradientPositions(new float[]{0.0F, 0.5F, 1.0F});
                    paintToolView.getBinding().lightSlider.setActiveLineColor(midColor);
                    paintToolView.getBinding().lightSlider.setActiveThumbColor(midColor);
                    // The current lightness becomes a 0 to 100 slider position, so a colour of
                    // lightness 0.25 sets progress 25.
                    paintToolView.getBinding().lightSlider.setProgress(MathUtil.roundToInt(hsl[2] * 100.0F));
                    paintToolView.getBinding().colorPickerCircle.setColor(value);
                    paintToolView.getBinding().colorPicker.selectColor(value);
                    paintToolView.getBinding().currentColor.setBackgroundColor(value);
                    return;
                }
        }
    }

    /**
     * Here mode is taken as given, so 0 scrolls, 1 clicks and any other value takes the colour
     * branch, whose cast to PaintToolView then fails.
     */
    public LayoutChangeAction2(FilterToolPresenter listView, int value, int mode) {
        this.mode = mode;
        this.target = listView;
        this.value = value;
    }
}
