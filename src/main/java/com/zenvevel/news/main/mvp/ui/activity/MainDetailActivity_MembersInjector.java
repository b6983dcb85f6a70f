/*
 * Injects a MainDetailActivity with its presenter and two list adapters. The three providers are
 * stored through the constructor or create(). injectMembers reads each one once: first the
 * presenter, which goes to the base activity's injector, then the BetterVideoAdapter and
 * MainDetailReadAdapter, which are written straight into the activity's fields by the static
 * helpers. The helpers can also be called on their own to set a single adapter.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.MainDetailPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.MainDetailReadAdapter;
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDetailActivity_MembersInjector implements MembersInjector<MainDetailActivity> {
  private final Provider<MainDetailPresenter> mPresenterProvider;

  private final Provider<BetterVideoAdapter> betterVideoAdapterProvider;

  private final Provider<MainDetailReadAdapter> readAdapterProvider;

  public MainDetailActivity_MembersInjector(Provider<MainDetailPresenter> mPresenterProvider,
      Provider<BetterVideoAdapter> betterVideoAdapterProvider,
      Provider<MainDetailReadAdapter> readAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.betterVideoAdapterProvider = betterVideoAdapterProvider;
    this.readAdapterProvider = readAdapterProvider;
  }

  public static MembersInjector<MainDetailActivity> create(
      Provider<MainDetailPresenter> mPresenterProvider,
      Provider<BetterVideoAdapter> betterVideoAdapterProvider,
      Provider<MainDetailReadAdapter> readAdapterProvider) {
    return new MainDetailActivity_MembersInjector(mPresenterProvider, betterVideoAdapterProvider, readAdapterProvider);
  }

  @Override
  public void injectMembers(MainDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectBetterVideoAdapter(instance, betterVideoAdapterProvider.get());
    injectReadAdapter(instance, readAdapterProvider.get());
  }

  /**
   * Writes the activity's betterVideoAdapter field directly, so the field must be visible within
   * this package. null is accepted as it is.
   */
  public static void injectBetterVideoAdapter(MainDetailActivity instance,
      BetterVideoAdapter betterVideoAdapter) {
    instance.betterVideoAdapter = betterVideoAdapter;
  }

  /**
   * Like the video adapter helper, this does a plain assignment with no checks.
   */
  public static void injectReadAdapter(MainDetailActivity instance,
      MainDetailReadAdapter readAdapter) {
    instance.readAdapter = readAdapter;
  }
}
