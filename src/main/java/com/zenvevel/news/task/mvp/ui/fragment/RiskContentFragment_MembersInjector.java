/*
 * Fills in the presenter of a RiskContentFragment after the fragment has been built. The injector
 * keeps a provider, and each injectMembers call asks it for a RiskContentPresenter and passes that
 * to the base-fragment injector's setter.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.RiskContentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RiskContentFragment_MembersInjector implements MembersInjector<RiskContentFragment> {
  private final Provider<RiskContentPresenter> mPresenterProvider;

  public RiskContentFragment_MembersInjector(Provider<RiskContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiskContentFragment> create(
      Provider<RiskContentPresenter> mPresenterProvider) {
    return new RiskContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiskContentFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
