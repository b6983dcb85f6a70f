/*
 * Supplies GradeModel instances. get() constructs one with an IRepositoryManager from its
 * provider, then assigns Gson and Application through GradeModel_MembersInjector. Each call asks
 * all three providers again, so the returned objects share dependencies only if those providers
 * return shared values.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GradeModel_Factory implements Factory<GradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GradeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GradeModel get() {
    // Field injection needs an existing object, so construction comes before the two setter calls.
    GradeModel instance = newInstance(repositoryManagerProvider.get());
    GradeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GradeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GradeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GradeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This step alone leaves mGson and mApplication unset on the new model.
  public static GradeModel newInstance(IRepositoryManager repositoryManager) {
    return new GradeModel(repositoryManager);
  }
}
