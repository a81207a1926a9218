package unnamed

/**
 * The observer ElreLioPresenter keeps over its session's [hub] (written from its callers):
 * EditorLaunchCoroutine kind 0 and ElreLioSuspendAction 7 make it anew, right after
 * the session's EditorHub, whenever a session starts.
 */
class StateObserver(@JvmField val hub: EditorHub)
