/*
 * Gives an EnterpriseHonorFragment its EnterpriseHonorPresenter. The lookup is deferred from
 * construction until injectMembers, which passes the result to the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.EnterpriseHonorPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseHonorFragment_MembersInjector implements MembersInjector<EnterpriseHonorFragment> {
  private final Provider<EnterpriseHonorPresenter> mPresenterProvider;

  public EnterpriseHonorFragment_MembersInjector(
      Provider<EnterpriseHonorPresenter> mPresenterProvider) {
    // Not checked for null; a null provider fails with NullPointerException at the get() call in
    // injectMembers rather than here.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseHonorFragment> create(
      Provider<EnterpriseHonorPresenter> mPresenterProvider) {
    return new EnterpriseHonorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseHonorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
