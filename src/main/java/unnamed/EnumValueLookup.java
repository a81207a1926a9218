/*
 * Declares a lookup from an int number to the matching EnumValue.
 */
package unnamed;

public interface EnumValueLookup {
    EnumValue findValueByNumber(int i);
}
