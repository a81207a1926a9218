/*
 * Value object for one session id string. Two instances are equal exactly when their ids are
 * equal, the hash comes from the id, and the text form is SessionDetails(sessionId=...).
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String string) {
        this.sessionId = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionDetails)) {
            return false;
        }
        object = (SessionDetails)object;
        return Objects2.areEqual(this.sessionId, ((SessionDetails)object).sessionId);
    }

    @Override
    public final int hashCode() {
        // The hash is taken straight from the id string, so instances that are equal by id always
        // hash alike.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SessionDetails(sessionId=");
        return CommonUtils.appendStringAndChar(stringBuilder, this.sessionId, ')');
    }
}
