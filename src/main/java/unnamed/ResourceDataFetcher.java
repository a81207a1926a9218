/*
 * Loads one resource by id in a form chosen by loadInfo.type: 0 opens an AssetFileDescriptor, 1
 * loads a Drawable through DrawableLoader with the given theme, and any other value opens an
 * InputStream. getDataClass reports the class for that same choice. loadData stores the loaded
 * object in data before handing it to the callback, and cleanup later closes it. A missing
 * resource goes to onFailure2, and other exceptions are not caught.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceDataFetcher implements DataFetcher2 {
   /**
    * Set by loadData and read by cleanup; it stays null until a load succeeds.
    */
   public Object data;
   public final Resources.Theme theme;
   public final Resources resources;
   public final ResourceSource loadInfo;
   public final int resourceId;

   public ResourceDataFetcher(Resources.Theme theme, Resources resources, ResourceSource loadInfo, int resourceId) {
      this.theme = theme;
      this.resources = resources;
      this.loadInfo = loadInfo;
      this.resourceId = resourceId;
   }

   @Override
   public Class getDataClass() {
      Class dataClass;
      // Must stay in step with the switches in loadData and cleanup, which use the same type
      // codes.
      switch (this.loadInfo.type) {
         case 0:
            dataClass = AssetFileDescriptor.class;
            break;
         case 1:
            dataClass = Drawable.class;
            break;
         default:
            dataClass = InputStream.class;
      }

      return dataClass;
   }

   /**
    * Loading completes inside the loadData call itself, so there is no pending work to stop.
    */
   @Override
   public void cancel() {
   }

   @Override
   public void cleanup() {
      Object current = this.data;
      // There is nothing to release if loadData never succeeded.
      if (current != null) {
         try {
            switch (this.loadInfo.type) {
               case 0:
                  ((AssetFileDescriptor) current).close();
                  break;
               // A Drawable holds no stream, so it is not closed.
               case 1:
                  break;
               default:
                  ((InputStream) current).close();
            }
         } catch (IOException ignored) {
         }
      }
   }

   @Override
   public void loadData(LoadPriority priority, TaskCallback2 callback) {
      try {
         ResourceSource source = this.loadInfo;
         Resources.Theme theme = this.theme;
         Resources resources = this.resources;
         int id = this.resourceId;
         Object result;
         switch (source.type) {
            case 0:
               result = resources.openRawResourceFd(id);
               break;
            case 1:
               Context context = source.context;
               result = DrawableLoader.load(context, context, id, theme);
               break;
            default:
               result = resources.openRawResource(id);
         }

         // data is set before the callback so that cleanup can close it afterwards.
         this.data = result;
         callback.onSuccess2(result);
      } catch (Resources.NotFoundException e) {
         callback.onFailure2(e);
      }
   }

   @Override
   public int getDataSource() {
      return 1;
   }
}
