package unnamed;

/** A face was tapped in the face chooser; DalroRiaEventTracker logs "face_chooser_tap_on_face". */
public final class FaceTapEvent implements AnalyticsEvent2 {
}
