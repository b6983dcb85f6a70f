/*
 * Supplies an EnterpriseHonestyFragment with its EnterpriseHonestyPresenter. The injector stores
 * only the provider and, on each injectMembers call, resolves it and forwards the presenter to the
 * base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.EnterpriseHonestyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseHonestyFragment_MembersInjector implements MembersInjector<EnterpriseHonestyFragment> {
  private final Provider<EnterpriseHonestyPresenter> mPresenterProvider;

  public EnterpriseHonestyFragment_MembersInjector(
      Provider<EnterpriseHonestyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseHonestyFragment> create(
      Provider<EnterpriseHonestyPresenter> mPresenterProvider) {
    // A static factory matching the constructor. It adds no checks, so a null provider surfaces
    // only when injectMembers calls get().
    return new EnterpriseHonestyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseHonestyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
