/*
 * Injects a QualificationPresenter into each QualificationActivity. The injector holds just one
 * provider. On every injectMembers call it asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector, which sets it on the activity.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.QualificationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualificationActivity_MembersInjector implements MembersInjector<QualificationActivity> {
  private final Provider<QualificationPresenter> mPresenterProvider;

  public QualificationActivity_MembersInjector(
      Provider<QualificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualificationActivity> create(
      Provider<QualificationPresenter> mPresenterProvider) {
    return new QualificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualificationActivity instance) {
    // Calling this twice on one activity calls get twice; the presenter set by the later call is
    // the one the activity ends up with.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
