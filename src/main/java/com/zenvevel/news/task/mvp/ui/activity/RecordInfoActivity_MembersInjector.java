/*
 * Injects RecordInfoActivity with a RecordInfoPresenter. The provider given to create or the
 * constructor is kept for the injector's lifetime. Each injectMembers call obtains one presenter
 * from it and passes it on to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.RecordInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordInfoActivity_MembersInjector implements MembersInjector<RecordInfoActivity> {
  private final Provider<RecordInfoPresenter> mPresenterProvider;

  public RecordInfoActivity_MembersInjector(Provider<RecordInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordInfoActivity> create(
      Provider<RecordInfoPresenter> mPresenterProvider) {
    return new RecordInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordInfoActivity instance) {
    // The activity receives only the presenter; no other field of it is written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
