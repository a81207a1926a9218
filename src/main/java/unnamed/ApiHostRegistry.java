package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * API hosts handed out by the routing servers (StartupTask kind 1), replaced under this object's
 * lock and only by a non-empty list.
 */
public final class ApiHostRegistry {
    public static final ApiHostRegistry INSTANCE = new ApiHostRegistry();
    public static volatile List hosts = CollectionsKt.emptyList();

    private ApiHostRegistry() {
    }
}
