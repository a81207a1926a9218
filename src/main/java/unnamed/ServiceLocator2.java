package unnamed;

import java.util.LinkedHashMap;

public abstract class ServiceLocator2 {

    public static final LinkedHashMap providers = new LinkedHashMap();

    /**
     * Returns null when there is no entry or the entry is not a ServiceProvider.
     */
    public static Object resolve(Class serviceClass) {
        Object value = providers.get(serviceClass);
        ServiceProvider op = value instanceof ServiceProvider ? (ServiceProvider) value : null;
        return op != null ? op.get() : null;
    }

}
