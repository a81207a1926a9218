package com.norrebex.gradient.photo.video.view;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import unnamed.FragmentPresenterField;

/**
 * VideoEditorFragment's presenter field as Moxy's processor writes it (moxy.locators.PresenterBinderLocator finds
 * this class by the fragment's name plus "$$PresentersBinder"): FragmentPresenterField screen type 4
 * builds the VideoEditorPresenter and sets it on the fragment.
 */
public class VideoEditorFragment$$PresentersBinder extends PresenterBinder<VideoEditorFragment> {
    @Override
    public List<PresenterField<? super VideoEditorFragment>> getPresenterFields() {
        List<PresenterField<? super VideoEditorFragment>> presenters = new ArrayList<>(1);
        presenters.add(new FragmentPresenterField(4, VideoEditorPresenter.class, "presenter", null));
        return presenters;
    }
}
