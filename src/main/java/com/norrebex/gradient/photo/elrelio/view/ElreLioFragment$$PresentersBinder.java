package com.norrebex.gradient.photo.elrelio.view;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import unnamed.FragmentPresenterField;

/**
 * ElreLioFragment's presenter field as Moxy's processor writes it (moxy.locators.PresenterBinderLocator finds
 * this class by the fragment's name plus "$$PresentersBinder"): FragmentPresenterField screen type 2
 * builds the ElreLioPresenter and sets it on the fragment.
 */
public class ElreLioFragment$$PresentersBinder extends PresenterBinder<ElreLioFragment> {
    @Override
    public List<PresenterField<? super ElreLioFragment>> getPresenterFields() {
        List<PresenterField<? super ElreLioFragment>> presenters = new ArrayList<>(1);
        presenters.add(new FragmentPresenterField(2, ElreLioPresenter.class, "presenter", null));
        return presenters;
    }
}
