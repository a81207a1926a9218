package unnamed;

/**
 * The user-attributes source the photo and video editor fragments inject (userAttributesProvider)
 * and FragmentPresenterField passes to their presenters, which only store it. No caller in the tree
 * reads a member of it.
 */
public final class UserAttributesProvider {
}
