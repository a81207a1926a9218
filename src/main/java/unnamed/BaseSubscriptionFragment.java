/*
 * Abstract paywall screen that resolves a subscription source from its arguments and binds it to
 * views that subclasses supply. It loads products and offerings, and it reports opened, activating
 * and closed events to analytics. onCreate and onViewCreated each resolve the source, then
 * onViewCreated calls bindSubscriptionSource, which wires the click listeners and starts the
 * fetches; onDestroyView undoes the listener and handler work. Purchases start in sendSourceEvent,
 * which picks a product id and passes it to the billing fetch. startLoading and stopLoading change
 * the purchase button only in the STARTED state or later, and closePaywall picks a host callback
 * and then either navigates on or exits.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public abstract class BaseSubscriptionFragment extends BaseMvpFragment {
   public final int stepCount;
   /**
    * Fixed at 0.7f and returned by getDimAlpha.
    */
   public final float dimAlpha;
   /**
    * Passed into every opened, activating and closed event built here.
    */
   public final String screenName;
   /**
    * Created on the constructing thread's Looper; onDestroyView clears the delayed task that
    * bindSubscriptionSource posts to it.
    */
   public final Handler handler;
   public final Router eventBus;
   public final AnalyticsTracker4 analytics;
   public final PrefsStore preferences;
   public final PurchaseManager2 billing;
   public final ShareHelper shareHelper;
   public VideoPlayerViewModel viewModel;
   /**
    * Lets sendSourceEvent use the configured yearly product id when sourceOverride is null; when
    * false, the purchase is skipped unless an override is set.
    */
   public boolean useDefaultSource;
   /**
    * Starts as ONBOARDING and is replaced from the "subscriptions_source" argument; while it
    * equals ONBOARDING, closePaywall navigates instead of exiting.
    */
   public ProductInfo2 source;
   public final ProductConfig productsConfig;
   public boolean trackScreen;
   /**
    * Its first and second values go into each analytics event; onCreate resets it to two nulls.
    */
   public Pair paywallIds;
   /**
    * When non-null, sendSourceEvent uses this id whatever useDefaultSource says.
    */
   public String sourceOverride;
   /**
    * If this or isCancelled is true, closePaywall calls onPaywallDismissed instead of
    * onPaywallClosed.
    */
   public boolean isDismissed;
   public boolean isCancelled;
   public boolean isReady;

    /**
     * Takes the router, tracker, stores, billing and product config from static BitmapUtils
     * getters, so they exist before any lifecycle callback runs.
     */
    public BaseSubscriptionFragment() {
        this.stepCount = 1;
        this.dimAlpha = 0.7f;
        this.screenName = "no_onbo";
        this.handler = new Handler();
        this.eventBus = BitmapUtils.getExifCache();
        this.analytics = BitmapUtils.getSubscriptionConfig();
        this.preferences = BitmapUtils.getAccountStore();
        this.billing = BitmapUtils.getPersonaRepository();
        this.shareHelper = BitmapUtils.getMediaIndex();
        this.useDefaultSource = true;
        this.source = SubscriptionSourceNone.ONBOARDING;
        this.productsConfig = BitmapUtils.urlConfig;
        this.trackScreen = true;
        this.paywallIds = new Pair(null, null);
    }

    public abstract void setupViews();
   public abstract void showProducts(List products);
   public abstract void showRestoredProducts(List products);
   public abstract void showLoading();
   public abstract void hideLoading();
   public abstract View getRestoreView();
   public abstract int getLayoutId();
   public abstract MaterialButton getPurchaseButton();
   public abstract TextView getPrivacyView();
   public abstract TextView getTermsView();
   public abstract StatusView getStatusView();
   public abstract TextView getContinueView();
   public abstract TextView getBackView();

   public void onPaywallShown() {
   }

   public void onPaywallHidden() {
   }

   /**
    * Hook called from bindSubscriptionSource before the status view and listeners are set up; the
    * base version only rejects a null source.
    */
   public void onSourceBound(ProductInfo2 source) {
        source.getClass();
   }

   public void onLoadingChanged(boolean isLoading) {
   }

   /**
    * Throws NullPointerException on a null source, otherwise tracks a closed event for it and then
    * leaves the screen through closePaywall.
    */
   public void onSourceSelected(ProductInfo2 source) {
      source.getClass();
      String name = source.getName();
      String placement = this.getPlacement();
      this.preferences.getClass();
      Pair ids = this.paywallIds;
      String firstId = (String) ids.getFirst();
      String secondId = (String) ids.getSecond();
      this.getProductsConfig().getClass();
      SubscriptionClosedEvent event = new SubscriptionClosedEvent(name, placement, "counter", firstId, secondId, this.screenName);
      this.analytics.trackEvent(event);
      this.closePaywall();
   }

   public void onPurchaseResult(boolean success, boolean userCancelled, String productId, String error, StoreProduct detailedProduct) {
   }

   /**
    * Final and always returns true, so subclasses cannot change how a back press is handled.
    */
   @Override
   public final boolean onBackPressed() {
      return true;
   }

   /**
    * Host callbacks run only when the activity implements SubscriptionHost, while the navigation
    * below runs in every case.
    */
   public final void closePaywall() {
      if (this.getActivity() instanceof SubscriptionHost) {
         SubscriptionHost host = null;
         if (!this.isDismissed && !this.isCancelled) {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof SubscriptionHost) {
               host = (SubscriptionHost) activity;
            }
            if (host != null) {
               host.onPaywallClosed();
            }
         } else {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof SubscriptionHost) {
               host = (SubscriptionHost) activity;
            }
            if (host != null) {
               host.onPaywallDismissed();
            }
         }
      }

      // For the onboarding source the router gets a "GradientGallery" KeyedValue and exit is
      // skipped; any other source calls exit.
      if (Objects2.equal(this.source, SubscriptionSourceNone.ONBOARDING)) {
         this.preferences.getClass();
         GradientGalleryScreenFactory flags = new GradientGalleryScreenFactory(2, true);
         this.eventBus.navigateTo(new KeyedValue("GradientGallery", flags, true));
         return;
      }
      this.eventBus.exit();
   }

   /**
    * Drops all pending handler work, so the 2000 ms task from bindSubscriptionSource cannot run
    * after the view is gone, then clears the restore, purchase and terms listeners.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.handler.removeCallbacksAndMessages(null);
      this.getRestoreView().setOnClickListener(null);
      this.getPurchaseButton().setOnClickListener(null);
      this.getTermsView().setOnClickListener(null);
      Objects2.equal(this.source, SubscriptionSourceNone.ONBOARDING);
      String name = this.source.getName();
      name.getClass();
      // Calls onItemDeselected on each registered listener, pairing with onItemSelected in
      // bindSubscriptionSource; the size is read once before the loop.
      ArrayList listeners = ListenerRegistry.listeners;
      int size = listeners.size();

      for (int i = 0; i < size; ++i) {
         EventListener2 listener = (EventListener2) listeners.get(i);
         listener.onItemDeselected(name);
      }
   }

   /**
    * Re-enables purchase, which stays disabled if the fragment stopped after startLoading, since
    * stopLoading then does nothing.
    */
   @Override
   public void onStart() {
      super.onStart();
      this.getPurchaseButton().setEnabled(true);
   }

   /**
    * Acts only in the STARTED or RESUMED state; in earlier states the call does nothing.
    */
   public final void startLoading() {
      if (this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
         this.showLoading();
         this.getPurchaseButton().setEnabled(false);
      }
   }

   public final void stopLoading() {
      if (this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
         this.hideLoading();
         this.getPurchaseButton().setEnabled(true);
      }
   }

   /**
    * Null here; the value goes into each event as placement, so a subclass overrides it to supply
    * one.
    */
   public String getPlacement() {
      return null;
   }

   public void bindSubscriptionSource(ProductInfo2 source) {
      source.getClass();
      this.preferences.getClass();
      // Stores the current time under "LAST_SUBSCRIPTION_VIEW"; the cast throws ClassCastException
      // if preferences is not an EditablePrefs.
      long currentTimeMillis = System.currentTimeMillis();
      ((EditablePrefs) this.preferences).putLong(currentTimeMillis, "LAST_SUBSCRIPTION_VIEW");
      this.onSourceBound(source);
      this.getStatusView().setMode(StatusMode.PERSONA);
      String name = source.getName();
      name.getClass();
      ArrayList listeners = ListenerRegistry.listeners;
      int size = listeners.size();

      // Calls onItemSelected on each registered listener with the source name; the size is read
      // once before the loop.
      for (int i = 0; i < size; ++i) {
         EventListener2 listener = (EventListener2) listeners.get(i);
         listener.onItemSelected(name);
      }

      // The int argument gives each SourceClickListener its own case: 0 for restore, 1 for
      // purchase and 2 for terms.
      this.getRestoreView().setOnClickListener(new SourceClickListener(this, source, 0));
      this.getPurchaseButton().setOnClickListener(new SourceClickListener(this, source, 1));
      this.getTermsView().setOnClickListener(new SourceClickListener(this, source, 2));
      // Runs after the three source listeners are set, so a listener that a subclass sets there on
      // those views replaces them.
      this.setupViews();
      this.getBackView().setOnClickListener(new LegalLinkClickListener(this, 0));
      this.getPrivacyView().setOnClickListener(new LegalLinkClickListener(this, 1));
      // Continue clicks go through DebouncedClickListener with 500L before ContinueAction runs.
      this.getContinueView().setOnClickListener(new DebouncedClickListener(500L, new ContinueAction(this, 0)));
      PurchaseOptions options = this.getProductsConfig();
      OfferingsCallback productsCallback = new OfferingsCallback(this, 0);
      PurchaseManager2 purchaseManager = (PurchaseManager2) this.billing;
      // Products and offerings are requested separately, each with a callback bound to this
      // fragment; the offerings result goes through ResultCallbackAction.
      purchaseManager.fetchProducts(options, productsCallback);
      ConstSpec mapper = new ConstSpec(13);
      PurchaseOptions options1 = this.getProductsConfig();
      ResultCallbackAction resultCallback = new ResultCallbackAction(this, mapper, 6);
      purchaseManager.fetchOfferings(options1, resultCallback);
      DelayedTask task = new DelayedTask(3, this);
      // DelayedTask runs 2000 ms later unless onDestroyView clears the handler first.
      this.handler.postDelayed(task, 2000L);
   }

   public float getDimAlpha() {
      return this.dimAlpha;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      ProductInfo2 parcelable;
      // Resolution order: the "subscriptions_source" parcelable, otherwise the current source,
      // with DefaultSubscriptionSource.INSTANCE mapped to ONBOARDING.
      if (arguments != null) {
         parcelable = (ProductInfo2) arguments.getParcelable("subscriptions_source");
      } else {
         parcelable = null;
      }

      if (parcelable == null) {
         parcelable = null;
      }

      if (parcelable == null) {
         parcelable = this.source;
      }

      this.source = parcelable;
      if (Objects2.equal(parcelable, DefaultSubscriptionSource.INSTANCE)) {
         this.source = SubscriptionSourceNone.ONBOARDING;
      }

      Bundle filterArguments = this.getArguments();
      if (filterArguments != null) {
         filterArguments.getString("filter");
      }

      this.preferences.getClass();
      this.paywallIds = new Pair(null, null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates getLayoutId() without a parent, so the root is not attached and no layout
        // params from container are applied.
        inflater.getClass();
      return inflater.inflate(this.getLayoutId(), (ViewGroup)null);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      ProductInfo2 parcelable;
      // Same resolution as in onCreate: the argument first, then the current source, with the
      // default instance mapped to ONBOARDING.
      if (arguments == null || (parcelable = (ProductInfo2) arguments.getParcelable("subscriptions_source")) == null) {
         parcelable = this.source;
      }

      this.source = parcelable;
      if (Objects2.equal(parcelable, DefaultSubscriptionSource.INSTANCE)) {
         this.source = SubscriptionSourceNone.ONBOARDING;
      }

      // Binding runs before the opened event, so listeners and fetches are already started when
      // the event is tracked.
      this.bindSubscriptionSource(this.source);
      String name = this.source.getName();
      String placement = this.getPlacement();
      this.preferences.getClass();
      Pair ids = this.paywallIds;
      String firstId = (String) ids.getFirst();
      String secondId = (String) ids.getSecond();
      this.getProductsConfig().getClass();
      SubscriptionOpenedEvent event = new SubscriptionOpenedEvent(name, placement, "counter", firstId, secondId, this.screenName);
      this.analytics.trackEvent(event);
   }


   public final void sendSourceEvent(ProductInfo2 source) {
      Iterator iterator = ((Iterable) ((ProductConfig) this.getProductsConfig()).productIds).iterator();
      Object candidate;
      String candidateId;
      String productId;
      // Looks up the yearly product among the configured product ids.
      do {
         productId = null;
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }
         candidate = iterator.next();
         candidateId = (String) candidate;
         this.getProductsConfig().getClass();
      } while (!Objects2.equal(candidateId, "uni.persona.vip.yearly.36"));

      // candidate is the matching id, or null when no configured id matches.
      String defaultProductId = (String) candidate;
      // The override wins; otherwise the matched id is used only if useDefaultSource is true.
      // Example: override null and useDefaultSource false give a null id, and the method returns
      // with no event and no fetch.
      String override = this.sourceOverride;
      if (override == null) {
         if (this.useDefaultSource) {
            productId = defaultProductId;
         }
         if (productId == null) {
            return;
         }
      } else {
         productId = override;
      }

      // Loading shows only when the fragment is attached with a view, while the event and fetch
      // below require only that it is not detached.
      if (FragmentUtils.isAttachedWithView(this)) {
         this.startLoading();
      }

      if (!this.isDetached()) {
         String name = source.getName();
         String placement = this.getPlacement();
         this.preferences.getClass();
         Pair ids = this.paywallIds;
         String firstId = (String) ids.getFirst();
         String secondId = (String) ids.getSecond();
         this.getProductsConfig().getClass();
         SubscriptionActivatingEvent event = new SubscriptionActivatingEvent(name, placement, firstId, secondId, this.screenName, productId);
         this.analytics.trackEvent(event);
         PurchaseOptions options = this.getProductsConfig();
         // The handler keeps the source and the chosen productId for the result of the product
         // fetch.
         PurchaseResultHandler2 resultHandler = new PurchaseResultHandler2(this, source, productId, 1);
         ((PurchaseManager2) this.billing).fetchProducts(options, resultHandler);
      }
   }

   public PurchaseOptions getProductsConfig() {
      return this.productsConfig;
   }
}
