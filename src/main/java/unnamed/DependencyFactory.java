/*
 * Returns one dependency from invoke, chosen by id. Most ids read a component or lazy field from
 * the lazy ModeDispatcher2 instance, some build a new object on every call, several return
 * Unit.INSTANCE, and any id with no case throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {
   /**
    * Ids 7, 10 and 16, negative ids and ids above 26 have no case and reach the
    * IllegalStateException.
    */
   public final int id;

   public DependencyFactory(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      Object result;
      Object value;
      // Ids 12, 13, 14, 15, 17 and 22 create new objects on each invoke, so repeated calls return
      // distinct instances; ids 3, 5, 8, 9, 18, 21, 24, 25 and 26 return Unit.INSTANCE.
      switch(this.id) {
      case 0:
         result = ModeDispatcher2.getLazyInstance().getImageRepository();
         break;
      case 1:
         result = ModeDispatcher2.getLazyInstance().components.getUndoManager();
         break;
      case 2:
         result = ModeDispatcher2.getLazyInstance().components.getSessionStore();
         break;
      case 3:
         result = Unit.INSTANCE;
         break;
      case 4:
         result = ModeDispatcher2.getLazyInstance().components.getTextStyle();
         break;
      case 5:
         result = Unit.INSTANCE;
         break;
      case 6:
         result = ModeDispatcher2.getLazyInstance().components.getCanvasRenderer();
         break;
      case 8:
         result = Unit.INSTANCE;
         break;
      case 9:
         result = Unit.INSTANCE;
         break;
      case 11:
         result = (MaskDownloadManager) ModeDispatcher2.getLazyInstance().maskDownloadManager.getValue();
         break;
      case 12:
         // If no EditorComponents provider is registered, the error is logged and invoke returns
         // null instead of throwing, so callers using id 12 must handle null.
         Object provider = ServiceLocator2.resolve(EditorComponents.class);
         AnalyticsEvents app;
         if (provider != null) {
            EditorComponents components = (EditorComponents) provider;
            app = new AnalyticsEvents(components);
         } else {
            Logger3.error(ViewAndTextUtils.concat3("Provider for dependency ", EditorComponents.class.getSimpleName(), " not found!"));
            app = null;
         }

         result = app;
         break;
      case 13:
         value = new FaceDetectorHolder();
         // The new FaceDetectorHolder is used only by this operation. It is a different instance from
         // the one case 14 returns.
         result = new FaceDetectOperation((FaceDetectorHolder) value, false);
         break;
      case 14:
         result = new ConfigHolder3();
         break;
      case 15:
         result = new ActionController();
         break;
      case 17:
         // A builder with nothing added, so the resulting Moshi has only its built-in adapters.
         value = new com.squareup.moshi.Moshi.Builder();
         result = ((com.squareup.moshi.Moshi.Builder) value).build();
         break;
      case 18:
         result = Unit.INSTANCE;
         break;
      case 19:
         result = (FilterPackRepository) ModeDispatcher2.getLazyInstance().filterPackRepository.getValue();
         break;
      case 20:
         result = (ElreLioStorage) ModeDispatcher2.getLazyInstance().elreLioStorage.getValue();
         break;
      case 21:
         result = Unit.INSTANCE;
         break;
      case 22:
         // The components' bitmap pool is passed as the EventLogger and the touch handler as the
         // AnalyticsSink of the new tracker.
         EventLogger analytics = ModeDispatcher2.getLazyInstance().components.getBitmapPool();
         AnalyticsSink analyticsConfig = ModeDispatcher2.getLazyInstance().components.getTouchHandler();
         result = new AnalyticsTracker2(analytics, analyticsConfig);
         break;
      case 23:
         result = ModeDispatcher2.getLazyInstance().appScope;
         break;
      case 24:
         result = Unit.INSTANCE;
         break;
      case 25:
         result = Unit.INSTANCE;
         break;
      case 26:
         result = Unit.INSTANCE;
         break;
      default:
         throw new IllegalStateException("unbuilt kind " + this.id);
      }

      return result;
   }
}
