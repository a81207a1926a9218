/*
 * Holds mutable static integer identifiers, one per card styling attribute such as background
 * color, corner radius, elevation, overlap and compat padding flags, style, and content padding on
 * each side.
 */
package unnamed;

public abstract class CardViewAttrs {
   public static int cardBackgroundColor = 2130968815;
   public static int cardCornerRadius = 2130968816;
   public static int cardElevation = 2130968817;
   public static int cardMaxElevation = 2130968819;
   public static int cardPreventCornerOverlap = 2130968820;
   public static int cardUseCompatPadding = 2130968821;
   public static int cardViewStyle = 2130968822;
   public static int contentPadding = 2130969105;
   public static int contentPaddingBottom = 2130969106;
   public static int contentPaddingLeft = 2130969108;
   public static int contentPaddingRight = 2130969109;
   public static int contentPaddingTop = 2130969111;
}
