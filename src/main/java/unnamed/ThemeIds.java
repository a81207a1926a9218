/*
 * Two theme resource ids for dialog windows, assigned once when the class loads.
 */
package unnamed;

public abstract class ThemeIds {
    public static int DialogWindowTheme;
    public static int FloatingDialogWindowTheme;

    static {
        ThemeIds.DialogWindowTheme = 2132017532;
        ThemeIds.FloatingDialogWindowTheme = 2132017569;
    }
}
