/*
 * Creates DayHoursModel objects. get constructs one with an IRepositoryManager from its provider,
 * then sets mGson and mApplication through DayHoursModel_MembersInjector. Each get yields a new
 * instance, and all three providers are called once per get.
 */
package com.zenvevel.news.qiday.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayHoursModel_Factory implements Factory<DayHoursModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayHoursModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DayHoursModel get() {
    // Construction comes before field injection because the setters write into this instance.
    DayHoursModel instance = new DayHoursModel(repositoryManagerProvider.get());
    DayHoursModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DayHoursModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DayHoursModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayHoursModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance skips field injection, so mGson and mApplication remain unset until a members
   * injector fills them.
   */
  public static DayHoursModel newInstance(IRepositoryManager repositoryManager) {
    return new DayHoursModel(repositoryManager);
  }
}
