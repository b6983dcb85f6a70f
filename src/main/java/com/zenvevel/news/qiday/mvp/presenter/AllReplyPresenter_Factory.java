/*
 * Builds AllReplyPresenter objects on demand. get() takes a model and a view from their providers
 * and passes them to the two-argument constructor. It then fills the error handler, application
 * and app manager fields through the static setters of AllReplyPresenter_MembersInjector. The
 * constructor and create() only store the five providers, and nothing is resolved until get()
 * runs.
 */
package com.zenvevel.news.qiday.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qiday.mvp.contract.AllReplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllReplyPresenter_Factory implements Factory<AllReplyPresenter> {
  private final Provider<AllReplyContract.Model> modelProvider;

  private final Provider<AllReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllReplyPresenter_Factory(Provider<AllReplyContract.Model> modelProvider,
      Provider<AllReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AllReplyPresenter get() {
    // Construction comes first so that the field setters below work on a finished object. Each
    // get() asks both providers again, so whether presenters share a model or view depends on the
    // providers supplied.
    AllReplyPresenter instance = new AllReplyPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction in a fixed order: error handler, then application,
    // then app manager. Each provider is read at this point.
    AllReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AllReplyPresenter_Factory create(
      Provider<AllReplyContract.Model> modelProvider,
      Provider<AllReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this method sets none of mErrorHandler, mApplication or mAppManager. A caller
   * that uses it must inject those fields itself, for example through
   * AllReplyPresenter_MembersInjector.injectMembers.
   */
  public static AllReplyPresenter newInstance(AllReplyContract.Model model, AllReplyContract.View rootView) {
    return new AllReplyPresenter(model, rootView);
  }
}
