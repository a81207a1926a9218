/*
 * Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit is not served). This build has no ffmpeg
 * binary: every FFmpeg or FFprobe session completes with return code 1 (failure), and a probe
 * gives no media information. Only the members the app calls.
 */
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
