/*
 * Two static lookup tables keyed by the same three error codes, -1, -2 and -100. For each code,
 * errorMessages gives a readable hint and errorCodeNames gives a constant-style name. Both tables
 * are filled once at class load, and get returns null for any other code.
 */
package unnamed;

import java.util.HashMap;

public abstract class ReviewErrorCodes {

    public static final HashMap<Integer, String> errorMessages = new HashMap<>();
    public static final HashMap<Integer, String> errorCodeNames = new HashMap<>();

    static {
        Integer codeM1 = -1;
        errorMessages.put(codeM1, "The Play Store app is either not installed or not the official version.");
        Integer codeM2 = -2;
        errorMessages.put(codeM2, "Call first requestReviewFlow to get the ReviewInfo.");
        Integer codeM100 = -100;
        errorMessages.put(codeM100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        errorCodeNames.put(codeM1, "PLAY_STORE_NOT_FOUND");
        errorCodeNames.put(codeM2, "INVALID_REQUEST");
        errorCodeNames.put(codeM100, "INTERNAL_ERROR");
    }
}
