/*
 * Builds OrderCustomPresenter objects for Dagger. get() first constructs the presenter through
 * newInstance, using a model and a view obtained from their providers. It then fills the error
 * handler, Application and AppManager fields through OrderCustomPresenter_MembersInjector's static
 * setters. This order means those three fields are only available after the constructor has
 * returned.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.OrderCustomContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCustomPresenter_Factory implements Factory<OrderCustomPresenter> {
  private final Provider<OrderCustomContract.Model> modelProvider;

  private final Provider<OrderCustomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the five providers; none is queried here.
   */
  public OrderCustomPresenter_Factory(
      Provider<OrderCustomContract.Model> modelProvider,
      Provider<OrderCustomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * One new presenter per call; if any provider throws, get() throws and returns nothing.
   */
  @Override
  public OrderCustomPresenter get() {
    OrderCustomPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderCustomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderCustomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderCustomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameters in the same order.
   */
  public static OrderCustomPresenter_Factory create(
      Provider<OrderCustomContract.Model> modelProvider,
      Provider<OrderCustomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderCustomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the three injected fields stay unassigned for a presenter
   * created through this method alone.
   */
  public static OrderCustomPresenter newInstance(OrderCustomContract.Model model,
      OrderCustomContract.View rootView) {
    return new OrderCustomPresenter(model, rootView);
  }
}
