/*
 * Loading the class builds a dispatch registry from a one-element set holding the cause key and
 * copies its handler and iterative-handler maps; the only public value, DEFAULT_INDEX, is 0.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class LanguageMaps {
    public static final int DEFAULT_INDEX;

    static {
        DispatchRegistry dispatchRegistry = FieldSetFactory.buildFieldSet(Collections.singleton(LogFieldKeys.CAUSE_KEY));
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.putAll(dispatchRegistry.handlers);
        hashMap2.putAll(dispatchRegistry.iterativeHandlers);
        DEFAULT_INDEX = 0;
    }
}
