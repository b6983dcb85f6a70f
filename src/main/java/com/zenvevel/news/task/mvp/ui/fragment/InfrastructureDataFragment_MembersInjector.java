/*
 * Fills the injectable fields of an InfrastructureDataFragment from two Dagger providers, one for
 * its presenter and one for its AdapterOperatingProject. The providers are captured once at
 * construction, and each injectMembers call pulls one value from each, handing the presenter to
 * the base fragment's injector and then writing the adapter field directly.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject;
import com.zenvevel.news.task.mvp.presenter.InfrastructureDataPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfrastructureDataFragment_MembersInjector implements MembersInjector<InfrastructureDataFragment> {
  /**
   * get() is called once per injection, so whether several fragments share one presenter depends
   * on how this provider is scoped.
   */
  private final Provider<InfrastructureDataPresenter> mPresenterProvider;

  private final Provider<AdapterOperatingProject> adapterOperatingProjectProvider;

  public InfrastructureDataFragment_MembersInjector(
      Provider<InfrastructureDataPresenter> mPresenterProvider,
      Provider<AdapterOperatingProject> adapterOperatingProjectProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterOperatingProjectProvider = adapterOperatingProjectProvider;
  }

  public static MembersInjector<InfrastructureDataFragment> create(
      Provider<InfrastructureDataPresenter> mPresenterProvider,
      Provider<AdapterOperatingProject> adapterOperatingProjectProvider) {
    return new InfrastructureDataFragment_MembersInjector(mPresenterProvider, adapterOperatingProjectProvider);
  }

  @Override
  public void injectMembers(InfrastructureDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter step, so if this provider throws, the fragment is left with its
    // presenter set but its adapter not.
    injectAdapterOperatingProject(instance, adapterOperatingProjectProvider.get());
  }

  /**
   * Static so a component can set the field without holding a provider; it assigns whatever it is
   * given, with no null check.
   */
  public static void injectAdapterOperatingProject(InfrastructureDataFragment instance,
      AdapterOperatingProject adapterOperatingProject) {
    instance.adapterOperatingProject = adapterOperatingProject;
  }
}
