/*
 * Three shared DrawingListenerE constants, all built with 0, carrying "GET", HttpMethods.DEFAULT
 * and null respectively.
 */
package unnamed;

public abstract class HttpRequestDefaults {
    public static final DrawingListenerE GET_METHOD = new DrawingListenerE(0, "GET");
    public static final DrawingListenerE DEFAULT_METHOD = new DrawingListenerE(0, HttpMethods.DEFAULT);
    public static final DrawingListenerE NO_METHOD = new DrawingListenerE(0, null);
}
