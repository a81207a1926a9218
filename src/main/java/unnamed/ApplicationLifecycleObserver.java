package unnamed;

/** Next was pressed in the face chooser; DalroRiaEventTracker logs "face_chooser_next_pressed". */
public final class ApplicationLifecycleObserver implements AnalyticsEvent2 {
}
