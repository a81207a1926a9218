/*
 * Base for an editor panel whose root ConstraintLayout is placed in a parent container and
 * finished by a subclass. attach stores the parent and insets, adds the view so it fills the
 * parent, then hands off to the subclass's setupView. show reveals the binding root, by a fade-in
 * or at once, and then runs a callback. bindZoomView passes the insets' ZoomInfo to a ZoomView and
 * to the presenter. The subclass must set the view field before attach, and the getters for the
 * view, the parent and the insets throw until their field is set.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import kotlin.jvm.functions.Function0;

public abstract class BaseViewController implements PlaceholderHost {

    public ConstraintLayout view;
    public final MediaEditView presenter;
    public MarginInsets viewConstraints;
    public ViewGroup parentView;

    public BaseViewController(Context context, MediaEditView presenter, String pageId) {
        // Context and pageId are only null-checked here, through getClass, and are not stored.
        context.getClass();
        presenter.getClass();
        pageId.getClass();
        this.presenter = presenter;
    }

    @Override
    public void attach(ViewGroup parentView, MarginInsets viewConstraints) {
        parentView.getClass();
        viewConstraints.getClass();
        this.parentView = parentView;
        this.viewConstraints = viewConstraints;
        // -1 is MATCH_PARENT for width and height, so the view fills the parent; the fields are
        // assigned before this so the getters already work inside setupView.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
        getView().setLayoutParams(params);
        parentView.addView(getView());
        setupView(parentView, getView(), viewConstraints);
    }

    @Override
    public void setOnDismiss(Function0 onDismissCallback) {
        onDismissCallback.getClass();
        // Removes the view at once and then runs the callback; the callback is not kept.
        getParentView().removeView(getView());
        onDismissCallback.invoke();
    }

    public abstract ViewBinding getBinding();

    public abstract void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets constraints);

    @Override
    public final void show(boolean isFullscreen, Function0 callback) {
        callback.getClass();
        // Fullscreen hands the callback to fadeIn wrapped in a ViewActionFunction; otherwise the
        // root is made fully opaque and the callback runs synchronously.
        if (isFullscreen) {
            View root = getBinding().getRoot();
            root.getClass();
            ViewActionFunction action = new ViewActionFunction(2, callback);
            ViewAnimations.fadeIn(root, 0.0f, 0L, null, action, 15);
            return;
        }
        getBinding().getRoot().setAlpha(1.0f);
        callback.invoke();
    }

    public final void bindZoomView(ZoomView zoomView) {
        zoomView.getClass();
        ZoomInfo message = getViewConstraints().message;
        // With no ZoomInfo in the insets, neither the zoom view nor the presenter is touched.
        if (message == null) {
            return;
        }
        zoomView.showInfo(message);
        MediaEditView mediaEditView = presenter;
        mediaEditView.showProduct(message);
    }

    public final ConstraintLayout getView() {
        ConstraintLayout root = this.view;
        if (root == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        return root;
    }

    public final MarginInsets getViewConstraints() {
        MarginInsets layout = this.viewConstraints;
        if (layout == null) {
            Objects2.throwUninitialized("viewConstraints");
            throw null;
        }
        return layout;
    }

    public final ViewGroup getParentView() {
        ViewGroup view = this.parentView;
        if (view == null) {
            Objects2.throwUninitialized("parentView");
            throw null;
        }
        return view;
    }
}
