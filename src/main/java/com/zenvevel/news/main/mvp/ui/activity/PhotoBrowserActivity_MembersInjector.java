/*
 * Fills in a PhotoBrowserActivity's presenter. A final provider of PhotoBrowserPresenter is held,
 * and injectMembers passes one value from it to the base activity's injector.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.PhotoBrowserPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoBrowserActivity_MembersInjector implements MembersInjector<PhotoBrowserActivity> {
  private final Provider<PhotoBrowserPresenter> mPresenterProvider;

  public PhotoBrowserActivity_MembersInjector(Provider<PhotoBrowserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoBrowserActivity> create(
      Provider<PhotoBrowserPresenter> mPresenterProvider) {
    return new PhotoBrowserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoBrowserActivity instance) {
    // Injecting the same activity again overwrites the presenter with whatever the provider
    // returns next.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
