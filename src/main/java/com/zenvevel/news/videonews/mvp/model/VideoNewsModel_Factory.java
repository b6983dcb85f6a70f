/*
 * Builds VideoNewsModel objects for Dagger. get() passes the repository manager to the
 * constructor, then fills the Gson and Application fields through the static setters of
 * VideoNewsModel_MembersInjector. The three providers are held from construction and asked for a
 * value on every get() call.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNewsModel_Factory implements Factory<VideoNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoNewsModel get() {
    // The constructor runs before any field is set, so inside it mGson and mApplication still hold
    // null.
    VideoNewsModel instance = new VideoNewsModel(repositoryManagerProvider.get());
    VideoNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied. The caller must set mGson and mApplication
   * afterwards, for example with VideoNewsModel_MembersInjector.
   */
  public static VideoNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoNewsModel(repositoryManager);
  }
}
