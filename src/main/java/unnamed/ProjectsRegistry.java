package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The saved projects as the feed sees them (AppGraph.get().projectsRegistry): the feed fragment
 * registers while its view exists (onViewCreated/onDestroyView).
 */
public final class ProjectsRegistry {
    /** Told when the saved projects change. */
    public interface Listener {
        void onProjectsChanged();
    }

    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
}
