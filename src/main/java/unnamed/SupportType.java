package unnamed;

/**
 * What a support mail is about. name is the tag its first line carries after the pro status, as in
 * "[Persona][PRO][Feedback]".
 */
public enum SupportType {
    FEEDBACK("Feedback"),
    REPORT("Report");

    public final String name;

    SupportType(String name) {
        this.name = name;
    }
}
