package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets (feedback, settings, menu, teleprompter settings). Each sheet
 * builds its own dialog, view and show/dismiss on top of the material bottom sheet fragment.
 */
public class BaseSheetFragment extends BottomSheetDialogFragment {
}
