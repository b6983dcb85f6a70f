/*
 * Fills the error handler, application and app manager fields of a BasicInformationPresenter that
 * was built elsewhere. injectMembers reads one value per provider per call and forwards it to a
 * public static setter that writes the field directly. The factory uses the same setters after
 * constructing a presenter, so both creation routes share this assignment code.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicInformationPresenter_MembersInjector implements MembersInjector<BasicInformationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BasicInformationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BasicInformationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BasicInformationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calling this twice overwrites the fields with new provider values. If a provider throws
   * partway, the fields set before it keep their new values and the rest are unchanged.
   */
  @Override
  public void injectMembers(BasicInformationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(BasicInformationPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain assignment with no null check. It depends on the field being accessible from classes
    // in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BasicInformationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BasicInformationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
