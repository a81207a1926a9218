package com.norrebex.gradient.photo.elrelio.feature.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.BorderOrientation;
import unnamed.BorderType;

/**
 * The border tool's preview (layout_border_tool's borderView; written from its callers:
 * BorderToolFragment, BorderToolView, EditorClickListener2 and MultiViewGestureListener kind 0).
 * It shows the photo through [imageTransform] over the border chosen by [borderType], with the
 * five borders of BorderOperation: a plain colour, the texture, the user's photo, the source
 * photo itself and the blurred source photo. Its values are the ones BorderToolFragment hands
 * to BorderOperation as a BorderViewModel when the tool is applied.
 */
public class BorderView extends AppCompatImageView {

    public BorderType borderType = BorderType.COLOR;
    public int colorBorder;
    public BorderOrientation orientation = BorderOrientation.PORTRAIT;
    public float aspectRatio = 1.0f;
    public float currentScale = 1.0f;
    public float scaleFactor = 1.0f;
    public float currentRotate;
    public float imageBorderShiftX;
    public float imageBorderShiftY;
    public float outerBorderWidth;
    public float outerBorderHeight;
    public float borderWidth;
    public float borderHeight;

    /** The photo's placement in the view; matrixValues is filled from it by its readers. */
    public final Matrix borderMatrix = new Matrix();
    public final float[] matrixValues = new float[9];

    /** The transform the pan gesture moves (MultiViewGestureListener kind 0). */
    public final Matrix imageTransform = new Matrix();
    public boolean scaling;
    public boolean rotating;
    public float offsetX;
    public float offsetY;

    /** The source photo. */
    public Bitmap bitmap;
    /** The picture drawn as the border for TEXTURE, PHOTO and BLUR. */
    public Bitmap borderBitmap;

    public BorderView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public BorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getMatrixTranslateX() {
        return matrixValues[Matrix.MTRANS_X];
    }

    public float getMatrixTranslateY() {
        return matrixValues[Matrix.MTRANS_Y];
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setBorderColor(int color) {
        colorBorder = color;
        borderType = BorderType.COLOR;
        borderBitmap = null;
        invalidate();
    }

    public void setBorderWithPhoto(Bitmap photo) {
        borderBitmap = photo;
        borderType = BorderType.PHOTO;
        invalidate();
    }

    /** A border texture picked from the border list (BorderTextureLambda 1). */
    public void setBorderTexture(Bitmap texture) {
        borderBitmap = texture;
        borderType = BorderType.TEXTURE;
        invalidate();
    }

    public void setBorderWithCurrentBlurPhoto(Bitmap blurred) {
        borderBitmap = blurred;
        borderType = BorderType.BLUR;
        invalidate();
    }

    /** Back to the source photo as its own border. */
    public void resetBorder() {
        borderBitmap = null;
        borderType = BorderType.ORIGINAL;
        invalidate();
    }

    /**
     * Fits the photo into the laid-out view: the outer border is the view, the photo is centred
     * at its own aspect ratio, and its orientation follows its sides.
     */
    public void updateLayout() {
        outerBorderWidth = getWidth();
        outerBorderHeight = getHeight();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        orientation = bitmap.getWidth() > bitmap.getHeight() ? BorderOrientation.ALBUM : BorderOrientation.PORTRAIT;
        borderMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        borderMatrix.getValues(matrixValues);
        borderWidth = bitmap.getWidth() * matrixValues[Matrix.MSCALE_X];
        borderHeight = bitmap.getHeight() * matrixValues[Matrix.MSCALE_Y];
        imageTransform.set(borderMatrix);
        setImageMatrix(imageTransform);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap border = borderType == BorderType.ORIGINAL ? bitmap : borderBitmap;
        if (borderType == BorderType.COLOR) {
            canvas.drawColor(colorBorder);
        } else if (border != null) {
            canvas.drawBitmap(border, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        super.onDraw(canvas);
    }
}
