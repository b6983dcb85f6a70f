/*
 * Builds OrderPayPresenter objects from five providers. get() pulls a model and a view for the
 * two-argument constructor, then pulls an RxErrorHandler, the Application and the AppManager and
 * writes each onto the new object through the static setters of OrderPayPresenter_MembersInjector.
 * create() is a static route to the same factory, while newInstance() bypasses the providers and
 * sets no fields.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.OrderPayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  /**
   * The first two providers feed the constructor; the remaining three feed fields that are written
   * only after construction.
   */
  private final Provider<OrderPayContract.Model> modelProvider;

  private final Provider<OrderPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderPayPresenter_Factory(
      Provider<OrderPayContract.Model> modelProvider,
      Provider<OrderPayContract.View> rootViewProvider,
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
   * Every call queries each provider once, in field order, and returns a freshly constructed
   * presenter; whether the supplied objects are shared between calls is decided by the providers.
   */
  @Override
  public OrderPayPresenter get() {
    OrderPayPresenter instance =
        new OrderPayPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes can only follow construction, so the constructor runs before the error handler,
    // Application and AppManager fields have been set here.
    OrderPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderPayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderPayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderPayPresenter_Factory create(
      Provider<OrderPayContract.Model> modelProvider,
      Provider<OrderPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderPayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the three fields unset; callers using it must set them themselves, for instance through
   * the injector's static setters.
   */
  public static OrderPayPresenter newInstance(
      OrderPayContract.Model model, OrderPayContract.View rootView) {
    return new OrderPayPresenter(model, rootView);
  }
}
