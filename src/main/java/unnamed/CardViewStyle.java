/*
 * Holds integer identifiers for the card view styles, as mutable static fields.
 */
package unnamed;

public abstract class CardViewStyle {
    public static int Base_CardView = 2132017170;
    public static int CardView = 2132017527;
    public static int CardView_Dark = 2132017528;
    public static int CardView_Light = 2132017529;
}
