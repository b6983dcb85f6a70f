/*
 * Produces UziDetailPresenter instances, building a new object on each get() call. The model and
 * view providers are resolved for the constructor. After that, the error handler, Application and
 * AppManager providers are resolved and written through UziDetailPresenter_MembersInjector's
 * static setters. Because the factory stores providers rather than values, every lookup waits
 * until get() is called.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.UziDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UziDetailPresenter_Factory implements Factory<UziDetailPresenter> {
  private final Provider<UziDetailContract.Model> modelProvider;

  private final Provider<UziDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UziDetailPresenter_Factory(
      Provider<UziDetailContract.Model> modelProvider,
      Provider<UziDetailContract.View> rootViewProvider,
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
  public UziDetailPresenter get() {
    // The constructor goes first because the field setters need a finished object, and code inside
    // the constructor cannot see those fields as set.
    UziDetailPresenter instance = new UziDetailPresenter(modelProvider.get(), rootViewProvider.get());
    UziDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UziDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UziDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UziDetailPresenter_Factory create(
      Provider<UziDetailContract.Model> modelProvider,
      Provider<UziDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Gives the same result as calling the UziDetailPresenter_Factory constructor with these
    // arguments.
    return new UziDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the given objects without any field injection.
   */
  public static UziDetailPresenter newInstance(UziDetailContract.Model model, UziDetailContract.View rootView) {
    return new UziDetailPresenter(model, rootView);
  }
}
