/*
 * Callback interface with two parameterless actions that return nothing.
 */
package unnamed;

public interface PushEventListener {

	void onFirstAction();
	void onSecondAction();
}
