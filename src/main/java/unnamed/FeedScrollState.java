package unnamed;

/** Written from its one caller, SwitchLambda kind 27 (FeedFragment.scrollState.offset reset before a viral item opens). */
public final class FeedScrollState {
    public int offset;
}
