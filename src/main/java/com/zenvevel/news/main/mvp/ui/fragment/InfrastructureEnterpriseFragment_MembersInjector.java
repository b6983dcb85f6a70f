/*
 * Fills an InfrastructureEnterpriseFragment with a presenter and an
 * AdapterInfrastructureEnterprise. Both providers are stored at construction. On each
 * injectMembers call the presenter is fetched and passed to
 * BaseFragment_MembersInjector.injectMPresenter. Then the adapter is fetched and written straight
 * into the fragment's adapterInfrastructureEnterprise field through the static setter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.InfrastructureEnterprisePresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterInfrastructureEnterprise;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfrastructureEnterpriseFragment_MembersInjector implements MembersInjector<InfrastructureEnterpriseFragment> {
  private final Provider<InfrastructureEnterprisePresenter> mPresenterProvider;

  private final Provider<AdapterInfrastructureEnterprise> adapterInfrastructureEnterpriseProvider;

  public InfrastructureEnterpriseFragment_MembersInjector(
      Provider<InfrastructureEnterprisePresenter> mPresenterProvider,
      Provider<AdapterInfrastructureEnterprise> adapterInfrastructureEnterpriseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterInfrastructureEnterpriseProvider = adapterInfrastructureEnterpriseProvider;
  }

  public static MembersInjector<InfrastructureEnterpriseFragment> create(
      Provider<InfrastructureEnterprisePresenter> mPresenterProvider,
      Provider<AdapterInfrastructureEnterprise> adapterInfrastructureEnterpriseProvider) {
    return new InfrastructureEnterpriseFragment_MembersInjector(mPresenterProvider, adapterInfrastructureEnterpriseProvider);
  }

  @Override
  public void injectMembers(InfrastructureEnterpriseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter step. If that step or this provider throws, the adapter field is
    // not replaced and keeps whatever value it held before.
    injectAdapterInfrastructureEnterprise(instance, adapterInfrastructureEnterpriseProvider.get());
  }

  /**
   * Plain field write with no checks: a null adapter is stored as null, and a null fragment raises
   * a NullPointerException. The field cannot be private on InfrastructureEnterpriseFragment for
   * this assignment to compile. It can be called alone to set the adapter.
   */
  public static void injectAdapterInfrastructureEnterprise(
      InfrastructureEnterpriseFragment instance,
      AdapterInfrastructureEnterprise adapterInfrastructureEnterprise) {
    instance.adapterInfrastructureEnterprise = adapterInfrastructureEnterprise;
  }
}
