package unnamed.unbuiltkinds;

import unnamed.*;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment;
import com.norrebex.gradient.photo.elrelio.feature.eraser.DrawingView;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.model.TilesFeedFeature;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.FaceSelectorView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.norrebex.persona.ui.MainActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import moxy.PresenterScopeKt;

/**
 * Moved verbatim from unnamed.SuspendBranchLambda.create and invokeSuspend (see README:
 * unbuilt kinds): grep `SuspendBranchLambda(` over all src/ and stubs/ Java and Kotlin, and
 * launches of the shape (fragment, view, null, 10) under other names, find no builder of kind 10.
 * Its body needs DalroRiaFragment (selectedFace, shouldAnimate, animateIn), which stands nowhere
 * (DalroRiaFragment2 has none of those members). Left out of the build.
 * Kind 16 stands here the same way: no file
 * builds it under any name (no (ElreLioPresenter, CancellableContinuationImpl, null, 16) launch);
 * its body needs a ContinuationLambda of the (ElreLioPresenter, CancellableContinuationImpl) shape
 * and BasePresenter.runOnce, which stand nowhere. Checked: HandlerBase.runOnce(Function0) is on no
 * supertype of BasePresenter, and ToolCollapseCallback (same constructor shape) resumes with Unit,
 * while this kind waits for a bitmap.
 */
final class SuspendBranchLambdaUnbuiltKinds {
    public final Object receiver;
    public final Object argument;

    public final Continuation create(Object obj, Continuation completion) {
        int index = 10;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (index) {
            case 10: return new SuspendBranchLambda((DalroRiaFragment) target, (View) arg, completion, 10);
            case 16: return new SuspendBranchLambda((ElreLioPresenter) target, (CancellableContinuationImpl) arg, completion, 16);
            default: throw new IllegalStateException();
        }
    }

    public final Object invokeSuspend(Object obj) {
        int index = 10;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (index) {
            case 10:
                View anchorView = (View) arg;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DalroRiaFragment chooserFragment = (DalroRiaFragment) target;
                // Runs only once the fragment is at least STARTED. Earlier states return Unit
                // without touching views.
                if (chooserFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    if (chooserFragment.selectedFace.getValue() != null) {
                        Assertions.fail();
                        return null;
                    }
                    DalroRiaBinding choosePanel = chooserFragment.binding;
                    TextView currentPanel = (TextView) choosePanel.titleView;
                    int dp = (int) DimensionUtils.dp(8.0F);
                    // Rounds the title's outline by 8dp, converted to pixels for the device
                    // density.
                    ViewAnimations.clipToRoundedOutline(currentPanel, dp);
                    DalroRiaBinding closePanel = chooserFragment.binding;
                    ImageView closeBtn = (ImageView) closePanel.closeButton;
                    closeBtn.setOnClickListener(chooserFragment);
                    DalroRiaBinding selectorPanel = chooserFragment.binding;
                    // The face selector listener holds both the anchor view and the fragment.
                    SessionStore selectorListener = new SessionStore(25, anchorView, chooserFragment);
                    ((FaceSelectorView) selectorPanel.faceSelector).setFaceSelectorListener(selectorListener);
                    DalroRiaBinding bottomPanel = chooserFragment.binding;
                    View bottomContainer = (ConstraintLayout) bottomPanel.panelLayout;
                    // If the panel has no valid layout yet, the slide-in moves to a layout
                    // listener and this pass returns. The code below runs only for a panel that is
                    // already measured.
                    if (!bottomContainer.isLaidOut() || bottomContainer.isLayoutRequested()) {
                        LayoutChangeAction layoutAction = new LayoutChangeAction(19, chooserFragment, anchorView);
                        bottomContainer.addOnLayoutChangeListener(layoutAction);
                        return Unit.INSTANCE;
                    }
                    if (chooserFragment.shouldAnimate) {
                        // The panel starts one anchor width to the right, then animateIn brings it
                        // into place. Without animation it only becomes opaque.
                        bottomContainer.setTranslationX(anchorView.getMeasuredWidth());
                        bottomContainer.setAlpha(1.0f);
                        chooserFragment.animateIn(bottomContainer);
                        return Unit.INSTANCE;
                    } else {
                        bottomContainer.setAlpha(1.0f);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ElreLioPresenter cancelPresenter = (ElreLioPresenter) target;
                BasePresenter refCallback = cancelPresenter.activeTool;
                // With no active request the continuation is passed nowhere and is not resumed
                // from this branch.
                if (refCallback != null) {
                    CancellableContinuationImpl continuation = (CancellableContinuationImpl) arg;
                    ContinuationLambda onBitmap = new ContinuationLambda(cancelPresenter, continuation, 0);
                    refCallback.runOnce(onBitmap);
                }
                return Unit.INSTANCE;
            default: throw new IllegalStateException();
        }
    }
}
