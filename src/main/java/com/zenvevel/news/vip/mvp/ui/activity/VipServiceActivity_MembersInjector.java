/*
 * Gives an existing VipServiceActivity its VipServicePresenter. The provider is kept in a final
 * field and is asked for a value only inside injectMembers, once per call.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.VipServicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipServiceActivity_MembersInjector implements MembersInjector<VipServiceActivity> {
  private final Provider<VipServicePresenter> mPresenterProvider;

  /**
   * Only stores the reference, so the presenter is not created when the injector is.
   */
  public VipServiceActivity_MembersInjector(Provider<VipServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipServiceActivity> create(
      Provider<VipServicePresenter> mPresenterProvider) {
    return new VipServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipServiceActivity instance) {
    // The assignment itself happens in the base-activity helper, which receives the provider's
    // current value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
