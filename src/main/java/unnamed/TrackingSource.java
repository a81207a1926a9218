/*
 * Wraps a source, and the constructor used fixes what extra handling it does. Mode 0 keeps the
 * last exception from a read in target. Mode 2 stores an IOException from a read in the
 * ErrorRecorder's error field. Mode 1 closes the EncodedBody's payload before closing the wrapped
 * source. In every mode the exception is rethrown after being recorded, and all other calls go
 * straight to CloseableBase.
 */
package unnamed;

import java.io.IOException;

public final class TrackingSource extends CloseableBase {
    public final int mode;
    /**
     * Holds the EncodedBody in mode 1, the ErrorRecorder in mode 2 and the last read exception in
     * mode 0, where it stays null until a read fails.
     */
    public Object target;

    public TrackingSource(ReadableSource source, EncodedBody body) {
        super(source);
        this.mode = 1;
        this.target = body;
    }

    public TrackingSource(ReadableSource source) {
        super(source);
        this.mode = 0;
    }

    public TrackingSource(ErrorRecorder errorRecorder, DataSource source) {
        super(source);
        this.mode = 2;
        this.target = errorRecorder;
    }

    @Override
    public void close() {
        switch(this.mode) {
            case 1: {
                ((EncodedBody)this.target).payload.close();
                super.close();
                return;
            }
            default: {
                super.close();
            }
        }
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        switch(this.mode) {
            case 0: {
                try {
                    return super.read(sink, byteCount);
                }
                catch(Exception exception) {
                    // Each new failure overwrites the stored exception, so target holds only the
                    // latest one.
                    this.target = exception;
                    throw exception;
                }
            }
            case 2: {
                try {
                    return super.read(sink, byteCount);
                }
                catch(Exception exception) {
                    // The base read can throw IOException without declaring it.
                    if(exception instanceof IOException) {
                        ((ErrorRecorder)this.target).error = (IOException)exception;
                    }

                    throw exception;
                }
            }
            default: {
                return super.read(sink, byteCount);
            }
        }
    }
}
