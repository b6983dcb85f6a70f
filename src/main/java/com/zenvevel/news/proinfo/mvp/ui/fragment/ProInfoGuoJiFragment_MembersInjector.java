/*
 * Gives a ProInfoGuoJiFragment its presenter: the provider from create or the constructor is held.
 * injectMembers takes one presenter from it per call and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.ProInfoGuoJiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProInfoGuoJiFragment_MembersInjector implements MembersInjector<ProInfoGuoJiFragment> {
  private final Provider<ProInfoGuoJiPresenter> mPresenterProvider;

  public ProInfoGuoJiFragment_MembersInjector(Provider<ProInfoGuoJiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProInfoGuoJiFragment> create(
      Provider<ProInfoGuoJiPresenter> mPresenterProvider) {
    return new ProInfoGuoJiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProInfoGuoJiFragment instance) {
    // The provider is read on every call; a null provider surfaces here as a NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
