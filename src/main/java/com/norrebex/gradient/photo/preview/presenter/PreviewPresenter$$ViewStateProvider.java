/*
 * Supplies the presenter's view state: every getViewState call returns a new ViewStateImpl, so no
 * instance is shared between calls.
 */
package com.norrebex.gradient.photo.preview.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.ViewStateImpl;

public class PreviewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState()  {
        return new ViewStateImpl();
    }
}
