/*
 * Runnable that reaches the presenter through the owner view and calls updateStatus(true) on the
 * presenter's view state.
 */
package com.norrebex.gradient.photo.mirenor.custom.view;

public final class ShowLoadingRunnable implements Runnable {
    public final ZalveFenView owner;

    public ShowLoadingRunnable(ZalveFenView zalveFenView) {
        this.owner = zalveFenView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.this$0.getPresenter().getViewState().updateStatus(true);
    }
}
