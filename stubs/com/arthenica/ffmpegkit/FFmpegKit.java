/*
 * Stand-in for ffmpeg-kit (not served); see FFmpegKitConfig. No session ever runs, so there is
 * nothing to cancel; a synchronous run ends at once with return code 1.
 */
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    /** Runs synchronously; in this stand-in the session always ends with return code 1. */
    public static FFmpegSession executeWithArguments(String[] arguments) {
        FFmpegSession session = new FFmpegSession(arguments, null, null, null, FFmpegKitConfig.DEFAULT_LOG_REDIRECTION_STRATEGY);
        FFmpegKitConfig.ffmpegExecute(session);
        return session;
    }

    public static void cancel(long sessionId) {
    }
}
