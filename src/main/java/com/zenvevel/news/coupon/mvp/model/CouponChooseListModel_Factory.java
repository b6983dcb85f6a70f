/*
 * Builds CouponChooseListModel instances for Dagger. get() first constructs the model with the
 * IRepositoryManager and then sets mGson and mApplication through
 * CouponChooseListModel_MembersInjector's static setters. newInstance only runs the constructor
 * and leaves field injection to the caller.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponChooseListModel_Factory implements Factory<CouponChooseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponChooseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponChooseListModel get() {
    // Construction comes first, and the two fields are set afterwards, so code in the constructor
    // sees neither of them assigned.
    CouponChooseListModel instance = new CouponChooseListModel(repositoryManagerProvider.get());
    CouponChooseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The same instance is returned after both setters run. Each get() repeats this with fresh
    // provider lookups.
    CouponChooseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponChooseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponChooseListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has no Gson or Application assigned here; use the members injector before relying
   * on those fields.
   */
  public static CouponChooseListModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponChooseListModel(repositoryManager);
  }
}
