/*
 * Callback interface that receives each new AppState through onUpdateAppState.
 */
package unnamed;

public interface AppStateListener {
    void onUpdateAppState(AppState appState);
}
