/*
 * Stand-in for ffmpeg-kit (not served); see FFmpegKitConfig. No session ever runs, so there is
 * nothing to cancel.
 */
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    public static void cancel(long sessionId) {
    }
}
