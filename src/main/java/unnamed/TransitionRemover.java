/*
 * Transition listener that, when a transition ends, removes it from the list kept for the owner's
 * scene root in the shared map and then unregisters itself, so this cleanup happens once for each
 * transition.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemover extends NoOpListener {
    public final androidx.collection.ArrayMap map;
    public final SceneRootHolder owner;

    public TransitionRemover(SceneRootHolder sceneRootHolder, androidx.collection.ArrayMap objectArrayMap) {
        this.owner = sceneRootHolder;
        this.map = objectArrayMap;
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        // The root is read when the transition ends, not at construction, so the owner's current
        // sceneRoot is used; if the map holds no list for it, remove is called on null and throws
        // NullPointerException.
        ViewGroup viewGroup = this.owner.sceneRoot;
        ((ArrayList) this.map.get(viewGroup)).remove(transition);
        transition.removeListener(this);
    }
}
