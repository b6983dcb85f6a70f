/*
 * Supplies TaiTouAddPresenter objects to Dagger from five stored providers. Construction takes the
 * model and view. The error handler, Application and AppManager are then written into the new
 * object by the static setters of TaiTouAddPresenter_MembersInjector. create and the constructor
 * fix the providers once, while get reads them again each time it is called.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.TaiTouAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaiTouAddPresenter_Factory implements Factory<TaiTouAddPresenter> {
  private final Provider<TaiTouAddContract.Model> modelProvider;

  private final Provider<TaiTouAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaiTouAddPresenter_Factory(
      Provider<TaiTouAddContract.Model> modelProvider,
      Provider<TaiTouAddContract.View> rootViewProvider,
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
  public TaiTouAddPresenter get() {
    // A fresh presenter comes out of every call because the constructor runs each time. Sharing of
    // the model, view and other objects depends on the providers.
    TaiTouAddPresenter instance =
        new TaiTouAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens strictly after construction, so the constructor body cannot use
    // these three fields.
    TaiTouAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaiTouAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaiTouAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TaiTouAddPresenter_Factory create(
      Provider<TaiTouAddContract.Model> modelProvider,
      Provider<TaiTouAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaiTouAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without the field step, leaving the error handler, Application and
   * AppManager unset. The caller must supply them, for example with
   * TaiTouAddPresenter_MembersInjector.
   */
  public static TaiTouAddPresenter newInstance(
      TaiTouAddContract.Model model, TaiTouAddContract.View rootView) {
    return new TaiTouAddPresenter(model, rootView);
  }
}
