/*
 * Navigation event named "DalroRia" that carries a FaceInfo, a front-facing flag, a fragment and
 * an allowSkip flag, with a fresh Bundle from BundleFactory for each instance.
 */
package unnamed;

import android.os.Bundle;

public final class DalroRiaParams extends NavigationEvent {

    public final FaceInfo face;

    public final boolean isFrontFacing;

    public final Bundle args = BundleFactory.create();

    /**
     * Marked transient, so Java serialization leaves the fragment out.
     */
    public final transient androidx.fragment.app.Fragment fragmentManager;

    public final boolean allowSkip;

    public DalroRiaParams(FaceInfo face, boolean isFrontFacing, androidx.fragment.app.Fragment fragmentManager, boolean allowSkip) {
        super("DalroRia");
        this.face = face;
        this.isFrontFacing = isFrontFacing;
        this.fragmentManager = fragmentManager;
        this.allowSkip = allowSkip;
    }
}
