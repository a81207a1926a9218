/*
 * Adapts several image sources to ResourceDecoder by switching on kind in both canHandle and
 * decode, with primary and secondary cast to the types each branch needs. Callers of the
 * three-argument constructor must pass objects that match the kind, or the casts throw
 * ClassCastException. The stream branch borrows a TrackingInputStream from a shared pool and
 * always returns it, so pooled wrappers are reused across decodes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

// Decoder whose behaviour depends on kind: 0 wraps another decoder, 1 resource URIs,
// 2 input streams, anything else content URIs decoded through ImageDecoder.
public final class MultiModeDecoder implements ResourceDecoder {
   public final int kind;
   public final Object primary;
   public final Object secondary;

   /**
    * Sets up the content-URI mode, keeping the application context instead of the given one so
    * that no Activity is held by the decoder.
    */
   public MultiModeDecoder(Context context) {
      this.kind = 3;
      this.secondary = new BitmapResourceDecoder(0);
      this.primary = context.getApplicationContext();
   }

   /**
    * The expected types depend on kind. Kind 0 takes a ResourceDecoder and Resources, 1 a
    * ResourceLoader and a BitmapPool, 2 a DecodeOptionKeys and a ByteArrayPool, and any other kind
    * a Context and a BitmapResourceDecoder.
    */
   public MultiModeDecoder(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public MultiModeDecoder(Resources resources, ResourceDecoder decoder) {
      this.kind = 0;
      this.secondary = resources;
      this.primary = decoder;
   }

   @Override
   public final boolean canHandle(Object source, DecodeOptionsSource options) throws IOException {
      switch(this.kind) {
         case 0:
            ResourceDecoder decoder = (ResourceDecoder)this.primary;
            return decoder.canHandle(source, options);
         case 1:
            return "android.resource".equals(((Uri)source).getScheme());
         case 2: {
            InputStream stream = (InputStream)source;
            return true;
         }
         default: {
            Uri uri = (Uri)source;
            String scheme = uri.getScheme();
            // Only these three schemes are accepted. A content type of image/gif turns the source
            // down, while an unknown (null) type is still accepted.
            if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
               Context context = (Context)this.primary;
               String type = context.getContentResolver().getType(uri);
               // GIFs are left to another decoder.
               if (type != null && type.equals("image/gif")) {
                  return false;
               }

               return true;
            }

            return false;
         }
      }
   }

   @Override
   public final Resource decode(Object source, int width, int height, DecodeOptionsSource options) throws IOException {
      switch(this.kind) {
         case 0: {
            ResourceDecoder decoder = (ResourceDecoder)this.primary;
            Resource decoded = decoder.decode(source, width, height, options);
            Resources resources = (Resources)this.secondary;
            // A null result from the wrapped decoder is passed on as null rather than wrapped.
            return decoded != null ? new DrawableResourceWrapper(resources, decoded) : null;
         }
         case 1: {
            Uri uri = (Uri)source;
            Resource loaded = ((ResourceLoader)this.primary).load(uri, options);
            DrawableResourceWrapper converted = null;
            if (loaded != null) {
               Drawable drawable = (Drawable)((DrawableResourceHolder)loaded).get();
               // The loaded drawable is passed to DrawableBitmapConverter with the bitmap pool and
               // the target size; a failed load yields null.
               converted = DrawableBitmapConverter.convert((BitmapPool)this.secondary, drawable, width, height);
            }

            return converted;
         }
         case 2: {
            InputStream stream = (InputStream)source;
            boolean ownsStream;
            BufferedInput buffered;
            // A stream that is already a BufferedInput is used as it is and left for its owner to
            // release. Only a wrapper made here is released after decoding.
            if (stream instanceof BufferedInput) {
               buffered = (BufferedInput)stream;
               ownsStream = false;
            } else {
               buffered = new BufferedInput(stream, (ByteArrayPool)this.secondary);
               ownsStream = true;
            }

            ArrayDeque pool = TrackingInputStream.pool;
            TrackingInputStream pooled;
            // All decoders share the pool, so taking from it and returning to it happen under its
            // lock. An empty pool gives a new TrackingInputStream.
            synchronized(pool) {
               pooled = (TrackingInputStream)pool.poll();
            }

            TrackingInputStream tracking = pooled == null ? new TrackingInputStream() : pooled;
            tracking.wrapped = buffered;
            StreamReader reader = new StreamReader(tracking);
            SliderStateHolder callbacks = new SliderStateHolder(22, buffered, tracking);

            try {
               DecodeOptionKeys downsampler = (DecodeOptionKeys)this.primary;
               return downsampler.decode(new Allocator(reader, downsampler.bitmapPool, downsampler.arrayPool), width, height, options, callbacks);
            } finally {
               // Return the wrapper to the shared pool and release the buffer we created.
               tracking.exception = null;
               // Together with the exception field, wrapped is cleared so that a pooled object
               // holds neither this stream nor a stale error for its next user.
               tracking.wrapped = null;
               synchronized(pool) {
                  pool.offer(tracking);
               }

               if (ownsStream) {
                  buffered.release();
               }
            }
         }
         default: {
            Uri uri = (Uri)source;
            Context context = (Context)this.primary;
            // ImageDecoder needs API level 28. decodeSource of the BitmapResourceDecoder does the
            // actual decoding and sizing.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(context.getContentResolver(), uri);
            if (Log.isLoggable("UriBitmapDecoder", 2)) {
               context.getContentResolver().getType(uri);
               Objects.toString(uri);
            }

            BitmapResourceDecoder decoder = (BitmapResourceDecoder)this.secondary;
            return decoder.decodeSource(imageSource, width, height, options);
         }
      }
   }
}
