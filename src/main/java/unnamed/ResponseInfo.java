package unnamed;

public final class ResponseInfo {
    public int responseCode;
    public String debugMessage;

    public int flags;

    /**
     * Returns a MutableSettings with limit 0 and an empty label, not a ResponseInfo.
     */
    public static MutableSettings createDefault() {
        MutableSettings result = new MutableSettings();

        result.limit = 0;
        result.label = "";
        return result;
    }


    @Override
    public final String toString() {
        // The billing library's own BillingResult text: "Response Code: " and the code's name
        // (unmapped codes give RESPONSE_CODE_UNSPECIFIED), then ", Debug Message: " and the
        // message; a null debugMessage prints as "null".
        return com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(this.responseCode).setDebugMessage(this.debugMessage).build().toString();
    }
}
