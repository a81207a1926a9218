/*
 * Three-argument callback whose behaviour is picked by caseId: case 2 fills a gift offer subtitle
 * with a monthly price, case 5 hands products to a subscription view, and any other id renders
 * target as a Compose text item. Cases 2 and 5 take a success flag, a PurchaseErrorCode they do
 * not read, and a map whose values are StoreProduct or null. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.Semaphore;
import kotlin.jvm.functions.Function3;
import android.widget.TextView;

import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class MultiCaseAction3 implements Function3 {
    /**
     * Cast according to caseId: a GiftOfferFragment, a SubscriptionView or the String to display.
     */
    public final Object target;

    public MultiCaseAction3(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        switch (this.caseId) {
            case 2:
                GiftOfferFragment giftOfferFragment = (GiftOfferFragment) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PurchaseErrorCode purchaseErrorCode = (PurchaseErrorCode) obj2;
                Map map = (Map) obj3;
                // On failure the subtitle is left as it was.
                if (booleanValue) {
                    Iterator it = ListUtils.toList(map.values()).iterator();
                    // Takes the first product whose period is the ISO 8601 one-month duration P1M;
                    // null products and those without a period are passed over, and obj ends null
                    // when none match.
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        StoreProduct storeProduct = (StoreProduct) obj;
                        Period period2;
                        if (ObjectUtils.areEqual((storeProduct == null || (period2 = storeProduct.getPeriod()) == null) ? null : period2.getIso8601(), "P1M")) {
                            break;
                        }
                    }
                    StoreProduct storeProduct2 = (StoreProduct) obj;
                    String priceText;
                    if (storeProduct2 != null) {
                        // Micros to whole units, rounded; e.g. 4990000 micros give 4.99, which
                        // rounds to 5.
                        int b2 = MathUtils.roundToInt(((float) storeProduct2.getPrice().getAmountMicros()) / 1000000.0f);
                        Locale locale = Locale.US;
                        String string = giftOfferFragment.getString(StringResourceIds.title_subscription_default_price_pattern);
                        Object[] objArr = new Object[1];
                        String symbol = Currency.getInstance(storeProduct2.getPrice().getCurrencyCode()).getSymbol();
                        // A three-character symbol gets a trailing space before being joined with
                        // the amount; the result fills the price pattern, formatted with
                        // Locale.US.
                        objArr[0] = ViewAndTextUtils.concat(b2, symbol.length() == 3 ? symbol.concat(" ") : symbol);
                        priceText = String.format(locale, string, Arrays.copyOf(objArr, 1));
                    } else {
                        // Without a monthly product a fixed default price string is shown.
                        priceText = giftOfferFragment.requireContext().getString(StringResourceIds.onboarding_default_price_second_offer);
                    }
                    InvitePartnerButtonBinding invitePartnerButtonBinding = giftOfferFragment.binding;
                    ((TextView) invitePartnerButtonBinding.subtitleView).setText(giftOfferFragment.getString(StringResourceIds.gift_offer_sub_title, priceText));
                }
                return Unit.INSTANCE;
            case 5:
                SubscriptionView subscriptionView = (SubscriptionView) this.target;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                PurchaseErrorCode purchaseErrorCode2 = (PurchaseErrorCode) obj2;
                Map map2 = (Map) obj3;
                // Success passes only the non-null products; failure falls back to the product ids
                // in the view's subscription config.
                if (booleanValue2) {
                    Iterable<StoreProduct> values = map2.values();
                    ArrayList arrayList = new ArrayList();
                    for (StoreProduct storeProduct3 : values) {
                        if (storeProduct3 != null) {
                            arrayList.add(storeProduct3);
                        }
                    }
                    subscriptionView.setupPrices(ListUtils.toList(arrayList));
                } else {
                    subscriptionView.setupDefaultPrices(((ProductConfig) subscriptionView.subscriptionsConfig).productIds);
                }
                return Unit.INSTANCE;
            default:
                String text = (String) this.target;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // z is false only when bit 4 is set and bit 0 clear: changed 16 gives 16 & 17 =
                // 16, so z is false, while 17 or 0 give true; shouldExecute then decides from z
                // and bit 0 whether to emit the text or skip the group.
                if ((changed & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, changed & 1)) {
                    androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    // Draws the target string at 16 sp, standard weight, in the palette label
                    // colour (the theme's content colour: material3 Text, colour defaulted).
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, null, 0L, fontSize, null, weight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x1FFD6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed at construction; every id other than 2 and 5 takes the default text branch.
     */
    public final int caseId;
}
