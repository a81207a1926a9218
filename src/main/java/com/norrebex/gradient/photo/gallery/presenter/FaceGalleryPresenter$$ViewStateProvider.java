/*
 * Moxy calls getViewState to get the object standing between the presenter and its views.
 */
package com.norrebex.gradient.photo.gallery.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.FaceGalleryViewState;

/**
 * Hands Moxy a new FaceGalleryViewState for each FaceGalleryPresenter.
 */
public class FaceGalleryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // New per call; no instance is shared.
        return new FaceGalleryViewState();
    }
}
