/*
 * Assigns the error handler, application and app manager to a CompaniesFocusPresenter that already
 * exists, writing its fields directly, so those fields must be visible inside this package.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. CompaniesFocusPresenter_Factory reuses these static setters immediately after
 * constructing each presenter.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompaniesFocusPresenter_MembersInjector implements MembersInjector<CompaniesFocusPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompaniesFocusPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CompaniesFocusPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompaniesFocusPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CompaniesFocusPresenter instance) {
    // With a null instance, mErrorHandlerProvider is queried and this first assignment throws
    // NullPointerException; the later providers are never read.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument unchecked, so null is accepted and an earlier handler is overwritten.
   */
  public static void injectMErrorHandler(CompaniesFocusPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CompaniesFocusPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CompaniesFocusPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
