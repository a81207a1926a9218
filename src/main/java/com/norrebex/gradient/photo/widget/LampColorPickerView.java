/*
 * Draws a vertical, pill-shaped lamp colour picker and turns taps on it into lamp commands. From
 * the top it holds a green circle with a check mark, an empty-colour icon slot, then one rounded
 * swatch per entry of colors, with the selected swatch painted last, enlarged and ringed in a
 * darker shade. onDraw, onMeasure and onTouchEvent all derive their layout from the same
 * density-scaled size getters, so changing one getter moves drawing, measuring and hit-testing
 * together. While revealProgress is below 1, drawing is clipped to a band growing from
 * revealOriginY and touches are refused. The listener must be a MultiRoleHolder whose target is a
 * CameraFragment, since touch handling casts it that way.
 */
package com.norrebex.gradient.photo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;

import unnamed.ArrayUtils;
import unnamed.CameraFragment;
import unnamed.DrawableRes2;
import unnamed.LampColorPickerListener;
import unnamed.MultiRoleHolder;

public final class LampColorPickerView extends View {

    public static final int DEFAULT_INDEX = 0;
    public final Paint panelPaint;
    public final Paint checkCirclePaint;
    public final Paint checkMarkPaint;
    public final Paint swatchPaint;
    public final Paint selectionPaint;
    public final RectF panelRect;
    public final RectF selectionRect;
    public final RectF swatchRect;
    public final Path checkPath;
    /**
     * Growth factor of the selected swatch; 1.15 turns a 36 dp item into 41.4 dp.
     */
    public final float selectionScale;
    public LampColorPickerListener listener;
    public float revealOriginY;
    /**
     * -1 means nothing is selected; otherwise an index into colors.
     */
    public int selectedIndex;
    public ValueAnimator revealAnimator;
    /**
     * Fraction of the height revealed around revealOriginY; it starts at 1, fully shown.
     */
    public float revealProgress;
    public final float density;
    public final List colors;
    public final Drawable emptyColorIcon;

    public LampColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.selectedIndex = -1;
        this.revealProgress = 1.0f;

        this.density = getResources().getDisplayMetrics().density;

        Paint panelPaint = new Paint(1);
        panelPaint.setColor(Color.parseColor("#C0DAEAF2"));
        this.panelPaint = panelPaint;

        Paint checkCirclePaint = new Paint(1);
        checkCirclePaint.setColor(Color.parseColor("#3EC195"));
        this.checkCirclePaint = checkCirclePaint;

        Paint checkMarkPaint = new Paint(1);
        checkMarkPaint.setColor(-1);
        checkMarkPaint.setStyle(Paint.Style.STROKE);
        checkMarkPaint.setStrokeWidth(3.0f * this.density);
        checkMarkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkMarkPaint.setStrokeJoin(Paint.Join.ROUND);
        this.checkMarkPaint = checkMarkPaint;
        this.swatchPaint = new Paint(1);
        this.selectionPaint = new Paint(1);
        this.selectionScale = 1.15f;
        this.panelRect = new RectF();
        this.swatchRect = new RectF();
        this.checkPath = new Path();
        this.selectionRect = new RectF();

        Integer red = Color.parseColor("#FF6060");
        Integer orange = Color.parseColor("#FF8241");
        Integer mint = Color.parseColor("#6EEAAC");
        Integer pink = Color.parseColor("#FFD2DC");
        Integer purple = Color.parseColor("#B566FF");
        Integer white = Color.parseColor("#FFFFFF");
        Integer cyan = Color.parseColor("#9FF4FF");
        Integer cream = Color.parseColor("#FFF2D6");
        // This order is the top-to-bottom drawing order and the index space of selectedIndex, so
        // cream is index 0 and red index 7.
        this.colors = ArrayUtils.listOf(new Integer[]{cream, cyan, white, purple, pink, mint, orange, red});

