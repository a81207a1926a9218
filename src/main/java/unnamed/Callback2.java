/*
 * Delivers a response and a country code together in one callback.
 */
package unnamed;

public interface Callback2 {
    void onResult(ResponseInfo responseInfo, CountryCode countryCode);

}
