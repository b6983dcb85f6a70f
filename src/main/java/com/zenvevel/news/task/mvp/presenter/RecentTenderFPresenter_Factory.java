/*
 * Produces RecentTenderFPresenter objects for Dagger. A call to get() obtains the model and view
 * from their providers and constructs the presenter with them. It then sets the error handler,
 * application and app manager through the static methods of
 * RecentTenderFPresenter_MembersInjector. The order matters to the presenter: its constructor
 * cannot rely on those three fields, since they are assigned only after it returns. newInstance
 * offers the constructor step alone.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RecentTenderFContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentTenderFPresenter_Factory implements Factory<RecentTenderFPresenter> {
  /**
   * Providers are kept unresolved, so the cost and any failure of building a dependency is paid
   * inside get(), not when the factory is created.
   */
  private final Provider<RecentTenderFContract.Model> modelProvider;

  private final Provider<RecentTenderFContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecentTenderFPresenter_Factory(Provider<RecentTenderFContract.Model> modelProvider,
      Provider<RecentTenderFContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call returns a distinct presenter and queries each provider once; whether the injected
   * dependencies are shared between presenters depends on what the providers return.
   */
  @Override
  public RecentTenderFPresenter get() {
    RecentTenderFPresenter instance = new RecentTenderFPresenter(modelProvider.get(), rootViewProvider.get());
    // The three assignments run only after the constructor has finished, first the error handler,
    // then the application, then the app manager.
    RecentTenderFPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecentTenderFPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecentTenderFPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same five providers in the
   * same order.
   */
  public static RecentTenderFPresenter_Factory create(
      Provider<RecentTenderFContract.Model> modelProvider,
      Provider<RecentTenderFContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecentTenderFPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here, so the error handler, application and app manager are not
   * assigned by this method.
   */
  public static RecentTenderFPresenter newInstance(RecentTenderFContract.Model model,
      RecentTenderFContract.View rootView) {
    return new RecentTenderFPresenter(model, rootView);
  }
}
