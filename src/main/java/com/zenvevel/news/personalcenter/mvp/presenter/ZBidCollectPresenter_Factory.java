/*
 * Builds a fully wired ZBidCollectPresenter on each get call. It passes a model and a root view
 * from providers to the constructor. It then sets the error handler, application and app manager
 * fields through the static setters of ZBidCollectPresenter_MembersInjector. All five providers
 * are kept for the factory's lifetime and queried again on every get, while newInstance only runs
 * the constructor.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.ZBidCollectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZBidCollectPresenter_Factory implements Factory<ZBidCollectPresenter> {
  private final Provider<ZBidCollectContract.Model> modelProvider;

  private final Provider<ZBidCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ZBidCollectPresenter_Factory(
      Provider<ZBidCollectContract.Model> modelProvider,
      Provider<ZBidCollectContract.View> rootViewProvider,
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
  public ZBidCollectPresenter get() {
    // Constructor arguments are resolved first and the three field setters run only after the
    // instance exists, so those fields are still unset while the constructor runs.
    ZBidCollectPresenter instance = new ZBidCollectPresenter(modelProvider.get(), rootViewProvider.get());
    ZBidCollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ZBidCollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ZBidCollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ZBidCollectPresenter_Factory create(
      Provider<ZBidCollectContract.Model> modelProvider,
      Provider<ZBidCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ZBidCollectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Unlike get, this returns a presenter whose error handler, application and app manager fields
   * stay unset until a caller injects them.
   */
  public static ZBidCollectPresenter newInstance(
      ZBidCollectContract.Model model, ZBidCollectContract.View rootView) {
    return new ZBidCollectPresenter(model, rootView);
  }
}
