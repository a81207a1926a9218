package unnamed;

/**
 * The tab the user is on, which analytics events report as "tab" (Analytics4 reads it at the
 * moment of logging). Nothing in the tree sets it yet.
 */
public final class ScreenTabs {
    static String currentTab;

    private ScreenTabs() {
    }

    public static String currentTab() {
        return currentTab;
    }
}
