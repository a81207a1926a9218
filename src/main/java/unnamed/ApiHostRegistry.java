package unnamed;

import java.util.AbstractList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * API hosts handed out by the routing servers (StartupTask kind 1), replaced under this object's
 * lock and only by a non-empty list. Until then, the default host: the API's own, the host of the
 * base_url setting (Endpoints.baseUrl), read when the list is read.
 */
public final class ApiHostRegistry {
    public static final ApiHostRegistry INSTANCE = new ApiHostRegistry();
    public static volatile List hosts = new AbstractList<String>() {
        @Override
        public String get(int index) {
            if (index != 0) throw new IndexOutOfBoundsException(String.valueOf(index));
            return HttpUrl.get(Endpoints.baseUrl()).host();
        }

        @Override
        public int size() {
            return 1;
        }
    };

    private ApiHostRegistry() {
    }
}
