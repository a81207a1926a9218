/*
 * A deferred action that reports a video-editor session event. When invoked, it gathers the camera
 * id, the current values of two ValueHolder2 references, both timestamps and two ids from the
 * fragment's arguments. It dispatches all of them as one VideoEditorInfo through EventDispatcher.
 * The holder values are read when invoke runs, not at construction, so later changes to them are
 * what gets reported.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaptureSessionStarter implements Function0 {
    public final LoadingFragment fragment;
    public final String cameraId;
    /**
     * Read and cast to String only inside invoke; a non-String value at that point throws
     * ClassCastException.
     */
    public final ValueHolder2 sessionIdRef;
    public final ValueHolder2 secondarySessionRef;
    public final EditorMode dataStatus;
    public final String installationId;
    public final String authToken;
    public final long startTimestampUs;
    public final long endTimestampUs;

    public CaptureSessionStarter(LoadingFragment fragment, String cameraId, ValueHolder2 sessionIdRef, ValueHolder2 secondarySessionRef, EditorMode dataStatus, String installationId, String authToken, long startTimestampUs, long endTimestampUs) {
        this.fragment = fragment;
        this.cameraId = cameraId;
        this.sessionIdRef = sessionIdRef;
        this.secondarySessionRef = secondarySessionRef;
        this.dataStatus = dataStatus;
        this.installationId = installationId;
        this.authToken = authToken;
        this.startTimestampUs = startTimestampUs;
        this.endTimestampUs = endTimestampUs;
    }

    @Override
    public Object invoke() {
        List tags = LoadingFragment.featureTags;
        LoadingFragment loadingFragment = this.fragment;
        AnalyticsTracker tracker = loadingFragment.getTracker();
        String cameraId = this.cameraId;
        String sessionId = (String)this.sessionIdRef.value;
        String secondarySessionId = (String) secondarySessionRef.value;
        Long startDate = this.startTimestampUs;
        Long endDate = this.endTimestampUs;
        BaseBundle arguments = loadingFragment.getArguments();
        // Stays null when the fragment has no arguments or the key is absent.
        String cameraSessionId = null;
        if (arguments != null) {
            cameraSessionId = arguments.getString("camera_session_id");
        }
        String externalSessionId = null;
        BaseBundle sessionArguments = loadingFragment.getArguments();
        if (sessionArguments != null) {
            externalSessionId = sessionArguments.getString("session_id");
        }
        // getClass only dereferences the tracker, so a null tracker throws NullPointerException;
        // the tracker is not used further.
        tracker.getClass();
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        // The literal true is passed as a fixed flag in every event.
        EventDispatcher.dispatch(new VideoEditorInfo(cameraId, sessionId, dataStatus, installationId, authToken, true, startDate, endDate, cameraSessionId, externalSessionId));
        return Unit.INSTANCE;
    }
}
