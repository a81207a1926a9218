package unnamed;

/**
 * Creates a PipelineProfiler for a screen and tracks whether that screen is destroyed.
 */
public interface ScreenController {
   PipelineProfiler create();

   boolean isDestroyed();

   void destroy();
}
