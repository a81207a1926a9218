/*
 * Defines one shared SettingsSchema built from the default PhotoSettings and LoadStateMessage
 * instances and a message-kind OrderedKey.
 */
package unnamed;

/** Holds the default {@link SettingsSchema}. */
public abstract class SchemaConstants {
  public static final SettingsSchema DEFAULT_SETTINGS = new SettingsSchema(
    PhotoSettings.getDefaultInstance(),
    LoadStateMessage.getDefaultInstance(),
    new OrderedKey(ValueKind.MESSAGE)
  );
}
