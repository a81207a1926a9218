/*
 * Supplies Moxy with a view state for this presenter: each getViewState call builds a new
 * ViewStateImpl, and none is cached.
 */
package com.norrebex.gradient.photo.feed_with_tutorials.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.ViewStateImpl;

public class FeedWithTutorialsPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ViewStateImpl();
    }
}
