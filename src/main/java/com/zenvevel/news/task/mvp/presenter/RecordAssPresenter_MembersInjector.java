/*
 * Assigns the error handler, application and app manager fields on an existing RecordAssPresenter.
 * injectMembers pulls one value from each held provider and forwards it to the matching static
 * setter. RecordAssPresenter_Factory relies on the same setters right after construction, so both
 * paths set the fields alike. Because the setters write the fields directly, the presenter must
 * expose them to its package.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordAssPresenter_MembersInjector implements MembersInjector<RecordAssPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordAssPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RecordAssPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordAssPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call replaces all three fields with new values taken from the providers.
   */
  @Override
  public void injectMembers(RecordAssPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigning through a null instance throws NullPointerException; a null handler is stored
   * unchanged.
   */
  public static void injectMErrorHandler(RecordAssPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RecordAssPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RecordAssPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
