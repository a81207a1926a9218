package unnamed.librarykinds;

import android.util.Log;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import android.os.Build;
import android.util.Size;

import unnamed.*;

/**
 * Pieces of unnamed.AppUtils that are OkHttp code, moved here verbatim (see README: library kinds): getCipherSuite is okhttp's
 * CipherSuite.forJavaName (INSTANCES map, "TLS_"/"SSL_" alias lookup) and registerSuite its init. Nothing in the project calls
 * them, and TlsCipherSuite, the CipherSuite copy they build, stands nowhere. The pom serves okhttp. Left out of the build.
 * encode and selectFormat are glide's GifDrawableEncoder (encode writes the GifDrawable's source buffer to the file,
 * getEncodeStrategy). AppUtils was the ImageFormatSelector (glide ResourceEncoder) only through them; nothing in the project
 * hands an AppUtils to glide as an encoder or calls either method. The pom serves glide.
 * Also moved: collectTextKeywords, collectViewKeywords and containsAnyKeyword are facebook-core's
 * appevents.aam.MetadataMatcher (getTextIndicators, getCurrentViewIndicators, matchIndicator; CrashShield guards), and
 * decodeChunk is zxing's datamatrix EdifactEncoder.encodeToCodewords ("StringBuilder must not be empty"). Nothing in the
 * project calls them. The pom serves facebook-core 16.3.0 and zxing core 3.5.4. Also moved: parse(ColorValue, float) is
 * Lottie's PathParser.parse (its whole body is JsonUtils.jsonToPoint(reader, scale); ColorComponent is that JsonUtils copy,
 * ColorValue Lottie's moshi JsonReader copy, both standing nowhere). No project file names ColorValue or calls it. The pom
 * serves lottie 6.1.0. encode(EncoderContext) (SymbolEncoder, which no
 * project file names) is EdifactEncoder.encode/handleEOD ("Count must not exceed 4"); decodeChunk is its helper.
 * Also moved: createRenderer is camera-camera2-pipe's OutputStream.Config.create$default (flag bits 8, 64, 128, 256
 * default the format, override, transform and listener; OutputConfig, DefaultOutputConfig, FormatOutputConfig and the
 * output types stand nowhere), called by no file; transcode is glide's UnitTranscoder.transcode (the ResourceConverter
 * role, which no other file names). The pom serves both.
 */
public final class AppUtilsLibraryKinds implements SymbolEncoder, ResourceConverter {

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

