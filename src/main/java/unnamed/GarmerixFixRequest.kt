package unnamed

/** One garmerix fix step kept in the tool's EditorStepList (PresenterSuspendAction kind 1 runs it with the payload it got). */
data class GarmerixFixRequest(val value: String)
