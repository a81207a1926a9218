/*
 * Static resource id values for the disabled and enabled media button opacity percentage.
 */
package unnamed;

public abstract class PlayerButtonOpacityIds {
   public static int exo_media_button_opacity_percentage_disabled = 2131427336;
   public static int exo_media_button_opacity_percentage_enabled = 2131427337;
}
