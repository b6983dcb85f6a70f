/*
 * Hands a ZZBWebViewActivityActivity its presenter. The provider given at construction is kept,
 * and each injectMembers call takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.ZZBWebViewActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZZBWebViewActivityActivity_MembersInjector implements MembersInjector<ZZBWebViewActivityActivity> {
  private final Provider<ZZBWebViewActivityPresenter> mPresenterProvider;

  public ZZBWebViewActivityActivity_MembersInjector(
      Provider<ZZBWebViewActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZZBWebViewActivityActivity> create(
      Provider<ZZBWebViewActivityPresenter> mPresenterProvider) {
    return new ZZBWebViewActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZZBWebViewActivityActivity instance) {
    // The presenter is fetched before the shared base-class step runs. If the provider throws, the
    // activity is left without a presenter from this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
