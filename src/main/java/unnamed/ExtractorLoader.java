/*
 * Multi-purpose object whose behaviour depends on the int type given at construction, or 11 from
 * the two-argument constructor. It reflectively looks up media3 FLAC or MIDI extractor
 * constructors, builds a SetDescriptor from every registered LibraryVersion component and a lazily
 * created shared ServiceBinder, passes values to a ValueConsumer, and writes HTTP log messages in
 * chunks.
 */
package unnamed;

import com.google.firebase.components.Qualified;

import android.os.Build;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

public final class ExtractorLoader implements ListenerEvent, androidx.media3.transformer.r.c, ViewHolderFactory, HttpLogger {
   public final int type;

   public ExtractorLoader(ProviderOwner owner, Callback3 callback) {
      this.type = 11;
   }

   public ExtractorLoader(int type) {
      this.type = type;
   }

   public static String getSocModel() {
      return Build.SOC_MODEL;
   }

   // Returns null for the FLAC extractor when its native library is not available.
   public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
           InvocationTargetException {
      // Type 26 loads the FLAC extractor's int-argument constructor; every other type loads the
      // MIDI extractor's no-argument constructor, and a missing class surfaces as
      // ClassNotFoundException.
      switch (this.type) {
         case 26:
            if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke((Object)null))) {
               return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
            }

            return null;
         default:
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
      }
   }

   @Override
   public Object create(DependencyResolver resolver) {
      Set set = ((ChangeTracker)resolver).getAll(Qualified.unqualified(LibraryVersion.class));
      // Double-checked creation: the second read under the class lock keeps two threads from both
      // creating a ServiceBinder.
      ServiceBinder binder = ServiceBinder.instance;
      if (binder == null) {
         synchronized (ServiceBinder.class) {
            binder = ServiceBinder.instance;
            if (binder == null) {
               binder = new ServiceBinder(0);
               ServiceBinder.instance = binder;
            }
         }
      }
      return new SetDescriptor(set, binder);
   }

   @Override
   public void invoke(Object value) {
      ValueConsumer consumer = (ValueConsumer)value;
      // Only type 11 calls onEvent; every other type just null-checks the consumer through
      // getClass.
      switch (this.type) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
            consumer.getClass();
            return;
         case 11:
            consumer.onEvent();
            return;
         default:
            consumer.getClass();
      }
   }

   @Override
   public void log(String message) {
      // Messages up to 3500 chars are logged whole at level 4 (INFO), longer ones in 3500-char
      // pieces, so a 7200-char message is logged as 3500, 3500 and 200.
      if (message.length() <= 3500) {
         Log.println(4, "HTTP", message);
      } else {
         int end;
         for(int start = 0; start < message.length(); start = end) {
            end = Math.min(start + 3500, message.length());
            Log.println(4, "HTTP", message.substring(start, end));
         }
      }

   }
}
