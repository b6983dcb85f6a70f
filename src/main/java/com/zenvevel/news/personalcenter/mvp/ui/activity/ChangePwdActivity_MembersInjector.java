/*
 * Hands a ChangePwdActivity the ChangePwdPresenter obtained from its single provider. The
 * assignment is delegated to BaseActivity_MembersInjector.injectMPresenter, so this class holds no
 * field-setting logic of its own.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.ChangePwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements dagger.MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresenter> mPresenterProvider;

  public ChangePwdActivity_MembersInjector(Provider<ChangePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(Provider<ChangePwdPresenter> mPresenterProvider) {
    return new ChangePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // Calling this again on the same activity fetches another presenter and may overwrite the
    // earlier one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
