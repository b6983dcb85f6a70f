/*
 * Supplies a SourceShareAddActivity with its presenter. injectMembers() takes one
 * SourceShareAddPresenter from the stored provider and passes it to the shared
 * BaseActivity_MembersInjector.injectMPresenter. create() is a static shortcut for the
 * constructor.
 */
package com.zenvevel.news.sourceshare.mvp.ui.activity;

import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceShareAddActivity_MembersInjector implements MembersInjector<SourceShareAddActivity> {
  private final Provider<SourceShareAddPresenter> mPresenterProvider;

  public SourceShareAddActivity_MembersInjector(Provider<SourceShareAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SourceShareAddActivity> create(
      Provider<SourceShareAddPresenter> mPresenterProvider) {
    return new SourceShareAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SourceShareAddActivity instance) {
    // The provider is queried anew on each call; nothing is cached in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
