/*
 * Sets the error handler, Application and AppManager fields on a CompanyProfilePresenter that
 * already exists. injectMembers reads each provider once per call and forwards the value to the
 * corresponding static helper. CompanyProfilePresenter_Factory calls these helpers directly after
 * construction, so field injection follows the same steps whichever route is taken.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Acts only on presenters that are already constructed and never creates one.
 */
public final class CompanyProfilePresenter_MembersInjector
    implements MembersInjector<CompanyProfilePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyProfilePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CompanyProfilePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyProfilePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * All three providers are queried afresh on every call, so injecting one presenter twice can
   * leave it with different objects than the first time.
   */
  @Override
  public void injectMembers(CompanyProfilePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the presenter field directly. This compiles only while the field is accessible within
   * the package.
   */
  public static void injectMErrorHandler(CompanyProfilePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the value without any check, so a null from the provider ends up in the field.
   */
  public static void injectMApplication(CompanyProfilePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CompanyProfilePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
