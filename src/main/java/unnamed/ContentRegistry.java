package unnamed;

/**
 * The content registry (BitmapUtils.exportOptions), built after the content and effect clients.
 */
public final class ContentRegistry {
}
