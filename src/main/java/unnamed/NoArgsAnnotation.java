/*
 * A shared instance of MarkerAnnotation as an annotation with no elements. It equals every
 * MarkerAnnotation, hashes to 0 as the annotation contract gives for no members, and prints "@",
 * the interface name and "()".
 */
package unnamed;

public final class NoArgsAnnotation implements MarkerAnnotation {
    public static final NoArgsAnnotation INSTANCE = new NoArgsAnnotation();

    @Override
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object otherEot) {
        return otherEot instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
