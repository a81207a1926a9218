package com.norrebex.gradient.photo.video.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.EditorViewState;

/**
 * Hands Moxy a new EditorViewState (the VideoEditorView state) for each VideoEditorPresenter.
 */
public class VideoEditorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditorViewState();
    }
}
