/*
 * Single shared analytics event with no fields of its own; the feed sends it when permission is
 * denied.
 */
package unnamed;

public final class ConstantFactory implements AnalyticsEvent2 {
    public static final ConstantFactory INSTANCE = new ConstantFactory();
}
