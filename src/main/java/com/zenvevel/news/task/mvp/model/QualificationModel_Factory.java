/*
 * Supplies QualificationModel objects to Dagger. get() builds the model through its constructor
 * with a repository manager, then sets mGson and mApplication through
 * QualificationModel_MembersInjector. Because this happens after construction, the constructor
 * cannot use either field. A new model is created on every get() call, with one lookup per
 * provider.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationModel_Factory implements Factory<QualificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QualificationModel get() {
    QualificationModel instance = new QualificationModel(repositoryManagerProvider.get());
    QualificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QualificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without reading them.
   */
  public static QualificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QualificationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the Gson and Application fields are left for a caller to set, for example
   * through the members injector.
   */
  public static QualificationModel newInstance(IRepositoryManager repositoryManager) {
    return new QualificationModel(repositoryManager);
  }
}
