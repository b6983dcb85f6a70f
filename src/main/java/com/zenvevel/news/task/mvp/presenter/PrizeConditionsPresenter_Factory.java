/*
 * Builds ProjectSubListPresenter instances for Dagger in two steps. The constructor takes the
 * model and the view. The error handler, application and app manager are then set through the
 * static setters of ProjectSubListPresenter_MembersInjector. The providers are kept unresolved
 * until get() runs, and every get() call returns a new presenter.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.PrizeConditionsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizeConditionsPresenter_Factory implements Factory<PrizeConditionsPresenter> {
  /**
   * Supplies the first constructor argument; it is read once per get() call.
   */
  private final Provider<PrizeConditionsContract.Model> modelProvider;

  private final Provider<PrizeConditionsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrizeConditionsPresenter_Factory(Provider<PrizeConditionsContract.Model> modelProvider,
      Provider<PrizeConditionsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructs the presenter first, because field assignment needs an existing instance. It then
   * sets the error handler, application and app manager in that order, so those three fields are
   * not assigned by this code while the presenter's constructor runs.
   */
  @Override
  public PrizeConditionsPresenter get() {
    PrizeConditionsPresenter instance = new PrizeConditionsPresenter(modelProvider.get(), rootViewProvider.get());
    PrizeConditionsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrizeConditionsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrizeConditionsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; no provider is resolved here.
   */
  public static PrizeConditionsPresenter_Factory create(
      Provider<PrizeConditionsContract.Model> modelProvider,
      Provider<PrizeConditionsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrizeConditionsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values and leaves the three injected fields unassigned by this
   * code. The members injector's setters can fill them in afterward.
   */
  public static PrizeConditionsPresenter newInstance(PrizeConditionsContract.Model model,
      PrizeConditionsContract.View rootView) {
    return new PrizeConditionsPresenter(model, rootView);
  }
}
