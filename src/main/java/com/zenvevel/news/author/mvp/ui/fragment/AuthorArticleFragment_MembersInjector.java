/*
 * Sets two fields of AuthorArticleFragment. The presenter goes into the base fragment through
 * BaseFragment_MembersInjector.injectMPresenter, and the AdapterArticle goes into the fragment's
 * own adapterArticle field. injectMembers reads each provider once per call, presenter first. The
 * static adapter setter can also be used on its own.
 */
package com.zenvevel.news.author.mvp.ui.fragment;

import com.zenvevel.news.author.mvp.presenter.AuthorArticlePresenter;
import com.zenvevel.news.author.mvp.ui.adapter.AdapterArticle;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorArticleFragment_MembersInjector implements MembersInjector<AuthorArticleFragment> {
  private final Provider<AuthorArticlePresenter> mPresenterProvider;

  private final Provider<AdapterArticle> adapterArticleProvider;

  public AuthorArticleFragment_MembersInjector(
      Provider<AuthorArticlePresenter> mPresenterProvider,
      Provider<AdapterArticle> adapterArticleProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterArticleProvider = adapterArticleProvider;
  }

  public static MembersInjector<AuthorArticleFragment> create(
      Provider<AuthorArticlePresenter> mPresenterProvider,
      Provider<AdapterArticle> adapterArticleProvider) {
    return new AuthorArticleFragment_MembersInjector(mPresenterProvider, adapterArticleProvider);
  }

  /**
   * Values come from the providers again on every call and overwrite any earlier ones.
   */
  @Override
  public void injectMembers(AuthorArticleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterArticle(instance, adapterArticleProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be accessible from this
   * package.
   */
  public static void injectAdapterArticle(AuthorArticleFragment instance,
      AdapterArticle adapterArticle) {
    instance.adapterArticle = adapterArticle;
  }
}
