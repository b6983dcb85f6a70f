/*
 * Supplies MessageLikeModel instances to Dagger: each get() constructs a new model from the
 * repository manager and then sets its Gson and Application fields via
 * MessageLikeModel_MembersInjector. The providers are queried on every call, so sharing of those
 * values is decided by their bindings.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageLikeModel_Factory implements Factory<MessageLikeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageLikeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageLikeModel get() {
    // Construction comes first and the field assignments after, so nothing in the constructor can
    // use mGson or mApplication yet.
    MessageLikeModel instance = new MessageLikeModel(repositoryManagerProvider.get());
    MessageLikeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageLikeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageLikeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageLikeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; the Gson and Application fields are left for the caller to
   * inject, for instance through the members injector.
   */
  public static MessageLikeModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageLikeModel(repositoryManager);
  }
}
