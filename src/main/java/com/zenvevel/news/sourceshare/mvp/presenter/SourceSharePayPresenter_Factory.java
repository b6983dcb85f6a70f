/*
 * Builds SourceSharePayPresenter objects for Dagger through its Factory interface, holding five
 * providers. get() first pulls the model and view to run the two-argument constructor. It then
 * pulls the error handler, application and app manager and writes them onto the new presenter
 * through the static setters of SourceSharePayPresenter_MembersInjector. create() wraps a set of
 * providers in a factory, and newInstance() only calls the constructor.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.sourceshare.mvp.contract.SourceSharePayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceSharePayPresenter_Factory implements Factory<SourceSharePayPresenter> {
  // Providers are kept unresolved and nothing is cached here, so every get() call queries each of
  // the five again.
  private final Provider<SourceSharePayContract.Model> modelProvider;

  private final Provider<SourceSharePayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceSharePayPresenter_Factory(Provider<SourceSharePayContract.Model> modelProvider,
      Provider<SourceSharePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SourceSharePayPresenter get() {
    // Each call creates a new presenter with new. Only model and view go through the constructor,
    // so the other three dependencies are filled in afterwards as fields.
    SourceSharePayPresenter instance = new SourceSharePayPresenter(modelProvider.get(), rootViewProvider.get());
    // These field writes happen after construction, so the presenter constructor cannot rely on
    // mErrorHandler, mApplication or mAppManager being set yet.
    SourceSharePayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceSharePayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceSharePayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SourceSharePayPresenter_Factory create(
      Provider<SourceSharePayContract.Model> modelProvider,
      Provider<SourceSharePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceSharePayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // No field injection happens here. The returned presenter keeps its error handler, application
  // and app manager unset until SourceSharePayPresenter_MembersInjector or other code assigns
  // them.
  public static SourceSharePayPresenter newInstance(SourceSharePayContract.Model model,
      SourceSharePayContract.View rootView) {
    return new SourceSharePayPresenter(model, rootView);
  }
}
