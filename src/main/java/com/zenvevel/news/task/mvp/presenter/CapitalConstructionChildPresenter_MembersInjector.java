/*
 * Writes the error handler, Application and AppManager into a CapitalConstructionChildPresenter
 * that was built elsewhere. injectMembers draws one value from each provider given at construction
 * and applies it through the matching static setter.
 * CapitalConstructionChildPresenter_Factory.get() uses those setters directly right after
 * constructing the presenter, so injection behaves alike on both paths. The setters rely on the
 * presenter's fields being accessible from this package.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CapitalConstructionChildPresenter_MembersInjector implements MembersInjector<CapitalConstructionChildPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CapitalConstructionChildPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CapitalConstructionChildPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CapitalConstructionChildPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CapitalConstructionChildPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assignment only; a null value is stored without complaint.
   */
  public static void injectMErrorHandler(CapitalConstructionChildPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Static so that the factory can call it without an injector instance.
   */
  public static void injectMApplication(CapitalConstructionChildPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CapitalConstructionChildPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
