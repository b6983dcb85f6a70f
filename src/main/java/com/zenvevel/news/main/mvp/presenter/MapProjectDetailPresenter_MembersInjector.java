/*
 * Sets the error handler, application and app manager on an existing MapProjectDetailPresenter.
 * The injector holds one provider per field and reads each on every injectMembers call. The static
 * setters do the actual writes and are shared with MapProjectDetailPresenter_Factory.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapProjectDetailPresenter_MembersInjector implements MembersInjector<MapProjectDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapProjectDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MapProjectDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapProjectDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MapProjectDetailPresenter instance) {
    // Values are fetched and written one at a time in this fixed order. If the application
    // provider throws, the error handler has already been set while the app manager has not.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      MapProjectDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MapProjectDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * This is a direct field assignment, so the field must be visible to this package.
   */
  public static void injectMAppManager(
      MapProjectDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
