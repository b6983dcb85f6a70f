/*
 * Sets three fields on a ResShareAddPresenter built elsewhere: the error handler, the application
 * and the app manager. injectMembers reads each stored provider once and passes the result to a
 * static setter. The factory's get() uses those same setters, so both routes write the fields in
 * the same way.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResShareAddPresenter_MembersInjector
    implements MembersInjector<ResShareAddPresenter> {
  /**
   * Kept as a provider rather than a value, so each injectMembers call gets whatever the provider
   * returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResShareAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ResShareAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResShareAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ResShareAddPresenter instance) {
    // The order is error handler, application, app manager. A null instance fails with
    // NullPointerException on this line, once the first provider has been asked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs the presenter's field to be reachable from this
   * package. Null is stored as given.
   */
  public static void injectMErrorHandler(
      ResShareAddPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ResShareAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * A second call replaces the earlier AppManager reference.
   */
  public static void injectMAppManager(ResShareAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
