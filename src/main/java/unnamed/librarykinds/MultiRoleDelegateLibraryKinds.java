package unnamed.librarykinds;

import android.os.Parcel;

import unnamed.*;
import android.view.MenuItem;
import java.util.EnumMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import android.view.View;
import java.io.OutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import com.android.billingclient.api.ProxyBillingActivityV2;
import android.util.Log;
import android.os.ResultReceiver;
import android.os.Bundle;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

/**
 * Pieces of unnamed.MultiRoleDelegate that are library code, moved here verbatim with the interface they served
 * (see README: library kinds): handleView is androidx.core's AccessibilityViewCommand.perform (ViewHandler,
 * which no project class declares) for two library roles: kind 5 material's SwipeDismissBehavior dismiss action, and the
 * default ViewPager2's next-page accessibility action (r = isUserInputEnabled, b = setCurrentItemFromAccessibilityCommand).
 * No project file hands a MultiRoleDelegate to a ViewHandler: its project builders are SubscriptionTnVideosFragment2
 * (kind 6, a scroll-idle callback) and MultiRoleHandler (kind 20, schema encoders). Left out of the build.
 * Also moved, with the interfaces they served: clampMaxVelocity is compose-ui's VelocityTracker maximum
 * velocity check ("maximumVelocity should be a positive value", ui-android 1.8.2; nothing calls it); accept2
 * (ResultCallback9) is play-billing's ProxyBillingActivityV2 external-offer result callback (obfuscated x8, field g);
 * encode(Object, File, DecodeOptionsSource) (ResourceEncoder) is Glide's StreamEncoder (tag "StreamEncoder", 64 KiB
 * buffer from the ArrayPool). Neither project builder uses these roles.
 * Also moved, with the PairConsumer role (declared nowhere in the tree): accept(client, result) is
 * play-services-base's TelemetryLoggingClient.log remote call (RemoteCall.accept: the client's binder service gets the
 * telemetry batch (RequestBatch = TelemetryData) in a one-way transact, code 1, then the TaskCompletionSource is set to
 * null). Neither project builder hands a MultiRoleDelegate to it.
 * Also moved, with the MessageFactory role: getFactory/supports are protobuf-javalite's
 * CompositeMessageInfoFactory (the first of two factories that supports the type wins, else "No factory is available
 * for message type"; TaggedDelegate2LibraryKinds holds another copy). Its only builder is MultiRoleHandler kind 2
 * (protobuf's ManifestSchemaFactory default factory, in an unreached file nothing builds), which now builds this class.
 */
public final class MultiRoleDelegateLibraryKinds implements ViewHandler, ResourceEncoder, ResultCallback9, PairConsumer, MessageFactory, EnumMapFactory {
   public final int kind;
   public Object delegate;

