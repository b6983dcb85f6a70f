/*
 * Fills a SearchUserFragment with its presenter and two author adapters, AdapterAuthor1 and
 * AdapterAuthor, from three stored Providers. injectMembers passes the presenter to
 * BaseFragment_MembersInjector.injectMPresenter, then sets adapterAuthor1 before adapterAuthor.
 */
package com.zenvevel.news.search.mvp.ui.fragment;

import com.zenvevel.news.search.mvp.presenter.SearchUserPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserFragment_MembersInjector implements MembersInjector<SearchUserFragment> {
  private final Provider<SearchUserPresenter> mPresenterProvider;

  /**
   * Provider for AdapterAuthor1, a separate type from AdapterAuthor; the two go into separate
   * fields and are never interchanged.
   */
  private final Provider<AdapterAuthor1> adapterAuthor1Provider;

  private final Provider<AdapterAuthor> adapterAuthorProvider;

  /**
   * Parameter order is presenter, AdapterAuthor1, then AdapterAuthor, and create follows the same
   * order.
   */
  public SearchUserFragment_MembersInjector(Provider<SearchUserPresenter> mPresenterProvider,
      Provider<AdapterAuthor1> adapterAuthor1Provider,
      Provider<AdapterAuthor> adapterAuthorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAuthor1Provider = adapterAuthor1Provider;
    this.adapterAuthorProvider = adapterAuthorProvider;
  }

  public static MembersInjector<SearchUserFragment> create(
      Provider<SearchUserPresenter> mPresenterProvider,
      Provider<AdapterAuthor1> adapterAuthor1Provider,
      Provider<AdapterAuthor> adapterAuthorProvider) {
    return new SearchUserFragment_MembersInjector(mPresenterProvider, adapterAuthor1Provider, adapterAuthorProvider);
  }

  @Override
  public void injectMembers(SearchUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAuthor1(instance, adapterAuthor1Provider.get());
    // Runs last, so a failure in adapterAuthorProvider.get() leaves the presenter and
    // adapterAuthor1 already set.
    injectAdapterAuthor(instance, adapterAuthorProvider.get());
  }

  public static void injectAdapterAuthor1(SearchUserFragment instance,
      AdapterAuthor1 adapterAuthor1) {
    instance.adapterAuthor1 = adapterAuthor1;
  }

  /**
   * Plain assignment with no checks; calling it alone replaces only adapterAuthor.
   */
  public static void injectAdapterAuthor(SearchUserFragment instance, AdapterAuthor adapterAuthor) {
    instance.adapterAuthor = adapterAuthor;
  }
}
