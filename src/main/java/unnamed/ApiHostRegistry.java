package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;

/**
 * API hosts handed out by the routing servers (StartupTask kind 1), replaced under this object's
 * lock and only by a non-empty list.
 */
public final class ApiHostRegistry {
    public static final ApiHostRegistry INSTANCE = new ApiHostRegistry();
    public static volatile List hosts = CollectionsKt.emptyList();

    private ApiHostRegistry() {
    }

    /** The hosts the API calls go to: until the routing servers give some, the API's own, base_url's host (Endpoints.baseUrl). */
    public static List<String> current() {
        List list = hosts;
        return list.isEmpty() ? Collections.singletonList(HttpUrl.get(Endpoints.baseUrl()).host()) : list;
    }
}
