package unnamed;

import android.os.Bundle;

import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.norrebex.core.ui.dalroria.DalroRiaPresenter;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values and actions of several screens, chosen by kind; owner is the one captured object.
 * Written so far: kind 1, DalroRiaFragment2's presenter. Kinds 5 (the face chooser's retry action),
 * 10 (FeedbackBottomSheet's field-state update) and 24 (GalleryDatabase_Impl's photo DAO) are not
 * written: nothing in the tree shows their work.
 */
public final class FactoryFunction implements Function0 {
    public final int kind;
    public final Object owner;

    public FactoryFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // The face chooser's presenter: the app's dispatchers, image loader and Router holder
                // (ServiceFactory5 kinds 1, 7 and 6), an ML Kit detector for the still photo, the media
                // the chooser was opened with ("data") and the screen's allow_no_face.
                DalroRiaFragment2 fragment = (DalroRiaFragment2) this.owner;
                Bundle arguments = fragment.getArguments();
                Object data = arguments != null ? arguments.getSerializable("data") : null;
                FaceDetector detector = FaceDetection.getClient(new FaceDetectorOptions.Builder().build());
                return new DalroRiaPresenter(BitmapUtils.getNetworkClient(), (BitmapLoader2) BitmapUtils.billingService.getValue(),
                        new FaceDetectionContext(fragment, detector, detector), new SessionHolder4(BitmapUtils.getExifCache()),
                        data instanceof SerializableMarker ? (SerializableMarker) data : null, fragment.allowNoFace);
            }
            default:
                throw new IllegalArgumentException("FactoryFunction kind " + this.kind + " is not written");
        }
    }
}
