package com.norrebex.gradient.photo.elrelio.feature.fx.syvavex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;

import unnamed.StickerView;

/**
 * The double exposure tool's layer over the image (syvaVexLayout): a StickerView that holds the
 * exposure image. Inside layoutRect it shows the background, and over it the items (in their
 * blend mode) where the mask is opaque; SyvaVexToolPanel.setupSyvaVex sets the bitmaps and the
 * mask shader on maskPaint.
 */
public final class SyvaVexLayout extends StickerView {
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap backgroundBitmap;
    public Bitmap maskBitmap;
    public Rect layoutRect;
    public boolean fillBehindMask;
    public boolean drawBorder;

    public SyvaVexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** The image rectangle the background and mask are scaled to. */
    public final void setBounds(Rect bounds) {
        this.layoutRect = new Rect(bounds);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect rect = this.layoutRect;
        Bitmap background = this.backgroundBitmap;
        if (rect == null || background == null || isInEditMode() || !isLaidOut()) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawBitmap(background, null, rect, null);
        // The background and the items blended over it, kept only where the mask is opaque.
        int saveCount = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, null);
        canvas.drawBitmap(background, null, rect, null);
        super.onDraw(canvas);
        if (this.maskBitmap != null) {
            canvas.save();
            // The mask shader is in layoutRect's own coordinates.
            canvas.translate(rect.left, rect.top);
            canvas.drawRect(0.0F, 0.0F, rect.width(), rect.height(), this.maskPaint);
            canvas.restore();
        }
        canvas.restoreToCount(saveCount);
        if (this.drawBorder) {
            canvas.drawRect(rect, getDefaultBorderPaint());
        }
    }
}
