/*
 * Injects a PersonPerformancePresenter and an AdapterPersonPerformance into each
 * PersonPerformanceActivity. The constructor stores both providers. injectMembers first sets the
 * presenter via BaseActivity_MembersInjector, then calls the static injectMAdapter with a fresh
 * get from the adapter provider.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PersonPerformancePresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonPerformance;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonPerformanceActivity_MembersInjector implements MembersInjector<PersonPerformanceActivity> {
  private final Provider<PersonPerformancePresenter> mPresenterProvider;

  /**
   * Kept alongside the presenter provider for the injector's whole life; neither is replaced after
   * construction.
   */
  private final Provider<AdapterPersonPerformance> mAdapterProvider;

  public PersonPerformanceActivity_MembersInjector(
      Provider<PersonPerformancePresenter> mPresenterProvider,
      Provider<AdapterPersonPerformance> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonPerformanceActivity> create(
      Provider<PersonPerformancePresenter> mPresenterProvider,
      Provider<AdapterPersonPerformance> mAdapterProvider) {
    return new PersonPerformanceActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonPerformanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Always after the presenter line, so the adapter field is the last thing written.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static, so it can set the adapter on an activity without an injector instance; it
   * needs mAdapter to be accessible from this package.
   */
  public static void injectMAdapter(PersonPerformanceActivity instance,
      AdapterPersonPerformance mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
