/*
 * Drives a face-part resize tool. The constructor builds five named masks (lips, eyes, nose, face,
 * brows); refreshView registers this presenter, animates the panels in and picks a starting mask;
 * selectMask sends a tap either to a pro-purchase check or to applyMask, which shows a loading
 * state and launches the mask work as a coroutine. createRenderState turns the selected mask and
 * the current maskResult into a preview effect, falling back to stored presets when no matching
 * parameters exist. The job started by attachView is cancelled in onDismissRequested, which also
 * undoes refreshView's registrations and fades the panels out before calling back. The constructor
 * does not set view, sourceBitmap or maskBitmap, and each method that reads view throws if it is
 * still unassigned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class FaceResizePresenter extends BasePresenter implements kotlinx.coroutines.CoroutineScope, StateListener, Executable2, EventListener2 {

    public final Context context;
    public final Bitmap sourceImage;
    /**
     * Built once in the constructor as a synchronized list; refreshView searches it by name and
     * hands it to the pro-status callback.
     */
    public final List<ResizeMask> masks;
    public final ResourceHolder3 dispatchers;
    public final AnalyticsTracker2 analytics;
    public final PrefsStore config;
    public final BitmapCache effects;
    public final EventBus mainThread;
    public final ImageFetchOperation renderer;
    public final ShapeRenderer cache;
    public final FaceRect detector;
    public final Gender gender;
    public final boolean premiumUnlocked;
    public final String initialMaskKey;
    public final ToolBuilder title;
    /**
     * Empty at construction; the same list instance is passed into every effect built by
     * createRenderState.
     */
    public final ArrayList results;
    /**
     * Holds the preset lists that createRenderState reads by slot (B lips, C brows, D nose, E
     * eyes, F face) when maskResult carries no usable parameters.
     */
    public final Builder2 maskLists;
    /**
     * Set by attachView and cancelled in onDismissRequested.
     */
    public kotlinx.coroutines.Job job;
    public Bitmap sourceBitmap;
    public Bitmap maskBitmap;
    /**
     * Its param is the per-part parameter object; createRenderState returns UnitSpec.INSTANCE
     * while it is null.
     */
    public SwitchParam maskResult;
    public BaseMask selectedMask;
    /**
     * Acts as a late-initialized field: reads go through a null check that throws an
     * uninitialized-property error.
     */
    public ViewHolderState view;
    /**
     * Cleared whenever selectMask accepts a mask.
     */
    public BaseMask pendingMask;

    /**
     * Registers this presenter in both registries (onDismissRequested removes it in the same
     * order), starts the entrance animations, shows sourceBitmap and then chooses a starting mask:
     * by initialMaskKey when that key is non-empty, otherwise automatically only when the list
     * holds exactly one mask.
     */
    @Override
    public final void refreshView() {
        CallbackRegistry.register(this);
        ListenerRegistry.addListener(this);

        ViewHolderState viewHolder = this.view;
        if (viewHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }

        PlaceholderHost.showWithDefaults(viewHolder, null, 3);
        // The pro-status callback receives the mask list and a male flag, so icon choice can
        // depend on gender and purchase state.
        boolean isMale = this.gender == Gender.MALE;
        List masks = this.masks;
        ((PurchaseManager2) this.mainThread).checkPro(new CallbackDispatcher(this, masks, isMale, 7));
        ViewHolderState layoutHolder = this.view;
        if (layoutHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }

        View root = layoutHolder.binding().root;
        root.getClass();
        // Animating before layout would run on a view with no size, so the fade and slide-ups run
        // now only if the root is laid out with no layout pending; otherwise a one-shot listener
        // runs them after the next layout.
        if (root.isLaidOut() && !root.isLayoutRequested()) {
            layoutHolder.binding().container.setAlpha(0.0F);
            layoutHolder.binding().container.setVisibility(0);
            ViewAnimations.fadeIn(layoutHolder.binding().container, 0.0F, 0L, null, null, 31);
            ViewAnimations.slideUpAndFadeIn(15, layoutHolder.binding().maskList, null, null);
            ViewAnimations.slideUpAndFadeIn(15, layoutHolder.binding().bottomBar, null, null);
        } else {
            root.addOnLayoutChangeListener(new OneShotLayoutListener2(4, layoutHolder));
        }

        ViewHolderState imageHolder = this.view;
        if (imageHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }

        // The image shown is sourceBitmap, not the sourceImage passed to the constructor.
        Bitmap image = this.sourceBitmap;
        imageHolder.binding().imageView.setImageBitmap(image);
        // Linear search by name; for example, with the constructor's order lips, eyes, nose, face,
        // brows, a key of "nose" stops at index 2. Every branch under this check returns, so the
        // single-mask auto-select below is skipped whenever a key is given.
        if (this.initialMaskKey.length() > 0) {
            Iterator iterator = masks.iterator();
            int index = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    // Running off the end marks the key as not found, and then nothing is
                    // selected.
                    index = -1;
                    break;
                }
                if (Objects2.areEqual(((ResizeMask) iterator.next()).name, this.initialMaskKey)) {
                    break;
                }
                ++index;
            }

            if (index >= 0) {
                ViewHolderState listHolder = this.view;
                if (listHolder == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }

                View maskList = listHolder.binding().maskList;
                // The item click can only be simulated once the list has laid out its children;
                // otherwise the listener retries after layout.
                if (maskList.isLaidOut() && !maskList.isLayoutRequested()) {
                    AppLog.runWhenItemLaidOut(listHolder.binding().maskList, index, true, new ClickItemAction(index, 3, listHolder));
                    return;
                }
                maskList.addOnLayoutChangeListener(new LayoutChangeListener4(listHolder, index, 0));
            }
            return;
        }

        // Reached only when initialMaskKey is empty.
        if (masks.size() == 1) {
            this.selectMask((BaseMask) ListUtils.first(masks));
        }
    }

    /**
     * All launches on this scope (attachView, applyMask) run with a context built from the
     * dispatchers' scheduler.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.scheduler;
        return StringUtils.createCoroutineContext(dispatcher, dispatcher);
    }

    @Override
    public final void onStateChanged(boolean active) {
    }

    @Override
    public final ToolState createState() {
        throw null;
    }

    /**
     * Finishes the host view first, then starts the router-driven task and keeps its job so
     * onDismissRequested can cancel it.
     */
    @Override
    public final void attachView(kotlin.jvm.functions.Function1 router) {
        ((MediaEditView) this.host).finish();
        this.job = CoroutineLauncher2.launch(
                this, null, null, new SuspendTaskLambda((Object) this, (Object) router, (Continuation) null, 7), 3);
    }

    @Override
    public final void execute() {
    }

    /**
     * getClass here only forces a NullPointerException for a null message; nothing else happens.
     */
    @Override
    public final void onItemSelected(String message) {
        message.getClass();
    }

    @Override
    public final void onItemDeselected(String message) {
        message.getClass();
    }

    /**
     * Logs the choice, then handles a tap by comparing it with selectedMask. This method never
     * assigns selectedMask itself.
     */
    public final void selectMask(BaseMask mask) {
        mask.getClass();
        AppLogger.ensureInitialized();
        String message = "Beauty: mask selected " + mask.getName() + " (" + mask.getTitle() + ')';
        AppLogger.instance.log(4, message);

        // Copied into a local once so both branches test the same value.
        boolean premiumUnlocked = this.premiumUnlocked;
        if (!Objects2.areEqual(mask, this.selectedMask)) {
            // A paid mask without premium goes to the purchase check with the mask attached, and
            // the current selection, pendingMask and view stay untouched.
            if (mask.isPaid() && !premiumUnlocked) {
                ((PurchaseManager2) this.mainThread).checkPro(new SwitchedFunction1(16, this, mask));
                return;
            }
            if (this.view == null) {
                Objects2.throwUninitialized("view");
                throw null;
            }
            // A new, allowed mask clears any pending one and starts a full apply as the initial
            // init with no face model.
            this.pendingMask = null;
            this.applyMask(mask, null, true);
            return;
        }

        // Tapping the already selected mask never reapplies it; if it is allowed, only pendingMask
        // is cleared.
        if (mask.isPaid() && !premiumUnlocked) {
            return;
        }
        if (this.view == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        this.pendingMask = null;
    }

    /**
     * Fades the loading view in to full alpha when visible is true, and fades it out to zero
     * otherwise.
     */
    public final void setProgressVisible(boolean visible) {
        ViewHolderState viewHolder = this.view;
        if (!visible) {
            if (viewHolder == null) {
                Objects2.throwUninitialized("view");
                throw null;
            }

            // The end action built from this policy runs only after the fade-out finishes.
            KeyPolicy policy = new KeyPolicy(11);
            ViewAnimations.fadeOut(viewHolder.binding().loadingView, 0.0F, 0L, null, new ViewActionFunction(6, policy), 15);
            return;
        }

        if (viewHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }

        ViewAnimations.fadeIn(viewHolder.binding().loadingView, 1.0F, 0L, null, null, 30);
    }

    /**
     * Builds the preview for the current mask, or returns UnitSpec.INSTANCE when no mask is
     * selected or maskResult is null. The continuation argument is not used.
     */
    @Override
    public final Object createRenderState(Continuation continuation) {
        Builder2 maskLists = this.maskLists;
        // Read before the switch because both the lips case and the default case fall back to it.
        List lipsPresets = (List) maskLists.getSlotB();
        BaseMask selected = this.selectedMask;
        if (selected != null && this.maskResult != null) {
            String key = selected.getName();
            PhotoEffectLambda effect;
            // Each named case logs its part name to analytics, then uses maskResult's param only
            // if it has that part's parameter type; otherwise it uses the param of the second
            // preset in that part's slot. For example, with "nose" selected and a LipsCommand in
            // maskResult, the instanceof check fails and slot D's entry at index 1 is used.
            switch (key) {
                case "eyes": {
                    this.analytics.track(new TextValue("eyes"));
                    Bitmap image = this.sourceBitmap;
                    image.getClass();
                    int width = image.getWidth();
                    SwitchParam result = this.maskResult;
                    Object param = result != null ? result.param : null;
                    EyeParams2 params = param instanceof EyeParams2 ? (EyeParams2) param : null;
                    // Index 1 requires each preset list to hold at least two entries, or get
                    // throws.
                    List list = ListUtil.listOf(params == null
                            ? (EyeParams2) ((SwitchParam) ((List) maskLists.getSlotE()).get(1)).param
                            : params);
                    effect = new PhotoEffectLambda(this.cache, this.results, width, list, null, 2);
                    break;
                }
                case "face": {
                    this.analytics.track(new TextValue("face"));
                    Bitmap image = this.sourceBitmap;
                    image.getClass();
                    int width = image.getWidth();
                    SwitchParam result = this.maskResult;
                    Object param = result != null ? result.param : null;
                    JawCommand params = param instanceof JawCommand ? (JawCommand) param : null;
                    List list = ListUtil.listOf(params == null
                            ? (JawCommand) ((SwitchParam) ((List) maskLists.getSlotF()).get(1)).param
                            : params);
                    effect = new PhotoEffectLambda(this.cache, this.results, width, list, null, 3);
                    break;
                }
                case "lips": {
                    this.analytics.track(new TextValue("lips"));
                    Bitmap image = this.sourceBitmap;
                    image.getClass();
                    int width = image.getWidth();
                    SwitchParam result = this.maskResult;
                    Object param = result != null ? result.param : null;
                    LipsCommand params = param instanceof LipsCommand ? (LipsCommand) param : null;
                    List list = ListUtil.listOf(params == null
                            ? (LipsCommand) ((SwitchParam) lipsPresets.get(1)).param
                            : params);
                    effect = new PhotoEffectLambda(this.cache, this.results, width, list, null, 4);
                    break;
                }
                case "nose": {
                    this.analytics.track(new TextValue("nose"));
                    Bitmap image = this.sourceBitmap;
                    image.getClass();
                    int width = image.getWidth();
                    SwitchParam result = this.maskResult;
                    Object param = result != null ? result.param : null;
                    NoseCommand params = param instanceof NoseCommand ? (NoseCommand) param : null;
                    List list = ListUtil.listOf(params == null
                            ? (NoseCommand) ((SwitchParam) ((List) maskLists.getSlotD()).get(1)).param
                            : params);
                    effect = new PhotoEffectLambda(this.cache, this.results, width, list, null, 5);
                    break;
                }
                case "brows": {
                    this.analytics.track(new TextValue("brows"));
                    Bitmap image = this.sourceBitmap;
                    image.getClass();
                    int width = image.getWidth();
                    SwitchParam result = this.maskResult;
                    Object param = result != null ? result.param : null;
                    BrowParams params = param instanceof BrowParams ? (BrowParams) param : null;
                    List list = ListUtil.listOf(params == null
                            ? (BrowParams) ((SwitchParam) ((List) maskLists.getSlotC()).get(1)).param
                            : params);
                    effect = new PhotoEffectLambda(this.cache, this.results, width, list, null, 1);
                    break;
                }
                default: {
                    // Unknown keys fall back to the lips preset without tracking.
                    Bitmap image = this.sourceBitmap;
                    image.getClass();
                    int width = image.getWidth();
                    SwitchParam result = this.maskResult;
                    Object param = result != null ? result.param : null;
                    LipsCommand params = param instanceof LipsCommand ? (LipsCommand) param : null;
                    List list = ListUtil.listOf(params == null
                            ? (LipsCommand) ((SwitchParam) lipsPresets.get(1)).param
                            : params);
                    effect = new PhotoEffectLambda(this.cache, this.results, width, list, null, 4);
                    break;
                }
            }

            // Throws here if maskBitmap was never set, even though the effect has already been
            // built.
            Bitmap maskBitmap = this.maskBitmap;
            maskBitmap.getClass();
            return new PreviewShownResult(maskBitmap, this.renderer, effect, null, null, null, 248);
        }

        return UnitSpec.INSTANCE;
    }

    /**
     * Shows the loading state, then launches the mask work on this presenter's scope. The launched
     * job is not kept in the job field.
     */
    public final void applyMask(BaseMask mask, Object faceModel, boolean isInitialInit) {
        ViewHolderState viewHolder = this.view;
        if (viewHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }

        viewHolder.showLoading(true, new InitTask(8));
        CoroutineLauncher2.launch(this,
                null,
                null,
                new FeatureMaskSuspendLambda(mask, this, faceModel, isInitialInit, null), 3);
    }

    /**
     * Tears down in a fixed order: cancel the attachView job, release the renderer's allocations,
     * undo refreshView's two registrations, notify the purchase manager, then fade the panels out.
     */
    @Override
    public final void onDismissRequested(Function0 onDetached) {
        kotlinx.coroutines.Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }

        this.cache.releaseAllocations();
        CallbackRegistry.unregister(this);
        ListenerRegistry.removeListener(this);
        ((PurchaseManager2) this.mainThread).postFailure(this);
        ViewHolderState viewHolder = this.view;
        if (viewHolder == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }

        // Wraps onDetached so the caller is told only after the exit animation completes.
        MultiTaskFunction0 onAnimationEnd = new MultiTaskFunction0(6,  this, onDetached);
        // The mask list fade has no end action, so completion is tracked only through the bottom
        // bar fade below.
        ViewAnimations.fadeOut(viewHolder.binding().maskList, 0.0F, 0L, new DispatchFunction(27), null, 23);
        ViewAnimations.fadeOut(
                viewHolder.binding().bottomBar,
                0.0F,
                0L,
                new DispatchFunction(28),
                new TaggedLambdaFunction(13, onAnimationEnd),
                7
        );
    }

    /**
     * The mask list is created here, while view, sourceBitmap, maskBitmap, selectedMask and
     * maskResult are left for later assignment.
     */
    public FaceResizePresenter(Context context, EditSession editSession, CropScope cropViewPresenter, ElreLioState state, MediaEditView view, Bitmap sourceImage, ResourceHolder3 dispatchers, StringResources resources, AnalyticsTracker2 analytics, PrefsStore config, BitmapCache effects, EventBus mainThread, ImageFetchOperation renderer, ShapeRenderer cache, FaceRect detector, Gender gender, boolean premiumUnlocked, String initialMaskKey) {
        super(view, editSession);

        this.context = context;
        this.sourceImage = sourceImage;
        this.dispatchers = dispatchers;
        this.analytics = analytics;
        this.config = config;
        this.effects = effects;
        this.mainThread = mainThread;
        this.renderer = renderer;
        this.cache = cache;
        this.detector = detector;
        this.gender = gender;
        this.premiumUnlocked = premiumUnlocked;
        this.initialMaskKey = initialMaskKey;
        // Uses the session's feature as both of the first two arguments.
        this.title = ToolBuilder.create(editSession.feature, editSession.feature, resources.getString(StringResources2.label_tool_reszies), DrawableRes2.ic_face_resize);
        // Mask names must match the cases in createRenderState; any other name falls to its
        // default branch. Each mask reuses one label string three times and carries a male and a
        // female icon path. The list is wrapped as synchronized.
        List maskList = Collections.synchronizedList(ArrayUtils.toList(new ResizeMask[]{new ResizeMask("lips", resources.getString(StringResources2.label_tool_new_sizes_lips), resources.getString(StringResources2.label_tool_new_sizes_lips), resources.getString(StringResources2.label_tool_new_sizes_lips), "res://lips_icon", "res://lips_icon_female"), new ResizeMask("eyes", resources.getString(StringResources2.label_tool_new_sizes_eyes), resources.getString(StringResources2.label_tool_new_sizes_eyes), resources.getString(StringResources2.label_tool_new_sizes_eyes), "res://eyes_icon", "res://eyes_icon_female"), new ResizeMask("nose", resources.getString(StringResources2.label_tool_new_sizes_nose), resources.getString(StringResources2.label_tool_new_sizes_nose), resources.getString(StringResources2.label_tool_new_sizes_nose), "res://nose_icon", "res://nose_icon_female"), new ResizeMask("face", resources.getString(StringResources2.label_tool_new_sizes_face), resources.getString(StringResources2.label_tool_new_sizes_face), resources.getString(StringResources2.label_tool_new_sizes_face), "res://face_icon", "res://face_icon_female"), new ResizeMask("brows", resources.getString(StringResources2.label_tool_new_sizes_brows), resources.getString(StringResources2.label_tool_new_sizes_brows), resources.getString(StringResources2.label_tool_new_sizes_brows), "res://brows_icon", "res://brows_icon_female")}));
        this.masks = maskList;
        this.results = new ArrayList();
        this.maskLists = new Builder2(4);
    }
}
