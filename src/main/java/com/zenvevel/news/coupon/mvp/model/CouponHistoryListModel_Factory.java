/*
 * Builds CouponHistoryListModel instances for Dagger. get() constructs the model with the
 * IRepositoryManager and then fills mGson and mApplication using
 * CouponHistoryListModel_MembersInjector's static setters. newInstance stops after construction,
 * so its result still needs field injection before those two fields can be relied on.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHistoryListModel_Factory implements Factory<CouponHistoryListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponHistoryListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponHistoryListModel get() {
    // Only the repository manager reaches the constructor; the other two dependencies arrive
    // afterwards as field assignments.
    CouponHistoryListModel instance = new CouponHistoryListModel(repositoryManagerProvider.get());
    CouponHistoryListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // All three providers are consulted on every get(), so a new model is built per call unless
    // the providers are scoped.
    CouponHistoryListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponHistoryListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponHistoryListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has neither mGson nor mApplication assigned by this method.
   */
  public static CouponHistoryListModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponHistoryListModel(repositoryManager);
  }
}
