/*
 * Applies the big-picture notification style to the platform Notification.Builder held by the rf9
 * argument, using the Context it also holds to convert icons. On API 31 and above the picture icon
 * goes through lj7.a. Below that, only a bitmap-typed icon is turned into a Bitmap and set with
 * bigPicture. The large icon is set or cleared only when showLargeIcon is true, and on API 31 two
 * more lj7 calls are made on the style. b returns the compat style's class name.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle extends pj7 {
   public IconCompat bigPicture;
   public IconCompat bigLargeIcon;
   public boolean showLargeIcon;

   @Override
   public final void a(rf9 builder) {
      Notification.Builder builderImpl = (Notification.Builder)builder.c;
      Context ctx = (Context)builder.b;
      Notification.BigPictureStyle style = (new Notification.BigPictureStyle(builderImpl)).setBigContentTitle((CharSequence)null);
      IconCompat bigPictureIcon = this.bigPicture;
      Bitmap source;
      IconCompat pictureIcon;
      Bitmap picture;
      if (bigPictureIcon != null) {
         if (Build.VERSION.SDK_INT >= 31) {
            lj7.a(style, c1e.a(bigPictureIcon, ctx));
         } else {
            int type = bigPictureIcon.mType;
            // Type -1 means the IconCompat wraps a platform Icon, so the real type is read from
            // that Icon. Any type other than 1 leaves the big picture unset.
            if ((type == -1 ? ((Icon)bigPictureIcon.mObj1).getType() : type) == 1) {
               pictureIcon = this.bigPicture;
               type = pictureIcon.mType;
               if (type == -1) {
                  Object raw = pictureIcon.mObj1;
                  if (raw instanceof Bitmap) {
                     source = (Bitmap)raw;
                  } else {
                     source = null;
                  }

                  picture = source;
               } else if (type == 1) {
                  picture = (Bitmap)pictureIcon.mObj1;
               } else if (type == 5) {
                  // Adaptive bitmap: crop the center into a circle with a soft shadow.
                  source = (Bitmap)pictureIcon.mObj1;
                  // The crop side is two thirds of the shorter edge: a 300x240 source gives 160, a
                  // center of 80 and a radius of about 73.3.
                  int size = (int)((float)Math.min(source.getWidth(), source.getHeight()) * 0.6666667F);
                  picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(picture);
                  Paint paint = new Paint(3);
                  float center = (float)size * 0.5F;
                  float radius = center * 0.9166667F;
                  float blur = (float)size * 0.010416667F;
                  paint.setColor(0);
                  // Two shadow passes, one shifted down and one centered, are drawn before the
                  // picture. For a size of 160 the blur is about 1.7 and the downward shift about
                  // 3.3.
                  paint.setShadowLayer(blur, 0.0F, (float)size * 0.020833334F, 1023410176);
                  canvas.drawCircle(center, center, radius, paint);
                  paint.setShadowLayer(blur, 0.0F, 0.0F, 503316480);
                  canvas.drawCircle(center, center, radius, paint);
                  paint.clearShadowLayer();
                  paint.setColor(-16777216);
                  BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                  Matrix matrix = new Matrix();
                  // The shader is shifted so the crop comes from the middle of the source: for
                  // 300x240 and a size of 160 it moves by -70 and -40.
                  matrix.setTranslate(-((float)(source.getWidth() - size) / 2.0F), -((float)(source.getHeight() - size) / 2.0F));
                  shader.setLocalMatrix(matrix);
                  paint.setShader(shader);
                  canvas.drawCircle(center, center, radius, paint);
                  canvas.setBitmap((Bitmap)null);
               } else {
                  // Returning here skips bigPicture, the large icon and the API 31 calls, so the
                  // style keeps only its cleared title.
                  v08.s(pictureIcon, "called getBitmap() on ");
                  return;
               }

               style = style.bigPicture(picture);
            }
         }
      }

      // With showLargeIcon false the large icon is left untouched. With it true, a null
      // bigLargeIcon clears the icon explicitly.
      if (this.showLargeIcon) {
         bigPictureIcon = this.bigLargeIcon;
         if (bigPictureIcon == null) {
            style.bigLargeIcon((Bitmap)null);
         } else {
            style.bigLargeIcon(c1e.a(bigPictureIcon, ctx));
         }
      }

      if (Build.VERSION.SDK_INT >= 31) {
         lj7.c(style, false);
         lj7.b(style, null);
      }
   }

   @Override
   public final String b() {
      return "androidx.core.app.NotificationCompat$BigPictureStyle";
   }
}
