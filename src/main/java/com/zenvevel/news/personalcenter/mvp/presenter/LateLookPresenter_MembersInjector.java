/*
 * Sets the three injected fields of a LateLook presenter that has already been built.
 * injectMembers reads each stored provider once and gives the value to a static setter, which
 * assigns the presenter field directly. LateLookPresenter_Factory calls these same setters after
 * construction, so both injection paths share one assignment routine.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LateLookPresenter_MembersInjector implements MembersInjector<LateLookPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LateLookPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LateLookPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LateLookPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Reads the providers once each, in the order error handler, application, app manager, and
   * overwrites any previous field values.
   */
  @Override
  public void injectMembers(LateLookPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Accesses the presenter field directly, which compiles only while that field is not private.
   */
  public static void injectMErrorHandler(LateLookPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The value is stored as is, null included.
   */
  public static void injectMApplication(LateLookPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LateLookPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
