/*
 * Callback that receives a Boolean premium flag for a share presenter and acts according to kind.
 * Kind 0 updates the save button, reports an analytics event, exports the images, then finishes
 * the screen and shows the paywall. Kind 1 shares all requests when premium; otherwise it previews
 * the first watermarked request. Every other kind only stores the flag.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElreLioShareCallback implements Function1 {
   public final int kind;
   public final ElreLioSharePresenter presenter;

   public ElreLioShareCallback(ElreLioSharePresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      ElreLioSharePresenter presenter = this.presenter;
      // value must be a non-null Boolean; unboxing null throws NullPointerException.
      boolean result = (Boolean) value;
      switch (this.kind) {
         case 0:
            ((PhotoEditorView) presenter.getViewState()).setSaveButtonEnabled(!result);
            // The save button was just enabled only when the flag is false.
            presenter.premium = result;
            Analytics4 analytics = presenter.analytics;
            String source = presenter.source;
            String effectId = presenter.effectId;
            String effectName = presenter.effectName;
            String sessionId = SessionIds.newId();
            // Reports a share event tagged "editor" with a newly generated session id and the
            // presenter's source, effect id and effect name.
            analytics.track(new ShareAnalyticsEvent(source, "editor", false, false, sessionId, effectId, effectName, false, null, null, 124144));
            // Exports every request before the screen is finished and the paywall is shown.
            ElreLioSharePresenter.exportImages(presenter, presenter.shareRequests);
            ((PhotoEditorView) presenter.getViewState()).finishScreen();
            ((PhotoEditorView) presenter.getViewState()).runWhenReady(new ViewStateAction(presenter, 1));
            ((PhotoEditorView) presenter.getViewState()).showPaywall();
            return Unit.INSTANCE;
         case 1:
            presenter.premium = result;
            ShareRequest[] requests = presenter.shareRequests;
            // Not premium: keep only the requests that still carry a watermark, meaning
            // withoutWatermark is false.
            if (!result) {
               ArrayList list = new ArrayList();

               for (ShareRequest request : requests) {
                  if (!request.withoutWatermark) {
                     list.add(request);
                  }
               }

               Iterator iterator = list.iterator();
               Object first;
               // first becomes the first kept request, or null if none was kept; the later ones
               // are only null-checked through getClass.
               if (!iterator.hasNext()) {
                  first = null;
               } else {
                  first = iterator.next();
                  if (iterator.hasNext()) {
                     ((ShareRequest) first).getClass();
                     do {
                        ((ShareRequest) iterator.next()).getClass();
                     } while (iterator.hasNext());
                  }
               }

               ShareRequest firstRequest = (ShareRequest) first;
               if (firstRequest != null) {
                  BitmapCache cache = presenter.bitmapCache;
                  String imageKey = firstRequest.imageKey;
                  Bitmap cachedBitmap = ((BitmapCacheImpl) cache).getBitmap(imageKey);
                  // Shows the cached bitmap when one exists for the request's imageKey; otherwise
                  // shows the request's file path as the title.
                  if (cachedBitmap != null) {
                     ((PhotoEditorView) presenter.getViewState()).showPreview(cachedBitmap);
                  } else {
                     PhotoEditorView viewState = (PhotoEditorView) presenter.getViewState();
                     String filePath = firstRequest.filePath;
                     // Throws NullPointerException when the request has no file path.
                     filePath.getClass();
                     viewState.showTitle(filePath);
                  }
               }
            } else {
               // Premium: all requests are shared, with no filtering.
               presenter.shareImages(requests);
            }

            return Unit.INSTANCE;
         case 2:
            // Kinds 2 and up only record the flag.
            presenter.premium = result;
            return Unit.INSTANCE;
         default:
            presenter.premium = result;
            return Unit.INSTANCE;
      }
   }
}
