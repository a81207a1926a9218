package unnamed;

/**
 * Hooks for attaching, submitting numbered frames with their result callback, and releasing.
 */
public interface RenderCallbacks {
   void attach(ErrorDetails details);

   void submit(final int frameNumber, ErrorDetails errorDetails, ResultCallback originalCallback);

   void release();
}
