/*
 * Injects a ReportCheaterActivity's presenter through Dagger. A component builds this injector
 * around a presenter provider, and each injectMembers call draws one presenter from that provider
 * and passes it, with the activity, to BaseActivity_MembersInjector.
 */
package com.zenvevel.news.qw_search.mvp.ui.activity;

import com.zenvevel.news.qw_search.mvp.presenter.ReportCheaterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportCheaterActivity_MembersInjector implements MembersInjector<ReportCheaterActivity> {
  /**
   * Kept as a provider and not an instance, so no presenter is requested until an activity is
   * actually injected.
   */
  private final Provider<ReportCheaterPresenter> mPresenterProvider;

  public ReportCheaterActivity_MembersInjector(Provider<ReportCheaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportCheaterActivity> create(
      Provider<ReportCheaterPresenter> mPresenterProvider) {
    return new ReportCheaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportCheaterActivity instance) {
    // The activity must already be constructed, because this only fills a field and creates
    // nothing. Calling it twice asks the provider twice, and the second value overwrites the
    // first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
