/*
 * Draws rounded outlines over face boxes given as fractions of the view size and lets the user
 * pick one by touch. setupBoxes replaces the list. onTouchEvent scales each box to the current
 * view size and selects the first one under the finger. onDraw outlines every box and fills and
 * dashes the selected one. Picking a new box notifies the listener, which is taken apart as a
 * Holder3 to give haptic feedback and to push the chosen rect into a presenter that then shows the
 * updated content.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norrebex.core.ui.dalroria.DalroRiaPresenter;

import java.util.ArrayList;

import unnamed.AttrIds;
import unnamed.DimensionUtils;
import com.norrebex.gradient.photo.android.core.domain.DataContainerKt;
import unnamed.DalroRiaFragment2;
import unnamed.ElreLioView;
import unnamed.FaceSelectorListener;
import unnamed.Holder3;
import unnamed.Objects2;
import com.norrebex.gradient.photo.android.core.domain.PhotoContainer;
import unnamed.SerializableMarker;
import unnamed.ThemeColors;

public class FaceSelectorView extends View {
  /**
   * One face box, in fractions of the view size. Boxes with equal bounds are equal, so a selection
   * survives setupBoxes when the same face comes back.
   */
  public static final class Box {
    public final RectF bounds;

    public Box(RectF bounds) {
      this.bounds = bounds;
    }

    @Override
    public boolean equals(Object other) {
      return this == other || other instanceof Box && bounds.equals(((Box) other).bounds);
    }

    @Override
    public int hashCode() {
      return bounds.hashCode();
    }
  }

  /**
   * Box entries with fractional bounds, scaled by the view size at touch and draw time so they
   * follow resizes.
   */
  public final ArrayList boxes;
  public final Paint boxPaint;
  public final Paint selectedPaint;
  public final Paint highlightPaint;
  /**
   * Null until the first hit; kept across setupBoxes and across touches outside every box.
   */
  public Box selectedBox;
  public FaceSelectorListener faceSelectorListener;

  public final FaceSelectorListener getFaceSelectorListener() {
    return this.faceSelectorListener;
  }

  public final void setFaceSelectorListener( FaceSelectorListener listener) {
    this.faceSelectorListener = listener;
  }

  public final void setupBoxes(RectF[] boxes) {
    // selectedBox is not cleared; onDraw still marks it if an equal box is among the new ones.
    this.boxes.clear();
    ArrayList faceBoxes = new ArrayList(boxes.length);

    for( RectF bounds : boxes) {
      faceBoxes.add(new Box(bounds));
    }

    this.boxes.addAll(faceBoxes);
    this.invalidate();
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    // Picks the first box whose scaled bounds contain the touch point.
    Box faceBox = null;
    ArrayList boxes = this.boxes;
    int size = boxes.size();
    for (int i = 0; i < size; i++) {
      Box candidate = (Box) boxes.get(i);
      RectF bounds = candidate.bounds;
      float width = getWidth();
      float height = getHeight();
      // For example, bounds 0.25, 0.1, 0.5, 0.4 on a 400x600 view give 100, 60, 200, 240, and a
      // touch at 150, 100 falls inside.
      if (new RectF(bounds.left * width, bounds.top * height, bounds.right * width, bounds.bottom * height).contains(x, y)) {
        faceBox = candidate;
        break;
      }
    }
    // The listener runs only when the hit box differs from the current selection, so touching or
    // dragging over the selected box sends nothing.
    if (faceBox != null && !faceBox.equals(this.selectedBox)) {
      FaceSelectorListener listener = this.faceSelectorListener;
      if (listener != null) {
        RectF bounds = faceBox.bounds;
        // The listener must be a Holder3 whose second item is a View and whose third is a
        // DalroRiaFragment2, or these casts throw.
        Holder3 holder = (Holder3) listener;
        ((View) holder.second).performHapticFeedback(1, 2);
        DalroRiaFragment2 fragment = (DalroRiaFragment2) holder.third;
        DalroRiaPresenter presenter = fragment.getPresenter();
        // The rect is stored before the branch below, which reads it back from the presenter.
        presenter.selectedFaceRect = bounds;
        SerializableMarker content = presenter.currentContent;
        if (content instanceof PhotoContainer) {
          ElreLioView viewState = presenter.getViewState();
          RectF selectedFaceRect = presenter.selectedFaceRect;
          // Photo content is passed with the selected rect to DataContainerKt.plus and the result
          // is shown; any other content is shown unchanged.
          viewState.showContent(DataContainerKt.plus((PhotoContainer) content, selectedFaceRect));
        } else {
          presenter.getViewState().showContent(content);
        }
      }
    }
    // A miss keeps the earlier selection.
    this.selectedBox = faceBox == null ? this.selectedBox : faceBox;
    this.invalidate();

    // Every event is consumed, so the view receives the rest of each gesture.
    return true;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    ArrayList boxes = this.boxes;
    int size = boxes.size();

    for (int i = 0; i < size; i++) {
      Box faceBox = (Box) boxes.get(i);
      RectF bounds = faceBox.bounds;
      if (Objects2.equal(this.selectedBox, faceBox)) {
        // The translucent fill is drawn first so the dashed outline stays on top of it.
        canvas.drawRoundRect(bounds.left * (float)this.getWidth(), bounds.top * (float)this.getHeight(), bounds.right * (float)this.getWidth(), bounds.bottom * (float)this.getHeight(), DimensionUtils.dpToPx(16.0F), DimensionUtils.dpToPx(16.0F), this.highlightPaint);
        canvas.drawRoundRect(bounds.left * (float)this.getWidth(), bounds.top * (float)this.getHeight(), bounds.right * (float)this.getWidth(), bounds.bottom * (float)this.getHeight(), DimensionUtils.dpToPx(16.0F), DimensionUtils.dpToPx(16.0F), this.selectedPaint);
        continue;
      }

      // Unselected boxes get only the solid outline; the corner radius is 16 dp for every box.
      canvas.drawRoundRect(bounds.left * (float)this.getWidth(), bounds.top * (float)this.getHeight(), bounds.right * (float)this.getWidth(), bounds.bottom * (float)this.getHeight(), DimensionUtils.dpToPx(16.0F), DimensionUtils.dpToPx(16.0F), this.boxPaint);
    }

  }

  public FaceSelectorView( Context context,  AttributeSet attrs) {
    super(context, attrs, 0);
    // Converted once and shared by both outline paints.
    float strokeWidth = DimensionUtils.dpToPx(2.0F);

    this.boxes = new ArrayList();
    this.boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // -1 as an ARGB colour int is opaque white.
    this.boxPaint.setColor(-1);
    this.boxPaint.setStyle(Paint.Style.STROKE);
    this.boxPaint.setStrokeWidth(strokeWidth);
    this.boxPaint.setStrokeCap(Paint.Cap.ROUND);

    this.selectedPaint.setColor(ThemeColors.resolveThemeColor(context, AttrIds.colorOnPrimary));
    this.selectedPaint.setStyle(Paint.Style.STROKE);
    this.selectedPaint.setStrokeWidth(strokeWidth);
    this.selectedPaint.setStrokeCap(Paint.Cap.ROUND);
    // Dashes 10 px long with 20 px gaps, starting at phase 0.
    this.selectedPaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 20.0F}, 0.0F));

    this.highlightPaint.setColor(ThemeColors.resolveThemeColor(context, AttrIds.colorOnPrimary));
    // 51 of 255 is about 20 percent opacity.
    this.highlightPaint.setAlpha(51);
    this.highlightPaint.setStyle(Paint.Style.FILL);

  }
}
