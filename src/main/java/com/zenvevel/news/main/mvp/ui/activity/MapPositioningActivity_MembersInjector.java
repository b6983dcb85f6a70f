package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.MapPositioningPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a MapPositioningActivity through the shared base injector; the provider is
 * only stored until injection.
 */
public final class MapPositioningActivity_MembersInjector implements MembersInjector<MapPositioningActivity> {
  private final Provider<MapPositioningPresenter> mPresenterProvider;

  public MapPositioningActivity_MembersInjector(
      Provider<MapPositioningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapPositioningActivity> create(
      Provider<MapPositioningPresenter> mPresenterProvider) {
    return new MapPositioningActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapPositioningActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
