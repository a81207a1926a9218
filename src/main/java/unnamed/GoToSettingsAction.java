package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of GalleryPickerFragment's permission button (kind 2, the only one built): after a
 * denial for good it opens app settings, otherwise it asks for the media permission again.
 */
public final class GoToSettingsAction implements Function1<View, Unit> {
    public final boolean goToSettings;
    public final GalleryPickerFragment fragment;
    public final int kind;

    public GoToSettingsAction(boolean goToSettings, GalleryPickerFragment fragment, int kind) {
        this.goToSettings = goToSettings;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (this.goToSettings) {
            AppHelper.openAppSettings(this.fragment.requireContext());
        } else {
            this.fragment.requestGalleryPermission();
        }
        return Unit.INSTANCE;
    }
}
