package unnamed;

import android.view.View;

/**
 * Click on a plan button of a paywall (SubscriptionFragment, SubscriptionTnVideosFragment2,
 * SubscriptionTnFragment, TnSubscriptionFragment, SubscriptionTnVideosFragment): kind 0 picks the yearly plan, 1 the monthly, 2 the
 * lifetime one. The picked product id goes into sourceOverride (the id a purchase starts with),
 * the default choice is dropped, and the plan highlight is redrawn.
 * On the editor's paywall overlay (SubscriptionView) the kinds are: 1 close (logs the closed
 * event and tells the tool's listener, which drops the overlay and the picked pro item, as
 * dismissFilter does), 2 next (buys the picked plan), 3 yearly, 4 monthly, 0 lifetime.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final BaseSubscriptionFragment fragment;
    public final int kind;
    public final SubscriptionView overlay;

    public PlanClickListener(BaseSubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.overlay = null;
    }

    public PlanClickListener(SubscriptionView overlay, int kind) {
        this.fragment = null;
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        if (overlay != null) {
            if (kind == 1) {
                overlay.getAnalytics().trackEvent(new SubscriptionClosedEvent("Mask", overlay.getAbScreen(), "counter", overlay.getFilterData().getFirst(), overlay.getFilterData().getSecond(), "default"));
                if (overlay.listener != null) {
                    overlay.listener.onShowAnimationEnd();
                }
            } else if (kind == 2) {
                overlay.selectDefaultSubscription();
            } else {
                overlay.setCurrentSku(kind == 3 ? overlay.getYearlySKU() : kind == 4 ? overlay.getMonthlySKU() : overlay.getLifetimeSKU());
                overlay.setDefaultSubscription(false);
                overlay.applySelectedPlan();
            }
            return;
        }
        if (fragment instanceof SubscriptionFragment) {
            SubscriptionFragment paywall = (SubscriptionFragment) fragment;
            paywall.sourceOverride = kind == 0 ? paywall.yearlyProductId
                    : kind == 1 ? paywall.monthlyProductId : paywall.lifetimeProductId;
            paywall.useDefaultSource = false;
            paywall.updateSelectedPlanUi();
        } else if (fragment instanceof SubscriptionTnVideosFragment2) {
            SubscriptionTnVideosFragment2 paywall = (SubscriptionTnVideosFragment2) fragment;
            paywall.sourceOverride = kind == 0 ? paywall.variantFirst
                    : kind == 1 ? paywall.variantSecond : paywall.variantThird;
            paywall.useDefaultSource = false;
            paywall.applyVariantStyles();
        } else if (fragment instanceof SubscriptionTnFragment) {
            SubscriptionTnFragment paywall = (SubscriptionTnFragment) fragment;
            paywall.sourceOverride = kind == 0 ? paywall.planYearlyTag
                    : kind == 1 ? paywall.planMonthlyTag : paywall.planLifetimeTag;
            paywall.useDefaultSource = false;
            paywall.updateButtonsState();
        } else if (fragment instanceof TnSubscriptionFragment) {
            TnSubscriptionFragment paywall = (TnSubscriptionFragment) fragment;
            paywall.sourceOverride = kind == 0 ? paywall.yearlyPlanKey
                    : kind == 1 ? paywall.monthlyPlanKey : paywall.lifetimePlanKey;
            paywall.useDefaultSource = false;
            paywall.updatePlanHighlights();
        } else {
            SubscriptionTnVideosFragment paywall = (SubscriptionTnVideosFragment) fragment;
            paywall.sourceOverride = kind == 0 ? paywall.firstPlanType
                    : kind == 1 ? paywall.secondPlanType : paywall.thirdPlanType;
            paywall.useDefaultSource = false;
            paywall.updatePlanSelection();
        }
    }
}
