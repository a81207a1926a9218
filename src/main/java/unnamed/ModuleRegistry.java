/*
 * Collects module names once each and appends every newly added one to a comma-separated list that
 * starts with media3.common; repeated names leave the list unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {

    public static final HashSet registeredModules;
    public static String moduleList;

    static {
        registeredModules = new HashSet();
        moduleList = "media3.common";
    }

    /**
     * Synchronized so the set check and the string append happen together; concurrent callers
     * cannot append the same name twice.
     */
    public static synchronized void register(String module) {
        if (registeredModules.add(module)) {
            moduleList += ", " + module;
        }
    }
}
