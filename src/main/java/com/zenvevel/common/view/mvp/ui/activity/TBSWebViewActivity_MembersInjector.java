/*
 * Fills a TBSWebViewActivity's presenter field: create or the constructor stores a
 * TBSWebViewPresenter provider, and injectMembers asks it for a presenter and passes the result to
 * the base activity's injection helper.
 */
package com.zenvevel.common.view.mvp.ui.activity;

import com.zenvevel.common.view.mvp.presenter.TBSWebViewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBSWebViewActivity_MembersInjector implements MembersInjector<TBSWebViewActivity> {
  private final Provider<TBSWebViewPresenter> mPresenterProvider;

  public TBSWebViewActivity_MembersInjector(Provider<TBSWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TBSWebViewActivity> create(
      Provider<TBSWebViewPresenter> mPresenterProvider) {
    return new TBSWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TBSWebViewActivity instance) {
    // Each injection triggers its own get() call, so the provider's scope decides whether
    // instances share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
