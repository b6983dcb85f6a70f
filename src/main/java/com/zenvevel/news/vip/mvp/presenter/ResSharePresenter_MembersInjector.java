/*
 * Writes the error handler, application and app manager into an already constructed
 * ResSharePresenter. injectMembers asks each stored provider once and hands the value to the
 * matching static setter. ResSharePresenter_Factory calls the same three static setters itself
 * after construction.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResSharePresenter_MembersInjector implements MembersInjector<ResSharePresenter> {
  /**
   * Final and assigned only in the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResSharePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ResSharePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResSharePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ResSharePresenter instance) {
    // Each provider's get() runs once per call. With an unscoped provider, each presenter
    // therefore gets its own instance. A null instance throws NullPointerException here, after
    // this provider has been asked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds a handler can set it without a provider. The value is
   * stored as given, null included.
   */
  public static void injectMErrorHandler(
      ResSharePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ResSharePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Calling this again replaces the AppManager stored earlier.
   */
  public static void injectMAppManager(ResSharePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
