/*
 * Builds AttentionAndFansModel objects for Dagger in two stages: the constructor receives the
 * repository manager, then Gson and Application are set as fields through
 * AttentionAndFansModel_MembersInjector. The three providers are stored once and queried again on
 * every get(). Whether two models share the same Gson or Application depends on how those
 * providers are scoped.
 */
package com.zenvevel.news.author.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionAndFansModel_Factory implements Factory<AttentionAndFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AttentionAndFansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AttentionAndFansModel get() {
    // The object has to exist before its fields can be set, so construction comes first. mGson and
    // mApplication stay unset until the two injector calls below have run.
    AttentionAndFansModel instance = new AttentionAndFansModel(repositoryManagerProvider.get());
    AttentionAndFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AttentionAndFansModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static AttentionAndFansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AttentionAndFansModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone. This method sets neither mGson nor
   * mApplication, so the result has neither field filled in.
   */
  public static AttentionAndFansModel newInstance(IRepositoryManager repositoryManager) {
    return new AttentionAndFansModel(repositoryManager);
  }
}
