package unnamed;

/**
 * The subject a kind-18 TaggedWrapper holds (written from TaggedWrapper's kind 18; that kind calls no member of it).
 */
public final class Subject {
}
