/*
 * Tooltip container that inflates a text label and three arrow views. It shows one arrow view for
 * the chosen orientation and also paints its own triangle over the children in dispatchDraw.
 * Callers set posX and posY, the orientation, the text and the max width; no triangle is drawn
 * while either position is -1. setOrientation changes visibility and text bias as well as the
 * orientation field, while setArrowOrientation changes only the field. No setter calls invalidate,
 * so changes appear on the next redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.widget.ToolTipPopup;

public final class TooltipView2 extends FrameLayout {
    /**
     * -1 marks an unset coordinate; posY only gates drawing, and no path point uses it.
     */
    public int posX;
    public int posY;
    public final Path arrowPath;
    public final Paint arrowPaint;
    public final TooltipContentBinding binding;
    public ToolTipPopup.ArrowPosition arrowOrientation;
    /**
     * Half the arrow's base width and also its length, in pixels; starts at 10dp, rounded.
     */
    public float arrowSize;

    public TooltipView2(Context context) {
        super(context, null, 0);
        this.arrowPath = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the triangle's slanted edges.
        this.arrowPaint = new Paint(1);
        this.posX = -1;
        this.posY = -1;
        this.arrowSize = DimensionUtils.dp(10f);
        this.arrowOrientation = ToolTipPopup.ArrowPosition.BOTTOM;
        // Inflated with attachToRoot false and then added by hand, so root is the layout's own top
        // view and can be cast to ConstraintLayout.
        View root = LayoutInflater.from(context).inflate(LayoutResourceIds.tooltip_content, this, false);
        this.addView(root);
        // Holds the id of the view being looked up, for the error message
        int missingId = ViewIds7.arrowBottom;
        // The lookups run in order and stop at the first null, leaving missingId on that view's
        // ID.
        View arrowBottom = ViewFinder.find(missingId, root);
        if(arrowBottom != null) {
            missingId = ViewIds7.arrowRight;
            View arrowRight = ViewFinder.find(missingId, root);
            if(arrowRight != null) {
                missingId = ViewIds7.arrowTop;
                View arrowTop = ViewFinder.find(missingId, root);
                if(arrowTop != null) {
                    missingId = ViewIds7.toolTipText;
                    TextView toolTipText = (TextView)ViewFinder.find(missingId, root);
                    if(toolTipText != null) {
                        this.binding = new TooltipContentBinding(((ConstraintLayout)root), arrowBottom, arrowRight, arrowTop, toolTipText);
                        // The painted arrow takes its fill colour from the colorTooltipColor
                        // attribute, resolved against context.
                        this.arrowPaint.setColor(ColorUtils4.resolveColor(AttrResourceIds.colorTooltipColor, -1, context));
                        this.arrowPaint.setStyle(Paint.Style.FILL);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                        this.setWillNotDraw(false);
                        this.arrowSize = MathUtil.round(this.arrowSize);
                        return;
                    }
                }
            }
        }

        // Reached when any of the four lookups returns null; the message names the resource of the
        // first missing view.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    private final TooltipContentBinding getBinding() {
        return this.binding;
    }

    /**
     * Does nothing if the text's layout params are not ConstraintLayout.LayoutParams. Setting them again
     * requests a new layout.
     */
    private final void setTextHorizontalBias(float bias) {
        ViewGroup.LayoutParams layoutParams = this.getBinding().toolTipText.getLayoutParams();
        ConstraintLayout.LayoutParams params = (layoutParams instanceof ConstraintLayout.LayoutParams) ? (ConstraintLayout.LayoutParams)layoutParams : null;
        if(params == null) {
            return;
        }

        params.horizontalBias = bias;
        this.getBinding().toolTipText.setLayoutParams(params);
    }

    // Draws the arrow triangle on the side given by the current orientation
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With either coordinate still -1, only the children are drawn.
        if(this.posX == -1 || this.posY == -1) {
            return;
        }

        Path path = this.arrowPath;
        path.reset();
        Paint paint = this.arrowPaint;
        int ordinal = this.arrowOrientation.ordinal();
        // Only ordinals 1, 2 and 3 draw a triangle, each matching the arrow view that
        // setOrientation makes visible for that ordinal.
        if(ordinal != 1) {
            if(ordinal == 2) {
                // Text coordinates are relative to its parent, so the parent's left and top are
                // added; a parent that is not a View counts as offset 0.
                ViewParent parent = this.getBinding().toolTipText.getParent();
                View parentView = null;
                if((parent instanceof View)) {
                    parentView = (View)parent;
                }

                int parentTop = 0;
                int parentLeft = parentView == null ? 0 : parentView.getLeft();
                if(parentView != null) {
                    parentTop = parentView.getTop();
                }

                float baseX = ((float)(this.getBinding().toolTipText.getRight() + parentLeft)) - 0f;
                int textTop = this.getBinding().toolTipText.getTop();
                float centerY = ((float)(this.getBinding().toolTipText.getBottom() + textTop)) / 2f;
                // The tip is clamped to one pixel left of the smaller of arrowRight's right edge
                // and this view's width. Example: text right 200, parent left 10 and arrowSize 10
                // give base 210 and tip 220. If arrowRight ends at 225 the limit is 224, so 220
                // stands, but arrowSize 20 would clamp the tip from 230 to 224.
                int arrowRight = this.getBinding().arrowRight.getRight() + parentLeft;
                int width = this.getWidth();
                if(arrowRight > width) {
                    arrowRight = width;
                }

                float maxX = ((float)arrowRight) - 1f;
                float tipX = baseX + this.arrowSize + 0f;
                if(!(tipX > maxX)) {
                    maxX = tipX;
                }

                // Example: text top 40, text bottom 80 and parent top 5 give centerY 65, so the
                // base runs from y 55 to 75.
                centerY += ((float)parentTop);
                float startY = centerY - this.arrowSize;
                path.moveTo(baseX, startY);
                path.lineTo(maxX, centerY);
                path.lineTo(baseX, this.arrowSize + centerY);
                path.lineTo(baseX, centerY - this.arrowSize);
                canvas.drawPath(path, paint);
                return;
            }

            if(ordinal != 3) {
                return;
            }

            // Ordinal 3 points downward below the text: the base sits at the text's height and the
            // tip lies arrowSize lower at posX. The text's offset within its parent is not added.
            float textHeight = ((float)this.getBinding().toolTipText.getHeight());
            path.moveTo(((float)this.posX) - this.arrowSize, textHeight);
            path.lineTo(((float)this.posX), textHeight + this.arrowSize);
            path.lineTo(((float)this.posX) + this.arrowSize, textHeight);
            path.lineTo(((float)this.posX) - this.arrowSize, textHeight);
            canvas.drawPath(path, paint);
            return;
        }
        else {
            // Ordinal 1 points upward from the view's top edge: the tip is at (posX, 0), and the
            // base lies at y = arrowSize spanning posX ± arrowSize.
            path.moveTo(((float)this.posX) - this.arrowSize, this.arrowSize);
            path.lineTo(((float)this.posX), 0f);
            path.lineTo(((float)this.posX) + this.arrowSize, this.arrowSize);
            path.lineTo(((float)this.posX) - this.arrowSize, this.arrowSize);
            canvas.drawPath(path, paint);
            return;
        }
    }

    public final ToolTipPopup.ArrowPosition getArrowOrientation() {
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
        return this.getBinding().toolTipText;
    }

    /**
     * Changes only the painted triangle; arrow view visibility and text bias keep their old state.
     */
    public final void setArrowOrientation(ToolTipPopup.ArrowPosition orientation) {
        this.arrowOrientation = orientation;
    }

    public final void setArrowSize(float size) {
        this.arrowSize = size;
    }

    public final void setOrientation(ToolTipPopup.ArrowPosition orientation) {
        this.arrowOrientation = orientation;
        // Visibility 0 is VISIBLE and 8 is GONE. The top and bottom cases centre the text with
        // bias 0.5, and the right case sets bias 1. Any other ordinal hides all three arrow views
        // and leaves the bias unchanged.
        switch(orientation.ordinal()) {
            case 1: {
                this.setTextHorizontalBias(0.5f);
                this.getBinding().arrowTop.setVisibility(0);
                this.getBinding().arrowBottom.setVisibility(8);
                this.getBinding().arrowRight.setVisibility(8);
                return;
            }
            case 2: {
                this.getBinding().arrowBottom.setVisibility(8);
                this.getBinding().arrowTop.setVisibility(8);
                this.getBinding().arrowRight.setVisibility(0);
                this.setTextHorizontalBias(1f);
                return;
            }
            case 3: {
                this.setTextHorizontalBias(0.5f);
                this.getBinding().arrowBottom.setVisibility(0);
                this.getBinding().arrowTop.setVisibility(8);
                this.getBinding().arrowRight.setVisibility(8);
                return;
            }
            default: {
                this.getBinding().arrowBottom.setVisibility(8);
                this.getBinding().arrowTop.setVisibility(8);
                this.getBinding().arrowRight.setVisibility(8);
                return;
            }
        }
    }

    public final void setPosX(int x) {
        this.posX = x;
    }

    public final void setPosY(int y) {
        this.posY = y;
    }

    public final void setText(String text) {
        this.getBinding().toolTipText.setText(((CharSequence)text));
    }

    public final void setTextMaxWidth(int maxWidth) {
        // maxWidth is in pixels, as TextView.setMaxWidth expects.
        this.getBinding().toolTipText.setMaxWidth(maxWidth);
    }
}
