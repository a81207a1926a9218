/*
 * Stand-in for ffmpeg-kit (not served): with no ffprobe in this build, a probe completes with
 * return code 1 and gives no media information (getMediaInformation answers null).
 */
package com.arthenica.ffmpegkit;

public class FFprobeKit {
    public static MediaInformationSession getMediaInformation(String path) {
        MediaInformationSession session = new MediaInformationSession(new String[]{"-v", "error", "-hide_banner", "-print_format", "json", "-show_format", "-show_streams", "-show_chapters", "-i", path});
        FFmpegKitConfig.ffmpegExecute(session);
        return session;
    }
}
