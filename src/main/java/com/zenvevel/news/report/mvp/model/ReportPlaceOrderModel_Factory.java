/*
 * Builds ReportPlaceOrderModel instances for the Dagger graph. get passes the repository manager
 * to the constructor, then sets the Gson and Application fields through the static setters of
 * ReportPlaceOrderModel_MembersInjector. create collects the three providers into one factory for
 * a component to use.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPlaceOrderModel_Factory implements Factory<ReportPlaceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportPlaceOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportPlaceOrderModel get() {
    // Each get reads all three providers once and builds a separate ReportPlaceOrderModel; whether
    // the repository manager, Gson or Application is shared depends on provider scoping.
    ReportPlaceOrderModel instance = new ReportPlaceOrderModel(repositoryManagerProvider.get());
    // Both fields are set after the constructor returns, so the constructor cannot depend on mGson
    // or mApplication from this factory.
    ReportPlaceOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportPlaceOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportPlaceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportPlaceOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication must be assigned by the caller
   * afterwards.
   */
  public static ReportPlaceOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportPlaceOrderModel(repositoryManager);
  }
}
