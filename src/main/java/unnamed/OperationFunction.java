/*
 * A three-argument function whose behavior is fixed by caseIndex at construction. Cases 1 to 5
 * scale a bitmap to the given width and height. Cases 6, 7, 11, 12 and every other index above 12
 * or below 0 pass the bitmap and sizes to BitmapRegion.crop. Cases 8 and 9 track and log an API
 * request start or success, and case 10 sends an attestation event. The arguments are cast to each
 * case's expected types, so a mismatch throws ClassCastException, and a null Integer size throws
 * NullPointerException on unboxing.
 */
package unnamed;

import kotlin.Lazy;
import android.graphics.Bitmap;

import java.util.Map;

import kotlin.Unit;

public final class OperationFunction implements ai4 {

    /**
     * Any value not matched by a case falls to the default branch, which crops.
     */
    public final int caseIndex;

    public OperationFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                boolean booleanValue = ((Boolean) p1).booleanValue();
                PurchaseErrorCode errorCode = (PurchaseErrorCode) p2;
                Map map = (Map) p3;
                return Unit.INSTANCE;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                // With filter false, scaling uses nearest-neighbor sampling; for example, a
                // 1000×500 bitmap asked for 200×100 comes back at 200×100. Asking for the source's
                // own size returns the source bitmap itself, and a width or height of 0 or less
                // throws IllegalArgumentException.
                return Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            case 2: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            case 3: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            case 4: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            case 5: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            case 6: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return BitmapRegion.crop(bitmap, width, height);
            }
            case 7: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return BitmapRegion.crop(bitmap, width, height);
            }
            case 8: {
                String host = (String) p1;
                String path = (String) p2;
                String maskLabel = (String) p3;
                Lazy lazyValue = App2.m0;
                // The event receives the three strings unchanged, and the same three strings then
                // go into the started message.
                AppGraph.sessionAnalytics().track(new AnalyticsEvent7(host, path, maskLabel));
                StringBuilder sb = new StringBuilder("API request started: host=");
                Appender.s(sb, host, ", path=", path, ", maskLabel=");
                sb.append(maskLabel);
                String message = sb.toString();
                AppLogger.logger.p(4, message);
                return Unit.INSTANCE;
            }
            case 9: {
                String host = (String) p1;
                String path = (String) p2;
                String maskLabel = (String) p3;
                Lazy lazyValue = App2.m0;
                // Tracks the success event with the same host, path and maskLabel, then logs the
                // succeeded message at the same level as case 8.
                AppGraph.sessionAnalytics().track(new TrackingEvent2(host, path, maskLabel, 1, false));
                StringBuilder sb = new StringBuilder("API request succeeded: host=");
                Appender.s(sb, host, ", path=", path, ", maskLabel=");
                sb.append(maskLabel);
                String message = sb.toString();
                AppLogger.logger.p(4, message);
                return Unit.INSTANCE;
            }
            case 10: {
                String name = (String) p1;
                AttestRequest request = (AttestRequest) p2;
                // A null request throws NullPointerException when its value is read below.
                String detail = (String) p3;
                // Only request.value is forwarded, not the whole request.
                BitmapUtils.getSubscriptionConfig().a(new AttestRegistrationSkippedEvent(name, request.value, detail));
                return Unit.INSTANCE;
            }
            case 11: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return BitmapRegion.crop(bitmap, width, height);
            }
            case 12: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return BitmapRegion.crop(bitmap, width, height);
            }
            default: {
                Bitmap bitmap = (Bitmap) p1;
                int width = ((Integer) p2).intValue();
                int height = ((Integer) p3).intValue();
                return BitmapRegion.crop(bitmap, width, height);
            }
        }
    }

}
