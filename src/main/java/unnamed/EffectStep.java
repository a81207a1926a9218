/*
 * Interface extending BaseStep that declares no members of its own.
 */
package unnamed;

public interface EffectStep extends BaseStep {}
