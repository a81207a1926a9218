package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags: every flag made is kept in one list, which the flag holders read (under
 * the names flags, sources, FLAGS and entries) before they read a flag. DEFAULT makes the flags
 * of the measurement service.
 */
public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());
    public static final List sources = flags;
    public static final List FLAGS = flags;
    public static final List entries = flags;
    public static final FlagRegistry DEFAULT = new FlagRegistry();

    /** A boolean flag under name; it answers defaultValue, no phenotype overrides being read here. */
    public final ConfigFlag booleanFlag(String name, boolean defaultValue) {
        ConfigFlag flag = new ConfigFlag(name, Boolean.valueOf(defaultValue));
        flags.add(flag);
        return flag;
    }
}
