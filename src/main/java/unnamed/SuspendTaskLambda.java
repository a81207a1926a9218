/*
 * Runs short, one-shot coroutine bodies for several presenters, tools, views and a fragment, with
 * the integer label choosing which body runs. A caller builds a template instance holding a
 * target, an argument and a label, then hands it to a launcher. Each invoke makes a fresh copy
 * through create, with the same three values, and runs invokeSuspend on it with Unit as the start
 * result. None of the bodies suspend: each one runs in a single invokeSuspend call and returns
 * either Unit or its computed value. Most bodies are inline cases; labels 17 to 26 and 28 forward
 * to private helpers that keep the same cast-then-act shape.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.camera2.CaptureRequest;
import android.util.SizeF;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moxy.MvpPresenter;
import moxy.PresenterScopeKt;

import okhttp3.OkHttpClient;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;

// Coroutine body shared by many call sites; label selects which body runs.
public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body in create, invoke and invokeSuspend. create passes it on unchanged for every
     * listed label, so a copy always runs the same body as its template. Any label not listed in
     * create is rebuilt as label 29, and invokeSuspend's default case then handles it.
     */
    public final int label;
    /**
     * Not final. Label 13 leaves it unset in the constructor, and create fills it with
     * the receiver passed when the coroutine is invoked.
     */
    public Object target;
    /**
     * The per-call input for the body, such as a callback, a URL string, a bitmap, a response or a
     * map. Each case casts it to the type that case expects, so a template built with the wrong
     * type fails with ClassCastException in create before its body runs.
     */
    public final Object argument;

    /**
     * Has the same effect as the four-argument constructor at the end of the class, but takes the
     * continuation first.
     */
    public SuspendTaskLambda(Continuation continuation, Object target, Object argument, int label) {
        super(2, continuation);
        this.label = label;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reads the STRUCTURE intensity option, builds the tool panel from the tool's current fields,
     * and hands the panel to the callback in argument. The intensity is stored before the panel is
     * constructed, so the panel sees the new value if it reads it.
     */
    private final Object applyIntensityAndShowView(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PhotoEnhanceTool self = (PhotoEnhanceTool) this.target;
        // The option is stored as a whole-number percentage and kept as a fraction. For example,
        // 75 becomes 0.75F. find must return an Integer here: null fails at intValue and any other
        // type fails at the cast.
        self.intensity = ((Integer) ToolParams.find(self.getToolOption(), FeatureType.STRUCTURE, "intensity")).intValue() / 100.0F;
        // The panel is built from the tool itself, its context, its tool option, its host as a
        // MediaEditView and its source bitmap, so all of these must already be set.
        self.view = new LamaToolPanel(self, self.context, self.getToolOption(), (MediaEditView) self.host, self.getSourceBitmap());
        Function1 callback = (Function1) this.argument;
        LamaToolPanel view = (LamaToolPanel) self.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        callback.invoke(view);
        return Unit.INSTANCE;
    }

    /**
     * Handles a purchase attempt that has no product. It logs a WRONG_SKU analytics event and
     * shows the unsuccessful-payment error on the presenter's view. Label 20 builds it when the
     * selected offer has no payload.
     */
    private final Object reportWrongSku(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) this.target;
        AnalyticsTracker4 analyticsTracker4 = subscriptionPresenter.analytics;
        String offerId = subscriptionPresenter.offerConfig.id;
        SubscriptionModel subscriptionModel = subscriptionPresenter.selectedOffer;
        // Builds the message from the selected offer's id, which may be null when no offer is
        // selected.
        String message = ViewAndTextUtils.concat3("SKU for ", subscriptionModel != null ? subscriptionModel.id : null, " is null");
        // getClass here is only a null check: the call throws NullPointerException if
        // productRequest is null, and nothing reads its result.
        subscriptionPresenter.productRequest.getClass();
        StoreProduct sku = (StoreProduct) this.argument;
        // The argument may be null, and the label 20 path always passes null, so skuId is null
        // there.
        String skuId = sku != null ? sku.getId() : null;
        // The event carries the offer config's id, the fixed reason "WRONG_SKU", the message and
        // the SKU id. The remaining positional values are passed through unchanged.
        analyticsTracker4.trackEvent(new AnalyticsEvent3(offerId, null, "WRONG_SKU", message, false, null, null, skuId, 496));
        // The error is shown even though the analytics call before it has no return value that is
        // checked.
        subscriptionPresenter.getViewState().showError(subscriptionPresenter.resources.getString2(StringResourceIds.message_subscription_unsuccessfull_payment));
        return Unit.INSTANCE;
    }

    /**
     * Asks billing for offerings with the presenter's product request. SubscriptionCallback gets
     * the presenter and the function from argument; in the label 20 path that function is the
     * purchase lambda.
     */
    private final Object observeSubscriptions(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) this.target;
        PurchaseManager2 purchaseManager2 = subscriptionPresenter.billing;
        PurchaseOptions purchaseOptions = subscriptionPresenter.productRequest;
        Function0 function0 = (Function0) this.argument;
        SubscriptionCallback purchaseCallback = new SubscriptionCallback(subscriptionPresenter, function0, 1);
        purchaseManager2.fetchOfferings(purchaseOptions, purchaseCallback);
        return Unit.INSTANCE;
    }

    /**
     * Starts a purchase for the selected offer's product when there is one, and otherwise reports
     * the missing product. The work runs in a new coroutine through a label 19 or label 18
     * template, not inline here.
     */
    private final Object showPurchaseFlow(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) this.target;
        FragmentActivity activity = (FragmentActivity) this.argument;
        SubscriptionModel subscriptionModel = subscriptionPresenter.selectedOffer;
        // When either selectedOffer or its payload is null, sku is null and the else branch runs.
        StoreProduct sku = subscriptionModel != null ? subscriptionModel.payload : null;
        if (sku != null) {
            // The purchase lambda captures the presenter, the activity and the product. It is
            // passed to label 19 as its argument, so it runs from the offerings callback rather
            // than right away.
            SwitchingLambda purchase = new SwitchingLambda(subscriptionPresenter, activity, sku, 28);
            // The template uses the four-argument constructor: target is the presenter, argument
            // is the purchase lambda and continuation is null. The presenter itself is passed as
            // the launch scope here.
            CoroutineLauncher2.launch(subscriptionPresenter, null, null, new SuspendTaskLambda(subscriptionPresenter, purchase, null, 19), 3);
        } else {
            // sku is always null on this branch, so the label 18 body records a null SKU id. This
            // launch uses the presenter's Moxy presenter scope, not the presenter.
            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(subscriptionPresenter), null, null, new SuspendTaskLambda(subscriptionPresenter, sku, null, 18), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Requests products through the view's subscriptions manager and config. Results go to the
     * same overlay callback the existing comment describes.
     */
    private final Object registerSubscriptionListener(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscriptionView subscriptionView = (SubscriptionView) this.target;
        EventBus subscriptionsManager = subscriptionView.getSubscriptionsManager();
        PurchaseOptions subscriptionsConfig = subscriptionView.getSubscriptionsConfig();
        // The overlay's own products callback (as in its constructor): prices, or defaults on failure.
        MultiCaseAction3 updatesListener = new MultiCaseAction3(5, subscriptionView);
        subscriptionsManager.fetchProducts(subscriptionsConfig, updatesListener);
        return Unit.INSTANCE;
    }

    /**
     * Turns a map of packages into their products and passes the list to the view's price setup.
     * Map keys are ignored.
     */
    private final Object setupPricesFromPackages(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscriptionView subscriptionView = (SubscriptionView) this.target;
        // The map's values are read in the map's own iteration order, and that order becomes the
        // order of the product list.
        Iterable packages = (Iterable) ((Map) this.argument).values();
        // The list is pre-sized from the values collection with 10 as the fallback. Capacity
        // affects only allocation, not contents.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(packages, 10));
        for (com.revenuecat.purchases.Package pkg : (Iterable<com.revenuecat.purchases.Package>) packages) {
            // A null package adds a null product instead of being skipped, so the list has exactly
            // one entry per map value. For example, two values {pkgA, null} give [productA, null].
            arrayList.add(pkg != null ? pkg.getProduct() : null);
        }
        subscriptionView.setupPrices(arrayList);
        return Unit.INSTANCE;
    }

    /**
     * Does the same package-to-product mapping as setupPricesFromPackages, but hands the list to
     * the fragment's showRestoredProducts.
     */
    private final Object setupPricesFromList(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseSubscriptionFragment productsDict = (BaseSubscriptionFragment) this.target;
        Iterable packages = (Iterable) ((Map) this.argument).values();
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(packages, 10));
        for (com.revenuecat.purchases.Package pkg : (Iterable<com.revenuecat.purchases.Package>) packages) {
            // As above, null packages stay in the list as null products, so its size always equals
            // the number of map values.
            arrayList.add(pkg != null ? pkg.getProduct() : null);
        }
        productsDict.showRestoredProducts(arrayList);
        return Unit.INSTANCE;
    }

    /**
     * Stores the string argument as the presenter's name. Labels 24, 25 and 26 all produce this
     * same assignment.
     */
    private final Object setEditorName(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((EditorPresenter) this.target).name = (String) this.argument;
        return Unit.INSTANCE;
    }

    /**
     * Has the same effect as setEditorName. Label 26 runs it.
     */
    private final Object setEditorNameAgain(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((EditorPresenter) this.target).name = (String) this.argument;
        return Unit.INSTANCE;
    }

    /**
     * Builds the blur tool's effect view from its context, host, bitmap and tool state, then gives
     * that view to the callback in argument.
     */
    private final Object initImageView(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BlurTool blurTool = (BlurTool) this.target;
        Context context = blurTool.context;
        ToolHost host = (ToolHost) blurTool.host;
        Bitmap bitmap = blurTool.bitmap;
        ToolState toolControl = blurTool.tool;
        // The context, host and bitmap must be set before the panel is built from them. The view is
        // handed to the callback only after that.
        GlHelper.requireAll(context, host, bitmap);
        blurTool.view = new EffectToolView(context, host, bitmap, blurTool, toolControl, 6);
        ((Function1) this.argument).invoke(blurTool.getView());
        return Unit.INSTANCE;
    }

    /**
     * Builds the running copy with the same target, argument and label. Only label 13 keeps the
     * receiver value, storing it as the target. Labels 2, 8 and 10, built by no file, stand in
     * unbuiltkinds/SuspendTaskLambdaUnbuiltKinds.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case passes the same target and argument into a new instance with the same label
        // and the given continuation, and the casts check their types. obj, the value passed to
        // invoke, is ignored in every case except 13.
        switch (this.label) {
            case 0:
                // The cast types document what each label expects; for example, label 0 needs a
                // RealtimePreviewPresenter target and a ShareOptions argument.
                return new SuspendTaskLambda((RealtimePreviewPresenter) this.target, (ShareOptions) this.argument, continuation, 0);
            case 1:
                return new SuspendTaskLambda((FaceRelightPresenter) this.target, (Function1) this.argument, continuation, 1);
            case 3:
                return new SuspendTaskLambda((ColorPalette) this.target, (okhttp3.Response) this.argument, continuation, 3);
            case 4:
                return new SuspendTaskLambda((ColorPalette) this.target, (String) this.argument, continuation, 4);
            case 5:
                return new SuspendTaskLambda((ReshapeTool) this.target, (Function1) this.argument, continuation, 5);
            case 6:
                return new SuspendTaskLambda((FaceBeautyPresenter) this.target, (Function1) this.argument, continuation, 6);
            case 7:
                return new SuspendTaskLambda((FaceResizePresenter) this.target, (Function1) this.argument, continuation, 7);
            case 9:
                return new SuspendTaskLambda((SuspendBitmapProcessor) this.target, (Bitmap) this.argument, continuation, 9);
            case 11:
                return new SuspendTaskLambda((SimpleFaceGalleryPresenter) this.target, (String) this.argument, continuation, 11);
            case 12:
                return new SuspendTaskLambda((SimpleFaceGalleryPresenter) this.target, (Media) this.argument, continuation, 12);
            case 13: {
                // Label 13's template keeps the presenter in argument. The copy gets the scope the
                // coroutine runs in as its target, and the body launches child work in that scope.
                SuspendTaskLambda suspendTaskLambda3 = new SuspendTaskLambda((SimpleFaceGalleryPresenter) this.argument, continuation, 13);
                suspendTaskLambda3.target = obj;
                return suspendTaskLambda3;
            }
            case 14:
                return new SuspendTaskLambda((SmoothTool) this.target, (String) this.argument, continuation, 14);
            case 17:
                return new SuspendTaskLambda((PhotoEnhanceTool) this.target, (Function1) this.argument, continuation, 17);
            case 18:
                return new SuspendTaskLambda((SubscriptionPresenter) this.target, (StoreProduct) this.argument, continuation, 18);
            case 19:
                return new SuspendTaskLambda((SubscriptionPresenter) this.target, (Function0) this.argument, continuation, 19);
            case 20:
                return new SuspendTaskLambda((SubscriptionPresenter) this.target, (FragmentActivity) this.argument, continuation, 20);
            case 21:
                return new SuspendTaskLambda((SubscriptionView) this.target, (PurchaseErrorCode) this.argument, continuation, 21);
            case 22:
                return new SuspendTaskLambda((SubscriptionView) this.target, (Map) this.argument, continuation, 22);
            case 23:
                return new SuspendTaskLambda((BaseSubscriptionFragment) this.target, (Map) this.argument, continuation, 23);
            case 24:
                return new SuspendTaskLambda((EditorPresenter) this.target, (String) this.argument, continuation, 24);
            case 25:
                return new SuspendTaskLambda((EditorPresenter) this.target, (String) this.argument, continuation, 25);
            case 26:
                return new SuspendTaskLambda((EditorPresenter) this.target, (String) this.argument, continuation, 26);
            case 28:
                return new SuspendTaskLambda((BlurTool) this.target, (Function1) this.argument, continuation, 28);
            // Covers label 29 and every label without its own case. All of them are rebuilt as
            // label 29, so they run the video-editor body and need a VideoEditorFragment target.
            default:
                return new SuspendTaskLambda((VideoEditorFragment) this.target, (Function0) this.argument, continuation, 29);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every case does the same thing: it casts the scope and continuation, creates the per-run
        // copy and starts it with Unit.INSTANCE as the initial result. The template's own fields
        // are never changed.
        switch (this.label) {
            case 0:
                // Because the body never suspends, the value returned here is the body's final
                // result, for example a Response for label 4 or a Bitmap or null for label 9.
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every case first calls throwOnFailure, which rethrows if the incoming result is a failed
        // Result. invoke passes Unit, so that check only matters when the copy is resumed some
        // other way.
        switch (this.label) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 reports a failed share: it dismisses the sheet, shows the share-failed
                // text and tracks a ShareFailedEvent.
                ResultKt.throwOnFailure($result);
                RealtimePreviewPresenter realtimePreviewPresenter = (RealtimePreviewPresenter) this.target;
                ((ImageSelectionView) realtimePreviewPresenter.getViewState()).dismissSheet();
                // The view state is fetched again after dismissSheet instead of reusing the cast
                // from the line above.
                ImageSelectionView imageSelectionView = (ImageSelectionView) realtimePreviewPresenter.getViewState();
                // The message comes from string resources through the presenter's context. The
                // getClass call on the next line only checks that the result is not null.
                String message = realtimePreviewPresenter.context.getString(StringResourceIds.title_share_failed);
                message.getClass();
                // TimedRequest pairs the message with the fixed value 2000L; that value passes
                // through unchanged.
                imageSelectionView.showState(new TimedRequest(message, 2000L));
                ((ShareOptions) this.argument).getClass();
                // The ShareOptions argument is only null-checked on the line before; none of its
                // fields affect the event.
                AnalyticsTracker2 analyticsTracker5 = realtimePreviewPresenter.analytics;
                // fromValue is called with "video-editor" and its result is only null-checked, so
                // the tracked event carries no source from this line.
                ShareSource.fromValue("video-editor").getClass();
                analyticsTracker5.track(new ShareFailedEvent());
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Label 1 hides the host's toolbar before attaching the view, so the toolbar is
                // already gone when the callback receives the view.
                FaceRelightPresenter faceRelightPresenter = (FaceRelightPresenter) this.target;
                ((MediaEditView) faceRelightPresenter.host).hideToolbar();
                faceRelightPresenter.attachView((Function1) this.argument);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Label 3 turns an HTTP response into a bitmap through the static decodeBitmap.
                // The instance is only null-checked, and the value returned here becomes the
                // coroutine's result.
                ColorPalette api = (ColorPalette) this.target;
                okhttp3.Response response = (okhttp3.Response) this.argument;
                api.getClass();
                return ColorPalette.decodeBitmap(response);
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Label 4 builds and runs a synchronous GET for the URL string in argument, using
                // the instance's download client.
                ColorPalette cerberusApi = (ColorPalette) this.target;
                String url = (String) this.argument;
                cerberusApi.getClass();
                // A null URL fails here with NullPointerException before any request is built.
                url.getClass();
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                // HttpUrl.get throws IllegalArgumentException for a string that is not a valid
                // http or https URL. The two newBuilder().build() round trips give back an
                // equivalent URL.
                builder.url(okhttp3.HttpUrl.get(url).newBuilder().build().newBuilder().build());
                // The two headers ask the server to keep the connection open. addCommonHeaders
                // runs after them, so it can add to or override them.
                builder.addHeader("Connection", "Keep-Alive");
                builder.addHeader("Keep-Alive", "timeout=3600, max=100");
                cerberusApi.addCommonHeaders(builder);
                // Sets GET as the method explicitly; this is also what OkHttp uses when no method
                // is set.
                builder.get();
                okhttp3.Request request = builder.build();
                okhttp3.OkHttpClient downloadClient = cerberusApi.downloadClient;
                downloadClient.getClass();
                try {
                    // execute blocks the running thread until the response arrives. The Response
                    // is returned open, so whoever receives it must close it, as label 3 does when
                    // it decodes it.
                    return downloadClient.newCall(request).execute();
                } catch (java.io.IOException e) {
                    // Kotlin has no checked exceptions: the IOException reaches the caller as it is.
                    throw sneakyThrow(e);
                }
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Label 5 hides the host toolbar, builds the reshape tool view from the tool's
                // context, tool item, host and bitmap, stores it, and passes it to the callback.
                ReshapeTool reshapeTool = (ReshapeTool) this.target;
                ((MediaEditView) reshapeTool.host).hideToolbar();
                Context context = reshapeTool.context;
                ToolBuilder toolItem = reshapeTool.toolItem;
                MediaEditView host = (MediaEditView) reshapeTool.host;
                Bitmap bitmap = reshapeTool.bitmap;
                // The view is stored on the tool before the callback runs, so code the callback
                // reaches through the tool finds it already set.
                reshapeTool.view = new ElreLioToolView(reshapeTool, context, toolItem, host, bitmap);
                Function1 callback = (Function1) this.argument;
                ElreLioToolView view = reshapeTool.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                callback.invoke(view);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Label 6 restores every face feature value from initialOptions into
                // featureValues, resets the preview, then builds the editor and hands its tool
                // view to the callback.
                FaceBeautyPresenter faceBeautyPresenter = (FaceBeautyPresenter) this.target;
                MediaPreviewView mediaPreviewView = (MediaPreviewView) faceBeautyPresenter.view;
                Map map = faceBeautyPresenter.initialOptions;
                HashMap hashMap = faceBeautyPresenter.featureValues;
                // The tutorial is shown only when hasPendingSizes is false. The progress reset and
                // selection clear below always run.
                if (!faceBeautyPresenter.hasPendingSizes) {
                    mediaPreviewView.showTutorial();
                }
                // The progress goes back to 0 with false as the flag, and any selection is cleared
                // before values are loaded.
                mediaPreviewView.setProgress(0L, false);
                mediaPreviewView.clearSelection();
                Object option;
                Integer value;
                // Each option follows the same pattern: a null map, a missing key or a non-Integer
                // value gives 50. For example, {"eyes": 70} stores 70 for EYES_RESIZE, while
                // {"eyes": 70L} stores 50 because a Long is not an Integer.
                option = map != null ? map.get("eyes") : null;
                value = option instanceof Integer ? (Integer) option : null;
                // Each putFeatureValue writes the value into featureValues under the given
                // feature, so a later call for the same feature would replace the earlier one.
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_RESIZE);
                option = map != null ? map.get("eyes_translate_x") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_TRANSLATE_X);
                option = map != null ? map.get("eyes_translate_y") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_TRANSLATE_Y);
                option = map != null ? map.get("eyes_width") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_WIDTH);
                option = map != null ? map.get("eyes_height") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_HEIGHT);
                option = map != null ? map.get("eyes_tilt") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_TILT);
                option = map != null ? map.get("eyes_inner") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_INNER);
                option = map != null ? map.get("eyes_outer") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_OUTER);
                option = map != null ? map.get("eyes_lids") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_EYELIDS);
                option = map != null ? map.get("eyes_lift") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_LIFT);
                option = map != null ? map.get("eyes_iris_size") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_IRIS_SIZE);
                option = map != null ? map.get("eyes_leveling") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.EYES_LEVELING);
                option = map != null ? map.get("lips") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_RESIZE);
                option = map != null ? map.get("lips_height") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_HEIGHT);
                option = map != null ? map.get("lips_width") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_WIDTH);
                option = map != null ? map.get("lips_position") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_POSITION);
                option = map != null ? map.get("lips_cupids_bow") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_CUPIDS_BOW);
                option = map != null ? map.get("lips_full") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_FULL);
                option = map != null ? map.get("lips_upper") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_UPPER);
                option = map != null ? map.get("lips_lower") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_LOWER);
                option = map != null ? map.get("lips_augmentation") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_AUGMENTATION);
                option = map != null ? map.get("lips_tilt") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_TILT);
                option = map != null ? map.get("lips_pouty") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.LIPS_POUTY);
                option = map != null ? map.get("nose") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_RESIZE);
                option = map != null ? map.get("nose_tip") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_TIP);
                option = map != null ? map.get("nose_lift") : null;
                value = option instanceof Integer ? (Integer) option : null;
                // The option key and the feature name differ here: "nose_lift" fills NOSE_RAISE.
                // NOSE_TIP_LIFT gets its value from the separate "nose_tip_lift" key.
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_RAISE);
                option = map != null ? map.get("nose_width") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_WIDTH);
                option = map != null ? map.get("nose_narrow") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_NARROW);
                option = map != null ? map.get("nose_root") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_ROOT);
                option = map != null ? map.get("nose_nostrils") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_NOSTRILS);
                option = map != null ? map.get("nose_position") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_POSITION);
                option = map != null ? map.get("nose_tip_lift") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.NOSE_TIP_LIFT);
                option = map != null ? map.get("brows_thick") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.BROWS_THICK);
                option = map != null ? map.get("brows_raise") : null;
                value = option instanceof Integer ? (Integer) option : null;
                // Keys and feature names are crossed for the brows: "brows_raise" fills BROWS_LIFT
                // and "brows_lift" fills BROWS_LEVELING. Keep both pairings when changing either
                // one.
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.BROWS_LIFT);
                option = map != null ? map.get("brows_shape") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.BROWS_SHAPE);
                option = map != null ? map.get("brows_tilt") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.BROWS_TILT);
                option = map != null ? map.get("brows_lift") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.BROWS_LEVELING);
                option = map != null ? map.get("brows_distance") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.BROWS_DISTANCE);
                option = map != null ? map.get("jaw_size") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.JAW_SIZE);
                option = map != null ? map.get("jaw_width") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.JAW_WIDTH);
                option = map != null ? map.get("jaw_define") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.JAW_DEFINE);
                option = map != null ? map.get("jaw_chin") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.JAW_CHIN);
                option = map != null ? map.get("jaw_pointy") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.JAW_POINTY);
                option = map != null ? map.get("face_slim") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_SLIM);
                option = map != null ? map.get("face_cheekbones") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_CHEEKBONES);
                option = map != null ? map.get("face_bottom") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_BOTTOM);
                option = map != null ? map.get("face_shorten") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_SHORTEN);
                option = map != null ? map.get("face_width") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_WIDTH);
                option = map != null ? map.get("face_temple") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_TEMPLE);
                option = map != null ? map.get("face_philtrum") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_PHILTRUM);
                option = map != null ? map.get("face_middle") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_MIDDLE);
                option = map != null ? map.get("face_sculpt") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.FACE_SCULPT);
                option = map != null ? map.get("face_eyebags") : null;
                value = option instanceof Integer ? (Integer) option : null;
                // Only the eyebags, cheeks, shape and eyebrows values pass through getFmtParam
                // before they are stored. All the others are stored exactly as given.
                GlHelper.putFeatureValue(faceBeautyPresenter.getFmtParam(FaceFeature.FACE_EYEBAGS, value != null ? value.intValue() : 50), hashMap, FaceFeature.FACE_EYEBAGS);
                // As with eyebags, the cheeks value, including the default 50, goes through
                // getFmtParam before it is stored.
                option = map != null ? map.get("face_cheeks") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(faceBeautyPresenter.getFmtParam(FaceFeature.FACE_CHEEKS, value != null ? value.intValue() : 50), hashMap, FaceFeature.FACE_CHEEKS);
                option = map != null ? map.get("face_shape") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(faceBeautyPresenter.getFmtParam(FaceFeature.FACE_SHAPE, value != null ? value.intValue() : 50), hashMap, FaceFeature.FACE_SHAPE);
                option = map != null ? map.get("face_eyebrows") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(faceBeautyPresenter.getFmtParam(FaceFeature.FACE_EYEBROWS, value != null ? value.intValue() : 50), hashMap, FaceFeature.FACE_EYEBROWS);
                option = map != null ? map.get("face_size") : null;
                value = option instanceof Integer ? (Integer) option : null;
                // The "face_size" and "face_perspective" keys fill the HEAD_SIZE and
                // HEAD_PERSPECTIVE features.
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.HEAD_SIZE);
                option = map != null ? map.get("face_perspective") : null;
                value = option instanceof Integer ? (Integer) option : null;
                GlHelper.putFeatureValue(value != null ? value.intValue() : 50, hashMap, FaceFeature.HEAD_PERSPECTIVE);
                // The callback comes from argument and runs last, once editor has been assigned.
                Function1 block = (Function1) this.argument;
                // The tool's view is created after every feature value is stored, and the callback
                // receives it (as ToolPresenterBase.withEditor hands out its tool view).
                faceBeautyPresenter.editor = faceBeautyPresenter.createView();
                block.invoke(faceBeautyPresenter.getToolView());
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Label 7 builds the resize view from the presenter's context, title, host,
                // config, effects and source image, stores it on the presenter, and passes it to
                // the callback.
                FaceResizePresenter faceResizePresenter = (FaceResizePresenter) this.target;
                Context context = faceResizePresenter.context;
                ToolBuilder toolItem = faceResizePresenter.title;
                MediaEditView host = (MediaEditView) faceResizePresenter.host;
                PrefsStore config = faceResizePresenter.config;
                BitmapCache effects = faceResizePresenter.effects;
                Bitmap sourceImage = faceResizePresenter.sourceImage;
                // The field named title is passed where the other tools pass their tool item, as a
                // ToolBuilder.
                faceResizePresenter.view = new ViewHolderState(faceResizePresenter, context, toolItem, host, config, effects, sourceImage);
                Function1 callback = (Function1) this.argument;
                ViewHolderState view = faceResizePresenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                callback.invoke(view);
                return Unit.INSTANCE;
            }
            case 9: {
                // Label 9 makes a mask bitmap the same size as the source bitmap from the first
                // confidence mask of a segmentation. It returns null when there is no segmenter,
                // segmentation throws, or no masks come back.
                Bitmap source = (Bitmap) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Object output = null;
                // The segmenter is taken from the processor's delegate and may be null; in that
                // case the body skips all work and returns null.
                ImageSegmenter imageSegmenter = (ImageSegmenter) ((SuspendBitmapProcessor) this.target).delegate.getValue();
                if (imageSegmenter != null) {
                    MPImage image = new BitmapImageBuilder(source).build();
                    ImageSegmenterResult result;
                    try {
                        // segment runs synchronously on the current thread using the MediaPipe
                        // image wrapper around the source bitmap.
                        result = imageSegmenter.segment(image);
                    } catch (Throwable th) {
                        // Any failure, not just checked ones, is recorded to Crashlytics wrapped
                        // with a fixed message, and the caller gets null instead of an exception.
                        FirebaseCrashlytics.getInstance()
                                .recordException(new Throwable("Selfie segmentation failed", th));
                        return output;
                    }
                    // A missing Optional of masks becomes null, and both null and an empty list
                    // skip to returning null.
                    List<MPImage> masks = (List) result.confidenceMasks().orElse(null);
                    if (masks != null && !masks.isEmpty()) {
                        MPImage mask = masks.get(0);
                        // The mask bytes are read as floats in row order. The loop below calls get
                        // once per pixel, so the buffer must hold at least width times height
                        // floats or get throws BufferUnderflowException.
                        FloatBuffer buffer = ByteBufferExtractor.extract(mask).asFloatBuffer();
                        buffer.getClass();
                        int width = mask.getWidth();
                        int height = mask.getHeight();
                        // The product is an int. For example, a 256 by 256 mask gives 65536
                        // pixels.
                        int size = width * height;
                        int[] pixels = new int[size];
                        // Inverted confidence becomes the alpha of a black mask.
                        for (int index = 0; index < size; index++) {
                            // Confidence is scaled to 0 to 255, clamped, and inverted into alpha
                            // with black colour. For example, 0.8 gives 204 and then alpha 51; 1.2
                            // clamps to 255 and gives alpha 0; -0.1 clamps to 0 and gives alpha
                            // 255.
                            pixels[index] = Color.argb(255 - kotlin.ranges.RangesKt.coerceIn((int) (buffer.get() * 255.0F), 0, 255), 0,
                                    0, 0);
                        }
                        // ARGB_8888 keeps the full 8-bit alpha computed above.
                        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                        output = bitmap;
                        output.getClass();
                        // Scaling happens only when either dimension differs; a mask that already
                        // matches the source is returned as is.
                        if (bitmap.getWidth() != source.getWidth() || bitmap.getHeight() != source.getHeight()) {
                            // Filtering is turned on for the resize. For example, a 256 by 256
                            // mask for a 1024 by 768 source becomes 1024 by 768.
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, source.getWidth(), source.getHeight(), true);
                            scaled.getClass();
                            // createScaledBitmap may return the same object, so the unscaled
                            // bitmap is recycled only when a new one was made. That keeps the
                            // returned bitmap from being recycled.
                            if (scaled != output) {
                                bitmap.recycle();
                            }
                            output = scaled;
                        }
                    }
                }
                // The result is either null or a mask with the source's width and height; the
                // caller gets it as the coroutine's value.
                return output;
            }
            case 11: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 11 opens the video editor with "gallery" as the first value and the string
                // argument as the second; the other four values are null.
                ResultKt.throwOnFailure($result);
                ((SimpleFaceGalleryPresenter) this.target).router.openVideoEditor("gallery", (String) this.argument, null, null, null, null);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Label 12 puts the view into the loading state before showing the item built from
                // the media's path, so loading is already on when showCategory runs.
                MvpPresenter simpleFaceGalleryPresenter = (SimpleFaceGalleryPresenter) this.target;
                ((PhotoSelectionView) simpleFaceGalleryPresenter.getViewState()).setLoading(true);
                PhotoSelectionView photoSelectionView = (PhotoSelectionView) simpleFaceGalleryPresenter.getViewState();
                String path = ((Media) this.argument).getPath();
                // The path from the Media argument is passed as given, with the fixed value 6 as
                // the second value.
                photoSelectionView.showCategory(new MediaItemResult(path, 6));
                return Unit.INSTANCE;
            }
            case 13: {
                // Here target is the scope that create stored, not an object from the template.
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // The logger is initialised right before the first log call in this body.
                AppLogger.init();
                AppLogger.INSTANCE.log(4, "Face Video Gallery: Face search started");
                SimpleFaceGalleryPresenter presenter = (SimpleFaceGalleryPresenter) this.argument;
                // The video list is assigned before the child coroutine is launched, so it is
                // already in place when that coroutine starts. The null and 3 are passed to
                // queryVideos unchanged.
                presenter.videos = MediaManager.queryVideos(presenter.mediaManager, null, 3);
                // The face-loading coroutine runs as a child of this scope on the config
                // dispatcher, so this body returns Unit right away without waiting for it.
                CoroutineLauncher2.launch(coroutineScope, presenter.dispatchers.config, null, new LoadFacesCoroutine(presenter, null, 1), 2);
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 14 only stores the string argument as the tool's download request id,
                // replacing any previous one.
                ResultKt.throwOnFailure($result);
                ((SmoothTool) this.target).downloadRequestId = (String) this.argument;
                return Unit.INSTANCE;
            }
            case 17:
                // Labels 17 to 23, 25, 26 and 28 forward to the private helpers above with the
                // same incoming result.
                return applyIntensityAndShowView($result);
            case 18:
                return reportWrongSku($result);
            case 19:
                return observeSubscriptions($result);
            case 20:
                return showPurchaseFlow($result);
            case 21:
                return registerSubscriptionListener($result);
            case 22:
                return setupPricesFromPackages($result);
            case 23:
                return setupPricesFromList($result);
            case 24: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 24 does the same name assignment as labels 25 and 26 directly, without
                // going through a helper.
                ResultKt.throwOnFailure($result);
                ((EditorPresenter) this.target).name = (String) this.argument;
                return Unit.INSTANCE;
            }
            case 25:
                return setEditorName($result);
            case 26:
                return setEditorNameAgain($result);
            case 28:
                return initImageView($result);
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The default case, reached by label 29 and any label create maps to it, hides the
                // fragment's toolbar, makes the preview image fully opaque, and then runs the
                // callback.
                ResultKt.throwOnFailure($result);
                VideoEditorFragment videoEditorFragment = (VideoEditorFragment) this.target;
                EditorFragmentBinding binding = videoEditorFragment.binding;
                // The binding is checked again before each use; a null binding throws
                // NullPointerException before any view changes.
                binding.getClass();
                // Visibility 8 is View.GONE, so the toolbar is hidden and takes no layout space.
                binding.toolbar.setVisibility(8);
                EditorFragmentBinding binding2 = videoEditorFragment.binding;
                binding2.getClass();
                // The alpha is set to 1.0 before the callback runs, so the callback sees the
                // preview fully opaque.
                binding2.previewImage.setAlpha(1.0F);
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The target stays null. Label 13 uses this form and receives its target in create.
     */
    public SuspendTaskLambda(Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.argument = argument;
    }

    /**
     * This is the form create uses for every label except 13, carrying over the template's target
     * and argument unchanged.
     */
    public SuspendTaskLambda(Object target, Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Rethrows any throwable without declaring it. T is inferred as an unchecked type at the call
     * site, so a checked exception such as IOException passes through unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(e), so the
        // compiler treats that branch as ending there; the method itself always throws and never
        // returns.
        throw (T) thrown;
    }
}
