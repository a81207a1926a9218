package unnamed;

/**
 * The camera's facing as camera analytics events send it ("camera_position").
 */
public enum FacingSide {
    FRONT("front"),
    BACK("back");

    public final String positionName;

    FacingSide(String positionName) {
        this.positionName = positionName;
    }
}
