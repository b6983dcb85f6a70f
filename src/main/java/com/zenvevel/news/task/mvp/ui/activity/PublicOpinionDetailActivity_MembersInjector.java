/*
 * Gives PublicOpinionDetailActivity its presenter. The provider handed to create is kept in a
 * final field, and every injectMembers call pulls one PublicOpinionDetailPresenter from it and
 * passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PublicOpinionDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicOpinionDetailActivity_MembersInjector implements MembersInjector<PublicOpinionDetailActivity> {
  private final Provider<PublicOpinionDetailPresenter> mPresenterProvider;

  public PublicOpinionDetailActivity_MembersInjector(
      Provider<PublicOpinionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicOpinionDetailActivity> create(
      Provider<PublicOpinionDetailPresenter> mPresenterProvider) {
    return new PublicOpinionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublicOpinionDetailActivity instance) {
    // The provider is resolved lazily here, at injection time, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
