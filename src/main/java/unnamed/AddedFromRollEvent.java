package unnamed;

/** A media picked from the device gallery was added to the face gallery; Analytics4 logs "added_to_gallery_from_roll". */
public final class AddedFromRollEvent implements AnalyticsEvent2 {
    public static final AddedFromRollEvent INSTANCE = new AddedFromRollEvent();
}
