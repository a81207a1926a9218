package unnamed;

import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.CustomerInfoUpdateHandler;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper;
import com.revenuecat.purchases.identity.IdentityManager;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Runs action according to kind. Kinds 0, 1, 7, 8, 9, 11, 12 and 16 invoke it directly. The others
 * hand it to a static helper, and every kind outside 0 to 16 uses the default.
 */
public final class DispatchRunnable9 implements Runnable {
    public final Function0 action;
    public final int kind;

    public DispatchRunnable9(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        // Adding a kind means adding a case here. Any value not listed silently goes to
        // WebPurchaseRedemptionHelper.
        switch (kind) {
            case 0:
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                CustomerInfoHelper.a(action);
                break;
            case 3:
                CustomerInfoUpdateHandler.a(action);
                break;
            case 4:
                DiagnosticsSynchronizer.a(action);
                break;
            case 5:
                DiagnosticsTracker.a(action);
                break;
            case 6:
                EventsManager.a(action);
                break;
            case 7:
                List faces = FaceGalleryPresenter.FACES;
                action.invoke();
                break;
            case 8:
                action.invoke();
                break;
            case 9:
                action.invoke();
                break;
            case 10:
                IdentityManager.a(action);
                break;
            case 11:
                action.invoke();
                break;
            case 12:
                action.invoke();
                break;
            case 13:
                OfferingsManager.a(action);
                break;
            case 14:
                PurchasesOrchestrator.a(action);
                break;
            case 15:
                PurchasesOrchestrator.b(action);
                break;
            case 16:
                action.invoke();
                break;
            default:
                WebPurchaseRedemptionHelper.a(action);
        }
    }
}
