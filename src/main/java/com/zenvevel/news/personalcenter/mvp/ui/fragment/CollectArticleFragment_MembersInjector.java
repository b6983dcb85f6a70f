/*
 * Fills a CollectArticleFragment with two dependencies drawn from Providers at injectMembers time.
 * The CollectArticlePresenter is set through BaseFragment_MembersInjector.injectMPresenter, and
 * the AdapterCollectArticle is assigned directly to the adapterCollectArticle field. create and
 * the constructor just record the two providers.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment;

import com.zenvevel.news.personalcenter.mvp.presenter.CollectArticlePresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectArticle;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectArticleFragment_MembersInjector
    implements MembersInjector<CollectArticleFragment> {
  private final Provider<CollectArticlePresenter> mPresenterProvider;

  /**
   * Queried only after the presenter provider, once per injectMembers call.
   */
  private final Provider<AdapterCollectArticle> adapterCollectArticleProvider;

  public CollectArticleFragment_MembersInjector(
      Provider<CollectArticlePresenter> mPresenterProvider,
      Provider<AdapterCollectArticle> adapterCollectArticleProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterCollectArticleProvider = adapterCollectArticleProvider;
  }

  public static MembersInjector<CollectArticleFragment> create(
      Provider<CollectArticlePresenter> mPresenterProvider,
      Provider<AdapterCollectArticle> adapterCollectArticleProvider) {
    return new CollectArticleFragment_MembersInjector(mPresenterProvider, adapterCollectArticleProvider);
  }

  @Override
  public void injectMembers(CollectArticleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterCollectArticle(instance, adapterCollectArticleProvider.get());
  }

  /**
   * Static, so the adapter can also be set without going through injectMembers. It writes the
   * value as given, null included, and relies on the field being reachable from this package.
   */
  public static void injectAdapterCollectArticle(CollectArticleFragment instance,
      AdapterCollectArticle adapterCollectArticle) {
    instance.adapterCollectArticle = adapterCollectArticle;
  }
}