   /**
    * Gathers lowercased text from a view tree. EditText adds nothing. A TextView adds its text
    * when it is 1 to 99 characters long. Any other view recurses into its children. Returns null
    * while this instance is in the crashing set, or after any Throwable.
    */
   public ArrayList collectTextKeywords(View view) {
      if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
         return null;
      } else {
         try {
            ArrayList keywords = new ArrayList();
            // EditText extends TextView, so this check must come before the TextView branch.
            if (!(view instanceof EditText)) {
               if (view instanceof TextView) {
                  String text = ((TextView) view).getText().toString();
                  if (text.length() > 0 && text.length() < 100) {
                     Locale locale = Locale.getDefault();
                     locale.getClass();
                     String lowerCase = text.toLowerCase(locale);
                     lowerCase.getClass();
                     keywords.add(lowerCase);
                  }

                  return keywords;
               }

               Iterator children = ViewInspector.getChildViews(view).iterator();

               while (children.hasNext()) {
                  Object child = children.next();
                  keywords.addAll(collectTextKeywords((View) child));
               }
            }

            return keywords;
         } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
            return null;
         }
      }
   }

   // Packs up to four 6-bit values into up to three 8-bit characters.
   public static String decodeChunk(StringBuilder chunk) {
      int length = chunk.length();
      if (length == 0) {
         AndroidMusic.throwIllegalState("StringBuilder must not be empty");
         return null;
      } else {
         int second = length >= 2 ? chunk.charAt(1) : 0;
         int third = length >= 3 ? chunk.charAt(2) : 0;
         int fourth = length >= 4 ? chunk.charAt(3) : 0;
         int packed = (second << 12) + (chunk.charAt(0) << 18) + (third << 6) + fourth;
         char high = (char) (packed >> 16 & 255);
         char middle = (char) (packed >> 8 & 255);
         char low = (char) (packed & 255);
         StringBuilder result = new StringBuilder(3);
         result.append(high);
         if (length >= 2) {
            result.append(middle);
         }

         if (length >= 3) {
            result.append(low);
         }

         return result.toString();
      }
   }

   /**
    * Keywords come from the hint, tag, content description and resource entry name, each kept when
    * 1 to 100 characters long and lowercased. Returns null while the class is in the crashing set,
    * or after any Throwable.
    */
   public static final ArrayList collectViewKeywords(View view) {
      if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AppUtils.class)) {
         return null;
      } else {
         try {
            ArrayList keywords = new ArrayList();
            keywords.add(ViewInspector.getHint(view));
            Object tag = view.getTag();
            if (tag != null) {
               keywords.add(tag.toString());
            }

            CharSequence description = view.getContentDescription();
            if (description != null) {
               keywords.add(description.toString());
            }

            try {
               if (view.getId() != -1) {
                  String resourceName = view.getResources().getResourceName(view.getId());
                  resourceName.getClass();
                  // Resource names have the form "package:type/entry". Example:
                  // "app:id/login_button" keeps "login_button", and any other split is dropped.
                  String[] parts = (String[]) ((Collection) new PatternSplitter("/").split(resourceName)).toArray(new String[0]);
                  if (parts.length == 2) {
                     keywords.add(parts[1]);
                  }
               }
            } catch (Resources.NotFoundException e) {
               // Views without a resource entry contribute no id keyword.
            }

            ArrayList result = new ArrayList();
            Iterator iterator = keywords.iterator();

            while (iterator.hasNext()) {
               String keyword = (String) iterator.next();
               if (keyword.length() > 0 && keyword.length() <= 100) {
                  Locale locale = Locale.getDefault();
                  locale.getClass();
                  String lowerCase = keyword.toLowerCase(locale);
                  lowerCase.getClass();
                  result.add(lowerCase);
               }
            }

            return result;
         } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AppUtils.class);
            return null;
         }
      }
   }

   /**
    * True when some keyword contains some candidate. An error on one keyword is logged against
    * ZERO and the scan moves on. Keywords are skipped while ZERO is in the crashing set.
    */
   public static final boolean containsAnyKeyword(ArrayList keywords, ArrayList candidates) {
      if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AppUtils.class)) {
         try {
            keywords.getClass();
            candidates.getClass();
            Iterator keywordIterator = keywords.iterator();

            while (keywordIterator.hasNext()) {
               String keyword = (String) keywordIterator.next();
               AppUtils guard = AppUtils.ZERO;
               if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(guard)) {
                  continue;
               }

               try {
                  Iterator candidateIterator = candidates.iterator();

                  while (candidateIterator.hasNext()) {
                     String candidate = (String) candidateIterator.next();
                     if (StringSplitter.contains(keyword, candidate, false)) {
                        return true;
                     }
                  }
               } catch (Throwable e) {
                  com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, guard);
               }
            }
         } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AppUtils.class);
            return false;
         }
      }

      return false;
   }

   /**
    * Accepts characters 32 to 94. Values 32 to 63 are kept, and 64 to 94 drop by 64 to 0 to 30, so
    * every value fits 6 bits. Each group of four becomes three codewords.
    */
   @Override
   public void encode(EncoderContext context) {
      String msg = context.msg;
      StringBuilder codewords = context.codewords;
      StringBuilder buffer = new StringBuilder();
      int restInAscii;

      while (true) {
         boolean hasMore = context.hasMoreCharacters();
         restInAscii = 1;
         if (!hasMore) {
            break;
         }

         int ch = context.currentChar();
         if (ch >= 32 && ch <= 63) {
            buffer.append((char) ch);
         } else {
            // Anything outside 32 to 94 is rejected through illegalCharacter.
            if (ch < 64 || ch > 94) {
               EncodingHelper.illegalCharacter((char) ch);
               throw null;
            }

            ch -= 64;
            buffer.append((char) ch);
         }

         ++context.pos;
         if (buffer.length() < 4) {
            continue;
         }

         codewords.append(decodeChunk(buffer));
         buffer.delete(0, 4);
         // After each full group, stop and return to encoding 0 unless the next four characters
         // still suit this encoding.
         if (EncodingHelper.lookAhead(msg, context.pos, 4) != 4) {
            context.newEncoding = 0;
            break;
         }
      }

      // Unlatch marker that ends the current segment.
      buffer.append('\u001f');

      try {
         int count = buffer.length();
         if (count == 0) {
            return;
         }

         // Only the marker is pending. If the remaining input fits in at most two free codewords,
         // nothing more is written.
         if (count == 1) {
            context.updateSymbolInfo(codewords.length());
            int available = context.symbolInfo.getDataCapacity() - codewords.length();
            int remaining = msg.length() - context.skipAtEnd - context.pos;
            if (remaining > available) {
               context.updateSymbolInfo(codewords.length() + 1);
               available = context.symbolInfo.getDataCapacity() - codewords.length();
            }

            if (remaining <= available && available <= 2) {
               return;
            }
         }

         // At most three pending values plus the marker.
         if (count > 4) {
            throw new IllegalStateException("Count must not exceed 4");
         }

         // Pending values, not counting the marker.
         int restChars = count - 1;
         String encoded = decodeChunk(buffer);
         if (context.hasMoreCharacters() || restChars > 2) {
            restInAscii = 0;
         }

         // The packed rest is written only if the symbol still has at least 3 free codewords.
         if (restChars <= 2) {
            context.updateSymbolInfo(codewords.length() + restChars);
            if (context.symbolInfo.getDataCapacity() - codewords.length() >= 3) {
               context.updateSymbolInfo(codewords.length() + encoded.length());
               restInAscii = 0;
            }
         }

         // Otherwise pos rewinds over the pending values and symbolInfo resets, so encoding 0
         // re-reads those characters.
         if (restInAscii != 0) {
            context.symbolInfo = null;
            context.pos -= restChars;
         } else {
            codewords.append(encoded);
         }
      } finally {
         // Runs on every path, including the early returns, so the caller always leaves this
         // encoding.
         context.newEncoding = 0;
      }
   }

   @Override
   public Object parse(ColorValue reader, float scale) {
      return ColorComponent.parse(reader, scale);
   }

   @Override
   public ResourceHolder transcode(ResourceHolder resource, DecodeOptionsSource options) {
      return resource;
   }

   /**
    * Flag bits swap arguments for defaults: 8 uses sMode4, 64 drops override, 128 drops transform,
    * 256 drops listener. Example: flags 72 (8|64) gives sMode4 with no override.
    */
   public static OutputConfig createRenderer(int id, int flags, ModeDispatcher3 format, OutputOverride override, MirrorMode mirrorMode, OutputTransform transform, OutputListener listener, Size size, String tag) {
      ModeDispatcher3 defaultFormat = ModeDispatcher3.sMode4;
      ModeDispatcher3 actualFormat;
      if ((flags & 8) != 0) {
         actualFormat = defaultFormat;
      } else {
         actualFormat = format;
      }

      OutputOverride actualOverride;
      if ((flags & 64) != 0) {
         actualOverride = null;
      } else {
         actualOverride = override;
      }

      OutputTransform actualTransform;
      if ((flags & 128) != 0) {
         actualTransform = null;
      } else {
         actualTransform = transform;
      }

      OutputListener actualListener;
      if ((flags & 256) != 0) {
         actualListener = null;
      } else {
         actualListener = listener;
      }

      EmptyCollection extras = EmptyCollection.INSTANCE;
      size.getClass();
      extras.getClass();
      // sMode4c and sMode4b are always taken. sMode4e and sMode4f are taken only on SDK 35 or
      // newer. Otherwise only sMode4 passes, and anything else fails the check.
      if (actualFormat != ModeDispatcher3.sMode4c && actualFormat != ModeDispatcher3.sMode4b
            && (actualFormat != ModeDispatcher3.sMode4e && actualFormat != ModeDispatcher3.sMode4f || Build.VERSION.SDK_INT < 35)) {
         if (actualFormat == defaultFormat) {
            return new DefaultOutputConfig(size, id, tag, mirrorMode, actualOverride, actualTransform, actualListener, extras);
         }

         AndroidMusic.throwIllegalState("Check failed.");
         return null;
      }

      return new FormatOutputConfig(size, id, tag, actualFormat, mirrorMode, actualOverride, actualTransform, actualListener, extras);
   }
}
