package unnamed.librarykinds;

import unnamed.*;
import java.util.List;
import java.util.ArrayList;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import android.app.ActivityManager;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ExecutorService;
import java.util.Map;
import com.google.android.gms.tasks.Task;
import com.android.billingclient.api.ProxyBillingActivityV2;
import android.util.Size;
import android.util.SparseIntArray;
import android.util.Log;
import android.os.ResultReceiver;
import android.content.Intent;
import android.content.Context;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Pieces of unnamed.MultiRoleWrapper that are library code, moved here verbatim with the R8-named interfaces they served
 * (see README: library kinds): checkForegroundSession, updateSession and startSession are
 * play-services-measurement's session controller (R8 names r2e, qcd, i8d, d5d, ssd; no caller); supply is a
 * play-services lazy loader supplier (jo9, sl9, rsb, hvb); the (ClientHelper, RetrieveBytesRequest) constructor with accept
 * is play-services-auth-blockstore's retrieveBytes remote call (IBlockstoreService transaction 12); b and c are
 * protobuf-javalite's CompositeMessageInfoFactory (s5c = MessageInfoFactory); the (damping, stiffness, threshold)
 * constructor with isInfinite, evaluate, combine, combineAt and combineLater is compose animation-core's VectorizedSpringSpec
 * (vm = AnimationVector; built only by ShaderSpec, a left-out copy of SpringSpec); onResult is play-billing's
 * ProxyBillingActivityV2 activity-result callback (ResultListener3); onComplete a play-services Task-to-future bridge
 * (TaskCompleteListener); onRequestFinished play-services-measurement's network callback (LogCallback's one shape, under
 * another name); role 20 (its constructor case) with getOrAllocateSlot is play-services-base's client availability cache,
 * and submitTask a play-services loader on the default role's executor (no project file calls MultiRoleWrapper(int)). om7, hya, s5c and p5d are R8 names that no
 * project class declares. No project file hands a MultiRoleWrapper to them: its project builders are
 * TeleprompterSettingsDialog (type 10, SliderChangeListener) and StreamConfigMapCompat (type 6, its compat field).
 * Left out of the build.
 */
public class MultiRoleWrapperLibraryKinds implements om7, hya, s5c, p5d, ResultListener3, LogCallback, TaskCompleteListener, MarkerSource, ResultSource, ResultCallback9, ExecutionContext2 {
   public final int type;
   public Object target;

   /**
    * The helper is not kept; only the request is used, by accept.
    */
   public MultiRoleWrapperLibraryKinds(ClientHelper helper, com.google.android.gms.auth.blockstore.RetrieveBytesRequest request) {
      this.type = 28;
      this.target = request;
   }

   public void checkForegroundSession() {
      r2e manager = (r2e) this.target;
      manager.x0();
      qcd service = (qcd) manager.b;
      i8d storage = service.e;
      qcd.h(storage);
      service.k.getClass();
      if (storage.G0(System.currentTimeMillis())) {
         i8d sessionStorage = service.e;
         qcd.h(sessionStorage);
         sessionStorage.m.b(true);
         ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(info);
         // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a session is started only while
         // the process is in the foreground.
         if (info.importance == 100) {
            d5d logger = service.f;
            qcd.j(logger);
            logger.o.a("Detected application was in foreground");
            // Elapsed realtime is passed only when the f0d.e1 flag is on; otherwise 0 is sent.
            startSession(System.currentTimeMillis(), service.d.I0(null, f0d.e1) ? SystemClock.elapsedRealtime() : 0L);
         }
      }
   }

   /**
    * When G0 accepts timeMillis, the m flag is set so that the check at the end starts a session.
    * The time is stored in q before that check either way.
    */
   public void updateSession(long timeMillis, long elapsedMillis) {
      r2e manager = (r2e) this.target;
      manager.x0();
      manager.B0();
      qcd service = (qcd) manager.b;
      i8d storage = service.e;
      qcd.h(storage);
      if (storage.G0(timeMillis)) {
         qcd.h(storage);
         storage.m.b(true);
         service.n().C0();
      }
      qcd.h(storage);
      storage.q.h(timeMillis);
      if (storage.m.a()) {
         startSession(timeMillis, elapsedMillis);
      }
   }

