/*
 * Creates TrackBuildCompanyPresenter objects for Dagger. get() passes a
 * TrackBuildCompanyContract.Model and View, each taken from its provider, to the constructor. It
 * then sets the RxErrorHandler, Application and AppManager fields through
 * TrackBuildCompanyPresenter_MembersInjector. The five providers are stored once and read again on
 * every call, so each get() returns a new presenter. That presenter holds the model and view
 * instances the providers return at that moment.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackBuildCompanyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrackBuildCompanyPresenter_Factory implements Factory<TrackBuildCompanyPresenter> {
  private final Provider<TrackBuildCompanyContract.Model> modelProvider;

  private final Provider<TrackBuildCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrackBuildCompanyPresenter_Factory(
      Provider<TrackBuildCompanyContract.Model> modelProvider,
      Provider<TrackBuildCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TrackBuildCompanyPresenter get() {
    // The model provider is read before the view provider, following the constructor's argument
    // order. The three injected fields are not yet set while the constructor body runs.
    TrackBuildCompanyPresenter instance = new TrackBuildCompanyPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one field directly; a null returned by a provider is stored without
    // complaint.
    TrackBuildCompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrackBuildCompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrackBuildCompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling any of them, so no presenter, model or
   * view is created until get() is called.
   */
  public static TrackBuildCompanyPresenter_Factory create(
      Provider<TrackBuildCompanyContract.Model> modelProvider,
      Provider<TrackBuildCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrackBuildCompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three field setters. A presenter made here holds only its model and view until the
   * caller injects the rest.
   */
  public static TrackBuildCompanyPresenter newInstance(TrackBuildCompanyContract.Model model, TrackBuildCompanyContract.View rootView) {
    return new TrackBuildCompanyPresenter(model, rootView);
  }
}
