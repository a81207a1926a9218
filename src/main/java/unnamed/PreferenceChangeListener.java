package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

/**
 * Its kinds 0 (Phenotype flag cache reload) and default (measurement's IABTCF consent listener) are
 * lambdas of play-services; they stand in librarykinds/PreferenceChangeListenerLibraryKinds.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String str) {
        switch (kind) {
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
