/*
 * Stand-in for ffmpeg-kit (not served); see SessionState. The state a session keeps; with no
 * ffmpeg in this build a session never produces logs.
 */
package com.arthenica.ffmpegkit;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps one session's state, which here moves only CREATED, RUNNING, COMPLETED; unlike ffmpeg-kit,
 * which marks a session FAILED with a stack trace when its run throws, nothing here sets FAILED or
 * failStackTrace.
 */
public abstract class AbstractSession {
    private static final AtomicLong sessionIdGenerator = new AtomicLong(1);

    protected final long sessionId;
    protected final Date createTime;
    protected Date startTime;
    protected Date endTime;
    protected final String[] arguments;
    protected final List<String> logs = new LinkedList<>();
    protected SessionState state = SessionState.CREATED;
    protected ReturnCode returnCode;
    protected String failStackTrace;
    protected final Object logCallback;
    protected final int logRedirectionStrategy;

    protected AbstractSession(String[] arguments, Object logCallback, int logRedirectionStrategy) {
        this.sessionId = sessionIdGenerator.getAndIncrement();
        this.createTime = new Date();
        this.arguments = arguments;
        this.logCallback = logCallback;
        this.logRedirectionStrategy = logRedirectionStrategy;
    }

    public abstract boolean isAsync();

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    public List<String> getLogs() {
        return logs;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    void startRunning() {
        state = SessionState.RUNNING;
        startTime = new Date();
    }

    void complete(ReturnCode returnCode) {
        this.returnCode = returnCode;
        state = SessionState.COMPLETED;
        endTime = new Date();
    }
}
