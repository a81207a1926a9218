package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding property: the fragment stores the binding in value once its view is
 * bound (TeleprompterSettingsDialog.onViewCreated) and reads it back through the property.
 */
public final class BindingDelegate implements ReadOnlyProperty {
    public final Fragment fragment;
    public Object value;

    public BindingDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return value;
    }
}
