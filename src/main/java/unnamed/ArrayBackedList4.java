/*
 * Exposes a caller-supplied Object array as a fixed-size list whose get indexes the array
 * directly. The array is stored as given, not copied, so later writes to it show through the list.
 */
package unnamed;

public final class ArrayBackedList4 extends ImmutableList3 {
    public static final ArrayBackedList4 EMPTY = new ArrayBackedList4(new Object[0]);
    public final Object[] elements;

    public ArrayBackedList4(Object[] _elements) {
        super(_elements.length, 0);
        elements = _elements;
    }

    @Override
    public final Object get(int index) {
        return elements[index];
    }
}
