/*
 * Hosts the onboarding screen. A Moxy presenter drives it through the view callbacks, while an
 * OnboardingView inside the fragment layout shows the items and reports back through the listener
 * interface. The binding exists only between onViewCreated and onDestroyView, and each callback
 * reads it through getClass(), so a call outside that window throws NullPointerException. Two view
 * models are resolved lazily, and the onboarding one is handed to the view when it is created.
 * Finishing onboarding logs analytics, marks completion in preferences and may navigate to the
 * gradient gallery.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;
import com.norrebex.persona.ui.onboarding.view.OnboardingView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import moxy.ktx.MoxyKtxDelegate;

public final class OnboardingFragment2 extends BaseMvpFragment implements ViralItemsView, OnboardingListener {
   /**
    * Property reference for the presenter delegate. getPresenter2 passes it to the delegate's
    * getValue.
    */
   public static final KProperty[] delegates = new KProperty[]{
           new PropertyReference1Impl(
                   OnboardingFragment2.class,
                   "presenter",
                   "getPresenter()Lcom/norrebex/persona/ui/onboarding/presenter/OnboardingPresenter;",
                   0
           )
   };
   public static final TaggedFactory FACTORY = new TaggedFactory(25);
    public final ViewModelLazy dataViewModel;
    public final ViewModelLazy viewModel;
   public final MoxyKtxDelegate presenterDelegate$delegate;
    public TaggedDispatcher2 binding;
   public MediaKind state = MediaKind.LN;
   public int selectedIndex;
   public int offset;

    public OnboardingFragment2() {
      ViewModelLambda vmFactory;
      ViewModelLambda refFactory;
      ViewModelLambda extrasFactory;
      // ViewModelLazy takes store, factory and extras producers in that order. Here they get
      // lambdas 0, 2, 1 for the onboarding model and 3, 5, 4 for the persona model. Nothing is
      // created until getValue is called.
      KClass classRef = LogFactory.getKotlinClass(OnboardingViewModel.class);

      vmFactory = new ViewModelLambda(this, 0);
      refFactory = new ViewModelLambda(this, 1);
      extrasFactory = new ViewModelLambda(this, 2);
      this.viewModel = new ViewModelLazy(classRef, vmFactory, extrasFactory, refFactory);
      classRef = LogFactory.getKotlinClass(PersonaViewModel.class);
      vmFactory = new ViewModelLambda(this, 3);
      refFactory = new ViewModelLambda(this, 4);
      extrasFactory = new ViewModelLambda(this, 5);
      this.dataViewModel = new ViewModelLazy(classRef, vmFactory, extrasFactory, refFactory);
      PresenterProvider presenterProvider = new PresenterProvider(5, this);
      // Throws at construction if the fragment has no MVP delegate. The presenter is kept under
      // its class name plus ".presenter", and PresenterProvider supplies it on first access.
      this.presenterDelegate$delegate = new MoxyKtxDelegate<>(
          Objects.requireNonNull(this.getMvpDelegate()),
         (OnboardingPresenter.class.getName() + ".presenter"),
              presenterProvider
      );
   }

   @Override
   public final void showItems(int position, int count, List items) {
      // items must be non-null.
      items.getClass();
      // Sets the position first, then the items, then hands over the child fragment manager. Each
      // step rereads the binding and throws if the view is already destroyed.
      TaggedDispatcher2 binding = this.binding;
      binding.getClass();
      ((OnboardingView)binding.secondary).setPosition(position, count);
      binding = this.binding;
      binding.getClass();
      OnboardingView.setItems((OnboardingView)binding.secondary, items);
      binding = this.binding;
      binding.getClass();
      OnboardingView onboardingView = (OnboardingView)binding.secondary;
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      childFragmentManager.getClass();
      onboardingView.setupFragmentManager(childFragmentManager);
   }

   @Override
   public final void showEmptyState() {
      TaggedDispatcher2 binding = this.binding;
      binding.getClass();
      // Fades the onboarding view in, with a callback that holds this fragment.
      ViewAnimations.fadeIn(
          (OnboardingView)binding.secondary,
              new DispatchingLambda(23, this),
              15
      );
   }

   @Override
   public final boolean onBackPressed() {
      TaggedDispatcher2 binding = this.binding;
      binding.getClass();
      OnboardingView view = (OnboardingView) binding.secondary;
      // The view gets the first chance to consume back. Only when it declines does the presenter's
      // router exit.
      if (!view.handleBack()) {
         OnboardingPresenter presenter = this.getPresenter2();
         presenter.navigation.exit();
      }
      // Returns true in both branches, so the back event is reported as consumed either way.
      return true;
   }

   public final OnboardingPresenter getPresenter2() {
      KProperty property = delegates[0];
      return (OnboardingPresenter)this.presenterDelegate$delegate.getValue(this, property);
   }

   /**
    * Sends a dismissal event and a completion event, sets a user property, and then saves the
    * completion flag. Navigation to the gradient gallery happens only when the startup timer value
    * is not among the presenter's slides.
    */
   public final void completeOnboarding() {
      OnboardingPresenter presenter = this.getPresenter2();
      AnalyticsTracker2 eventBus = presenter.eventBus;
      AppScreen eventScreen = AppScreen.ONBOARDING;
      // Whole seconds since the presenter's onboarding start, truncated. For example, 12,900 ms
      // gives 12.
      int timeSpent = (int) ((System.currentTimeMillis() - presenter.onboardingStartMillis) / 1000L);
      ScreenDismissedEvent event = new ScreenDismissedEvent(eventScreen, timeSpent);
      eventBus.track(event);
      Pair[] pairs = new Pair[3];
      pairs[0] = new Pair("onboarding_variant", "default");
      // Reuses the variable for seconds since a separate tracking start, measured after the first
      // event was sent.
      timeSpent = (int) ((System.currentTimeMillis() - presenter.trackingStartMillis) / 1000L);
      ArrayList steps = presenter.slides;
      // steps_completed is the size of the slides list.
      int stepsCompleted = steps.size();
      pairs[1] = new Pair("total_duration_sec", timeSpent);
     pairs[2] = new Pair("steps_completed", stepsCompleted);
      Map eventData = MapFactory.mapOf(pairs);
      AllAttemptsFailedEvent onboardingEvent = new AllAttemptsFailedEvent("v1_onboarding_completed", false, eventData, false, 24);
      eventBus.track(onboardingEvent);
      EventLogger logger = eventBus.eventSink;
      // The user property value is the string "true".
      String completedValue = String.valueOf(true);
      logger.setUserProperties(MapCapacity.singletonMap(new Pair("onboarding_completed", completedValue)));
      // Picks the branch below. When the slides contain the startup timer's value, only the flag
      // is saved.
      boolean contains = ListUtils.contains(steps, presenter.startupTimer$delegate.getValue());

      PrefsStore preferences = presenter.preferences;
      EditablePrefs editor;
      // The flag is written in both branches, whether or not navigation follows.
      if (!contains) {
         preferences.getClass();
         editor = (EditablePrefs)preferences;
         editor.putBoolean2("is_onboarding_completed", true);
         Router navigation = presenter.navigation;
         GradientGalleryScreenFactory payload = new GradientGalleryScreenFactory(2, true);
         KeyedValue screen = new KeyedValue("GradientGallery", payload, true);
         navigation.navigateTo(screen);
      } else {
         preferences.getClass();
         editor = (EditablePrefs)preferences;
         editor.putBoolean2("is_onboarding_completed", true);
      }

   }

   @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      // Inflates with a null parent, so the layout params declared on the XML root are not
      // resolved against the container.
      return inflater.inflate(LayoutResources3.fragment_onboarding, null);
   }

    @Override
      public final void onDestroyView() {
      super.onDestroyView();
      // Each child fragment is removed in its own transaction. commitAllowingStateLoss lets this
      // run even after state has been saved.
      List fragments = this.getChildFragmentManager().getFragments();
      fragments.getClass();
      Iterator iterator = fragments.iterator();

      while(iterator.hasNext()) {
         Fragment fragment = (Fragment)iterator.next();
         FragmentManager manager = this.getChildFragmentManager();
         manager.getClass();
         androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
         transaction.remove(fragment);
         transaction.commitAllowingStateLoss();
      }

      TaggedDispatcher2 binding = this.binding;
      binding.getClass();
      ((OnboardingView)binding.secondary).setOnboardingListener((OnboardingListener)null);
      binding = this.binding;
      binding.getClass();
      ((OnboardingView)binding.secondary).setViewModel((OnboardingViewModel)null);
      // Cleared last, so any later callback that reads the binding throws.
      this.binding = null;
   }

    @Override
      public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
       // Starts a startup task on the dispatcher from the network client's config, independent of
       // the view binding below.
       CoroutineDispatcher dispatcher = BitmapUtils.getNetworkClient().config;
       StartupTask startupTask = new StartupTask(2, null, 9);
      CoroutineDispatchers scope = CoroutineDispatchers.INSTANCE;
      CoroutineLauncher2.launch(scope, dispatcher, null, startupTask, 2);
      int viewId = ViewIds7.onboardingView;
      // Without the onboarding view the binding is never set, and an error naming the missing id
      // is raised instead.
      OnboardingView onboardingView = (OnboardingView)ViewFinder.findChildViewById(viewId, view);
      if (onboardingView != null) {
         this.binding = new TaggedDispatcher2(27, (FrameLayout)view, onboardingView);
         // Registers this fragment as the view-tree lifecycle owner on the onboarding view, so
         // lifecycle-aware code inside the view can find it.
         onboardingView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, (Object)this);
         TaggedDispatcher2 binding = this.binding;
         binding.getClass();
         ((OnboardingView)binding.secondary).setOnboardingListener((OnboardingListener)this);
         binding = this.binding;
         binding.getClass();
         ((OnboardingView)binding.secondary).setViewModel((OnboardingViewModel)this.viewModel.getValue());
         binding = this.binding;
         binding.getClass();
         View root = (FrameLayout)binding.primary;
         // Window insets for the root frame go to a callback that holds this fragment.
         // requestApplyInsets asks for the current insets to be dispatched now rather than on the
         // next change.
         MultiModeCallback insetsCallback = new MultiModeCallback(3, this);
         ViewCompat.setOnApplyWindowInsetsListener(root, insetsCallback);
         root.requestApplyInsets();
      } else {
         ErrorReporter.throwNpe("Missing required view with ID: " + view.getResources().getResourceName(viewId));
      }
   }
}
