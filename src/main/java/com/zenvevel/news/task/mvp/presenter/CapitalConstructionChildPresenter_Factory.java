/*
 * Supplies CapitalConstructionChildPresenter objects to Dagger. get() passes the model and view
 * from their providers to the constructor. It then writes the error handler, Application and
 * AppManager into the result using CapitalConstructionChildPresenter_MembersInjector's static
 * setters. The providers are stored once and queried on every get(), so each call builds a new
 * presenter rather than returning a stored one. Field writes trail construction, so the
 * constructor runs with those fields unset.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionChildContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CapitalConstructionChildPresenter_Factory implements Factory<CapitalConstructionChildPresenter> {
  /**
   * No null check on storing. A null provider fails with a NullPointerException at the first get()
   * call.
   */
  private final Provider<CapitalConstructionChildContract.Model> modelProvider;

  private final Provider<CapitalConstructionChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CapitalConstructionChildPresenter_Factory(
      Provider<CapitalConstructionChildContract.Model> modelProvider,
      Provider<CapitalConstructionChildContract.View> rootViewProvider,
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
  public CapitalConstructionChildPresenter get() {
    // The model and view must be available first, because the constructor requires them before any
    // field can be set.
    CapitalConstructionChildPresenter instance =
        new CapitalConstructionChildPresenter(modelProvider.get(), rootViewProvider.get());
    // After construction the three fields are filled in the order error handler, Application,
    // AppManager, each from a single provider call.
    CapitalConstructionChildPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CapitalConstructionChildPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CapitalConstructionChildPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Records the providers exactly as the constructor does; nothing is obtained until get().
   */
  public static CapitalConstructionChildPresenter_Factory create(
      Provider<CapitalConstructionChildContract.Model> modelProvider,
      Provider<CapitalConstructionChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CapitalConstructionChildPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager unset. Use
   * CapitalConstructionChildPresenter_MembersInjector.injectMembers, or set them directly, before
   * the presenter needs them.
   */
  public static CapitalConstructionChildPresenter newInstance(
      CapitalConstructionChildContract.Model model,
      CapitalConstructionChildContract.View rootView) {
    return new CapitalConstructionChildPresenter(model, rootView);
  }
}
