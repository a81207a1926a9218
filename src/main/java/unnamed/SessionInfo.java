/*
 * An immutable value holding a session's ids, index, event time, data-collection status, and
 * Firebase installation id and token, with field-by-field equals and hashCode and a readable
 * toString.
 */
package unnamed;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Only sessionId, firstSessionId and the token are passed to this check; the other
        // reference fields are stored as given.
        ViewAndTextUtils.requireNonNullStrings(sessionId, firstSessionId, firebaseAuthenticationToken);
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // All seven fields must match. dataCollectionStatus and firebaseInstallationId are
        // compared through this object's equals, so they must be non-null here; the other strings
        // go through Objects2.areEqual.
        return Objects2.areEqual(this.sessionId, sessionInfo.sessionId) && Objects2.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && this.dataCollectionStatus.equals(sessionInfo.dataCollectionStatus) && this.firebaseInstallationId.equals(sessionInfo.firebaseInstallationId) && Objects2.areEqual(this.firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken);
    }

    @Override
    public int hashCode() {
        // Folds in every field with multiplier 31, in the same order equals compares them.
        // sessionId, dataCollectionStatus and the token are dereferenced directly here, so they
        // must be non-null.
        int result = TypeRegistry.hashString(this.sessionId.hashCode() * 31, 31, this.firstSessionId);
        result = CommonUtils.hashInt(this.sessionIndex, result, 31);
        result = (Long.hashCode(this.eventTimestampUs) + result) * 31;
        result = TypeRegistry.hashString((this.dataCollectionStatus.hashCode() + result) * 31, 31, this.firebaseInstallationId);
        return this.firebaseAuthenticationToken.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces SessionInfo(sessionId=…, …, firebaseAuthenticationToken=…), with the token and
        // the closing parenthesis added by Strings2.finish.
        sb.append("SessionInfo(sessionId=").append(this.sessionId).append(", firstSessionId=").append(this.firstSessionId).append(", sessionIndex=").append(this.sessionIndex).append(", eventTimestampUs=").append(this.eventTimestampUs).append(", dataCollectionStatus=").append(this.dataCollectionStatus).append(", firebaseInstallationId=").append(this.firebaseInstallationId).append(", firebaseAuthenticationToken=");
        return Strings2.finish(sb, this.firebaseAuthenticationToken, ')');
    }
}
