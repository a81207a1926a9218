/*
 * Runs one of several unrelated bodies chosen by kind, reading its inputs from target, arg1, arg2
 * and the two invoke arguments. Kinds 0 and 1 are restart callbacks that call
 * ViralFragment.renderScreen and removePhotoButton again with fixed change flags. Kind 4 writes
 * one bitmap into three holders and returns it, and every other value of kind handles a purchase
 * result from RevenueCat's CustomerInfo.
 */
package unnamed;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.graphics.Bitmap;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 holds the bodies of several lambdas. kind picks the body, and target, arg1 and
 * arg2 mean something different for each kind. Any kind outside 0 to 5 runs the purchase-result
 * body. Kinds 2 and 3 (navigation-compose's NavHost content and back-seek steps) and 5 (Compose
 * foundation's fling step) stand in librarykinds/ViralLambdaAdapterLibraryKinds.
 */
public final class ViralLambdaAdapter implements Function2 {

    /**
     * Set at construction and never changed, so one instance always runs the same body.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public ViralLambdaAdapter(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                ViralFragment fragment = (ViralFragment) this.target;
                ShareImageViewModel viewModel = (ShareImageViewModel) this.arg1;
                NavHostController packListState = (NavHostController) this.arg2;
                // p1 is the composer's Integer change value. It is only null-checked, and the call
                // below uses fixed flags instead.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // 9 has bit 0 set, and renderScreen passes that bit to shouldExecute, so the
                // restarted call runs its body.
                fragment.renderScreen(viewModel, packListState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                ViralFragment fragment = (ViralFragment) this.target;
                String headerText = (String) this.arg1;
                Function0 onClick = (Function0) this.arg2;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // 433 also has bit 0 set, so removePhotoButton's shouldExecute gets the same push
                // to run its body.
                fragment.removePhotoButton(headerText, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 4: {
                SoftMaskOperation imageState = (SoftMaskOperation) this.target;
                AlignState alignState = (AlignState) this.arg1;
                AlignState alignState2 = (AlignState) this.arg2;
                BitmapScope scope = (BitmapScope) p0;
                // A null scope or bitmap fails the getClass checks before any holder is touched.
                Bitmap bitmap = (Bitmap) p1;
                scope.getClass();
                bitmap.getClass();
                // All three holders end up referring to the same Bitmap instance, which is also
                // the return value.
                imageState.bitmap = bitmap;
                alignState.bitmap = bitmap;
                alignState2.bitmap = bitmap;
                return bitmap;
            }
            default: {
                PurchaseManager2 purchaseManager = (PurchaseManager2) this.target;
                StoreProduct storeProduct = (StoreProduct) this.arg1;
                kotlin.jvm.functions.Function5 callback = (kotlin.jvm.functions.Function5) this.arg2;
                StoreTransaction transaction = (StoreTransaction) p0;
                CustomerInfo customerInfo = (CustomerInfo) p1;
                customerInfo.getClass();
                // Any active entitlement counts as success; an empty active set takes the failure
                // branch.
                if (!customerInfo.getEntitlements().getActive().isEmpty()) {
                    // Computed before any side effect and passed as the callback's last argument.
                    boolean hasActiveEntitlement = purchaseManager.hasActiveEntitlement(customerInfo);
                    SwitchFunction dispatcher = purchaseManager.dispatcher;
                    // Only a non-null transaction is forwarded to purchaseCallback together with
                    // the product.
                    if (transaction != null) {
                        purchaseManager.purchaseCallback.invoke(transaction, storeProduct);
                    }
                    dispatcher.invoke("subscription_product_id", storeProduct.getId());
                    Period subscriptionPeriod = storeProduct.getPeriod();
                    String plan;
                    // A missing period or a missing ISO 8601 string is recorded as unknown; a
                    // monthly period would give P1M.
                    if (subscriptionPeriod == null || (plan = subscriptionPeriod.getIso8601()) == null) {
                        plan = "unknown";
                    }
                    dispatcher.invoke("subscription_plan", plan);
                    purchaseManager.postReadyState(true);
                    // The next line casts the storage to EditablePrefs to set HIDE_WATERMARK; any
                    // other PrefsStore type would throw ClassCastException there.
                    PrefsStore prefsStore = purchaseManager.storage;
                    prefsStore.getClass();
                    ((EditablePrefs) prefsStore).putBoolean("HIDE_WATERMARK", true);
                    // Success reports true and false, then two nulls, then the entitlement result.
                    callback.invoke(Boolean.TRUE, Boolean.FALSE, null, null, hasActiveEntitlement);
                } else {
                    purchaseManager.postReadyState(false);
                    Boolean no = Boolean.FALSE;
                    // Failure reports false in every Boolean position and carries the message in
                    // the fourth.
                    callback.invoke(no, no, null, "No active subscriptions", no);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * changed is accepted but not stored; kinds 0 and 1 use their own fixed flags.
     */
    public ViralLambdaAdapter(Object target, Object arg1, Object arg2, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

}
