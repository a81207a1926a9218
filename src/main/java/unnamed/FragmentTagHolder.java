/*
 * Subclass that passes a fragment and its tag straight to FragmentSheet.
 */
package unnamed;

public final class FragmentTagHolder extends FragmentSheet {
   public FragmentTagHolder(androidx.fragment.app.Fragment fragment, String tag) {
      super(fragment, tag);
   }
}
