package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Range;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public abstract class MediaUtils {

    public static EditorHub cameraAdapterProvider;

    /** A mutable ARGB_8888 copy; the input is left as it is. */
    public static final Bitmap copy(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Returns a new, filtered bitmap mirrored top to bottom around its horizontal center line. The
     * input is left unchanged.
     */
    public static final Bitmap flipVertical(Bitmap bitmap) {
        bitmap.getClass();
        Matrix matrix = new Matrix();
        float height = bitmap.getHeight();
        matrix.postScale(1.0f, -1.0f, bitmap.getWidth() / 2.0f, height / 2.0f);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        createBitmap.getClass();
        return createBitmap;
    }

    /**
     * cameraAdapterProvider must be set first. Otherwise this reports an illegal state and returns
     * without touching the camera.
     */
    public static final void attachUseCases(NodeInfo camera, ButtonBinding useCaseGroup, ServiceBinder binder) throws CameraException {
        EditorHub provider = MediaUtils.cameraAdapterProvider;
        if (provider != null) {
            String cameraId = camera.getCameraId();
            cameraId.getClass();
            CameraHandle handle = ((CameraRepository) provider.cameraSource).getCamera(cameraId);
            CameraSelectorAdapter selector = new CameraSelectorAdapter(handle.getInfo(), ConfigDefaults.EMPTY);
            Factories factory = Factories.DEFAULT;
            UseCaseAdapter adapter = new UseCaseAdapter(handle, null, selector, null, factory, factory, (ConcurrentCameraTracker) provider.concurrentCameras, (StreamSpecProvider) provider.streamSpecs, (SessionConfigurator) provider.configurator);
            synchronized (adapter.lock) {
            }
            List effects = (List) useCaseGroup.effects;
            synchronized (adapter.lock) {
                adapter.effects = effects;
            }
            synchronized (adapter.lock) {
            }
            Range frameRateRange = (Range) useCaseGroup.frameRateRange;
            synchronized (adapter.lock) {
                adapter.frameRateRange = frameRateRange;
            }
            Collection useCases = (Collection) (List) useCaseGroup.useCases;
            Objects.toString(useCases);
            Objects.toString(binder);
            LogUtil.isLoggable(3, "CameraUseCaseAdapter");
            SpecResult result;
            synchronized (adapter.lock) {
                CameraAdapter primaryCamera = adapter.primaryCamera;
                CameraSettings cameraSettings = adapter.cameraSettings;
                primaryCamera.setSettings(cameraSettings);
                CameraAdapter secondaryCamera = adapter.secondaryCamera;
                if (secondaryCamera != null) {
                    secondaryCamera.setSettings(cameraSettings);
                }
                // Existing use cases come first and duplicates are dropped, since the set keeps
                // insertion order.
                LinkedHashSet allUseCases = new LinkedHashSet(adapter.useCases);
                allUseCases.addAll(useCases);
                HashMap configs = UseCaseAdapter.prepareConfigs(allUseCases, binder);
                // The configs are restored in finally, whether spec calculation succeeds or
                // throws. An IllegalArgumentException surfaces as CameraException.
                try {
                    // The flag tells the calculation whether a secondary camera is present.
                    result = adapter.calculateSpecs(allUseCases, adapter.secondaryCamera != null);
                } catch (IllegalArgumentException e) {
                    throw new CameraException(e);
                } finally {
                    UseCaseAdapter.restoreConfigs(configs);
                }
            }
            result.getClass();
            return;
        }
        Logger3.illegalState("mCameraUseCaseAdapterProvider must be initialized first!");
    }

    /**
     * Draws the logo into the bottom-right corner of the given bitmap in place, so that bitmap
     * must be mutable. If the logo fails to load, it returns null and leaves the bitmap unchanged.
     */
    public static final Bitmap addWatermark(Context context, Bitmap bitmap) {
        bitmap.getClass();
        context.getClass();
        // Sizes scale with the shorter side. At 720 the logo is 208 by 78 with a margin of 24. A
        // 1080 by 1920 image gets a 312 by 117 logo at left 732, top 1767, with a margin of 36.
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float logoWidth = 0.2888889f * min;
        float logoHeight = 78.0f * logoWidth / 208.0f;
        float margin = (min / 720.0f) * 24.0f;
        float left = (bitmap.getWidth() - margin) - logoWidth;
        float top = (bitmap.getHeight() - margin) - logoHeight;
        RectF rectF = new RectF(left, top, logoWidth + left, logoHeight + top);
        // The logo asset is chosen by width alone: up to 512, up to 1024, or larger.
        Bitmap loadBitmap = bitmap.getWidth() <= 512 ? ImageLoader.loadBitmap(context, "res://watermark_logo_small") : bitmap.getWidth() <= 1024 ? ImageLoader.loadBitmap(context, "res://watermark_logo_medium") : ImageLoader.loadBitmap(context, "res://watermark_logo");
        if (loadBitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(1);
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(loadBitmap, (int) rectF.width(), (int) rectF.height(), true);
        bitmapCreateScaledBitmap.getClass();
        canvas.drawBitmap(bitmapCreateScaledBitmap, rectF.left, rectF.top, paint);
        return bitmap;
    }

    /**
     * Returns a new bitmap that fills the input's alpha shape with one fixed paint color. The
     * temporary alpha bitmap is recycled.
     */
    public static final Bitmap tintAlpha(Bitmap bitmap) {
        Bitmap bitmapExtractAlpha = bitmap.extractAlpha();
        bitmapExtractAlpha.getClass();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        Paint paint = new Paint();
        paint.setColor(-12664427);
        paint.setFilterBitmap(true);
        new Canvas(bitmapCreateBitmap).drawBitmap(bitmapExtractAlpha, 0.0f, 0.0f, paint);
        bitmapExtractAlpha.recycle();
        return bitmapCreateBitmap;
    }

    /**
     * Copies the color channels unchanged and sets alpha to 255 minus alpha, so opaque pixels
     * become transparent and transparent ones opaque.
     */
    public static final Bitmap toMask(Bitmap bitmap) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Paint paint = new Paint(1);
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 255.0f})));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return bitmapCreateBitmap;
    }
}
