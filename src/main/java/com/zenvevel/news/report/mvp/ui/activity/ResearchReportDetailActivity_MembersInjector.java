/*
 * Injects a ResearchReportDetailActivity with a ResearchReportDetailPresenter and an
 * AdapterReportDirectory. injectMembers reads each provider once, writes the presenter through the
 * base activity injector, and then writes the adapter with this class's static setter. The static
 * setter can also be called on its own to set only the adapter.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.ResearchReportDetailPresenter;
import com.zenvevel.news.report.mvp.ui.adapter.AdapterReportDirectory;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchReportDetailActivity_MembersInjector implements MembersInjector<ResearchReportDetailActivity> {
  private final Provider<ResearchReportDetailPresenter> mPresenterProvider;

  // Supplies the AdapterReportDirectory value, and is asked anew on every injectMembers call.
  private final Provider<AdapterReportDirectory> adapterReportDirectoryProvider;

  public ResearchReportDetailActivity_MembersInjector(
      Provider<ResearchReportDetailPresenter> mPresenterProvider,
      Provider<AdapterReportDirectory> adapterReportDirectoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterReportDirectoryProvider = adapterReportDirectoryProvider;
  }

  public static MembersInjector<ResearchReportDetailActivity> create(
      Provider<ResearchReportDetailPresenter> mPresenterProvider,
      Provider<AdapterReportDirectory> adapterReportDirectoryProvider) {
    return new ResearchReportDetailActivity_MembersInjector(mPresenterProvider, adapterReportDirectoryProvider);
  }

  @Override
  public void injectMembers(ResearchReportDetailActivity instance) {
    // The presenter field belongs to the base activity, so its setter comes from
    // BaseActivity_MembersInjector; it runs before the adapter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterReportDirectory(instance, adapterReportDirectoryProvider.get());
  }

  public static void injectAdapterReportDirectory(ResearchReportDetailActivity instance,
      AdapterReportDirectory adapterReportDirectory) {
    // Plain field write: a null argument is stored, and a repeat call replaces the old adapter.
    instance.adapterReportDirectory = adapterReportDirectory;
  }
}
