/*
 * Fills the RxErrorHandler, Application and AppManager fields of a TrackProjectNamePresenter after
 * the presenter exists. injectMembers pulls one value from each stored provider and passes it to
 * the matching static setter. TrackProjectNamePresenter_Factory calls those same setters right
 * after construction, so both routes leave the presenter in the same state.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrackProjectNamePresenter_MembersInjector implements MembersInjector<TrackProjectNamePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrackProjectNamePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TrackProjectNamePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new TrackProjectNamePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TrackProjectNamePresenter instance
) {
    // Provider calls happen here, at injection time, and not when the injector is created. Values
    // that the component resolves lazily are therefore not needed any earlier.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TrackProjectNamePresenter instance
, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrackProjectNamePresenter instance
, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TrackProjectNamePresenter instance
, AppManager mAppManager) {
    // Plain field assignment with no null check; a later call overwrites the earlier value.
    instance.mAppManager = mAppManager;
  }
}
