/*
 * Base fragment for a subscription screen that forwards view commands from a SubscriptionPresenter
 * to a SubscriptionScreenView. The presenter is created lazily through a Moxy delegate.
 * onViewCreated wraps the inflated view in a binding, reads the options argument, notifies each
 * registered EventListener2 of the source, starts animations and video, and calls the subclass
 * hook setupViews. The enter transition is postponed there and resumed only in showOffers.
 * onDestroyView drops the binding and sends matching deselection events, so the show methods need
 * a live view between those two calls.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;
import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import moxy.PresenterScopeKt;
import moxy.ktx.MoxyKtxDelegate;

public abstract class BaseSubscriptionFragment2 extends BaseMvpFragment implements SubscriptionMvpView {
    public SubscriptionParams options;
    /**
     * Set in onViewCreated and cleared in onDestroyView; the show methods dereference it without a
     * check, so they throw NullPointerException outside that window.
     */
    public SubscriptionScreenBinding viewBinding;

    public final MainThreadExecutor scopeHolder = BitmapUtils.createExecutor();

    /**
     * Keys the presenter by SubscriptionPresenter's class name plus ".presenter", with
     * LazyInitFactoryB passed as its factory.
     */
    public final MoxyKtxDelegate presenterDelegate = new MoxyKtxDelegate(
            Objects.requireNonNull(getMvpDelegate()),
            SubscriptionPresenter.class.getName() + ".presenter",
            new LazyInitFactoryB(21, this));

    public BaseSubscriptionFragment2() {
        super();
    }

    /**
     * Resolves the presenter through the delegate, using entry 0 of delegatedProperties as the
     * property reference.
     */
    public final SubscriptionPresenter getPresenter9() {
        kotlin.reflect.KProperty property = BaseSubscriptionFragment2.delegatedProperties[0];
        return (SubscriptionPresenter) this.presenterDelegate.getValue(this, property);
    }

    /**
     * Subclass hook called near the end of onViewCreated, after the binding exists and video
     * playback has started, but before the view listener is attached.
     */
    public abstract void setupViews(View view);

    @Override
    public final void showMessage(String str) {
        // getClass() acts as a null check: a null message throws NullPointerException before the
        // view is touched.
        str.getClass();
        SubscriptionScreenBinding fragmentDetailBinding = this.viewBinding;
        ((SubscriptionScreenView) fragmentDetailBinding.content).showMessage(str);
    }

    @Override
    public final boolean onBackPressed() {
        SubscriptionPresenter subscriptionPresenter = getPresenter9();
        subscriptionPresenter.getClass();

        // Launches a SubscriptionRestoreCoroutine in the presenter's scope with false as its flag;
        // returning true consumes the back press whether or not the coroutine has finished.
        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(subscriptionPresenter), null, null, new SubscriptionRestoreCoroutine(subscriptionPresenter, false, null), 3);
        return true;
    }

    @Override
    public final void showError(String str) {
        str.getClass();
        SubscriptionScreenBinding fragmentDetailBinding = this.viewBinding;
        ((SubscriptionScreenView) fragmentDetailBinding.content).showError(str);
    }

    @Override
    public final void showNetworkError() {
        SubscriptionScreenBinding fragmentDetailBinding = this.viewBinding;
        ((SubscriptionScreenView) fragmentDetailBinding.content).showNetworkError();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        layoutInflater.getClass();
        // Inflates without attaching; onViewCreated later casts this root to
        // SubscriptionScreenView, so the layout's root must be that type.
        return layoutInflater.inflate(LayoutResources3.fragment_subscription_screen, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared first; the listener loop below reads only options, which stays
        // set.
        this.viewBinding = null;

        ArrayList arrayList = ListenerRegistry.listeners;
        SubscriptionParams currentOptions = this.options;
        String str;
        // A missing options object or a null source is sent as an empty string, never as null.
        if (currentOptions == null || (str = currentOptions.source) == null) {
            str = "";
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object listener = arrayList.get(i);
            i++;
            ((EventListener2) listener).onItemDeselected(str);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        SubscriptionScreenView screenView = (SubscriptionScreenView) view;
        this.viewBinding = new SubscriptionScreenBinding(screenView, screenView);
        // The enter transition waits until showOffers calls startPostponedEnterTransition, so the
        // screen enters only once offers are shown.
        postponeEnterTransition();
        Bundle arguments = getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("options");
        } else {
            serializable = null;
        }
        SubscriptionParams loadedOptions = null;
        // If the argument is absent or is not a SubscriptionParams, SubscriptionParams.DEFAULT
        // is used instead.
        if (serializable instanceof SubscriptionParams) {
            loadedOptions = (SubscriptionParams) serializable;
        }
        if (loadedOptions == null) {
            loadedOptions = SubscriptionParams.DEFAULT;
        }
        this.options = loadedOptions;

        // z defaults to true, so pulsing is on unless the options turn it off.
        boolean z = true;
        ArrayList arrayList = ListenerRegistry.listeners;
        String str;
        // Same empty-string fallback as in onDestroyView, so selection and deselection events
        // carry matching source strings.
        if (loadedOptions == null || (str = loadedOptions.source) == null) {
            str = "";
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object listener = arrayList.get(i);
            i++;
            ((EventListener2) listener).onItemSelected(str);
        }
        SubscriptionScreenBinding fragmentDetailBinding = this.viewBinding;
        SubscriptionParams currentOptions = this.options;
        if (currentOptions != null) {
            z = currentOptions.pulseEnabled;
        }

        ((SubscriptionScreenView) fragmentDetailBinding.content).startPulseAnimation(z);
        this.viewBinding.getClass();
        SubscriptionScreenBinding fragmentDetailBinding2 = this.viewBinding;
        ((SubscriptionScreenView) fragmentDetailBinding2.content).startVideoPlayback();
        setupViews(view);
        // The view listener is attached last, after setupViews has run.
        SubscriptionScreenBinding fragmentDetailBinding3 = this.viewBinding;
        ((SubscriptionScreenView) fragmentDetailBinding3.content).setListener(new TaggedWrapper(6, this));
    }

    @Override
    public final void showSelectedOffer(SubscriptionModel subscriptionModel, String str) {
        subscriptionModel.getClass();
        str.getClass();
        SubscriptionScreenBinding fragmentDetailBinding = this.viewBinding;
        ((SubscriptionScreenView) fragmentDetailBinding.content).showSelectedOffer(subscriptionModel, str);
    }

    @Override
    public final void showOffers(SubscriptionModel subscriptionModel, SubscriptionModel subscriptionModel2, String str) {
        subscriptionModel.getClass();
        subscriptionModel2.getClass();
        str.getClass();
        this.viewBinding.getClass();
        SubscriptionScreenBinding fragmentDetailBinding = this.viewBinding;
        ((SubscriptionScreenView) fragmentDetailBinding.content).showOffers(subscriptionModel, subscriptionModel2, str);
        // Resumes the transition postponed in onViewCreated; if showOffers is never called, the
        // enter transition stays postponed.
        startPostponedEnterTransition();
    }

    /**
     * Property reference read by getPresenter9; its index 0 must stay aligned with that lookup.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(
            BaseSubscriptionFragment2.class, "presenter",
            "getPresenter()Lcom/norrebex/persona/ui/subscriptions/presenter/SubscriptionPresenter;", 0)};

}
