/*
 * Holds four public, non-final static int ids named for card view background and shadow colors.
 */
package unnamed;

public abstract class CardViewColors {
    public static int cardview_dark_background = 2131099713;
    public static int cardview_light_background = 2131099714;
    public static int cardview_shadow_end_color = 2131099715;
    public static int cardview_shadow_start_color = 2131099716;
}
