/*
 * Injects an OrderPayFragment with an OrderPayPresenter and an AdapterOrder. injectMembers asks
 * each stored Provider once, passes the presenter to
 * BaseFragment_MembersInjector.injectMPresenter, then stores the adapter in the adapterOrder
 * field.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment;

import com.zenvevel.news.personalcenter.mvp.presenter.OrderPayPresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterOrder;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayFragment_MembersInjector implements MembersInjector<OrderPayFragment> {
      private final Provider<OrderPayPresenter> mPresenterProvider;

  private final Provider<AdapterOrder> adapterOrderProvider;

  public OrderPayFragment_MembersInjector(
          Provider<OrderPayPresenter> mPresenterProvider,
          Provider<AdapterOrder> adapterOrderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterOrderProvider = adapterOrderProvider;
  }

  public static MembersInjector<OrderPayFragment> create(
          Provider<OrderPayPresenter> mPresenterProvider,
          Provider<AdapterOrder> adapterOrderProvider) {
    return new OrderPayFragment_MembersInjector(mPresenterProvider, adapterOrderProvider);
  }

  @Override
  public void injectMembers(OrderPayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter step, so a failure in the adapter provider comes after
    // injectMPresenter has already been called.
    injectAdapterOrder(instance, adapterOrderProvider.get());
  }

  /**
   * Assigns the adapter without a null check and can be called on its own, outside injectMembers.
   */
  public static void injectAdapterOrder(OrderPayFragment instance, AdapterOrder adapterOrder) {
    instance.adapterOrder = adapterOrder;
  }
}
