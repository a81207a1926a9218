/*
 * Reuses the incoming DerivedStateHolder, or creates one when the object is null or of another
 * type, and stores a new AlignmentWrapper around styleProvider in it. The density argument is not
 * read.
 */
package unnamed;

public final class ConfigDefinitionProvider extends UiNode implements ParentDataMapper {
   public HorizontalBias styleProvider;

   @Override
   public final Object map(ScreenDensity density, Object obj) {
      Object state = obj instanceof DerivedStateHolder ? (DerivedStateHolder)obj : null;
      if (state == null) {
         state = new DerivedStateHolder();
      }

      ((DerivedStateHolder)state).alignment = new AlignmentWrapper(this.styleProvider);
      return state;
   }
}
