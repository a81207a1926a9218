/*
 * Publishes a shared list of four API host names, which the static initializer sets once when the
 * class loads.
 */
package unnamed;

import java.util.List;

public final class ApiHosts {
    public static volatile List hosts;
    public static final ApiHosts INSTANCE = new ApiHosts();

    static {
        String[] strArr = {"prod.api.example", "api1.cloud.example", "api1.proxy.example", "api1.proxy-2.example"};
        hosts = ArrayUtils.listOf(strArr);
    }
}
