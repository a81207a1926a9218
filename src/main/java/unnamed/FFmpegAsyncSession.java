/*
 * Represents an asynchronous FFmpegKit session. The base AbstractSession receives the arguments,
 * the helper and the log redirection strategy, while this class keeps a completion listener, a
 * statistics callback, and a pending list and lock created empty. isAsync always reports true, and
 * toString prints the id, times, formatted arguments, logs, state, return code and quoted failure
 * stack trace.
 */
package unnamed;

import com.arthenica.ffmpegkit.AbstractSession;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.LinkedList;

public final class FFmpegAsyncSession extends AbstractSession {
    public final TaskCompletionListener listener;
    public final FFmpegStatisticsCallback executor;
    public final LinkedList pending;
    public final Object lock;

    public FFmpegAsyncSession(String[] argumentsArray, TaskCompletionListener taskCompletionListener, HelperUtils helper, FFmpegStatisticsCallback executor, int logRedirectionStrategy) {
        super(argumentsArray, helper, logRedirectionStrategy);
        this.listener = taskCompletionListener;
        this.executor = executor;
        this.pending = new LinkedList();
        this.lock = new Object();
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FFmpegSession{sessionId=").append(this.sessionId).append(", createTime=")
                .append(this.createTime).append(", startTime=").append(this.startTime).append(", endTime=").append(this.endTime)
                .append(", arguments=").append(FFmpegKitConfig.argumentsToString(this.arguments)).append(", logs=").append(getLogs())
                .append(", state=").append(this.state).append(", returnCode=")
                .append(this.returnCode).append(", failStackTrace='");
        return builder.append(this.failStackTrace).append("'}").toString();
    }
}
