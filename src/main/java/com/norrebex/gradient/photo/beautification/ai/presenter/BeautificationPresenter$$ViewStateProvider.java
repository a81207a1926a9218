package com.norrebex.gradient.photo.beautification.ai.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.PhotoEditorViewState;

/**
 * Hands Moxy a new PhotoEditorViewState (the BeautificationView state) for each BeautificationPresenter.
 */
public class BeautificationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PhotoEditorViewState();
    }
}
