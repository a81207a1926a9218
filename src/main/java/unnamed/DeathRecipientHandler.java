/*
 * Handles the death of a remote binder for one of four owner objects, chosen by type: 0 for
 * ServiceConnectionManager, 1 for ServiceConnector, 2 for RemoteServiceManager and any other value
 * for RemoteServiceClient. Each branch logs, then goes on only if the owner's serviceRef is empty;
 * it hands a fresh RemoteException reading the service name plus " : Binder has died." to the
 * queued requests, clears the queue, and takes the owner's lock only for the last step. Type and
 * target are paired at construction, so a mismatched pair fails with ClassCastException at the
 * cast.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeathRecipientHandler implements IBinder.DeathRecipient {
    /**
     * Selects the switch branch in binderDied; target must be an instance of the class that branch
     * casts to.
     */
    public final int type;
    public final Object target;

    public DeathRecipientHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void binderDied() {
        switch (this.type) {
            case 0:
                ServiceConnectionManager managerVar = (ServiceConnectionManager) this.target;
                managerVar.logger.info("reportBinderDeath");
                // If serviceRef still holds a value, Assertions.fail is called and the method
                // returns with the queue and lock untouched.
                if (managerVar.serviceRef.get() != null) {
                    Assertions.fail();
                    return;
                }

                managerVar.logger.info("%s : Binder has died.", managerVar.serviceName);
                ArrayList iterateList1 = managerVar.pendingRequests;
                // The size is read once, so entries appended to the list during the loop are not
                // failed here, yet the clear below still removes them.
                int size1 = iterateList1.size();
                int i = 0;

                while (i < size1) {
                    Object item1 = iterateList1.get(i++);
                    PendingRequest requestItem = (PendingRequest) item1;

                    // A new RemoteException is built per request, so no two callbacks share one
                    // exception instance.
                    String nameString1 = String.valueOf(managerVar.serviceName);
                    RemoteException remoteException1 = new RemoteException(nameString1.concat(" : Binder has died."));
                    TaskCompletionSource errorCallback1 = requestItem.callback;

                    // Requests without a callback are skipped but still dropped by the clear.
                    if (errorCallback1 != null) {
                        errorCallback1.setException(remoteException1);
                    }

                }

                // The queue is cleared outside the lock; only onBinderDiedLocked runs while
                // holding it.
                managerVar.pendingRequests.clear();
                synchronized (managerVar.lock) {
                    managerVar.onBinderDiedLocked();
                    return;
                }

            case 1:
                ServiceConnector connectorVar = (ServiceConnector) this.target;
                connectorVar.logger.debug("reportBinderDeath");
                if (connectorVar.serviceRef.get() != null) {
                    Assertions.fail();
                    return;
                }

                connectorVar.logger.debug("%s : Binder has died.", connectorVar.serviceName);
                ArrayList iterateList2 = connectorVar.pendingCalls;
                int size2 = iterateList2.size();
                int j = 0;

                while (j < size2) {
                    Object item2 = iterateList2.get(j++);
                    PendingCall callItem = (PendingCall) item2;

                    String nameString2 = String.valueOf(connectorVar.serviceName);
                    RemoteException remoteException2 = new RemoteException(nameString2.concat(" : Binder has died."));
                    // Unlike the other branches, each PendingCall receives the error through its
                    // own onError rather than a nullable TaskCompletionSource field.
                    callItem.onError(remoteException2);
                }

                iterateList2.clear();
                // Instead of onBinderDiedLocked, this owner fails every entry of pendingCallbacks
                // under the lock, each with its own exception, then empties that collection.
                synchronized (connectorVar.lock) {
                    Iterator iterator1 = connectorVar.pendingCallbacks.iterator();
                    while (iterator1.hasNext()) {
                        TaskCompletionSource errorCallback2 = (TaskCompletionSource) iterator1.next();
                        String nameString3 = String.valueOf(connectorVar.serviceName);
                        RemoteException remoteException3 = new RemoteException(nameString3.concat(" : Binder has died."));
                        errorCallback2.setException(remoteException3);
                    }

                    connectorVar.pendingCallbacks.clear();
                    return;
                }

            case 2:
                // Same sequence as type 0, with SafeTask.errorCallback as the callback and the
                // debug logger.
                RemoteServiceManager serviceManagerVar = (RemoteServiceManager) this.target;
                serviceManagerVar.logger.debug("reportBinderDeath");
                if (serviceManagerVar.serviceRef.get() != null) {
                    Assertions.fail();
                    return;
                }

                serviceManagerVar.logger.debug("%s : Binder has died.", serviceManagerVar.serviceName);
                ArrayList iterateList3 = serviceManagerVar.pendingRequests;
                int size3 = iterateList3.size();
                int k = 0;

                while (k < size3) {
                    Object item3 = iterateList3.get(k++);
                    SafeTask safeTaskItem = (SafeTask) item3;

                    String nameString4 = String.valueOf(serviceManagerVar.serviceName);
                    RemoteException remoteException4 = new RemoteException(nameString4.concat(" : Binder has died."));
                    TaskCompletionSource errorCallback3 = safeTaskItem.errorCallback;

                    if (errorCallback3 != null) {
                        errorCallback3.setException(remoteException4);
                    }

                }

                iterateList3.clear();
                synchronized (serviceManagerVar.lock) {
                    serviceManagerVar.onBinderDiedLocked();
                    return;
                }

            default:
                // Same sequence for every type other than 0, 1 and 2, with QueuedRequest.callback
                // and the logger's log method.
                RemoteServiceClient clientVar = (RemoteServiceClient) this.target;
                clientVar.logger.log("reportBinderDeath");
                if (clientVar.serviceRef.get() != null) {
                    Assertions.fail();
                    return;
                }

                clientVar.logger.log("%s : Binder has died.", clientVar.serviceName);
                ArrayList iterateList4 = clientVar.pendingRequests;
                int size4 = iterateList4.size();
                int l = 0;

                while (l < size4) {
                    Object item4 = iterateList4.get(l++);
                    QueuedRequest queuedItem = (QueuedRequest) item4;

                    String nameString5 = String.valueOf(clientVar.serviceName);
                    RemoteException remoteException5 = new RemoteException(nameString5.concat(" : Binder has died."));
                    TaskCompletionSource errorCallback4 = queuedItem.callback;

                    if (errorCallback4 != null) {
                        errorCallback4.setException(remoteException5);
                    }

                }

                clientVar.pendingRequests.clear();
                synchronized (clientVar.lock) {
                    clientVar.onBinderDiedLocked();
                    return;
                }
        }
    }
}
