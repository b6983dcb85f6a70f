/*
 * Fills an OperatingProjectListFragment with a presenter and an AdapterOperatingProject. The two
 * providers are kept from construction. Each injectMembers call fetches the presenter and passes
 * it to BaseFragment_MembersInjector.injectMPresenter. It then fetches the adapter and writes it
 * into the fragment's field.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.OperatingProjectListPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatingProjectListFragment_MembersInjector implements MembersInjector<OperatingProjectListFragment> {
  private final Provider<OperatingProjectListPresenter> mPresenterProvider;

  /**
   * Read once per injectMembers call. Whether two calls yield the same adapter depends on the
   * provider itself.
   */
  private final Provider<AdapterOperatingProject> adapterOperatingProjectProvider;

  public OperatingProjectListFragment_MembersInjector(
      Provider<OperatingProjectListPresenter> mPresenterProvider,
      Provider<AdapterOperatingProject> adapterOperatingProjectProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterOperatingProjectProvider = adapterOperatingProjectProvider;
  }

  public static MembersInjector<OperatingProjectListFragment> create(
      Provider<OperatingProjectListPresenter> mPresenterProvider,
      Provider<AdapterOperatingProject> adapterOperatingProjectProvider) {
    return new OperatingProjectListFragment_MembersInjector(mPresenterProvider, adapterOperatingProjectProvider);
  }

  @Override
  public void injectMembers(OperatingProjectListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Comes second, so the adapter is only set once the presenter step has returned without
    // throwing.
    injectAdapterOperatingProject(instance, adapterOperatingProjectProvider.get());
  }

  /**
   * Assigns the field directly and can be used on its own to set the adapter. For this to compile,
   * adapterOperatingProject on OperatingProjectListFragment must not be private.
   */
  public static void injectAdapterOperatingProject(OperatingProjectListFragment instance,
      AdapterOperatingProject adapterOperatingProject) {
    instance.adapterOperatingProject = adapterOperatingProject;
  }
}
