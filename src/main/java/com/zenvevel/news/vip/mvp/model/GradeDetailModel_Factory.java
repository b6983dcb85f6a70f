/*
 * Produces GradeDetailModel objects: the constructor receives an IRepositoryManager, and the mGson
 * and mApplication fields are assigned afterwards through GradeDetailModel_MembersInjector. Every
 * get() call draws new values from its three providers, so each result is a separate instance.
 * newInstance stops after the constructor.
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
public final class GradeDetailModel_Factory implements Factory<GradeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GradeDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GradeDetailModel get() {
    // The fields can only be set on an object that exists, so the constructor call has to run
    // before the two injector calls.
    GradeDetailModel instance = newInstance(repositoryManagerProvider.get());
    GradeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GradeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GradeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GradeDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This bypasses field injection, so a model made here still needs mGson and mApplication
  // assigned before they are used.
  public static GradeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new GradeDetailModel(repositoryManager);
  }
}
