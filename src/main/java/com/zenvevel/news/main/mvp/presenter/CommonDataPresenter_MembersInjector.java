/*
 * Assigns the error handler, Application and AppManager fields of an existing CommonDataPresenter.
 * injectMembers reads each provider once and hands the value to the matching static helper.
 * CommonDataPresenter_Factory reuses those helpers after construction, so both routes write the
 * same fields.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Never builds a presenter. The instance must already be constructed before it is passed in.
 */
public final class CommonDataPresenter_MembersInjector
    implements MembersInjector<CommonDataPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommonDataPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CommonDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonDataPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Providers are queried on every call, so calling this again on the same presenter replaces its
   * field values with whatever the providers return then.
   */
  @Override
  public void injectMembers(CommonDataPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires the presenter field to be accessible within the
   * package rather than private.
   */
  public static void injectMErrorHandler(CommonDataPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Assigns the value as given, and a null from the provider is stored unchanged.
   */
  public static void injectMApplication(CommonDataPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CommonDataPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
