/*
 * Wraps a remote IBinder and its interface descriptor to send Binder transactions. A caller gets a
 * data parcel from one of the create methods, which all write the interface token first, adds its
 * arguments, and passes it with a transaction code to a transact method. Every transact method
 * recycles the data parcel it is given, so the caller must not touch that parcel afterward.
 * Methods that return a Parcel hand the reply to the caller, who then owns it and must recycle it;
 * the void methods recycle the reply themselves.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub implements IInterface
{
    public final IBinder binder;
    public final String descriptor;
    /**
     * Selects the switch branch in createKindedParcel, transactOneWayWithFlag,
     * transactVoidRethrowing and asBinder; within each of those switches every branch does the
     * same work.
     */
    public final int kind;

    public BinderStub(final IBinder binder, final String descriptor, final int kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Takes a pooled Parcel and writes the descriptor as the interface token, which the receiving
     * side checks before it reads arguments, so arguments must be written after it.
     */
    public Parcel createDescriptorParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Branches 4, 5 and default build identical parcels, so every kind gets a parcel that begins
     * with the descriptor token.
     */
    public Parcel createKindedParcel() {
        switch (this.kind) {
            default: {
                final Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            }
            case 5: {
                final Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
            }
            case 4: {
                final Parcel obtain3 = Parcel.obtain();
                obtain3.writeInterfaceToken(this.descriptor);
                return obtain3;
            }
        }
    }

    /**
     * Gives the same result as createDescriptorParcel: a fresh pooled parcel that holds only the
     * interface token.
     */
    public Parcel createRequestParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public Parcel createTokenParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends a synchronous call (flags 0), then readException rethrows any exception the remote
     * side wrote into the reply. Both parcels are recycled in finally, even on failure. Every
     * Throwable, including a checked RemoteException, passes through rethrowUnchecked, so this
     * method needs no throws clause.
     */
    public void transactAndRead(final Parcel parcel, final int n) {
        try {
            final Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(n, parcel, obtain, 0);
                obtain.readException();
            }
            finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void transactOneWay(final Parcel parcel) throws RemoteException {
        try {
            // Uses fixed transaction code 2 with flag 1, FLAG_ONEWAY. The call returns without
            // waiting, so no reply parcel is passed.
            this.binder.transact(2, parcel, (Parcel)null, 1);
        }
        finally {
            parcel.recycle();
        }
    }

    /**
     * Works like transactOneWay but takes the caller's transaction code; both branches send
     * one-way and recycle the data parcel.
     */
    public void transactOneWayWithFlag(final Parcel parcel, final int n) throws RemoteException {
        switch (this.kind) {
            default: {
                try {
                    this.binder.transact(n, parcel, (Parcel)null, 1);
                }
                finally {
                    parcel.recycle();
                }
                return;
            }
            case 0: {
                try {
                    this.binder.transact(n, parcel, (Parcel)null, 1);
                }
                finally {
                    parcel.recycle();
                }
                return;
            }
        }
    }

    /**
     * Returns the reply after readException has consumed its exception header, so the caller can
     * read results from it directly.
     */
    public Parcel transactForReply(final Parcel parcel, final int n) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        Parcel parcel2;
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
            parcel2 = obtain;
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
        return parcel2;
    }

    /**
     * Follows the same sequence as transactForReply; the caller owns the returned reply.
     */
    public Parcel transactForReplyChecked(final Parcel parcel, final int n) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        Parcel parcel2;
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
            parcel2 = obtain;
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
        return parcel2;
    }

    /**
     * Makes a synchronous call whose reply is only checked for a remote exception and then
     * recycled along with the data parcel.
     */
    public void transactVoidDiscard(final Parcel parcel, final int n) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
        }
        finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public void transactVoidDiscardChecked(final Parcel parcel, final int n) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
        }
        finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * Both branches make the same synchronous call, and failures, including RemoteException, leave
     * through rethrowUnchecked without being declared.
     */
    public void transactVoidRethrowing(final Parcel parcel, final int n) {
        try {
            final int kind = this.kind;
            final IBinder binder = this.binder;
            switch (kind) {
                default: {
                    final Parcel obtain = Parcel.obtain();
                    try {
                        binder.transact(n, parcel, obtain, 0);
                        obtain.readException();
                    }
                    finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                    return;
                }
                case 4: {
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        binder.transact(n, parcel, obtain2, 0);
                        obtain2.readException();
                    }
                    finally {
                        parcel.recycle();
                        obtain2.recycle();
                    }
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Follows the same sequence as transactForReply; the caller must recycle the returned reply.
     */
    public Parcel transactReturningReply(final Parcel parcel, final int n) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        Parcel parcel2;
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
            parcel2 = obtain;
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
        return parcel2;
    }

    public Parcel transactWithReply(final Parcel parcel, final int n) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        Parcel parcel2;
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
            parcel2 = obtain;
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
        return parcel2;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the wrapped binder for any kind, so asBinder always identifies the remote
        // object.
        switch (this.kind) {
            default: {
                return this.binder;
            }
            case 0: {
                return this.binder;
            }
        }
    }

    // Rethrows any throwable (including checked RemoteException) without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so the compiler lets any
        // Throwable, checked or not, escape here. The RuntimeException return type only lets
        // callers write throw rethrowUnchecked(...) so that the compiler sees the path end.
        throw (T)thrown;
    }
}
