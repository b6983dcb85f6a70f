/*
 * Creates MapPositioningPresenter objects: the model and view come in through the constructor, and
 * the error handler, application and app manager are set afterwards. The five providers are held
 * from construction on and are queried only inside get, so building this factory asks for nothing.
 * The field writes go through the static setters of MapPositioningPresenter_MembersInjector rather
 * than an injector instance.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.MapPositioningContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapPositioningPresenter_Factory implements Factory<MapPositioningPresenter> {
  private final Provider<MapPositioningContract.Model> modelProvider;

  private final Provider<MapPositioningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapPositioningPresenter_Factory(
      Provider<MapPositioningContract.Model> modelProvider,
      Provider<MapPositioningContract.View> rootViewProvider,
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
  public MapPositioningPresenter get() {
    // Builds a fresh presenter per call. Model and view are requested first, then the three
    // remaining providers in turn, each once, and the object is only partly filled until the last
    // write finishes.
    MapPositioningPresenter instance =
        new MapPositioningPresenter(modelProvider.get(), rootViewProvider.get());
    MapPositioningPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MapPositioningPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MapPositioningPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MapPositioningPresenter_Factory create(
      Provider<MapPositioningContract.Model> modelProvider,
      Provider<MapPositioningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapPositioningPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Takes model and view directly and performs no field writes. The returned presenter lacks its
   * error handler, application and app manager until someone sets them.
   */
  public static MapPositioningPresenter newInstance(
      MapPositioningContract.Model model, MapPositioningContract.View rootView) {
    return new MapPositioningPresenter(model, rootView);
  }
}
