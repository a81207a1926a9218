package unnamed.librarykinds;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import unnamed.*;

/**
 * Pieces of unnamed.AppUtils that are OkHttp code, moved here verbatim (library-kinds rule (b)): getCipherSuite is okhttp's
 * CipherSuite.forJavaName (INSTANCES map, "TLS_"/"SSL_" alias lookup) and registerSuite its init. Nothing in the project calls
 * them, and TlsCipherSuite, the CipherSuite copy they build, stands nowhere. The pom serves okhttp. Left out of the build.
 * encode and selectFormat are glide's GifDrawableEncoder (encode writes the GifDrawable's source buffer to the file,
 * getEncodeStrategy). AppUtils was the ImageFormatSelector (glide ResourceEncoder) only through them; nothing in the project
 * hands an AppUtils to glide as an encoder or calls either method. The pom serves glide.
 */
public final class AppUtilsLibraryKinds {

   /**
    * Synchronized because INSTANCES is a shared LinkedHashMap. A null name throws before the
    * lookup. "TLS_X" falls back to an entry under "SSL_X", and the other way round, before a new
    * suite is made.
    */
   public synchronized TlsCipherSuite getCipherSuite(String javaName) {
      javaName.getClass();
      LinkedHashMap suites = TlsCipherSuite.INSTANCES;
      TlsCipherSuite suite = (TlsCipherSuite) suites.get(javaName);
      if (suite == null) {
         // Look the suite up under the other protocol prefix before creating a new one.
         String alternateName;
         if (StringUtils.startsWith(javaName, "TLS_", false)) {
            // Example: "TLS_RSA_WITH_AES_128_CBC_SHA" is also looked up as
            // "SSL_RSA_WITH_AES_128_CBC_SHA".
            alternateName = "SSL_".concat(javaName.substring(4));
         } else if (StringUtils.startsWith(javaName, "SSL_", false)) {
            alternateName = "TLS_".concat(javaName.substring(4));
         } else {
            alternateName = javaName;
         }

         suite = (TlsCipherSuite) suites.get(alternateName);
         if (suite == null) {
            suite = new TlsCipherSuite(javaName);
         }

         // Stored under the requested name, so both spellings then map to one instance and the
         // next lookup hits directly.
         suites.put(javaName, suite);
      }

      return suite;
   }

   /**
    * Replaces any suite already mapped to the name, unlike getCipherSuite, which reuses one.
    */
   public static TlsCipherSuite registerSuite(String javaName) {
      TlsCipherSuite suite = new TlsCipherSuite(javaName);
      TlsCipherSuite.INSTANCES.put(javaName, suite);
      return suite;
   }

   /**
    * Writes the decoder's raw source bytes unchanged rather than re-encoding frames.
    * asReadOnlyBuffer gives its own position, so the decoder's buffer is not moved. An IOException
    * gives false.
    */
   @Override
   public boolean encode(Object data, File file, DecodeOptionsSource options) {
      AnimatedImage image = (AnimatedImage) ((ResourceHolder) data).get();

      try {
         BufferFileWriter.writeToFile(((FrameSourceHolder) image.state.frameSource).decoder.rawData.asReadOnlyBuffer(), file);
         return true;
      } catch (IOException e) {
         Log.isLoggable("GifEncoder", 5);
         return false;
      }
   }

   @Override
   public int selectFormat(DecodeOptionsSource options) {
      return 1;
   }
}
