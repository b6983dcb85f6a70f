/*
 * Fills the RxErrorHandler, Application and AppManager fields of an already constructed
 * CouponHistoryListPresenter. injectMembers() fetches one value from each of the three stored
 * providers and passes it to the static setter of the same name, error handler first and app
 * manager last. CouponHistoryListPresenter_Factory calls the same setters directly in that order,
 * so both ways of building the presenter leave the same three fields set.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponHistoryListPresenter_MembersInjector implements MembersInjector<CouponHistoryListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponHistoryListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CouponHistoryListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponHistoryListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CouponHistoryListPresenter instance) {
    // The providers are queried on every call, so injecting the same presenter twice replaces all
    // three fields with the second set of values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CouponHistoryListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so mErrorHandler must stay reachable from this package; a null
    // argument is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CouponHistoryListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CouponHistoryListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
