package unnamed;

/**
 * The destinations of the viral item's purchase flow (PurchaseContent's NavHost, which starts at
 * "purchase").
 */
public enum PurchaseDestination {
    PURCHASE("purchase");

    public final String route;

    PurchaseDestination(String route) {
        this.route = route;
    }
}
