/*
 * Produces CompanyPeosonModel objects. The repository manager goes through the constructor, and
 * the Gson and Application values are assigned afterwards through
 * CompanyPeosonModel_MembersInjector's static setters. create wraps three providers into a
 * factory, get performs construction plus both assignments, and newInstance performs construction
 * only.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPeosonModel_Factory implements Factory<CompanyPeosonModel> {
  /**
   * Its value is passed to the constructor, not stored in a field of the model by this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyPeosonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyPeosonModel get() {
    // Constructor first, fields second. While the constructor runs, mGson and mApplication have
    // not yet received these providers' values.
    CompanyPeosonModel instance = new CompanyPeosonModel(repositoryManagerProvider.get());
    CompanyPeosonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyPeosonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Three provider calls are made per get: repository manager, Gson, then Application.
    return instance;
  }

  public static CompanyPeosonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyPeosonModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CompanyPeosonModel#CompanyPeosonModel(IRepositoryManager)}. */
  public static CompanyPeosonModel newInstance(IRepositoryManager repositoryManager) {
    // Skips both field assignments, so the returned model has no Gson or Application from this
    // factory.
    return new CompanyPeosonModel(repositoryManager);
  }
}
