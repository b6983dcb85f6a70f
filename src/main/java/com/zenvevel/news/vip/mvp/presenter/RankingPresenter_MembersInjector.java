/*
 * Fills the error handler, application and app manager fields of a RankingPresenter that already
 * exists. injectMembers takes one value from each provider and passes it to the matching static
 * setter. RankingPresenter_Factory calls the same setters directly after it constructs a
 * presenter.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPresenter_MembersInjector implements MembersInjector<RankingPresenter> {
  /**
   * Whether repeated get() calls return one shared handler depends on how this provider was bound,
   * not on this class.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RankingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the providers exactly as the constructor does, typed as the MembersInjector interface.
   */
  public static MembersInjector<RankingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankingPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RankingPresenter instance) {
    // A null instance throws NullPointerException at this first assignment, after the
    // error-handler provider has already been asked but before the other two.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument unchanged, null included. Calling it again overwrites the earlier value.
   */
  public static void injectMErrorHandler(
      RankingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RankingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RankingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
