/*
 * Lays out image content and views from a pixel Rect: one method fits a bitmap inside the rect
 * through an ImageView matrix, and the other sizes a view to the rect and places it by margins.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class BitmapLayoutUtils {
   public static final void setFittedBitmap(ImageView view, Bitmap bitmap, Rect rect) {
      rect.getClass();
      if(bitmap == null) {
         view.setImageBitmap((Bitmap)null);
      } else {
         Matrix m = new Matrix();
         // CENTER keeps the aspect ratio and centers the result: a 200x100 bitmap in rect
         // (0,0,100,100) scales by 0.5 to 100x50 and is shifted 25 down.
         m.setRectToRect(new RectF(0.0F, 0.0F, (float)bitmap.getWidth(), (float)bitmap.getHeight()), new RectF((float)rect.left, (float)rect.top, (float)rect.right, (float)rect.bottom), Matrix.ScaleToFit.CENTER);
         view.setImageBitmap(bitmap);
         view.setImageMatrix(m);
      }

   }

   public static final void setMarginsFromRect(View view, Rect rect) {
      view.getClass();
      rect.getClass();
      int myWidth = rect.width();
      int myHeight = rect.height();
      ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(myWidth, myHeight);
      int leftMargin = rect.left;
      int topMargin = rect.top;
      // Right and bottom margins copy left and top, so rect (10,20,110,70) gives a 100x50 view
      // with margins 10,20,10,20.
      int rightMargin = leftMargin;
      int bottomMargin = topMargin;
      layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
      view.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
   }
}
