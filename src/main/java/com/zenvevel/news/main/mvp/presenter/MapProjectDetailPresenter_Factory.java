/*
 * Supplies MapProjectDetailPresenter instances. get wires the constructor's model and view from
 * two providers. It then fills the error handler, application and app manager through the static
 * setters in MapProjectDetailPresenter_MembersInjector, which keeps the field writes in one place
 * for both classes. Use create for a ready factory, or newInstance when model and view are already
 * at hand.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.MapProjectDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapProjectDetailPresenter_Factory implements Factory<MapProjectDetailPresenter> {
  /**
   * The model and view providers feed the constructor, and the other three feed the field writes
   * after construction.
   */
  private final Provider<MapProjectDetailContract.Model> modelProvider;

  private final Provider<MapProjectDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapProjectDetailPresenter_Factory(
      Provider<MapProjectDetailContract.Model> modelProvider,
      Provider<MapProjectDetailContract.View> rootViewProvider,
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
  public MapProjectDetailPresenter get() {
    // If any provider throws, no presenter is returned. A failure in one of the three later calls
    // leaves a half-filled object that is simply dropped.
    MapProjectDetailPresenter instance =
        new MapProjectDetailPresenter(modelProvider.get(), rootViewProvider.get());
    MapProjectDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MapProjectDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MapProjectDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MapProjectDetailPresenter_Factory create(
      Provider<MapProjectDetailContract.Model> modelProvider,
      Provider<MapProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapProjectDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * No providers are touched here, and the three injected fields stay at their defaults.
   */
  public static MapProjectDetailPresenter newInstance(
      MapProjectDetailContract.Model model, MapProjectDetailContract.View rootView) {
    return new MapProjectDetailPresenter(model, rootView);
  }
}
