package unnamed;

import java.util.LinkedHashMap;

public abstract class ServiceLocator2 {

    public static final LinkedHashMap providers = new LinkedHashMap();

    /**
     * Returns null when there is no entry or the entry is not a ComponentDependency.
     */
    public static Object resolve(Class serviceClass) {
        Object value = providers.get(serviceClass);
        // Only a registered dependency is handed out; anything else reads as not found.
        return value instanceof ComponentDependency ? value : null;
    }

}
