/*
 * Builds CouponChoosePresenter objects for Dagger. get() passes the contract's Model and View,
 * taken from their providers, to the constructor. It then injects the error handler, Application
 * and AppManager through the static setters of CouponChoosePresenter_MembersInjector, in that
 * order. Each get() call makes a new presenter and asks each of the five providers once. Whether
 * presenters share a model or a view depends on those providers' scoping.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.coupon.mvp.contract.CouponChooseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponChoosePresenter_Factory implements Factory<CouponChoosePresenter> {
  private final Provider<CouponChooseContract.Model> modelProvider;

  private final Provider<CouponChooseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponChoosePresenter_Factory(Provider<CouponChooseContract.Model> modelProvider,
      Provider<CouponChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponChoosePresenter get() {
    // Constructor arguments are evaluated left to right, so the model is obtained before the view.
    CouponChoosePresenter instance = new CouponChoosePresenter(modelProvider.get(), rootViewProvider.get());
    CouponChoosePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponChoosePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Until these setters run, the presenter's three injected fields are unset, so its constructor
    // cannot rely on them.
    CouponChoosePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponChoosePresenter_Factory create(
      Provider<CouponChooseContract.Model> modelProvider,
      Provider<CouponChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponChoosePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor; the error handler, Application and AppManager fields stay unset
   * unless CouponChoosePresenter_MembersInjector is applied afterwards.
   */
  public static CouponChoosePresenter newInstance(CouponChooseContract.Model model,
      CouponChooseContract.View rootView) {
    return new CouponChoosePresenter(model, rootView);
  }
}
