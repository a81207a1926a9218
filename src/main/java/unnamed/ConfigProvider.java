/*
 * Holds one shared SchedulerHolder, made once by the static initializer and kept in a ValueBox;
 * get reads it back, and warmUp forces that first creation early.
 */
package unnamed;

public final class ConfigProvider implements ValueSupplier2 {

    public static final ConfigProvider instance;

    public final ValueBox holder;

    static {
        ConfigProvider provider = new ConfigProvider();
        instance = provider;
    }

    public ConfigProvider() {
        SchedulerHolder schedulerHolder = new SchedulerHolder();
        this.holder = new ValueBox(schedulerHolder);
    }

    public static void warmUp() {
        // The first access to instance runs the static initializer, which is what builds the
        // holder.
        instance.get();
    }

    @Override
    public final SchedulerHolder get() {
        return (SchedulerHolder) this.holder.value;
    }
}
