package com.norrebex.gradient.photo.elrelio.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.EditorToolsViewState;

/**
 * Hands Moxy a new EditorToolsViewState (the MediaEditView state) for each ElreLioPresenter.
 */
public class ElreLioPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditorToolsViewState();
    }
}
