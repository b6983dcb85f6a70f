/*
 * Builds QualificationInfoModel instances for Dagger from three providers. get() first calls the
 * constructor with a repository manager, then hands the Gson and Application values to the static
 * setters of QualificationInfoModel_MembersInjector. Because of that order, both fields are still
 * unset while the constructor runs. Each get() call asks every provider once and returns a new
 * model object.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationInfoModel_Factory implements Factory<QualificationInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualificationInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QualificationInfoModel get() {
    QualificationInfoModel instance = new QualificationInfoModel(repositoryManagerProvider.get());
    QualificationInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QualificationInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static QualificationInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QualificationInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls just the constructor, so mGson and mApplication are not set by this path.
   */
  public static QualificationInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new QualificationInfoModel(repositoryManager);
  }
}
