/*
 * Runs a three-plan subscription screen (yearly, monthly, lifetime) on top of
 * BaseSubscriptionFragment, supplying it through overrides with a layout, a product config, a
 * placement string and the views it needs. onViewCreated builds a SubscriptionBinding by finding
 * every required view, and the view getters, setupViews and updateSelectedPlanUi all work through
 * that shared binding. updateSelectedPlanUi picks a plan by comparing the inherited sourceOverride
 * with three product ids, then recolours all three cards. Product lists are rendered by
 * SubscriptionPricesCoroutine on the lifecycle scope. Purchase results are mapped to an index into
 * productCatalog and sent as analytics events. A loading overlay is inflated lazily from a
 * ViewStub and dropped again when the view is destroyed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * getCoroutineContext gives the fragment's own CoroutineScope its context, so coroutines launched
 * directly on this fragment run on the network client's primaryDispatcher, apart from the
 * lifecycle scope used for product display. The three product-id fields are public and mutable,
 * and this class only reads them, comparing each with the inherited sourceOverride.
 */
public final class SubscriptionFragment extends BaseSubscriptionFragment implements kotlinx.coroutines.CoroutineScope {
    /**
     * Layout resource handed to the base class through getLayoutId; every view id looked up in
     * onViewCreated must exist in this layout, or binding ends in the failure call at the bottom
     * of that method.
     */
    public final int layoutResId = LayoutResources3.fragment_subscription_tn;
    /**
     * Returned unchanged by getDimAlpha, so the dim value this screen reports is the fixed 1.0 set
     * here.
     */
    public final float alpha = 1.0f;
    /**
     * Returned to the base class by getProductsConfig. In onPurchaseResult it is also the source
     * of the id list searched for the selection and of the list whose entry is sent with each
     * purchase event.
     */
    public final ProductConfig productCatalog = BitmapUtils.urlConfig;
    /**
     * Holds the analytics tracker. AppGraph.sessionAnalytics runs only on the first getValue,
     * which happens inside onPurchaseResult. The value is cast to AnalyticsTracker2 there, so a
     * result of another type throws ClassCastException on the first purchase result.
     */
    public final Lazy viewModelLazy;
    /**
     * Compared with Intrinsics.areEqual, which accepts nulls. If sourceOverride and this field are
     * both null, the yearly branch of updateSelectedPlanUi is chosen even when useDefaultSource is
     * false.
     */
    public String yearlyProductId;
    /**
     * Checked only after the yearly test fails, so if this id equalled yearlyProductId the yearly
     * card would always be the one highlighted.
     */
    public String monthlyProductId;
    /**
     * Checked last. When sourceOverride matches none of the three ids, updateSelectedPlanUi
     * changes nothing and the cards keep whatever colours and backgrounds they had before.
     */
    public String lifetimeProductId;
    /**
     * Assigned in onViewCreated once every required view has been found. Until then it is null,
     * and each getter below throws NullPointerException from Intrinsics.checkNotNull.
     */
    public SubscriptionBinding binding;
    /**
     * Created on the first showLoading by inflating progressStub, and cached because a ViewStub
     * can be inflated only once. onDestroyView resets it to null, so the stub of the next view is
     * inflated afresh.
     */
    public SubscriptionProgressBinding loadingBinding;

    public SubscriptionFragment() {
        // LazyKt.lazy with a single initializer uses synchronized initialization, so
        // AppGraph.sessionAnalytics is invoked at most once per fragment instance, even if several
        // threads read the value at the same time.
        this.viewModelLazy = LazyKt.lazy(AppGraph::sessionAnalytics);
    }

    // Three-character symbols (such as currency codes) get a trailing space before the amount.
    public static String getCurrencySymbol(StoreProduct product) {
        // Currency.getInstance throws IllegalArgumentException for a currency code the JDK does
        // not know. getSymbol depends on the default locale, so the same code can give a
        // one-character sign in one locale and a three-letter code in another. For example "CHF"
        // has length 3 and becomes "CHF ", while "€" is returned as it is.
        String symbol = Currency.getInstance(product.getPrice().getCurrencyCode()).getSymbol();
        return symbol.length() == 3 ? symbol.concat(" ") : symbol;
    }

