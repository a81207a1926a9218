package unnamed;

import android.view.View;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegates for custom views: observable(view, initial) holds a value of the view's state
 * and redraws the view after each assignment that changes it.
 */
public final class ViewProperties {
    private ViewProperties() {
    }

    public static <V> ObservableProperty<V> observable(final View view, V initialValue) {
        return new ObservableProperty<V>(initialValue) {
            @Override
            protected void afterChange(KProperty<?> property, V oldValue, V newValue) {
                if (oldValue == null ? newValue != null : !oldValue.equals(newValue)) {
                    view.invalidate();
                }
            }
        };
    }
}
