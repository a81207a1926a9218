/*
 * Abstract draw-modifier node that also implements ResultMapper3, adding no members.
 */
package unnamed;

public abstract class BlurOperationBase extends DrawModifierNode implements ResultMapper3 {
}
