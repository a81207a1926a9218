/*
 * Lists the editor tools, each carrying a string id in toolId. Ids are not unique: BACKGROUND and
 * CHANGE_BACKGROUND both carry "BG", so the id alone cannot tell those two apart.
 */
package unnamed;

public enum EditToolType {
    GARMERIX("garmerix"),
    CURVES("curves"),
    DOUBLE_EXPOSURE("double_exposure"),
    BACKGROUND("BG"),
    CHANGE_BACKGROUND("BG"),
    HAIR_RECOLOR("hair"),
    RESHAPE("reshape"),
    TUTORIAL("tutorial"),
    SHARE("share"),
    BODY_TUNE("body_tune"),
    RESHAPE_BODY("reshape_body"),
    LAMA("lama"),
    GLOW("glow"),
    DETAILS("details"),
    SMOOTH("smooth"),
    CONCEAL("conceal"),
    VIBRANCE("vibrance"),
    WHITEN("whiten"),
    ART("art"),
    SAVING_PRESENT("saving_present");

    public final String toolId;

    EditToolType(String toolId) {
        this.toolId = toolId;
    }
}
