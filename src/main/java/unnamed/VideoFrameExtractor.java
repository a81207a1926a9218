package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reads an imported video's display size and a frame (LoadingFragment). Moved out of the Java copy
 * of BitmapLoader3, which is not built (shared/DUPLICATES.md).
 */
public final class VideoFrameExtractor {

  /**
   * Returns null when no frame is available or when anything throws. Any throwable is reported to
   * Crashlytics rather than rethrown. Option 3 is MediaMetadataRetriever.OPTION_CLOSEST.
   */
  public Bitmap extractFrame(Context context, Uri uri, long timeUs, int dimensionPx, int finalSize) {
    Bitmap bitmap;
    MediaMetadataRetriever retriever;
    uri.getClass();
    bitmap = null;
    retriever = null;
    try {
      retriever = new MediaMetadataRetriever();
      retriever.setDataSource(context, uri);
      bitmap = retriever.getScaledFrameAtTime(timeUs, 3, dimensionPx, finalSize);
      if (bitmap != null) {
        // The caller gets an immutable ARGB_8888 copy, whatever config the retriever produced.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
      }
      return bitmap;
    } catch (Throwable exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
      return bitmap;
    } finally {
      if (retriever != null) {
        releaseQuietly(retriever);
      }
    }
  }

  /** Returns the display size (swapped for 90/270 degree rotation) and the rotation. */
  public kotlin.Pair<Size, Integer> readVideoSize(Context context, Uri uri) {
    Size size;
    context.getClass();
    uri.getClass();
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
    retriever.setDataSource(context, uri);
    // Keys 18, 19 and 24 are the video width, height and rotation. A missing key throws
    // NullPointerException, and a non-numeric value throws NumberFormatException. For example,
    // 1920x1080 with rotation 90 becomes Size(1080, 1920).
    String widthText = retriever.extractMetadata(18);
    widthText.getClass();
    int width = Integer.parseInt(widthText);
    String heightText = retriever.extractMetadata(19);
    heightText.getClass();
    int height = Integer.parseInt(heightText);
    String rotationText = retriever.extractMetadata(24);
    rotationText.getClass();
    int rotation = Integer.parseInt(rotationText);
    if (rotation == 90 || rotation == 270) {
      size = new Size(height, width);
    } else {
      size = new Size(width, height);
    }
    return new kotlin.Pair<>(size, Integer.valueOf(   rotation));
    } finally {
      releaseQuietly(retriever);
    }
  }

  private static void releaseQuietly(MediaMetadataRetriever retriever) {
    try {
      retriever.release();
    } catch (Exception ignored) {
      // Nothing more to do once the retriever is being discarded.
    }
  }
}
