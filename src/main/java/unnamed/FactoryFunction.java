package unnamed;

import android.os.Bundle;
import android.text.Editable;

import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.norrebex.core.ui.dalroria.DalroRiaPresenter;
import com.norrebex.gradient.photo.android.core.domain.PhotoContainer;
import com.norrebex.gradient.photo.elrelio.model.db.PhotoDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values and actions of several screens, chosen by kind; owner is the one captured object.
 * Written so far: kind 1, DalroRiaFragment2's presenter; kind 10, FeedbackBottomSheet's form state;
 * kind 24, GalleryDatabase_Impl's photo DAO. Kind 5 (the face chooser's retry action) is not
 * written: nothing in the tree shows its work.
 * Kind 10's dimming of the send button (alpha 0.5 until details and email hold text, then 1.0) is
 * inferred: the caller only shows that it runs on open and after each edit of the two fields.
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
                // the chooser was opened with ("data": the routers send a photo's path, taken as a picked
                // photo) and the screen's allow_no_face. The tree's own
                // detector pair (ServiceProvider kind 2, owner DetectorModule) stands nowhere built, so
                // one default-options client serves as both detectors.
                DalroRiaFragment2 fragment = (DalroRiaFragment2) this.owner;
                Bundle arguments = fragment.getArguments();
                Object data = arguments != null ? arguments.getSerializable("data") : null;
                FaceDetector detector = FaceDetection.getClient(new FaceDetectorOptions.Builder().build());
                return new DalroRiaPresenter(BitmapUtils.getNetworkClient(), (BitmapLoader2) BitmapUtils.billingService.getValue(),
                        new FaceDetectionContext(fragment, detector, detector), new SessionHolder4(BitmapUtils.getExifCache()),
                        data instanceof String ? new PhotoContainer((String) data, false)
                                : data instanceof SerializableMarker ? (SerializableMarker) data : null, fragment.allowNoFace);
            }
            case 10: {
                // The feedback form's state, run on open and after every edit of the details and email
                // fields: the send button shows full strength once both hold text. It stays tappable, so
                // the send path's own checks (blank message toast, email validation) still answer.
                PhotoItemBinding binding = ((FeedbackBottomSheet) this.owner).binding;
                binding.getClass();
                Editable message = ((TextInputEditText) binding.emptyView).getText();
                Editable email = ((TextInputEditText) binding.progressView).getText();
                boolean filled = message != null && !StringSplitter.isBlank(message) && email != null && !StringSplitter.isBlank(email);
                binding.titleText.setAlpha(filled ? 1.0f : 0.5f);
                return Unit.INSTANCE;
            }
            case 24:
                // GalleryDatabase_Impl's photo DAO, built on the first photoDao() call.
                return new PhotoDaoImpl((androidx.room.RoomDatabase) this.owner);
            default:
                throw new IllegalArgumentException("FactoryFunction kind " + this.kind + " is not written");
        }
    }
}
