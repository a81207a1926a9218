package unnamed;

import android.os.IBinder;

/**
 * Converts a binder into another object.
 */
public interface BinderConverter {
    /**
     * @param binder the binder to convert
     * @return the converted object
     */
    Object fromBinder(IBinder binder);
}
