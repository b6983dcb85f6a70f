/*
 * Fills two dependencies of a PersonAnalysisListActivity, the presenter and an
 * AdapterCompanyPerson. Both providers are fixed at construction. On each injectMembers call the
 * presenter goes in first through BaseActivity_MembersInjector, then the adapter through this
 * class's own static injectMAdapter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PersonAnalysisListPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonAnalysisListActivity_MembersInjector implements MembersInjector<PersonAnalysisListActivity> {
  private final Provider<PersonAnalysisListPresenter> mPresenterProvider;

  /**
   * Separate from the presenter provider; each one is asked exactly once per injectMembers call.
   */
  private final Provider<AdapterCompanyPerson> mAdapterProvider;

  public PersonAnalysisListActivity_MembersInjector(
      Provider<PersonAnalysisListPresenter> mPresenterProvider,
      Provider<AdapterCompanyPerson> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonAnalysisListActivity> create(
      Provider<PersonAnalysisListPresenter> mPresenterProvider,
      Provider<AdapterCompanyPerson> mAdapterProvider) {
    return new PersonAnalysisListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonAnalysisListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter has been set, so the two fields are filled in this fixed order.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only while mAdapter stays visible to this package;
   * making it private would break this line.
   */
  public static void injectMAdapter(PersonAnalysisListActivity instance,
      AdapterCompanyPerson mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
