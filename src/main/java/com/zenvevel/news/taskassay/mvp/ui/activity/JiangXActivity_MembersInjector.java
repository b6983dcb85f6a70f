/*
 * Connects a JiangXActivity to a JiangXPresenter. The presenter is resolved from the stored
 * provider and passed to BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity;

import com.zenvevel.news.taskassay.mvp.presenter.JiangXPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiangXActivity_MembersInjector implements MembersInjector<JiangXActivity> {
  private final Provider<JiangXPresenter> mPresenterProvider;

  public JiangXActivity_MembersInjector(Provider<JiangXPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JiangXActivity> create(
      Provider<JiangXPresenter> mPresenterProvider) {
    return new JiangXActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JiangXActivity instance) {
    // Every call pulls a presenter from the provider again, because this class keeps no presenter
    // of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
