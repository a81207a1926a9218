/*
 * Holds integer identifiers for named attributes, as public static fields that other code reads by
 * name.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * The fields are not final, so they are not compile-time constants. Each read fetches the
     * current value at run time, and any code can reassign them.
     */
    public static int alpha = 2130968628;
    public static int coordinatorLayoutStyle = 2130969117;
    public static int font = 2130969393;
    public static int fontProviderAuthority = 2130969395;
    public static int fontProviderCerts = 2130969396;
    public static int fontProviderFetchStrategy = 2130969398;
    public static int fontProviderFetchTimeout = 2130969399;
    public static int fontProviderPackage = 2130969400;
    public static int fontProviderQuery = 2130969401;
    public static int fontStyle = 2130969403;
    public static int fontVariationSettings = 2130969404;
    public static int fontWeight = 2130969405;
    public static int keylines = 2130969576;
    public static int layout_anchor = 2130969592;
    public static int layout_anchorGravity = 2130969593;
    public static int layout_behavior = 2130969594;
    public static int layout_dodgeInsetEdges = 2130969643;
    public static int layout_insetEdge = 2130969656;
    public static int layout_keyline = 2130969657;
    public static int statusBarBackground = 2130970210;
    public static int ttcIndex = 2130970499;
}