   /**
    * Does nothing unless service.a() is true. The order matters: `_sid` is written before the `_s`
    * event, and the m flag is cleared so the next updateSession does not start a second session.
    */
   public void startSession(long timeMillis, long elapsedMillis) {
      r2e manager = (r2e) this.target;
      manager.x0();
      qcd service = (qcd) manager.b;
      if (service.a()) {
         i8d storage = service.e;
         qcd.h(storage);
         storage.q.h(timeMillis);
         service.k.getClass();
         long elapsedRealtime = SystemClock.elapsedRealtime();
         d5d logger = service.f;
         qcd.j(logger);
         logger.o.b(elapsedRealtime, "Session started, time");
         // The session id is whole seconds, for example 12345678 ms becomes 12345.
         long sessionId = timeMillis / 1000L;
         Long boxedSessionId = sessionId;
         ssd events = service.m;
         qcd.i(events);
         events.I0(timeMillis, boxedSessionId, "auto", "_sid");
         qcd.h(storage);
         storage.r.h(sessionId);
         storage.m.b(false);
         Bundle bundle = new Bundle();
         bundle.putLong("_sid", sessionId);
         qcd.i(events);
         events.F0(timeMillis, elapsedMillis, bundle, "auto", "_s");
         String referrer = storage.w.r();
         // The `_ssr` event is sent only when a referrer is stored; null and empty strings are
         // skipped.
         if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            qcd.i(events);
            events.F0(timeMillis, elapsedMillis, referrerBundle, "auto", "_ssr");
         }
      }
   }

   /**
    * Type 18 builds a fresh loader chain on each call. Other types read the current value from the
    * rsb target.
    */
   @Override
   public Object supply() {
      switch (type) {
         case 18: {
            jo9 source = (jo9) this.target;
            sl9 loader = new sl9(15, source);
            rsb cached = new rsb(loader);
            return new hvb(cached);
         }
         default: {
            Object value = ((rsb) this.target).a();
            return new fxb((fub) value);
         }
      }
   }

   /**
    * The parcel layout must stay in this order: interface token, callback binder, the 1 marker
    * before the request, then the request. It is sent as transaction 12.
    */
   @Override
   public void accept(Object client, Object completion) {
      vg0 service = (jvc) client;
      v9a completionSource = (v9a) completion;
      pfe callback = new pfe(1, completionSource);
      t0d stub = (t0d) service.l();
      com.google.android.gms.auth.blockstore.RetrieveBytesRequest request = (com.google.android.gms.auth.blockstore.RetrieveBytesRequest) this.target;
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
      int parcelMarker = ggc.a;
      parcel.writeStrongBinder(callback);
      parcel.writeInt(1);
      request.writeToParcel(parcel, 0);
      stub.e(parcel, 12);
   }

   /**
    * `target` must be an s5c array with at least two entries. Only the first two are checked.
    */
   @Override
   public boolean b(Class messageClass) {
      for (int i = 0; i < 2; i++) {
         if (((s5c[]) target)[i].b(messageClass)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The first factory that accepts the class wins, so array order sets priority. When none
    * matches, vl9.q is called and null is returned.
    */
   @Override
   public b6c c(Class messageClass) {
      for (int i = 0; i < 2; i++) {
         s5c factory = ((s5c[]) target)[i];
         if (factory.b(messageClass)) {
            return factory.c(messageClass);
         }
      }
      vl9.q("No factory is available for message type: ".concat(messageClass.getName()));
      return null;
   }

   /**
    * Moved verbatim from MultiRoleWrapper (with the class name): compose-foundation's
    * SplineBasedFloatDecayAnimationSpec(density), a fling DecayCurve over the platform scroll
    * friction (eu9, minified), which the pom serves. No file constructs it; VectorizedAnimation,
    * a Compose copy, reads its DecayCurve.
    */
   public MultiRoleWrapperLibraryKinds(androidx.compose.ui.unit.Density density) {
      this.type = 5;
      this.target = new DecayCurve(eu9.a, density);
   }

   public MultiRoleWrapperLibraryKinds(float damping, float stiffness, vm threshold) {
      this.type = 13;
      int[] lookup = fya.a;
      // With a threshold, ih9 is used; without one, TaggedDelegate2 is used.
      wm spec = threshold != null ? new ih9(damping, stiffness, threshold) : new TaggedDelegate2(damping, stiffness);
      this.target = new EditorHistoryManager(spec);
   }

   @Override
   public boolean isInfinite() {
      return false;
   }

   @Override
   public long evaluate(vm initialValue, vm targetValue, vm initialVelocity) {
      return ((EditorHistoryManager) this.target).getDuration(initialValue, targetValue, initialVelocity);
   }

   @Override
   public vm combine(vm initialValue, vm targetValue, vm initialVelocity) {
      return ((EditorHistoryManager) this.target).getEndVelocity(initialValue, targetValue, initialVelocity);
   }

   @Override
   public vm combineAt(long playTime, vm initialValue, vm targetValue, vm initialVelocity) {
      return ((EditorHistoryManager) this.target).getValue(playTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public vm combineLater(long playTime, vm initialValue, vm targetValue, vm initialVelocity) {
      return ((EditorHistoryManager) this.target).getVelocity(playTime, initialValue, targetValue, initialVelocity);
   }

   public MultiRoleWrapperLibraryKinds(int type) {
      this.type = type;
      switch (type) {
         case 20: {
            // Reading the static field makes sure the availability helper is initialized.
            Object availability = o05.d;
            target = new SparseIntArray();
            return;
         }
         default:
            throw new IllegalStateException("library kind " + type);
      }
   }

   /**
    * The receiver, if any, always gets the code and extras, and the activity always finishes. A
    * result of -1 is Activity.RESULT_OK.
    */
   @Override
   public void onResult(Object result) {
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
      x8 activityResult = (x8) result;
      Intent data = activityResult.b;
      int responseCode = ufc.e(data, "ProxyBillingActivityV2").a;
      ResultReceiver receiver = activity.f;
      if (receiver != null) {
         receiver.send(responseCode, data == null ? null : data.getExtras());
      }
      if (activityResult.a != -1 || responseCode != 0) {
         Log.isLoggable("ProxyBillingActivityV2", 5);
      }
      activity.finish();
   }

   /**
    * Cancellation is checked first because a cancelled task is not successful. cancel(false) does
    * not interrupt a running thread. A task with neither a result nor an exception goes to
    * v08.e().
    */
   @Override
   public void onComplete(Task task) {
      d3 future = (xqd) this.target;
      if (task.isCanceled()) {
         future.cancel(false);
         return;
      }
      if (task.isSuccessful()) {
         future.o(task.getResult());
         return;
      }
      Exception exception = task.getException();
      if (exception != null) {
         future.p(exception);
         return;
      }
      v08.e();
   }

   /**
    * Runs on the single-thread executor, so loads execute one at a time in submission order. The
    * caller waits on the returned task.
    */
   public FutureTask submitTask(Context context, String name, BufferCache cache) {
      vk9 loader = new vk9(context, name, cache, 0);
      FutureTask task = new FutureTask<>(loader);
      ((ExecutorService) this.target).execute(task);
      return task;
   }

   /**
    * -1 in the cache means absent, so a stored -1 is never returned from the first lookup.
    */
   public int getOrAllocateSlot(Context context, ScopedGmsClient client) {
      NullChecks.g(context);
      NullChecks.g(client);
      int minVersion = client.i();
      SparseIntArray cache = (SparseIntArray) this.target;
      int cached;
      synchronized (cache) {
         cached = cache.get(minVersion, -1);
      }
      if (cached != -1) {
         return cached;
      }
      // Takes the lock again and recomputes, so two threads that both miss may each compute and
      // store a result for the same version.
      SparseIntArray slots = (SparseIntArray) this.target;
      synchronized (slots) {
         int result = 0;
         int index = 0;
         // A known higher version that resolved to 0 lets this version reuse that result.
         while (true) {
            if (index >= slots.size()) {
               result = -1;
               break;
            }
            int key = slots.keyAt(index);
            if (key > minVersion && slots.get(key) == 0) {
               break;
            }
            index++;
         }
         // o05.e.b is asked only when no higher version with result 0 is known. Its answer is
         // cached for minVersion whatever it is.
         if (result == -1) {
            result = o05.e.b(context, minVersion);
         }
         slots.put(minVersion, result);
         return result;
      }
   }

   @Override
   public void onRequestFinished(String url, int status, Throwable error, byte[] body, Map headers) {
      switch (type) {
         // Type 24 drops the url and headers.
         case 24:
            ((qcd) target).d(status, error, body);
            return;
         default:
            ((u6e) target).A(url, status, error, body, headers);
            return;
      }
   }

   // Moved verbatim from MultiRoleWrapper: kind 6 is camera-camera2's
   // StreamConfigurationMapCompatBaseImpl (the StreamConfigurationMap wrapper; f7e is its minified
   // Logger), which the pom serves. Only StreamConfigMapCompat, a copy of camera2's
   // StreamConfigurationMapCompat that MultiRoleWrapperLibraryKinds alone uses, builds kind 6.
   /**
    * Returns null, not an empty array, when there is no map.
    */
   public Size[] getHighResolutionOutputSizes(int format) {
      StreamConfigurationMap map = (StreamConfigurationMap) this.target;
      if (map != null) {
         return map.getHighResolutionOutputSizes(format);
      }
      return null;
   }

   /**
    * NullPointerException and IllegalArgumentException from the map are logged at level 5 and
    * treated as no formats. The result is null rather than an empty array when formats are
    * unavailable.
    */
   public Integer[] getOutputFormats() {
      Integer[] formats = null;
      int[] outputFormats;
      try {
         StreamConfigurationMap map = (StreamConfigurationMap) this.target;
         if (map != null) {
            outputFormats = map.getOutputFormats();
         } else {
            outputFormats = null;
         }
      } catch (NullPointerException e) {
         f7e.c(5, "StreamConfigurationMapCompatBaseImpl");
         outputFormats = null;
      } catch (IllegalArgumentException e) {
         f7e.c(5, "StreamConfigurationMapCompatBaseImpl");
         outputFormats = null;
      }
      if (outputFormats != null) {
         formats = new Integer[outputFormats.length];
         int length = outputFormats.length;
         for (int i = 0; i < length; i++) {
            formats[i] = outputFormats[i];
         }
      }
      return formats;
   }

   /**
    * A null size throws at getClass(). A missing map yields 0.
    */
   public long getOutputMinFrameDuration(int format, Size size) {
      size.getClass();
      StreamConfigurationMap map = (StreamConfigurationMap) this.target;
      if (map != null) {
         return map.getOutputMinFrameDuration(format, size);
      }
      return 0L;
   }

   public Size[] getOutputSizes(int format) {
      StreamConfigurationMap map = (StreamConfigurationMap) this.target;
      if (map != null) {
         return map.getOutputSizes(format);
      }
      return null;
   }

   // Moved verbatim from MultiRoleWrapper: the (List) constructor (type 29) with then(Task) is a
   // play-services-tasks Continuation (cnc = R8 name of Tasks), and the (AppMeasurementSdk, SessionStore)
   // constructor (type 23) play-services-measurement's event-listener registration; no project file builds either.
   /**
    * Type 29 is used by then().
    */
   public MultiRoleWrapperLibraryKinds(List list) {
      this.type = 29;
      this.target = (List) list;
   }

   /**
    * The listener is registered after both fields are set, so callbacks can use `store`.
    */
   public MultiRoleWrapperLibraryKinds(AppMeasurementSdk sdk, SessionStore store) {
      this.type = 23;
      this.target = store;
      sdk.registerOnMeasurementEventListener(new ListenerAdapter(1, this));
   }

   /**
    * Copies the list into a new ArrayList, so later changes to `target` do not reach the result.
    */
   public Object then(Task task) {
      ArrayList list = new ArrayList<>();
      list.addAll((List) target);
      return cnc.e(list);
   }

   // Moved verbatim from MultiRoleWrapper, with the interfaces MultiRoleWrapper still named
   // (MarkerSource, ResultSource, ResultCallback9, ExecutionContext2; the members of the last two
   // were moved here earlier): get is firebase-sessions' provider of its SessionDataSerializer
   // (SessionSerializer, a left-out library copy, over the provided CacheEntryFactory); onFailure/
   // onSuccess a library success callback that runs its R8-typed target (p6a) and ignores
   // failures. No project file hands a MultiRoleWrapper a provider or a p6a.
   @Override
   public Object get() {
      CacheEntryFactory factory = (CacheEntryFactory) ((MarkerSource) target).get();
      return new SessionSerializer(factory);
   }

   /**
    * Failures are ignored; only success runs the target.
    */
   @Override
   public void onFailure(Throwable throwable) {
   }

   @Override
   public void onSuccess(Object result) {
      ((p6a) this.target).run();
   }
}
