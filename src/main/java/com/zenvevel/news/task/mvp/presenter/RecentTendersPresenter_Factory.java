/*
 * Creates RecentTendersPresenter objects for Dagger. get() takes a model and a view from the
 * stored providers, hands them to the constructor, and then assigns the error handler, application
 * and app manager via RecentTendersPresenter_MembersInjector's static setters. Those fields are
 * set only once the constructor has returned. create builds the factory from its five providers,
 * and newInstance performs only the constructor call.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RecentTendersContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentTendersPresenter_Factory implements Factory<RecentTendersPresenter> {
  /**
   * Stored without being resolved, so each value is requested only when get() needs it.
   */
  private final Provider<RecentTendersContract.Model> modelProvider;

  private final Provider<RecentTendersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecentTendersPresenter_Factory(Provider<RecentTendersContract.Model> modelProvider,
      Provider<RecentTendersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * One new presenter per call, with one request to each of the five providers.
   */
  @Override
  public RecentTendersPresenter get() {
    // Model and view go into the constructor in that order; the other three dependencies are not
    // available to the constructor.
    RecentTendersPresenter instance = new RecentTendersPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order is fixed as error handler, application, app manager, each taken from its
    // own provider at this moment.
    RecentTendersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecentTendersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecentTendersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecentTendersPresenter_Factory create(
      Provider<RecentTendersContract.Model> modelProvider,
      Provider<RecentTendersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecentTendersPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields unassigned by this code; callers that use it must set them
   * separately.
   */
  public static RecentTendersPresenter newInstance(RecentTendersContract.Model model,
      RecentTendersContract.View rootView) {
    return new RecentTendersPresenter(model, rootView);
  }
}
