package unnamed.librarykinds;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.*;

/**
 * Members of unnamed.TaskDispatcher4 that are lambdas of libraries, moved here verbatim with the roles (interfaces)
 * only they implement (ConfigReader, ViewHolderFactory, Invokable, EventEncoder): apply = firebase-sessions' datatransport
 * Transformer (SessionEvent to JSON bytes), create (modes 9-11, default) = firebase-common ExecutorsRegistrar's
 * component factories, attachListener and invoke (mode 13, default) = media3 ListenerSet events, setCrashReportingEnabled
 * (modes 26-29) = facebook-core FeatureManager.Callback bodies. No project file constructs TaskDispatcher4 with modes
 * 9-11, 13 or 26-29 (project files build only modes 5, 19-24). Left out of the build.
 */
public final class TaskDispatcher4LibraryKinds implements ConfigReader, ViewHolderFactory, Invokable, EventEncoder {
    public final int mode;

    public TaskDispatcher4LibraryKinds(int i) {
        this.mode = i;
    }

    /**
     * Any argument other than a SessionEvent fails with ClassCastException; the JSON text is
     * encoded with AppCharsets.DEFAULT_CHARSET.
     */
    @Override
    public Object apply(Object obj) {
        com.google.firebase.sessions.SessionEvent sessionEvent = (com.google.firebase.sessions.SessionEvent) obj;
        String json = com.google.firebase.sessions.SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(sessionEvent);
        com.google.firebase.sessions.EventType eventName = com.google.firebase.sessions.EventType.SESSION_START;
        byte[] bytes = json.getBytes(AppCharsets.DEFAULT_CHARSET);
        return bytes;
    }

    @Override
    public Object create(ProviderScope providerScope) {
        // Modes 9, 10 and 11 return ExecutorsRegistrar.a, .c and .b, each cast to
        // ScheduledExecutorService; every other mode gets FallbackExecutor.INSTANCE.
        switch (this.mode) {
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                return FallbackExecutor.INSTANCE;
        }
    }

    @Override
    public void attachListener(Object obj, EventCallback eventCallback) {
        ((androidx.media3.common.Player.Listener) obj).onStateUpdated(new CallbackWrapper(eventCallback));
    }

    @Override
    public void setCrashReportingEnabled(boolean z) {
        // In every mode a false argument changes nothing, and no branch clears a flag.
        switch (this.mode) {
            case 26: {
                SdkSettings settings = SdkSettings.INSTANCE;
                // The three checks run only when enabling and ReportingPolicy allows it.
                if (z && ReportingPolicy.isAllowed()) {
                    FeatureGate.checkFeature(new ErrorReporter3(16), FeatureName.CrashReport);
                    FeatureGate.checkFeature(new ErrorReporter3(17), FeatureName.ErrorReport);
                    FeatureGate.checkFeature(new ErrorReporter3(18), FeatureName.AnrReport);
                }
                return;
            }
            case 27: {
                SdkSettings settings = SdkSettings.INSTANCE;
                // Once ListenerFeature is in failedClasses, enabling again does not retry the
                // listener.
                if (z && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ListenerFeature.class)) {
                    try {
                        FeatureListener featureListener = new FeatureListener();
                        ConfigStore.listeners.add(featureListener);
                        ConfigStore.refresh();
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ListenerFeature.class);
                    }
                }
                return;
            }
            case 28:
                // Only sets the flag; false never resets an earlier true.
                if (z) {
                    SdkSettings.firstOptionEnabled = true;
                } else {
                    SdkSettings settings = SdkSettings.INSTANCE;
                }
                return;
            default:
                if (z) {
                    SdkSettings.secondOptionEnabled = true;
                } else {
                    SdkSettings settings = SdkSettings.INSTANCE;
                }
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        int i = this.mode;
        androidx.media3.common.Player.Listener playbackListener = (androidx.media3.common.Player.Listener) obj;
        // Mode 13 reports a position event; every other mode reports the stream end.
        switch (i) {
            case 13: {
                EventDetails eventDetails = new EventDetails(1);
                playbackListener.onPlayerError(new ExoEvent(2, 1003, eventDetails));
                return;
            }
            default:
                playbackListener.onRenderedFirstFrame();
                return;
        }
    }
}
