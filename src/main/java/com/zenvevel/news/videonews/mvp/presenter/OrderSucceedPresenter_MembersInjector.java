/*
 * Assigns the error handler, Application and AppManager fields of an OrderSucceedPresenter that
 * already exists. An instance holds three providers and applies them all in injectMembers. The
 * static injectM* helpers take ready values instead, and OrderSucceedPresenter_Factory calls them
 * right after construction.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSucceedPresenter_MembersInjector implements MembersInjector<OrderSucceedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderSucceedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OrderSucceedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderSucceedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OrderSucceedPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a plain assignment to a field of the presenter, so the field must be reachable from
   * this package; null is accepted and stored.
   */
  public static void injectMErrorHandler(OrderSucceedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OrderSucceedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The last of the three setters, called both by injectMembers and by the factory.
   */
  public static void injectMAppManager(OrderSucceedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
