/*
 * Callback for MattePresenter that receives either a connectivity result or a loaded mask list,
 * depending on mode. In mode 0 it logs the check. When connected, it finishes the view and
 * requests offers, passing a new handler in mode 1 to receive them. When offline, it shows a
 * no-connection title and invokes the callback with null. Any other mode replaces the presenter's
 * argument list with the normalized loaded items and launches a LoadViewCoroutine, storing the job
 * in loadJob.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkCheckHandler implements Function1 {
   // 0: handles the connectivity check, otherwise handles the loaded masks
   public final int mode;
   public final MattePresenter owner;
   public final ToolSelectedLambda callback;

   public NetworkCheckHandler(MattePresenter owner, ToolSelectedLambda callback, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      ToolSelectedLambda callback = this.callback;
      MattePresenter owner = this.owner;
      switch (this.mode) {
      case 0:
         boolean connected = (Boolean) value;
         String message = "Matte: check internet connection " + connected + ")";
         AppLogger.prepare();
         AppLogger.logger.log(4, message);
         MediaEditView view = (MediaEditView) owner.host;
         if (connected) {
            view.finish();
            owner.repository.requestOffers((List) owner.supportedMasks, owner.isRemote, new NetworkCheckHandler(owner, callback, 1));
         } else {
            view.showTitle(owner.stringProvider.getString(StringResources2.error_network_no_internet_connection));
            callback.invoke(null);
         }

         return Unit.INSTANCE;
      default:
         List pending = owner.getArguments();
         // The list is cleared before the failure check below, so a failed load leaves it empty
         // when throwOnFailure throws.
         pending.clear();
         Object loaded = ResultBoxes.unboxResult(value);
         ResultChecks.throwOnFailure(loaded);
         pending.addAll(ListUtils.normalize(ListUtils.copyToList((Collection) loaded)));
         owner.loadJob = CoroutineLauncher2.launch(owner, null, null, new LoadViewCoroutine(owner, callback, (Continuation) null, 0), 3);
         return Unit.INSTANCE;
      }
   }
}
