/*
 * Builds MainDetailPresenter objects from five providers. get first constructs the presenter with
 * a model and a view drawn from their providers. It then writes an RxErrorHandler, the Application
 * and an AppManager into the presenter's fields using MainDetailPresenter_MembersInjector's static
 * setters. create returns a factory over given providers, and newInstance returns a presenter
 * built from given arguments without field injection.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.MainDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainDetailPresenter_Factory implements Factory<MainDetailPresenter> {
  /**
   * Feeds the constructor's model argument and is read once for each presenter built.
   */
  private final Provider<MainDetailContract.Model> modelProvider;

  private final Provider<MainDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainDetailPresenter_Factory(
      Provider<MainDetailContract.Model> modelProvider,
      Provider<MainDetailContract.View> rootViewProvider,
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
  public MainDetailPresenter get() {
    // The presenter is constructed before field injection, so its constructor must not depend on
    // the three fields set in the next lines.
    MainDetailPresenter instance = new MainDetailPresenter(modelProvider.get(), rootViewProvider.get());
    MainDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Reusing the injector's static setters keeps this path and injectMembers writing the same
    // fields in the same order.
    MainDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MainDetailPresenter_Factory create(
      Provider<MainDetailContract.Model> modelProvider,
      Provider<MainDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No provider is involved and no field is injected; the caller supplies model and view and is
   * left to set the remaining three fields.
   */
  public static MainDetailPresenter newInstance(MainDetailContract.Model model, MainDetailContract.View rootView) {
    return new MainDetailPresenter(model, rootView);
  }
}
