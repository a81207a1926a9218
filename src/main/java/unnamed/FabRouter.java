package unnamed;

/**
 * The router FaceEditPresenter takes as its fabRouter constructor argument. Written from that one
 * caller, which calls no member of it, so it declares none.
 */
public interface FabRouter {
}
