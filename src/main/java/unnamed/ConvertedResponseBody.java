/*
 * Response body that carries only a media type and a length. Its content can never be read,
 * because source always throws IllegalStateException.
 */
package unnamed;

public final class ConvertedResponseBody extends ResponseBody {
   public final MediaType mediaType;
   /**
    * Returned as given; nothing checks it against any actual data.
    */
   public final long contentLength;

   public ConvertedResponseBody(MediaType mediaType, long contentLength) {
      this.mediaType = mediaType;
      this.contentLength = contentLength;
   }

   @Override
   public final DataSource source() {
      throw new IllegalStateException("Cannot read raw response body of a converted body.");
   }

   @Override
   public final long contentLength() {
      return this.contentLength;
   }

   @Override
   public final MediaType contentType() {
      return this.mediaType;
   }
}
