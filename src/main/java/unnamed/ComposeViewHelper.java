/*
 * Attaches composable content to a host view group, reusing an existing host child and its
 * lifecycle object when one is present. On the first call in the process, a shared atomic flag
 * flips and a snapshot observer is added that feeds a one-slot channel drained by a coroutine on
 * the main frame dispatcher. After that, the host view is found or created, the context is wired
 * in, and the lifecycle kept in the view's tag is fetched or built. Finally the content is set and
 * a frame-end scheduler is installed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;

public abstract class ComposeViewHelper {
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ComposeViewLifecycle setContent(BaseComposeView baseComposeView, ComposeContext composeContext, ComposableLambdaImpl descriptor) {
        // The first call also starts the global snapshot observer on the UI dispatcher.
        boolean firstCall = GlobalSnapshotFlag.started.compareAndSet(false, true);
        ComposeViewLifecycle composeViewLifecycle = null;
        if (firstCall) {
            SignalChannel channel = ChannelBuilders.create(1, null, null, 6);
            CoroutineLauncher2.launch(CoroutineScopes.of((CoroutineContext) FrameDispatcher.main.getValue()), null, null, new LaunchedBlock(channel, null, 12), 3);
            Formatter observer = new Formatter(13, channel);
            // The lock serializes this update with any other code that changes the shared observer
            // list under the same lock.
            synchronized (GlobalSnapshot.lock) {
                GlobalSnapshot.observers = CollectionUtils.plus((Collection) GlobalSnapshot.observers, observer);
            }
            GlobalSnapshot.advance();
        }
        ComposeHostView composeView;
        // Only a first child that is a ComposeHostView is reused; any other first child leaves
        // composeView null, so a new host is added next to it, while removeAllViews runs only when
        // there are no children.
        if (baseComposeView.getChildCount() > 0) {
            View childAt = baseComposeView.getChildAt(0);
            if (childAt instanceof ComposeHostView) {
                composeView = (ComposeHostView) childAt;
            } else {
                composeView = null;
            }
            if (composeView != null) {
                composeView.setComposeViewContext(composeContext);
            } else {
                composeView = null;
            }
        } else {
            baseComposeView.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new ComposeHostView(baseComposeView.getContext(), composeContext);
            baseComposeView.addView(composeView.getView(), wrapParams);
        }
        composeView.setComposeViewContext(composeContext);
        // When the base view already carries a context, the shared context is incremented here and
        // the host is flagged so it knows the increment happened during initialization.
        if (baseComposeView.getComposeViewContext$ui() != null) {
            composeContext.increment();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The lifecycle lives on the host under a tag, so a later call on the same host reuses it
        // and only swaps the content instead of building a new composition.
        Object tag = composeView.getTag(ComposeIds.wrapped_composition_tag);
        if (tag instanceof ComposeViewLifecycle) {
            composeViewLifecycle = (ComposeViewLifecycle) tag;
        }
        if (composeViewLifecycle == null) {
            UiNode root = composeView.getRoot();
            NodeApplier applier = new NodeApplier(root);
            CompositionParent parent = composeContext.parent;
            ElementConsumer elementConsumer = new ElementConsumer(parent, applier);
            composeViewLifecycle = new ComposeViewLifecycle(composeView, elementConsumer);
            composeView.setTag(ComposeIds.wrapped_composition_tag, composeViewLifecycle);
        }
        composeViewLifecycle.setContent(descriptor);
        CompositionParent parent = composeContext.parent;
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(parent));
        return composeViewLifecycle;
    }
}
