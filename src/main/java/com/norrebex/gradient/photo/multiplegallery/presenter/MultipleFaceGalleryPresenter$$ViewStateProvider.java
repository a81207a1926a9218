/*
 * Supplies Moxy with a view state object: every getViewState call builds and returns a fresh
 * ViewStateImpl instance.
 */
package com.norrebex.gradient.photo.multiplegallery.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.ViewStateImpl;

public class MultipleFaceGalleryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ViewStateImpl();
    }
}
