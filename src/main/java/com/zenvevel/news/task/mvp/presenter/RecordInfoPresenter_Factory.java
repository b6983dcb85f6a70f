/*
 * Builds RecordInfoPresenter objects for Dagger. get() requests the model and view from their
 * providers, constructs the presenter with them, then sets its error handler, application and app
 * manager using RecordInfoPresenter_MembersInjector's static setters. Construction completes
 * before any of the three fields is assigned, so the constructor cannot depend on them.
 * newInstance runs the constructor step without the field step.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RecordInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordInfoPresenter_Factory implements Factory<RecordInfoPresenter> {
  /**
   * Kept unresolved until get() is called, so providers are consulted only when a presenter is
   * actually built.
   */
  private final Provider<RecordInfoContract.Model> modelProvider;

  private final Provider<RecordInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordInfoPresenter_Factory(Provider<RecordInfoContract.Model> modelProvider,
      Provider<RecordInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new presenter on each call, requesting one value from each of the five providers.
   */
  @Override
  public RecordInfoPresenter get() {
    // The constructor is given the model and then the view, in the same order the providers are
    // called.
    RecordInfoPresenter instance = new RecordInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned after the constructor returns: error handler, then application, then app
    // manager.
    RecordInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecordInfoPresenter_Factory create(
      Provider<RecordInfoContract.Model> modelProvider,
      Provider<RecordInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Does not assign the error handler, application or app manager; whoever calls it is responsible
   * for those fields.
   */
  public static RecordInfoPresenter newInstance(RecordInfoContract.Model model,
      RecordInfoContract.View rootView) {
    return new RecordInfoPresenter(model, rootView);
  }
}
