/*
 * Creates CompetitiveAssayPresenter instances: get() builds the presenter from a Model and a View,
 * then sets the error handler, Application and AppManager fields using
 * CompetitiveAssayPresenter_MembersInjector's static setters. All five providers are captured when
 * the factory is made, and every get() call returns a new presenter after asking each provider
 * once.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompetitiveAssayPresenter_Factory implements Factory<CompetitiveAssayPresenter> {
  private final Provider<CompetitiveAssayContract.Model> modelProvider;

  private final Provider<CompetitiveAssayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompetitiveAssayPresenter_Factory(Provider<CompetitiveAssayContract.Model> modelProvider,
      Provider<CompetitiveAssayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompetitiveAssayPresenter get() {
    // The constructor runs first because the three field writes below need the finished object;
    // they follow the injectMembers order.
    CompetitiveAssayPresenter instance = new CompetitiveAssayPresenter(modelProvider.get(), rootViewProvider.get());
    CompetitiveAssayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompetitiveAssayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompetitiveAssayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it only keeps the providers, and none is called before
   * get().
   */
  public static CompetitiveAssayPresenter_Factory create(
      Provider<CompetitiveAssayContract.Model> modelProvider,
      Provider<CompetitiveAssayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompetitiveAssayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter without field injection: its error handler, Application and AppManager
   * fields are not set here and must be injected afterwards, for example through the members
   * injector's static methods.
   */
  public static CompetitiveAssayPresenter newInstance(CompetitiveAssayContract.Model model,
      CompetitiveAssayContract.View rootView) {
    return new CompetitiveAssayPresenter(model, rootView);
  }
}
