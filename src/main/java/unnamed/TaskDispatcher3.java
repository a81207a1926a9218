package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.renderscript.RenderScript;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase_Impl;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of many small actions chosen by type. The class expected for target depends on type, so
 * a mismatched pair fails with ClassCastException when invoked.
 */
public final class TaskDispatcher3 implements Function0 {
    public final int type;
    public final Object target;

    /**
     * Always selects type 2, the frame-rate range lookup. The quirk argument is not stored.
     */
    public TaskDispatcher3(zb1 characteristics, AeFpsRangeLegacyQuirk quirk) {
        this.type = 2;
        this.target = characteristics;
    }

    public TaskDispatcher3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any throwable, checked ones from the decode path included, leaves unchanged through
        // sneakyThrow.
        try {
            Object obj = null;
            switch (this.type) {
                case 0:
                    ((ShareImageViewModel) this.target).onShareClicked();
                    return Unit.INSTANCE;
                case 1:
                    ((ViralItemFragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                case 2: {
                    zb1 characteristics = (zb1) this.target;
                    CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                    Range[] rangeArr = (Range[]) ((a71) characteristics).e(key);
                    // A null or empty range array gives null.
                    if (rangeArr != null && rangeArr.length != 0) {
                        Range range = null;
                        for (Range range2 : rangeArr) {
                            // Each bound is normalized on its own: values of 1000 or more are
                            // divided by 1000. So 15000..30000 becomes 15..30, while 15..30 stays
                            // as it is.
                            Range range3 = new Range(Integer.valueOf(((Number) range2.getLower()).intValue() >= 1000 ? ((Number) range2.getLower()).intValue() / 1000 : ((Number) range2.getLower()).intValue()), Integer.valueOf(((Number) range2.getUpper()).intValue() >= 1000 ? ((Number) range2.getUpper()).intValue() / 1000 : ((Number) range2.getUpper()).intValue()));
                            Integer num = (Integer) range3.getUpper();
                            // Keeps only ranges whose upper bound is 30 and picks the lowest lower
                            // bound. From [30,30], [15,30] and [24,60] this returns [15,30]. On a
                            // tie the first one seen wins, and with no range ending at 30 the
                            // result is null.
                            if (num != null && num.intValue() == 30 && (range == null || ((Number) range3.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                                range = range3;
                            }
                        }
                        obj = range;
                    }
                    return obj;
                }
                case 3:
                    return new AnalyticsEventDao((AnalyticsEventDatabase_Impl) this.target);
                case 4: {
                    Context context = ((AnalyticsDependencies) this.target).context;
                    Object packageInfo;
                    // A failed package lookup ends as null instead of propagating.
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (Throwable e) {
                        packageInfo = kotlin.ResultKt.createFailure(e);
                    }
                    return (PackageInfo) (!(packageInfo instanceof kotlin.Result.Failure) ? packageInfo : null);
                }
                case 5:
                    ResultMapper4.applyIfEnabled((PresenterUseCase) this.target);
                    return Unit.INSTANCE;
                case 6: {
                    EditorPageBinding editorPageBinding = (EditorPageBinding) ((EditorToolPage) this.target).binding;
                    // Throws NullPointerException here when the binding is unset at call time. The
                    // other binding cases follow the same rule.
                    Objects.requireNonNull(editorPageBinding);
                    return editorPageBinding;
                }
                case 7: {
                    Object[] objArr = (Object[]) this.target;
                    return new ArrayWrapper(objArr);
                }
                case 8: {
                    VideoBeautyBinding videoBeautyBinding = ((FilterToolPresenter) this.target).binding;
                    Objects.requireNonNull(videoBeautyBinding);
                    return videoBeautyBinding;
                }
                case 9: {
                    AutoToolLayoutBinding autoToolLayoutBinding = (AutoToolLayoutBinding) ((EditorToolPage) this.target).binding;
                    Objects.requireNonNull(autoToolLayoutBinding);
                    return autoToolLayoutBinding;
                }
                case 10: {
                    LamaPanelBinding lamaPanelBinding = (LamaPanelBinding) ((LamaToolPanel) this.target).binding;
                    Objects.requireNonNull(lamaPanelBinding);
                    return lamaPanelBinding;
                }
                case 11: {
                    BeautyViewBinding beautyViewBinding = ((BeautyView) this.target).binding;
                    Objects.requireNonNull(beautyViewBinding);
                    return beautyViewBinding;
                }
                case 12: {
                    BeautificationPresenter presenter = ((BeautificationFragment) this.target).getPresenter();
                    presenter.taskRunner.run(false, new PresenterAction(presenter, 4));
                    return Unit.INSTANCE;
                }
                case 13:
                    return RenderScript.create(((ShapeRenderer) this.target).context);
                case 14: {
                    LamaToolBinding lamaViewBinding = ((LamaToolView) this.target).viewBinding;
                    Objects.requireNonNull(lamaViewBinding);
                    return lamaViewBinding;
                }
                case 15: {
                    VideoBeautyBinding videoBeautyBinding2 = ((FilterToolPresenter) this.target).inflatedBinding;
                    Objects.requireNonNull(videoBeautyBinding2);
                    return videoBeautyBinding2;
                }
                case 16: {
                    tp0 decoder = (tp0) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    lr7 imageOptions = decoder.b;
                    u11 source = ((hh5) decoder.d).G0();
                    qp0 trackingSource = new qp0(source);
                    pp8 bufferedSource = new pp8(trackingSource);
                    // The bounds pass reads a peeked copy, so bufferedSource stays unconsumed for
                    // the EXIF read and the full decode.
                    options.inJustDecodeBounds = true;
                    pp8 boundsSource = bufferedSource.peek();
                    BitmapFactory.decodeStream(new y01(boundsSource, 1), null, options);
                    // An exception stored in trackingSource.c during a pass is rethrown right
                    // after that pass. The same check follows the EXIF read and the full decode.
                    Exception boundsException = (Exception) trackingSource.c;
                    if (boundsException != null) {
                        throw boundsException;
                    }
                    options.inJustDecodeBounds = false;
                    String mimeType = options.outMimeType;
                    Objects.requireNonNull((nc3) decoder.e);
                    dc3 exifData;
                    // Orientation is read only for JPEG, WebP, HEIC and HEIF. Every other type,
                    // and an unknown one, gets dc3.c.
                    if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp")
                            || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                        pp8 exifSource = bufferedSource.peek();
                        lc3 exif = new lc3(new e31(new y01(exifSource, 1)));
                        int orientation = exif.c(1, "Orientation");
                        // These are EXIF orientation values. 2, 4, 5 and 7 are mirrored; 3 and 4
                        // turn 180, 5 and 8 turn 270, 6 and 7 turn 90. For example, 7 means mirror
                        // plus 90 degrees.
                        boolean flipHorizontal = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int degrees;
                        switch (exif.c(1, "Orientation")) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new dc3(degrees, flipHorizontal);
                    } else {
                        exifData = dc3.c;
                    }
                    int rotationDegrees = exifData.b;
                    boolean isFlipped = exifData.a;
                    Exception exifException = (Exception) trackingSource.c;
                    if (exifException != null) {
                        throw exifException;
                    }
                    options.inMutable = false;
                    rf3 colorSpaceKey = ch5.c;
                    ColorSpace colorSpace = (ColorSpace) ivd.b(imageOptions, colorSpaceKey);
                    Context context = imageOptions.a;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) ivd.b(imageOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) ivd.b(imageOptions, ch5.d);
                    Bitmap.Config config = (Bitmap.Config) ivd.b(imageOptions, ch5.b);
                    // A rotated or mirrored result is redrawn through a Canvas, which needs a
                    // software config. So a null or HARDWARE config becomes ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When the option under ch5.g is set, a JPEG requested as ARGB_8888 decodes as
                    // RGB_565. JPEG carries no alpha, so nothing is lost.
                    if ((Boolean) ivd.b(imageOptions, ch5.g) && config == Bitmap.Config.ARGB_8888
                            && kotlin.jvm.internal.Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source the bounds pass reports as RGBA_F16 keeps F16 unless HARDWARE was
                    // requested.
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Without known positive bounds the image decodes at full size with no
                    // scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        int srcWidth;
                        // For 90 or 270 degrees the width and height are swapped, so sizing
                        // happens in display orientation. A 4000x3000 source with 90 is sized as
                        // 3000x4000.
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        int srcHeight = outWidth;
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            srcHeight = outHeight;
                        }
                        to9 size = imageOptions.b;
                        k99 scale = imageOptions.c;
                        rf3 maxSizeKey = ah5.b;
                        long dstSize = csd.a(srcWidth, srcHeight, size, scale, (to9) ivd.b(imageOptions, maxSizeKey));
                        // csd.a packs the width into the high 32 bits and the height into the low
                        // 32.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each ratio is rounded down to a power of two: 4000/900 = 4 gives 4, and
                        // 4000/1100 = 3 gives 2.
                        int widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller sample size and ordinal 1 the larger. Any
                        // other ordinal calls ie2.b() and yields null.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                ie2.b();
                                return null;
                            }
                            sampleSize = Math.max(widthSampleSize, heightSampleSize);
                        } else {
                            sampleSize = Math.min(widthSampleSize, heightSampleSize);
                        }
                        // highestOneBit gives 0 when the source is smaller than the target, so the
                        // sample size is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sampledWidth = srcWidth / (double) sampleSize;
                        double sampledHeight = srcHeight / (double) sampleSize;
                        to9 maxSize = (to9) ivd.b(imageOptions, maxSizeKey);
                        // This is the remaining factor after sampling, using the opposite min/max
                        // from the sample-size step. For 4000x3000 into 1000x1000, ordinal 0
                        // samples by 2 to 2000x1500, and the factor is max(0.5, 0.667) = 0.667.
                        // Ordinal 1 samples by 4 to 1000x750, and the factor is min(1.0, 1.333) =
                        // 1.0.
                        double widthPercent = dstWidth / sampledWidth;
                        double heightPercent = dstHeight / sampledHeight;
                        int fitOrdinal = scale.ordinal();
                        double scaleFactor;
                        if (fitOrdinal != 0) {
                            if (fitOrdinal != 1) {
                                ie2.b();
                                return null;
                            }
                            scaleFactor = Math.min(widthPercent, heightPercent);
                        } else {
                            scaleFactor = Math.max(widthPercent, heightPercent);
                        }
                        // A ks2 maximum caps the factor, so sampled size times factor stays within
                        // that width or height.
                        ms2 maxWidth = maxSize.a;
                        if (maxWidth instanceof ks2) {
                            double limit = ((ks2) maxWidth).a / sampledWidth;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        ms2 maxHeight = maxSize.b;
                        if (maxHeight instanceof ks2) {
                            double limit = ((ks2) maxHeight).a / sampledHeight;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        // INEXACT never upscales.
                        if (imageOptions.d == s78.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        boolean unscaled = scaleFactor == 1.0;
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                // The factor is applied as inTargetDensity/inDensity. One side is
                                // Integer.MAX_VALUE (2147483647) and the other is that value
                                // divided or multiplied by the factor. For 0.5 the target is about
                                // 1073741824.
                                options.inDensity = kotlin.math.MathKt.roundToInt(2.147483647E09 / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = kotlin.math.MathKt.roundToInt(2.147483647E09 * scaleFactor);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    jh2 result;
                    Bitmap bitmap;
                    // On a decode failure the source and the throwable go to tjd.a before
                    // rethrowing. On success the source is closed right after the decode.
                    try {
                        y01 stream = new y01(bufferedSource, 1);
                        result = null;
                        bitmap = BitmapFactory.decodeStream(stream, null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            tjd.a(bufferedSource, e);
                        }
                    }
                    bufferedSource.close();
                    Exception decodeException = (Exception) trackingSource.c;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap != null) {
                        // Setting the density to the display's densityDpi means BitmapDrawable
                        // adds no further density scaling.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (isFlipped || rotationDegrees > 0) {
                            Matrix matrix = new Matrix();
                            float pivotX = bitmap.getWidth() / 2.0f;
                            float pivotY = bitmap.getHeight() / 2.0f;
                            // Mirrors first, then rotates, both about the center. The translate
                            // moves the mapped bounds back to the origin so the content lands
                            // inside the new bitmap.
                            if (isFlipped) {
                                matrix.postScale(-1.0f, 1.0f, pivotX, pivotY);
                            }
                            if (rotationDegrees > 0) {
                                matrix.postRotate(rotationDegrees, pivotX, pivotY);
                            }
                            RectF bounds = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(bounds);
                            if (bounds.left != 0.0f || bounds.top != 0.0f) {
                                matrix.postTranslate(-bounds.left, -bounds.top);
                            }
                            Bitmap transformed;
                            // For 90 or 270 degrees the output dimensions swap: 300x200 becomes
                            // 200x300.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, pc3.a);
                            // The decoded bitmap is recycled once drawn, and only the transformed
                            // copy is used after this.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        md5 image = t1e.b(new BitmapDrawable(resources, bitmap));
                        // True when the image was downsampled or density-scaled.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        result = new jh2(image, isSampled);
                    } else {
                        // result stays null here.
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    return result;
                }
                case 17: {
                    Context context2 = ((BitmapLoader2) this.target).context;
                    return new GalleryExporter(context2);
                }
                case 18: {
                    FaceToolPanelBinding faceToolPanelBinding = (FaceToolPanelBinding) ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolPanelBinding);
                    return faceToolPanelBinding;
                }
                case 19: {
                    FaceItemBinding faceItemBinding = (FaceItemBinding) ((FaceToolItem) this.target).binding;
                    Objects.requireNonNull(faceItemBinding);
                    return faceItemBinding;
                }
                case 20:
                    ((BodyShapeTool2) this.target).inProgress = false;
                    return Unit.INSTANCE;
                case 21: {
                    FaceToolListBinding faceToolListBinding = (FaceToolListBinding) ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolListBinding);
                    return faceToolListBinding;
                }
                case 22:
                    ((BodyShapeTool2) this.target).inProgress = false;
                    return Unit.INSTANCE;
                case 23: {
                    FaceToolSliderBinding faceToolSliderBinding = (FaceToolSliderBinding) ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolSliderBinding);
                    return faceToolSliderBinding;
                }
                case 24: {
                    ProgressViewBinding progressViewBinding = ((ProgressView2) this.target).binding;
                    Objects.requireNonNull(progressViewBinding);
                    return progressViewBinding;
                }
                case 25: {
                    BodyTypesBinding bodyTypesBinding = ((BodyTypesEditor) this.target).binding;
                    Objects.requireNonNull(bodyTypesBinding);
                    return bodyTypesBinding;
                }
                case 26: {
                    FaceToolOptionsBinding faceToolOptionsBinding = (FaceToolOptionsBinding) ((FaceToolPanel) this.target).binding;
                    Objects.requireNonNull(faceToolOptionsBinding);
                    return faceToolOptionsBinding;
                }
                case 27:
                    return RenderScript.create(((BorderToolFragment) this.target).context);
                case 28: {
                    BorderToolBinding borderToolBinding = ((BorderToolView) this.target).binding;
                    Objects.requireNonNull(borderToolBinding);
                    return borderToolBinding;
                }
                default: {
                    ToolPanelBinding toolPanelBinding = (ToolPanelBinding) ((ToolPanel) this.target).binding;
                    Objects.requireNonNull(toolPanelBinding);
                    return toolPanelBinding;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime. Callers write throw
        // sneakyThrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
