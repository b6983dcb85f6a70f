/*
 * Provides an IdeaBackActivity with its IdeaBackPresenter. One presenter comes from the stored
 * provider and is set through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.IdeaBackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeaBackActivity_MembersInjector implements dagger.MembersInjector<IdeaBackActivity> {
  private final Provider<IdeaBackPresenter> mPresenterProvider;

  public IdeaBackActivity_MembersInjector(Provider<IdeaBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdeaBackActivity> create(Provider<IdeaBackPresenter> mPresenterProvider) {
    return new IdeaBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdeaBackActivity instance) {
    // The provider is queried on every call; re-injecting an activity can leave it holding a
    // different presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
