/*
 * Supplies a HighEndFragment with its presenter. Each injectMembers call reads the stored provider
 * once and passes the result, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.HighEndPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighEndFragment_MembersInjector implements MembersInjector<HighEndFragment> {
  private final Provider<HighEndPresenter> mPresenterProvider;

  public HighEndFragment_MembersInjector(Provider<HighEndPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HighEndFragment> create(
      Provider<HighEndPresenter> mPresenterProvider) {
    return new HighEndFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HighEndFragment instance) {
    // The provider is read at injection time, not when this injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
