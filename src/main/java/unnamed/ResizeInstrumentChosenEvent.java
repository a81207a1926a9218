/*
 * Holds the chosen instrument's name and the menu it was picked from, both set once in the
 * constructor.
 */
package unnamed;

/** Analytics4 logs "resize_instrument_chosen" for this marker. */
public final class ResizeInstrumentChosenEvent implements AnalyticsEvent2 {
    public final String name;
    public final String menu;

    public ResizeInstrumentChosenEvent(String name, String menu) {
        this.name = name;
        this.menu = menu;
    }
}
