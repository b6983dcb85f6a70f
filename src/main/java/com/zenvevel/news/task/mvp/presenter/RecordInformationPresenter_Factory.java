/*
 * Builds RecordInformationPresenter objects for the Dagger graph from five providers. get() first
 * calls the two-argument constructor with a model and a view. It then hands the new object to the
 * static setters of RecordInformationPresenter_MembersInjector, which fill its error handler,
 * application and app manager fields in that order. Each get() call constructs a new presenter;
 * whether the dependencies are shared depends on the providers passed in. create() wraps the
 * providers in a factory, and newInstance() runs only the constructor.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RecordInformationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordInformationPresenter_Factory implements Factory<RecordInformationPresenter> {
  private final Provider<RecordInformationContract.Model> modelProvider;

  private final Provider<RecordInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get()
  // runs; a null provider surfaces as a NullPointerException at that point.
  public RecordInformationPresenter_Factory(Provider<RecordInformationContract.Model> modelProvider,
      Provider<RecordInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RecordInformationPresenter get() {
    // The constructor runs before any field setter, so code inside the presenter's constructor
    // cannot rely on the error handler, application or app manager being set yet.
    RecordInformationPresenter instance = new RecordInformationPresenter(modelProvider.get(), rootViewProvider.get());
    RecordInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecordInformationPresenter_Factory create(
      Provider<RecordInformationContract.Model> modelProvider,
      Provider<RecordInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field assignment entirely; callers using this path must set the three fields themselves,
  // for example through the members injector.
  public static RecordInformationPresenter newInstance(RecordInformationContract.Model model,
      RecordInformationContract.View rootView) {
    return new RecordInformationPresenter(model, rootView);
  }
}
