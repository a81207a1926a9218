package unnamed;

import android.view.View;

/**
 * Click on a plan button of a paywall (SubscriptionFragment, SubscriptionTnVideosFragment2,
 * SubscriptionTnFragment, SubscriptionTnVideosFragment): kind 0 picks the yearly plan, 1 the monthly, 2 the
 * lifetime one. The picked product id goes into sourceOverride (the id a purchase starts with),
 * the default choice is dropped, and the plan highlight is redrawn.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final BaseSubscriptionFragment fragment;
    public final int kind;

    public PlanClickListener(BaseSubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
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
        } else {
            SubscriptionTnVideosFragment paywall = (SubscriptionTnVideosFragment) fragment;
            paywall.sourceOverride = kind == 0 ? paywall.firstPlanType
                    : kind == 1 ? paywall.secondPlanType : paywall.thirdPlanType;
            paywall.useDefaultSource = false;
            paywall.updatePlanSelection();
        }
    }
}
