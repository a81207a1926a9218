/*
 * Draws the inherited content with state.clipRect cut out, or all of it when that rectangle is
 * empty; setBounds edits the rectangle and redraws only when an edge changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipRectDrawable extends ShadowDrawState {
    public static final int FLAGS;
    public ClipRectState state;

    static {
        FLAGS = 0;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (this.state.clipRect.isEmpty()) {
            super.drawContent(canvas);
            return;
        }
        // save and restore bracket the clip so it does not reach later drawing on the same canvas.
        canvas.save();
        canvas.clipOutRect(this.state.clipRect);
        super.drawContent(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        this.state = new ClipRectState(this.state);
        return this;
    }

    public ClipRectDrawable(ShadowParams shadow) {
        super(shadow);
    }

    public final void setBounds(float left, float top, float right, float bottom) {
        RectF current = this.state.clipRect;
        // Identical edges cause no invalidate.
        if (left != current.left || top != current.top || right != current.right || bottom != current.bottom) {
            current.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
