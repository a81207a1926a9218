/*
 * Abstract class that declares no members and adds no behaviour.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
}
