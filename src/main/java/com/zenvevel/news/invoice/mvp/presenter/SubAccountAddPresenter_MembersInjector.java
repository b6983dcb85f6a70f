/*
 * Fills the error handler, Application and AppManager fields of a SubAccountAddPresenter that
 * already exists. injectMembers takes one value from each stored provider and passes it to the
 * matching static setter. The factory's get calls those same setters directly, so both ways of
 * building a presenter write the fields identically.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubAccountAddPresenter_MembersInjector
    implements MembersInjector<SubAccountAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubAccountAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SubAccountAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubAccountAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The providers are read again on each call, so calling this twice on one presenter can replace
   * the fields with other objects if a provider does not return a single shared instance.
   */
  @Override
  public void injectMembers(SubAccountAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SubAccountAddPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain assignment with no null check: a null argument just leaves the field null. The field
    // must be visible to this package for the line to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SubAccountAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SubAccountAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
