/*
 * Hands out RecordAssPresenter objects for Dagger. get() fetches the model and view, calls the
 * constructor with them, and afterwards sets the error handler, application and app manager
 * through RecordAssPresenter_MembersInjector's static setters. Because those fields are filled
 * after construction, code in the presenter's constructor sees them unassigned. newInstance does
 * the construction step only.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RecordAssContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordAssPresenter_Factory implements Factory<RecordAssPresenter> {
  /**
   * Providers are held as given and resolved lazily inside get().
   */
  private final Provider<RecordAssContract.Model> modelProvider;

  private final Provider<RecordAssContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordAssPresenter_Factory(Provider<RecordAssContract.Model> modelProvider,
      Provider<RecordAssContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Creates a separate presenter on each call and asks every provider for a value once per call.
   */
  @Override
  public RecordAssPresenter get() {
    // The constructor receives the model first and the view second, matching the order the
    // providers are called.
    RecordAssPresenter instance = new RecordAssPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows construction, in the order error handler, application, app manager.
    RecordAssPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordAssPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordAssPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as using the constructor directly with these five providers.
   */
  public static RecordAssPresenter_Factory create(Provider<RecordAssContract.Model> modelProvider,
      Provider<RecordAssContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordAssPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has not had its error handler, application or app manager
   * assigned.
   */
  public static RecordAssPresenter newInstance(RecordAssContract.Model model,
      RecordAssContract.View rootView) {
    return new RecordAssPresenter(model, rootView);
  }
}
