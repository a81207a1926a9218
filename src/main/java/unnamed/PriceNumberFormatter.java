package unnamed;

import java.util.Locale;

/**
 * The amount part of a paywall price label: two decimals in Locale.US (59.99, 4.99), so every
 * device shows the same digits; the currency symbol is put before it by the caller.
 */
public final class PriceNumberFormatter {
    private PriceNumberFormatter() {
    }

    public static String format(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    public static String format(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
