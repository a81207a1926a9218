package com.norrebex.persona.share.view;

import com.norrebex.persona.share.presenter.SharePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * What Moxy's annotation processor makes for ShareFragment's @InjectPresenter field (the build runs
 * no processor): Moxy (PresenterBinderLocator) finds it by this name, creates the presenter through
 * the fragment's @ProvidePresenter method and sets the field.
 */
public class ShareFragment$$PresentersBinder extends PresenterBinder<ShareFragment> {
    @Override
    public List<PresenterField<? super ShareFragment>> getPresenterFields() {
        List<PresenterField<? super ShareFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterField<ShareFragment>("presenter", null, SharePresenter.class) {
            @Override
            public void bind(ShareFragment target, MvpPresenter presenter) {
                target.presenter = (SharePresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(ShareFragment target) {
                return target.providePresenter();
            }
        });
        return fields;
    }
}
