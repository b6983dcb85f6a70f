/*
 * Gives a MyFocusActivity a MyFocusPresenter and an AdapterAuthor1, each from its own provider.
 * The presenter is set through BaseActivity_MembersInjector.injectMPresenter. The adapter, a type
 * from the search package, lands in the activity's adapterAuthor field through the static
 * injectAdapterAuthor.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.MyFocusPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFocusActivity_MembersInjector implements dagger.MembersInjector<MyFocusActivity> {
  private final Provider<MyFocusPresenter> mPresenterProvider;

  private final Provider<AdapterAuthor1> adapterAuthorProvider;

  public MyFocusActivity_MembersInjector(
      Provider<MyFocusPresenter> mPresenterProvider,
      Provider<AdapterAuthor1> adapterAuthorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAuthorProvider = adapterAuthorProvider;
  }

  public static MembersInjector<MyFocusActivity> create(
      Provider<MyFocusPresenter> mPresenterProvider,
      Provider<AdapterAuthor1> adapterAuthorProvider) {
    return new MyFocusActivity_MembersInjector(mPresenterProvider, adapterAuthorProvider);
  }

  @Override
  public void injectMembers(MyFocusActivity instance) {
    // The presenter is injected first; if its provider throws, the adapter field is left unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAuthor(instance, adapterAuthorProvider.get());
  }

  /**
   * Plain assignment to adapterAuthor with no null check.
   */
  public static void injectAdapterAuthor(MyFocusActivity instance, AdapterAuthor1 adapterAuthor) {
    instance.adapterAuthor = adapterAuthor;
  }
}
