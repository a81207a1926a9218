package unnamed.unbuiltkinds;

import android.content.Context;
import android.content.res.Resources;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ServiceFactory4 (see README: unbuilt kinds): provider
 * ids that no file builds (AnalyticsEvents builds ServiceFactory4 as ids 5, 6, 9, 11, 14, 17 and 22
 * only) and whose bodies need classes that stand nowhere under any name: PhotoshootRepository and
 * the component's photoshootDatabase (id 3), ExportState and BeautificationEffect (7), UndoManager
 * and DispatchEntry (8), FilterRepositoryHolder (10), ReportTrackerFactory (13), PrefsRepository
 * (16). Left out of the build. Also id 19 (ConfigHolder3.flags stands nowhere; ConfigHolder3
 * has no members).
 */
final class ServiceFactory4UnbuiltKinds {
   public final int providerId;
   public final AnalyticsEvents component;

   ServiceFactory4UnbuiltKinds(AnalyticsEvents component, int providerId) {
      this.providerId = providerId;
      this.component = component;
   }

   public final Object invoke() {
      Object result;
      switch(this.providerId) {
      case 3:
         // All four DAOs come from the same photoshoot database.
         result = new PhotoshootRepository(this.component.photoshootDatabase.photoshootDao(), this.component.photoshootDatabase.photoshootImagesDao(), this.component.photoshootDatabase.photoshootTaskDao(), this.component.photoshootDatabase.transactionDao());
         break;
      case 7:
         result = new ExportState(this.component.components.getContext(), this.component.parameterStore(), (BeautificationEffect)this.component.renderScriptLazy.getValue());
         break;
      case 8: {
         Context context = this.component.components.getContext();
         UndoManager undoManager = this.component.components.getUndoManager();
         ShapeRenderer shapeRenderer = this.component.shapeRenderer;
         Resources resources = this.component.components.getContext().getResources();
         Object dataProjection = DispatchHolder.DATA_PROJECTION;
         this.component.viewLazy.getValue();
         result = new FilterRepository2(context, undoManager, shapeRenderer, resources, new DispatchHolderUnbuiltKinds(7, new DispatchEntry()), new TaskDispatcher4(20), null);
         break;
      }
      case 10:
         result = new FilterRepositoryHolder(this.component.components.getContext(), 2);
         break;
      case 13:
         result = new ReportTrackerFactory(this.component);
         break;
      case 16:
         result = new PrefsRepository(this.component.components.getTextStyle());
         break;
      case 19:
         // Reads the holder value again on each call.
         result = ((ConfigHolder3)this.component.configHolder.value).flags;
         break;
      default:
         throw new IllegalStateException("unbuilt kind " + this.providerId);
      }

      return result;
   }
}
