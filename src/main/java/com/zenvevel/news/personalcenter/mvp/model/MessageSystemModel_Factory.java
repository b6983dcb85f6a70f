/*
 * Supplies MessageSystemModel instances to Dagger: every get() constructs a new model from the
 * repository manager and then sets its Gson and Application fields via
 * MessageSystemModel_MembersInjector. The three providers are consulted again on each call, so
 * whether values are shared is decided by how they are bound.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSystemModel_Factory implements Factory<MessageSystemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageSystemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageSystemModel get() {
    // The constructor runs before the two assignments that follow, so the model cannot rely on
    // mGson or mApplication while it is being constructed.
    MessageSystemModel instance = new MessageSystemModel(repositoryManagerProvider.get());
    MessageSystemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageSystemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageSystemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageSystemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; mGson and mApplication stay unassigned until the caller injects
   * them, for instance through the members injector.
   */
  public static MessageSystemModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageSystemModel(repositoryManager);
  }
}
