package unnamed;

/**
 * Creates a Pipeline for a screen and tracks whether that screen is destroyed.
 */
public interface ScreenController {
   Pipeline create();

   boolean isDestroyed();

   void destroy();
}
