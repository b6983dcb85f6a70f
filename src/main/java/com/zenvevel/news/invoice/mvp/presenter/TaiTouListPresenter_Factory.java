/*
 * Creates TaiTouListPresenter objects for Dagger. get builds the presenter from the model and view
 * providers, then fills its error handler, Application and AppManager fields through the static
 * setters of TaiTouListPresenter_MembersInjector. The providers are captured once by create or the
 * constructor and are asked for a value again on each get. newInstance accepts ready model and
 * view objects and leaves out the field step.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.TaiTouListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaiTouListPresenter_Factory implements Factory<TaiTouListPresenter> {
  private final Provider<TaiTouListContract.Model> modelProvider;

  private final Provider<TaiTouListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaiTouListPresenter_Factory(
      Provider<TaiTouListContract.Model> modelProvider,
      Provider<TaiTouListContract.View> rootViewProvider,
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
  public TaiTouListPresenter get() {
    // Each call constructs a new presenter. Whether its model, view and the other values are
    // shared with earlier presenters depends on the providers.
    TaiTouListPresenter instance =
        new TaiTouListPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run only after the constructor returns, so code inside the constructor sees
    // all three fields unset.
    TaiTouListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaiTouListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaiTouListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TaiTouListPresenter_Factory create(
      Provider<TaiTouListContract.Model> modelProvider,
      Provider<TaiTouListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaiTouListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three member fields have not been set. Callers must fill them, for
   * example with TaiTouListPresenter_MembersInjector, before the presenter uses them.
   */
  public static TaiTouListPresenter newInstance(
      TaiTouListContract.Model model, TaiTouListContract.View rootView) {
    return new TaiTouListPresenter(model, rootView);
  }
}
