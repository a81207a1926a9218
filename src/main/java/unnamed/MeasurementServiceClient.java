/*
 * Binds to the measurement service through RequestHolder, supplying its start action, interface
 * descriptor and minimum APK version. It also turns the binder it gets back into a service
 * interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends RequestHolder {

  /**
   * Every argument is passed to RequestHolder unchanged.
   */
  public MeasurementServiceClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      ConnectionCallbacks connectionCallbacks,
      int connectionCallbacksId,
      ConnectionSuccessListener connectionSuccessListener,
      ConnectionFailedListener connectionFailedListener,
      String appId) {
    super(
        context,
        looper,
        clientSettings,
        connectionCallbacks,
        connectionCallbacksId,
        connectionSuccessListener,
        connectionFailedListener,
        appId);
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.measurement.START";
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.measurement.internal.IMeasurementService";
  }

  /**
   * queryLocalInterface returns the implementation itself when the binder lives in this process,
   * so calls skip IPC. When that result is not a MeasurementService, a MeasurementServiceProxy
   * wraps the binder instead. A null binder gives null.
   */
  @Override
  public final IInterface asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }

    IInterface local = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
    if (local instanceof MeasurementService) {
      return (MeasurementService) local;
    }

    return new MeasurementServiceProxy(iBinder);
  }

  @Override
  public final int getMinApkVersion() {
    return 12451000;
  }

}
