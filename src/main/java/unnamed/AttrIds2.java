/*
 * Groups named int constants as public static fields on a class that cannot be instantiated
 * directly because it is abstract.
 */
package unnamed;

public abstract class AttrIds2 {
    /**
     * None of these fields is final, so any code in the process can reassign a value and every
     * later reader sees the change.
     */
    public static int alpha = 2130968628;
    public static int font = 2130969393;
    public static int fontProviderAuthority = 2130969395;
    public static int fontProviderCerts = 2130969396;
    public static int fontProviderFallbackQuery = 2130969397;
    public static int fontProviderFetchStrategy = 2130969398;
    public static int fontProviderFetchTimeout = 2130969399;
    public static int fontProviderPackage = 2130969400;
    public static int fontProviderQuery = 2130969401;
    public static int fontProviderSystemFontFamily = 2130969402;
    public static int fontStyle = 2130969403;
    public static int fontVariationSettings = 2130969404;
    public static int fontWeight = 2130969405;
    public static int lStar = 2130969577;
    public static int nestedScrollViewStyle = 2130969890;
    public static int queryPatterns = 2130970011;
    public static int shortcutMatchRequired = 2130970122;
    public static int ttcIndex = 2130970499;
}
