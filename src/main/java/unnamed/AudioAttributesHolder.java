/*
 * Singleton that builds one AudioAttributes on the first getAudioAttributes call and returns that
 * cached object on every later call. The spatialization settings are applied only on API 32 or
 * later, where those builder methods exist. Any two instances of this exact class compare equal,
 * and the fixed hashCode keeps hashing consistent with that equals.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesHolder {
   public static final AudioAttributesHolder INSTANCE = new AudioAttributesHolder();
   public AudioAttributes audioAttributes;

   static {
      Util.intToStringMaxRadix(0);
      Util.intToStringMaxRadix(1);
      Util.intToStringMaxRadix(2);
      Util.intToStringMaxRadix(3);
      Util.intToStringMaxRadix(4);
      Util.intToStringMaxRadix(5);
      Util.intToStringMaxRadix(6);
   }

   public final AudioAttributes getAudioAttributes() {
      AudioAttributes attributes = this.audioAttributes;
      if (attributes == null) {
         AudioAttributes.Builder builder = new AudioAttributes.Builder();
         builder.setContentType(0);
         builder.setFlags(0);
         builder.setUsage(1);
         builder.setAllowedCapturePolicy(1);
         builder.setHapticChannelsMuted(true);

         if (Build.VERSION.SDK_INT >= 32) {
            builder.setSpatializationBehavior(0);
            builder.setIsContentSpatialized(false);
         }

         attributes = builder.build();
         this.audioAttributes = attributes;
      }

      return attributes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         if (AudioAttributesHolder.class == otherClass) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return -436042064;
   }
}
