/*
 * Runnable that defers one of several actions chosen by kind, using three untyped objects captured
 * at construction and cast when run is called. With kind 1, first renders with the surface view in
 * second and the callback in third. Kind 10 reports the video editor's state once per shared flag,
 * and any other kind throws.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.media3.common.VideoFrameProcessingException;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;

import com.appsflyer.internal.AFb1wSDK;
import com.appsflyer.internal.AFc1tSDK;
import com.revenuecat.purchases.interfaces.Callback;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run; the constructor takes it as its last argument.
     */
    public final int kind;
    /**
     * The type of each slot depends on kind; a wrong type shows up as a ClassCastException only
     * when run is called.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int index = 0;
        boolean result = true;
        switch (kind) {
            case 1:
                ((SurfaceRenderer) this.first).render((SurfaceView) this.second, (DispatchRunnable11) this.third);
                return;
            case 10:
                kotlin.jvm.internal.Ref.BooleanRef flagHolder2 = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                Function1 stateCallback = (Function1) this.second;
                VideoEditorFragment videoEditorFragment = (VideoEditorFragment) this.third;
                // A shared BooleanRef makes this one-shot: the flag is set before the callback
                // runs, so later runs with the same ref return early, even if the callback throws.
                if (flagHolder2.element) {
                    return;
                }
                flagHolder2.element = true;
                // extractState reads the fragment when run executes, not when the runnable was
                // built.
                stateCallback.invoke(VideoEditorFragment.extractState(videoEditorFragment));
                return;
            // Kinds 0 (media3's video sink error) and 12 (work-runtime's executeAsync) stand in
            // librarykinds/TaskRunnable3LibraryKinds, kind 5 in unbuiltkinds/TaskRunnable3UnbuiltKinds.
            default:
                // Unhandled kinds fail at once, with the kind in the message.
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
