package unnamed;

/**
 * Companion objects with no members of their own, merged into one class; kind tells whose
 * companion an instance is (25: OnboardingFragment2's, 26: FeedFragment's).
 */
public final class TaggedFactory {
    public final int kind;

    public TaggedFactory(int kind) {
        this.kind = kind;
    }
}
