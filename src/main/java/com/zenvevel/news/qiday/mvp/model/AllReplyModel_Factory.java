/*
 * Creates AllReplyModel objects. get constructs one with an IRepositoryManager from its provider,
 * then sets the mGson and mApplication fields through AllReplyModel_MembersInjector. Each get
 * builds a new instance and calls each of the three providers once. The static create builds the
 * factory itself from the same three providers.
 */
package com.zenvevel.news.qiday.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllReplyModel_Factory implements Factory<AllReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllReplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllReplyModel get() {
    // Constructor injection has to come first because the field setters below need an existing
    // instance to write into.
    AllReplyModel instance = new AllReplyModel(repositoryManagerProvider.get());
    AllReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllReplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllReplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance only runs the constructor, so mGson and mApplication stay unset unless the caller
   * injects them afterwards, for example with AllReplyModel_MembersInjector.injectMembers.
   */
  public static AllReplyModel newInstance(IRepositoryManager repositoryManager) {
    return new AllReplyModel(repositoryManager);
  }
}
