/*
 * Client-side Binder proxy for the measurement service interface named in the constructor. Each
 * method gets a parcel from createKindedParcel, writes its arguments in a fixed order and sends a
 * numbered transaction. Void calls go through transactVoidRethrowing. Calls that return a value
 * use transactReturningReply, read the reply and then recycle it. The remote side reads arguments
 * in this same order under the same codes, so neither may change on one side alone.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.measurement.internal.zzp;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderStub implements MeasurementService {
   public MeasurementServiceProxy(IBinder binder) {
      // The descriptor string is handed to BinderStub together with the kind value that
      // createKindedParcel uses for every call.
      super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 7);
   }

   @Override
   public final void beginSessionTracking(zzp client) {
      // Single-argument pattern shared by the session, reset and consent methods: write the client
      // with zzbw.zza, then send. Only the transaction code differs, here 4.
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 4);
   }

   @Override
   public final void clearSessionData(zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 18);
   }

   @Override
   public final ParcelableBundle getSessionInfo(zzp client) throws RemoteException {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      // The reply is read before recycle because a recycled parcel may be reused. The bundle is
      // read with ParcelableBundle.CREATOR.
      Parcel reply = this.transactReturningReply(data, 21);
      ParcelableBundle info = (ParcelableBundle)zzbw.zza(reply, ParcelableBundle.CREATOR);
      reply.recycle();
      return info;
   }

   @Override
   public final void initialize(ConfigRequest request, zzp client) {
      Parcel data = this.createKindedParcel();
      // The request is written before the client, in the reverse of the parameter order.
      zzbw.zza(data, request);
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 1);
   }

   @Override
   public final void logEvent(String name, long timestamp, String origin, String appId) {
      Parcel data = this.createKindedParcel();
      // The timestamp goes first, then name, origin and appId, which differs from the parameter
      // order. The receiver depends on this layout.
      data.writeLong(timestamp);
      data.writeString(name);
      data.writeString(origin);
      data.writeString(appId);
      this.transactVoidRethrowing(data, 10);
   }

   @Override
   public final byte[] retrieveConfigBytes(String appId, ConfigRequest request) throws RemoteException {
      Parcel data = this.createKindedParcel();
      // The request precedes appId on the wire, the reverse of the parameter order. The reply
      // holds a byte array created from the parcel.
      zzbw.zza(data, request);
      data.writeString(appId);
      Parcel reply = this.transactReturningReply(data, 9);
      byte[] bytes = reply.createByteArray();
      reply.recycle();
      return bytes;
   }

   @Override
   public final void resetAnalyticsData(zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 27);
   }

   @Override
   public final void setConditionalUserProperty(ConditionalUserProperty property, zzp client) {
      Parcel data = this.createKindedParcel();
      // The property is written before the client; the same order holds for the consent bundle and
      // user attribute calls below.
      zzbw.zza(data, property);
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 12);
   }

   @Override
   public final void setConsentDefaults(Bundle bundle, zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, bundle);
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 19);
   }

   @Override
   public final void setUserProperty(UserAttribute attribute, zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, attribute);
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 2);
   }

   @Override
   public final void unregisterAppSession(zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 6);
   }

   @Override
   public final String getCurrentScreenName(zzp client) throws RemoteException {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      Parcel reply = this.transactReturningReply(data, 11);
      // readString returns null when the service wrote a null string.
      String name = reply.readString();
      reply.recycle();
      return name;
   }

   @Override
   public final void registerTrigger(zzp client, TriggerParams params, TriggerSpec spec) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      zzbw.zza(data, params);
      zzbw.zza(data, spec);
      this.transactVoidRethrowing(data, 29);
   }

   @Override
   public final void resetConsentState(zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 25);
   }

   @Override
   public final void storeRegistrationData(zzp client, RegistrationData registration) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      zzbw.zza(data, registration);
      this.transactVoidRethrowing(data, 30);
   }

   @Override
   public final void endSessionTracking(zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 20);
   }

   @Override
   public final void disableDataCollection(zzp client) {
      Parcel data = this.createKindedParcel();
      zzbw.zza(data, client);
      this.transactVoidRethrowing(data, 26);
   }

   @Override
   public final List getConditionalUserProperties(String prefix, String name, zzp client) throws RemoteException {
      Parcel data = this.createKindedParcel();
      // Both filter strings precede the client. The reply is a typed list rebuilt with
      // ConditionalUserProperty.CREATOR.
      data.writeString(prefix);
      data.writeString(name);
      zzbw.zza(data, client);
      Parcel reply = this.transactReturningReply(data, 16);
      ArrayList properties = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
      reply.recycle();
      return properties;
   }

   @Override
   public final List getConditionalUserPropertiesFiltered(String appId, String prefix, String name) throws RemoteException {
      Parcel data = this.createKindedParcel();
      data.writeString((String)null);
      data.writeString(prefix);
      data.writeString(name);
      Parcel reply = this.transactReturningReply(data, 17);
      ArrayList properties = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
      reply.recycle();
      return properties;
   }

   @Override
   public final List getUserPropertiesFiltered(String prefix, String name, boolean includeInternal, zzp client) throws RemoteException {
      Parcel data = this.createKindedParcel();
      data.writeString(prefix);
      data.writeString(name);
      ClassLoader loader = zzbw.class.getClassLoader();
      byte flag;
      if(includeInternal) {
         flag = 1;
      } else {
         flag = 0;
      }

      // The boolean travels as an int, 1 or 0. The order is prefix, name, flag, client, and the
      // reply is rebuilt with UserAttribute.CREATOR.
      data.writeInt(flag);
      zzbw.zza(data, client);
      Parcel reply = this.transactReturningReply(data, 14);
      ArrayList attributes = reply.createTypedArrayList(UserAttribute.CREATOR);
      reply.recycle();
      return attributes;
   }

   @Override
   public final List getUserProperties(String appId, String prefix, String name, boolean includeInternal) throws RemoteException {
      Parcel data = this.createKindedParcel();
      data.writeString((String)null);
      data.writeString(prefix);
      data.writeString(name);
      ClassLoader loader = zzbw.class.getClassLoader();
      byte flag;
      if(includeInternal) {
         flag = 1;
      } else {
         flag = 0;
      }

      // Unlike the client-based variant, no client follows the flag. This call uses transaction 15
      // rather than 14.
      data.writeInt(flag);
      Parcel reply = this.transactReturningReply(data, 15);
      ArrayList attributes = reply.createTypedArrayList(UserAttribute.CREATOR);
      reply.recycle();
      return attributes;
   }

   @Override
   public final void registerTriggerListener(zzp client, Bundle bundle, TriggerUrisCallback callback) {
      Parcel data = this.createKindedParcel();
      // The client, bundle and callback are written in that order before transaction 31.
      zzbw.zza(data, client);
      zzbw.zza(data, bundle);
      zzbw.zza(data, callback);
      this.transactVoidRethrowing(data, 31);
   }
}
