package unnamed.librarykinds;

import unnamed.*;
import android.os.Build;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.content.IntentFilter;
import android.content.Context;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.media3.ui.PlayerView;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.material.button.MaterialButton;
import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.M9;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Moved verbatim from unnamed.DispatchRunnable5: kinds 1, 2, 17, 18 (AppMetrica), 3 (material MaterialButton), 4-8 (media3 MediaMetricsListener), 10, 21, 27 and default (media3 event dispatch, PlayerView, transformer, spherical surface view), 12 (Facebook SDK), 22 (camera-core), 26 (androidx.core FontCallback), 15, 16 (media3 NetworkTypeObserver: connectivity receiver and network type) are lambdas of those libraries.
 * No project file constructs these kinds; left out of the build as a library copy.
 */
final class DispatchRunnable5LibraryKinds implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 1:
                M9.a((io.appmetrica.analytics.impl.sg) obj, (Ag) obj2);
                return;
            case 2:
                M9.a((M9) obj, (io.appmetrica.analytics.impl.sg) obj2);
                return;
            case 3:
                // The runnable runs first; z is applied and cleared, with w reset to
                // Integer.MIN_VALUE, only when z is set, and a layout pass is requested either
                // way.
                int[] iArr = MaterialButton.K;
                MaterialButton button = (MaterialButton) obj;
                Runnable runnable = (Runnable) obj2;
                runnable.run();
                LinearLayout.LayoutParams layoutParams = button.z;
                if (layoutParams != null) {
                    button.setLayoutParams(layoutParams);
                    button.z = null;
                    button.w = Integer.MIN_VALUE;
                }
                button.requestLayout();
                return;
            case 4:
                ((PlaybackSession) obj).reportTrackChangeEvent((TrackChangeEvent) obj2);
                return;
            case 5:
                ((PlaybackSession) obj).reportNetworkEvent((NetworkEvent) obj2);
                return;
            case 6:
                ((PlaybackSession) obj).reportPlaybackErrorEvent((PlaybackErrorEvent) obj2);
                return;
            case 7:
                ((PlaybackSession) obj).reportPlaybackMetrics((PlaybackMetrics) obj2);
                return;
            case 8:
                ((PlaybackSession) obj).reportPlaybackStateEvent((PlaybackStateEvent) obj2);
                return;
            case 10:
                ((androidx.media3.common.util.Consumer) obj).accept((androidx.media3.exoplayer.source.MediaSourceEventListener) obj2);
                return;
            case 12:
                View view = (View) obj;
                FocusAutoFillListener focusAutoFillListener = (FocusAutoFillListener) obj2;
                // Does nothing when the listener class is among the crash shield's crashing objects; only
                // EditText views reach the listener, and any Throwable it raises goes to
                // CrashShieldHandler.handleThrowable instead of propagating.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FocusAutoFillListener.class)) {
                    return;
                }
                try {
                    if (view instanceof EditText) {
                        focusAutoFillListener.onViewFocused(view);
                    }
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, FocusAutoFillListener.class);
                }
                return;
            case 15:
                ProcessStateTracker tracker = (ProcessStateTracker) obj;
                Context appContext = (Context) obj2;
                // Registers for the connectivity-change broadcast on the given context through a
                // kind 8 DispatchReceiver holding the tracker; nothing here unregisters it.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                appContext.registerReceiver(new DispatchReceiver(8, tracker), filter);
                return;
            case 16:
                DispatchReceiver receiver = (DispatchReceiver) obj;
                Context context = (Context) obj2;
                ProcessStateTracker processStateTracker = (ProcessStateTracker) receiver.target;
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The result stays 0
                // when the service is missing or reading the active network is denied.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int i = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean denied = false;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        // without the permission the network type stays unknown
                        denied = true;
                    }
                    if (!denied) {
                        // No active network, or one that is not connected, gives 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            i = 1;
                        } else {
                            // getType() values 0, 4 and 5 are the ConnectivityManager mobile
                            // types, so only they consult getSubtype(); 1 (Wi-Fi) gives 2, 6
                            // (WiMAX) 5, 9 (Ethernet) 7, any other type 8.
                            switch (networkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // TelephonyManager subtypes: 1 and 2 give 3; 13 (LTE) gives 5,
                                    // the same as WiMAX; 18 (IWLAN) gives 2, like Wi-Fi; 20 (NR)
                                    // gives 9; unlisted values such as 0, 16 and 19 give 6.
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            i = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            i = 4;
                                            break;
                                        case 13:
                                            i = 5;
                                            break;
                                        case 18:
                                            i = 2;
                                            break;
                                        case 20:
                                            i = 9;
                                            break;
                                        default:
                                            i = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    i = 2;
                                    break;
                                case 6:
                                    i = 5;
                                    break;
                                case 9:
                                    i = 7;
                                    break;
                                default:
                                    i = 8;
                                    break;
                            }
                        }
                    }
                }
                // On API 31 and up a result of 5 is not stored; the tracker goes to
                // listenForDisplayInfo instead. Every other result goes straight to
                // setNetworkType.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    VectorMath.listenForDisplayInfo(context, processStateTracker);
                    return;
                } else {
                    processStateTracker.setNetworkType(i);
                    return;
                }
            case 17:
                O0.a((O0) obj, (PluginErrorDetails) obj2);
                return;
            case 18:
                Pa.a((io.appmetrica.analytics.impl.sg) obj, (Pa) obj2);
                return;
            case 21:
                PlayerView playerView = (PlayerView) obj;
                Bitmap artwork = (Bitmap) obj2;
                int i3 = PlayerView.H;
                playerView.e(artwork);
                return;
            case 22:
                ((Listener4) obj).onEvent((androidx.camera.core.SurfaceRequest) obj2);
                return;
            case 26:
                ((FontRetrievalCallback) obj).onFontRetrieved((Typeface) obj2);
                return;
            case 27:
                androidx.media3.transformer.e1 encoderInput = (androidx.media3.transformer.e1) obj;
                Bitmap bitmap = (Bitmap) obj2;
                androidx.media3.common.Format format2 = androidx.media3.transformer.e1.A;
                encoderInput.i(bitmap);
                return;
            default:
                VideoSurfaceHolder holder = (VideoSurfaceHolder) obj;
                SurfaceTexture newTexture = (SurfaceTexture) obj2;
                int mode = VideoSurfaceHolder.mode;
                // The new Surface is installed and attached to every listener's player before the
                // old texture and surface are released, so no player is left on a released
                // surface; the copy-on-write list is iterated over a snapshot.
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface(newTexture);
                holder.surfaceTexture = newTexture;
                holder.surface = newSurface;
                for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                    surfaceListener.player.attachSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
        }
    }
}
