/*
 * Draws a download progress indicator: a translucent white disc with a pie slice in the theme
 * accent color that grows clockwise from twelve o'clock. setProgress turns a percentage into a
 * sweep angle and requests a redraw. onDraw rebuilds the slice from scratch on each pass, reusing
 * one Path and one RectF instead of allocating new ones.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AttrIds;
import unnamed.ThemeColors;

public final class MaskDownloadableProgress extends View {

    /**
     * Sweep angle in degrees, not a percentage.
     */
    public float progress;

    public final Path progressPath = new Path();

    public final RectF progressBounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);

    public final Paint backgroundPaint = new Paint(1);

    public final Paint progressPaint = new Paint(1);

    public MaskDownloadableProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int accentColor = ThemeColors.resolveColor(AttrIds.colorAppAccent, -1, context);
        this.progressPaint.setColor(accentColor);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(Color.parseColor("#80FFFFFF"));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = this.progressPath;
        path.reset();
        float centerX = (float)this.getWidth() / 2.0F;
        float centerY = (float)this.getHeight() / 2.0F;
        // The disc radius is a third of the smaller side, so the disc spans two thirds of it: a
        // 90x60 view gives radius 20.
        float radius = Math.min((float)this.getWidth(), (float)this.getHeight()) / (float)3;
        canvas.drawCircle(centerX, centerY, radius, this.backgroundPaint);
        RectF bounds = this.progressBounds;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Pie slice from the top, clockwise by the progress angle
        path.moveTo(centerX, centerY);
        // In Android's angle convention 0 degrees points right and positive angles go clockwise,
        // so -90 starts the arc at the top. forceMoveTo false joins the arc to the centre point
        // with a line, which forms the wedge.
        path.arcTo(bounds, (float)-90, this.progress, false);
        path.close();
        canvas.drawPath(path, this.progressPaint);
    }

    public final void setProgress(int percent) {
        // Percent maps linearly to degrees: 25 gives 90 and 100 gives 360. The value is not
        // clamped.
        this.progress = (float)percent / (float)100 * (float)360;
        this.invalidate();
    }
}
