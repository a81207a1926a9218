package unnamed;

/**
 * The listener a kind-14 TaggedWrapper holds weakly (written from TaggedWrapper's kind 14; that kind calls no member of it).
 */
public interface ListenerTarget {
}
