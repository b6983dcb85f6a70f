/*
 * Sets the error handler, application and app manager fields on a WaterPerformancePresenter after
 * it has been constructed. injectMembers reads each held provider once per call and passes the
 * value to a static setter. Those setters are also called directly by the presenter factory, which
 * never creates this class.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterPerformancePresenter_MembersInjector implements MembersInjector<WaterPerformancePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterPerformancePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WaterPerformancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterPerformancePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WaterPerformancePresenter instance) {
    // Every call reads the providers again, so repeated injection may replace the fields with
    // different objects when the providers are unscoped. Null values are stored as given.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The direct field write needs mErrorHandler to be reachable from this package. Making it
   * private would break both this setter and the factory.
   */
  public static void injectMErrorHandler(WaterPerformancePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WaterPerformancePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WaterPerformancePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
