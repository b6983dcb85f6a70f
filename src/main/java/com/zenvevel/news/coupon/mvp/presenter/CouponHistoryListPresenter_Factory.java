/*
 * Builds CouponHistoryListPresenter objects for Dagger. get() takes the contract's Model and View
 * from their providers for the constructor. It then sets the RxErrorHandler, Application and
 * AppManager fields, in that order, through the static setters of
 * CouponHistoryListPresenter_MembersInjector. Five providers are held, and each is asked once per
 * get(), so every call yields a new presenter. Whether that presenter shares its model or view
 * with others depends on how those providers are scoped, not on this factory.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.coupon.mvp.contract.CouponHistoryListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponHistoryListPresenter_Factory implements Factory<CouponHistoryListPresenter> {
  private final Provider<CouponHistoryListContract.Model> modelProvider;

  private final Provider<CouponHistoryListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponHistoryListPresenter_Factory(Provider<CouponHistoryListContract.Model> modelProvider,
      Provider<CouponHistoryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponHistoryListPresenter get() {
    // Java evaluates the arguments left to right, so the model is created or fetched before the
    // view, and any work done in creating them follows that order.
    CouponHistoryListPresenter instance = new CouponHistoryListPresenter(modelProvider.get(), rootViewProvider.get());
    CouponHistoryListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponHistoryListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The presenter is returned only after all three fields are filled, yet its constructor runs
    // while they are still unset.
    CouponHistoryListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponHistoryListPresenter_Factory create(
      Provider<CouponHistoryListContract.Model> modelProvider,
      Provider<CouponHistoryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponHistoryListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only, so mErrorHandler, mApplication and mAppManager stay unset until
   * CouponHistoryListPresenter_MembersInjector or its static setters fill them.
   */
  public static CouponHistoryListPresenter newInstance(CouponHistoryListContract.Model model,
      CouponHistoryListContract.View rootView) {
    return new CouponHistoryListPresenter(model, rootView);
  }
}
