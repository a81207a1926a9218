package com.norrebex.gradient.photo.feed.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.GalleryViewState2;

/**
 * Gives Moxy a new GalleryViewState2 (the AlbumView state) for FeedPresenter on each call (Moxy looks
 * this class up by the presenter's name plus "$$ViewStateProvider").
 */
public class FeedPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryViewState2();
    }
}
