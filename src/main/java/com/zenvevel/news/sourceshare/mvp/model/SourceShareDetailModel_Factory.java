/*
 * Produces SourceShareDetailModel instances in two steps. It passes a repository manager to the
 * constructor, then hands the Gson and Application values to
 * SourceShareDetailModel_MembersInjector's static setters. A call to get yields a new object each
 * time, built from the current output of all three providers.
 */
package com.zenvevel.news.sourceshare.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceShareDetailModel_Factory implements Factory<SourceShareDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceShareDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SourceShareDetailModel get() {
    // Construction happens before injection, so code inside the SourceShareDetailModel constructor
    // cannot rely on mGson or mApplication yet.
    SourceShareDetailModel instance = new SourceShareDetailModel(repositoryManagerProvider.get());
    SourceShareDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SourceShareDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SourceShareDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceShareDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; the two injected fields remain unset until something like
   * injectMembers is applied.
   */
  public static SourceShareDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SourceShareDetailModel(repositoryManager);
  }
}
