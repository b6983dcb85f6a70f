/*
 * Supplies MessageCommentModel instances to Dagger: every get() builds a new model from the
 * repository manager, then sets its Gson and Application fields through
 * MessageCommentModel_MembersInjector. The three providers are asked again on each call, so
 * whether those values are shared with other objects depends on how they are bound.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCommentModel_Factory implements Factory<MessageCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageCommentModel get() {
    // The constructor runs before the two field assignments below, so the model cannot rely on
    // mGson or mApplication being set while it is being constructed.
    MessageCommentModel instance = new MessageCommentModel(repositoryManagerProvider.get());
    MessageCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; mGson and mApplication stay unassigned until the caller injects
   * them, for example through the members injector.
   */
  public static MessageCommentModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageCommentModel(repositoryManager);
  }
}
