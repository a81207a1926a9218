/*
 * Binder stub registered under the measurement event-handler proxy interface name that forwards
 * events to a ResultCallback6 delegate. onTransact unmarshals transaction 1 into onEvent.
 * Transaction 2 replies with the delegate's identity hash, and any other code returns false.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbw;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderStub2 implements IMeasurementService {
    public final ResultCallback6 delegate;

    public EventHandlerProxy(ResultCallback6 eventHandler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.delegate = eventHandler;
    }

    @Override
    public final int handlerHashCode() {
        // Uses the delegate's identity hash, so two proxies wrapping the same delegate report the
        // same value.
        return System.identityHashCode(this.delegate);
    }

    @Override
    public final void onEvent(long value, Bundle bundle, String str, String str2) {
        this.delegate.onResult(value, bundle, str, str2);
    }

    // Transaction 1 delivers an event, transaction 2 returns the handler's identity hash.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The reads must follow the sender's order: two strings, an optional Bundle, then a
            // long. The long arrives last but is passed first to onEvent.
            String readString = data.readString();
            String readString2 = data.readString();
            Bundle bundle = (Bundle) zzbw.zza(data, Bundle.CREATOR);
            long readLong = data.readLong();
            zzbw.zzb(data);
            onEvent(readLong, bundle, readString, readString2);
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int handlerHash = handlerHashCode();
            reply.writeNoException();
            reply.writeInt(handlerHash);
            return true;
        }
    }
}
