/*
 * Builds TrackProjectNamePresenter instances for Dagger. get first constructs the presenter from a
 * model and a root view, then fills its error handler, application and app manager fields through
 * the members injector's static methods. The five providers are stored at construction, and each
 * get call pulls a value from every one of them. The factory itself keeps no presenter, and
 * newInstance creates a new one on every call.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectNameContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrackProjectNamePresenter_Factory implements Factory<TrackProjectNamePresenter> {
  private final Provider<TrackProjectNameContract.Model> modelProvider;

  private final Provider<TrackProjectNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrackProjectNamePresenter_Factory(Provider<TrackProjectNameContract.Model> modelProvider,
      Provider<TrackProjectNameContract.View> rootViewProvider,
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
  public TrackProjectNamePresenter get() {
    // Constructor arguments come first. Field injection can only run on a fully built instance, so
    // the presenter's constructor cannot yet see mErrorHandler, mApplication or mAppManager.
    TrackProjectNamePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TrackProjectNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrackProjectNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrackProjectNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get is called.
   */
  public static TrackProjectNamePresenter_Factory create(
      Provider<TrackProjectNameContract.Model> modelProvider,
      Provider<TrackProjectNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrackProjectNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection. Callers that use this method directly must set
   * the three fields themselves.
   */
  public static TrackProjectNamePresenter newInstance(TrackProjectNameContract.Model model,
      TrackProjectNameContract.View rootView) {
    return new TrackProjectNamePresenter(model, rootView);
  }
}
