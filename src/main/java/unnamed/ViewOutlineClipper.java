/*
 * Outline providers for two widgets, picked by type: type 0 copies a Chip's drawable outline, and
 * any other type draws a centred rounded rectangle for a FilmstripThumbnailView.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.norrebex.gradient.photo.widget.FilmstripThumbnailView;

public final class ViewOutlineClipper extends ViewOutlineProvider {
    public final int type;
    public final View target;

    public ViewOutlineClipper(int i, View view) {
        this.type = i;
        this.target = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int left;
        switch (this.type) {
            case 0:
                ChipDrawable chipDrawable = (ChipDrawable) ((Chip) this.target).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable the outline is made fully transparent instead of being left
                    // as it was.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                FilmstripThumbnailView filmstripThumbnailView = (FilmstripThumbnailView) this.target;
                // These calls throw NullPointerException early if either argument is null.
                view.getClass();
                outline.getClass();
                float viewWidth = (float) view.getWidth();
                // A zero-width view leaves the outline untouched.
                if (viewWidth > 0.0f) {
                    float narrowWidthFraction = filmstripThumbnailView.getNarrowWidthFraction() * viewWidth;
                    float extraWidth = viewWidth - narrowWidthFraction;
                    float expansion = filmstripThumbnailView.expansion * extraWidth;
                    // Width grows from the narrow fraction toward the full view by expansion:
                    // width 200, fraction 0.5 and expansion 0.4 give 100 + 40 = 140 and left
                    // round(60 / 2) = 30, so the rectangle runs from 30 to 170.
                    left = MathUtil.roundToInt((viewWidth - (expansion + narrowWidthFraction)) / 2.0f);
                    outline.setRoundRect(left, 0, left + MathUtil.roundToInt(expansion + narrowWidthFraction), view.getHeight(), filmstripThumbnailView.getCornerRadius());
                    return;
                }
                return;
        }
    }
}
