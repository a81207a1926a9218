package unnamed;

/**
 * The session a kind-10 TaggedWrapper holds (written from TaggedWrapper's kind 10; that kind calls no member of it).
 */
public final class Session {

    /** The value the session holds now (LambdaDispatcher2 kind 7 and SheetAction kind 8 read it). */
    public Object value;

    public Object currentValue() {
        return value;
    }
}
