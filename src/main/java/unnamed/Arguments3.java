package unnamed;

/**
 * The screen argument each editor fragment holds as currentArgument; FragmentPresenterField hands
 * it to the photo, video and share presenters, which only store it. No caller in the tree reads a
 * member of it.
 */
public final class Arguments3 {
}
