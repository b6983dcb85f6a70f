/*
 * Writes the error handler, application and app manager fields of an already built
 * RecentTendersPresenter. injectMembers asks each held provider for one value and passes it on to
 * the static setter of the same name. RecentTendersPresenter_Factory calls these setters too,
 * right after construction, so fields set either way are set the same way. Direct field writes
 * from this class require package-level visibility on the presenter.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentTendersPresenter_MembersInjector implements MembersInjector<RecentTendersPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecentTendersPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RecentTendersPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecentTendersPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calling it again overwrites all three fields with newly provided values.
   */
  @Override
  public void injectMembers(RecentTendersPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A null instance fails with NullPointerException; a null argument is kept as the field value.
   */
  public static void injectMErrorHandler(RecentTendersPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RecentTendersPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RecentTendersPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
