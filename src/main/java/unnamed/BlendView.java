package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The double exposure panel's blend preview (SyvaVexBinding.blendView). SuspendBranchLambda hands it
 * the scaled blended bitmap and the base bitmap; it draws the base and the blended bitmap over it,
 * each stretched to the view's bounds. Written from its caller.
 */
public final class BlendView extends View {
    private Bitmap blended;
    private Bitmap base;
    private final Rect bounds = new Rect();

    public BlendView(Context context) {
        super(context);
    }

    public BlendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setBitmaps(Bitmap blended, Bitmap base) {
        this.blended = blended;
        this.base = base;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        if (base != null) {
            canvas.drawBitmap(base, null, bounds, null);
        }
        if (blended != null) {
            canvas.drawBitmap(blended, null, bounds, null);
        }
    }
}
