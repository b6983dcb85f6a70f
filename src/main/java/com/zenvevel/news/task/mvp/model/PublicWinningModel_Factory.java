/*
 * Creates PublicWinningModel objects for Dagger. get() constructs the model with a repository
 * manager, then sets mGson and mApplication through PublicWinningModel_MembersInjector's static
 * methods. The three providers are kept as fields and called only inside get().
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicWinningModel_Factory implements Factory<PublicWinningModel> {
  /**
   * Only this provider reaches the constructor; Gson and Application are set by field writes
   * afterward.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicWinningModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicWinningModel get() {
    // Construction comes before field injection, so the model's constructor runs before this
    // factory sets either field.
    PublicWinningModel instance = new PublicWinningModel(repositoryManagerProvider.get());
    PublicWinningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicWinningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicWinningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicWinningModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; mGson and mApplication are not set by this method.
   */
  public static PublicWinningModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicWinningModel(repositoryManager);
  }
}
