/*
 * Fills the error handler, application and app manager fields of an existing
 * AchieveDetailSLActivityPresenter. The instance holds its three providers from construction, and
 * injectMembers pulls one value from each per call. The static setters are shared with the
 * presenter factory, which calls them after the constructor. Calling injectMembers twice on one
 * presenter simply overwrites the fields with newly provided values.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchieveDetailSLActivityPresenter_MembersInjector
    implements MembersInjector<AchieveDetailSLActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchieveDetailSLActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AchieveDetailSLActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchieveDetailSLActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AchieveDetailSLActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AchieveDetailSLActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field write with no null check, which needs the field to be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AchieveDetailSLActivityPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AchieveDetailSLActivityPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
