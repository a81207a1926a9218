/*
 * Serialization error that records which field names were missing. The two-argument constructor
 * builds the message from the count: one name gives the singular wording, more give the plural
 * with the list printed in brackets.
 */
package unnamed;

import java.util.ArrayList;

public final class MissingFieldException extends SerializationError {
    /**
     * The missing field names, kept for callers that need more than the message.
     */
    public final ArrayList<String> a;

    public MissingFieldException(ArrayList<String> missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        this.a = missingFields;
    }

    /**
     * For serial name "User": ["id"] gives "Field 'id' is required for type with serial name
     * 'User', but it was missing", while ["id", "name"] gives "Fields [id, name] are required ...
     * but they were missing".
     */
    public MissingFieldException(String serialName, ArrayList<String> missingFields) {
        serialName.getClass();
        super(missingFields.size() == 1 ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
        this.a = missingFields;
    }
}
