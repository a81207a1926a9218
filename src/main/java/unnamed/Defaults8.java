/*
 * Holds one shared default ModeOption, built once when the class loads.
 */
package unnamed;

public abstract class Defaults8 {

    public static final ModeOption DEFAULT = new ModeOption(2);
}
