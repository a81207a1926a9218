package unnamed;

/**
 * Options passed with a Subject to TaggedWrapper's kind 18, which does not keep them (written from TaggedWrapper's kind 18).
 */
public final class SubjectOptions {
}
