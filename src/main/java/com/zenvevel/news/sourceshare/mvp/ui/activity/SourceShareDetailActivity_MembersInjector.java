/*
 * Gives a SourceShareDetailActivity its presenter. injectMembers() resolves the stored
 * SourceShareDetailPresenter provider and forwards the value to
 * BaseActivity_MembersInjector.injectMPresenter, which is shared with the other activities.
 * create() simply calls the constructor.
 */
package com.zenvevel.news.sourceshare.mvp.ui.activity;

import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceShareDetailActivity_MembersInjector implements MembersInjector<SourceShareDetailActivity> {
  private final Provider<SourceShareDetailPresenter> mPresenterProvider;

  public SourceShareDetailActivity_MembersInjector(
      Provider<SourceShareDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SourceShareDetailActivity> create(
      Provider<SourceShareDetailPresenter> mPresenterProvider) {
    return new SourceShareDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SourceShareDetailActivity instance) {
    // Each call resolves the provider again, since the injector keeps only the provider and not a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
