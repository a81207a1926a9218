package unnamed;

/**
 * The app's blur service (BitmapUtils.storageManager), built once RenderScript is set up for the
 * application context.
 */
public final class BlurProcessor {
}
