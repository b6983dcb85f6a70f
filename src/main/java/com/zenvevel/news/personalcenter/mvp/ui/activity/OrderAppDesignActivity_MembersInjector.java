/*
 * Fills an OrderAppDesignActivity from two Providers when injectMembers runs. The presenter goes
 * to BaseActivity_MembersInjector.injectMPresenter, and the AdapterAppDesign is assigned to the
 * activity's adapter field.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.OrderAppDesignPresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterAppDesign;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAppDesignActivity_MembersInjector
    implements MembersInjector<OrderAppDesignActivity> {
  private final Provider<OrderAppDesignPresenter> mPresenterProvider;

  private final Provider<AdapterAppDesign> adapterProvider;

  public OrderAppDesignActivity_MembersInjector(
      Provider<OrderAppDesignPresenter> mPresenterProvider,
      Provider<AdapterAppDesign> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderAppDesignActivity> create(
      Provider<OrderAppDesignPresenter> mPresenterProvider,
      Provider<AdapterAppDesign> adapterProvider) {
    return new OrderAppDesignActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderAppDesignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This runs only after the presenter step, so a throwing adapter provider leaves the presenter
    // handoff done and the adapter field unchanged.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so it can be called without an injector. It assigns the value as given, null included,
   * and needs adapter to be visible from this package.
   */
  public static void injectAdapter(OrderAppDesignActivity instance, AdapterAppDesign adapter) {
    instance.adapter = adapter;
  }
}
