/*
 * Feeds data to a DataFetcher caller in one of two ways, picked by classId: 0 reads the File
 * argument into a ByteBuffer, and any other id returns the argument itself. loadData answers
 * through the callback before it returns, and cancel and cleanup do nothing.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader implements DataFetcher {
    public final int classId;
    public final Object argument;

    public ByteBufferFileLoader(int i, Object obj) {
        this.classId = i;
        this.argument = obj;
    }

    @Override
    public final void cancel() {
        int i = this.classId;
    }

    @Override
    public final void cleanup() {
        int i = this.classId;
    }

    @Override
    public final Class getDataClass() {
        switch (this.classId) {
            case 0:
                return ByteBuffer.class;
            default:
                // For non-zero ids the data class is the argument's runtime class, so a null
                // argument throws here.
                return this.argument.getClass();
        }
    }

    @Override
    public final int getDataSource() {
        switch (this.classId) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final void loadData(LoadPriority loadPriority, TaskCallback2 taskCallback2) {
        int i = this.classId;
        Object obj = this.argument;
        switch (i) {
            case 0:
                try {
                    // Id 0 needs a File argument; an argument of another type throws
                    // ClassCastException, which the catch does not cover.
                    taskCallback2.onSuccess2(ByteBufferUtils.fromFile((File) obj));
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    // On a read error only onFailure2 is called.
                    taskCallback2.onFailure2(e);
                }
                return;
            default:
                taskCallback2.onSuccess2(obj);
                return;
        }
    }

    private final void reset() {
    }

    private final void stop() {
    }

    private final void pause() {
    }

    private final void resume() {
    }
}
