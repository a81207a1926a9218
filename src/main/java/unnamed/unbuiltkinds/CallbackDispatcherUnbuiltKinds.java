package unnamed.unbuiltkinds;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.face.Face;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.CallbackDispatcher (see README: unbuilt kinds): kinds
 * that no file builds (files build CallbackDispatcher as kinds 4, 7 and 11; kind 1, built by the navigation-compose
 * copy ComposeListHelper, is in librarykinds/CallbackDispatcherLibraryKinds) and whose bodies need
 * classes that stand nowhere under any name: MaskSelectionPresenter, SubscriptionChecks and
 * MaskSelectionView (kind 0), ElreLioClickBlock (2), FaceRegion (5); kind 3 (the editor's first-apply subscription
 * offer: no file builds it under any name) needs ApplyCallback, SubscriptionChecks,
 * PreferencesStore, DeferredAction(int, callback), Navigation and SubscriptionScreen; the default (the
 * video editor fragment's click block: no (fragment, flag, function, kind) builder) needs
 * VideoEditorClickBlock. Left out of the build.
 */
final class CallbackDispatcherUnbuiltKinds {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final boolean flag;

    CallbackDispatcherUnbuiltKinds(Object target, boolean flag, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    MaskSelectionPresenter presenter = (MaskSelectionPresenter) target;
                    ArrayList list = (ArrayList) extra;
                    // The user counts as subscribed if the argument is true or the stored
                    // subscription check passes.
                    presenter.subscribed = (Boolean) o
                            || SubscriptionChecks.isSubscribed(presenter.preferences, presenter.subscriptions);
                    int size = list.size();
                    int i = 0;
                    Object found;
                    // Finds the first item whose mask is null. found stays null when there is
                    // none, and indexOf(null) then yields -1.
                    do {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = list.get(i);
                        i++;
                    } while (!Objects2.areEqual(((MaskItem) found).getMask(), null));
                    MaskItem emptyItem = (MaskItem) found;
                    List items = presenter.arrangeItems(list);
                    MaskSelectionView view = presenter.view;
                    // The view must be attached before this callback runs; otherwise this throws.
                    if (view == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    // The selected index is taken from the arranged list, not from the original
                    // one.
                    view.showItems(items.indexOf(emptyItem), items, flag, presenter.subscribed || presenter.unlocked);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ElreLioFragment fragment = (ElreLioFragment) target;
                    Function0 function = (Function0) extra;
                    // The click block runs through launchWhenStarted on the fragment's lifecycle,
                    // so it waits until the fragment is started.
                    LifecycleScopes.of(fragment.getLifecycle())
                            .launchWhenStarted(new ElreLioClickBlock(flag, fragment, function, null));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ApplyCallback callback = (ApplyCallback) target;
                    ElreLioPresenter presenter = (ElreLioPresenter) extra;
                    boolean confirmed = (Boolean) o;
                    Unit result;
                    // With flag set, the callback gets FALSE at once and no subscription check is
                    // made.
                    if (flag) {
                        callback.invoke(Boolean.FALSE);
                        result = Unit.INSTANCE;
                    } else {
                        // Only an unconfirmed, unsubscribed apply can reach the offer. Every other
                        // path invokes the callback with FALSE.
                        if (!confirmed) {
                            Preferences preferences = presenter.preferences;
                            if (!SubscriptionChecks.isSubscribed(preferences, presenter.subscriptions)) {
                                if (SubscriptionChecks.shouldOfferOnApply(preferences)) {
                                    ((PreferencesStore) preferences).putBoolean("should_show_subscription_on_apply", false);
                                    // The callback is not invoked here; it is kept as the action
                                    // to run after the subscription screen.
                                    presenter.afterSubscription = new DeferredAction(26, callback);
                                    Navigation.open(presenter.router, new SubscriptionScreen("first_apply"));
                                } else {
                                    callback.invoke(Boolean.FALSE);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        callback.invoke(Boolean.FALSE);
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 5:
                {
                    Function1 function = (Function1) target;
                    Bitmap bitmap = (Bitmap) extra;
                    List faces = (List) o;
                    ArrayList regions = new ArrayList<>();
                    for (Face face : (Iterable<Face>) faces) {
                        FaceRegion region;
                        // With flag set, boxes are scaled to fractions of the bitmap. A left edge
                        // of 100 on a 400-pixel-wide bitmap becomes 0.25. Width and height are
                        // floats, so this is float division.
                        if (flag) {
                            // Bounding box relative to the bitmap size
                            Rect boundingBox = face.getBoundingBox();
                            float width = bitmap.getWidth();
                            float height = bitmap.getHeight();
                            RectF bounds = new RectF(boundingBox.left / width, boundingBox.top / height,
                                    boundingBox.right / width, boundingBox.bottom / height);
                            region = new FaceRegion(bounds);
                        } else {
                            Rect boundingBox = face.getBoundingBox();
                            region = new FaceRegion(new RectF(boundingBox));
                        }
                        regions.add(region);
                    }
                    // Always called, with an empty array when no faces were found.
                    function.invoke(regions.toArray(new FaceRegion[0]));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles every kind outside 0–7.
                    VideoEditorFragment fragment = (VideoEditorFragment) target;
                    Function0 function = (Function0) extra;
                    LifecycleScope scope = LifecycleScopes.of(fragment.getLifecycle());
                    CoroutineLauncher2.launch(scope, null, null, new VideoEditorClickBlock(fragment, flag, function, null, 0), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
