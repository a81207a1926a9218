/*
 * Holds an int tag with an object value; both fields are final.
 */
package unnamed;

public final class TaggedValue {
    public final Object value;

    public final int tag;

    public TaggedValue(final int tag, final Object value) {
        this.value = value;
        this.tag = tag;
    }
}
