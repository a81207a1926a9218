/*
 * Binder callback that hands an upload-batches result to a thread waiting on a shared
 * AtomicReference. onTransact unpacks transaction code 2 and passes the result to
 * onUploadBatchesReceived. That method logs the batch count, stores the result and calls
 * notifyAll, all while holding the reference's monitor. The waiting side has to wait on that same
 * AtomicReference object for the notification to reach it.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback to collect upload batches results asynchronously.
 */
public final class UploadBatchesCallbackStub
  extends BinderStub2
  implements UploadBatchesListener {
  public final AtomicReference resultRef;
  public final DataManager owner;


  public UploadBatchesCallbackStub(
    DataManager owner,
    AtomicReference resultRef
  ) {
    super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    this.resultRef = resultRef;
    this.owner = owner;
  }

  @Override
  public void onUploadBatchesReceived(UploadBatchesResult result) {
    AtomicReference resultRef = this.resultRef;

    // Setting and notifying under one lock means a waiter that checks the reference inside the
    // same monitor cannot miss the result.
    synchronized (resultRef) {
      LogSink uriMatcher = ((AppMeasurement) this.owner.appMeasurement).logSink;

      AppMeasurement.checkInitialized(uriMatcher);
      // Example: a result with 3 uploads logs a count of 3 before the result is stored.
      int inflationCount = result.uploads.size();

      uriMatcher.logger.info(inflationCount, "[sgtm] Got upload batches from service. count");
      resultRef.set(result);

      // Data arrived, wake up the waiting thread
      resultRef.notifyAll();
    }
  }

  @Override
  public boolean onTransact(
    int code,
    Parcel data,
    Parcel reply
  ) {
    boolean claimed;

    // Only code 2 is handled; any other code returns false, so the transaction is reported as not
    // claimed.
    if (code != 2) {
      claimed = false;
    } else {
      UploadBatchesResult items = (UploadBatchesResult) ParcelUtils.readParcelable(data, UploadBatchesResult.CREATOR);
      ParcelUtils.checkParcelEnd(data);
      onUploadBatchesReceived(items);
      claimed = true;
    }

    return claimed;
  }
}
