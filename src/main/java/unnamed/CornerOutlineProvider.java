/*
 * Gives a view an outline that is a rounded rectangle with the configured radius. The rectangle
 * can be stretched by offset past chosen edges, which pushes the corners on those sides outside
 * the view's bounds. The shape's ClipShape ordinal picks which edges to stretch. The two kind
 * branches compute the same rectangles.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.NoWhenBranchMatchedException;

public final class CornerOutlineProvider extends ViewOutlineProvider {

    /**
     * Which caller built the provider (0: ViewAnimations, others: ViewAnimationsKt); both read
     * shape as a ClipShape.
     */
    public final int kind;
    /**
     * Must be a ClipShape when getOutline runs, otherwise the cast throws.
     */
    public final Enum shape;
    /**
     * Corner radius handed to Outline.setRoundRect for every shape.
     */
    public final float radius;
    /**
     * How far chosen edges move outward; at 0 every shape gives the plain view rectangle.
     */
    public final int offset;

    public CornerOutlineProvider(Enum shape, float radius, int offset, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.radius = radius;
        this.offset = offset;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int offset = this.offset;
        // Both branches are identical, so kind never changes the outline; any edit to the mapping
        // must be made in both.
        switch (this.kind) {
            case 0:
                // Ordinal 0 rounds all corners. 1 and 2 stretch the bottom and top, and 3 and 4
                // the right and left, leaving one side's corners rounded. 5 to 8 stretch two
                // edges, leaving one corner. For example, a 100×50 view with offset 20 and ordinal
                // 1 gets the rectangle (0, 0, 100, 70), so only the top corners show.
                switch (((ClipShape) this.shape).ordinal()) {
                    case 0:
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    case 1:
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + offset, this.radius);
                        break;
                    case 2:
                        outline.setRoundRect(0, -offset, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    case 3:
                        outline.setRoundRect(0, 0, view.getWidth() + offset, view.getHeight(), this.radius);
                        break;
                    case 4:
                        outline.setRoundRect(-offset, 0, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    case 5:
                        outline.setRoundRect(0, 0, view.getWidth() + offset, view.getHeight() + offset, this.radius);
                        break;
                    case 6:
                        outline.setRoundRect(-offset, 0, view.getWidth(), view.getHeight() + offset, this.radius);
                        break;
                    case 7:
                        outline.setRoundRect(0, -offset, view.getWidth() + offset, view.getHeight(), this.radius);
                        break;
                    case 8:
                        outline.setRoundRect(-offset, -offset, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    default:
                        // Ordinals past 8 have no rectangle and throw.
                        throw new NoWhenBranchMatchedException();
                }
                return;
            default:
                // Same ordinal-to-rectangle mapping as the branch above.
                switch (((ClipShape) this.shape).ordinal()) {
                    case 0:
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    case 1:
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + offset, this.radius);
                        break;
                    case 2:
                        outline.setRoundRect(0, -offset, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    case 3:
                        outline.setRoundRect(0, 0, view.getWidth() + offset, view.getHeight(), this.radius);
                        break;
                    case 4:
                        outline.setRoundRect(-offset, 0, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    case 5:
                        outline.setRoundRect(0, 0, view.getWidth() + offset, view.getHeight() + offset, this.radius);
                        break;
                    case 6:
                        outline.setRoundRect(-offset, 0, view.getWidth(), view.getHeight() + offset, this.radius);
                        break;
                    case 7:
                        outline.setRoundRect(0, -offset, view.getWidth() + offset, view.getHeight(), this.radius);
                        break;
                    case 8:
                        outline.setRoundRect(-offset, -offset, view.getWidth(), view.getHeight(), this.radius);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
        }
    }
}
