/*
 * Injects a CreditPresenter into a CreditFragment: the provider is read in injectMembers and the
 * presenter is forwarded to BaseFragment_MembersInjector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.CreditPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditFragment_MembersInjector implements MembersInjector<CreditFragment> {
  /**
   * Held as a provider, not a presenter, so each injection obtains its value at call time.
   */
  private final Provider<CreditPresenter> mPresenterProvider;

  public CreditFragment_MembersInjector(Provider<CreditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditFragment> create(
      Provider<CreditPresenter> mPresenterProvider) {
    return new CreditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
