/*
 * One adapter serves three callback interfaces, and target and index are read differently for
 * each. invoke forwards a media3 Player.Listener event, onFrame queues a frame into an encoder's
 * scheduler, and perform hands index to a SideSheetBehavior. kind matters only in invoke.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CallbackAdapter implements Invokable, FrameListener, ViewCommand {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Parameter order is index, kind, target, which differs from the field order.
     */
    public CallbackAdapter(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 expects an ItemHolder target, and any other kind expects a MediaItem. obj must
        // be a media3 Player.Listener.
        switch (this.kind) {
            // In invoke, index is passed as the media3 reason argument of both callbacks.
            case 0:
                ((androidx.media3.common.Player.Listener) obj).onTimelineChanged(((ItemHolder) this.target).item, this.index);
                return;
            default:
                ((androidx.media3.common.Player.Listener) obj).onMediaItemTransition((androidx.media3.common.MediaItem) this.target, this.index);
                return;
        }
    }

    @Override
    public void onFrame(FrameBuffer buffer, FrameInfo frameInfo, long time) {
        FrameEncoder encoder = (FrameEncoder) this.target;
        int key = this.index;

        StaticCache.synchronizeClass();

        final FrameScheduler frameScheduler = encoder.frameScheduler;
        ColorInfo colorInfo = encoder.colorInfo;
        frameScheduler.getClass();

        // Queue lookup, color check, enqueueing and flushing all run under the scheduler's
        // monitor, so frames arriving on other threads for other keys cannot interleave with them.
        synchronized (frameScheduler) {
            // key must be a valid index into queues, and that queue must not be active.
            Assertions.check(Util.isValidIndex(frameScheduler.queues, key));
            Object queue = frameScheduler.queues.get(key);
            final DequeState deque = (DequeState) queue;
            Assertions.check(!deque.active);

            Assertions.checkState("HDR input is not supported.", !ColorInfo.isHdr(colorInfo));
            ColorInfo colorInfoCurrent = frameScheduler.lastColorInfo;
            // The first frame's ColorInfo becomes the reference. A later frame with a different
            // ColorInfo then fails the check below, so every queue must share one color setup.
            if (colorInfoCurrent == null) {
                frameScheduler.lastColorInfo = colorInfo;
                colorInfoCurrent = colorInfo;
            }

            Assertions.checkState("Mixing different ColorInfos is not supported.", colorInfoCurrent.equals(colorInfo));

            TimedFrame timedFrame = new TimedFrame(frameInfo, time);

            frameScheduler.clock.getClass();
            final Holder holder = new Holder(0);

            FrameRequest inputFrame = new FrameRequest(buffer, timedFrame, holder);

            deque.queue.add(inputFrame);

            // A frame for selectedKey flushes the other queues; a frame for any other key flushes
            // only its own queue.
            if (key == frameScheduler.selectedKey) {
                frameScheduler.flushOthers();
            } else {
                frameScheduler.flushQueue(deque);
            }

            // After each frame, a FlushRunnable with code 2 is posted to the event loop with the
            // flag set to true.
            frameScheduler.eventLoop.post(
                    new FlushRunnable(frameScheduler, 2),
                    true
            );
        }
    }

    @Override
    public boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        int state = this.index;
        int staticValue = SideSheetBehavior.x;
        sideSheetBehavior.w(state);
        return true;
    }
}
