package unnamed;

/** An analytics event that Analytics4.track turns into a logged event by its type. */
public interface Marker {
}
