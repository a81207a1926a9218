package unnamed;

/**
 * Settings passed with a Session to TaggedWrapper's kind 10, which does not keep them (written from TaggedWrapper's kind 10).
 */
public final class SessionSettings {
}
