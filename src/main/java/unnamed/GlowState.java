/*
 * Delegating node that carries one public state field, which other code assigns.
 */
package unnamed;

public final class GlowState extends DelegatingNode {
   public BaseMapper state;
}
