/*
 * Holds view and camera helpers. Fades set alpha to 1 or 0 with a ViewPropertyAnimator and wrap
 * the start and end callbacks in ViewRunnable objects. Camera2 capture keys are mapped to and from
 * CameraX Config options. Views are clipped to a rounded outline. captureOptionOf and
 * captureRequestMap work as a pair: the option's token is the CaptureRequest.Key itself, which is
 * how the map recovers the key.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.camera.core.impl.Config;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class ViewAnimationsKt {

    /**
     * The duration always comes from the system short animation time. Only bit 0x10 of flags is
     * checked here.
     */
    public static void fadeIn(View view, Function1 endAction, int flags) {
        ViewPropertyAnimator animator;

        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        ViewConsumer startAction = new ViewConsumer(10);
        // With bit 0x10 set, the given endAction is ignored and a fixed ViewConsumer runs at the
        // end instead.
        Function1 onEnd = (flags & 0x10) != 0 ? new ViewConsumer(20) : endAction;

        animator = view.animate();
        animator.setDuration(duration);
        animator.alpha(1.0f);
        animator.withStartAction(new ViewRunnable(startAction, view, 2));
        animator.withEndAction(new ViewRunnable(view, onEnd, 3));
        animator.start();
    }

    /**
     * The fade-in twin of fadeOut(View, long, Function1, int), same arguments and flags (bit 2: the
     * system short animation time; bit 0x10: no end callback). FeedbackBottomSheet's success
     * animation comes in this way (CoroutineCaseLambda 29); endAction gets the view.
     */
    public static void animateIn(View view, long duration, Function1 endAction, int flags) {
        // Sets bits 1 and 8, adds 4 when bit 2 is set, and keeps 0x10. For example, flags 2 gives
        // 1|8|4 = 13, and 0x12 gives 29. Every other bit of flags is dropped.
        ViewAnimations.fadeIn(view, 1.0f, duration, null, endAction, 1 | 8 | ((flags & 2) != 0 ? 4 : 0) | (flags & 0x10));
    }

    public static void fadeOut(View view, long duration, Function1 endAction, int flags) {
        ViewPropertyAnimator animator;

        // Bit 2 replaces the passed duration with the system short animation time. When bit 2 is
        // clear, the caller's duration is used as given.
        if ((flags & 2) != 0) {
            duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        }

        ViewConsumer startAction = new ViewConsumer(19);
        Function1 onEnd = (flags & 0x10) != 0 ? new ViewConsumer(28) : endAction;

        animator = view.animate();
        animator.setDuration(duration);
        animator.alpha(0.0f);
        animator.withStartAction(new ViewRunnable(startAction, view, 4));
        animator.withEndAction(new ViewRunnable(view, onEnd, 5));
        animator.start();
    }

    /**
     * Copies only options whose token is a CaptureRequest.Key and whose value is not null. The
     * LinkedHashMap keeps the order from listOptions.
     */
    public static final LinkedHashMap captureRequestMap(Config properties) {
        LinkedHashMap destination = new LinkedHashMap();
        for (Config.Option option : properties.listOptions()) {
            CaptureRequest.Key key = null;
            Object keyObj = option.getToken();
            if (keyObj instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key)keyObj;
            }
            if (key == null) continue;
            Object value = properties.retrieveOption(option, null);
            if (value == null) continue;
            destination.put(key, value);
        }
        return destination;
    }

    public static final Config.Option captureOptionOf(CaptureRequest.Key key) {
        String stringValue = key.getName();
        // The option ID is the fixed prefix plus the key's name. For example,
        // android.control.aeMode becomes camera2.captureRequest.option.android.control.aeMode.
        stringValue = "camera2.captureRequest.option." + stringValue;
        return Config.Option.create(stringValue, Object.class, key);
    }

    public static final void clipToRoundedOutline(View view, float radius, ClipShape corners) {
        // The radius is passed both as a float and cast to int, which truncates it: 12.7 becomes
        // 12.
        view.setOutlineProvider(new CornerOutlineProvider(corners, radius, (int)radius, 1));
        // Without clipping to the outline, the rounded outline would not cut off the view's
        // content.
        view.setClipToOutline(true);
    }

    public static void clipToCorners(View view, float radius) {
        ClipShape corners = ClipShape.ALL;
        clipToRoundedOutline(view, radius, corners);
    }
}
