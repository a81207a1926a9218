package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameter names analytics events report as is_<name>_applied flags (Analytics4.addParamFlags).
 * The list is nowhere in the tree; nothing fills it yet.
 */
public final class BoolParamNames {
    public static final List<String> NAMES = new ArrayList<>();

    private BoolParamNames() {
    }
}
