/*
 * Gives a LateLookActivity both a LateLookPresenter and a LateLookAdapter, each drawn from its own
 * provider. The presenter goes through BaseActivity_MembersInjector.injectMPresenter. The adapter
 * is written straight into the activity's lateLookAdapter field by the static
 * injectLateLookAdapter, which other code can also call.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.LateLookPresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.LateLookAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LateLookActivity_MembersInjector implements dagger.MembersInjector<LateLookActivity> {
  private final Provider<LateLookPresenter> mPresenterProvider;

  private final Provider<LateLookAdapter> lateLookAdapterProvider;

  public LateLookActivity_MembersInjector(
      Provider<LateLookPresenter> mPresenterProvider,
      Provider<LateLookAdapter> lateLookAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.lateLookAdapterProvider = lateLookAdapterProvider;
  }

  public static MembersInjector<LateLookActivity> create(
      Provider<LateLookPresenter> mPresenterProvider,
      Provider<LateLookAdapter> lateLookAdapterProvider) {
    return new LateLookActivity_MembersInjector(mPresenterProvider, lateLookAdapterProvider);
  }

  @Override
  public void injectMembers(LateLookActivity instance) {
    // The presenter is set before the adapter; if the presenter provider throws, the adapter field
    // is never filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLateLookAdapter(instance, lateLookAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever is passed becomes the activity's adapter.
   */
  public static void injectLateLookAdapter(
      LateLookActivity instance, LateLookAdapter lateLookAdapter) {
    instance.lateLookAdapter = lateLookAdapter;
  }
}
