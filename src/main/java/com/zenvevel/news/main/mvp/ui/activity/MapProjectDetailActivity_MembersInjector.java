package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.MapProjectDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a MapProjectDetailActivity through the shared base injector; the provider
 * is only stored until injection.
 */
public final class MapProjectDetailActivity_MembersInjector implements MembersInjector<MapProjectDetailActivity> {
  private final Provider<MapProjectDetailPresenter> mPresenterProvider;

  public MapProjectDetailActivity_MembersInjector(
      Provider<MapProjectDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapProjectDetailActivity> create(
      Provider<MapProjectDetailPresenter> mPresenterProvider) {
    return new MapProjectDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapProjectDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
