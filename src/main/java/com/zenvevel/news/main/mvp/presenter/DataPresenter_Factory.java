/*
 * Supplies DataPresenter instances for Dagger by calling the two-argument constructor with the
 * model and view, then filling the error handler, application and app manager fields through the
 * static methods of DataPresenter_MembersInjector. All five providers are captured at
 * construction, and get() queries each of them anew, so repeated calls return separate presenters.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.DataContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataPresenter_Factory implements Factory<DataPresenter> {
  /**
   * Stored without null checks; a null provider fails only when get() first calls it.
   */
  private final Provider<DataContract.Model> modelProvider;

  private final Provider<DataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataPresenter_Factory(Provider<DataContract.Model> modelProvider,
      Provider<DataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DataPresenter get() {
    // The view provider is read after the model provider, following Java's left-to-right
    // evaluation of arguments.
    DataPresenter instance = new DataPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, so these fields cannot be used from within the presenter's
    // constructor.
    DataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataPresenter_Factory create(
      javax.inject.Provider<DataContract.Model> modelProvider,
      javax.inject.Provider<DataContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new DataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application and app manager are not yet set;
   * injection is left to the caller.
   */
  public static DataPresenter newInstance(DataContract.Model model, DataContract.View rootView) {
    return new DataPresenter(model, rootView);
  }
}
