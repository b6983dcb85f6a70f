/*
 * Injects a WaterPerformancePresenter into a WaterPerformanceFragment. The presenter comes from
 * the stored provider at injection time, and the base-fragment injector assigns it.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.WaterPerformancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WaterPerformanceFragment_MembersInjector implements MembersInjector<WaterPerformanceFragment> {
  private final Provider<WaterPerformancePresenter> mPresenterProvider;

  public WaterPerformanceFragment_MembersInjector(
      Provider<WaterPerformancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterPerformanceFragment> create(
      Provider<WaterPerformancePresenter> mPresenterProvider) {
    return new WaterPerformanceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterPerformanceFragment instance) {
    // Each call assigns whatever the provider returns at that moment. Injecting the same fragment
    // twice replaces its presenter with the provider's next result.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
