/*
 * Completes an AreaSelectPresenter by assigning its error handler, application and app manager
 * fields. injectMembers fetches each value from its provider at call time and routes it through a
 * public static setter that does the field write. The factory reuses those setters after it
 * constructs the presenter, so the injection logic is defined once.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelectPresenter_MembersInjector implements MembersInjector<AreaSelectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AreaSelectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AreaSelectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AreaSelectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * A second call replaces all three fields. If the application provider throws, for example, the
   * error handler is already set and the app manager is untouched.
   */
  @Override
  public void injectMembers(AreaSelectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AreaSelectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct assignment with no validation, so null is stored if passed. It relies on the field
    // being reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AreaSelectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AreaSelectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
