/*
 * Creates OrderSucceedPresenter objects by calling its two-argument constructor with values from
 * the model and view providers, then setting mErrorHandler, mApplication and mAppManager via the
 * static setters of OrderSucceedPresenter_MembersInjector. The providers are captured once in the
 * constructor and reused by every get() call, while newInstance() bypasses them.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.videonews.mvp.contract.OrderSucceedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSucceedPresenter_Factory implements Factory<OrderSucceedPresenter> {
  /**
   * Together with rootViewProvider, this feeds the constructor, and the other three providers feed
   * field injection.
   */
  private final Provider<OrderSucceedContract.Model> modelProvider;

  private final Provider<OrderSucceedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderSucceedPresenter_Factory(
      Provider<OrderSucceedContract.Model> modelProvider,
      Provider<OrderSucceedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderSucceedPresenter get() {
    // The object exists before its fields are injected, so code in the presenter's constructor
    // would read null for all three injected fields.
    OrderSucceedPresenter instance = new OrderSucceedPresenter(modelProvider.get(), rootViewProvider.get());
    OrderSucceedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderSucceedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The instance is returned only after all three fields are written. A provider that throws
    // first means get() returns nothing at all.
    OrderSucceedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderSucceedPresenter_Factory create(
      Provider<OrderSucceedContract.Model> modelProvider,
      Provider<OrderSucceedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderSucceedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields null until OrderSucceedPresenter_MembersInjector sets them.
   */
  public static OrderSucceedPresenter newInstance(OrderSucceedContract.Model model,
      OrderSucceedContract.View rootView) {
    return new OrderSucceedPresenter(model, rootView);
  }
}
