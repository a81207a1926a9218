package unnamed;

/**
 * A merged holder whose roles its callers tell apart by kind. Only these roles are written:
 * kind 22, the face selector's listener: FaceSelectorView buzzes the view in second and hands the
 * tapped face to the presenter of the fragment in third (DalroRiaFragment2 builds it);
 * kind 0, the shared instance ApplicationServices publishes in instance;
 * the no-kind form, a holder of one state value (TaggedDispatcher2 kind 12, built by no file; in
 * unbuiltkinds/TaggedDispatcher2UnbuiltKinds).
 * Left out: the curve point role (kind 19; only Curve25519Tables, a Tink copy, uses it), the slider
 * listener kinds 4 and 8 (their bodies stand nowhere) and the download-cache role (RequestManager).
 */
public final class Holder3 implements FaceSelectorListener {
    public static Holder3 instance;

    public final int kind;
    public Object second;
    public Object third;
    public Object state;

    public Holder3() {
        this(-1);
    }

    public Holder3(int kind) {
        this.kind = kind;
    }

    public Holder3(int kind, Object second, Object third) {
        this(kind);
        this.second = second;
        this.third = third;
    }
}
