/*
 * Stand-in for ffmpeg-kit (not served): this build has no ffmpeg binary, so ffmpegExecute
 * completes every session at once with return code 1 (failure) and runs nothing.
 */
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKitConfig {
    /** LogRedirectionStrategy.PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED, the library default. */
    public static final int DEFAULT_LOG_REDIRECTION_STRATEGY = 2;
    /** ffmpeg's exit code for a failed run. */
    static final int FAILURE = 1;

    private static final ExecutorService asyncExecutorService = Executors.newFixedThreadPool(10);

    public static ExecutorService getAsyncExecutorService() {
        return asyncExecutorService;
    }

    public static String argumentsToString(String[] arguments) {
        if (arguments == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                builder.append(" ");
            }
            builder.append(arguments[i]);
        }
        return builder.toString();
    }

    public static void ffmpegExecute(AbstractSession session) {
        session.startRunning();
        session.complete(new ReturnCode(FAILURE));
    }
}
