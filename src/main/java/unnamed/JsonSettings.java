package unnamed;

/**
 * The shared JSON settings (BitmapUtils.exportSettings) that the content and effect clients are
 * built with.
 */
public final class JsonSettings {
}
