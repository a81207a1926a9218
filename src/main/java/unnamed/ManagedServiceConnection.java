/*
 * Tracks one service binding for a ServiceSupervisor. bindService starts the bind, and the
 * ServiceConnection callbacks record the binder and pass each event on to the registered listener
 * connections. A successful bind schedules a timeout message on the supervisor's handler, and both
 * connect and disconnect cancel it. The callbacks change fields while holding the supervisor's
 * lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Helper class to maintain a reference to a service connection.
 */
public final class ManagedServiceConnection implements ServiceConnection {

    public final ServiceKey token;
    /**
     * Only the values are read: each listener connection receives every connect and disconnect
     * event this connection gets.
     */
    public final HashMap listeners;
    // 1 = connected, 2 = disconnected, 3 = binding
    public int connectionState;
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;

    public final ServiceSupervisor owner;

    public ManagedServiceConnection(ServiceSupervisor owner, ServiceKey token) {
        this.owner = owner;
        this.token = token;
        this.listeners = new HashMap();
        this.connectionState = 2;
    }

    /**
     * If building the intent fails, the method returns the exception's result and leaves
     * connectionState unchanged.
     */
    public final BindResult bindService(final String inlineMarker, Executor executor) {
        Intent intent;

        try {
            intent = ServiceIntents.createIntent(this.owner.context, this.token);
        } catch (ResolvableConnectionException exception) {
            return exception.connectionResult;
        }

        this.connectionState = 3;
        // On API 31 and later, the VM policy is relaxed to allow unsafe intent launches during the
        // bind. The finally block restores the saved policy on every exit path, including
        // exceptions.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(
                    StrictModeHelper.allowUnsafeIntentLaunch(
                            new StrictMode.VmPolicy.Builder(
                                    vmPolicy)).build());
        }

        BindResult result;
        try {
            ServiceSupervisor supervisor = this.owner;
            ServiceBinder serviceBinder = supervisor.serviceBinder;
            Context context = supervisor.context;
            ServiceKey key = this.token;
            // On success, a message with what 1 and this token is posted after timeoutMillis. The
            // callbacks remove it by the same what and token, so it fires only if neither callback
            // arrives in time.
            bound = serviceBinder.bindServiceSafely(context, inlineMarker, intent, this, 4225, executor);
            if (bound) {
                Message message = supervisor.handler.obtainMessage(1, key);
                supervisor.handler.sendMessageDelayed(message, supervisor.timeoutMillis);
                result = BindResult.SUCCESS;
            } else {
                // When the bind is refused, the state returns to 2 and unbindConnection is still
                // called, ignoring any IllegalArgumentException; the result then carries code 16.
                this.connectionState = 2;
                try {
                    supervisor.serviceBinder.unbindConnection(supervisor.context, this);
                } catch (IllegalArgumentException ignored) {
                }

                result = new BindResult(16, null, null);
            }

            return result;
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }

    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A died binding is handled exactly like a disconnect.
        this.onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(
             ComponentName name,
             final IBinder binder) {
        ServiceSupervisor supervisor = this.owner;
        synchronized (supervisor.lock) {
            supervisor.handler.removeMessages(1, this.token);
            this.binder = binder;
            this.componentName = name;

            // Listeners are notified while the lock is held and before connectionState becomes 1,
            // so a listener that reads the state sees the old value.
            for (ServiceConnection connection : (Collection<ServiceConnection>) listeners.values()) {
                connection.onServiceConnected(name, binder);
            }

            this.connectionState = 1;
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceSupervisor supervisor = this.owner;
        synchronized (supervisor.lock) {
            supervisor.handler.removeMessages(1, this.token);
            this.binder = null;
            this.componentName = componentName;

            for (ServiceConnection connection : (Collection<ServiceConnection>) listeners.values()) {
                connection.onServiceDisconnected(componentName);
            }

            // As on connect, listeners are told first and the state becomes 2 only afterwards.
            this.connectionState = 2;
        }

    }
}
