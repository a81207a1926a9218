package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The push token service (BitmapUtils.clock), a scope of its own on the IO dispatcher that App
 * starts its token work in. The two functions are read only when the service needs them. The
 * mutex keeps two senders of the same token apart.
 */
public final class ReminderScheduler implements CoroutineScope {
    public final ResourceHolder3 dispatchers;
    public final PrefsStore preferences;
    public final NotificationChannelDefaults channelDefaults;
    public final Function0 firstProvider;
    public final Function0 secondProvider;
    public final Mutex mutex = MutexKt.Mutex(false);
    private final CoroutineContext coroutineContext;

    public ReminderScheduler(ResourceHolder3 dispatchers, PrefsStore preferences, NotificationChannelDefaults channelDefaults, Function0 firstProvider, Function0 secondProvider) {
        this.dispatchers = dispatchers;
        this.preferences = preferences;
        this.channelDefaults = channelDefaults;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatchers.config);
    }

    /**
     * No sender of push tokens (client or endpoint) stands in the app, so sending keeps the token
     * where the token store keeps it, under PUSH_TOKEN; IS_PUSH_TOKEN_SENT is left as it is.
     */
    public final void send(String token) {
        this.preferences.putString2("PUSH_TOKEN", token);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
