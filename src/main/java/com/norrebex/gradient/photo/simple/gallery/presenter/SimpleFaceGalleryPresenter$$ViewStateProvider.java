package com.norrebex.gradient.photo.simple.gallery.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.MediaPickerViewState;

/**
 * Hands Moxy a new MediaPickerViewState (the PhotoSelectionView state) for each SimpleFaceGalleryPresenter.
 */
public class SimpleFaceGalleryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MediaPickerViewState();
    }
}
