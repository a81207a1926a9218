/*
 * Decides whether a video can be encoded at its own size with one of a list of preferred MIME
 * types, or must be downscaled first. selectEncoder probes the first video track with
 * MediaExtractor for size, frame rate and rotation, then applies the optional swap and crop. It
 * then asks supportsEncoder about each MIME type in list order, first at full size and then at
 * smaller short sides from candidateHeights. The result is an EncoderChoice holding a target short
 * side and a codec, or EncoderChoice.DEFAULT. writeMultiMap is a separate serializer for a
 * MultiMap.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class VideoEncoderSelector {
    /**
     * Target short sides, tried largest first. A candidate is used only when it is strictly
     * smaller than the source's short side, which may be its width.
     */
    public static final int[] candidateHeights = {1440, 1080, 720};

    /**
     * Returns DEFAULT when probing fails or finds no video track, or when the frame rate is
     * missing or not positive. It also returns DEFAULT when the first accepted type equals
     * ListUtils.describe of the list, or when nothing fits even after downscaling.
     */
    public static EncoderChoice selectEncoder(Context context,
                                              Uri videoUri,
                                              RectF cropRect,
                                              boolean swapDimensions,
                                              List<String> preferredCodecs) {
        VideoSize videoSize = null;
        MediaExtractor extractor = new MediaExtractor();
        try {
            String scheme = videoUri.getScheme();
            boolean opened;
            // A URI whose scheme is something other than file goes through the Context-based data
            // source. No scheme, or file, uses the raw path; a null path leaves the extractor
            // unopened, so videoSize stays null.
            if (scheme != null && !Checks.areEqual(scheme, "file")) {
                extractor.setDataSource(context, videoUri, null);
                opened = true;
            } else {
                String path = videoUri.getPath();
                opened = path != null;
                if (opened) {
                    extractor.setDataSource(path);
                }
            }
            if (opened) {
                int trackCount = extractor.getTrackCount();
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String type = format.getString("mime");
                    // Only the first track whose MIME type starts with video/ is read; the break
                    // below stops the scan there.
                    if (type == null || !StringUtils2.startsWith(type, "video/", false)) {
                        continue;
                    }
                    int width = format.getInteger("width");
                    int height = format.getInteger("height");

                    // The frame rate may be stored either as an int or as a float
                    Double frameRate = null;
                    // MediaFormat.getInteger throws when the value was stored as a float, so the
                    // catch retries with getFloat. A missing or unreadable rate ends up as 0.0,
                    // which later forces the default choice.
                    if (format.containsKey("frame-rate")) {
                        try {
                            frameRate = (double) format.getInteger("frame-rate");
                        } catch (Throwable th) {
                            try {
                                frameRate = (double) format.getFloat("frame-rate");
                            } catch (Throwable th2) {
                                frameRate = null;
                            }
                        }
                    }
                    double fps = frameRate != null ? frameRate : 0.0;

                    Double rotation = null;
                    if (format.containsKey("rotation-degrees")) {
                        try {
                            rotation = (double) format.getInteger("rotation-degrees");
                        } catch (Throwable th) {
                            try {
                                rotation = (double) format.getFloat("rotation-degrees");
                            } catch (Throwable th2) {
                                rotation = null;
                            }
                        }
                    }
                    // Rotation is truncated to int, so 90.0 becomes 90; a missing key counts as 0.
                    int degrees = rotation != null ? (int) rotation.doubleValue() : 0;

                    // For 90 or 270, the stored width and height are swapped into display
                    // orientation: a 1920x1080 track rotated 90 becomes 1080x1920.
                    boolean rotated = degrees == 90 || degrees == 270;
                    videoSize = rotated ? new VideoSize(height, width, fps) : new VideoSize(width, height, fps);
                    break;
                }
            }
        } catch (Throwable th) {
            // Any failure while probing is logged and swallowed; videoSize is then still null, so
            // the default choice is returned.
            Logger3.ensureInitialized();
            Logger3.logger.logFailure("probeVideoTrack failed", 4, th);
        } finally {
            try {
                // Release runs whether or not probing succeeded, and its own exceptions are
                // ignored so they cannot replace the result.
                extractor.release();
            } catch (Throwable th3) {
            }
        }

        EncoderChoice defaultChoice = EncoderChoice.DEFAULT;
        if (videoSize == null) {
            return defaultChoice;
        }
        if (swapDimensions) {
            // swapDimensions flips the already rotation-corrected size once more.
            videoSize = new VideoSize(videoSize.height, videoSize.width, videoSize.fps);
        }
        // cropRect is used as fractions of the frame: its width and height scale the probed size.
        if (cropRect != null) {
            // Cropped dimensions are at least 2 and even
            int cropWidth = Math.max(2, MathUtils.round(cropRect.width() * videoSize.width));
            int cropHeight = Math.max(2, MathUtils.round(cropRect.height() * videoSize.height));
            // The & -2 clears the lowest bit, rounding down to even: a 0.25 crop of width 1292
            // gives 323, which becomes 322.
            videoSize = new VideoSize(cropWidth & (-2), cropHeight & (-2), videoSize.fps);
        }
        VideoSize requested = videoSize;

        int height = requested.height;
        int width = requested.width;
        double fps = requested.fps;
        // An unknown frame rate, stored as 0.0, ends here with the default choice.
        if (fps <= 0.0d) {
            return defaultChoice;
        }
        String chosenCodec = null;
        // preferredCodecs is searched in order, and the first MIME type that some device encoder
        // accepts at full size wins.
        for (String name : preferredCodecs) {
            if (supportsEncoder(name, requested)) {
                chosenCodec = name;
                break;
            }
        }
        if (chosenCodec != null) {
            // When the winner equals the string ListUtils.describe builds from the list, DEFAULT
            // is returned with no log. Otherwise the substitute type is logged and returned with
            // no target size.
            if (chosenCodec.equals(ListUtils.describe(preferredCodecs))) {
                return defaultChoice;
            }
            String message = "No " + ListUtils.describe(preferredCodecs) + " encoder for " + width + "x" + height + "@" + fps + " fps, using " + chosenCodec;
            Logger3.ensureInitialized();
            Logger3.logger.log(4, message);
            return new EncoderChoice(null, chosenCodec);
        }

        // No codec handles the original size: try smaller short sides, keeping the aspect ratio
        int shortSideOriginal = Math.min(width, height);
        // Trial sizes keep the aspect ratio. A 3840x2160 source has short side 2160, so 1440 is
        // tried first as 2560x1440. A 1080x1920 source skips 1440 and 1080 and tries 720x1280.
        for (int i = 0; i < 3; i++) {
            int shortSideTarget = candidateHeights[i];
            if (shortSideTarget < shortSideOriginal) {
                VideoSize downscaled;
                if (width <= height) {
                    // The long cast keeps the product from overflowing int before the division,
                    // and & -2 makes the long side even.
                    int targetHeight = (int) ((long) shortSideTarget * height / width) & (-2);
                    downscaled = new VideoSize(shortSideTarget, targetHeight, fps);
                } else {
                    int targetWidth = (int) ((long) width * shortSideTarget / height) & (-2);
                    downscaled = new VideoSize(targetWidth, shortSideTarget, fps);
                }
                String chosenCodec2 = null;
                for (String name2 : preferredCodecs) {
                    if (supportsEncoder(name2, downscaled)) {
                        chosenCodec2 = name2;
                        break;
                    }
                }
                if (chosenCodec2 != null) {
                    StringBuilder sb = Strings2.concatInts(width, height, "No encoder for ", "x", "@");
                    sb.append(fps);
                    sb.append(" fps (");
                    sb.append(preferredCodecs);
                    StringUtils.appendMixedAlt(sb, "), downscaling to ", downscaled.width, "x", downscaled.height);
                    String message2 = sb.append(" with ").append(chosenCodec2).toString();
                    Logger3.ensureInitialized();
                    Logger3.logger.log(4, message2);
                    // The first candidate with any accepted type wins, so larger targets are
                    // preferred over smaller ones.
                    return new EncoderChoice(shortSideTarget, chosenCodec2);
                }
            }
        }
        // Every candidate failed, so the attempt is logged and DEFAULT is returned.
        String message3 = BuilderUtils.finish(Strings2.concatInts(width, height, "No encoder for ", "x", "@")
                .append(fps).append(" fps (").append(preferredCodecs), "), even downscaled");
        Logger3.logger.log(4, message3);
        return defaultChoice;
    }

    /**
     * Writes the number of keys, then for each key the key object, its value count and each value.
     * A reader must consume the stream in exactly that order, and an empty MultiMap writes only
     * the count 0.
     */
    public static void writeMultiMap(MultiMap multimap, ObjectOutputStream stream) throws IOException {
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            Collection collection = (Collection) entry.getValue();
            stream.writeInt(collection.size());
            for (Object any : collection) {
                stream.writeObject(any);
            }
        }
    }

    /**
     * Answers true when some encoder lists mimeType, compared ignoring case, and accepts the size
     * and rate in either orientation. MediaCodecList(0) asks for the regular codec list.
     */
    public static boolean supportsEncoder(String mimeType, VideoSize size) {
        int width = size.width;
        int height = size.height;
        double fps = size.fps;
        MediaCodecInfo[] codecInfos;
        try {
            codecInfos = new MediaCodecList(0).getCodecInfos();
        } catch (Throwable th) {
            // Without a codec list, assume the encoder is available
            return true;
        }
        for (MediaCodecInfo info : codecInfos) {
            if (!info.isEncoder()) {
                continue;
            }
            String[] supportedTypes = info.getSupportedTypes();
            for (String type : supportedTypes) {
                if (StringUtils2.equalsIgnoreCase(type, mimeType, true)) {
                    MediaCodecInfo.VideoCapabilities videoCaps = null;
                    try {
                        videoCaps = info.getCapabilitiesForType(mimeType).getVideoCapabilities();
                    } catch (Throwable th) {
                    }
                    // Missing capabilities, or a rejection in both orientations, breaks out of
                    // this codec's type list only, so the outer loop moves on to the next codec.
                    if (videoCaps == null) {
                        break;
                    }
                    boolean supported = false;
                    try {
                        supported = videoCaps.areSizeAndRateSupported(width, height, fps);
                    } catch (Throwable th) {
                    }
                    if (!supported) {
                        // Retrying with width and height swapped lets a 1080x1920 request pass an
                        // encoder that accepts 1920x1080 at the same rate.
                        boolean swappedSupported = false;
                        try {
                            swappedSupported = videoCaps.areSizeAndRateSupported(height, width, fps);
                        } catch (Throwable th) {
                        }
                        if (!swappedSupported) {
                            break;
                        }
                    }
                    return true;
                }
            }
        }
        // Reached when the codec list loaded but no encoder accepted the type and size.
        return false;
    }
}
