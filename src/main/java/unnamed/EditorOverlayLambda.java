/*
 * Bundles seven coroutine bodies for the realtime mask camera screen into one class, and id picks
 * the body. create copies the fragment and id into a fresh instance for the given continuation.
 * invoke does the same and then runs invokeSuspend on the copy at once with Unit. Every body
 * checks the incoming result, does its work on the fragment synchronously and returns Unit, so
 * none of them suspends. Bodies 3 and 6 are opposites: 6 shows the progress overlay and starts its
 * animation, and 3 hides the overlay and stops the animation.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;

import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EditorOverlayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body. Ids 0 through 5 each have their own case, and any other value runs the
     * last body.
     */
    public final int id;
    public final RealtimeMaskCameraFragment fragment;

    public EditorOverlayLambda(RealtimeMaskCameraFragment fragment, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(this.id) {
            case 0: {
                return new EditorOverlayLambda(this.fragment, continuation, 0);
            }
            case 1: {
                return new EditorOverlayLambda(this.fragment, continuation, 1);
            }
            case 2: {
                return new EditorOverlayLambda(this.fragment, continuation, 2);
            }
            case 3: {
                return new EditorOverlayLambda(this.fragment, continuation, 3);
            }
            case 4: {
                return new EditorOverlayLambda(this.fragment, continuation, 4);
            }
            case 5: {
                return new EditorOverlayLambda(this.fragment, continuation, 5);
            }
            default: {
                // Ids above 5 become 6 in the copy, which reaches the same default body.
                return new EditorOverlayLambda(this.fragment, continuation, 6);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(this.id) {
            case 0: {
                // scope is cast only to be passed to create; no body reads it.
                return ((EditorOverlayLambda)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((EditorOverlayLambda)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((EditorOverlayLambda)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((EditorOverlayLambda)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((EditorOverlayLambda)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((EditorOverlayLambda)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((EditorOverlayLambda)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.id) {
            case 0: {
                // Each body fetches the COROUTINE_SUSPENDED marker but never returns it.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the coroutine was resumed with one, before any work is
                // done.
                ResultChecks.throwOnFailure(result);
                // -1 means no mask position was saved, so no selection is restored.
                if(this.fragment.savedMaskPosition != -1) {
                    this.fragment.getViewModel().restoreSelection(this.fragment.savedMaskPosition);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                GLSurfaceView surfaceView = this.fragment.sceneView;
                // Nothing is queued while the fragment has no surface view.
                if(surfaceView != null) {
                    // Queues the runnable onto the GL thread through queueEvent. Body 1 passes
                    // false and body 2 passes true, and that is the only difference between them.
                    surfaceView.queueEvent(new SurfaceRunnable(1, surfaceView, false));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                GLSurfaceView surfaceView = this.fragment.sceneView;
                if(surfaceView != null) {
                    surfaceView.queueEvent(new SurfaceRunnable(1, surfaceView, true));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Sets the overlay to View.GONE and fades it out, then resets the repeat count to
                // 0 and cancels the animation, undoing what the last body sets up.
                this.fragment.binding.progressOverlay.setVisibility(8);
                ViewAnimations.fadeOut(this.fragment.binding.progressOverlay, 0.0f, 0L, null, null, 31);
                this.fragment.binding.progressAnimation.setRepeatCount(0);
                this.fragment.binding.progressAnimation.cancelAnimation();
                this.fragment.binding.progressAnimation.setVisibility(8);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // The camera coroutine is launched only when the mask_tooltip flag is not set.
                if(!AppPreferences.readFlag(this.fragment.getPreferences(), "mask_tooltip", false, 6)) {
                    RealtimeMasksRecyclerView masksList = (RealtimeMasksRecyclerView) this.fragment.binding.masksRecycler;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    // Launched in the view lifecycle's scope, so the new coroutine is tied to the
                    // fragment's view, not to this coroutine.
                    CoroutineLauncher2.launch(LifecycleScopes.scopeOf(viewLifecycleOwner.getLifecycle()), null, null, new CameraCoroutine(this.fragment, masksList, null, 29), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                SharedPreferences prefs = ((EditablePrefs)this.fragment.getPreferences()).prefs;
                Set emptySet = EmptySet.INSTANCE;
                // A missing key or a null result falls back to the empty set.
                Set<String> storedSurfaces = prefs.getStringSet("surface_used", emptySet);
                // Copied into a new mutable set so the set returned by SharedPreferences is not
                // changed in place. If camera is already in the set, adding it again leaves the
                // set as it was.
                Set surfaces = CollectionsKt.toMutableSet((Iterable) (storedSurfaces != null ? storedSurfaces : emptySet));
                surfaces.add("camera");
                ((EditablePrefs)this.fragment.getPreferences()).putStringSet2("surface_used", surfaces);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Visibility 0 is View.VISIBLE. The repeat count of -1 is set before playAnimation
                // starts.
                this.fragment.binding.progressOverlay.setVisibility(0);
                ViewAnimations.fadeIn(this.fragment.binding.progressOverlay, 0.0f, 0L, null, null, 31);
                this.fragment.binding.progressAnimation.setRepeatCount(-1);
                this.fragment.binding.progressAnimation.playAnimation();
                this.fragment.binding.progressAnimation.setVisibility(0);
                return Unit.INSTANCE;
            }
        }
    }
}
