/*
 * Supplies a Headers2 through get, with DEFAULT holding a DefaultProvider built with 0.
 */
package unnamed;

public interface ValueProvider3 { public static final DefaultProvider DEFAULT = new DefaultProvider(0); Headers2 get(); }
