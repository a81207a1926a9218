/*
 * Analytics event named v1_save_succeeded, built from the details of a finished editor save. The
 * constructor packs those details into a key-value map handed to the superclass, while the extras
 * list is kept apart in its own field.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public final class EditorSaveSucceededEvent extends AnalyticsEvent6 {
    public final List extras;

    public EditorSaveSucceededEvent(EditorType editorType, int saveCountLifetime, long exportDurationMs, String fromCameraSessionId, int widthPx, int heightPx, String format, Integer fileSizeKb, String colorSpace, Integer faceCount, String processingType, String codec, Float durationSec, Float fps, Float fileSizeMb, List extras) {
        // is_hdr is always recorded as false, whatever the inputs; the editor type is stored by
        // its analyticsName. Boxed arguments such as fileSizeKb or fps are passed into the map as
        // given.
        super("v1_save_succeeded", false, MapFactory.of(new Pair[]{new Pair("editor_type", editorType.analyticsName), new Pair("save_count_lifetime", saveCountLifetime), new Pair("export_duration_ms", exportDurationMs), new Pair("from_camera_session_id", fromCameraSessionId), new Pair("width_px", widthPx), new Pair("height_px", heightPx), new Pair("format", format), new Pair("file_size_kb", fileSizeKb), new Pair("color_space", colorSpace), new Pair("is_hdr", Boolean.FALSE), new Pair("face_count", faceCount), new Pair("processing_type", processingType), new Pair("codec", codec), new Pair("duration_sec", durationSec), new Pair("fps", fps), new Pair("file_size_mb", fileSizeMb)}), false, 24);
        this.extras = extras;
    }
}
