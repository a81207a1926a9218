/*
 * Stand-in for ffmpeg-kit (not served); see SessionState. A synchronous FFmpeg session.
 */
package com.arthenica.ffmpegkit;

public class FFmpegSession extends AbstractSession {
    public FFmpegSession(String[] arguments, Object completeCallback, Object logCallback, Object statisticsCallback, int logRedirectionStrategy) {
        super(arguments, logCallback, logRedirectionStrategy);
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
