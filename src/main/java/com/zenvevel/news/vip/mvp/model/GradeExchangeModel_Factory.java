/*
 * Creates GradeExchangeModel in two phases. The first is constructor injection of an
 * IRepositoryManager. The second uses GradeExchangeModel_MembersInjector to fill the mGson and
 * mApplication fields from the remaining providers. get() performs both phases on each call, and
 * newInstance performs only the first.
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
public final class GradeExchangeModel_Factory implements Factory<GradeExchangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GradeExchangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GradeExchangeModel get() {
    // The instance is created first so the injector calls below have a target. Swapping the order
    // would not compile, because they take the instance as an argument.
    GradeExchangeModel instance = newInstance(repositoryManagerProvider.get());
    GradeExchangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GradeExchangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GradeExchangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GradeExchangeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model returned here has only its repository manager; its Gson and Application fields stay
  // unset until injected.
  public static GradeExchangeModel newInstance(IRepositoryManager repositoryManager) {
    return new GradeExchangeModel(repositoryManager);
  }
}
