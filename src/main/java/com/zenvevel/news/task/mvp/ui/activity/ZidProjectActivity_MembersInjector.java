/*
 * Gives a ZidProjectActivity its ZidProjectPresenter. create wraps the constructor, and
 * injectMembers resolves the provider once per call and forwards the result to the base activity
 * injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ZidProjectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZidProjectActivity_MembersInjector implements MembersInjector<ZidProjectActivity> {
  /**
   * Kept unresolved so that no presenter is built when the injector itself is created.
   */
  private final Provider<ZidProjectPresenter> mPresenterProvider;

  public ZidProjectActivity_MembersInjector(Provider<ZidProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZidProjectActivity> create(
      Provider<ZidProjectPresenter> mPresenterProvider) {
    return new ZidProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZidProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
