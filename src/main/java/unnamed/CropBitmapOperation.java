package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;

public final class CropBitmapOperation extends BaseOperation {
    public final int size;
    public Bitmap bitmap;
    public CropType cropType;
    public Float scale;

    public CropBitmapOperation(int size) {
        // The parameter is a flag mask: with bit 8 set the size is 512, otherwise 1024. For
        // example, 8 gives 512 and 0 gives 1024. The bitmap, crop type and scale start null and
        // must be set before run.
        size = (size & 8) != 0 ? 512 : 1024;
        this.bitmap = null;
        this.cropType = null;
        this.scale = null;
        this.size = size;
    }

    @Override
    public final void run() {
        // If the bitmap, the input points or the crop type is null, run returns without
        // setting any output.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            PointF[] points = (PointF[]) this.input;
            if (points != null) {
                CropType cropType = this.cropType;
                if (cropType != null) {
                    // Without landmarks the source is only scaled to the target size.
                    if (points.length == 0) {
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.size, this.size, true);
                        this.result = scaledBitmap;
                        return;
                    }
                    switch (cropType) {
                        case FFHQ256: {
                            // The FFHQ crops take the scale, which defaults to 1.0, and are not
                            // given size. Only CELEBA and the plain scaling paths use a
                            // size-by-size output.
                            Bitmap croppedBitmap = BeautificationLib.cropFFHQ(bitmap, points, Bitmap.Config.ARGB_8888, this.scale != null ? this.scale.floatValue() : 1.0f);
                            this.result = croppedBitmap;
                            return;
                        }
                        case FFHQ512: {
                            Bitmap croppedBitmap = BeautificationLib.cropFFHQ512(bitmap, points, Bitmap.Config.ARGB_8888, this.scale != null ? this.scale.floatValue() : 1.0f);
                            this.result = croppedBitmap;
                            return;
                        }
                        case FFHQ1024: {
                            Bitmap croppedBitmap = BeautificationLib.cropFFHQ1024(bitmap, points, Bitmap.Config.ARGB_8888, this.scale != null ? this.scale.floatValue() : 1.0f);
                            this.result = croppedBitmap;
                            return;
                        }
                        case CELEBA: {
                            Bitmap croppedBitmap = BeautificationLib.cropCeleba(bitmap, points, this.size, this.size, Bitmap.Config.ARGB_8888);
                            this.result = croppedBitmap;
                            return;
                        }
                        // Other crop types are scaled to a square of size, so a non-square source
                        // loses its aspect ratio.
                        default: {
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.size, this.size, true);
                            this.result = scaledBitmap;
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String getName() {
        return "CropBitmapOperation";
    }
}
