package unnamed;

/**
 * The session a kind-10 TaggedWrapper holds (written from TaggedWrapper's kind 10; that kind calls no member of it).
 */
public final class Session {
}
