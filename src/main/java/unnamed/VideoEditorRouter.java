/*
 * Holds a boolean reference, a video editor fragment, a task runnable and a one-argument callback,
 * all set once in the constructor. The class defines no behavior that uses any of them.
 */
package unnamed;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.jvm.functions.Function1;

public final class VideoEditorRouter {

    public final kotlin.jvm.internal.Ref.BooleanRef scheduler;
    public final VideoEditorFragment fragment;
    public final TaskRunnable3 navigator;
    public final Function1 onResult;

    public VideoEditorRouter(
            kotlin.jvm.internal.Ref.BooleanRef scheduler,
            VideoEditorFragment fragment,
            TaskRunnable3 navigator,
            Function1 onResult) {
        this.scheduler = scheduler;
        this.fragment = fragment;
        this.navigator = navigator;
        this.onResult = onResult;
    }

}
