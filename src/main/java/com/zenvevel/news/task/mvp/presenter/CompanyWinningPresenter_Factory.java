/*
 * Creates CompanyWinningPresenter instances: get() constructs one from a Model and a View, then
 * sets its error handler, Application and AppManager fields through
 * CompanyWinningPresenter_MembersInjector's static methods. The five providers are fixed at
 * construction, and every get() call produces a separate presenter while calling each provider
 * once.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CompanyWinningContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyWinningPresenter_Factory implements Factory<CompanyWinningPresenter> {
  private final Provider<CompanyWinningContract.Model> modelProvider;

  private final Provider<CompanyWinningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyWinningPresenter_Factory(Provider<CompanyWinningContract.Model> modelProvider,
      Provider<CompanyWinningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompanyWinningPresenter get() {
    // Building the object has to come before the field writes, which follow the same error
    // handler, Application, AppManager order as injectMembers.
    CompanyWinningPresenter instance = new CompanyWinningPresenter(modelProvider.get(), rootViewProvider.get());
    CompanyWinningPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyWinningPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyWinningPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the five providers without invoking any of them; nothing is resolved until get() is
   * called.
   */
  public static CompanyWinningPresenter_Factory create(
      Provider<CompanyWinningContract.Model> modelProvider,
      Provider<CompanyWinningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyWinningPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so the returned presenter lacks the three injected fields
   * until a caller sets them, for example through the members injector's static methods.
   */
  public static CompanyWinningPresenter newInstance(CompanyWinningContract.Model model,
      CompanyWinningContract.View rootView) {
    return new CompanyWinningPresenter(model, rootView);
  }
}
