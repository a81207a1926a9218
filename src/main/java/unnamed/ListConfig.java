/*
 * Context element carrying a single Effect that is fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListConfig extends ContextElement {
  public final Effect config;

  static {
    // Forces Effect's static initialization.
    List effects = Effect.EMPTY;
  }

  public ListConfig(Effect config) {
    super();
    this.config = config;
  }
}
