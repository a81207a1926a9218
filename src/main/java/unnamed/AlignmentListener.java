/*
 * Declares a listener contract: consume flagged byte data, dispatch with camera helpers, close.
 */
package unnamed;

public interface AlignmentListener {
   /**
    * Unparseable data is reported by throwing MalformedContentException.
    */
   void process(int flags, ParsableBytes data) throws MalformedContentException;

   void dispatch(TimestampCorrector timestampCorrector, CameraCallbackHost callbackHost, Context2 context);

   void close();
}
