/*
 * Creates SinglePageWebPresenter instances on demand. get() first constructs the presenter from
 * the model and view providers. It then assigns the error handler, application and app manager
 * through SinglePageWebPresenter_MembersInjector's static setters. The providers are captured once
 * in the constructor, and each get() queries all five again, so every call returns a new
 * presenter.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.SinglePageWebContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SinglePageWebPresenter_Factory implements Factory<SinglePageWebPresenter> {
  /**
   * Read first in get(), ahead of rootViewProvider, because Java evaluates constructor arguments
   * left to right.
   */
  private final Provider<SinglePageWebContract.Model> modelProvider;

  private final Provider<SinglePageWebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SinglePageWebPresenter_Factory(Provider<SinglePageWebContract.Model> modelProvider,
      Provider<SinglePageWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SinglePageWebPresenter get() {
    // The object has to exist before the three fields can be written, which fixes this step as the
    // first.
    SinglePageWebPresenter instance = new SinglePageWebPresenter(modelProvider.get(), rootViewProvider.get());
    // No null check is made. Whatever each provider returns ends up in the field, and an exception
    // from any provider abandons the instance.
    SinglePageWebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SinglePageWebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SinglePageWebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor. Parameter order must match it exactly.
   */
  public static SinglePageWebPresenter_Factory create(
      Provider<SinglePageWebContract.Model> modelProvider,
      Provider<SinglePageWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SinglePageWebPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Takes the model and view directly and skips field injection. The error handler, application
   * and app manager stay unassigned until something runs the members injector on the result.
   */
  public static SinglePageWebPresenter newInstance(SinglePageWebContract.Model model,
      SinglePageWebContract.View rootView) {
    return new SinglePageWebPresenter(model, rootView);
  }
}
