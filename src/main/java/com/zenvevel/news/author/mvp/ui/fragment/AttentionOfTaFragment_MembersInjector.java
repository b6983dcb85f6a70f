/*
 * Sets two fields of AttentionOfTaFragment. The presenter goes through
 * BaseFragment_MembersInjector.injectMPresenter on the base fragment, and the AdapterAuthor1
 * adapter goes through the local static setter. injectMembers asks each provider once per call,
 * presenter first. The static setter can also be called alone to replace only the adapter.
 */
package com.zenvevel.news.author.mvp.ui.fragment;

import com.zenvevel.news.author.mvp.presenter.AttentionOfTaPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionOfTaFragment_MembersInjector implements MembersInjector<AttentionOfTaFragment> {
  private final Provider<AttentionOfTaPresenter> mPresenterProvider;

  private final Provider<AdapterAuthor1> adapterAuthorProvider;

  public AttentionOfTaFragment_MembersInjector(Provider<AttentionOfTaPresenter> mPresenterProvider,
      Provider<AdapterAuthor1> adapterAuthorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAuthorProvider = adapterAuthorProvider;
  }

  public static MembersInjector<AttentionOfTaFragment> create(
      Provider<AttentionOfTaPresenter> mPresenterProvider,
      Provider<AdapterAuthor1> adapterAuthorProvider) {
    return new AttentionOfTaFragment_MembersInjector(mPresenterProvider, adapterAuthorProvider);
  }

  /**
   * Each call takes a value from both providers again. Whether the adapter is new or shared
   * depends on how its provider is scoped.
   */
  @Override
  public void injectMembers(AttentionOfTaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAuthor(instance, adapterAuthorProvider.get());
  }

  /**
   * Assigns the fragment's adapterAuthor field directly, so the field must be reachable from this
   * package.
   */
  public static void injectAdapterAuthor(AttentionOfTaFragment instance,
      AdapterAuthor1 adapterAuthor) {
    instance.adapterAuthor = adapterAuthor;
  }
}
