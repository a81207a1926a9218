package unnamed.unbuiltkinds;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DependencyFactory (see README: unbuilt kinds): ids
 * that no file builds (files build DependencyFactory as 8, 12 and 21 only) and whose bodies need
 * members or classes that stand nowhere under any name: AnalyticsEvents.fileStorage (7),
 * AnalyticsEvents.getProjectRepository() (10), EventLogger2 (16), AnalyticsEvents.getGalleryRepository()
 * (27), AnalyticsEvents.faceGalleryLoader (28) and AnalyticsEvents.photoGalleryLoader (the default
 * branch). Left out of the build.
 */
final class DependencyFactoryUnbuiltKinds {
   public final int id;

   DependencyFactoryUnbuiltKinds(int id) {
      this.id = id;
   }

   public final Object invoke() {
      Object result;
      Object value;
      switch(this.id) {
      case 7:
         result = ModeDispatcher2.getLazyInstance().fileStorage;
         break;
      case 10:
         result = ModeDispatcher2.getLazyInstance().getProjectRepository();
         break;
      case 16:
         result = new EventLogger2(13);
         break;
      case 27:
         value = FaceGalleryFragment2.POOL;
         result = ModeDispatcher2.getLazyInstance().getGalleryRepository();
         break;
      case 28:
         value = FaceGalleryFragment2.POOL;
         result = (GalleryLoader) ModeDispatcher2.getLazyInstance().faceGalleryLoader.getValue();
         break;
      // Catches every id not listed above, including negative ones and any above 28, and returns
      // the photo gallery loader.
      default:
         value = FaceGalleryFragment2.POOL;
         result = (GalleryLoader) ModeDispatcher2.getLazyInstance().photoGalleryLoader.getValue();
      }

      return result;
   }
}
