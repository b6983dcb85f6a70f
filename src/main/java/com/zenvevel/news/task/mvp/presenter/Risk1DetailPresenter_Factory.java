/*
 * Creates Risk1DetailPresenter objects by combining constructor injection with field injection.
 * get() passes the model and view from their providers to the constructor. It then uses
 * Risk1DetailPresenter_MembersInjector's static setters to set the error handler, application and
 * app manager fields, in that order. Every get() returns a newly constructed presenter. create()
 * bundles the five providers into a factory, while newInstance() calls only the constructor.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.Risk1DetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Risk1DetailPresenter_Factory implements Factory<Risk1DetailPresenter> {
  private final Provider<Risk1DetailContract.Model> modelProvider;

  private final Provider<Risk1DetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The constructor only keeps references; the providers are first queried inside get().
  public Risk1DetailPresenter_Factory(Provider<Risk1DetailContract.Model> modelProvider,
      Provider<Risk1DetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public Risk1DetailPresenter get() {
    // Construction precedes field injection, so the three service fields are not yet assigned
    // while the presenter's constructor body runs.
    Risk1DetailPresenter instance = new Risk1DetailPresenter(modelProvider.get(), rootViewProvider.get());
    Risk1DetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Risk1DetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The app manager is assigned last; if an earlier provider throws, the presenter is never
    // returned.
    Risk1DetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Risk1DetailPresenter_Factory create(
      Provider<Risk1DetailContract.Model> modelProvider,
      Provider<Risk1DetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Risk1DetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Offers construction without the three field assignments, which the caller must then supply.
  public static Risk1DetailPresenter newInstance(Risk1DetailContract.Model model,
      Risk1DetailContract.View rootView) {
    return new Risk1DetailPresenter(model, rootView);
  }
}
