package unnamed.librarykinds;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;

import unnamed.*;

/**
 * The ResourceConverter role of unnamed.EffectTransformer, moved here verbatim: transform is Glide's
 * GifDrawableBytesTranscoder.transcode (a GifDrawable's frame-loader decoder bytes as a BytesResource;
 * AnimatedDrawable = GifDrawable, ByteArrayResource = BytesResource, BufferUtils = ByteBufferUtil),
 * served by com.github.bumptech.glide:glide. No project file calls transform or uses EffectTransformer
 * as a ResourceConverter (only the hub AppUtils also implements that interface). Also its
 * StackTraceFilter role: filter is firebase-crashlytics' RemoveRepeatsStrategy(10) trimming (repeated
 * frame runs kept at most ten times), which no project file calls (StackTraceFilter has no other
 * user). Its DigestUpdater role (updateDigest, adding nothing) is Glide's Option.EMPTY_UPDATER, a
 * no-op CacheKeyUpdater, and its DecodeListener role (reset, recycle, both empty) is Glide's
 * Downsampler.EMPTY_CALLBACKS (DecodeCallbacks onObtainBounds / onDecodeComplete(BitmapPool, Bitmap));
 * no project file names DigestUpdater or DecodeListener or calls those methods on EffectTransformer.
 * Left out of the build.
 */
public final class EffectTransformerLibraryKinds implements ResourceConverter, StackTraceFilter, DigestUpdater, DecodeListener {
   @Override
   public ResourceHandle transform(ResourceHandle resource, DecodeOptionsSource options) {
      // asReadOnlyBuffer shares content but has its own position and limit, so reading the bytes
      // leaves the decoder's buffer where it was.
      ByteBuffer buffer = ((FrameLoader) ((AnimatedDrawable) resource.get()).state.frameLoader).decoder.data.asReadOnlyBuffer();
      return new ByteArrayResource(BufferUtils.toBytes(buffer));
   }

   // Collapses repeated runs of frames, keeping at most ten repetitions of each run.
   @Override
   public StackTraceElement[] filter(StackTraceElement[] elements) {
      HashMap<StackTraceElement, Integer> lastIndex = new HashMap<>();
      StackTraceElement[] trimmed = new StackTraceElement[elements.length];
      int size = 0;
      int repeats = 1;
      int next;

      // lastIndex maps each frame to the place it was last seen. When the frame at index was seen
      // at start, the gap index - start is a candidate run length. The run counts as a repeat if
      // the next length frames match those from start.
      for(int index = 0; index < elements.length; index = next + 1) {
         StackTraceElement element = elements[index];
         Integer previous = lastIndex.get(element);
         copy: {
            if(previous != null) {
               int start = previous;
               int length = index - start;
               // A repeat cut off by the end of the array is not treated as a run. Its frames are
               // copied one by one.
               if(index + length <= elements.length) {
                  int offset = 0;

                  while(true) {
                     if(offset >= length) {
                        int count = index - previous.intValue();
                        // repeats counts kept occurrences, starting at 1 for the first. For a run
                        // repeated 15 times, 9 copies are added, giving 10, and 5 are dropped.
                        if(repeats < 10) {
                           System.arraycopy(elements, index, trimmed, size, count);
                           size += count;
                           ++repeats;
                        }

                        // next becomes the run's last index, and the loop's +1 moves to the frame
                        // after it. For A B A B, at index 2 count is 2 and next is 3.
                        --count;
                        next = count + index;
                        break copy;
                     }

                     if(!elements[start + offset].equals(elements[index + offset])) {
                        break;
                     }

                     ++offset;
                  }
               }
            }

            trimmed[size] = elements[index];
            ++size;
            // Any frame that does not start a repeat resets the count, so a later run may again
            // keep ten.
            repeats = 1;
            next = index;
         }
         // Only the frame at index is recorded. Frames inside a skipped run keep their older
         // positions.
         lastIndex.put(element, index);
      }

      StackTraceElement[] result = new StackTraceElement[size];
      System.arraycopy(trimmed, 0, result, 0, size);
      // size never exceeds the input length. When nothing was dropped, the original array is
      // returned instead of the copy.
      if(size < elements.length) {
         return result;
      } else {
         return elements;
      }
   }

   /**
    * Adds nothing to the digest.
    */
   @Override
   public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
   }

   @Override
   public void reset() {
   }

   @Override
   public void recycle(BitmapPool pool, Bitmap bitmap) {
   }
}
