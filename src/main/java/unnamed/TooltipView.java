/*
 * Frame layout that shows tooltip text and holds the state for drawing an arrow: position, size,
 * direction, a path and a fill paint. The constructor inflates the content, binds the text view,
 * sets the paint color and layout and turns on drawing. The rest of the class exposes that state
 * through getters and setters for callers to read and change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TooltipView extends FrameLayout {
    public final Path arrowPath;
    public final Paint arrowPaint;
    public int posX;
    public int posY;
    public float arrowSize;
    public ArrowDirection arrowOrientation;
    public final ViewBindingHolder binding;

    public TooltipView(final Context context) {
        super(context, null, 0);
        this.arrowPath = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the arrow edges are smoothed.
        this.arrowPaint = new Paint(1);
        this.posX = -1;
        this.posY = -1;
        this.arrowSize = DimensionUtils.dp(10.0f);
        this.arrowOrientation = ArrowDirection.BOTTOM;
        // Inflated without attaching, then added explicitly, so the content becomes a child of
        // this frame.
        final View inflate = LayoutInflater.from(context).inflate(LayoutResourceIds.prompt_content, this, false);
        this.addView(inflate);
        final int toolTipText = ViewIds7.toolTipText;
        final TextView textView = (TextView) ViewFinder.find(toolTipText, inflate);
        // A layout without the toolTipText view is reported through ErrorReporter.fail with the
        // resource name, and construction never completes.
        if (textView == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(toolTipText)));
            throw null;
        }
        this.binding = new ViewBindingHolder((ConstraintLayout) inflate, textView);
        this.arrowPaint.setColor(ColorUtils4.resolveColor(AttrResourceIds.colorTooltipColor, -1, context));
        this.arrowPaint.setStyle(Paint.Style.FILL);
        // Full width, wrapped height: -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // FrameLayout skips its own drawing by default; clearing this flag lets onDraw run.
        this.setWillNotDraw(false);
        this.arrowSize = MathUtil.round(this.arrowSize);
        ViewAnimations.clipToRoundedOutline(this.getBinding().labelView, DimensionUtils.dp(8.0f));
    }

    private final ViewBindingHolder getBinding() {
        return this.binding;
    }

    public final ArrowDirection getArrowOrientation() {
        return this.arrowOrientation;
    }

    public final float getArrowSize() {
        return this.arrowSize;
    }

    public final Paint getPaint() {
        return this.arrowPaint;
    }

    public final Path getPath() {
        return this.arrowPath;
    }

    public final int getPosX() {
        return this.posX;
    }

    public final int getPosY() {
        return this.posY;
    }

    public final TextView getToolTipText() {
        return this.getBinding().labelView;
    }

    public final void setArrowOrientation(final ArrowDirection arrowOrientation) {
        // getClass() null-checks the argument, so a null direction throws NullPointerException
        // instead of being stored.
        arrowOrientation.getClass();
        this.arrowOrientation = arrowOrientation;
    }

    public final void setArrowSize(final float arrowSize) {
        this.arrowSize = arrowSize;
    }

    public final void setPosX(final int posX) {
        this.posX = posX;
    }

    public final void setPosY(final int posY) {
        this.posY = posY;
    }

    public final void setText(final String text) {
        // The same null check applies to text before the label is set.
        text.getClass();
        this.getBinding().labelView.setText(text);
    }
}
