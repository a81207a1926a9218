/*
 * Runnable that re-renders the presenter's current state: on run it reaches the presenter through
 * the owning closure and passes currentState to its view state's render.
 */
package com.norrebex.gradient.photo.dalroria.view;

import com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter;

public final class DalroRiaViewUpdater implements Runnable {
    public final EffectClosure owner;

    public DalroRiaViewUpdater(EffectClosure effectClosure) {
        this.owner = effectClosure;
    }

    @Override
    public final void run() {
        DalroRiaPresenter presenter = this.owner.this$0.getPresenter();
        presenter.getViewState().render(presenter.currentState);
    }
}
