/*
 * Injects an EachReportActivity. injectMembers sets the presenter through
 * BaseActivity_MembersInjector.injectMPresenter and then sets the AdapterEachReport field through
 * this class's own static setter. Both values come from providers kept by the constructor, and the
 * presenter is fetched first.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.EachReportPresenter;
import com.zenvevel.news.report.mvp.ui.adapter.AdapterEachReport;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EachReportActivity_MembersInjector implements MembersInjector<EachReportActivity> {
  private final Provider<EachReportPresenter> mPresenterProvider;

  private final Provider<AdapterEachReport> adapterEachReportProvider;

  public EachReportActivity_MembersInjector(Provider<EachReportPresenter> mPresenterProvider,
      Provider<AdapterEachReport> adapterEachReportProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterEachReportProvider = adapterEachReportProvider;
  }

  public static MembersInjector<EachReportActivity> create(
      Provider<EachReportPresenter> mPresenterProvider,
      Provider<AdapterEachReport> adapterEachReportProvider) {
    return new EachReportActivity_MembersInjector(mPresenterProvider, adapterEachReportProvider);
  }

  @Override
  public void injectMembers(EachReportActivity instance) {
    // The presenter field belongs to the base activity, so its setter comes from the base activity
    // injector rather than being written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterEachReport(instance, adapterEachReportProvider.get());
  }

  public static void injectAdapterEachReport(EachReportActivity instance,
      AdapterEachReport adapterEachReport) {
    // Only assigns the field: a null adapter is stored as given, and a repeat call overwrites the
    // previous value.
    instance.adapterEachReport = adapterEachReport;
  }
}