   public MultiRoleDelegateLibraryKinds(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public void accept(Object client, Object result) {
      try {
         com.google.android.gms.tasks.TaskCompletionSource callback = (com.google.android.gms.tasks.TaskCompletionSource)result;
         BinderStub stub = (BinderHandle)((BinderHolder)client).getBinder();
         RequestBatch requests = (RequestBatch)delegate;
         // The parcel is recycled even if transact throws. Flag 1 makes the call one-way, so there
         // is no reply parcel.
         Parcel _data = stub.createRequestParcel();
         ParcelWriter.writeBatch(_data, requests);

         try {
            stub.binder.transact(1, _data, null, 1);
         } finally {
            _data.recycle();
         }

         // Completes with null only after the transaction was sent.
         callback.setResult(null);
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, leaves unchanged and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public boolean handleView(View view) {
      boolean handled = true;
      switch (kind) {
         case 5: {
            boolean startedDrag = ((SwipeDismissBehavior)delegate).w(view);
            if (startedDrag) {
               boolean rtl = view.getLayoutDirection() == 1;
               int direction = ((SwipeDismissBehavior)delegate).d;
               // Slides the view off toward the side matching the swipe and layout direction.
               int offset = direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth();
               WeakHashMap viewMap = ycb.a;
               view.offsetLeftAndRight(offset);
               view.setAlpha(0.0F);
            } else {
               handled = false;
            }

            return handled;
         }
         default: {
            ViewPager2 pager = (ViewPager2)view;
            SharedStateHolder holder = (SharedStateHolder)delegate;
            // The next index comes from the passed pager but is applied to the holder's source
            // pager, and only when its `r` flag is set.
            int next = pager.getCurrentItem() + 1;
            ViewPager2 target = (ViewPager2)holder.source;
            if (target.r) {
               target.b(next);
            }
            return true;
         }
      }
   }

   public long clampMaxVelocity(long maxVelocity) {
      CoroutineScopeHolder t = (CoroutineScopeHolder)delegate;
      // A NaN component also fails the `> 0` test and is rejected.
      if (!(Duration2.getX(maxVelocity) > 0.0F) || !(Duration2.getY(maxVelocity) > 0.0F)) {
         ThrowHelper.throwIllegalState("maximumVelocity should be a positive value. You specified=" + Duration2.format(maxVelocity));
      }

      // Both per-axis velocities are packed back into a single long.
      return FloatPacking.packFloatPair(
         ((AxisVelocityTracker)t.xTracker).getVelocity(Duration2.getX(maxVelocity)),
         ((AxisVelocityTracker)t.yTracker).getVelocity(Duration2.getY(maxVelocity))
      );
   }

   @Override
   public void accept2(Object obj) {
      ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)delegate;
      x8 resultWrapper = (x8)obj;
      Intent data = resultWrapper.b;
      int resultCode = resultWrapper.a;
      Bundle bundle2 = null;
      if (data != null) {
         bundle2 = data.getExtras();
      }

      // -1 is Activity.RESULT_OK. Any other code gets error details added to the extras, or to a
      // new Bundle if there were none.
      if (resultCode != -1) {
         Bundle extras = bundle2 != null ? bundle2 : new Bundle();
         int versionCode = VersionInfo2.versionCode;
         Log.isLoggable("ProxyBillingActivityV2", 5);
         extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
         StringBuilder details = new StringBuilder("External offer flow finished with error resultCode: ");
         details.append(resultCode);
         extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", details.toString());
         bundle2 = extras;
      }

      int responseCode = VersionInfo2.parseResult(data, "ProxyBillingActivityV2").code;
      ResultReceiver receiver = proxyBillingActivityV2.g;
      // Without a receiver the result is dropped. The activity still finishes either way.
      if (receiver == null) {
         Log.isLoggable("ProxyBillingActivityV2", 5);
      } else {
         receiver.send(responseCode, bundle2);
      }

      if (responseCode != 0) {
         Log.isLoggable("ProxyBillingActivityV2", 5);
      }

      proxyBillingActivityV2.finish();
   }

   @Override
   public boolean encode(Object data, File file, DecodeOptionsSource options) {
      OutputStream os = null;
      InputStream is = (InputStream)data;
      ByteArrayPool byteArrayPool = (ByteArrayPool)delegate;
      // The 64 KiB buffer is borrowed from the pool and must go back in `finally`.
      byte[] buffer = (byte[])byteArrayPool.get(65536, byte[].class);

      boolean success = false;
      try {
         os = new FileOutputStream(file);
         int read;
         // Copies until end of stream. The input stream is not closed here.
         while ((read = is.read(buffer)) != -1) {
            os.write(buffer, 0, read);
         }

         os.close();
         success = true;
      } catch (IOException e) {
         Log.isLoggable("StreamEncoder", 3);
      } finally {
         if (os != null) {
            try {
               os.close();
            } catch (IOException ignored) {
            }
         }

         byteArrayPool.put(buffer);
      }

      return success;
   }

   @Override
   public MessageBuilder getFactory(Class messageType) {
      // `delegate` must be an array of at least two factories. The first one that supports the
      // type wins.
      for (int i = 0; i < 2; i++) {
         if (((MessageFactory[])delegate)[i].supports(messageType)) {
            return ((MessageFactory[])delegate)[i].getFactory(messageType);
         }
      }

      MultiHelper.throwUnsupported("No factory is available for message type: " + messageType.getName());
      return null;
   }

   @Override
   public boolean supports(Class messageType) {
      for (int i = 0; i < 2; i++) {
         if (((MessageFactory[])delegate)[i].supports(messageType)) {
            return true;
         }
      }

      return false;
   }

   // Moved verbatim from MultiRoleDelegate: onMenuItemSelected/onMenuModeChange (MenuPresenterCallback, declared
   // nowhere in the tree) are appcompat's ToolbarActionBar MenuBuilderCallback (108 = FEATURE_SUPPORT_ACTION_BAR,
   // isOverflowMenuShowing, onPanelClosed/onPreparePanel/onMenuOpened); kind 18 (the (int) constructor's case, the
   // (EnumMap) constructor, setConsentFromCode, setConsent, toString) is play-services-measurement's consent settings
   // (codes -30 TCF, -20 API, -10 MANIFEST, 30 INITIALIZATION, serialized "1" + one code per purpose). No project file
   // builds kind 18, calls the (EnumMap) constructor, setConsent or setConsentFromCode, or hands a MultiRoleDelegate on as
   // a menu callback.
   @Override
   public boolean onMenuItemSelected(MenuHolder menuHolder, MenuItem item) {
      // Returning false leaves the item unhandled.
      return false;
   }

   @Override
   public void onMenuModeChange(MenuHolder menuHolder) {
      MenuBridge _this = (MenuBridge)delegate;
      // Closes the panel while the overflow is showing. Otherwise it reports the menu as opened
      // only if onPreparePanel accepts it.
      if (_this.toolbar.isOverflowMenuShowing()) {
         _this.callback.onPanelClosed(108, menuHolder);
      } else if (_this.callback.onPreparePanel(0, null, menuHolder)) {
         _this.callback.onMenuOpened(108, menuHolder);
      }
   }

   public void setConsentFromCode(ConsentPurpose purpose, int code) {
      ConsentState state;
      // Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, and 30 to INITIALIZATION. Any other
      // code becomes UNSET.
      if (code != -30) {
         if (code != -20) {
            if (code != -10) {
               if (code != 0) {
                  if (code != 30) {
                     state = ConsentState.UNSET;
                  } else {
                     state = ConsentState.INITIALIZATION;
                  }
               } else {
                  state = ConsentState.API;
               }
            } else {
               state = ConsentState.MANIFEST;
            }
         } else {
            state = ConsentState.API;
         }
      } else {
         state = ConsentState.TCF;
      }

      ((EnumMap)delegate).put(purpose, state);
   }

   public void setConsent(ConsentPurpose purpose, ConsentState state) {
      ((EnumMap)delegate).put(purpose, state);
   }

   public MultiRoleDelegateLibraryKinds(EnumMap consents) {
      this.kind = 18;
      // The entries are copied into a new map, so later changes to `consents` don't reach it.
      EnumMap m = new EnumMap(ConsentPurpose.class);
      this.delegate = m;
      m.putAll(consents);
   }

   @Override
   public String toString() {
      if (kind != 18) {
         return super.toString();
      } else {
         // Serializes one state code per purpose, prefixed with "1".
         StringBuilder builder = new StringBuilder("1");
         // Codes follow ConsentPurpose declaration order. Reordering the enum changes the string,
         // and missing entries count as UNSET.
         ConsentPurpose[] purposes = ConsentPurpose.values();
         int count = purposes.length;

         for (int i = 0; i < count; i++) {
            ConsentPurpose p = purposes[i];
            ConsentState state = (ConsentState)((EnumMap)delegate).get(p);
            if (state == null) {
               state = ConsentState.UNSET;
            }

            builder.append(state.code);
         }

         return builder.toString();
      }
   }

   // From the (int) constructor, case 18; its default too, zxing's UPCAWriter over an
   // EAN13Writer, with encode (EnumMapFactory, zxing's Writer: "Can only encode UPC-A"). No
   // project file calls MultiRoleDelegate(int) or hands it on as an EnumMapFactory. Its kind 9
   // (new CoroutineScopeHolder(2), a constructor that stands nowhere) is in
   // unbuiltkinds/MultiRoleDelegateUnbuiltKinds.
   public MultiRoleDelegateLibraryKinds(int kind) {
      this.kind = kind;
      switch (kind) {
         case 18:
            delegate = new EnumMap(ConsentPurpose.class);
            break;
         default:
            delegate = new EAN13Writer();
      }
   }

   @Override
   public BitMatrix encode(String format, int image, EnumMap width) {
      // Only format 15 is encoded. A "0" is prepended and the EAN13Writer is called with EAN_13.
      // Other formats log and return null.
      if (image == 15) {
         return ((EAN13Writer)delegate).encode("0" + String.valueOf(format), BarcodeFormat.EAN_13, 200, 200, width);
      } else {
         Logger3.warn("Can only encode UPC-A, but got " + Strings2.describe(image));
         return null;
      }
   }

   // Moved verbatim from MultiRoleDelegate: play-services-measurement's flag factory
   // (its one caller, MeasurementFlags, is a library copy reading measurement.* flags).
   public Session newSession(String mviContract, boolean autoReconnect) {
      return new Session(mviContract, (TaskDispatcher5)delegate, autoReconnect);
   }
}
