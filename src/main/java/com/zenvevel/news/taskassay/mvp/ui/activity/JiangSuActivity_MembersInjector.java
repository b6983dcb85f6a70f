/*
 * Delivers a JiangSuPresenter to a JiangSuActivity. The only state is the presenter provider, and
 * injectMembers forwards the provider's result to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity;

import com.zenvevel.news.taskassay.mvp.presenter.JiangSuPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiangSuActivity_MembersInjector implements MembersInjector<JiangSuActivity> {
  private final Provider<JiangSuPresenter> mPresenterProvider;

  public JiangSuActivity_MembersInjector(Provider<JiangSuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JiangSuActivity> create(
      Provider<JiangSuPresenter> mPresenterProvider) {
    return new JiangSuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JiangSuActivity instance) {
    // get() runs anew on each injection. Whether the same presenter comes back depends on how the
    // provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