        this.emptyColorIcon = context.getDrawable(DrawableRes2.ic_camera_lamp_empty_color);
    }

    public final void setRevealOriginY(float value) {
        this.revealOriginY = value;
    }

    private final float getItemSize() {
        return 36.0f * this.density;
    }

    private final float getItemSpacing() {
        return 8.0f * this.density;
    }

    private final float getPanelPaddingH() {
        return 8.0f * this.density;
    }

    private final float getPanelPaddingV() {
        return 4.0f * this.density;
    }

    private final float getPanelWidth() {
        // One item plus horizontal padding on both sides: 36 + 2 * 8 = 52 dp.
        return (2.0f * getPanelPaddingH()) + getItemSize();
    }

    private final float getSelectionOverflow() {
        // How far the selection ring reaches past an item on each side: half of the 15% growth,
        // 2.7 dp, plus the 6 dp ring, 8.7 dp; onMeasure adds it so the ring is not cut off.
        return (((this.selectionScale - 1.0f) * getItemSize()) / 2.0f) + (6.0f * this.density);
    }

    /**
     * A 22 dp radius gives a 44 dp circle, wider than the 36 dp items but still inside the 52 dp
     * panel.
     */
    private final float getCheckCircleRadius() {
        return 22.0f * this.density;
    }

    private final float getItemCornerRadius() {
        return 8.0f * this.density;
    }

    public final List<Integer> getColors() {
        return this.colors;
    }

    public final LampColorPickerListener getListener() {
        return this.listener;
    }

    public final float getRevealOriginY() {
        return this.revealOriginY;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float panelCenterX = viewWidth / 2.0f;
        float panelHalfW = getPanelWidth() / 2.0f;
        float panelLeft = panelCenterX - panelHalfW;
        float panelRight = panelCenterX + panelHalfW;
        // The origin is kept inside the view, and the revealed band runs from origin * (1 - p) to
        // origin + (h - origin) * p, e.g. h 600, origin 200 and p 0.5 give 100 to 400, while p 1
        // gives the full 0 to 600.
        float originY = RangesKt.coerceIn(this.revealOriginY, 0.0f, viewHeight);
        float topRevealed = originY - (originY * this.revealProgress);
        float bottomRevealed = ((viewHeight - originY) * this.revealProgress) + originY;
        boolean clipped = this.revealProgress < 1.0f;
        if (clipped) {
            // The save is paired with the restore at the end through the same clipped flag, so the
            // clip does not leak into later drawing.
            canvas.save();
            canvas.clipRect(0.0f, topRevealed, viewWidth, bottomRevealed);
        }

        this.panelRect.set(panelLeft, topRevealed, panelRight, bottomRevealed);
        // A corner radius of half the panel width rounds both ends fully into a pill.
        canvas.drawRoundRect(this.panelRect, panelHalfW, panelHalfW, this.panelPaint);

        float halfSize = getItemSize() / 2.0f;
        float cursorTop = getPanelPaddingV();
        // The circle centre sits at padding plus radius, 26 dp from the top; onTouchEvent tests
        // taps against the same centre.
        float cursorCircleCenterY = cursorTop + getCheckCircleRadius();
        canvas.drawCircle(panelCenterX, cursorCircleCenterY, getCheckCircleRadius(), this.checkCirclePaint);
        this.checkPath.reset();
        // The check mark is three points scaled to 0.4 of the radius, 8.8 dp, so it grows with the
        // circle.
        float checkScale = 0.4f * getCheckCircleRadius();
        this.checkPath.moveTo(panelCenterX - checkScale, cursorCircleCenterY);
        this.checkPath.lineTo(panelCenterX - (0.3f * checkScale), cursorCircleCenterY + (0.7f * checkScale));
        this.checkPath.lineTo(panelCenterX + checkScale, cursorCircleCenterY - (0.5f * checkScale));
        canvas.drawPath(this.checkPath, this.checkMarkPaint);
        // The empty-colour slot starts below the circle plus one spacing: 4 + 44 + 8 = 56 dp.
        float swatchTop = (2.0f * getCheckCircleRadius()) + getItemSpacing() + cursorTop;
        float swatchLeft = panelCenterX - halfSize;
        float swatchRight = panelCenterX + halfSize;
        float swatchBottom = swatchTop + getItemSize();
        this.swatchRect.set(swatchLeft, swatchTop, swatchRight, swatchBottom);

        Drawable drawable = this.emptyColorIcon;
        if (drawable != null) {
            // The icon is 80% of an item, centred in the slot; the int casts drop fractions of a
            // pixel.
            int iconSize = (int) (getItemSize() * 0.8f);
            int iconLeft = (int) (panelCenterX - (iconSize / 2.0f));
            int iconTop = (int) (swatchTop + ((getItemSize() - iconSize) / 2.0f));
            drawable.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
            drawable.draw(canvas);
        }

        // Unselected swatches; the selected one is drawn enlarged afterwards.
        float colorsTop = getItemSize() + getItemSpacing() + swatchTop;
        // Swatches start one item and one spacing below the empty slot, at 100 dp, and each slot
        // takes 44 dp including its spacing.
        float currentTop = colorsTop;
        Iterator it = this.colors.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            int argb = ((Number) element).intValue();
            if (this.selectedIndex == index) {
                // The selected slot still advances currentTop, so later swatches keep their
                // positions and the enlarged swatch drawn below fills the gap.
                currentTop += getItemSize() + getItemSpacing();
                index++;
            } else {
                this.swatchPaint.setColor(argb);
                this.swatchRect.set(swatchLeft, currentTop, swatchRight, currentTop + getItemSize());
                canvas.drawRoundRect(this.swatchRect, getItemCornerRadius(), getItemCornerRadius(), this.swatchPaint);
                currentTop += getItemSize() + getItemSpacing();
                index++;
            }
        }

        if (this.selectedIndex >= 0) {
            // Same slot position as in the loop, e.g. index 2 lies at 100 + 2 * 44 = 188 dp.
            float selectedTop = (getItemSize() + getItemSpacing()) * this.selectedIndex + colorsTop;
            float selectionCenterY = selectedTop + halfSize;
            float selectedHalf = halfSize * this.selectionScale;
            float selectedRadius = getItemCornerRadius() * this.selectionScale;
            int argb2 = ((Number) this.colors.get(this.selectedIndex)).intValue();

            // The ring colour keeps alpha and scales each channel by 0.85, truncating, so a
            // channel of 255 becomes 216.
            int darkenedR = (int) (Color.red(argb2) * 0.85f);
            int darkenedG = (int) (Color.green(argb2) * 0.85f);
            int darkenedB = (int) (Color.blue(argb2) * 0.85f);

            int darkenedColor = Color.argb(Color.alpha(argb2), RangesKt.coerceIn(darkenedR, 0, 255), RangesKt.coerceIn(darkenedG, 0, 255), RangesKt.coerceIn(darkenedB, 0, 255));
            this.selectionPaint.setColor(darkenedColor);

            // The ring is the enlarged swatch grown by 6 dp on every side, and its corner radius
            // grows by the same 6 dp so the curves stay parallel.
            float selectionLeft = (panelCenterX - selectedHalf) - (6.0f * this.density);
            float selectionTop = (selectionCenterY - selectedHalf) - (6.0f * this.density);
            float selectionRight = panelCenterX + selectedHalf + (6.0f * this.density);
            float selectionBottom = selectionCenterY + selectedHalf + (6.0f * this.density);

            this.selectionRect.set(selectionLeft, selectionTop, selectionRight, selectionBottom);
            canvas.drawRoundRect(this.selectionRect, selectedRadius + (6.0f * this.density), selectedRadius + (6.0f * this.density), this.selectionPaint);

            this.swatchPaint.setColor(((Number) this.colors.get(this.selectedIndex)).intValue());
            this.swatchRect.set(panelCenterX - selectedHalf, selectionCenterY - selectedHalf, panelCenterX + selectedHalf, selectionCenterY + selectedHalf);
            canvas.drawRoundRect(this.swatchRect, selectedRadius, selectedRadius, this.swatchPaint);
        }

        this.colors.size();
        getItemSize();
        getItemSpacing();

        if (clipped) {
            canvas.restore();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored and a fixed size is set: width 52 + 2 * 8.7 = 69.4 dp, and
        // height 6 + 8 * 44 + 96 + 8.7 = 462.7 dp for eight colours, which is 69 by 462 px at
        // density 1.
        int contentWidth = (int) (getPanelWidth() + (2.0f * getSelectionOverflow()));
        float cursorSection = (2.0f * getCheckCircleRadius()) + (2.0f * getPanelPaddingV()) + getItemSpacing() + getItemSize();
        float swatchesHeight = (this.colors.size() * getItemSize()) + ((this.colors.size() * getItemSpacing()) + cursorSection);
        int contentHeight = (int) ((6.0f * this.density) + swatchesHeight + getSelectionOverflow());
        setMeasuredDimension(contentWidth, contentHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false during the reveal leaves the gesture unconsumed, so parent views can
        // handle it.
        if (this.revealProgress < 1.0f) {
            return false;
        }

        // Action 1 is ACTION_UP; every other action returns true, which keeps the rest of the
        // gesture coming to this view so the up event arrives.
        if (event.getAction() == 1) {
            float touchX = event.getX();
            float touchY = event.getY();
            float panelCenterX = getWidth() / 2.0f;

            float cursorTop = getPanelPaddingV();
            float cursorCenterY = cursorTop + getCheckCircleRadius();
            double touchToCursorDist = Math.sqrt(((touchX - panelCenterX) * (touchX - panelCenterX)) + ((touchY - cursorCenterY) * (touchY - cursorCenterY)));

            // The circle hit is a true distance test against its radius; with no listener set, the
            // touch is still consumed at the end.
            if (touchToCursorDist <= getCheckCircleRadius()) {
                LampColorPickerListener listener = this.listener;
                if (listener != null) {
                    ((CameraFragment) ((MultiRoleHolder) listener).target).hideLampPicker(true);
                    return true;
                }
            } else {
                float swatchTop = (2.0f * getCheckCircleRadius()) + getItemSpacing() + cursorTop;
                // Rows are tested by y only, so a tap anywhere across the width within the band
                // counts.
                if (touchY >= swatchTop && touchY <= swatchTop + getItemSize()) {
                    // The empty slot clears the selection, then the listener's fragment disables
                    // the torch, turns the lamp off and hides the picker.
                    this.selectedIndex = -1;
                    invalidate();

                    LampColorPickerListener listener = this.listener;
                    if (listener != null) {
                        CameraFragment cameraFragment = (CameraFragment) ((MultiRoleHolder) listener).target;
                        cameraFragment.getCameraViewModel().setTorchEnabled(false);
                        cameraFragment.turnOffLamp();
                        cameraFragment.hideLampPicker(true);
                        return true;
                    }
                    return true;
                }

                float currentTop = getItemSize() + getItemSpacing() + swatchTop;
                Iterator it = this.colors.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    it.next();
                    // Each swatch owns only its unscaled 36 dp band; taps in the 8 dp gaps match
                    // nothing, and the extra margin of the enlarged selected swatch is not
                    // hit-tested.
                    if (touchY >= currentTop && touchY <= currentTop + getItemSize()) {
                        this.selectedIndex = index;
                        invalidate();

                        LampColorPickerListener listener = this.listener;
                        if (listener != null) {
                            int argb = ((Number) this.colors.get(index)).intValue();
                            CameraFragment cameraFragment = (CameraFragment) ((MultiRoleHolder) listener).target;
                            // The colour goes to turnOnLamp before the torch is enabled, and
                            // unlike the other two targets the picker stays open.
                            cameraFragment.turnOnLamp(argb);
                            cameraFragment.getCameraViewModel().setTorchEnabled(true);
                            return true;
                        }
                        return true;
                    }
                    currentTop += getItemSize() + getItemSpacing();
                    index++;
                }
            }

            return true;
        }

        return true;
    }

    public final void setListener(LampColorPickerListener listener) {
        this.listener = listener;
    }

    public final void setSelectedColor(Integer argb) {
        if (argb == null) {
            this.selectedIndex = -1;
        } else {
            // indexOf compares Integer values, so only an exact ARGB match in colors selects; any
            // other colour gives -1 and clears the selection, as null does.
            this.selectedIndex = this.colors.indexOf(argb);
        }
        invalidate();
    }

    public final void setSelectedIndex(int i) {
        // Unlike setSelectedColor, this neither checks the range nor invalidates; onDraw passes
        // the value to colors.get, so it must be -1 or a valid index.
        this.selectedIndex = i;
    }
}
