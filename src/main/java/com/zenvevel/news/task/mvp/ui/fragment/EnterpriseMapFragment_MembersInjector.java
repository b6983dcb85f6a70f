/*
 * Injects an EnterpriseMapPresenter into an EnterpriseMapFragment by resolving the stored provider
 * in injectMembers and forwarding the presenter to BaseFragment_MembersInjector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.EnterpriseMapPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseMapFragment_MembersInjector implements MembersInjector<EnterpriseMapFragment> {
  private final Provider<EnterpriseMapPresenter> mPresenterProvider;

  public EnterpriseMapFragment_MembersInjector(
      Provider<EnterpriseMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseMapFragment> create(
      Provider<EnterpriseMapPresenter> mPresenterProvider) {
    return new EnterpriseMapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseMapFragment instance) {
    // Whether fragments share a presenter depends on the provider's binding: this line calls get()
    // once per injection and passes on whatever it returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
