/*
 * One-argument callback that, by kind, launches a coroutine on a scope taken from the fragment and
 * hands it the stored action. Kind 0 and the default launch ViewActionCoroutine with the received
 * View and variant 0 or 1; kind 1 ignores its argument and launches a SuspendBlock with code 29 on
 * the fragment's owner scope.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoEditorCallback implements Function1 {
    public final VideoEditorFragment fragment;
    public final Function0 action;

    public VideoEditorCallback(VideoEditorFragment videoEditorFragment, Function0 function0, int i) {
        this.kind = i;
        this.fragment = videoEditorFragment;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each launch passes null, null and 3 alongside the coroutine body.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                CoroutineLauncher2.launch(LifecycleScope.get(this.fragment.getLifecycle()), null, null, new ViewActionCoroutine(view, this.fragment, this.action, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                VideoEditorFragment videoEditorFragment = this.fragment;
                CoroutineLauncher2.launch(OwnerLifecycleScope.get(videoEditorFragment), null, null, new SuspendBlock(videoEditorFragment, this.action, null, 29), 3);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                VideoEditorFragment videoEditorFragment2 = this.fragment;
                CoroutineLauncher2.launch(LifecycleScope.get(videoEditorFragment2.getLifecycle()), null, null, new ViewActionCoroutine(view2, videoEditorFragment2, this.action, null, 1), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed at construction; any value other than 0 and 1 takes the default branch.
     */
    public final int kind;
}
