package unnamed;

/**
 * It declares no members. Implementing it only adds the BaseMarker type.
 */
public interface MarkerInterface3 extends BaseMarker {
}
