/*
 * Supplies IndustryTopicPresenter instances to Dagger. get constructs the presenter with an
 * IndustryTopicContract Model and View, then sets its RxErrorHandler, Application and AppManager
 * fields through IndustryTopicPresenter_MembersInjector. Providers for all five dependencies are
 * stored at creation and consulted on each get, so every call returns a new presenter wired to
 * whatever those providers yield at that time.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.IndustryTopicContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndustryTopicPresenter_Factory implements Factory<IndustryTopicPresenter> {
  private final Provider<IndustryTopicContract.Model> modelProvider;

  private final Provider<IndustryTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndustryTopicPresenter_Factory(
      Provider<IndustryTopicContract.Model> modelProvider,
      Provider<IndustryTopicContract.View> rootViewProvider,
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
  public IndustryTopicPresenter get() {
    // Only the Model and View reach the constructor, and the three injected fields are assigned
    // afterwards, so the constructor cannot rely on them.
    IndustryTopicPresenter instance = new IndustryTopicPresenter(modelProvider.get(), rootViewProvider.get());
    // Writes run in the same order as injectMembers, error handler, Application, AppManager. If
    // any provider throws, get fails, and the partly injected presenter never reaches the caller.
    IndustryTopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IndustryTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IndustryTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IndustryTopicPresenter_Factory create(
      Provider<IndustryTopicContract.Model> modelProvider,
      Provider<IndustryTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndustryTopicPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Performs constructor injection alone, so the returned presenter still needs its three fields
   * set by the caller.
   */
  public static IndustryTopicPresenter newInstance(
      IndustryTopicContract.Model model, IndustryTopicContract.View rootView) {
    return new IndustryTopicPresenter(model, rootView);
  }
}
