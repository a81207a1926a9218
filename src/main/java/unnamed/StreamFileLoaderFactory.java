/*
 * Builds load data for models by type. Type 0, the shared STREAM_FACTORY, accepts any model and
 * pairs a CacheKey of it with FileSourceFetcher(1, model). Type 1 casts the model to File and uses
 * FileSourceFetcher(0, file). Any other type handles no model and builds null, and width, height
 * and options are not used.
 */
package unnamed;

import java.io.File;

public final class StreamFileLoaderFactory implements ModelSourceLoader {
   public static final StreamFileLoaderFactory STREAM_FACTORY = new StreamFileLoaderFactory(0);
   public final int type;

   public StreamFileLoaderFactory(int type) {
      this.type = type;
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, EncodeOptions options) {
      switch (this.type) {
         case 0:
            return new LoadData(new CacheKey(model), new FileSourceFetcher(1, model));
         case 1:
            File file = (File) model;
            return new LoadData(new CacheKey(file), new FileSourceFetcher(0, file));
         default:
            return null;
      }
   }

   @Override
   public final boolean handles(Object model) {
      boolean result;
      switch (this.type) {
         case 0:
            result = true;
            break;
         case 1:
            result = true;
            break;
         default:
            result = false;
      }

      return result;
   }
}
