package unnamed.unbuiltkinds;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.HapticClickAction (see README: unbuilt kinds): kind 1,
 * which no file builds (FaceGalleryFragment2 builds only kind 2); its body needs
 * CropScope.start and the presenter's cropTarget, which stand nowhere under any name.
 */
public final class HapticClickActionUnbuiltKinds implements Function1 {
    public final int action;
    public final FaceGalleryFragment2 fragment;

    public HapticClickActionUnbuiltKinds(FaceGalleryFragment2 faceGalleryFragment2, int i) {
        this.action = i;
        this.fragment = faceGalleryFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FaceGalleryFragment2 faceGalleryFragment2 = this.fragment;
        View view = (View) obj;
        switch (this.action) {
            case 1:
                ProtoCodec pool2 = FaceGalleryFragment2.POOL;
                view.getClass();
                view.performHapticFeedback(1, 2);
                CropScope.start(faceGalleryFragment2.getPresenter8().cropTarget);
                break;
        }
        return Unit.INSTANCE;
    }
}
