/*
 * Injects a MyCommentListPresenter into a MyCommentListActivity, using one provider kept from
 * construction and consulted on each injectMembers call.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.MyCommentListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentListActivity_MembersInjector implements MembersInjector<MyCommentListActivity> {
  private final Provider<MyCommentListPresenter> mPresenterProvider;

  public MyCommentListActivity_MembersInjector(Provider<MyCommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommentListActivity> create(
      Provider<MyCommentListPresenter> mPresenterProvider) {
    return new MyCommentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentListActivity instance) {
    // A fresh get() on each call means that repeated injection may replace the presenter the
    // activity received earlier with a new one, depending on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
