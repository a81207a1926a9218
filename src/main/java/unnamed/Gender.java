package unnamed;

/** The gender found on the photo's face; picks gendered tool icons and presets. */
public enum Gender {
    FEMALE,
    MALE;
}
