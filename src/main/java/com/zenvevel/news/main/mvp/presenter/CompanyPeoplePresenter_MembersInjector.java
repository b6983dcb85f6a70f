/*
 * Fills the error handler, Application and AppManager fields of an already constructed
 * CompanyPeoplePresenter. injectMembers fetches one value per provider and passes it to the
 * matching static helper. The same helpers are called by CompanyPeoplePresenter_Factory after it
 * constructs a presenter, so both paths update identical fields.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only sets fields and never creates the presenter, so the instance must be built beforehand.
 */
public final class CompanyPeoplePresenter_MembersInjector implements MembersInjector<CompanyPeoplePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyPeoplePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CompanyPeoplePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyPeoplePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each provider is read again on every call, so repeated injection of one presenter may replace
   * earlier values.
   */
  @Override
  public void injectMembers(CompanyPeoplePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly. This works only while the field is not private, since the helper
   * reaches it from within the package.
   */
  public static void injectMErrorHandler(CompanyPeoplePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores exactly what it receives, including null if a provider yields it.
   */
  public static void injectMApplication(CompanyPeoplePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CompanyPeoplePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
