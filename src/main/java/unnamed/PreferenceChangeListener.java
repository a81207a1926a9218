package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Objects;

/**
 * Its kinds 0 (Phenotype flag cache reload) and default (measurement's IABTCF consent listener) are
 * lambdas of play-services; they stand in librarykinds/PreferenceChangeListenerLibraryKinds.
 * Kind 1 is FaceGalleryFragment's listener (its one-argument role): a change of the default preferences
 * reloads the gallery the way the fragment's onResume does, once the permissions are granted.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    public PreferenceChangeListener(FaceGalleryFragment fragment) {
        this(1, fragment);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String str) {
        switch (kind) {
            case 1:
                FaceGalleryFragment fragment = (FaceGalleryFragment) target;
                Permission[] required = PermissionList.permissionTypes;
                if (PermissionsHelper.hasPermissions(fragment, Arrays.copyOf(required, required.length))) {
                    fragment.getPresenter().showEmptyState();
                }
                return;
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
