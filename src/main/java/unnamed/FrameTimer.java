package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PerformanceHintManager;

/**
 * Reports each draw's work time to an ADPF hint session, as CameraGlRenderer does: one session per
 * GL thread id, recreated if the rendering thread changes; once no hint manager is available, no
 * further attempt is made. The 33,333,333 ns target is one frame at 30 fps.
 */
public final class FrameTimer {
    public final Context context;
    public final Object lock = new Object();
    public PerformanceHintManager.Session hintSession;
    public int hintTid = -1;
    public boolean hintUnsupported;

    public FrameTimer(Context context) {
        this.context = context;
    }

    public final void record(long workNanos) {
        if (Build.VERSION.SDK_INT < 31 || hintUnsupported) {
            return;
        }
        synchronized (lock) {
            int tid = android.os.Process.myTid();
            PerformanceHintManager.Session session = hintSession;
            if (session == null || hintTid != tid) {
                if (session != null) {
                    session.close();
                }
                PerformanceHintManager hintMgr = (PerformanceHintManager) context.getSystemService(Context.PERFORMANCE_HINT_SERVICE);
                session = hintMgr != null ? hintMgr.createHintSession(new int[] { tid }, 33333333L) : null;
                hintSession = session;
                hintTid = tid;
                if (session == null) {
                    hintUnsupported = true;
                    return;
                }
            }
            session.reportActualWorkDuration(workNanos);
        }
    }
}
