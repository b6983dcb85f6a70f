/*
 * Fills a DayHoursFragment's presenter and DayHoursAdapter fields from two providers, using the
 * base fragment's helper for the presenter and a direct field write for the adapter.
 */
package com.zenvevel.news.qiday.mvp.ui.fragment;

import com.zenvevel.news.qiday.mvp.presenter.DayHoursPresenter;
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayHoursFragment_MembersInjector implements MembersInjector<DayHoursFragment> {
  private final Provider<DayHoursPresenter> mPresenterProvider;

  private final Provider<DayHoursAdapter> adapterProvider;

  public DayHoursFragment_MembersInjector(Provider<DayHoursPresenter> mPresenterProvider,
      Provider<DayHoursAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DayHoursFragment> create(
      Provider<DayHoursPresenter> mPresenterProvider, Provider<DayHoursAdapter> adapterProvider) {
    return new DayHoursFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DayHoursFragment instance) {
    // Each call asks both providers again, presenter first; injecting the same fragment twice
    // replaces both fields with whatever the providers return at that point.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * No null check; the adapter is stored as given.
   */
  public static void injectAdapter(DayHoursFragment instance, DayHoursAdapter adapter) {
    instance.adapter = adapter;
  }
}
