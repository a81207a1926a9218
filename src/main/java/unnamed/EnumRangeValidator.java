/*
 * Answers whether an integer is a valid code for one of five enumerations, with the enumeration
 * chosen by the kind given to each shared constant.
 */
package unnamed;

public final class EnumRangeValidator implements RangeChecker {
    /**
     * Kind numbers 0 to 4 select the branch taken in isInRange.
     */
    public static final EnumRangeValidator APP_STATE = new EnumRangeValidator(0);
    public static final EnumRangeValidator ERROR_CODE = new EnumRangeValidator(1);
    public static final EnumRangeValidator CLIENT_ERROR_REASON = new EnumRangeValidator(2);
    public static final EnumRangeValidator EVENT_TYPE = new EnumRangeValidator(3);
    public static final EnumRangeValidator SOURCE_TYPE = new EnumRangeValidator(4);
    public final int kind;

    public EnumRangeValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0, 1 and 3 accept any value that their enum's fromValue maps to a constant; kind 2,
     * kind 4 and any other kind accept only 0 and 1.
     */
    public final boolean isInRange(int i) {
        int index;
        switch (this.kind) {
            case 0:
                if (AppState.fromValue(i) != null) {
                    return true;
                }
                return false;
            case 1:
                if (ErrorCode.fromValue(i) != null) {
                    return true;
                }
                return false;
            case 2:
                // ordinal() is never -1, so index is -1 only in the default branch, and this case
                // accepts exactly 0 and 1.
                switch (i) {
                    case 0:
                        index = ClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN.ordinal();
                        break;
                    case 1:
                        index = ClientErrorReason.GENERIC_CLIENT_ERROR.ordinal();
                        break;
                    default:
                        index = -1;
                        break;
                }

                if (index != -1) {
                    return true;
                }
                return false;
            case 3:
                if (EventType.fromValue(i) != null) {
                    return true;
                }
                return false;
            default:
                // Reached for kind 4 and any unknown kind; 2 and 3 fall into the rejecting
                // default, so only 0 and 1 pass.
                switch (i) {
                    case 0:
                        index = SourceType.SOURCE_UNKNOWN.ordinal();
                        break;
                    case 1:
                        index = SourceType.FL_LEGACY_V1.ordinal();
                        break;
                    case 2:
                    case 3:
                    default:
                        index = -1;
                }

                if (index != -1) {
                    return true;
                }
                return false;
        }
    }
}
