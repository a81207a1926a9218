/*
 * Describes an item by a type code, a name, int values and a count.
 */
package unnamed;

public interface ItemDescriptor {
    int getType();

    String name();

    int[] getValues();

    int getCount();
}
