package unnamed.librarykinds;

import java.io.IOException;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ActionCallable: mode 2 (and the constructor only it uses) is a lambda of
 * okhttp's Http2Connection (PingState = the connection, Buffer2 = okio's Buffer, ErrorCode = okhttp's
 * ErrorCode: a pushed stream's data is skipped and the stream reset). The project builds ActionCallable
 * 0, 1, 3, 4 and 5 only. Left out: a library copy.
 */
final class ActionCallableLibraryKinds {
    public final int mode;
    public final Object target;
    public final int arg1;
    public final Cloneable arg2;
    public final int arg3;

    ActionCallableLibraryKinds(PingState pingState, int streamID, Buffer2 source, int byteCount, boolean inFinished) {
        super();
        this.mode = 2;
        target = pingState;
        arg1 = streamID;
        arg2 = source;
        arg3 = byteCount;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 2 : {
                PingState pingState=(PingState) this.target ;
                int streamID=this.arg1;
                Buffer2 source=(Buffer2)this.arg2;
                int byteCount=this.arg3;
                try {
                    // lets the checked IOException be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    pingState.connection.getClass();
                    // byteCount bytes of the stream's pending data are discarded before the stream
                    // is reset with CANCEL.
                    source.skip(byteCount);
                    pingState.writer.rstStream(streamID, ErrorCode.CANCEL);
                    // streams is guarded by the pingState monitor, so the removal happens under
                    // that lock.
                    synchronized (pingState) {
                        pingState.streams.remove( streamID);
                    }
                }
                catch ( IOException e ) {
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("library kind " + this.mode);
        }
    }
}
