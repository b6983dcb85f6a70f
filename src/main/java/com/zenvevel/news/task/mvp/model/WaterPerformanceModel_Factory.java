/*
 * Turns three providers into ready WaterPerformanceModel objects. get() calls the constructor with
 * a repository manager, then uses WaterPerformanceModel_MembersInjector's static setters to assign
 * mGson and mApplication, and returns the same object it built. newInstance returns an object on
 * which only the constructor has run.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterPerformanceModel_Factory implements Factory<WaterPerformanceModel> {
  // Kept as a provider so that every get() obtains its repository manager at call time.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterPerformanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaterPerformanceModel get() {
    // If any provider throws, no model is returned; a failure after construction discards the
    // partly filled object.
    WaterPerformanceModel instance = new WaterPerformanceModel(repositoryManagerProvider.get());
    WaterPerformanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaterPerformanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaterPerformanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterPerformanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WaterPerformanceModel newInstance(IRepositoryManager repositoryManager) {
    return new WaterPerformanceModel(repositoryManager);
  }
}
