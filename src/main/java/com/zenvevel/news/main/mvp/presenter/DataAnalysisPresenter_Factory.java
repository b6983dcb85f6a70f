/*
 * Produces DataAnalysisPresenter instances for Dagger. The model and view go through the
 * constructor, and the error handler, application and app manager are assigned afterwards by the
 * static methods of DataAnalysisPresenter_MembersInjector. The factory holds five providers set
 * once at construction, and every get() call reads each of them again and returns a fresh
 * presenter.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.DataAnalysisContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataAnalysisPresenter_Factory implements Factory<DataAnalysisPresenter> {
  /**
   * Providers are stored as given with no null check; a missing binding therefore shows up as a
   * NullPointerException on the first get(), not here.
   */
  private final Provider<DataAnalysisContract.Model> modelProvider;

  private final Provider<DataAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataAnalysisPresenter_Factory(Provider<DataAnalysisContract.Model> modelProvider,
      Provider<DataAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DataAnalysisPresenter get() {
    // The model provider is read before the view provider because Java evaluates constructor
    // arguments from left to right.
    DataAnalysisPresenter instance = new DataAnalysisPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after construction, so the three injected fields are null inside the
    // presenter's constructor.
    DataAnalysisPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataAnalysisPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataAnalysisPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataAnalysisPresenter_Factory create(
      javax.inject.Provider<DataAnalysisContract.Model> modelProvider,
      javax.inject.Provider<DataAnalysisContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new DataAnalysisPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely: the returned presenter has its error handler, application and
   * app manager unset until something assigns them.
   */
  public static DataAnalysisPresenter newInstance(DataAnalysisContract.Model model,
      DataAnalysisContract.View rootView) {
    return new DataAnalysisPresenter(model, rootView);
  }
}
