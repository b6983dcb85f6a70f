/*
 * Fills an AllReplyActivity's presenter and reply adapter from two providers that stay fixed for
 * the injector's lifetime. Each injectMembers call asks both providers again, so whether
 * activities share these objects depends on how the providers are bound.
 */
package com.zenvevel.news.qiday.mvp.ui.activity;

import com.zenvevel.news.qiday.mvp.presenter.AllReplyPresenter;
import com.zenvevel.news.videonews.mvp.ui.adapter.AddReplyAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllReplyActivity_MembersInjector implements MembersInjector<AllReplyActivity> {
  private final Provider<AllReplyPresenter> mPresenterProvider;

  private final Provider<AddReplyAdapter> adapterAddReplyProvider;

  public AllReplyActivity_MembersInjector(Provider<AllReplyPresenter> mPresenterProvider,
      Provider<AddReplyAdapter> adapterAddReplyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAddReplyProvider = adapterAddReplyProvider;
  }

  public static MembersInjector<AllReplyActivity> create(
      Provider<AllReplyPresenter> mPresenterProvider,
      Provider<AddReplyAdapter> adapterAddReplyProvider) {
    return new AllReplyActivity_MembersInjector(mPresenterProvider, adapterAddReplyProvider);
  }

  @Override
  public void injectMembers(AllReplyActivity instance) {
    // The presenter is written through the base activity's static helper and set before the
    // adapter; both provider calls happen at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAddReply(instance, adapterAddReplyProvider.get());
  }

  /**
   * Static, so the adapter can be set without an injector; the value is assigned as given, with no
   * null check.
   */
  public static void injectAdapterAddReply(AllReplyActivity instance,
      AddReplyAdapter adapterAddReply) {
    instance.adapterAddReply = adapterAddReply;
  }
}
