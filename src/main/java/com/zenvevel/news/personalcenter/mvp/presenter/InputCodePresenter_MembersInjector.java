/*
 * Sets the three injected fields on an InputCode presenter that already exists. injectMembers
 * calls each stored provider once and passes the result to a static setter that writes the
 * presenter field directly. InputCodePresenter_Factory uses the same static setters right after it
 * constructs a presenter, so both paths assign these fields in the same way.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputCodePresenter_MembersInjector implements MembersInjector<InputCodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InputCodePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InputCodePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InputCodePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Asks each provider once, in the order error handler, application, app manager. Any earlier
   * values in the fields are replaced.
   */
  @Override
  public void injectMembers(InputCodePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package (not private) for this
   * class to compile.
   */
  public static void injectMErrorHandler(InputCodePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Assigns the value as given; a null from the provider is stored without a check.
   */
  public static void injectMApplication(InputCodePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(InputCodePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
