package unnamed.librarykinds;

/**
 * Kinds of unnamed.SharedStateHolder's (int) constructor that are a library's, moved here verbatim. Kind 7 sets up
 * play-services-measurement's script sandbox scope (require, internal.platform, runtime.counter). No project file
 * constructs it (`new SharedStateHolder(` is called with 3 and with a decay spec only). evaluate, the method of that
 * role (the sandbox's statement runner; nothing in the project calls it), moved with it. Left out of the build.
 */
public final class SharedStateHolderLibraryKinds {
    public Object store;
    public Object bundle;
    public Object cache;
    public Object source;

    public SharedStateHolderLibraryKinds(int i) {
        switch (i) {
            case 7: {
                OperatorRegistry operators = new OperatorRegistry(4);
                this.store = operators;
                EditorHistoryManager tracker = new EditorHistoryManager(null, operators);
                this.cache = tracker;
                this.bundle = tracker.createChild();
                DragEvent2 mapping = new DragEvent2(1);
                this.source = mapping;
                tracker.assign("require", new RequireFunction(mapping));
                PlatformDescriptorProvider platform = PlatformDescriptorProvider.PLATFORM;
                mapping.entries.put("internal.platform", platform);
                tracker.assign("runtime.counter", new JsonNumber(0.0));
                break;
            }
            default:
                throw new IllegalStateException("library kind " + i);
        }
    }

    /**
     * Converts each argument in order, applying the operator registry only to tagged arrays and
     * break signals. Returns the value of the last argument, or UNDEFINED when there are none.
     */
    public JsValue evaluate(EditorHistoryManager toY, Argument... values) {
        JsValue eventType = JsValue.UNDEFINED;
        for (Argument value : values) {
            eventType = ObjectConverter.fromProtoValue(value);
            Tracker.track((EditorHistoryManager) this.cache);
            if (eventType instanceof JsonTaggedArray || eventType instanceof BreakSignal) {
                eventType = ((OperatorRegistry) this.store).apply(toY, eventType);
            }
        }
        return eventType;
    }
}
