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
        int code;
        code = this.responseCode;
        whc codeMap = ResponseCodes.c;
        ResponseCodes resolved;
        Integer valueOf = code;
        // Unmapped codes fall back to RESPONSE_CODE_UNSPECIFIED instead of a null lookup.
        if (!codeMap.containsKey(valueOf)) {
            resolved = ResponseCodes.RESPONSE_CODE_UNSPECIFIED;
        } else {
            resolved = (ResponseCodes) codeMap.get(valueOf);
        }

        // A null debugMessage prints as "null", e.g. "Response Code: X, Debug Message: null".
        StringBuilder sb = new StringBuilder("Response Code: ");
        sb.append(resolved.toString());
        sb.append(", Debug Message: ");
        sb.append(this.debugMessage);
        return sb.toString();
    }
}
