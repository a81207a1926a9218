/*
 * Runs many small, unrelated coroutine bodies from one class, and the int state fixed at
 * construction picks which body runs. The typed constructors and the two generic ones store their
 * arguments in five Object slots, and each state uses its own slot layout; create reads the same
 * slots back to build a fresh copy with the same state. invoke builds that copy and runs
 * invokeSuspend on it once with Unit, and no body returns COROUTINE_SUSPENDED, so each one
 * finishes in that single pass. The loader states 4 to 14 load and scale a bitmap, then launch the
 * display state one lower on Dispatchers.getMain(), and state 18 does the same with another
 * coroutine class. States 0, 1, 15 to 17 and 19 work on presenters, views, caches or a shared map,
 * while state 20 and the default branch execute OkHttp POST requests and return the Response.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.ui.core.view.TopCropImageView;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

// Suspend lambda shared by several coroutines; "state" selects the body that runs.
public final class PhotoTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the only slot that is not final, because create sets it to the running scope after
     * construction for the even loader states 4 to 14 and for state 18. The generic constructor
     * without a bitmap leaves it null until then. What it holds depends on state: a bitmap, a
     * path, a feature name, a repository or that scope.
     */
    public Object firstArg;
    /**
     * Second slot. It holds the directory in state 0, the presenter in state 1, the base URL in
     * state 20, and a view binding or a carousel item in the carousel states. create must cast it
     * to the type that the matching constructor stored.
     */
    public final Object secondArg;
    /**
     * Third slot. It holds the file name in state 0, the mask in state 1, the adapter in the
     * display states, the holder in the loader states and the api object in state 20.
     */
    public final Object thirdArg;
    /**
     * Fourth slot. It holds the presenter in state 0, the result bitmap in state 1, the holder or
     * binding in the carousel states, the callback in state 19, the bitmap in state 20 and the api
     * object in the default branch.
     */
    public final Object fourthArg;
    /**
     * Fifth slot. It holds the target file in states 0 and 19, the changed bitmap in state 1, the
     * carousel item or adapter in the carousel states and the query map in the two request states.
     */
    public final Object fifthArg;
    /**
     * Selects the branch in create, invoke and invokeSuspend. The values handled by name are 0, 1
     * and 3 to 20. Any other value reaches the default branches, which read the slots as the
     * state-21 request task. The value never changes for an instance, and create passes it to
     * every copy it builds.
     */
    public final int state;

    /**
     * Generic constructor for the odd display states 3 to 13 and for states 15 to 17, which take
     * the bitmap first; the caller supplies the state. The bitmap may be null, and every display
     * body then returns before touching a view. The other four arguments must match the types that
     * create and invokeSuspend cast for that state. The super call passes arity 2 for the scope
     * and completion pair of Function2.
     */
    public PhotoTaskCoroutine(Bitmap firstArg, Object secondArg, Object thirdArg, Object fourthArg,
                              Object fifthArg, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Generic constructor for the loader states 4 to 14 and 18, which take no bitmap. firstArg
     * stays null here. create later fills it with the scope the coroutine is started in, and the
     * loader body passes that scope on to launch its follow-up on the main dispatcher.
     */
    public PhotoTaskCoroutine(Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg,
                              Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * State 0 constructor. The slot order differs from the parameter order: the path goes to
     * firstArg, the directory to secondArg, the file name to thirdArg, the presenter to fourthArg
     * and the file to fifthArg. Both create and invokeSuspend rely on this layout.
     */
    public PhotoTaskCoroutine(String path, BeautificationPresenter presenter, String directory, String fileName,
                              File file, Continuation completion) {
        super(2, completion);
        this.state = 0;
        this.firstArg = path;
        this.fourthArg = presenter;
        this.secondArg = directory;
        this.thirdArg = fileName;
        this.fifthArg = file;
    }

    /**
     * State 1 constructor. The presenter goes to secondArg, the mask to thirdArg, the feature name
     * to firstArg, the result bitmap to fourthArg and the changed bitmap to fifthArg. create for
     * state 1 passes them back in this parameter order, so the layout survives the copy.
     */
    public PhotoTaskCoroutine(BeautyEditorPresenter presenter, BaseMask mask, String featureName,
                              Bitmap resultBitmap, Bitmap changedBitmap, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.secondArg = presenter;
        this.thirdArg = mask;
        this.firstArg = featureName;
        this.fourthArg = resultBitmap;
        this.fifthArg = changedBitmap;
    }

    /**
     * State 19 constructor. The repository, availability, model, callback and file go to the
     * first, second, third, fourth and fifth slots. Once the new state is stored, the callback
     * later receives what getFilterAvailability returns.
     */
    public PhotoTaskCoroutine(FilterPackRepository repository, File file, Availability availability,
                              FilterJsonModel model, Function1 callback, Continuation completion) {
        super(2, completion);
        this.state = 19;
        this.firstArg = repository;
        this.fifthArg = file;
        this.secondArg = availability;
        this.thirdArg = model;
        this.fourthArg = callback;
    }

    /**
     * State 20 constructor for the upload request. The api object goes to thirdArg, the path to
     * firstArg, the base URL to secondArg, the bitmap to fourthArg and the query map to fifthArg.
     * None of them may be null, because the body checks each one with Objects.requireNonNull
     * before doing any work.
     */
    public PhotoTaskCoroutine(ColorPalette api, String path, String baseUrl, Bitmap bitmap, Map queryParams,
                              Continuation completion) {
        super(2, completion);
        this.state = 20;
        this.thirdArg = api;
        this.firstArg = path;
        this.secondArg = baseUrl;
        this.fourthArg = bitmap;
        this.fifthArg = queryParams;
    }

    /**
     * State 21 constructor, whose instances run through the default branches. The api object goes
     * to fourthArg, the path to firstArg, the URL template to secondArg, the photo id to thirdArg
     * and the query map to fifthArg. Every value must be non-null, as in state 20.
     */
    public PhotoTaskCoroutine(ColorPalette api, String path, String urlTemplate, String photoId, Map queryParams,
                              Continuation completion) {
        super(2, completion);
        this.state = 21;
        this.fourthArg = api;
        this.firstArg = path;
        this.secondArg = urlTemplate;
        this.thirdArg = photoId;
        this.fifthArg = queryParams;
    }

    /**
     * Builds a new instance with the same state and slot values, attached to the given completion,
     * so one configured instance can start several runs and each run has its own continuation. The
     * casts check each slot against the type its state expects and throw ClassCastException on a
     * mismatch. Only the loader states 4 to 14 and 18 keep the scope, by placing it in firstArg,
     * because only they launch another coroutine. The other states drop it.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (state) {
            case 0: return new PhotoTaskCoroutine((String) firstArg, (BeautificationPresenter) fourthArg, (String) secondArg, (String) thirdArg, (File) fifthArg, completion);
            case 1: return new PhotoTaskCoroutine((BeautyEditorPresenter) secondArg, (BaseMask)thirdArg, (String) firstArg, (Bitmap) fourthArg, (Bitmap) fifthArg, completion);
            case 3: return new PhotoTaskCoroutine((Bitmap)firstArg, (CarouselItemViews) secondArg, (FeedAdapter) thirdArg, (CarouselItemViewHolder) fourthArg, (CarouselItem) fifthArg, completion, 3);
            case 4: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((CarouselItem) secondArg, (CarouselItemViewHolder) thirdArg, (CarouselItemViews) fourthArg, (FeedAdapter) fifthArg , completion, 4);
                coroutine.firstArg = scope;
                return coroutine;
            }
            case 5: return new PhotoTaskCoroutine((Bitmap) firstArg, (PreviewBinding) secondArg, (FeedAdapter)thirdArg, (CarouselItemHolder) fourthArg, (CarouselItem) fifthArg, completion, 5);
            case 6: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((CarouselItem) secondArg, (CarouselItemHolder) thirdArg, (PreviewBinding) fourthArg, (FeedAdapter) fifthArg, completion, 6);
                coroutine.firstArg = scope;
                return coroutine;
            }
            case 7: return new PhotoTaskCoroutine((Bitmap) firstArg, (ViewBindingHolder2) secondArg, (FeedAdapter) thirdArg, (CarouselViewHolder) fourthArg, (CarouselItem) fifthArg, completion, 7);
            case 8: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((CarouselItem) secondArg, (CarouselViewHolder) thirdArg, (ViewBindingHolder2) fourthArg, (FeedAdapter) fifthArg, completion, 8);
                coroutine.firstArg = scope;
                return coroutine;
            }
            case 9: return new PhotoTaskCoroutine((Bitmap) firstArg, (PreviewBinding) secondArg, (FeedAdapter) thirdArg, (CarouselItemViewHolder2) fourthArg, (CarouselItem) fifthArg, completion, 9);
            case 10: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((CarouselItem) secondArg, (CarouselItemViewHolder2) thirdArg, (PreviewBinding) fourthArg, (FeedAdapter) fifthArg, completion, 10);
                coroutine.firstArg = scope;
                return coroutine;
            }
            case 11: return new PhotoTaskCoroutine((Bitmap) firstArg, (ViewBindingHolder2) secondArg, (FeedAdapter) thirdArg, (CarouselViewHolder2) fourthArg, (CarouselItem) fifthArg, completion, 11);
            case 12: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((CarouselItem) secondArg, (CarouselViewHolder2) thirdArg, (ViewBindingHolder2) fourthArg, (FeedAdapter) fifthArg, completion, 12);
                coroutine.firstArg = scope;
                return coroutine;
            }
            case 13: return new PhotoTaskCoroutine((Bitmap) firstArg, (CarouselItemViews) secondArg, (FeedAdapter) thirdArg, (CarouselPresenterE) fourthArg, (CarouselItem) fifthArg, completion, 13);
            case 14: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((CarouselItem) secondArg, (CarouselPresenterE) thirdArg, (CarouselItemViews) fourthArg, (FeedAdapter) fifthArg, completion, 14);
                coroutine.firstArg = scope;
                return coroutine;
            }
            case 15: return new PhotoTaskCoroutine((Bitmap) firstArg, (ValueAnimator) secondArg, (HairTaskFactory) thirdArg, (DemoPhoto) fourthArg, (DemoPhotoAdapter) fifthArg, completion, 15);
            case 16: return new PhotoTaskCoroutine((Bitmap) firstArg, (ValueAnimator) secondArg, (DownloadRequest) thirdArg, (CarouselItem) fourthArg, (CarouselViewModel) fifthArg, completion, 16);
            case 17: return new PhotoTaskCoroutine((Bitmap) firstArg, (ValueAnimator) secondArg, (DownloadRequest) thirdArg, (CarouselItem) fourthArg, (CarouselViewModel) fifthArg, completion, 17);
            case 18: {
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine((MaskListAdapter2) secondArg, (MaskItem) thirdArg, (PreviewTarget) fourthArg, (MaskItemBinding) fifthArg, completion, 18);
                coroutine.firstArg = scope;
                return coroutine;
            }
            case 19: return new PhotoTaskCoroutine((FilterPackRepository) firstArg, (File) fifthArg, (Availability) secondArg, (FilterJsonModel) thirdArg, (Function1) fourthArg, completion);
            case 20: return new PhotoTaskCoroutine((ColorPalette) thirdArg, (String) firstArg, (String) secondArg, (Bitmap) fourthArg, (Map) fifthArg, completion);
            default: return new PhotoTaskCoroutine((ColorPalette) fourthArg, (String) firstArg, (String) secondArg, (String) thirdArg, (Map) fifthArg, completion);
        }
    }

    /**
     * Every branch does the same thing. It casts the scope to CoroutineScope, builds a fresh copy
     * through create and runs that copy's body with Unit. It returns what the body returns: Unit,
     * or an OkHttp Response for the two request states. The receiver itself is never run, so its
     * slots stay as configured. A first argument that is not a CoroutineScope fails with
     * ClassCastException before any work starts.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (state) {
            case 0: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: return ((PhotoTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body for state in one pass, on whatever dispatcher the coroutine was started on.
     * Each branch calls throwOnFailure, which rethrows the exception held in a failed result, and
     * casts the slots it needs. A slot of the wrong type for the state fails with
     * ClassCastException. Some branches read a slot before throwOnFailure, so those casts are
     * checked even for a failed result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            // Draws the watermark logo on the loaded photo and saves the copy next to it
            case 0:
            {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String path = (String) firstArg;
                BeautificationPresenter presenter = (BeautificationPresenter) fourthArg;
                Context context = presenter.context;
                // A null load result ends the branch at once with Unit, so nothing is drawn, saved
                // or reported to the view.
                Bitmap bitmap = ImageLoader.loadBitmap(context, path);
                if (bitmap != null) {
                    String beautificationsDirectory = (String) secondArg;
                    String fileName = (String) thirdArg;
                    // The copy's path is the directory, a slash, the file name and the suffix
                    // _wm.jpg, so a directory "out" and a name "p1" give "out/p1_wm.jpg".
                    String watermarkPath = beautificationsDirectory + "/" + fileName + "_wm.jpg";
                    // Both sides of the logo box scale with the photo width only, so the box keeps
                    // a fixed shape, and the height factor only moves it vertically. For a 1000 by
                    // 1500 photo the box is 240.2 wide and 89.8 high.
                    float watermarkWidth = bitmap.getWidth() * 0.2402F;
                    float watermarkHeight = bitmap.getWidth() * 0.0898F;
                    // topOffset is the same factor times the height minus the width, so it is zero
                    // for a square photo, positive for a tall one and negative for a wide one. For
                    // 1000 by 1500 it is 134.7 minus 89.8, which is 44.9.
                    float topOffset = bitmap.getHeight() * 0.0898F - bitmap.getWidth() * 0.0898F;
                    // In the 1000 by 1500 example the box runs from left 742.0 to right 982.2, and
                    // from top 1341.75 plus 44.9, about 1386.65, to bottom about 1476.45, which
                    // lies inside the photo's height.
                    RectF watermark = new RectF(bitmap.getWidth() * 0.742F, bitmap.getHeight() * 0.8945F + topOffset,
                            bitmap.getWidth() * 0.742F + watermarkWidth,
                            bitmap.getHeight() * 0.8945F + topOffset + watermarkHeight);
                    // The labelled block lets each missing-logo path jump past the drawing.
                    // Setting bitmap to null on those paths is what makes the save step below skip
                    // the write.
                    drawWatermark:
                    {
                        // The logo resource depends on the photo width
                        Bitmap logo;
                        // Widths up to 512 take the small logo, widths of 513 to 1024 the medium
                        // one, and wider photos the full logo. The 1000-pixel example takes the
                        // medium logo.
                        if (bitmap.getWidth() <= 512) {
                            logo = ImageLoader.loadBitmap(context, "res://watermark_logo_small");
                            if (logo == null) {
                                bitmap = null;
                                break drawWatermark;
                            }
                        } else if (bitmap.getWidth() <= 1024) {
                            logo = ImageLoader.loadBitmap(context, "res://watermark_logo_medium");
                            if (logo == null) {
                                bitmap = null;
                                break drawWatermark;
                            }
                        } else {
                            logo = ImageLoader.loadBitmap(context, "res://watermark_logo");
                            if (logo == null) {
                                bitmap = null;
                                break drawWatermark;
                            }
                        }
                        // The Canvas draws straight into the loaded bitmap, so the loader must
                        // return a mutable bitmap, because Android's Canvas constructor throws
                        // IllegalStateException for an immutable one. The saved copy is therefore
                        // the same bitmap object with the logo painted on.
                        Canvas canvas = new Canvas(bitmap);
                        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
                        Paint paint = new Paint(1);
                        // The logo is scaled to the box with its float sizes truncated to int, so
                        // the 240.2 by 89.8 box becomes 240 by 89 pixels, and true selects
                        // bilinear filtering. A photo narrower than 12 pixels gives a logo height
                        // of 0, for which createScaledBitmap throws IllegalArgumentException.
                        Bitmap logoBitmap = Bitmap.createScaledBitmap(logo, (int) watermark.width(),
                                (int) watermark.height(), true);
                        // getClass raises a NullPointerException here if the scaled logo is null,
                        // before drawBitmap would receive it. drawBitmap then places the logo at
                        // the box's unrounded left and top.
                        logoBitmap.getClass();
                        canvas.drawBitmap(logoBitmap, watermark.left, watermark.top, paint);
                    }
                    // Only a photo with a drawn logo is saved; after a missing logo bitmap is null
                    // here and nothing is written.
                    if (bitmap != null) {
                        ImageLoading.saveBitmap(bitmap, watermarkPath);
                    }
                    File file = (File) fifthArg;
                    // This call runs on both exits of the labelled block. withView therefore
                    // receives a SwitchingLambda built from the presenter, the watermark path, the
                    // file and the value 3, even when nothing was saved at that path.
                    presenter.withView(new SwitchingLambda(presenter, watermarkPath, file, 3));
                }
                return Unit.INSTANCE;
            }
            // Shows the preview for the selected mask and applies its intensity
            case 1:
            {
                // The bitmaps, feature name and mask are read before throwOnFailure. This only
                // casts the slots, so a failed result still throws before any view changes.
                Bitmap changedBitmap = (Bitmap) fifthArg, resultBitmap = (Bitmap) fourthArg;
                String featureName = (String) firstArg;
                BaseMask mask = (BaseMask) thirdArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BeautyEditorPresenter presenter = (BeautyEditorPresenter) secondArg;
                // The session is kept for the slider decision below, where its feature field is
                // compared with SHOWCASE.
                EditSession session = (EditSession) presenter.session;
                // The three maps are read into locals once. The lookups below see later changes to
                // these map objects' contents, but would miss the presenter replacing a map field.
                LinkedHashMap pixelatedFiltersPower = presenter.pixelatedFiltersPower;
                LinkedHashMap cachedFiltersPreview = presenter.cachedFiltersPreview;
                LinkedHashMap filtersPower = presenter.filtersPower;
                LamaToolView view = presenter.view;
                // A null view is reported through throwUninitialized. If that helper returned,
                // throw null would still raise a NullPointerException, so no path continues
                // without a view. The same guard comes before each later use, because
                // presenter.view is read again each time.
                if (view == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // The panel reset comes before every preview, slider and result call below, so
                // those calls always run on a panel that resetPanel has just handled.
                LamaToolView.resetPanel(view);
                previewShown:
                {
                    // AlignedMask previews are looked up under a key made of the crop type name, a
                    // dash and the float scale, so a crop type named X with scale 1.5 gives
                    // "X-1.5". The shared crop state and the view both use this key.
                    if (mask instanceof AlignedMask) {
                        AppComponentHolder holder = AppComponentHolder.instance;
                        CropPreviewState cropState = ModeDispatcher2.getLazyInstance().cropState;
                        AlignedMask alignedMask = (AlignedMask) mask;
                        // An AlignedMask must carry a non-null scale, because floatValue() on
                        // null throws NullPointerException.
                        Float ratio = alignedMask.scale;
                        CropType cropType = alignedMask.cropType;
                        // When the key has no entry, cropState.preview becomes null. Only the view
                        // falls back to the presenter's original bitmap; the shared crop state
                        // gets no fallback.
                        cropState.preview = (Bitmap) cachedFiltersPreview.get(cropType.name() + "-" + ratio.floatValue());
                        LamaToolView view2 = presenter.view;
                        if (view2 == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        // The cache is read a second time with the same key, this time for the
                        // view, and the original bitmap stands in when the entry is missing.
                        Bitmap bitmap3 = (Bitmap) cachedFiltersPreview.get(cropType.name() + "-" + ratio.floatValue());
                        LamaToolView.setBitmap(view2, bitmap3 == null ? presenter.originalBitmap : bitmap3);
                    } else {
                        // A FullImageDuoMask uses a crop preview only when it has a crop type
                        // other than NONE. A missing scale then counts as 1.0, so a crop type
                        // named X with no scale gives the key "X-1.0". Any other mask, including a
                        // null one, fails this test.
                        FullImageDuoMask duoMask = mask instanceof FullImageDuoMask ? (FullImageDuoMask) mask : null;
                        if (duoMask != null && duoMask.cropType != null && duoMask.cropType != CropType.NONE) {
                            AppComponentHolder holder = AppComponentHolder.instance;
                            CropPreviewState cropState = ModeDispatcher2.getLazyInstance().cropState;
                            Float ratio = duoMask.scale;
                            cropState.preview = (Bitmap) cachedFiltersPreview.get(duoMask.cropType.name() + "-"
                                    + (ratio != null ? ratio.floatValue() : 1.0F));
                            LamaToolView view2 = presenter.view;
                            if (view2 == null) {
                                Objects2.throwUninitialized("view");
                                throw null;
                            }
                            Float ratio1 = duoMask.scale;
                            Bitmap bitmap3 = (Bitmap) cachedFiltersPreview.get(duoMask.cropType.name() + "-"
                                    + (ratio1 != null ? ratio1.floatValue() : 1.0F));
                            LamaToolView.setBitmap(view2, bitmap3 == null ? presenter.originalBitmap : bitmap3);
                            // Leaving the labelled block here skips the "original" preview that
                            // follows, so exactly one of the three preview paths runs.
                            break previewShown;
                        }
                        // Masks of any other type, and duo masks without a crop, show the cached
                        // "original" preview. When none is cached, the view falls back to the
                        // original bitmap and the shared state holds null.
                        AppComponentHolder holder = AppComponentHolder.instance;
                        ModeDispatcher2.getLazyInstance().cropState.preview = (Bitmap) cachedFiltersPreview.get("original");
                        LamaToolView view2 = presenter.view;
                        if (view2 == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        Bitmap bitmap3 = (Bitmap) cachedFiltersPreview.get("original");
                        LamaToolView.setBitmap(view2, bitmap3 == null ? presenter.originalBitmap : bitmap3);
                    }
                }
                // The check uses featureName, but the values below are looked up by mask.getName().
                // A reset flag of TRUE for the feature forces the plain filtersPower branch.
                if (pixelatedFiltersPower.get(featureName) != null
                        && !Objects2.areEqual(presenter.resetFilters.get(featureName), Boolean.TRUE)) {
                    // In this branch each power lookup tries pixelatedFiltersPower under the mask
                    // name, then filtersPower, then 1.0. The lookup is repeated before each use,
                    // so a change made by applyIntensity, setResultBitmap or selectMask to those
                    // maps is picked up by the next step.
                    Float power = (Float) pixelatedFiltersPower.get(mask.getName());
                    if (power == null) {
                        power = (Float) filtersPower.get(mask.getName());
                    }
                    // applyIntensity runs before setSliderProgress, and both get the power looked
                    // up the same way, so the slider shows the value that was just applied.
                    presenter.applyIntensity(power != null ? power : 1.0F, false, false);
                    LamaToolView view2 = presenter.view;
                    if (view2 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    power = (Float) pixelatedFiltersPower.get(mask.getName());
                    if (power == null) {
                        power = (Float) filtersPower.get(mask.getName());
                    }
                    view2.setSliderProgress(power != null ? power : 1.0F);
                    // The slider is shown only for masks that support intensity outside the
                    // SHOWCASE feature; otherwise it is disabled. Its progress was set above in
                    // both cases.
                    if (mask.isSupportIntensity() && session.feature != FeatureType.SHOWCASE) {
                        LamaToolView view3 = presenter.view;
                        if (view3 == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        view3.showSlider();
                    } else {
                        LamaToolView view3 = presenter.view;
                        if (view3 == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        view3.disableSlider();
                    }
                    // The result bitmap is stored and the mask is selected by name before
                    // onResultReady runs. onResultReady then receives the power, the changed
                    // bitmap and false.
                    presenter.setResultBitmap(resultBitmap);
                    presenter.selectMask(null, mask.getName());
                    LamaToolView view4 = presenter.view;
                    if (view4 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    power = (Float) pixelatedFiltersPower.get(mask.getName());
                    if (power == null) {
                        power = (Float) filtersPower.get(mask.getName());
                    }
                    // Besides the power, onResultReady receives the changed bitmap, not the result
                    // bitmap, while the result bitmap was handed to setResultBitmap above.
                    view4.onResultReady(power != null ? power : 1.0F, changedBitmap, false);
                    power = (Float) pixelatedFiltersPower.get(mask.getName());
                    if (power == null) {
                        power = (Float) filtersPower.get(mask.getName());
                    }
                    // For example, power 0.755 becomes 75.5 and rounds to a strengthPercent of
                    // 76. A missing power gives 100.
                    presenter.strengthPercent = MathUtil.roundToInt((power != null ? power : 1.0F) * 100.0F);
                } else {
                    // This branch runs when no pixelated value is stored for the feature name, or
                    // when the feature's reset flag is TRUE. Only filtersPower is read here,
                    // defaulting to 1.0, and the calls keep the same order as in the branch above.
                    Float numberValue = (Float) filtersPower.get(mask.getName());
                    presenter.applyIntensity(numberValue != null ? numberValue : 1.0F, false, false);
                    LamaToolView view2 = presenter.view;
                    if (view2 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    numberValue = (Float) filtersPower.get(mask.getName());
                    view2.setSliderProgress(numberValue != null ? numberValue : 1.0F);
                    if (mask.isSupportIntensity() && session.feature != FeatureType.SHOWCASE) {
                        LamaToolView view3 = presenter.view;
                        if (view3 == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        view3.showSlider();
                    } else {
                        LamaToolView view3 = presenter.view;
                        if (view3 == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        view3.disableSlider();
                    }
                    presenter.setResultBitmap(resultBitmap);
                    presenter.selectMask(null, mask.getName());
                    LamaToolView view4 = presenter.view;
                    if (view4 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    numberValue = (Float) filtersPower.get(mask.getName());
                    view4.onResultReady(numberValue != null ? numberValue : 1.0F, changedBitmap, false);
                    numberValue = (Float) filtersPower.get(mask.getName());
                    // For example, a stored power of 0.004 gives 0.4, which rounds to a
                    // strengthPercent of 0. A power of 1.25 gives 125, because nothing here limits
                    // the value to 0 to 100.
                    presenter.strengthPercent = MathUtil.roundToInt((numberValue != null ? numberValue : 1.0F) * 100.0F);
                }
                return Unit.INSTANCE;
            }
            // Shows the loaded bitmap and binds the animated preview
            case 3:
            {
                CarouselItemViewHolder photoViewHolder = (CarouselItemViewHolder) fourthArg;

                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                // A null bitmap ends the display step without touching the views, so a failed load
                // leaves whatever the views already show.
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                // The bitmap goes on the firstView of the binding passed in secondArg. bindPreview
                // receives the holder's own binding, whose firstView must be an ImageView and
                // whose thirdView must be an AnimatedPreviewView, or the casts throw
                // ClassCastException.
                ImageView imageView = (ImageView) ((CarouselItemViews) secondArg).firstView;
                imageView.setImageBitmap(blurredBitmap);
                FeedAdapter feedAdapter = (FeedAdapter) thirdArg;
                Context context = photoViewHolder.itemView.getContext();
                // getClass raises a NullPointerException if the item view returns a null context,
                // before bindPreview is called.
                context.getClass();
                Bitmap previewBitmap = (Bitmap) firstArg;
                CarouselItem carouselItem = (CarouselItem) fifthArg;
                CarouselItemViews viewBinding = photoViewHolder.binding;

                // bindPreview receives the context, the bitmap that was just set, the carousel
                // item and the holder's image and animated preview views.
                feedAdapter.bindPreview(context, previewBitmap, carouselItem, (ImageView)viewBinding.firstView, (AnimatedPreviewView)viewBinding.thirdView);
                return Unit.INSTANCE;
            }
            // Loads the item bitmap, scales it to the view and hands it to the main dispatcher
            case 4:
            {
                // The scope placed in firstArg by create is passed to CoroutineLauncher2.launch as
                // the scope for the display step.
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CarouselItem carouselItem = (CarouselItem) secondArg;
                // Loading and scaling happen here. Only the view work is relaunched below on
                // Dispatchers.getMain().
                Bitmap bitmap = ImageLoaders.loadBitmap(((CarouselItemViewHolder)thirdArg).itemView.getContext(),
                        carouselItem.getPath(), true);
                // firstView must be an ImageView. Its measured size stays zero until a layout pass
                // has measured it.
                ImageView iconView = (ImageView)((CarouselItemViews)fourthArg).firstView;
                // Scaling happens only when both measured sides are positive and the load returned
                // a bitmap. For a 300 by 200 view the bitmap is resized with the larger side, 300,
                // as the target. An unmeasured view gets the bitmap at its loaded size.
                if (iconView.getMeasuredWidth() > 0
                        && iconView.getMeasuredHeight() > 0 && bitmap != null) {
                    bitmap = BitmapRegion.resize(bitmap, Math.max(
                            iconView.getMeasuredWidth(),
                            iconView.getMeasuredHeight()));
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // State 3 is built in the slot order it reads: the bitmap first, then this
                // binding, the adapter from fifthArg, the holder from thirdArg and the item. A
                // null bitmap is handed on as well, and state 3 then stops without changing any
                // view.
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PhotoTaskCoroutine(bitmap,
                                (CarouselItemViews)fourthArg,
                                (FeedAdapter)fifthArg,
                                (CarouselItemViewHolder)thirdArg, carouselItem, null, 3),
                        2);
                return Unit.INSTANCE;
            }
            // Display step of the state 6 pair, for a CarouselItemHolder with a PreviewBinding. It
            // follows the same flow as state 3, but sets the bitmap on ivIcon and gives
            // bindPreview ivIcon and animatedIconPreview.
            case 5:
            {
                CarouselItemHolder photoViewHolder = (CarouselItemHolder) fourthArg;

                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                // A null bitmap again leaves both the binding and the holder's views unchanged.
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                PreviewBinding previewBinding = (PreviewBinding)secondArg;
                previewBinding.ivIcon.setImageBitmap(blurredBitmap);
                FeedAdapter feedAdapter = (FeedAdapter) thirdArg;
                Context context = photoViewHolder.itemView.getContext();
                // getClass raises a NullPointerException for a null context before bindPreview
                // runs.
                context.getClass();
                Bitmap previewBitmap = (Bitmap) firstArg;
                CarouselItem carouselItem = (CarouselItem) fifthArg;
                PreviewBinding viewBinding = photoViewHolder.binding;

                feedAdapter.bindPreview(context, previewBitmap, carouselItem, viewBinding.ivIcon, viewBinding.animatedIconPreview);
                return Unit.INSTANCE;
            }
            // Loader for state 5. It loads the item path through the holder's context, fits the
            // bitmap to ivIcon's measured size once that view has been laid out, and launches
            // state 5 on the main dispatcher.
            case 6:
            {
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CarouselItem carouselItem = (CarouselItem) secondArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(((CarouselItemHolder)thirdArg).itemView.getContext(),
                        carouselItem.getPath(), true);
                PreviewBinding binding = (PreviewBinding)fourthArg;

                // ivIcon is read through the View type, since only its measured size is used here.
                View iconView = binding.ivIcon;

                if (iconView.getMeasuredWidth() > 0
                        && iconView.getMeasuredHeight() > 0 && bitmap != null) {
                    bitmap = BitmapRegion.resize(bitmap, Math.max(
                            iconView.getMeasuredWidth(),
                            iconView.getMeasuredHeight()));
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The slots are passed in state 5's order: the bitmap, this binding, the adapter
                // from fifthArg, the holder from thirdArg and the item.
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PhotoTaskCoroutine(bitmap,
                                binding,
                                (FeedAdapter)fifthArg,
                                (CarouselItemHolder)thirdArg, carouselItem, null, 5),
                        2);
                return Unit.INSTANCE;
            }
            // Display step of the state 8 pair, for a CarouselViewHolder with a
            // ViewBindingHolder2. It sets the bitmap on iconView and gives bindPreview iconView
            // and previewView from the holder's binding.
            case 7:
            {
                CarouselViewHolder photoViewHolder = (CarouselViewHolder) fourthArg;

                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                ((ViewBindingHolder2)secondArg).iconView.setImageBitmap(blurredBitmap);
                FeedAdapter feedAdapter = (FeedAdapter) thirdArg;
                Context context = photoViewHolder.itemView.getContext();
                context.getClass();
                Bitmap previewBitmap = (Bitmap) firstArg;
                CarouselItem carouselItem = (CarouselItem) fifthArg;
                ViewBindingHolder2 viewBinding = photoViewHolder.binding;
                feedAdapter.bindPreview(context, previewBitmap, carouselItem, viewBinding.iconView, viewBinding.previewView);
                return Unit.INSTANCE;
            }
            // Loader for state 7. It measures iconView of the ViewBindingHolder2 in fourthArg,
            // resizes only when both sides are positive, and relaunches state 7 with the same slot
            // order as the other loaders.
            case 8:
            {
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CarouselItem carouselItem = (CarouselItem) secondArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(((CarouselViewHolder)thirdArg).itemView.getContext(),
                        carouselItem.getPath(), true);
                ViewBindingHolder2 binding = (ViewBindingHolder2)fourthArg;

                View iconView = binding.iconView;

                if (iconView.getMeasuredWidth() > 0
                        && iconView.getMeasuredHeight() > 0 && bitmap != null) {
                    bitmap = BitmapRegion.resize(bitmap, Math.max(
                            iconView.getMeasuredWidth(),
                            iconView.getMeasuredHeight()));
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PhotoTaskCoroutine(bitmap,
                                binding,
                                (FeedAdapter)fifthArg,
                                (CarouselViewHolder)thirdArg, carouselItem, null, 7),
                        2);
                return Unit.INSTANCE;
            }
            // Display step of the state 10 pair. It matches state 5 except that the holder is a
            // CarouselItemViewHolder2, whose binding supplies ivIcon and animatedIconPreview.
            case 9:
            {
                CarouselItemViewHolder2 photoViewHolder = (CarouselItemViewHolder2) fourthArg;

                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                PreviewBinding previewBinding = (PreviewBinding)secondArg;
                previewBinding.ivIcon.setImageBitmap(blurredBitmap);
                FeedAdapter feedAdapter = (FeedAdapter) thirdArg;
                Context context = photoViewHolder.itemView.getContext();
                context.getClass();
                Bitmap previewBitmap = (Bitmap) firstArg;
                CarouselItem carouselItem = (CarouselItem) fifthArg;
                PreviewBinding viewBinding = photoViewHolder.binding;

                feedAdapter.bindPreview(context, previewBitmap, carouselItem, viewBinding.ivIcon, viewBinding.animatedIconPreview);
                return Unit.INSTANCE;
            }
            // Loader for state 9. It loads through the CarouselItemViewHolder2's context, fits the
            // bitmap to ivIcon of the PreviewBinding in fourthArg, and launches state 9.
            case 10:
            {
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CarouselItem carouselItem = (CarouselItem) secondArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(((CarouselItemViewHolder2)thirdArg).itemView.getContext(),
                        carouselItem.getPath(), true);
                PreviewBinding binding = (PreviewBinding)fourthArg;
                View iconView = binding.ivIcon;

                if (iconView.getMeasuredWidth() > 0
                        && iconView.getMeasuredHeight() > 0 && bitmap != null) {
                    bitmap = BitmapRegion.resize(bitmap, Math.max(
                            iconView.getMeasuredWidth(),
                            iconView.getMeasuredHeight()));
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PhotoTaskCoroutine(bitmap,
                                binding,
                                (FeedAdapter)fifthArg,
                                (CarouselItemViewHolder2) thirdArg, carouselItem, null, 9),
                        2);
                return Unit.INSTANCE;
            }
            // Display step of the state 12 pair. It matches state 7 except that the holder is a
            // CarouselViewHolder2.
            case 11:
            {
                CarouselViewHolder2 photoViewHolder = (CarouselViewHolder2) fourthArg;

                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                ViewBindingHolder2 bindingHolder = (ViewBindingHolder2)secondArg;
                bindingHolder.iconView.setImageBitmap(blurredBitmap);
                FeedAdapter feedAdapter = (FeedAdapter) thirdArg;
                Context context = photoViewHolder.itemView.getContext();
                context.getClass();
                Bitmap previewBitmap = (Bitmap) firstArg;
                CarouselItem carouselItem = (CarouselItem) fifthArg;
                ViewBindingHolder2 viewBinding = photoViewHolder.binding;

                feedAdapter.bindPreview(context, previewBitmap, carouselItem, viewBinding.iconView, viewBinding.previewView);
                return Unit.INSTANCE;
            }
            // Loader for state 11. It measures iconView of the ViewBindingHolder2 and relaunches
            // state 11 with the CarouselViewHolder2 as the holder.
            case 12:
            {
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CarouselItem carouselItem = (CarouselItem) secondArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(((CarouselViewHolder2)thirdArg).itemView.getContext(),
                        carouselItem.getPath(), true);
                ViewBindingHolder2 binding = (ViewBindingHolder2)fourthArg;
                View iconView = binding.iconView;

                if (iconView.getMeasuredWidth() > 0
                        && iconView.getMeasuredHeight() > 0 && bitmap != null) {
                    bitmap = BitmapRegion.resize(bitmap, Math.max(
                            iconView.getMeasuredWidth(),
                            iconView.getMeasuredHeight()));
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PhotoTaskCoroutine(bitmap,
                                binding,
                                (FeedAdapter)fifthArg,
                                (CarouselViewHolder2) thirdArg, carouselItem, null, 11),
                        2);
                return Unit.INSTANCE;
            }
            // Display step of the state 14 pair, with a CarouselPresenterE as the holder. The
            // bitmap goes on thirdView, and bindPreview receives thirdView and fifthView, which
            // must be an ImageView and an AnimatedPreviewView.
            case 13:
            {
                CarouselPresenterE photoViewHolder = (CarouselPresenterE) fourthArg;

                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                ImageView imageView = (ImageView)((CarouselItemViews)secondArg).thirdView;
                imageView.setImageBitmap(blurredBitmap);
                FeedAdapter feedAdapter = (FeedAdapter) thirdArg;
                Context context = photoViewHolder.itemView.getContext();
                context.getClass();
                Bitmap previewBitmap = (Bitmap) firstArg;
                CarouselItem carouselItem = (CarouselItem) fifthArg;
                CarouselItemViews viewBinding = photoViewHolder.binding;

                feedAdapter.bindPreview(context, previewBitmap, carouselItem, (ImageView)viewBinding.thirdView, (AnimatedPreviewView)viewBinding.fifthView);
                return Unit.INSTANCE;
            }
            // Loader for state 13. It measures thirdView, not firstView, of the CarouselItemViews,
            // and launches state 13 with the CarouselPresenterE from thirdArg.
            case 14:
            {
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CarouselItem carouselItem = (CarouselItem) secondArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(((CarouselPresenterE)thirdArg).itemView.getContext(),
                        carouselItem.getPath(), true);
                CarouselItemViews binding = (CarouselItemViews)fourthArg;
                ImageView iconView = (ImageView) binding.thirdView;

                if (iconView.getMeasuredWidth() > 0
                        && iconView.getMeasuredHeight() > 0 && bitmap != null) {
                    bitmap = BitmapRegion.resize(bitmap, Math.max(
                            iconView.getMeasuredWidth(),
                            iconView.getMeasuredHeight()));
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PhotoTaskCoroutine(bitmap,
                                (CarouselItemViews)fourthArg,
                                (FeedAdapter)fifthArg,
                                (CarouselPresenterE) thirdArg, carouselItem, null, 13),
                        2);
                return Unit.INSTANCE;
            }

            // Shows the bitmap only if the view still belongs to the same path, then caches it
            case 15:
            {
                DemoPhoto demoPhoto = (DemoPhoto) fourthArg;

                // The HairTaskFactory's secondary field must hold an ImageView. It is cast before
                // throwOnFailure, so a wrong type fails even for a failed result.
                ImageView phototexture = (ImageView)((HairTaskFactory)thirdArg).secondary;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null bitmap returns before the animator is touched, so the animator keeps
                // running in that case.
                Bitmap blurredBitmap = (Bitmap) firstArg;
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                ValueAnimator va = (ValueAnimator) secondArg;
                // The animator may be null. When present, it is cancelled before the bitmap is
                // resized and shown.
                if (va != null) {
                    va.cancel();
                }
                // As in the loaders, the resize target is the larger measured side: a 400 by 600
                // view gives 600, and an unmeasured view keeps the bitmap as loaded. The resized
                // bitmap is also the one that gets cached.
                if (phototexture.getMeasuredWidth() > 0
                        && phototexture.getMeasuredHeight() > 0) {
                    blurredBitmap = BitmapRegion.resize(blurredBitmap, Math.max(
                            phototexture.getMeasuredWidth(),
                            phototexture.getMeasuredHeight()));
                }
                Object tag = phototexture.getTag();
                // The bitmap is shown only when the view's tag is a String equal to the photo
                // path. A view that has since been given another path keeps its image, and a tag
                // that is not a String is compared as null.
                if (Objects2.areEqual(tag instanceof String ? (String) tag : null, demoPhoto.getPath())) {
                    phototexture.setImageBitmap(blurredBitmap);
                }
                // Caching happens whether or not the bitmap was shown, keyed by the photo path.
                // The cache field must hold an LruBitmapCache, or the cast throws
                // ClassCastException.
                DemoPhotoAdapter demoAdapter = (DemoPhotoAdapter) fifthArg;
                BitmapCache dc = demoAdapter.bitmapCache;
                ((LruBitmapCache) dc).put(blurredBitmap, demoPhoto.getPath());

                return Unit.INSTANCE;
            }

            // Same flow as state 15, for a TopCropImageView held in the DownloadRequest's
            // secondaryRef. The path comes from the carousel item and the cache from the
            // CarouselViewModel.
            case 16:
            {
                CarouselItem carouselItem = (CarouselItem) fourthArg;

                TopCropImageView imageView = (TopCropImageView) ((DownloadRequest)thirdArg).secondaryRef;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                ValueAnimator va = (ValueAnimator) secondArg;
                if (va != null) {
                    va.cancel();
                }
                if (imageView.getMeasuredWidth() > 0
                        && imageView.getMeasuredHeight() > 0) {
                    blurredBitmap = BitmapRegion.resize(blurredBitmap, Math.max(
                            imageView.getMeasuredWidth(),
                            imageView.getMeasuredHeight()));
                }
                Object tag = imageView.getTag();
                if (Objects2.areEqual(tag instanceof String ? (String) tag : null, carouselItem.getPath())) {
                    imageView.setImageBitmap(blurredBitmap);
                }
                CarouselViewModel carouselViewModel = (CarouselViewModel) fifthArg;
                BitmapCache dc = carouselViewModel.cache;
                ((LruBitmapCache) dc).put(blurredBitmap, carouselItem.getPath());
                return Unit.INSTANCE;
            }

            // Same as state 16, except that secondaryRef is cast only to ImageView, so any
            // ImageView held there is accepted.
            case 17:
            {
                CarouselItem carouselItem = (CarouselItem) fourthArg;

                ImageView imageView = (ImageView) ((DownloadRequest)thirdArg).secondaryRef;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap blurredBitmap = (Bitmap) firstArg;
                if (blurredBitmap == null)
                    return Unit.INSTANCE;
                ValueAnimator va = (ValueAnimator) secondArg;
                if (va != null) {
                    va.cancel();
                }
                if (imageView.getMeasuredWidth() > 0
                        && imageView.getMeasuredHeight() > 0) {
                    blurredBitmap = BitmapRegion.resize(blurredBitmap, Math.max(
                            imageView.getMeasuredWidth(),
                            imageView.getMeasuredHeight()));
                }
                Object tag = imageView.getTag();
                if (Objects2.areEqual(tag instanceof String ? (String) tag : null, carouselItem.getPath())) {
                    imageView.setImageBitmap(blurredBitmap);
                }
                CarouselViewModel carouselViewModel = (CarouselViewModel) fifthArg;
                BitmapCache dc = carouselViewModel.cache;
                ((LruBitmapCache) dc).put(blurredBitmap, carouselItem.getPath());
                return Unit.INSTANCE;
            }
            // Loads the mask image for the current state and hands it to the main dispatcher
            case 18:
            {
                PreviewTarget previewTarget = (PreviewTarget) fourthArg;
                // The item view's context is used for the load below, and previewTarget goes on to
                // the display coroutine.
                View itemView = previewTarget.itemView;
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The adapter's isMale flag chooses between the mask's male and female image URL.
                boolean isMale = ((MaskListAdapter2) secondArg).isMale;
                MaskItem mask = (MaskItem) thirdArg;
                // isMale is read once here, so a later toggle needs another load to pick the
                // other path.
                Bitmap maskBitmap = isMale
                        ? ImageLoading.loadBitmap(itemView.getContext(), mask.imageUrlMale, true)
                        : ImageLoading.loadBitmap(itemView.getContext(), mask.imageUrlFemale, true);

                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // FilterLoadCoroutine receives the bitmap exactly as loaded, with no measured-size
                // scaling unlike the carousel loaders, along with the binding from fifthArg, the
                // mask, the preview target, a null completion and the value 8.
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new FilterLoadCoroutine(maskBitmap,
                                (MaskItemBinding) fifthArg,
                                mask, previewTarget, null, 8),
                        2);
                return Unit.INSTANCE;
            }

            // Stores the new state of a filter pack and reports the overall state
            case 19:
            {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                FilterPackRepository filterPackRepository = (FilterPackRepository) firstArg;
                // The monitor is this map instance, read once before locking, so any code that
                // locks the same map object waits for the whole put-and-report step.
                Map dc = filterPackRepository.filterStates;
                File remoteFile = (File) fifthArg;
                Availability availability = (Availability) secondArg;
                FilterJsonModel filterJsonModel = (FilterJsonModel) thirdArg;
                Function1 callback = (Function1) fourthArg;
                // Holding the map's monitor across put and callback means getFilterAvailability() sees this
                // update, and two callers of this block report one after the other. The callback
                // runs while the monitor is held.
                synchronized (dc) {
                    // The log line under tag "PackManager" joins the file's absolute path and the
                    // availability's toString, for example "filename = /x/p.json, state = S" for a
                    // file /x/p.json and a state S.
                    ChannelUtils.logInfo("PackManager", "filename = " + remoteFile.getAbsolutePath()
                            + ", state = " + availability);
                    // The key is filterJsonModel.getFilter(). put replaces any earlier
                    // availability stored for that filter, so each filter keeps only its latest
                    // state.
                    filterPackRepository.filterStates.put(filterJsonModel.getFilter(), availability);
                    // The callback's return value is ignored, and an exception it throws leaves
                    // the new state already stored.
                    callback.invoke(filterPackRepository.getFilterAvailability());
                }
                return Unit.INSTANCE;
            }
            // Uploads the bitmap as a JPEG multipart form
            case 20:
            {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorPalette api = (ColorPalette) thirdArg;
                String path = (String) firstArg;
                String baseUrl = (String) secondArg;
                Bitmap bitmap = (Bitmap) fourthArg;
                Map queryParams = (Map) fifthArg;
                // Each check throws NullPointerException at once, before any compression or
                // network work starts.
                Objects.requireNonNull(api);
                Objects.requireNonNull(path);
                Objects.requireNonNull(baseUrl);
                Objects.requireNonNull(bitmap);
                Objects.requireNonNull(queryParams);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The whole JPEG is encoded in memory at quality 100, the top of the 0 to 100
                // scale, before the request is built.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                new ByteArrayOutputStream();

                MultipartBody.Builder builder = new MultipartBody.Builder();
                // MultipartBody.FORM makes the body multipart/form-data.
                builder.setType(MultipartBody.FORM);

                RequestBody.Companion companion = RequestBody.Companion;
                MediaType.Companion mediaTypeFactory = MediaType.Companion;
                // mediaType stays null unless parsing succeeds, and RequestBody.create accepts a
                // null media type.
                MediaType mediaType = null;
                try {
                    mediaType = MediaType.get("image/*");
                } catch (IllegalArgumentException e) {
                    // the part is then sent without a media type
                }
                // toByteArray returns a copy of the encoded bytes, which becomes the body of the
                // single form part.
                byte[] buf = bos.toByteArray();
                buf.getClass();
                // The part is named "photo" with the file name "image.jpg", so its
                // Content-Disposition reads form-data; name="photo"; filename="image.jpg".
                builder.addFormDataPart("photo", "image.jpg",
                        RequestBody.create(buf, mediaType));
                MultipartBody requestBody = builder.build();

                // HttpUrl.get throws IllegalArgumentException for a base that is not a valid http
                // or https URL. Building and reopening the builder yields an equivalent builder.
                HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
                HttpUrl.Builder url2 = urlBuilder.build().newBuilder();
                // addPathSegments splits the path on slashes and appends each piece, replacing a
                // trailing empty segment of the base. A base path of /api/ with the path v1/upload
                // therefore becomes /api/v1/upload.
                url2.addPathSegments(path);
                // The query map is applied through the ColorPalette helper with false as the flag.
                ColorPalette.addQueryParams(url2, false, queryParams);
                HttpUrl httpUrl = url2.build();

                Request.Builder builder2 = new Request.Builder();
                builder2.url(httpUrl);
                builder2.header("Connection", "Keep-Alive");
                // header() replaces any earlier value with the same name, so a Connection or
                // Keep-Alive header set by addCommonHeaders overrides these.
                builder2.header("Keep-Alive", "timeout=60, max=100");
                api.addCommonHeaders(builder2);
                // The headers are set before the method and body; api.addCommonHeaders runs after the
                // keep-alive headers.
                builder2.method("POST", requestBody);
                Request request = builder2.build();

                OkHttpClient client = api.httpClient;
                // getClass raises a NullPointerException if the api's client is null, before any
                // call is created.
                client.getClass();
                okhttp3.Call newCall = client.newCall(request);
                try {
                    // execute blocks the current thread until the response headers arrive, and
                    // returns the Response as this coroutine's result; the caller must close it.
                    // Non-2xx statuses are returned as Responses, not thrown.
                    return newCall.execute();
                } catch (java.io.IOException e) {
                    // Kotlin has no checked exceptions: the IOException reaches the caller as it is.
                    throw sneakyThrow(e);
                }
            }
            // Sends an empty POST to the URL built for the photo id
            default:
            {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ColorPalette api = (ColorPalette) fourthArg;
                String url = (String) firstArg;
                String urlTemplate = (String) secondArg;
                String photoId = (String) thirdArg;
                Map queryParams = (Map) fifthArg;
                // The same up-front null checks as in state 20 stop the task before any URL or
                // request is built.
                Objects.requireNonNull(api);
                Objects.requireNonNull(url);
                Objects.requireNonNull(urlTemplate);
                Objects.requireNonNull(photoId);
                Objects.requireNonNull(queryParams);

                RequestBody.Companion companion = RequestBody.Companion;
                byte[] body = new byte[0];
                MediaType defaultMediaType = Endpoints.mediaType;
                companion.getClass();
                // The body has zero bytes, taken from offset 0 with count 0, and uses the shared
                // media type from Endpoints.
                RequestBody requestBody = RequestBody.create(body, defaultMediaType, 0, 0);

                // The photo id is put in place of the {photo_id} placeholder, so a template ending
                // in /photos/{photo_id} with the id p7 ends in /photos/p7.
                String newUrl = StringUtils.replace(urlTemplate, "{photo_id}", photoId);
                HttpUrl.Builder urlBuilder = HttpUrl.get(newUrl).newBuilder();
                HttpUrl.Builder url2 = urlBuilder.build().newBuilder();
                // The path from firstArg is then appended to that URL as segments. For example,
                // the path like turns /photos/p7 into /photos/p7/like.
                url2.addPathSegments(url);
                ColorPalette.addQueryParams(url2, false, queryParams);
                HttpUrl httpUrl = url2.build();

                Request.Builder builder = new Request.Builder();
                builder.url(httpUrl);
                // Only the Connection header is set here, with no Keep-Alive header, before the
                // common headers, which can replace it.
                builder.header("Connection", "Keep-Alive");
                api.addCommonHeaders(builder);
                builder.method("POST", requestBody);
                Request request = builder.build();

                OkHttpClient client = api.httpClient;
                client.getClass();
                okhttp3.Call newCall = client.newCall(request);
                try {
                    // As in state 20, the call blocks, and the Response is returned for the caller
                    // to close.
                    return newCall.execute();
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /**
     * The cast to T is erased at run time, so the checked exception is thrown unchanged and never
     * wrapped. The RuntimeException return type only lets callers write throw sneakyThrow(e); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
