/*
 * Single shared instance of QualifiedNames that adds no behaviour.
 */
package unnamed;

public final class DefaultQualifiedNames extends QualifiedNames {

    public static final DefaultQualifiedNames INSTANCE = new DefaultQualifiedNames();
}
