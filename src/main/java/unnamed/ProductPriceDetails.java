/*
 * Copies one price entry from a JSON object into immutable fields; a missing key gives an empty
 * string or 0 through the opt getters, so no key is required.
 */
package unnamed;

import org.json.JSONObject;

public final class ProductPriceDetails {
    public final String billingPeriod;
    public final int billingCycleCount;
    public final String currencyCode;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final int recurrenceMode;


    public ProductPriceDetails(JSONObject details) {

        billingPeriod = details.optString("billingPeriod");
        currencyCode = details.optString("priceCurrencyCode");
        formattedPrice = details.optString("formattedPrice");
        priceAmountMicros = details.optLong("priceAmountMicros");
        recurrenceMode = details.optInt("recurrenceMode");
        billingCycleCount = details.optInt("billingCycleCount");
    }
}
