/*
 * Marker interface: a BaseStage subtype that adds no members.
 */
package unnamed;

public interface FilterStage extends BaseStage {}
