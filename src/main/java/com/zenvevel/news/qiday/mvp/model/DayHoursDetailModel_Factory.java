/*
 * Creates DayHoursDetailModel objects. get passes an IRepositoryManager from its provider to the
 * constructor, then fills mGson and mApplication through DayHoursDetailModel_MembersInjector's
 * static setters. Every get returns a new model, so any sharing has to be arranged by whoever
 * provides this factory.
 */
package com.zenvevel.news.qiday.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayHoursDetailModel_Factory implements Factory<DayHoursDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayHoursDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DayHoursDetailModel get() {
    // The instance must exist before its fields can be injected, which is why construction comes
    // before the two setter calls.
    DayHoursDetailModel instance = new DayHoursDetailModel(repositoryManagerProvider.get());
    DayHoursDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DayHoursDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DayHoursDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayHoursDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model has no Gson or Application until a
   * members injector is applied to it.
   */
  public static DayHoursDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DayHoursDetailModel(repositoryManager);
  }
}
