package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public abstract class MimeTypes {
   public static String getMimeType(File file) {
      String extension = MimeTypeMap.getFileExtensionFromUrl(file.toString());
      if (extension != null) {
         MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
         Locale locale = Locale.US;
         locale.getClass();
         // Lowering with Locale.US maps JPG to jpg whatever the device locale is.
         String lowerCase = extension.toLowerCase(locale);
         lowerCase.getClass();
         String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerCase);
         if (mimeType != null) {
            return mimeType;
         }
      }

      return "image/*";
   }
}
