/*
 * Handles messages for one of four jobs, chosen by mode when the handler is built. The target
 * field holds the object that job works on. Mode 0 delivers dialog button clicks and dismissals.
 * Mode 1 feeds input buffers and parameters to a media codec and records the first failure for the
 * enqueuer. Mode 2 drains queued local broadcasts to their receivers. Any other mode, such as the
 * 3 set by the client constructor, passes one service reply bundle to a ServiceReplyClient and
 * then unbinds it.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchHandler extends Handler {
    /**
     * Fixed at construction: 0 is dialogs, 1 is codec input, 2 is broadcasts, and any other value
     * is a service reply.
     */
    public final int mode;
    /**
     * Cast by handleMessage according to mode: a WeakReference to the dialog for 0, a
     * CodecBufferEnqueuer for 1, a LocalBroadcastDispatcher for 2, and a ServiceReplyClient
     * otherwise.
     */
    public Object target;

    /**
     * Handler's implicit no-argument constructor binds this handler to the calling thread's
     * Looper.
     */
    public DispatchHandler(ServiceReplyClient client) {
        this.mode = 3;
        this.target = client;
    }

    public DispatchHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.mode = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so it must be set to a WeakReference before a mode 0 click message
     * arrives.
     */
    public DispatchHandler() {
        this.mode = 0;
    }

    @Override
    public final void handleMessage(android.os.Message message) {
        QueueRequest request = null;
        switch (this.mode) {
            case 0:
                // Dialog button clicks (-1, -2, -3) and dismiss requests (1)
                int i = message.what;
                if (i == -3 || i == -2 || i == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                } else if (i == 1) {
                    ((DialogInterface) message.obj).dismiss();
                }
                return;
            case 1:
                CodecBufferEnqueuer enqueuer = (CodecBufferEnqueuer) this.target;
                int i2 = message.what;
                if (i2 == 1) {
                    request = (QueueRequest) message.obj;
                    int i3 = request.index;
                    int size = request.size;
                    long presentationTimeUs = request.presentationTimeUs;
                    int flags = request.flags;
                    try {
                        enqueuer.codec.queueInputBuffer(i3, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        AtomicReference atomicReference = enqueuer.pendingError;
                        // compareAndSet stores the exception only while no error is recorded. The
                        // loop retries only if the slot is still empty, so an earlier failure is
                        // never replaced.
                        while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {
                        }
                    }
                } else if (i2 != 2) {
                    // Message 3 carries no request, so nothing is returned to the pool after it.
                    if (i2 == 3) {
                        enqueuer.condition.open();
                    } else if (i2 != 4) {
                        // Only the first error is kept
                        AtomicReference atomicReference = enqueuer.pendingError;
                        // An unknown code is recorded as an IllegalStateException whose message is
                        // that code, so what 7 gives "7".
                        IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(i2));
                        while (!atomicReference.compareAndSet(null, illegalStateException) && atomicReference.get() == null) {
                        }
                    } else {
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            enqueuer.codec.setParameters(bundle);
                        } catch (RuntimeException e) {
                            AtomicReference atomicReference = enqueuer.pendingError;
                            while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {
                            }
                        }
                    }
                } else {
                    request = (QueueRequest) message.obj;
                    int i4 = request.index;
                    MediaCodec.CryptoInfo cryptoInfo = request.cryptoInfo;
                    long j = request.presentationTimeUs;
                    int i5 = request.flags;
                    try {
                        // Below API 31, secure queueing from every enqueuer is serialized on the
                        // static queueLock.
                        if (Build.VERSION.SDK_INT >= 31) {
                            enqueuer.codec.queueSecureInputBuffer(i4, 0, cryptoInfo, j, i5);
                        } else {
                            synchronized (CodecBufferEnqueuer.queueLock) {
                                enqueuer.codec.queueSecureInputBuffer(i4, 0, cryptoInfo, j, i5);
                            }
                        }
                    } catch (RuntimeException e) {
                        AtomicReference atomicReference = enqueuer.pendingError;
                        while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {
                        }
                    }
                }

                // Return the request to the shared pool for reuse
                if (request != null) {
                    // Only messages 1 and 2 set request, and after them the request goes back to
                    // the pool even if queueing failed.
                    ArrayDeque arrayDeque = CodecBufferEnqueuer.messagePool;
                    synchronized (arrayDeque) {
                        arrayDeque.add(request);
                    }
                    return;
                }
                return;
            case 2:
                // Only what 1 drains broadcasts; other codes fall back to Handler's default
                // handling.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                LocalBroadcastDispatcher dispatcher = (LocalBroadcastDispatcher) this.target;
                // The pending list is copied and cleared under the lock, and delivery happens
                // outside it. The loop repeats until it finds the list empty, so broadcasts queued
                // during delivery are handled by this same message.
                while (true) {
                    PendingBroadcast[] broadcasts;
                    synchronized (dispatcher.lock) {
                        int size = dispatcher.pendingBroadcasts.size();
                        if (size <= 0) {
                            return;
                        }
                        broadcasts = new PendingBroadcast[size];
                        dispatcher.pendingBroadcasts.toArray(broadcasts);
                        dispatcher.pendingBroadcasts.clear();
                    }
                    for (PendingBroadcast broadcast : broadcasts) {
                        int size2 = ((ArrayList) broadcast.receivers).size();
                        for (int i6 = 0; i6 < size2; i6++) {
                            ReceiverEntry entry = (ReceiverEntry) ((ArrayList) broadcast.receivers).get(i6);
                            // Receivers marked dead are skipped, though they stay in the list.
                            if (!entry.dead) {
                                entry.receiver.onReceive(dispatcher.appContext, (Intent) broadcast.intent);
                            }
                        }
                    }
                }
            default:
                // If the crash-shield handler has flagged this object, the message is ignored.
                // Throwables from the reply handling go to handleThrowable instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                            return;
                        }
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
                        return;
                    }
                    try {
                        message.getClass();
                        ServiceReplyClient client = (ServiceReplyClient) this.target;
                        // Replies whose what does not equal the client's expected replyMessageId
                        // are dropped, and the service stays bound.
                        if (message.what != client.replyMessageId) {
                            return;
                        }
                        Bundle data = message.getData();
                        // A reply bundle that contains the error-type key is delivered as null;
                        // otherwise the whole bundle is delivered.
                        if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                            client.deliverResult(null);
                        } else {
                            client.deliverResult(data);
                        }
                        try {
                            // The service is unbound after the one expected reply is delivered.
                            client.context.unbindService(client);
                        } catch (IllegalArgumentException e) {
                            // Ignored when the service is no longer bound
                        }
                    } catch (Throwable th) {
                        try {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
                        } catch (Throwable th2) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, this);
                        }
                    }
                }
        }
    }
}
