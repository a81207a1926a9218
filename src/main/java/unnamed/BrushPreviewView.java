package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Written from its callers (MultiRoleHolder 11, the garmerix tool's radius slider, and ServiceBinder 10's fix, through GarmerixToolBinding):
 * the brush size preview, a circle of progress (0..1) times the view's half size.
 */
public final class BrushPreviewView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 1.0f;

    public BrushPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** The radius of the circle drawn (ServiceBinder 10 scales it to the photo for the fix). */
    public float getCircleSize() {
        return Math.min(getWidth(), getHeight()) / 2.0f * progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getCircleSize();
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius, paint);
    }
}
