/*
 * A single Function1 class serving several unrelated callbacks. The kind value picks a switch
 * branch, which casts the stored target and the argument to that branch's types and acts on them.
 * Branches move a selected point and retilt its magnifier, close a video view, complete deferred
 * signals, handle a rate dialog's later button, run stored actions, reset rating-view paint, and
 * record whether a customer has active entitlements. Any kind without its own case reaches the
 * default purchase branch, so a target of another type fails its cast there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SizeF;
import android.view.View;

import com.revenuecat.purchases.CustomerInfo;
import com.norrebex.gradient.photo.video.processing.ProcessingVideoView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.gradient.photo.widget.rating.SimpleRatingView;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedLambdaFunction implements Function1 {
    public final int kind;
    public final Object target;
    public TaggedLambdaFunction(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) { case 0: {
    PositionToolPresenter presenter = (PositionToolPresenter) target;
    PointF point = (PointF) arg;
    point.getClass();
    // Copies the incoming point, so later changes to the caller's mutable PointF do not move the
    // stored selection.
    presenter.selectedPoint = new PointF(point.x, point.y);
    ToolPanel toolPanel = presenter.view;
    // A missing view ends the call with an exception, after selectedPoint has already been
    // updated.
    if (toolPanel == null) {
        Objects2.throwUninitialized("view");
        throw null;
    }
    PointF centerPoint = presenter.centerPoint;
    SizeF sizeRatio = presenter.sizeRatio;
    // The marker update is posted to the light control's queue rather than applied at once.
    toolPanel.getFacePositionBinding().lightControl.post(new DispatchRunnable8(toolPanel, point, centerPoint, sizeRatio, 11));
    // isUpdating keeps the tilt computation from being entered again while it runs, and is cleared
    // at the end of this block.
    if (!presenter.isUpdating) {
        presenter.isUpdating = true;
        Bitmap bitmap = presenter.sourceBitmap;
        // selectedPoint holds fractions of the image, so scaling by the bitmap size gives pixels.
        // For example, 0.25 on an 800-pixel-wide bitmap gives x = 200.
        float pixelX = presenter.selectedPoint.x * bitmap.getWidth();
        float pixelY = presenter.selectedPoint.y * bitmap.getHeight();
        PointF pixelPoint = new PointF(pixelX, pixelY);
        EditorBounds.bounds.getClass();
        float centerX = EditorBounds.bounds.centerX();
        EditorBounds.bounds.getClass();
        float centerY = EditorBounds.bounds.centerY();
        PointF boundsCenter = new PointF(centerX, centerY);
        EditorBounds.bounds.getClass();
        float boundsWidth = EditorBounds.bounds.width();
        EditorBounds.bounds.getClass();
        float boundsHeight = EditorBounds.bounds.height();
        MagnifierFilter magnifierFilter = presenter.cachedPosition;
        if (magnifierFilter != null) {
            magnifierFilter.angleY = 0.0f;
        }
        if (magnifierFilter != null) {
            magnifierFilter.depthOffset = -0.2f;
        }
        if (magnifierFilter != null) {
            bitmap.getWidth();
        }
        if (presenter.cachedPosition != null) {
            bitmap.getWidth();
        }
        MagnifierFilter magnifierFilter2 = presenter.cachedPosition;
        // Offset from the bounds center, mapped to a tilt angle in radians.
        if (magnifierFilter2 != null) {
            // A point on the bounds' left edge is half a width from the center, so angleY = -(0.5
            // * 45 / 3) degrees = -7.5 degrees, about -0.131 radians.
            magnifierFilter2.angleY = -(float) ((boundsCenter.x - pixelPoint.x) / boundsWidth * 45.0F / 3.0F * 3.141592653589793 / 180.0);
        }
        if (magnifierFilter2 != null) {
            // The vertical tilt uses 30 instead of 45 and has no sign flip. A point on the top
            // edge gives 0.5 * 30 / 3 = 5 degrees.
            magnifierFilter2.angleX = (float) ((boundsCenter.y - pixelPoint.y) / boundsHeight * 30.0F / 3.0F * 3.141592653589793 / 180.0);
        }
        if (magnifierFilter2 != null) {
            magnifierFilter2.regionWidth = boundsWidth;
        }
        if (magnifierFilter2 != null) {
            magnifierFilter2.regionHeight = boundsHeight;
        }
        if (magnifierFilter2 != null) {
            magnifierFilter2.center = new float[]{boundsCenter.x, boundsCenter.y};
        }
        ((MediaEditView) presenter.mediaEditView).showSaving();
        presenter.isUpdating = false;
    }
    return Unit.INSTANCE;
}
case 2: {
    ProcessingVideoView videoView = (ProcessingVideoView) target;
    View clicked = (View) arg;
    int quality = ProcessingVideoView.defaultProgress;
    clicked.getClass();
    // The close is forwarded to the listener, which must be a VideoEditorFragment. With no
    // listener set, the click does nothing.
    ProcessingListener listener = videoView.listener;
    if (listener != null) {
        ((VideoEditorFragment) listener).onClose();
    }
    return Unit.INSTANCE;
}
case 3: {
    kotlinx.coroutines.CompletableDeferred signal = (kotlinx.coroutines.CompletableDeferred) target;
    Throwable cause = (Throwable) arg;
    Unit unit = Unit.INSTANCE;
    // The cause is ignored, and the signal is completed with Unit whatever throwable arrives.
    signal.complete(unit);
    return unit;
}
case 4: {
    CloseByIdRequest request = (CloseByIdRequest) target;
    Throwable cause = (Throwable) arg;
    // Same as kind 3, except that the deferred is read from the request's pending field.
    kotlinx.coroutines.CompletableDeferred pending = request.pending;
    Unit unit = Unit.INSTANCE;
    pending.complete(unit);
    return unit;
}
case 8: {
    RateAppDialogFragment dialog = (RateAppDialogFragment) target;
    ((View) arg).getClass();
    PrefsStore repository = dialog.getRepository();
    repository.getClass();
    ((EditablePrefs) repository).putBoolean2("IS_RATE_DIALOG_SHOWN", true);
    PrefsStore repository2 = dialog.getRepository();
    repository2.getClass();
    ((EditablePrefs) repository2).putBoolean2("IS_RATE_DIALOG_LATER_PRESSED", true);
    dialog.getPrefs().track(InstanceHolder.INSTANCE);
    dialog.reportAnswer("later");
    dialog.dismiss();
    return Unit.INSTANCE;
}
case 12: {
    FaceRelightPresenter faceRelightPresenter = (FaceRelightPresenter) target;
    // The argument goes unchecked to movePoint, so a non-PointF fails its cast here.
    faceRelightPresenter.movePoint((PointF) arg);
    return Unit.INSTANCE;
}
case 13: {
    MultiTaskFunction0 action = (MultiTaskFunction0) target;
    ((View) arg).getClass();
    // The clicked view is only null-checked before the stored action runs.
    action.invoke();
    return Unit.INSTANCE;
}
case 19: {
    KeyStoreInitializer initializer = (KeyStoreInitializer) target;
    arg.getClass();
    // Unlike the other branches, this one returns the initializer's result instead of Unit. The
    // argument is only null-checked.
    return initializer.invoke();
}
case 23: {
    SimpleRatingView ratingView = (SimpleRatingView) target;
    ((Integer) arg).getClass();
    kotlin.reflect.KProperty[] properties = SimpleRatingView.delegatedProperties;
    // Each call replaces the paint with a new anti-aliased fill paint. The integer argument is
    // only null-checked.
    ratingView.paint = new Paint(1);
    ratingView.paint.setStyle(Paint.Style.FILL);
    return Unit.INSTANCE;
}
case 24: {
    com.norrebex.core.ui.rating.view.SimpleRatingView ratingView = (com.norrebex.core.ui.rating.view.SimpleRatingView) target;
    ((Integer) arg).getClass();
    kotlin.reflect.KProperty[] properties = com.norrebex.core.ui.rating.view.SimpleRatingView.progressProperties;
    // Same as kind 23, but for the other SimpleRatingView class.
    ratingView.paint = new Paint(1);
    ratingView.paint.setStyle(Paint.Style.FILL);
    return Unit.INSTANCE;
}
default: {
    PurchaseManager2 purchaseManager2 = (PurchaseManager2) target;
    CustomerInfo info = (CustomerInfo) arg;
    info.getClass();
    // initialized becomes true only when at least one entitlement is active. An empty active set
    // gives false.
    purchaseManager2.initialized = !info.getEntitlements().getActive().isEmpty();
    return Unit.INSTANCE;
}
}
    }
}
