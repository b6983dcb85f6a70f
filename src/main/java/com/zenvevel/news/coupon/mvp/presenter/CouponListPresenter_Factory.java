/*
 * Produces CouponListPresenter instances for Dagger. A model and a view are taken for the
 * constructor, and the error handler, application and app manager fields are then set via
 * CouponListPresenter_MembersInjector's static setters. The five providers are only stored when
 * the factory is built. Each get asks every provider for a value once and constructs a new
 * presenter.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.coupon.mvp.contract.CouponListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  /**
   * Gives the model for the presenter constructor. It is not read until get is called.
   */
  private final Provider<CouponListContract.Model> modelProvider;

  private final Provider<CouponListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponListPresenter_Factory(Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponListPresenter get() {
    // Construction precedes field assignment, so these three fields are unset while the
    // presenter's constructor runs.
    CouponListPresenter instance = new CouponListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters run in a fixed order: error handler, application, then app manager.
    CouponListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponListPresenter_Factory create(Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor. Unlike get, the three fields stay unassigned by this path.
   */
  public static CouponListPresenter newInstance(CouponListContract.Model model,
      CouponListContract.View rootView) {
    return new CouponListPresenter(model, rootView);
  }
}
