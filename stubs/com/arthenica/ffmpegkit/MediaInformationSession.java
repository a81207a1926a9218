/*
 * Stand-in for ffmpeg-kit (not served); see FFprobeKit. No probe runs, so no media information
 * is ever set.
 */
package com.arthenica.ffmpegkit;

public class MediaInformationSession extends AbstractSession {
    private MediaInformation mediaInformation;

    public MediaInformationSession(String[] arguments) {
        super(arguments, null, FFmpegKitConfig.DEFAULT_LOG_REDIRECTION_STRATEGY);
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }
}