    // Highlights the plan button and texts of the currently selected product.
    public final void updateSelectedPlanUi() {
        SubscriptionBinding subscriptionBinding;
        SubscriptionBinding subscriptionBinding2;
        SubscriptionBinding subscriptionBinding3;
        SubscriptionBinding subscriptionBinding4;
        SubscriptionBinding subscriptionBinding5;
        SubscriptionBinding subscriptionBinding6;
        SubscriptionBinding subscriptionBinding7;
        SubscriptionBinding subscriptionBinding8;
        SubscriptionBinding subscriptionBinding9;
        SubscriptionBinding subscriptionBinding10;
        SubscriptionBinding subscriptionBinding11;
        SubscriptionBinding subscriptionBinding12;
        SubscriptionBinding subscriptionBinding13;
        SubscriptionBinding subscriptionBinding14;
        SubscriptionBinding subscriptionBinding15;
        SubscriptionBinding subscriptionBinding16;
        SubscriptionBinding subscriptionBinding17;
        SubscriptionBinding subscriptionBinding18;
        SubscriptionBinding subscriptionBinding19;
        SubscriptionBinding subscriptionBinding20;
        SubscriptionBinding subscriptionBinding21;
        SubscriptionBinding subscriptionBinding22;
        SubscriptionBinding subscriptionBinding23;
        SubscriptionBinding subscriptionBinding24;
        SubscriptionBinding subscriptionBinding25;
        SubscriptionBinding subscriptionBinding26;
        SubscriptionBinding subscriptionBinding27;
        SubscriptionBinding subscriptionBinding28;
        SubscriptionBinding subscriptionBinding29;
        SubscriptionBinding subscriptionBinding30;
        // The yearly card is chosen when useDefaultSource is set, whatever sourceOverride holds,
        // or when the selection equals yearlyProductId. The flag is tested first, so a monthly or
        // lifetime selection has no effect while it is true.
        if (this.useDefaultSource || Intrinsics.areEqual(this.sourceOverride, this.yearlyProductId)) {
            subscriptionBinding = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding);
            // Only the selected card gets the active background. The next two lines clear the
            // other two buttons to null, so a card that was highlighted before loses its frame.
            subscriptionBinding.subscriptionYearlyButton.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_active));
            subscriptionBinding2 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding2);
            subscriptionBinding2.subscriptionMonthlyButton.setBackground(null);
            subscriptionBinding3 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding3);
            subscriptionBinding3.subscriptionLifetimeButton.setBackground(null);
            subscriptionBinding4 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding4);
            // In each branch every text view of all three cards is recoloured, not just those of
            // the new selection, so the result never depends on the previous selection: white for
            // the chosen plan and white_transparent for the rest.
            TextView textView = subscriptionBinding4.lifetimeTitle;
            // requireActivity and requireContext throw IllegalStateException when the fragment is
            // not attached, so this method may run only while the fragment has a host activity.
            FragmentActivity activity1 = requireActivity();
            activity1.getClass();
            textView.setTextColor(ContextCompat.getColor(activity1, ColorResourceIds3.white_transparent));
            subscriptionBinding5 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding5);
            TextView textView2 = subscriptionBinding5.monthlyMonthTitle;
            FragmentActivity activity2 = requireActivity();
            activity2.getClass();
            textView2.setTextColor(ContextCompat.getColor(activity2, ColorResourceIds3.white_transparent));
            subscriptionBinding6 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding6);
            TextView textView3 = subscriptionBinding6.monthlyMonthNumber;
            FragmentActivity activity3 = requireActivity();
            activity3.getClass();
            textView3.setTextColor(ContextCompat.getColor(activity3, ColorResourceIds3.white_transparent));
            subscriptionBinding7 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding7);
            TextView textView4 = subscriptionBinding7.yearlyMonthTitle;
            FragmentActivity activity4 = requireActivity();
            activity4.getClass();
            textView4.setTextColor(ContextCompat.getColor(activity4, ColorResourceIds3.white));
            subscriptionBinding8 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding8);
            TextView textView5 = subscriptionBinding8.yearlyMonthNumber;
            FragmentActivity activity5 = requireActivity();
            activity5.getClass();
            textView5.setTextColor(ContextCompat.getColor(activity5, ColorResourceIds3.white));
            subscriptionBinding9 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding9);
            TextView textView6 = subscriptionBinding9.monthlySubscriptionPrice;
            FragmentActivity activity6 = requireActivity();
            activity6.getClass();
            textView6.setTextColor(ContextCompat.getColor(activity6, ColorResourceIds3.white_transparent));
            subscriptionBinding10 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding10);
            TextView textView7 = subscriptionBinding10.yearlySubscriptionPrice;
            FragmentActivity activity7 = requireActivity();
            activity7.getClass();
            textView7.setTextColor(ContextCompat.getColor(activity7, ColorResourceIds3.white));
            subscriptionBinding11 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding11);
            TextView textView8 = subscriptionBinding11.lifetimeSubscriptionPrice;
            FragmentActivity activity8 = requireActivity();
            activity8.getClass();
            textView8.setTextColor(ContextCompat.getColor(activity8, ColorResourceIds3.white_transparent));
            subscriptionBinding12 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding12);
            TextView textView9 = subscriptionBinding12.monthlySubscriptionPricePeriod;
            FragmentActivity activity9 = requireActivity();
            activity9.getClass();
            textView9.setTextColor(ContextCompat.getColor(activity9, ColorResourceIds3.white_transparent));
            subscriptionBinding13 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding13);
            TextView textView10 = subscriptionBinding13.yearlySubscriptionPricePeriod;
            FragmentActivity activity10 = requireActivity();
            activity10.getClass();
            textView10.setTextColor(ContextCompat.getColor(activity10, ColorResourceIds3.white));
            subscriptionBinding14 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding14);
            TextView textView11 = subscriptionBinding14.lifetimeSubscriptionPricePeriod;
            FragmentActivity activity11 = requireActivity();
            activity11.getClass();
            textView11.setTextColor(ContextCompat.getColor(activity11, ColorResourceIds3.white_transparent));
            subscriptionBinding15 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding15);
            // The headers follow the same rule: the yearly header turns white and gets
            // bg_subscription_tn_header, while the lifetime header is dimmed and its background
            // removed.
            TextView textView12 = subscriptionBinding15.lifetimeSubscriptionHeader;
            FragmentActivity activity12 = requireActivity();
            activity12.getClass();
            textView12.setTextColor(ContextCompat.getColor(activity12, ColorResourceIds3.white_transparent));
            subscriptionBinding16 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding16);
            TextView textView13 = subscriptionBinding16.yearlySubscriptionHeader;
            FragmentActivity activity13 = requireActivity();
            activity13.getClass();
            textView13.setTextColor(ContextCompat.getColor(activity13, ColorResourceIds3.white));
            subscriptionBinding17 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding17);
            subscriptionBinding17.lifetimeSubscriptionHeader.setBackground(null);
            subscriptionBinding18 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding18);
            subscriptionBinding18.yearlySubscriptionHeader.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_header));
            // Returning here stops the monthly and lifetime comparisons from running once the
            // yearly card has been chosen.
            return;
        }
        // Monthly branch: the monthly button gets the active background and its month title,
        // number, price and period turn white. Neither header is highlighted here. Both are dimmed
        // and their backgrounds cleared, so switching from yearly or lifetime removes the header
        // background entirely.
        if (Intrinsics.areEqual(this.sourceOverride, this.monthlyProductId)) {
            subscriptionBinding19 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding19);
            subscriptionBinding19.subscriptionYearlyButton.setBackground(null);
            subscriptionBinding20 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding20);
            subscriptionBinding20.subscriptionMonthlyButton.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_active));
            subscriptionBinding21 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding21);
            subscriptionBinding21.subscriptionLifetimeButton.setBackground(null);
            subscriptionBinding22 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding22);
            TextView textView14 = subscriptionBinding22.lifetimeTitle;
            FragmentActivity activity14 = requireActivity();
            activity14.getClass();
            textView14.setTextColor(ContextCompat.getColor(activity14, ColorResourceIds3.white_transparent));
            subscriptionBinding23 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding23);
            TextView textView15 = subscriptionBinding23.monthlyMonthTitle;
            FragmentActivity activity15 = requireActivity();
            activity15.getClass();
            textView15.setTextColor(ContextCompat.getColor(activity15, ColorResourceIds3.white));
            subscriptionBinding24 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding24);
            TextView textView16 = subscriptionBinding24.monthlyMonthNumber;
            FragmentActivity activity16 = requireActivity();
            activity16.getClass();
            textView16.setTextColor(ContextCompat.getColor(activity16, ColorResourceIds3.white));
            subscriptionBinding25 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding25);
            TextView textView17 = subscriptionBinding25.yearlyMonthTitle;
            FragmentActivity activity17 = requireActivity();
            activity17.getClass();
            textView17.setTextColor(ContextCompat.getColor(activity17, ColorResourceIds3.white_transparent));
            subscriptionBinding26 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding26);
            TextView textView18 = subscriptionBinding26.yearlyMonthNumber;
            FragmentActivity activity18 = requireActivity();
            activity18.getClass();
            textView18.setTextColor(ContextCompat.getColor(activity18, ColorResourceIds3.white_transparent));
            subscriptionBinding27 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding27);
            TextView textView19 = subscriptionBinding27.monthlySubscriptionPrice;
            FragmentActivity activity19 = requireActivity();
            activity19.getClass();
            textView19.setTextColor(ContextCompat.getColor(activity19, ColorResourceIds3.white));
            subscriptionBinding28 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding28);
            TextView textView20 = subscriptionBinding28.yearlySubscriptionPrice;
            FragmentActivity activity20 = requireActivity();
            activity20.getClass();
            textView20.setTextColor(ContextCompat.getColor(activity20, ColorResourceIds3.white_transparent));
            subscriptionBinding29 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding29);
            TextView textView21 = subscriptionBinding29.lifetimeSubscriptionPrice;
            FragmentActivity activity21 = requireActivity();
            activity21.getClass();
            textView21.setTextColor(ContextCompat.getColor(activity21, ColorResourceIds3.white_transparent));
            subscriptionBinding30 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding30);
            TextView textView22 = subscriptionBinding30.monthlySubscriptionPricePeriod;
            FragmentActivity activity22 = requireActivity();
            activity22.getClass();
            textView22.setTextColor(ContextCompat.getColor(activity22, ColorResourceIds3.white));
            TextView textView23 = this.binding.yearlySubscriptionPricePeriod;
            FragmentActivity activity23 = requireActivity();
            activity23.getClass();
            textView23.setTextColor(ContextCompat.getColor(activity23, ColorResourceIds3.white_transparent));
            TextView textView24 = this.binding.lifetimeSubscriptionPricePeriod;
            FragmentActivity activity24 = requireActivity();
            activity24.getClass();
            textView24.setTextColor(ContextCompat.getColor(activity24, ColorResourceIds3.white_transparent));
            TextView textView25 = this.binding.lifetimeSubscriptionHeader;
            FragmentActivity activity25 = requireActivity();
            activity25.getClass();
            textView25.setTextColor(ContextCompat.getColor(activity25, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding31 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding31);
            TextView textView26 = subscriptionBinding31.yearlySubscriptionHeader;
            FragmentActivity activity26 = requireActivity();
            activity26.getClass();
            textView26.setTextColor(ContextCompat.getColor(activity26, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding32 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding32);
            subscriptionBinding32.lifetimeSubscriptionHeader.setBackground(null);
            SubscriptionBinding subscriptionBinding33 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding33);
            subscriptionBinding33.yearlySubscriptionHeader.setBackground(null);
            return;
        }
        // Lifetime branch, mirroring the yearly one: the lifetime button gets the active
        // background, its title, price, period and header turn white, and the lifetime header
        // takes bg_subscription_tn_header, while all yearly and monthly texts are dimmed and the
        // yearly header background is cleared.
        if (Intrinsics.areEqual(this.sourceOverride, this.lifetimeProductId)) {
            SubscriptionBinding subscriptionBinding34 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding34);
            subscriptionBinding34.subscriptionYearlyButton.setBackground(null);
            SubscriptionBinding subscriptionBinding35 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding35);
            subscriptionBinding35.subscriptionMonthlyButton.setBackground(null);
            SubscriptionBinding subscriptionBinding36 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding36);
            subscriptionBinding36.subscriptionLifetimeButton.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_active));
            SubscriptionBinding subscriptionBinding37 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding37);
            TextView textView27 = subscriptionBinding37.lifetimeTitle;
            FragmentActivity activity27 = requireActivity();
            activity27.getClass();
            textView27.setTextColor(ContextCompat.getColor(activity27, ColorResourceIds3.white));
            SubscriptionBinding subscriptionBinding38 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding38);
            TextView textView28 = subscriptionBinding38.monthlyMonthTitle;
            FragmentActivity activity28 = requireActivity();
            activity28.getClass();
            textView28.setTextColor(ContextCompat.getColor(activity28, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding39 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding39);
            TextView textView29 = subscriptionBinding39.monthlyMonthNumber;
            FragmentActivity activity29 = requireActivity();
            activity29.getClass();
            textView29.setTextColor(ContextCompat.getColor(activity29, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding40 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding40);
            TextView textView30 = subscriptionBinding40.yearlyMonthTitle;
            FragmentActivity activity30 = requireActivity();
            activity30.getClass();
            textView30.setTextColor(ContextCompat.getColor(activity30, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding41 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding41);
            TextView textView31 = subscriptionBinding41.yearlyMonthNumber;
            FragmentActivity activity31 = requireActivity();
            activity31.getClass();
            textView31.setTextColor(ContextCompat.getColor(activity31, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding42 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding42);
            TextView textView32 = subscriptionBinding42.monthlySubscriptionPrice;
            FragmentActivity activity32 = requireActivity();
            activity32.getClass();
            textView32.setTextColor(ContextCompat.getColor(activity32, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding43 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding43);
            TextView textView33 = subscriptionBinding43.yearlySubscriptionPrice;
            FragmentActivity activity33 = requireActivity();
            activity33.getClass();
            textView33.setTextColor(ContextCompat.getColor(activity33, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding44 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding44);
            TextView textView34 = subscriptionBinding44.lifetimeSubscriptionPrice;
            FragmentActivity activity34 = requireActivity();
            activity34.getClass();
            textView34.setTextColor(ContextCompat.getColor(activity34, ColorResourceIds3.white));
            SubscriptionBinding subscriptionBinding45 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding45);
            TextView textView35 = subscriptionBinding45.monthlySubscriptionPricePeriod;
            FragmentActivity activity35 = requireActivity();
            activity35.getClass();
            textView35.setTextColor(ContextCompat.getColor(activity35, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding46 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding46);
            TextView textView36 = subscriptionBinding46.yearlySubscriptionPricePeriod;
            FragmentActivity activity36 = requireActivity();
            activity36.getClass();
            textView36.setTextColor(ContextCompat.getColor(activity36, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding47 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding47);
            TextView textView37 = subscriptionBinding47.lifetimeSubscriptionPricePeriod;
            FragmentActivity activity37 = requireActivity();
            activity37.getClass();
            textView37.setTextColor(ContextCompat.getColor(activity37, ColorResourceIds3.white));
            SubscriptionBinding subscriptionBinding48 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding48);
            TextView textView38 = subscriptionBinding48.lifetimeSubscriptionHeader;
            FragmentActivity activity38 = requireActivity();
            activity38.getClass();
            textView38.setTextColor(ContextCompat.getColor(activity38, ColorResourceIds3.white));
            SubscriptionBinding subscriptionBinding49 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding49);
            TextView textView39 = subscriptionBinding49.yearlySubscriptionHeader;
            FragmentActivity activity39 = requireActivity();
            activity39.getClass();
            textView39.setTextColor(ContextCompat.getColor(activity39, ColorResourceIds3.white_transparent));
            SubscriptionBinding subscriptionBinding50 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding50);
            subscriptionBinding50.lifetimeSubscriptionHeader.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_header));
            SubscriptionBinding subscriptionBinding51 = this.binding;
            Intrinsics.checkNotNull(subscriptionBinding51);
            subscriptionBinding51.yearlySubscriptionHeader.setBackground(null);
        }
    }

    /**
     * Reports the alpha field, so changing that field is the single place to change what the base
     * class receives.
     */
    @Override
    public final float getDimAlpha() {
        return this.alpha;
    }

    /**
     * Exposes layoutResId. Any layout swapped in here must still contain every id that
     * onViewCreated requires.
     */
    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final ProductConfig getProductsConfig() {
        return this.productCatalog;
    }

    /**
     * The same literal "tn_normal" goes into both purchase events in onPurchaseResult, and
     * onDestroyView builds its onboarding event from an identical string, so a change here should
     * be matched there.
     */
    @Override
    public final String getPlacement() {
        return "tn_normal";
    }

    /**
     * The nextButton of the binding is the view the base class receives as its purchase button.
     */
    @Override
    public final MaterialButton getPurchaseButton() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding.nextButton;
    }

    /**
     * Each view getter from here on reads binding through checkNotNull, so the base class may call
     * them only after onViewCreated has assigned it.
     */
    @Override
    public final TextView getPrivacyView() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding.privacyPolicyButton;
    }

    /**
     * Returns the view bound as restoreButton. The binding field chosen here, not the getter's
     * name, decides which on-screen control the base class gets.
     */
    @Override
    public final TextView getTermsView() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding.restoreButton;
    }

    /**
     * Hands over the StatusView found under the status id during binding.
     */
    @Override
    public final StatusView getStatusView() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding.status;
    }

    /**
     * Hands over the view bound as subscriptionManagementButton.
     */
    @Override
    public final TextView getContinueView() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding.subscriptionManagementButton;
    }

    /**
     * Hands over closeBtn, an ImageView, which is why this getter returns the wider View type
     * rather than TextView.
     */
    @Override
    public final View getRestoreView() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding.closeBtn;
    }

    /**
     * Hands over the view bound as termsOfUseButton.
     */
    @Override
    public final TextView getBackView() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        return subscriptionBinding.termsOfUseButton;
    }

    @Override
    public final void bindSubscriptionSource(ProductInfo2 paywallSource) {
        Intrinsics.checkNotNullParameter(paywallSource, "source");
        super.bindSubscriptionSource(paywallSource);
    }

    @Override
    public final void onSourceBound(ProductInfo2 paywallSource) {
        Intrinsics.checkNotNullParameter(paywallSource, "source");
        this.trackScreen = false;
    }

    @Override
    public final void onSourceSelected(ProductInfo2 paywallSource) {
        Intrinsics.checkNotNullParameter(paywallSource, "source");
        super.onSourceSelected(paywallSource);
    }

    @Override
    public final void setupViews() {
        SubscriptionBinding subscriptionBinding = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding);
        subscriptionBinding.subscriptionYearlyButton.setOnClickListener(new PlanClickListener(this, 0));
        SubscriptionBinding subscriptionBinding2 = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding2);
        subscriptionBinding2.subscriptionMonthlyButton.setOnClickListener(new PlanClickListener(this, 1));
        SubscriptionBinding subscriptionBinding3 = this.binding;
        Intrinsics.checkNotNull(subscriptionBinding3);
        subscriptionBinding3.subscriptionLifetimeButton.setOnClickListener(new PlanClickListener(this, 2));
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return BitmapUtils.getNetworkClient().primaryDispatcher;
    }

    @Override
    public final void showProducts(List list) {
        Intrinsics.checkNotNullParameter(list, "products");
        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenCreated(new SubscriptionPricesCoroutine(list, this, null, 0));
    }

    @Override
    public final void showRestoredProducts(List list) {
        Intrinsics.checkNotNullParameter(list, "products");
        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenCreated(new SubscriptionPricesCoroutine(list, this, null, 1));
    }

    @Override
    public final void onPurchaseResult(boolean z, boolean z2, String str, String str2, StoreProduct storeProduct) {
        int i;
        ProductConfig productsConfig = this.productCatalog;
        // Finds the position of the selected product in productIds. The first id that
        // sourceOverride starts with wins, and a null selection never matches. That position
        // then picks the entry of revenueCatIds, so the two lists are read in parallel by index.
        Iterator it = productsConfig.productIds.iterator();
        // i2 tracks the position of the id currently being tested, so it equals its index in
        // productIds when the loop breaks.
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that no id matched, which the check after the loop turns into the
                // fallback index.
                i = -1;
                break;
            }
            String productId = (String) it.next();
            String selectedProductId = this.sourceOverride;
            // Example: with productIds ["p.monthly", "p.yearly"] and a selection of "p.yearly.36",
            // the first id is not a prefix and the second is, so i becomes 1. The comparison is
            // case-sensitive because ignoreCase is false.
            if (selectedProductId != null && StringsKt.startsWith(selectedProductId, productId, false)) {
                i = i2;
                break;
            }
            i2++;
        }
        // With no matching prefix the index falls back to 1, so the second entry of revenueCatIds
        // is reported. In the example above, an unknown selection such as "p.weekly" would be sent
        // with the same entry as "p.yearly.36". revenueCatIds needs at least two entries, or
        // get(1) throws IndexOutOfBoundsException.
        if (i == -1) {
            i = 1;
        }
        if (z) {
            // First access to viewModelLazy happens here, so the tracker is created only when a
            // purchase result arrives.
            AnalyticsTracker2 viewModel = (AnalyticsTracker2) this.viewModelLazy.getValue();
            String str3 = this.sourceOverride;
            if (str3 == null) {
                this.productCatalog.getClass();
                // Fallback product id used when sourceOverride is null. A null selection never
                // matches in the loop above, so this id is always paired with index 1. The else
                // branch repeats the same literal, so the two must be changed together.
                str3 = "uni.persona.vip.yearly.36";
            }
            // Indexed with i, which is either a match position in productIds or 1. If
            // revenueCatIds is shorter than productIds, a match near the end of productIds throws
            // IndexOutOfBoundsException here.
            String str4 = (String) this.productCatalog.revenueCatIds.get(i);
            String placement = getPlacement();
            // The price is converted from micros by dividing by 1000000.0f: 4,990,000 micros
            // becomes about 4.99 as a float. The same converted amount is passed in two argument
            // positions, with the currency code between them.
            viewModel.dispatchEvent(new AnalyticsEvent7(str3, str4, placement, this.source.getName(), storeProduct.getPrice().getAmountMicros() / 1000000.0f, storeProduct.getPrice().getCurrencyCode(), storeProduct.getPrice().getAmountMicros() / 1000000.0f));
        } else {
            AnalyticsTracker2 viewModel2 = (AnalyticsTracker2) this.viewModelLazy.getValue();
            String str5 = this.sourceOverride;
            if (str5 == null) {
                str5 = "uni.persona.vip.yearly.36";
            }
            String placement2 = getPlacement();
            String str6 = (String) this.productCatalog.revenueCatIds.get(i);
            // This event carries str, str2 and z2 exactly as received, together with the same id,
            // revenueCatIds entry, placement and source name as the other branch.
            viewModel2.dispatchEvent(new TrackingEvent2(str5, str6, placement2, this.source.getName(), str, str2, z2));
        }
    }

    @Override
    public final void showLoading() {
        // Lifecycle.State values are ordered, so compareTo(STARTED) >= 0 holds only in STARTED and
        // RESUMED. In any lower state the call is ignored and no overlay appears.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SubscriptionProgressBinding cameraBinding = this.loadingBinding;
            // A null cached binding means the stub of the current view has not been inflated yet.
            if (cameraBinding == null) {
                SubscriptionBinding subscriptionBinding = this.binding;
                Intrinsics.checkNotNull(subscriptionBinding);
                // Inflating progressStub replaces the stub in the hierarchy. The result is wrapped
                // in SubscriptionProgressBinding and cached, because calling inflate on the same
                // stub again would throw IllegalStateException.
                cameraBinding = SubscriptionProgressBinding.bind(subscriptionBinding.progressStub.inflate());
                this.loadingBinding = cameraBinding;
            }
            LottieAnimationView lottieAnimationView = cameraBinding.progressAnimation;
            // 0 is View.VISIBLE. The overlay and the Lottie view are both shown, and a repeat
            // count of -1 makes the animation loop until hideLoading resets it.
            cameraBinding.progressOverlay.setVisibility(0);
            lottieAnimationView.setVisibility(0);
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();
        }
    }

    @Override
    public final void hideLoading() {
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            // If showLoading never inflated the overlay there is nothing to hide, and returning
            // here avoids inflating the stub only to hide it.
            if (this.loadingBinding == null) {
                return;
            }
            SubscriptionProgressBinding cameraBinding = this.loadingBinding;
            LottieAnimationView lottieAnimationView = cameraBinding.progressAnimation;
            // 8 is View.GONE, so the overlay and the animation stop taking layout space, and a
            // repeat count of 0 ends the endless looping set in showLoading. Like showLoading,
            // this does nothing below STARTED, so a hide requested while stopped leaves the
            // overlay as it was.
            cameraBinding.progressOverlay.setVisibility(8);
            lottieAnimationView.setVisibility(8);
            lottieAnimationView.setRepeatCount(0);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.loadingBinding = null;
        ProductInfo2 source = this.source;
        SubscriptionSourceNone subscriptionSourceNone = SubscriptionSourceNone.ONBOARDING;
        // An event is tracked only when the source equals SubscriptionSourceNone.ONBOARDING,
        // LaunchStats reports a first launch, and the is_onboarding_shown preference is true, with
        // false used when it is absent. The event is a DefaultedKey carrying the same "tn_normal"
        // string that getPlacement returns.
        if (Intrinsics.areEqual(source, subscriptionSourceNone)) {
            if (Intrinsics.areEqual(this.source, subscriptionSourceNone)) {
                PrefsStore preferences = this.preferences;
                if (LaunchStats.isFirstLaunch(preferences) && PrefsStore.getBoolean(preferences, "is_onboarding_shown", false, 6)) {
                    DefaultedKey event = new DefaultedKey("tn_normal", null, 2);
                    this.analytics.trackEvent(event);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the id being looked up, so when a lookup fails the message at the end can
        // name exactly that id.
        int i = ViewIds7.and;
        if (((TextView) ViewFinder.findView(i, view)) != null) {
            i = ViewIds7.auto_renew;
            if (((TextView) ViewFinder.findView(i, view)) != null) {
                i = ViewIds7.background;
                View findView = ViewFinder.findView(i, view);
                if (findView != null) {
                    i = ViewIds7.backgroundButtons;
                    View findView2 = ViewFinder.findView(i, view);
                    if (findView2 != null) {
                        i = ViewIds7.buttons;
                        if (((Flow) ViewFinder.findView(i, view)) != null) {
                            i = ViewIds7.cancel_anytime;
                            if (((TextView) ViewFinder.findView(i, view)) != null) {
                                i = ViewIds7.centerGuideline;
                                if (((Guideline) ViewFinder.findView(i, view)) != null) {
                                    i = ViewIds7.centerHorizontalGuideline;
                                    if (((Guideline) ViewFinder.findView(i, view)) != null) {
                                        i = ViewIds7.centerSubscriptionButtonsPlaceholder;
                                        View findView3 = ViewFinder.findView(i, view);
                                        if (findView3 != null) {
                                            i = ViewIds7.closeBtn;
                                            ImageView imageView = (ImageView) ViewFinder.findView(i, view);
                                            if (imageView != null) {
                                                i = ViewIds7.description;
                                                if (((TextView) ViewFinder.findView(i, view)) != null) {
                                                    i = ViewIds7.infinity;
                                                    if (((ImageView) ViewFinder.findView(i, view)) != null) {
                                                        i = ViewIds7.lifetimeSale;
                                                        if (((TextView) ViewFinder.findView(i, view)) != null) {
                                                            i = ViewIds7.lifetimeSubscriptionHeader;
                                                            TextView textView = (TextView) ViewFinder.findView(i, view);
                                                            if (textView != null) {
                                                                i = ViewIds7.lifetimeSubscriptionPrice;
                                                                TextView textView2 = (TextView) ViewFinder.findView(i, view);
                                                                if (textView2 != null) {
                                                                    i = ViewIds7.lifetimeSubscriptionPricePeriod;
                                                                    TextView textView3 = (TextView) ViewFinder.findView(i, view);
                                                                    if (textView3 != null) {
                                                                        i = ViewIds7.lifetimeTitle;
                                                                        TextView textView4 = (TextView) ViewFinder.findView(i, view);
                                                                        if (textView4 != null) {
                                                                            i = ViewIds7.logo;
                                                                            if (((ImageView) ViewFinder.findView(i, view)) != null) {
                                                                                i = ViewIds7.monthSale;
                                                                                if (((TextView) ViewFinder.findView(i, view)) != null) {
                                                                                    i = ViewIds7.monthTop;
                                                                                    View findView4 = ViewFinder.findView(i, view);
                                                                                    if (findView4 != null) {
                                                                                        i = ViewIds7.monthlyMonthNumber;
                                                                                        TextView textView5 = (TextView) ViewFinder.findView(i, view);
                                                                                        if (textView5 != null) {
                                                                                            i = ViewIds7.monthlyMonthSubscriptionPrice;
                                                                                            TextView textView6 = (TextView) ViewFinder.findView(i, view);
                                                                                            if (textView6 != null) {
                                                                                                i = ViewIds7.monthlyMonthTitle;
                                                                                                TextView textView7 = (TextView) ViewFinder.findView(i, view);
                                                                                                if (textView7 != null) {
                                                                                                    i = ViewIds7.monthlySubscriptionPrice;
                                                                                                    TextView textView8 = (TextView) ViewFinder.findView(i, view);
                                                                                                    if (textView8 != null) {
                                                                                                        i = ViewIds7.monthlySubscriptionPricePeriod;
                                                                                                        TextView textView9 = (TextView) ViewFinder.findView(i, view);
                                                                                                        if (textView9 != null) {
                                                                                                            i = ViewIds7.nextButton;
                                                                                                            MaterialButton materialButton = (MaterialButton) ViewFinder.findView(i, view);
                                                                                                            if (materialButton != null) {
                                                                                                                i = ViewIds7.nextButtonContainer;
                                                                                                                if (((ConstraintLayout) ViewFinder.findView(i, view)) != null) {
                                                                                                                    i = ViewIds7.offersButtons;
                                                                                                                    if (((ConstraintLayout) ViewFinder.findView(i, view)) != null) {
                                                                                                                        i = ViewIds7.privacyPolicyButton;
                                                                                                                        TextView textView10 = (TextView) ViewFinder.findView(i, view);
                                                                                                                        if (textView10 != null) {
                                                                                                                            i = ViewIds7.progressStub;
                                                                                                                            ViewStub viewStub = (ViewStub) ViewFinder.findView(i, view);
                                                                                                                            if (viewStub != null) {
                                                                                                                                i = ViewIds7.restoreButton;
                                                                                                                                TextView textView11 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    // The root view itself is cast to ConstraintLayout
                                                                                                                                    // and passed twice to SubscriptionBinding. A layout
                                                                                                                                    // whose root is another type throws
                                                                                                                                    // ClassCastException here.
                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                                                    i = ViewIds7.status;
                                                                                                                                    StatusView statusView = (StatusView) ViewFinder.findView(i, view);
                                                                                                                                    if (statusView != null) {
                                                                                                                                        i = ViewIds7.subscriptionLifetimeButton;
                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(i, view);
                                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                                            i = ViewIds7.subscriptionManagementButton;
                                                                                                                                            TextView textView12 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                i = ViewIds7.subscriptionMonthlyButton;
                                                                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findView(i, view);
                                                                                                                                                if (constraintLayout3 != null) {
                                                                                                                                                    i = ViewIds7.subscriptionYearlyButton;
                                                                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findView(i, view);
                                                                                                                                                    if (constraintLayout4 != null) {
                                                                                                                                                        i = ViewIds7.termsOfUseButton;
                                                                                                                                                        TextView textView13 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                            i = ViewIds7.text_conditions;
                                                                                                                                                            if (((TextView) ViewFinder.findView(i, view)) != null) {
                                                                                                                                                                i = ViewIds7.title;
                                                                                                                                                                if (((TextView) ViewFinder.findView(i, view)) != null) {
                                                                                                                                                                    i = ViewIds7.titleContainer;
                                                                                                                                                                    if (((ConstraintLayout) ViewFinder.findView(i, view)) != null) {
                                                                                                                                                                        i = ViewIds7.title_upgrade;
                                                                                                                                                                        if (((TextView) ViewFinder.findView(i, view)) != null) {
                                                                                                                                                                            i = ViewIds7.topGuideline;
                                                                                                                                                                            if (((Guideline) ViewFinder.findView(i, view)) != null) {
                                                                                                                                                                                i = ViewIds7.yearlyMonthNumber;
                                                                                                                                                                                TextView textView14 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                                    i = ViewIds7.yearlyMonthSubscriptionPrice;
                                                                                                                                                                                    TextView textView15 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                                                        i = ViewIds7.yearlyMonthTitle;
                                                                                                                                                                                        TextView textView16 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                            i = ViewIds7.yearlySale;
                                                                                                                                                                                            TextView textView17 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                                                i = ViewIds7.yearlySubscriptionHeader;
                                                                                                                                                                                                TextView textView18 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                                                    i = ViewIds7.yearlySubscriptionPrice;
                                                                                                                                                                                                    TextView textView19 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                                                        i = ViewIds7.yearlySubscriptionPricePeriod;
                                                                                                                                                                                                        TextView textView20 = (TextView) ViewFinder.findView(i, view);
                                                                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                                                                            // binding is assigned before super.onViewCreated, so
                                                                                                                                                                                                            // any getter reached during the base class's
                                                                                                                                                                                                            // onViewCreated finds it non-null. Moving this after
                                                                                                                                                                                                            // the super call would make those getters throw.
                                                                                                                                                                                                            this.binding = new SubscriptionBinding(constraintLayout, findView, findView2, findView3, imageView, textView, textView2, textView3, textView4, findView4, textView5, textView6, textView7, textView8, textView9, materialButton, textView10, viewStub, textView11, constraintLayout, statusView, constraintLayout2, textView12, constraintLayout3, constraintLayout4, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20);
                                                                                                                                                                                                            super.onViewCreated(view, bundle);
                                                                                                                                                                                                            SubscriptionBinding subscriptionBinding = this.binding;
                                                                                                                                                                                                            Intrinsics.checkNotNull(subscriptionBinding);
                                                                                                                                                                                                            // Rounds only the top corners of backgroundButtons,
                                                                                                                                                                                                            // using a 32 dp radius that DensityUtils converts to
                                                                                                                                                                                                            // pixels for the device.
                                                                                                                                                                                                            ViewAnimations.setClipRadius(subscriptionBinding.backgroundButtons, DensityUtils.dpToPx(32.0f), ClipShape.TOP);
                                                                                                                                                                                                            SubscriptionBinding subscriptionBinding2 = this.binding;
                                                                                                                                                                                                            Intrinsics.checkNotNull(subscriptionBinding2);
                                                                                                                                                                                                            View view2 = subscriptionBinding2.rootView;
                                                                                                                                                                                                            // Window insets for the root are delivered to
                                                                                                                                                                                                            // MultiModeCallback through ViewCompat, and
                                                                                                                                                                                                            // requestApplyInsets asks for a new dispatch so the
                                                                                                                                                                                                            // listener runs now rather than waiting for a later
                                                                                                                                                                                                            // inset change.
                                                                                                                                                                                                            MultiModeCallback multiModeCallback = new MultiModeCallback(16, this);
                                                                                                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(view2, multiModeCallback);
                                                                                                                                                                                                            view2.requestApplyInsets();
                                                                                                                                                                                                            return;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup has fallen out of the nesting. getResourceName turns i
        // into its full resource name of package, type and entry, so the message names the first
        // missing view. getResourceName throws Resources.NotFoundException if i is not a valid
        // resource id.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
