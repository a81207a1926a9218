/*
 * Builds one shared OperatorRegistry from DelegateHolder.delegate when the class loads.
 */
package unnamed;

public final class SchedulerHolder {
    public static final OperatorRegistry scheduler;

    static {
        MultiRoleDelegate nextLong = DelegateHolder.delegate;
        scheduler = new OperatorRegistry(nextLong, 11);
    }
}
