/*
 * Describes a toggle modifier by an enabled flag and a callback. createNode builds a ToggleNode
 * from them, and updateNode copies both onto an existing node. equals and hashCode use the same
 * two fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleElement
  extends ModifierNodeElement
  implements ModifierMarker {
  
  public final boolean enabled;
  public final Function1 onToggle;


  public ToggleElement(
    boolean enabled,
    Function1 onToggle
  ) {
    this.enabled = enabled;
    this.onToggle = onToggle;
  }

  @Override
  public ItemHolder createNode() {
    // The second argument is always false at creation, and updateNode never changes it.
    return new ToggleNode(
      this.enabled,
      false,
      this.onToggle
    );
  }

  @Override
  public void updateNode(ItemHolder node) {
    ToggleNode modifierNode = (ToggleNode) node;
    modifierNode.enabled = this.enabled;
    modifierNode.onToggle = this.onToggle;
  }

  /**
   * Equal when the flag matches and the callback is the same instance.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ToggleElement) {
        ToggleElement compared = (ToggleElement) other;
        // The callback is compared by reference, so two distinct but equivalent lambdas make the
        // elements unequal.
        if ((this.enabled != compared.enabled) ||
          (this.onToggle != compared.onToggle)) {
          return false;
        }

      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, because reference-equal callbacks always share a hashCode.
    return this.onToggle.hashCode() +
      Boolean.hashCode(this.enabled) * 31;
  }
}
