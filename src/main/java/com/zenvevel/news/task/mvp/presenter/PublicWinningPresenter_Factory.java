/*
 * Supplies PublicWinningPresenter objects for Dagger. In get(), the model and view providers feed
 * the constructor. The error handler, Application and AppManager providers feed the static setters
 * of PublicWinningPresenter_MembersInjector, which run only once the constructor has returned.
 * Each get() call therefore asks all five providers again and hands back a new presenter.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.PublicWinningContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicWinningPresenter_Factory implements Factory<PublicWinningPresenter> {
  private final Provider<PublicWinningContract.Model> modelProvider;

  private final Provider<PublicWinningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the providers without calling them.
   */
  public PublicWinningPresenter_Factory(Provider<PublicWinningContract.Model> modelProvider,
      Provider<PublicWinningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PublicWinningPresenter get() {
    // The presenter's constructor runs with only model and view, so any code in it that reads the
    // three injected fields runs before they are written below.
    PublicWinningPresenter instance = new PublicWinningPresenter(modelProvider.get(), rootViewProvider.get());
    PublicWinningPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicWinningPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicWinningPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned fully set up: constructor arguments plus all three injected fields.
    return instance;
  }

  public static PublicWinningPresenter_Factory create(
      Provider<PublicWinningContract.Model> modelProvider,
      Provider<PublicWinningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicWinningPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static PublicWinningPresenter newInstance(PublicWinningContract.Model model,
      PublicWinningContract.View rootView) {
    // Constructor alone, so the three fields handled in get() are skipped.
    return new PublicWinningPresenter(model, rootView);
  }
}
