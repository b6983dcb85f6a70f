/*
 * Builds GradeDeModel in two steps: the constructor takes an IRepositoryManager, then
 * GradeDeModel_MembersInjector assigns the Gson and Application fields. get() runs both steps with
 * fresh values from the three stored providers, while newInstance performs only the constructor
 * step.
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
public final class GradeDeModel_Factory implements Factory<GradeDeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GradeDeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GradeDeModel get() {
    // Construction must come first because the field setters below need an existing instance to
    // write into.
    GradeDeModel instance = newInstance(repositoryManagerProvider.get());
    GradeDeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GradeDeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GradeDeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GradeDeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // An object built only through this method has mGson and mApplication still unset until
  // something injects them.
  public static GradeDeModel newInstance(IRepositoryManager repositoryManager) {
    return new GradeDeModel(repositoryManager);
  }
}
