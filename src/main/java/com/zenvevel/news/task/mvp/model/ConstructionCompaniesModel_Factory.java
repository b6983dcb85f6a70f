/*
 * Creates ConstructionCompaniesModel objects. get supplies an IRepositoryManager to the
 * constructor, then sets mGson and mApplication through the static methods of
 * ConstructionCompaniesModel_MembersInjector. create stores the three providers in a new factory
 * instance. newInstance performs the construction step alone, so a model made that way gets no
 * injected fields from it.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstructionCompaniesModel_Factory implements Factory<ConstructionCompaniesModel> {
  /**
   * Provides the constructor argument. It is asked once in every get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConstructionCompaniesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConstructionCompaniesModel get() {
    // The constructor runs before either field assignment below. Anything it does cannot depend on
    // the Gson or Application values from these providers.
    ConstructionCompaniesModel instance =
        new ConstructionCompaniesModel(repositoryManagerProvider.get());
    // A static setter call, so no injector instance is created per model.
    ConstructionCompaniesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is fetched and assigned after Gson. If this provider throws, the
    // half-initialized model is not returned.
    ConstructionCompaniesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Every get call returns a newly constructed model with all three provider values applied.
    return instance;
  }

  public static ConstructionCompaniesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConstructionCompaniesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link ConstructionCompaniesModel#ConstructionCompaniesModel(IRepositoryManager)}.
   */
  public static ConstructionCompaniesModel newInstance(IRepositoryManager repositoryManager) {
    // No field setter runs here, so mGson and mApplication are not assigned by this method.
    return new ConstructionCompaniesModel(repositoryManager);
  }
}
