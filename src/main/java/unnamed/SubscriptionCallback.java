/*
 * A three-argument callback whose kind, set at construction, decides what happens to a (flag,
 * PurchaseErrorCode, product map) result. Kind 0, and every kind other than 1, drops null products
 * from the map's values and hands the remaining list to presenter.applyProducts together with
 * onComplete. Kind 1 instead launches a PresenterCoroutine in the presenter's scope, passing it
 * the flag, the error code, the presenter and onComplete.
 */
package unnamed;

import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import moxy.PresenterScopeKt;

public final class SubscriptionCallback implements Function3 {

    public final  int kind;
    public final  SubscriptionPresenter presenter;
    public final  Function0 onComplete;

    public SubscriptionCallback(
            SubscriptionPresenter presenter, 
            Function0 onComplete,
            int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(
             Object p1,
             Object p2,
             Object p3) {
        switch (this.kind) {
            case 0:
                // p1 is unboxed, so a null flag throws NullPointerException before anything else
                // runs.
                boolean success = ((Boolean) p1).booleanValue();
                PurchaseErrorCode error = (PurchaseErrorCode) p2;
                Map products = (Map) p3;
                // Throws NullPointerException here if the map is null.
                products.getClass();
                Iterable iterable = (Iterable) products.values();
                Collection destination = new ArrayList();
                // Null values are skipped; for example, values [a, null, b] produce the list [a,
                // b], keeping the map's iteration order.
                for (Object element : iterable) {
                    if (element != null) {
                        destination.add(element);
                    }
                }
                presenter.applyProducts(ListUtils.toList((Collection) destination), onComplete);
                return Unit.INSTANCE;
            case 1:
                boolean trialEnabled2 = ((Boolean) p1).booleanValue();
                PurchaseErrorCode purchaseErrorCode = (PurchaseErrorCode) p2;
                Map paywallProducts = (Map) p3;
                SubscriptionPresenter currentPresenter = this.presenter;
                Function0 complete = this.onComplete;
                // Local copies of presenter and onComplete go into a new PresenterCoroutine, which
                // is launched in the scope PresenterScopeKt returns for this presenter.
                CoroutineLauncher2.launch(
                        PresenterScopeKt.getPresenterScope(currentPresenter),
                        null, null,
                        new PresenterCoroutine(
                                trialEnabled2, purchaseErrorCode, currentPresenter, complete, null, 3),
                        3);
                return Unit.INSTANCE;
            default:
                // Works like kind 0 without the explicit null check; a null map still throws, when
                // values() is called.
                boolean success2 = ((Boolean) p1).booleanValue();
                PurchaseErrorCode error2 = (PurchaseErrorCode) p2;
                Map products2 = (Map) p3;
                Iterable iterable2 = (Iterable) products2.values();
                Collection destination2 = new ArrayList();
                for (Object element : iterable2) {
                    if (element != null) {
                        destination2.add(element);
                    }
                }
                presenter.applyProducts(ListUtils.toList((Collection) destination2), onComplete);
                return Unit.INSTANCE;
        }
    }
}
