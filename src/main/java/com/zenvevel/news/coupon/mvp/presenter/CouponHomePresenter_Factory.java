/*
 * Supplies CouponHomePresenter instances for Dagger. get builds each presenter from a model and a
 * view, then fills its error handler, application and app manager fields through the static
 * setters of CouponHomePresenter_MembersInjector. The providers are held, not called, at
 * construction. Every get therefore fetches fresh values from all five providers and calls the
 * presenter constructor again.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.coupon.mvp.contract.CouponHomeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponHomePresenter_Factory implements Factory<CouponHomePresenter> {
  /**
   * The model passed to the presenter constructor. It is fetched lazily, once per get call.
   */
  private final Provider<CouponHomeContract.Model> modelProvider;

  private final Provider<CouponHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponHomePresenter_Factory(Provider<CouponHomeContract.Model> modelProvider,
      Provider<CouponHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponHomePresenter get() {
    // The presenter must exist before its fields can be written, so constructor injection comes
    // first.
    CouponHomePresenter instance = new CouponHomePresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters run after construction in this order; none of them is invoked from inside
    // the constructor.
    CouponHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponHomePresenter_Factory create(Provider<CouponHomeContract.Model> modelProvider,
      Provider<CouponHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. A presenter made here has no error handler, application or app
   * manager assigned by this method.
   */
  public static CouponHomePresenter newInstance(CouponHomeContract.Model model,
      CouponHomeContract.View rootView) {
    return new CouponHomePresenter(model, rootView);
  }
}
