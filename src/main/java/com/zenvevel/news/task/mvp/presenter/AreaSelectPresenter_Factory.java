/*
 * Creates AreaSelectPresenter objects for Dagger's Factory interface. The constructor keeps
 * providers for the model, the view and three field dependencies. get() constructs the presenter
 * from the first two and then assigns the error handler, application and app manager through
 * AreaSelectPresenter_MembersInjector's static setters. Providers are consulted afresh on each
 * get(), so one presenter per call is built and any shared dependency comes from provider scoping.
 * newInstance is the bare constructor path without field assignment.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AreaSelectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelectPresenter_Factory implements Factory<AreaSelectPresenter> {
  private final Provider<AreaSelectContract.Model> modelProvider;

  private final Provider<AreaSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AreaSelectPresenter_Factory(Provider<AreaSelectContract.Model> modelProvider,
      Provider<AreaSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AreaSelectPresenter get() {
    // The three extra dependencies can only be written once this object exists, which is why
    // construction precedes the setter calls.
    AreaSelectPresenter instance = new AreaSelectPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is called here, during get(). A provider failure propagates and discards the
    // new presenter.
    AreaSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AreaSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AreaSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AreaSelectPresenter_Factory create(
      Provider<AreaSelectContract.Model> modelProvider,
      Provider<AreaSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the given providers in a new factory. None of them is invoked yet.
    return new AreaSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static AreaSelectPresenter newInstance(AreaSelectContract.Model model,
      AreaSelectContract.View rootView) {
    // The caller receives a presenter whose error handler, application and app manager have not
    // been assigned by this class.
    return new AreaSelectPresenter(model, rootView);
  }
}
