/*
 * RemoteTask that starts a download over a binder. executeDownload converts the pending list and
 * the extras into Bundles and writes one parcel containing the package name, the bundle list, the
 * extras bundle and a DownloadCallback binder. It sends the parcel through transactOneWayWithFlag
 * with argument 2. A RemoteException is logged and fails the completion source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;

public final class DownloadTask
        extends RemoteTask {
    public final HashMap extras;
    public final ArrayList pending;
    public final TaskCompletionSource callback;
    public final DownloadServiceClient owner;

    /**
     * Takes two completion sources: the first goes to RemoteTask, and the second is failed here on
     * error and handed to the DownloadCallback.
     */
    public DownloadTask(DownloadServiceClient client, TaskCompletionSource errorCallback3, ArrayList arrayList, HashMap hashMap, TaskCompletionSource errorCallback32) {
        super(errorCallback3);
        this.pending = arrayList;
        this.extras = hashMap;
        this.callback = errorCallback32;
        this.owner = client;
    }

    @Override
    public final void executeDownload() {
        TaskCompletionSource errorCallback3 = this.callback;
        DownloadServiceClient owner = this.owner;
        ArrayList arrayList = this.pending;
        ArrayList bundles = DownloadServiceClient.toBundleList(arrayList);
        try {
            DownloadService service = owner.connection.service;
            String packageName = owner.packageName;
            Bundle bundle = DownloadServiceClient.toBundle(this.extras);
            // The callback written below as a strong binder is built from the client, the
            // completion source, and the client's download and extraction state.
            DownloadCallback downloadCallback = new DownloadCallback(owner, errorCallback3, owner.downloadState, owner.extractionState);
            BinderServiceProxy proxy = (DownloadServiceProxy) service;
            Parcel parcel = proxy.createTokenParcel();
            parcel.writeString(packageName);
            parcel.writeTypedList(bundles);
            int initialValue = ParcelSupport.INITIAL_VALUE;
            // Writes 1 just before the extras bundle. The receiving side must read the fields in
            // exactly this order: string, typed list, int, bundle, binder.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(downloadCallback);
            proxy.transactOneWayWithFlag(parcel, 2);
            return;
        } catch (RemoteException remoteException) {
            // Logs the original list, then fails the source with the RemoteException wrapped in a
            // RuntimeException. trySetException leaves a source that has already completed
            // unchanged.
            DownloadServiceClient.logger.error(remoteException, "startDownload(%s)", arrayList);
            errorCallback3.trySetException(new RuntimeException(remoteException));
            return;
        }
    }
}
