/*
 * Creates DataMainPresenter objects for Dagger. Construction takes the model and the view, and the
 * error handler, application and app manager are injected into fields next through the static
 * setters of DataMainPresenter_MembersInjector. The five providers are fixed when the factory is
 * built, and each get() call draws from all of them again, yielding a distinct presenter.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.DataMainContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataMainPresenter_Factory implements Factory<DataMainPresenter> {
  /**
   * No provider is null-checked, so a null one only surfaces as a NullPointerException when get()
   * dereferences it.
   */
  private final Provider<DataMainContract.Model> modelProvider;

  private final Provider<DataMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataMainPresenter_Factory(Provider<DataMainContract.Model> modelProvider,
      Provider<DataMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DataMainPresenter get() {
    // The presenter is fully constructed before any field is injected, so the constructor body
    // sees the three injected fields as null.
    DataMainPresenter instance = new DataMainPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter calls run in a fixed order: error handler, then application, then app manager.
    DataMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataMainPresenter_Factory create(
      javax.inject.Provider<DataMainContract.Model> modelProvider,
      javax.inject.Provider<DataMainContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new DataMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from values already in hand, leaving all three field dependencies
   * unassigned.
   */
  public static DataMainPresenter newInstance(DataMainContract.Model model,
      DataMainContract.View rootView) {
    return new DataMainPresenter(model, rootView);
  }
}
