package com.norrebex.gradient.photo.realtime.preview.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.AdViewState;

/**
 * Hands Moxy a new AdViewState (the ImageSelectionView state) for each RealtimePreviewPresenter.
 */
public class RealtimePreviewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdViewState();
    }
}
