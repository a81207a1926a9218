/*
 * Continuation state for FileScope.load: the spilled value, the open stream and the label survive
 * across suspensions. Each resume stores the result, sets the label's sign bit and calls load
 * again with this object.
 */
package unnamed;

import java.io.FileInputStream;

public final class StreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledValue;
    public FileInputStream stream;
    public Object data;
    public int label;
    public final FileScope owner;

    public StreamContinuation(FileScope fileScope, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = fileScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return FileScope.load(this.owner, this);
    }
}
