/*
 * Fills a PersonListFragment's presenter and adapter from two Dagger providers. The constructor or
 * the static create stores both providers. injectMembers then pulls one value from each, giving
 * the presenter to BaseFragment_MembersInjector and writing the adapter straight into the
 * fragment.
 */
package com.zenvevel.news.qw_search.mvp.ui.fragment;

import com.zenvevel.news.qw_search.mvp.presenter.PersonListPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonListFragment_MembersInjector implements MembersInjector<PersonListFragment> {
  private final Provider<PersonListPresenter> mPresenterProvider;

  /**
   * Supplies the AdapterCompanyPerson that ends up in the fragment's mAdapter field.
   */
  private final Provider<AdapterCompanyPerson> mAdapterProvider;

  public PersonListFragment_MembersInjector(
      Provider<PersonListPresenter> mPresenterProvider,
      Provider<AdapterCompanyPerson> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonListFragment> create(
      Provider<PersonListPresenter> mPresenterProvider,
      Provider<AdapterCompanyPerson> mAdapterProvider) {
    return new PersonListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonListFragment instance) {
    // The presenter is set first and the adapter second. Each comes from its own provider call
    // made during this injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so other injection code can set the adapter without an injector instance.
   * Because it assigns instance.mAdapter directly, that field must stay accessible from this
   * package, and making it private would stop this from compiling.
   */
  public static void injectMAdapter(PersonListFragment instance,
      AdapterCompanyPerson mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
