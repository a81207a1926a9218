package unnamed;

import android.view.Choreographer;
import android.widget.TextView;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterScrollView;
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;

/**
 * Frame callback of a TeleprompterView (kind 2): while the view is scrolling it moves the text on
 * by speed lines a second and posts itself for the next frame. The first frame only records its
 * time; fractions of a pixel are kept in scrollAccumulator.
 */
public final class FrameTicker implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameTicker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        TeleprompterView view = (TeleprompterView) this.target;
        if (!view.scrolling) {
            return;
        }
        long last = view.lastFrameTimeNanos;
        view.lastFrameTimeNanos = frameTimeNanos;
        if (last != 0) {
            float seconds = (frameTimeNanos - last) / 1.0E9f;
            view.scrollAccumulator += view.speed * ((TextView) view.views.text).getLineHeight() * seconds;
            int step = (int) view.scrollAccumulator;
            if (step != 0) {
                view.scrollAccumulator -= step;
                ((TeleprompterScrollView) view.views.scroll).scrollBy(0, step);
            }
        }
        Choreographer.getInstance().postFrameCallback(this);
    }
}
