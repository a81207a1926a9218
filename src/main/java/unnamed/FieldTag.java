/*
 * An annotation with a numeric tag and an integer encoding that defaults to DEFAULT.
 */
package unnamed;

public @interface FieldTag {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
