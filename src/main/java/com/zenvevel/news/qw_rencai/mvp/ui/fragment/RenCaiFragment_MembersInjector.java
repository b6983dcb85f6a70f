/*
 * Injects a RenCaiFragment: each injectMembers call asks the stored provider for a RenCaiPresenter
 * and hands it to the base fragment's injector.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment;

import com.zenvevel.news.qw_rencai.mvp.presenter.RenCaiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenCaiFragment_MembersInjector implements MembersInjector<RenCaiFragment> {
  private final Provider<RenCaiPresenter> mPresenterProvider;

  public RenCaiFragment_MembersInjector(Provider<RenCaiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenCaiFragment> create(
      Provider<RenCaiPresenter> mPresenterProvider) {
    return new RenCaiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenCaiFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
