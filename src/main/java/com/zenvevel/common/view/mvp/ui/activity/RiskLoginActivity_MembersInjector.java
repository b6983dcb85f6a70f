/*
 * Supplies a RiskLoginActivity with its RiskLoginPresenter by holding a presenter provider and, on
 * each injectMembers call, handing a freshly obtained presenter to the shared base-activity setter
 * that fills the presenter field.
 */
package com.zenvevel.common.view.mvp.ui.activity;

import com.zenvevel.common.view.mvp.presenter.RiskLoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskLoginActivity_MembersInjector
    implements MembersInjector<RiskLoginActivity> {
  private final Provider<RiskLoginPresenter> mPresenterProvider;

  public RiskLoginActivity_MembersInjector(Provider<RiskLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiskLoginActivity> create(
      Provider<RiskLoginPresenter> mPresenterProvider) {
    return new RiskLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiskLoginActivity instance) {
    // A fresh get() happens per call, so sharing across activity instances depends only on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
