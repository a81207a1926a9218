/*
 * Binder client stub that packs a frame request into a parcel and sends it as transaction code 4
 * through RemoteProxy's helpers. It then rebuilds the returned Frame array from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaFrameProxy extends RemoteProxy {
    public MediaFrameProxy(IBinder identity, String descriptor, int code) {
        super(identity, descriptor, code);
    }

    public final Frame[] requestFrames(ImageSource imageSource, ImageSource imageSource2, ImageSource imageSource3,
                                       int i, int i2, int i3, int i4, int i5, int i6, RenderOptions renderOptions) throws RemoteException {
        // Write order must match the order in which the remote side reads: three nullable binders,
        // six ints, then the flagged render options.
        Parcel data = createKindedParcel();
        ParcelUtils.writeNullableBinder(data, imageSource);
        ParcelUtils.writeNullableBinder(data, imageSource2);
        ParcelUtils.writeNullableBinder(data, imageSource3);
        data.writeInt(i);
        data.writeInt(i2);
        data.writeInt(i3);
        data.writeInt(i4);
        data.writeInt(i5);
        data.writeInt(i6);
        // Marks the following parcelable as present
        data.writeInt(1);
        // renderOptions is dereferenced without a check, so it must not be null.
        renderOptions.writeToParcel(data, 0);
        Parcel reply = transactWithReply(data, 4);
        Frame[] frames = reply.createTypedArray(Frame.CREATOR);
        reply.recycle();
        return frames;
    }
}
