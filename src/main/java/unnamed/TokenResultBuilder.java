/*
 * Collects token-response fields and builds a ResponseData once the required ones are present.
 */
package unnamed;

public final class TokenResultBuilder {
    public String authToken;
    public long expiresInSecs;
    public String fisError;
    public String installationId;
    public String registrationName;
    public int registrationStatus;
    public byte setFlags;
    public long tokenCreationEpochInSecs;

    public final ResponseData build() {
        StringBuilder stringBuilder;
        // Bit 1 of setFlags marks expiresInSecs as set and bit 2 marks tokenCreationEpochInSecs,
        // so both must be set, making 3, and registrationStatus must be nonzero. For example,
        // setFlags 1 with status 0 reports " registrationStatus tokenCreationEpochInSecs" to
        // Logger3.fail and returns null. The string fields may stay null.
        if (this.setFlags != (byte) 3 || this.registrationStatus == 0) {
            stringBuilder = new StringBuilder();
            if (this.registrationStatus == 0) {
                stringBuilder.append(" registrationStatus");
            }
            if ((this.setFlags & 1) == 0) {
                stringBuilder.append(" expiresInSecs");
            }
            if ((this.setFlags & 2) == 0) {
                stringBuilder.append(" tokenCreationEpochInSecs");
            }
            Logger3.fail(Appender.withPrefix(stringBuilder, "Missing required properties:"));
            return null;
        }
        return new ResponseData(this.registrationName, this.registrationStatus, this.installationId, this.authToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.fisError);
    }
}
