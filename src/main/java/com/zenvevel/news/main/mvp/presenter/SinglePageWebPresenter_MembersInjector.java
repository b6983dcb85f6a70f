/*
 * Writes the error handler, application and app manager into an existing SinglePageWebPresenter.
 * injectMembers reads each of its three providers once per call and hands the value to a static
 * setter. SinglePageWebPresenter_Factory reuses those setters after construction. Because no value
 * is kept, a second injectMembers call replaces all three fields with whatever the providers
 * return then.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SinglePageWebPresenter_MembersInjector implements MembersInjector<SinglePageWebPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SinglePageWebPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SinglePageWebPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SinglePageWebPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Expects a constructed presenter and assigns fields in a fixed order. If the application
   * provider throws, the error handler is already set and the app manager is not.
   */
  @Override
  public void injectMembers(SinglePageWebPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write, so the field must be accessible from this package. Null is stored
   * unchanged.
   */
  public static void injectMErrorHandler(SinglePageWebPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SinglePageWebPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SinglePageWebPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
