package com.norrebex.gradient.photo.share.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.SaveViewState;

/**
 * Hands Moxy a new SaveViewState (the PhotoEditorView state) for each ElreLioSharePresenter.
 */
public class ElreLioSharePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SaveViewState();
    }
}
