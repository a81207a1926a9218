/*
 * Reads a video's width, height, duration, first video track details, file size, colour standard
 * and container type, and packs them into a VideoMetadata. It queries MediaMetadataRetriever, then
 * MediaExtractor, then the content resolver, releasing each before the next one opens. Any failure
 * is recorded to Crashlytics and makes the result null instead of being thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;

public abstract class VideoMetadataExtractor {

    public static final VideoMetadata extractVideoMetadata(AnalyticsTracker2 tracker, Context context, String url, Uri uri) {
        Uri uriParse;
        // Strings starting with content: or file: are parsed as URIs. Otherwise the given uri is
        // used, and only when that is null is url treated as a plain file path; url must then be
        // non-null, because this step runs outside the try.
        if (url != null && StringUtils.startsWith(url, "content:", false)
                || url != null && StringUtils.startsWith(url, "file:", false)) {
            uriParse = Uri.parse(url);
        } else if (uri != null) {
            uriParse = uri;
        } else {
            uriParse = Uri.fromFile(new File(url));
        }

        int width;
        int height;
        long durationMs;
        ArrayList<String> arrayList;
        String videoCodec;
        Integer frameRate;
        Integer colorStandard;
        long fileSize;
        MediaMetadataRetriever retriever = null;
        MediaExtractor extractor = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uriParse);
            String widthValue = retriever.extractMetadata(18);
            Integer parsedWidth;
            // Missing or non-numeric metadata becomes 0 rather than failing the whole read; height
            // and duration below follow the same rule.
            if (widthValue != null && (parsedWidth = IntParser.toIntOrNull(widthValue)) != null) {
                width = parsedWidth;
            } else {
                width = 0;
            }
            String heightValue = retriever.extractMetadata(19);
            Integer parsedHeight;
            if (heightValue != null && (parsedHeight = IntParser.toIntOrNull(heightValue)) != null) {
                height = parsedHeight;
            } else {
                height = 0;
            }
            String duration = retriever.extractMetadata(9);
            Long parsedDuration;
            if (duration != null && (parsedDuration = IntParser.toLongOrNull(duration)) != null) {
                durationMs = parsedDuration;
            } else {
                durationMs = 0L;
            }
            // Released and nulled before the extractor opens, so the catch block does not release
            // it a second time.
            retriever.release();
            retriever = null;
            extractor = new MediaExtractor();
            extractor.setDataSource(context, uriParse, null);
            arrayList = new ArrayList<>();
            int trackCount = extractor.getTrackCount();
            int trackIndex = 0;
            // Scans the tracks in order and keeps only the first one whose MIME starts with
            // "video/". If there is none, the codec, frame rate and colour standard all end as
            // null.
            while (true) {
                if (trackIndex >= trackCount) {
                    colorStandard = null;
                    frameRate = null;
                    videoCodec = null;
                    break;
                }
                MediaFormat videoFormat = extractor.getTrackFormat(trackIndex);
                videoCodec = videoFormat.getString("mime");
                if (videoCodec == null || !StringUtils.startsWith(videoCodec, "video/", false)) {
                    trackIndex++;
                    continue;
                }
                if (videoFormat.containsKey("frame-rate")) {
                    frameRate = videoFormat.getInteger("frame-rate");
                } else {
                    frameRate = null;
                }
                if (videoFormat.containsKey("color-standard")) {
                    colorStandard = videoFormat.getInteger("color-standard");
                } else {
                    colorStandard = null;
                }
                // The codecs string is read only on API 30 or newer. Profile and level are added
                // as name=value pairs when present.
                if (Build.VERSION.SDK_INT >= 30 && videoFormat.containsKey("codecs-string")) {
                    arrayList.add("codecString=" + videoFormat.getString("codecs-string"));
                }
                if (videoFormat.containsKey("profile")) {
                    arrayList.add("profile=" + videoFormat.getInteger("profile"));
                }
                if (videoFormat.containsKey("level")) {
                    arrayList.add("level=" + videoFormat.getInteger("level"));
                }
                // Listed MIME types become readable codec names; an unlisted video MIME is kept
                // unchanged.
                switch (videoCodec) {
                    case "video/3gpp":
                        videoCodec = "H.263";
                        break;
                    case "video/av01":
                        videoCodec = "AV1";
                        break;
                    case "video/hevc":
                        videoCodec = "H.265";
                        break;
                    case "video/mp4v-es":
                        videoCodec = "MPEG-4 Visual";
                        break;
                    case "video/avc":
                        videoCodec = "H.264";
                        break;
                    case "video/x-vnd.on2.vp8":
                        videoCodec = "VP8";
                        break;
                    case "video/x-vnd.on2.vp9":
                        videoCodec = "VP9";
                        break;
                    default:
                        break;
                }
                break;
            }

            extractor.release();
            extractor = null;

            // The file size comes from the content resolver, and a null descriptor gives -1. The
            // descriptor is closed on success and, through closeFinally, on failure.
            AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uriParse, "r");
            if (openAssetFileDescriptor == null) {
                fileSize = -1L;
            } else {
                try {
                    fileSize = openAssetFileDescriptor.getLength();
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(openAssetFileDescriptor, th);
                    throw th;
                }
                openAssetFileDescriptor.close();
            }
        } catch (Throwable th) {
            try {
                if (retriever != null) {
                    retriever.release();
                }
            } catch (Throwable ignored) {
            }
            if (extractor != null) {
                extractor.release();
            }
            FirebaseCrashlytics.getInstance().recordException(th);
            return null;
        }

        try {
            String mimeTypeSrt = "UNKNOWN";
            String colorStandardSrt;
            // Colour standard 1 maps to BT.709, 2 or 4 to BT.601, and 6 to BT.2020; null or any
            // other value gives UNKNOWN.
            if (colorStandard == null || colorStandard != 1) {
                if ((colorStandard == null || colorStandard != 2) && (colorStandard == null || colorStandard != 4)) {
                    colorStandardSrt = (colorStandard == null || colorStandard != 6) ? "UNKNOWN" : "BT.2020";
                } else {
                    colorStandardSrt = "BT.601";
                }
            } else {
                colorStandardSrt = "BT.709";
            }

            String type = context.getContentResolver().getType(uriParse);
            // Listed container MIME types get short names and leave the block. An unlisted type,
            // such as video/quicktime, falls through and is stored as the raw MIME, while a null
            // type leaves UNKNOWN.
            containerLookup: {
                if (type != null) {
                    switch (type) {
                        case "video/3gpp":
                            mimeTypeSrt = "3gp";
                            break containerLookup;
                        case "video/webm":
                            mimeTypeSrt = "webm";
                            break containerLookup;
                        case "video/x-msvideo":
                            mimeTypeSrt = "avi";
                            break containerLookup;
                        case "video/mp4":
                            mimeTypeSrt = "mp4";
                            break containerLookup;
                        case "video/x-matroska":
                            mimeTypeSrt = "mkv";
                            break containerLookup;
                        default:
                            break;
                    }
                }
                String rawType = context.getContentResolver().getType(uriParse);
                if (rawType != null) {
                    mimeTypeSrt = rawType;
                }
            }

            // Size is in units of 1,048,576 bytes, so 5,242,880 bytes gives 5.0, and a size of 0
            // or -1 gives -1.0. A duration of 2500 ms gives 2.5, and a missing frame rate gives
            // -1. The codec field joins the name with the collected pairs, for example
            // H.264,profile=8,level=512.
            return new VideoMetadata(width, height, fileSize > 0L ? fileSize / 1.048576E06F : -1.0F, colorStandardSrt,
                    (videoCodec == null ? "" : videoCodec) + "," + ListUtils.joinToString(arrayList, ",", null, null, null, 62),
                    durationMs / 1000.0F, frameRate != null ? frameRate.intValue() : -1.0F, mimeTypeSrt);
        } catch (Throwable th) {
            // Errors while formatting are recorded the same way and also yield null.
            FirebaseCrashlytics.getInstance().recordException(th);
            return null;
        }
    }
}
