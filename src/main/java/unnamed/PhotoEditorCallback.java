/*
 * A no-argument callback whose mode selects one of three actions on target, with requestId carried
 * as an extra int. Mode 0 looks up the presenter's selected mask by alias or name among three mask
 * classes and queues a UI task chosen by which class matched. It then hands
 * LamaToolView.animateProgress a mode 1 callback with the same int. Mode 1 shows a status message
 * whose details contain that int. Any other mode adds a gallery picker fragment to a
 * CameraFragment unless one is already present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.norrebex.gradient.photo.beautification.core.features.CropType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoEditorCallback implements Function0 {
    /**
     * Modes 0 and 1 expect a BeautyEditorPresenter as target, and any other value expects a
     * CameraFragment; a target of the wrong type fails with ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final int requestId;

    public PhotoEditorCallback(int requestId, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        int i2 = this.requestId;
        Object obj = this.target;
        switch (i) {
            case 0:
                BeautyEditorPresenter beautyEditorPresenter = (BeautyEditorPresenter) obj;
                BaseMask baseMask = beautyEditorPresenter.selectedMask;
                String strG;
                // With no selected mask, or one without a name, the searches look for the empty
                // string.
                if (baseMask == null || (strG = baseMask.getName()) == null) {
                    strG = "";
                }
                // Each of the three searches keeps the first mask of one class whose alias or name
                // equals strG, or null when none does.
                Iterable iterable = (Iterable) beautyEditorPresenter.masks;
                ArrayList arrayList = IterableUtils.filterIsInstance(iterable, AlignedMask.class);
                int size = arrayList.size();
                int i3 = 0;
                Object objFindItemSequential;
                while (true) {
                    if (i3 >= size) {
                        objFindItemSequential = null;
                        break;
                    }
                    objFindItemSequential = arrayList.get(i3);
                    i3++;
                    AlignedMask alignedMask2 = (AlignedMask) objFindItemSequential;
                    if (Intrinsics.areEqual(alignedMask2.alias, strG) || Intrinsics.areEqual(alignedMask2.name, strG)) {
                        break;
                    }
                }
                AlignedMask alignedMask3 = (AlignedMask) objFindItemSequential;
                ArrayList arrayList2 = IterableUtils.filterIsInstance(iterable, FullImageDuoMask.class);
                int size2 = arrayList2.size();
                int i4 = 0;
                Object fullImageDuoMask;
                while (true) {
                    if (i4 >= size2) {
                        fullImageDuoMask = null;
                        break;
                    }
                    fullImageDuoMask = arrayList2.get(i4);
                    i4++;
                    FullImageDuoMask fullImageDuoMask2 = (FullImageDuoMask) fullImageDuoMask;
                    if (Intrinsics.areEqual(fullImageDuoMask2.alias, strG) || Intrinsics.areEqual(fullImageDuoMask2.name, strG)) {
                        break;
                    }
                }
                FullImageDuoMask fullImageDuoMask3 = (FullImageDuoMask) fullImageDuoMask;
                ArrayList arrayList3 = IterableUtils.filterIsInstance(iterable, FullImageMask.class);
                int size3 = arrayList3.size();
                int i5 = 0;
                Object fullImageMask;
                while (true) {
                    if (i5 >= size3) {
                        fullImageMask = null;
                        break;
                    }
                    fullImageMask = arrayList3.get(i5);
                    i5++;
                    FullImageMask fullImageMask2 = (FullImageMask) fullImageMask;
                    if (Intrinsics.areEqual(fullImageMask2.alias, strG) || Intrinsics.areEqual(fullImageMask2.name, strG)) {
                        break;
                    }
                }
                FullImageMask fullImageMask3 = (FullImageMask) fullImageMask;
                // Crop type comes from the aligned mask, then the duo mask, then CropType.NONE.
                // Scale falls back to 1.0 only when no aligned mask matched and the duo mask has
                // no scale.
                if (alignedMask3 != null || fullImageDuoMask3 != null) {
                    CropType cropType;
                    if (alignedMask3 == null || (cropType = alignedMask3.cropType) == null) {
                        cropType = fullImageDuoMask3 != null ? fullImageDuoMask3.cropType : CropType.NONE;
                    }
                    Float fFloatValue;
                    if (alignedMask3 != null) {
                        fFloatValue = alignedMask3.scale;
                    } else if (fullImageDuoMask3 == null || (fFloatValue = fullImageDuoMask3.scale) == null) {
                        fFloatValue = Float.valueOf(1.0f);
                    }
                    float scale = fFloatValue.floatValue();
                    BaseMask baseMask4 = beautyEditorPresenter.selectedMask;
                    // The task is queued only while the selected mask's name still equals strG.
                    if (Intrinsics.areEqual(baseMask4 != null ? baseMask4.getName() : null, strG)) {
                        beautyEditorPresenter.runOnUi(new BitmapLoaderTask(beautyEditorPresenter, cropType, scale, 0));
                    }
                } else if (fullImageMask3 != null) {
                    BaseMask baseMask5 = beautyEditorPresenter.selectedMask;
                    if (Intrinsics.areEqual(baseMask5 != null ? baseMask5.getName() : null, strG)) {
                        beautyEditorPresenter.runOnUi(new ViewActionTask(beautyEditorPresenter, 1));
                    }
                }
                LamaToolView lamaToolView = beautyEditorPresenter.view;
                if (lamaToolView != null) {
                    // The mode 1 callback carries the same int and formats it into the error
                    // details.
                    LamaToolView.animateProgress(lamaToolView, false, new PhotoEditorCallback(i2, 1, beautyEditorPresenter));
                    return Unit.INSTANCE;
                }
                // A view that was never set raises Kotlin's UninitializedPropertyAccessException,
                // so the throw after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            case 1:
                BeautyEditorPresenter beautyEditorPresenter2 = (BeautyEditorPresenter) obj;
                MediaEditView mediaEditView = (MediaEditView) beautyEditorPresenter2.host;
                StringResources stringResources = beautyEditorPresenter2.strings;
                // Locale.US keeps the number in ASCII digits; the one-element array is the
                // format's argument list.
                mediaEditView.showStatus(new StatusMessage(stringResources.getString(StringResources2.error_remote_mask_processing_problem), String.format(Locale.US, stringResources.getString(StringResources2.error_remote_mask_processing_problem_details), Arrays.copyOf(new Object[]{String.valueOf(i2)}, 1)), 0));
                return Unit.INSTANCE;
            default:
                CameraFragment cameraFragment = (CameraFragment) obj;
                // The tag lookup keeps repeated calls from stacking a second picker.
                if (cameraFragment.getParentFragmentManager().findFragmentByTag("GalleryPickerFragment") == null) {
                    FragmentManager parentFragmentManager = cameraFragment.getParentFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(parentFragmentManager);
                    // The picker slides up on enter and slides down on pop exit; the exit and
                    // pop-enter animations are 0.
                    transaction.setCustomAnimations(AnimRes.slide_in_up, 0, 0, AnimRes.slide_out_down);
                    // The int is the container view id, and the tag matches both the lookup above
                    // and the back-stack name.
                    transaction.doAddOp(i2, ScopedKey.newInstance(29, "gallery_preview_pick"), "GalleryPickerFragment", 1);
                    transaction.addToBackStack("GalleryPickerFragment");
                    transaction.l(true, true);
                }
                return Unit.INSTANCE;
        }
    }
}
