package unnamed;

import java.util.HashMap;

/**
 * The app's screen router: turns navigation calls into commands for the NavigationCommandBuffer,
 * which hands them to the attached FragmentNavigator on the main thread, and passes results
 * between screens by key.
 */
public final class Router {
    public final NavigationCommandBuffer commandBuffer;
    public final HashMap<String, ScreenResultListener> resultListeners = new HashMap<>();

    public Router(NavigationCommandBuffer commandBuffer) {
        this.commandBuffer = commandBuffer;
    }

    public final void executeCommands(NavCommand... commands) {
        MainThread.handler.post(() -> commandBuffer.execute(commands));
    }

    public final void navigateTo(KeyedValue screen) {
        executeCommands(new ForwardCommand(screen));
    }

    public final void newRootScreen(KeyedValue screen) {
        executeCommands(new BackToCommand(null), new ReplaceCommand(screen));
    }

    public final void replaceScreen(KeyedValue screen) {
        executeCommands(new ReplaceCommand(screen));
    }

    public final void exit() {
        executeCommands(BackCommand.INSTANCE);
    }

    /**
     * The returned handle's release() removes the listener; a later listener for the same key
     * replaces this one.
     */
    public final CaseHolder setResultListener(String key, ScreenResultListener listener) {
        resultListeners.put(key, listener);
        return new CaseHolder(0, this, key);
    }

    /**
     * Delivered only to a listener set for key at this moment; a result with no listener is dropped.
     */
    public final void sendResult(Object result, String key) {
        ScreenResultListener listener = resultListeners.get(key);
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
