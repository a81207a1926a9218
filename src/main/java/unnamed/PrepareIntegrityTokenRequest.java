/*
 * A value with no fields: every instance equals every other, hashCode returns one constant so that
 * equal objects hash alike, and toString returns a fixed text.
 */
package unnamed;

public final class PrepareIntegrityTokenRequest {
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PrepareIntegrityTokenRequest)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1310242886;
    }

    @Override
    public final String toString() {
        return "PrepareIntegrityTokenRequest{cloudProjectNumber=<CLOUD_PROJECT_NUMBER>, webViewRequestMode=0, sessionId=null}";
    }

}
