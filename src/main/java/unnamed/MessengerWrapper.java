/*
 * Parcelable holder of a Messenger whose identity is its binder: equality, hash and parcelling all
 * use messenger.getBinder(), so two wrappers built from the same binder compare equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wrapper for Messenger and its Binder.
 */
public final class MessengerWrapper implements Parcelable {

    public final Messenger messenger;

    public MessengerWrapper(IBinder imp) {
        messenger = new Messenger(imp);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // An argument that is not a MessengerWrapper fails the cast and is reported as not equal.
        try {
            MessengerWrapper that = (MessengerWrapper) other;
            return this.messenger.getBinder().equals(that.messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return messenger.getBinder().hashCode();
    }

    // Parcelable
    public int describeContents() {
        return 0;
    }

    // Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Only the binder is written, as a strong reference, so the parcel carries no other state.
        out.writeStrongBinder(messenger.getBinder());
    }

    /* Parcelable interface - Creator */
    public static final Creator<MessengerWrapper> CREATOR =
            new ParcelableCreator(23);
}
