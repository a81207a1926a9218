/*
 * Drives the subscription screen. On first attach it reports the screen source and starts a SKU
 * query for the configured subscriptions, passing this presenter and a callback to
 * OffersUpdateHandler. buildOffers turns a two-entry SKU list into two SubscriptionModel cards,
 * stores them, picks the active one and pushes both to the view. selectedOfferId and selectedOffer
 * are shared between buildOffers, onSubscriptionSelected and onNextButton: the id keeps the same
 * card active after a rebuild, and onNextButton only starts a purchase when the selected model
 * carries SKU details. Back navigation and purchase work run as coroutines, and purchase steps are
 * handed to PurchaseLaunchAction, InitSubscriptionsJob and WrongSkuReportJob.
 */
package com.norrebex.persona.ui.subscriptions.presenter

import android.app.Activity
import app.analytics2.DetailedSource
import app.analytics2.EventReporter
import app.analytics2.SourceSegments
import app.di3.ScreenFactory
import app.di3.ServiceLocator
import app.di3.SubscriptionOptions
import app.render.ThanksFragmentCreator
import app.media.util.ResourceStringProvider
import billing.SubscriptionManager
import photo.PhotoItem
import app.subscription.SubscriptionModel
import app.subscription2.SubscriptionMvpView
import analytics.core.DispatcherProvider
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.Package
import com.norrebex.persona.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import app.subscriptions.presenter.OffersUpdateHandler
import app.subscriptions.presenter.PurchaseLaunchAction
import app.subscriptions.presenter.InitSubscriptionsJob
import app.subscriptions.presenter.WrongSkuReportJob

