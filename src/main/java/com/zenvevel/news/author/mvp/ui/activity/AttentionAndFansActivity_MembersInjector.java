/*
 * Gives AttentionAndFansActivity its presenter. injectMembers takes one AttentionAndFansPresenter
 * from the stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the presenter field declared on the base activity.
 */
package com.zenvevel.news.author.mvp.ui.activity;

import com.zenvevel.news.author.mvp.presenter.AttentionAndFansPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionAndFansActivity_MembersInjector implements MembersInjector<AttentionAndFansActivity> {
  private final Provider<AttentionAndFansPresenter> mPresenterProvider;

  public AttentionAndFansActivity_MembersInjector(
      Provider<AttentionAndFansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionAndFansActivity> create(
      Provider<AttentionAndFansPresenter> mPresenterProvider) {
    return new AttentionAndFansActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The activity has no injected fields of its own, so only the inherited presenter field is set.
   */
  @Override
  public void injectMembers(AttentionAndFansActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
