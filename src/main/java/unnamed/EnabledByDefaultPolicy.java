/*
 * An ActivationHandle whose isReady always returns true; construction passes straight to the base
 * class.
 */
package unnamed;

public final class EnabledByDefaultPolicy extends ActivationHandle {
    @Override
    public final boolean isReady() {
        return true;
    }

    public EnabledByDefaultPolicy(LiveDataBase liveDataBase, FragmentViewListener fragmentViewListener) {
        super(liveDataBase, fragmentViewListener);
    }
}
