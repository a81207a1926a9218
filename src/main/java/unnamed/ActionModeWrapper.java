/*
 * Backs an action mode with an ActionBarContextView: title, subtitle, the title-optional flag and
 * the custom view are pushed to and read from contextView, while the menu lifecycle is routed to
 * the callback holder. invalidate re-runs the callback's prepare step on the same menu, menu item
 * selections go to the action-item click handler of callback.primary, and finish reports
 * destruction to the callback. The custom view is held only through a weak reference, so the
 * wrapper does not keep it alive.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    public ResourceHolder callback;
    /**
     * Set by the first finish call; while it stays true, later finish calls skip
     * onDestroyActionMode.
     */
    public boolean finished;
    public MenuBuilder menu;

    public WeakReference customViewRef;

    // Method: ActionModeWrapper->getSubtitle():CharSequence
    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    // Method: ActionModeWrapper->getTitle():CharSequence
    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    // Method: ActionModeWrapper->setSubtitle(CharSequence):void
    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    // Method: ActionModeWrapper->setSubtitle(int):void
    @Override
    public final void setSubtitle(int resId) {
        // Resolves the resource through this.context and reuses the CharSequence overload, so both
        // paths end in contextView.setSubtitle.
        this.setSubtitle(this.context.getString(resId));
    }

    // Method: ActionModeWrapper->setTitle(CharSequence):void
    @Override
    public final void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    // Method: ActionModeWrapper->setTitle(int):void
    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    // Method: ActionModeWrapper->isTitleOptional():boolean
    @Override
    public final boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    // Method: ActionModeWrapper->setTitleOptional(boolean):void
    @Override
    public final void setTitleOptional(boolean optional) {
        // Stores the flag in the inherited field as well as on the view; isTitleOptional reads it
        // back from the view, not from this field.
        this.titleOptional = optional;
        this.contextView.setTitleOptional(optional);
    }

    // Method: ActionModeWrapper->getCustomView():View
    @Override
    public final View getCustomView() {
        var view = customViewRef;
        if (view != null) {
            // Returns null once the referenced view has been garbage-collected, just as when no
            // view was set.
            return (View) view.get();
        }
        return null;
    }

    // Method: ActionModeWrapper->setCustomView(View):void
    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null instead of an
        // earlier view.
        var reference = view != null ? new WeakReference(view) : null;
        this.customViewRef = reference;
    }

    // Method: ActionModeWrapper->invalidate():void
    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    // Method: ActionModeWrapper->finish():void
    @Override
    public final void finish() {
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    // Method: ActionModeWrapper->getMenu():Menu
    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    // Method: ActionModeWrapper->createMenuInflater():MenuInflater
    @Override
    public final MenuInflater createMenuInflater() {
        // Built on the context view's own context rather than on this.context.
        return (MenuInflater)(new SupportMenuInflater(this.contextView.getContext()));
    }

    // Method: ActionModeWrapper->onMenuItemSelected(MenuBuilder, MenuItem):boolean
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The menu argument is not consulted; only the item is forwarded, with this wrapper as the
        // mode.
        return ((Callback)this.callback.primary).onActionItemClicked(this, item);
    }

    // Method: ActionModeWrapper->onMenuModeChange(MenuBuilder):void
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Prepares the menu first so the overflow opens with the refreshed items.
        this.invalidate();
        this.contextView.showOverflowMenu();
    }
}
