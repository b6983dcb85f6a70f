/*
 * Builds CouponHistoryModel instances for Dagger in two steps. The IRepositoryManager goes to the
 * constructor, and then mGson and mApplication are set through
 * CouponHistoryModel_MembersInjector's static setters. get() performs both steps; newInstance
 * performs only the constructor step.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHistoryModel_Factory implements Factory<CouponHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponHistoryModel get() {
    // The two fields are set only after this constructor returns, so the constructor cannot use
    // mGson or mApplication.
    CouponHistoryModel instance = new CouponHistoryModel(repositoryManagerProvider.get());
    CouponHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Every get() queries the providers anew, so instances are shared only if those providers are
    // scoped.
    CouponHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are left unassigned by this method; the caller must inject them
   * separately.
   */
  public static CouponHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponHistoryModel(repositoryManager);
  }
}
