package unnamed.librarykinds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import com.canhub.cropper.CropImageActivity;
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;
import com.norrebex.gradient.photo.video.processing.ProcessingVideoView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kinds of unnamed.DialogClickAction that are lambdas of libraries, moved here verbatim: kind 1 is
 * android-image-cropper's CropImageActivity pick-source dialog click (camera or gallery), kind 10 RevenueCat's
 * SimulatedStoreErrorDialogActivity dialog click. No project file constructs them. Left out of the build.
 */
public final class DialogClickActionLibraryKinds implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object payload;

    public DialogClickActionLibraryKinds(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 1:
                ReceiverActionFunction g = (ReceiverActionFunction) obj;
                int h = CropImageActivity.h;
                // Item 0 picks the camera; any other index picks the gallery.
                g.invoke(which == 0 ? PickSource.CAMERA : PickSource.GALLERY);
                return;
            case 10:
                SimulatedStoreErrorDialogActivity.a((SimulatedStoreErrorDialogActivity) obj, dialogInterface, which);
                return;
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
