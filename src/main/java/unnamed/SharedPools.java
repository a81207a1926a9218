/*
 * Holds one static ConfigFlagAdapter, built with argument 2 and shared by every caller.
 */
package unnamed;

public abstract class SharedPools
{
    public static final ConfigFlagAdapter sharedPool = new ConfigFlagAdapter(2);
}
