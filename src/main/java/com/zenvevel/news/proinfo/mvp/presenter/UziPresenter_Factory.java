/*
 * Builds a new UziPresenter on every get() call. Two providers supply the model and view to the
 * constructor, and three more supply the error handler, Application and AppManager, which are set
 * through UziPresenter_MembersInjector's static setters. The providers are stored when the factory
 * is constructed and read only inside get().
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.UziContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UziPresenter_Factory implements Factory<UziPresenter> {
  private final Provider<UziContract.Model> modelProvider;

  private final Provider<UziContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UziPresenter_Factory(
      Provider<UziContract.Model> modelProvider,
      Provider<UziContract.View> rootViewProvider,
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
  public UziPresenter get() {
    // The three fields are still unset while this constructor runs.
    UziPresenter instance = new UziPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a different field, so their order here has no effect on the returned
    // presenter.
    UziPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UziPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UziPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UziPresenter_Factory create(
      Provider<UziContract.Model> modelProvider,
      Provider<UziContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UziPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, with no provider or field setter involved, so setting the three
   * fields is up to the caller.
   */
  public static UziPresenter newInstance(UziContract.Model model, UziContract.View rootView) {
    return new UziPresenter(model, rootView);
  }
}
