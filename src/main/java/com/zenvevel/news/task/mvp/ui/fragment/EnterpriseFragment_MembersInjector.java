/*
 * Injects an EnterpriseFragment with an EnterprisePresenter through the base fragment injector and
 * an EnterpriseAdapter written straight to its enterpriseAdapter field. Both providers are kept
 * from construction and resolved in injectMembers, presenter first.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.EnterprisePresenter;
import com.zenvevel.news.task.mvp.ui.adapter.EnterpriseAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseFragment_MembersInjector implements MembersInjector<EnterpriseFragment> {
  private final Provider<EnterprisePresenter> mPresenterProvider;

  private final Provider<EnterpriseAdapter> enterpriseAdapterProvider;

  public EnterpriseFragment_MembersInjector(Provider<EnterprisePresenter> mPresenterProvider,
      Provider<EnterpriseAdapter> enterpriseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.enterpriseAdapterProvider = enterpriseAdapterProvider;
  }

  public static MembersInjector<EnterpriseFragment> create(
      Provider<EnterprisePresenter> mPresenterProvider,
      Provider<EnterpriseAdapter> enterpriseAdapterProvider) {
    return new EnterpriseFragment_MembersInjector(mPresenterProvider, enterpriseAdapterProvider);
  }

  @Override
  public void injectMembers(EnterpriseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs only after the presenter hand-off returns; if that call throws, enterpriseAdapter stays
    // unset.
    injectEnterpriseAdapter(instance, enterpriseAdapterProvider.get());
  }

  /**
   * Static and public, so the adapter can be assigned without an injector. The field must be
   * reachable from this package, and a null instance throws NullPointerException.
   */
  public static void injectEnterpriseAdapter(EnterpriseFragment instance,
      EnterpriseAdapter enterpriseAdapter) {
    instance.enterpriseAdapter = enterpriseAdapter;
  }
}
