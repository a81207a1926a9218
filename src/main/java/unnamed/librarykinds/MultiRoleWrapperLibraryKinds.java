package unnamed.librarykinds;

import unnamed.*;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Pieces of unnamed.MultiRoleWrapper that are library code, moved here verbatim with the R8-named interfaces they served
 * (lead decision (1), library-kinds rule (a)/(b)): checkForegroundSession, updateSession and startSession are
 * play-services-measurement's session controller (R8 names r2e, qcd, i8d, d5d, ssd; no caller); supply is a
 * play-services lazy loader supplier (jo9, sl9, rsb, hvb); the (ClientHelper, RetrieveBytesRequest) constructor with accept
 * is play-services-auth-blockstore's retrieveBytes remote call (IBlockstoreService transaction 12); b and c are
 * protobuf-javalite's CompositeMessageInfoFactory (s5c = MessageInfoFactory); the (damping, stiffness, threshold)
 * constructor with isInfinite, evaluate, combine, combineAt and combineLater is compose animation-core's VectorizedSpringSpec
 * (vm = AnimationVector; built only by ShaderSpec, a left-out copy of SpringSpec). om7, hya, s5c and p5d are R8 names that no
 * project class declares. No project file hands a MultiRoleWrapper to them: its project builders are
 * TeleprompterSettingsDialog (type 10, SliderChangeListener) and StreamConfigMapCompat (type 6, its compat field).
 * Left out of the build.
 */
public class MultiRoleWrapperLibraryKinds implements om7, hya, s5c, p5d {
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
}
