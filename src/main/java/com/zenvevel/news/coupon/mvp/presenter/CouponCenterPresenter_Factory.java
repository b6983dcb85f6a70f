/*
 * Builds CouponCenterPresenter objects for Dagger. get() takes the contract's Model and View from
 * their providers and passes them to the constructor. It then sets the error handler, Application
 * and AppManager fields, in that order, through the static setters of
 * CouponCenterPresenter_MembersInjector. Five providers are held, and each one is asked once per
 * get(). Whether two presenters share a model or view therefore depends on how those providers are
 * scoped, not on this class.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.coupon.mvp.contract.CouponCenterContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponCenterPresenter_Factory implements Factory<CouponCenterPresenter> {
  private final Provider<CouponCenterContract.Model> modelProvider;

  private final Provider<CouponCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponCenterPresenter_Factory(Provider<CouponCenterContract.Model> modelProvider,
      Provider<CouponCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponCenterPresenter get() {
    // Java evaluates the arguments left to right, so the model is obtained before the view, and
    // any work done in creating them follows that order.
    CouponCenterPresenter instance = new CouponCenterPresenter(modelProvider.get(), rootViewProvider.get());
    CouponCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Until these three setters have run, mErrorHandler, mApplication and mAppManager are unset,
    // so the constructor cannot use them.
    CouponCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponCenterPresenter_Factory create(
      Provider<CouponCenterContract.Model> modelProvider,
      Provider<CouponCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor; the error handler, Application and AppManager fields stay unset
   * unless CouponCenterPresenter_MembersInjector is applied afterwards.
   */
  public static CouponCenterPresenter newInstance(CouponCenterContract.Model model,
      CouponCenterContract.View rootView) {
    return new CouponCenterPresenter(model, rootView);
  }
}
