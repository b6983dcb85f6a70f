/*
 * Sets the error handler, application and app manager fields on an AchieveDetailSiKuPresenter
 * after it has been constructed. injectMembers takes one value from each stored provider and
 * passes it to the matching static setter. The presenter factory calls those setters itself, so
 * both routes assign the same three fields. Nothing here constructs a presenter; the instance must
 * already exist.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchieveDetailSiKuPresenter_MembersInjector implements MembersInjector<AchieveDetailSiKuPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchieveDetailSiKuPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AchieveDetailSiKuPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchieveDetailSiKuPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AchieveDetailSiKuPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AchieveDetailSiKuPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns without checking for null; the field must be accessible from this package for the
    // direct write to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AchieveDetailSiKuPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AchieveDetailSiKuPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
