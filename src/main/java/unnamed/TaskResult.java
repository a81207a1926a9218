package unnamed;

/**
 * The result a task completes with: TileBatchTask sets it on its TaskCompletionSource, and
 * ProtoCodec's continuation hands on the value it carries.
 */
public final class TaskResult {
    public Object value;
}
