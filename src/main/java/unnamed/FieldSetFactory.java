/*
 * Puts each key into exactly one of the registry's two maps: keys with canRepeat set go into
 * repeatedKeys with DEFAULT_PARENT, all others into singleKeys with DEFAULT_HANDLER. An empty set
 * gives a registry whose only set field here is its parent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

/** Builds a {@link DispatchRegistry} from a set of keys. */
public abstract class FieldSetFactory {
  public static final ParentSpec EMPTY_SPEC = new ParentSpec(1);

  public static DispatchRegistry buildFieldSet(Set keys) {
    DispatchRegistry specSet = new DispatchRegistry();
    // All registries built here share the same EMPTY_SPEC parent instance.
    specSet.parent = FieldSetFactory.EMPTY_SPEC;
    for (ViewItem k : (Set<ViewItem>) keys) {
      NullChecks.checkNotNull(k, "key");
      boolean repeating = k.canRepeat;
      HashMap repeatedKeys = specSet.repeatedKeys;
      HashMap singleKeys = specSet.singleKeys;
      if (repeating) {
        if (repeating) {
          // Removing k from the other map first keeps any key in at most one map.
          singleKeys.remove(k);
          repeatedKeys.put(k, DispatchRegistry.DEFAULT_PARENT);
          continue;
        }
        Logger3.error("key must be repeating");
        return null;
      }
      repeatedKeys.remove(k);
      singleKeys.put(k, DispatchRegistry.DEFAULT_HANDLER);
    }
    return specSet;
  }
}
