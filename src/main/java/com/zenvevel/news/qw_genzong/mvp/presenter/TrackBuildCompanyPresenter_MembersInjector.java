/*
 * Sets the RxErrorHandler, Application and AppManager fields of a TrackBuildCompanyPresenter after
 * it has been built. injectMembers reads the values from stored providers. The static setters take
 * explicit values, which is how TrackBuildCompanyPresenter_Factory fills the fields straight after
 * construction.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrackBuildCompanyPresenter_MembersInjector implements MembersInjector<TrackBuildCompanyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrackBuildCompanyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(TrackBuildCompanyPresenter instance) {
    // All three providers are queried on each call, and any values already in the fields are
    // overwritten without a check.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static MembersInjector<TrackBuildCompanyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrackBuildCompanyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Assigns the handler exactly as given, including null, and has no other effects.
   */
  public static void injectMErrorHandler(TrackBuildCompanyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrackBuildCompanyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The last of the three setters; it is independent of the other two, so the factory could call
   * them in any order.
   */
  public static void injectMAppManager(TrackBuildCompanyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
