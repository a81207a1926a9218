/*
 * Runnable that holds an integer kind, a target and an argument, and acts on them only when it is
 * run. Kind 0 passes the argument as a String video source to
 * SubscriptionScreenView.setVideoSource on the target. Kind 2 applies the initial layout of a
 * TeleprompterView using the argument as a View. Every other kind throws IllegalStateException.
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.gradient.photo.widget.ToolTipPopup;
import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTask
implements Runnable {

    public final Object argument;
    public final Object target;
    public final int kind;

    public DeferredTask(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        int n2 = kind;
        // The casts below depend on the kind, so a task created with a target or argument of
        // another type fails with ClassCastException only when run, not when built.
        switch (n2) {
            case 0: {
                SubscriptionScreenView.setVideoSource((SubscriptionScreenView)target, (String)argument);
                return;
            }
            case 2: {
                TeleprompterView teleprompterView = (TeleprompterView)target;
                View view = (View)argument;
                int defaultState = TeleprompterView.DEFAULT_STATE;
                // Calling getClass on a null argument throws NullPointerException here, before
                // applyInitialLayout is reached.
                view.getClass();
                teleprompterView.applyInitialLayout(view);
                return;
            }
            // These kinds and the ones below do no work. Each throws with a message that names the
            // kind, so a task that is queued but never given an action fails as soon as it is run.
            case 1:
            case 3:
            case 5:
            case 8:
            case 10:
            case 11:
            case 12:
                throw new IllegalStateException("unbuilt kind " + kind);
            case 4:
                throw new IllegalStateException("library kind " + kind);
            case 13:
            case 14:
            case 21:
            case 24:
                throw new IllegalStateException("unbuilt kind " + kind);
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
