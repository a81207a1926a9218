package com.norrebex.gradient.photo.new_feed.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.FeedViewState;

/**
 * Gives Moxy a new FeedViewState for NewFeedPresenter on each call (Moxy looks this class up by the
 * presenter's name plus "$$ViewStateProvider").
 */
public class NewFeedPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FeedViewState();
    }
}
