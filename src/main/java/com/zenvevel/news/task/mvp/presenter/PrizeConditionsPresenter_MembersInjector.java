/*
 * Assigns the error handler, application and app manager fields of an already constructed
 * PrizeConditionsPresenter. injectMembers resolves each provider and passes the value to a static
 * setter. The factory calls the same setters directly, so both construction paths share this
 * assignment code.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizeConditionsPresenter_MembersInjector implements MembersInjector<PrizeConditionsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrizeConditionsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PrizeConditionsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrizeConditionsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Resolves each provider once per call and assigns the values in a fixed order. Calling it again
   * on the same presenter overwrites the earlier values.
   */
  @Override
  public void injectMembers(PrizeConditionsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this class in the same
   * package; making it private would stop this from compiling. The value is stored as given, null
   * included.
   */
  public static void injectMErrorHandler(PrizeConditionsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PrizeConditionsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PrizeConditionsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
