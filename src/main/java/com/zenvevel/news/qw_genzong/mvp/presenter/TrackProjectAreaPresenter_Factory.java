/*
 * Creates TrackProjectAreaPresenter objects for Dagger. get() builds the presenter from a
 * TrackProjectAreaContract.Model and View, taken from their providers in constructor order. It
 * then fills the error handler, Application and AppManager through the static setters of
 * TrackProjectAreaPresenter_MembersInjector. The providers are held for the factory's lifetime,
 * and every get() makes a new presenter from the values they return at that moment.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectAreaContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrackProjectAreaPresenter_Factory implements Factory<TrackProjectAreaPresenter> {
  /**
   * Supplies the first constructor argument; a fresh value is requested from it each time get()
   * runs.
   */
  private final Provider<TrackProjectAreaContract.Model> modelProvider;

  private final Provider<TrackProjectAreaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrackProjectAreaPresenter_Factory(
      Provider<TrackProjectAreaContract.Model> modelProvider,
      Provider<TrackProjectAreaContract.View> rootViewProvider,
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
  public TrackProjectAreaPresenter get() {
    // The constructor receives only the model and view, so mErrorHandler, mApplication and
    // mAppManager stay unset until the three setter calls below.
    TrackProjectAreaPresenter instance = new TrackProjectAreaPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters write the fields directly with no null checks, so a null from any provider
    // reaches the presenter unchanged.
    TrackProjectAreaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrackProjectAreaPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrackProjectAreaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TrackProjectAreaPresenter_Factory create(
      Provider<TrackProjectAreaContract.Model> modelProvider,
      Provider<TrackProjectAreaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrackProjectAreaPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Construction only: the returned presenter has no error handler, Application or AppManager
   * until the caller sets them, for example through the MembersInjector setters.
   */
  public static TrackProjectAreaPresenter newInstance(TrackProjectAreaContract.Model model, TrackProjectAreaContract.View rootView) {
    return new TrackProjectAreaPresenter(model, rootView);
  }
}