class SubscriptionPresenter(
    val router: n8.o_2,
    val analytics: EventReporter,
    val subscriptionManager: SubscriptionManager,
    val resourceManager: ResourceStringProvider,
    val options: SubscriptionOptions,
    val dispatchersProvider: DispatcherProvider
) : MvpPresenter<SubscriptionMvpView>(), CoroutineScope {

    val subscriptionConfig = options.subscriptionsConfig

    /**
     * Compared against SubscriptionModel ids, so the default "first" makes the first card active
     * until the user picks another.
     */
    var selectedOfferId: String = "first"
    /**
     * Both card models stay null until buildOffers assigns them.
     */
    var secondOffer: SubscriptionModel? = null
    var firstOffer: SubscriptionModel? = null
    var selectedOffer: SubscriptionModel? = null

    /**
     * Each read combines the main dispatcher with a fresh SupervisorJob, so coroutines launched
     * directly on this presenter are not children of presenterScope and do not share a parent job
     * with each other.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.mainDispatcher + SupervisorJob()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.reportEvent(DetailedSource(options.source))
        // The callback is a no-op here because the view is updated inside buildOffers itself.
        loadOffers {}
        // Every premium state change launches PremiumStateCoroutine in presenterScope with the new
        // value.
        ServiceLocator.purchases.addPremiumStateListener {
            presenterScope.launch(block = PremiumStateCoroutine(this@SubscriptionPresenter, it))
        }
    }

    /**
     * The query always uses subscriptionConfig, and its result goes to OffersUpdateHandler
     * together with this presenter and the callback.
     */
    fun loadOffers(monthlyOffer: Package? = null, yearlyOffer: Package? = null, callback: () -> Unit) {
        subscriptionManager.querySkuDetails(
            subscriptionConfig,
            OffersUpdateHandler(
                this,
                callback
            )
        )
    }

    /**
     * Needs at least two entries, since indexes 0 and 1 are read directly; a shorter list throws.
     * A null entry is allowed and makes its price, currency and derived numbers fall back to
     * resource strings, which is why the derived values are typed Any.
     */
    fun buildOffers(skuDetails: List<SkuDetails?>, callback: () -> Unit) {
        val firstOffer: SkuDetails?
        val secondOffer: SkuDetails?
        val secondOfferPeriod: Int
        val price1Year: Long?
        val price1Month: Long?
        var secondOfferPriceCurrency: String?
        val secondOfferAdvantagePerSecond: Any
        val firstOfferAdvantage: Any


        // The "unlimited" description selects a period of 12 and a three-value description; any
        // other value uses the onboarding_ strings, a period of 4 and a two-value description.
        if (subscriptionConfig.description == "unlimited") {
            secondOfferPeriod = 12
            // The "first" card is built from the entry at index 1 and the "second" card from index
            // 0, so the cards appear in the reverse of list order.
            firstOffer = skuDetails[0]
            secondOffer = skuDetails[1]
            price1Year = secondOffer?.d()
            price1Month = firstOffer?.d()
            secondOfferPriceCurrency =
                firstOffer?.e() ?: resourceManager.getResourceString(R.string.default_price_currency)

            // The value is divided by 1,000,000 and by the period, then rounded: 47,990,000 gives
            // 47.99 / 12 = 3.999, which rounds to 4.
            secondOfferAdvantagePerSecond = if (price1Year != null) {
                (price1Year / 1000000f / secondOfferPeriod).roundToInt()
            } else {
                resourceManager.getResourceString(R.string.default_price_first_per_second_offer)
            }
            // Percent saved against paying the index-0 value for every period: 47,990,000 and
            // 9,990,000 give 47.99 / 119.88 × 100 = 40.03, and 100 − 40.03 rounds to 60.
            firstOfferAdvantage = if (price1Month != null && price1Year != null) {
                (100f - price1Year / 1000000f / (price1Month / 1000000f * secondOfferPeriod) * 100f).roundToInt()
            } else {
                resourceManager.getResourceString(R.string.default_price_first_offer_profit)
            }
            // Locale.US keeps number formatting in the description independent of the device
            // locale.
            this.firstOffer = SubscriptionModel(
                "first",
                title = resourceManager.getResourceString(R.string.subscription_title_first_offer),
                description = String.format(
                    Locale.US,
                    resourceManager.getResourceString(R.string.subscription_description_first_offer),
                    secondOfferPriceCurrency,
                    secondOfferAdvantagePerSecond,
                    firstOfferAdvantage
                ),
                additionalInfo = resourceManager.getResourceString(R.string.subscription_conditions_first_offer),
                benefitsPeriod = resourceManager.getResourceString(R.string.subscription_button_conditions_first_offer),
                fittingInTrial = false,
                price = secondOffer?.c() ?: resourceManager.getResourceString(R.string.default_price_first_offer),
                subscriptionType = SubscriptionModel.SubscriptionType.TOP,
                skuDetails = secondOffer
            )
            // The second card leaves subscriptionType at its default and marks fittingInTrial,
            // with empty conditions text.
            this.secondOffer = SubscriptionModel(
                "second",
                title = resourceManager.getResourceString(R.string.subscription_title_second_offer),
                description = resourceManager.getResourceString(R.string.subscription_description_second_offer),
                additionalInfo = "",
                benefitsPeriod = "",
                fittingInTrial = true,
                price = firstOffer?.c() ?: resourceManager.getResourceString(R.string.default_price_second_offer),
                skuDetails = firstOffer
            )
        } else {
            firstOffer = skuDetails[0]
            secondOffer = skuDetails[1]
            price1Year = secondOffer?.d()
            price1Month = firstOffer?.d()
            secondOfferPriceCurrency = firstOffer?.e()
                ?: resourceManager.getResourceString(R.string.onboarding_default_price_currency)
            secondOfferPeriod = 4
            // With a period of 4: 47,990,000 gives 47.99 / 4 = 11.9975, which rounds to 12.
            secondOfferAdvantagePerSecond = if (price1Year != null) {
                (price1Year / 1000000f / secondOfferPeriod).roundToInt()
            } else {
                resourceManager.getResourceString(R.string.onboarding_default_price_first_per_second_offer)
            }
            // Same formula over 4 periods: 47,990,000 and 19,990,000 give 47.99 / 79.96 × 100 =
            // 60.02, and 100 − 60.02 rounds to 40.
            if (price1Month != null && price1Year != null) {
                firstOfferAdvantage =
                    (100f - price1Year / 1000000f / (price1Month / 1000000f * secondOfferPeriod) * 100f).roundToInt()
            } else {
                firstOfferAdvantage =
                    resourceManager.getResourceString(R.string.onboarding_default_price_first_offer_profit)
            }
            // This description is formatted with only the currency and the per-period value.
            this.firstOffer = SubscriptionModel(
                "first",
                title = resourceManager.getResourceString(R.string.onboarding_subscription_title_first_offer),
                description = String.format(
                    Locale.US,
                    resourceManager.getResourceString(R.string.onboarding_subscription_description_first_offer),
                    secondOfferPriceCurrency,
                    secondOfferAdvantagePerSecond
                ),
                additionalInfo = resourceManager.getResourceString(R.string.onboarding_subscription_conditions_first_offer),
                benefitsPeriod = resourceManager.getResourceString(R.string.onboarding_subscription_button_conditions_first_offer),
                fittingInTrial = false,
                price = secondOffer?.c() ?: resourceManager.getResourceString(R.string.onboarding_default_price_first_offer),
                subscriptionType = SubscriptionModel.SubscriptionType.TOP,
                skuDetails = secondOffer
            )
            this.secondOffer = SubscriptionModel(
                "second",
                title = resourceManager.getResourceString(R.string.onboarding_subscription_title_second_offer),
                description = resourceManager.getResourceString(R.string.onboarding_subscription_description_second_offer),
                additionalInfo = "",
                benefitsPeriod = "",
                fittingInTrial = true,
                price = firstOffer?.c() ?: resourceManager.getResourceString(R.string.onboarding_default_price_second_offer),
                skuDetails = firstOffer
            )
        }
        // Any id other than the second card's, including an unknown one, selects the first card.
        selectedOffer =
            if (selectedOfferId == this.secondOffer?.id) this.secondOffer else this.firstOffer
        // Not null here, because whichever branch ran assigned both models just above.
        viewState.setActiveSubscription(
            selectedOffer!!,
            selectedOfferId
        )
        // The selected id is passed as firstOfferId, so the view can mark whichever card is
        // active.
        viewState.setupCard(
            secondOffer = this.secondOffer!!,
            firstOffer = this.firstOffer!!,
            firstOfferId = selectedOfferId
        )

        // Runs only after both view calls, so callers see the cards already pushed.
        callback()
    }

    /**
     * Returns true at once to mark the back press as handled; the navigation itself happens later
     * inside the launched coroutine.
     */
    fun onBackPressed(onboardingCompleted: Boolean = false): Boolean {
        presenterScope.launch {
            analytics.reportEvent(SourceSegments(options.source, null, null, null))


            // Full-screen mode picks between the demo route and the gallery; otherwise a single
            // router call is made.
            if (options.isFullScreen) {
                val gallery = ScreenFactory.galleryScreen
                // The demo route needs both the gallery screen's a() value to equal "Gallery" and
                // run_demo_on_start to read 1, with 0 passed as its default.
                if ((gallery as o8.e_2).a() == "Gallery" && ServiceLocator.config.getInt("run_demo_on_start", 0, true) == 1) {
                    // Order matters: the first screen becomes the root command and the video
                    // screen is added after it.
                    val screens = arrayOf<n8.p_2>(
                        ScreenFactory.peltaVoScreen(),
                        ScreenFactory.runtimeVideoScreen(
                            PhotoItem(
                                "GALLERY",
                                "res://2131230979",
                                floatArrayOf(0.23177083f, 0.15478516f, 0.77278644f, 0.5605469f),
                                fromResources = true,
                                isDemo = true
                            )
                        )
                    )
                    // Clear the stack, put the first screen at the root and open the rest on top of it
                    val commands = ArrayList<n8.e_2>(screens.size)
                    screens.forEachIndexed { index, screen ->
                        commands.add(if (index == 0) n8.j_2(screen) else n8.g_2(screen, true))
                    }
                    router.a(n8.b_2(null), *commands.toTypedArray())
                } else {
                    router.f(gallery)
                }
            } else {
                router.d()
            }

            // Runs after the navigation branch in the same coroutine, so it follows whichever
            // route was taken.
            if(onboardingCompleted) {
                router.e(o8.e_2("Thanks", ThanksFragmentCreator), false)
            }

        }
        return true
    }

    /**
     * Without an active model or its SKU details, no purchase starts and only the wrong-SKU report
     * is launched.
     */
    fun onNextButton(activity: Activity) {
        presenterScope.launch {
            selectedOffer?.skuDetails?.let {
                val purchaseAction = PurchaseLaunchAction(this@SubscriptionPresenter, activity, it)
                // The purchase job runs on this presenter's own coroutineContext rather than on
                // presenterScope.
                this@SubscriptionPresenter.launch(
                    block = InitSubscriptionsJob(this@SubscriptionPresenter, purchaseAction)
                )
            } ?: presenterScope.launch(block = WrongSkuReportJob(this@SubscriptionPresenter))
        }
    }

    /**
     * Updates run in presenterScope on the main thread, after any work already queued there.
     */
    fun onSubscriptionSelected(model: SubscriptionModel) {
        presenterScope.launch {

            // Stored so a later buildOffers keeps this card active.
            selectedOfferId = model.id
            selectedOffer = model
            viewState.setActiveSubscription(model, selectedOfferId)
        }
    }


}
