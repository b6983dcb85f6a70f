/*
 * Injects an OrderSucceedActivity with three dependencies. The OrderSucceedPresenter goes through
 * BaseActivity_MembersInjector because that field belongs to the base activity. The
 * BetterVideoAdapter and AdapterAuthor are assigned straight to the activity's own fields. The
 * static setters let a caller set either adapter from a value it already holds.
 */
package com.zenvevel.news.videonews.mvp.ui.activity;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor;
import com.zenvevel.news.videonews.mvp.presenter.OrderSucceedPresenter;
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSucceedActivity_MembersInjector implements MembersInjector<OrderSucceedActivity> {
  private final Provider<OrderSucceedPresenter> mPresenterProvider;

  private final Provider<BetterVideoAdapter> adapterBetterVideoProvider;

  private final Provider<AdapterAuthor> adapterAuthorProvider;

  public OrderSucceedActivity_MembersInjector(
      Provider<OrderSucceedPresenter> mPresenterProvider,
      Provider<BetterVideoAdapter> adapterBetterVideoProvider,
      Provider<AdapterAuthor> adapterAuthorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterBetterVideoProvider = adapterBetterVideoProvider;
    this.adapterAuthorProvider = adapterAuthorProvider;
  }

  public static MembersInjector<OrderSucceedActivity> create(
      Provider<OrderSucceedPresenter> mPresenterProvider,
      Provider<BetterVideoAdapter> adapterBetterVideoProvider,
      Provider<AdapterAuthor> adapterAuthorProvider) {
    return new OrderSucceedActivity_MembersInjector(mPresenterProvider, adapterBetterVideoProvider, adapterAuthorProvider);
  }

  @Override
  public void injectMembers(OrderSucceedActivity instance) {
    // Presenter first, then the two adapters. If a provider throws, the dependencies assigned
    // before it remain set and those after it do not.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.adapterBetterVideo = adapterBetterVideoProvider.get();
    instance.adapterAuthor = adapterAuthorProvider.get();
  }

  /**
   * Sets only this adapter and leaves the presenter and the author adapter untouched.
   */
  public static void injectAdapterBetterVideo(
      OrderSucceedActivity instance, BetterVideoAdapter adapterBetterVideo) {
    instance.adapterBetterVideo = adapterBetterVideo;
  }

  public static void injectAdapterAuthor(
      OrderSucceedActivity instance, AdapterAuthor adapterAuthor) {
    instance.adapterAuthor = adapterAuthor;
  }
}
