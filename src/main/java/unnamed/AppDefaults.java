/*
 * Holds one shared constant that refers to Preset.DEFAULT.
 */
package unnamed;

public abstract class AppDefaults {

   public static final Preset constant = Preset.DEFAULT;

}
