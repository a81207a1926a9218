package com.norrebex.persona.share.view;

import com.norrebex.persona.share.presenter.SharePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * ShareFragment's @InjectPresenter field as Moxy's processor writes it: moxy.locators.PresenterBinderLocator
 * finds this class by the fragment's name plus "$$PresentersBinder"; the presenter comes from the
 * fragment's @ProvidePresenter method and is set on its presenter field.
 */
public class ShareFragment$$PresentersBinder extends PresenterBinder<ShareFragment> {
    @Override
    public List<PresenterField<? super ShareFragment>> getPresenterFields() {
        List<PresenterField<? super ShareFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public static class PresenterBinding extends PresenterField<ShareFragment> {
        public PresenterBinding() {
            super("presenter", null, SharePresenter.class);
        }

        @Override
        public void bind(ShareFragment target, MvpPresenter presenter) {
            target.presenter = (SharePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ShareFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
