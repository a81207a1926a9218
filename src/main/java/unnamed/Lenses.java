/*
 * Two shared Lens constants, each built from a holder's INSTANCE.
 */
package unnamed;

public abstract class Lenses {
    public static final Lens firstLens = new Lens(FirstLensHolder.INSTANCE);
    public static final Lens secondLens = new Lens(SecondLensHolder.INSTANCE);
}
