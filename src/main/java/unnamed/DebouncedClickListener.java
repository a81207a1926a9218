package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener that passes a click on to action only when at least intervalMs have passed since
 * the last click it passed on; clicks inside that window are dropped. The window is per listener.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public long intervalMs;
    public final Function1<? super View, Unit> action;
    public long lastClickTime;

    public DebouncedClickListener(long intervalMs, Function1<? super View, Unit> action) {
        this.intervalMs = intervalMs;
        this.action = action;
        // The first click always passes, whatever the clock reads.
        this.lastClickTime = -intervalMs;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        action.invoke(view);
    }
}
