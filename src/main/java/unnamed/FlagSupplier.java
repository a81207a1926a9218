/*
 * One class implements several callback interfaces, and each method serves a different caller. It
 * checks Crashlytics logging on a bundle, adapts an IBinder to the express integrity service, and
 * sends an app set request over a raw Parcel transaction. It also applies vignette parameters to a
 * VignetteFilter, unwraps a Task into a Bundle, and reads a measurement or test flag. Only
 * readValue looks at type, and the TYPE_3 to TYPE_9 constants are preset instances for it.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class FlagSupplier implements ServiceCallback, MapCallback, BinderConverter, Cancellable, PairConsumer2, Releasable2 {
   public static final FlagSupplier TYPE_3 = new FlagSupplier(3);
   public static final FlagSupplier TYPE_4 = new FlagSupplier(4);
   public static final FlagSupplier TYPE_5 = new FlagSupplier(5);
   public static final FlagSupplier TYPE_6 = new FlagSupplier(6);
   public static final FlagSupplier TYPE_7 = new FlagSupplier(7);
   public static final FlagSupplier TYPE_8 = new FlagSupplier(8);
   public static final FlagSupplier TYPE_9 = new FlagSupplier(9);
   /**
    * Selects the flag that readValue reads. Values 4 to 8 have their own cases, and any other
    * value, including 3, 9 and 10, reads the max events per day flag.
    */
   public final int type;

   /**
    * The token constructor fixes type at 10, which readValue handles in its default case.
    */
   public FlagSupplier(InitToken token) {
      this.type = 10;
   }

   public FlagSupplier(int type) {
      this.type = type;
   }

   @Override
   public void onBundle(Bundle bundle) {
      // The bundle is not read; the only call queries whether DEBUG (level 3) logging is enabled
      // for the Crashlytics tag.
      Log.isLoggable("FirebaseCrashlytics", 3);
   }

   @Override
   public Object fromBinder(IBinder binder) {
      int stubCode = ExpressIntegrityServiceStub.code;
      // A null binder yields null rather than a proxy.
      if (binder == null) {
         return null;
      }

      IInterface local = binder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
      // A binder in the same process returns its local implementation directly, so no Parcel round
      // trip is made.
      if (local instanceof ExpressIntegrityService) {
         return (ExpressIntegrityService) local;
      }

      // A remote binder gets a proxy bound to the same interface descriptor.
      return new ExpressIntegrityServiceProxy(binder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService", 0);
   }

   @Override
   public void accept(Object client, Object result) {
      try {
         // A client or result of another type fails here with ClassCastException, and the outer
         // catch rethrows everything unchecked.
         BaseServiceClient serviceClient = (AppSetServiceClient) client;
         v9a completionSource = (v9a) result;
         BinderHolder service = (BinderHolder) serviceClient.getService();
         BinderStub4 callback = new BinderStub4(completionSource);
         Parcel data = Parcel.obtain();
         // Writes the request in this order: the interface token, a presence value of 1, a header
         // opened and closed at once, then the callback binder. It is sent as transaction 1.
         data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
         int parcelFlag = AppSetParcels.flag;
         data.writeInt(1);
         ParcelWriter.finishHeader(data, ParcelWriter.beginHeader(data, 20293));
         data.writeStrongBinder(callback);
         Parcel reply = Parcel.obtain();

         try {
            // Flags 0 makes a blocking call, and readException rethrows any exception the remote
            // side wrote into the reply.
            service.remote.transact(1, data, reply, 0);
            reply.readException();
         } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions such as RemoteException escape accept, whose signature cannot
         // declare them.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void invoke2(EffectTarget target, Map params) {
      VignetteFilter filter = (VignetteFilter) target;
      // Strength 50 is neutral. For example, 80 gives offset 30 and passes 60 with a black color,
      // while 20 gives offset -30 and passes 60 with white. Doubling turns the distance from 50
      // into a 0 to 100 scale when strength lies in 0 to 100.
      int strength = (Integer) GlHelper.requireValue(params, params, "vignette");
      Object center = EmptyMapFactory.getValue(params, "centerControl");
      PointF centerPoint = (PointF) center;
      int offset = strength - 50;
      // Above the midpoint the vignette darkens, below it lightens.
      if (offset >= 0) {
         // Each uniform is pushed right after its field is assigned, so the Java copy and the
         // shader value stay in step.
         float intensity = filter.intensity = ViewAndTextUtils.mapRange(-0.45F, offset * 2, 100.0F, 0.75F);
         filter.setFloat(filter.intensityLocation, intensity);
         float[] color = filter.color = new float[]{0.0F, 0.0F, 0.0F};
         filter.setVec3(filter.colorLocation, color);
      } else {
         float intensity = filter.intensity = ViewAndTextUtils.mapRange(-0.45F, Math.abs(offset * 2), 100.0F, 0.75F);
         filter.setFloat(filter.intensityLocation, intensity);
         float[] color = filter.color = new float[]{1.0F, 1.0F, 1.0F};
         filter.setVec3(filter.colorLocation, color);
      }

      // The center is applied in both branches, after the intensity and the color.
      filter.center = centerPoint;
      filter.setPoint(filter.centerLocation, centerPoint);
   }

   @Override
   public Object then(Task task) throws IOException {
      if (task.o()) {
         return (Bundle) task.getResult();
      }

      if (Log.isLoggable("Rpc", 3)) {
         "Error making request: ".concat(String.valueOf(task.getException()));
      }

      // Any other outcome becomes an IOException with message SERVICE_NOT_AVAILABLE, carrying the
      // task's exception as its cause.
      throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
   }

   @Override
   public Object readValue() {
      // Each case reads one named flag from a factory, passing its default value and an integer
      // argument. Case 4 and the default narrow the Long result to an int.
      switch (this.type) {
         case 4: {
            List defaults = MeasurementFlags.ALL;
            MeasurementConfig.INSTANCE.get();
            // The default is 10000, and it is boxed as an Integer after the narrowing cast.
            return (int) ((Long) MeasurementFlagValues.FACTORY.longFlag("measurement.upload.max_conversions_per_day", 68, 10000L).get())
                  .longValue();
         }
         case 5: {
            List defaults = MeasurementFlags.ALL;
            MeasurementConfig.INSTANCE.get();
            // The default is 43200000, returned as a Long.
            return (Long) MeasurementFlagValues.FACTORY.longFlag("measurement.upload.backoff_period", 63, 43200000L).get();
         }
         case 6: {
            List defaults = MeasurementFlags.ALL;
            TestConfig.INSTANCE.get();
            return (String) TestFlagValues.FACTORY.stringFlag(5, "measurement.test.string_flag", "---").get();
         }
         case 7: {
            List defaults = MeasurementFlags.ALL;
            MeasurementConfig.INSTANCE.get();
            return (Long) MeasurementFlagValues.FACTORY.longFlag("measurement.session.engagement_interval", 12, 3600000L).get();
         }
         case 8: {
            List defaults = MeasurementFlags.ALL;
            // Reads the supplier's value first, then returns the shared boolean FLAG.
            FeatureFlagValues values = (FeatureFlagValues) FeatureConfig.INSTANCE.supplier.value;
            return (Boolean) FeatureFlagValues.FLAG.get();
         }
         // Covers types 3, 9 and 10 and every value without its own case; the default is 100000.
         default: {
            List defaults = MeasurementFlags.ALL;
            MeasurementConfig.INSTANCE.get();
            return (int) ((Long) MeasurementFlagValues.FACTORY.longFlag("measurement.upload.max_events_per_day", 71, 100000L).get())
                  .longValue();
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
