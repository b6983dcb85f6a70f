/*
 * Sets the three framework fields of an already constructed TrackProjectAreaPresenter from Dagger
 * providers: the RxErrorHandler, the Application and the AppManager. A component builds the
 * injector through create, which keeps the providers, and then calls injectMembers once per
 * presenter. Each static inject method is a single field write, and other code can call it
 * directly.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrackProjectAreaPresenter_MembersInjector implements MembersInjector<TrackProjectAreaPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrackProjectAreaPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TrackProjectAreaPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new TrackProjectAreaPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TrackProjectAreaPresenter instance
) {
    // Each provider is asked once per call, so a provider that is not scoped hands each presenter
    // its own instance. The fields are written in this fixed order, and nothing reads them in
    // between.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TrackProjectAreaPresenter instance
, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so the field must stay visible to this package. A null argument
    // is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrackProjectAreaPresenter instance
, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TrackProjectAreaPresenter instance
, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
