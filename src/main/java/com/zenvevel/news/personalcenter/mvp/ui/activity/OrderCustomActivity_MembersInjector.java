/*
 * Injects an OrderCustomPresenter into an OrderCustomActivity by drawing it from the Provider kept
 * since construction and passing it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.OrderCustomPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCustomActivity_MembersInjector implements MembersInjector<OrderCustomActivity> {
  private final Provider<OrderCustomPresenter> mPresenterProvider;

  public OrderCustomActivity_MembersInjector(Provider<OrderCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCustomActivity> create(
      Provider<OrderCustomPresenter> mPresenterProvider) {
    return new OrderCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCustomActivity instance) {
    // Each call asks the provider again. Calling it twice on one activity hands over a second
    // presenter, new or shared depending on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
