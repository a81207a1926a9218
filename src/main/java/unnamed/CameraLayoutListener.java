package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Written from its caller SortedEventCoroutine kind 18 (both layout listeners on the camera's GL preview: the
 * first-layout flag one and kind 0). Gap: nothing in CameraFragment names the step it runs on a layout (the
 * candidate, DispatchRunnable3 kind 1, needs views no camera binding holds), so it does nothing.
 */
public final class CameraLayoutListener implements View.OnLayoutChangeListener {
    public final CameraFragment fragment;
    public final Ref.BooleanRef laidOut;
    public final int kind;

    public CameraLayoutListener(CameraFragment fragment, Ref.BooleanRef laidOut) {
        this.fragment = fragment;
        this.laidOut = laidOut;
        this.kind = -1;
    }

    public CameraLayoutListener(CameraFragment fragment, int kind) {
        this.fragment = fragment;
        this.laidOut = null;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
