package unnamed;

/**
 * Adds nothing to BaseWrapper; it only wraps the given message.
 */
public final class CheckBoxType extends BaseWrapper {

    public CheckBoxType(GeneratedMessageBase message) {
        super(message);
    }
}
