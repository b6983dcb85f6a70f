/*
 * Turns three providers into finished BusinessInformationModel objects. get() calls the
 * constructor with a repository manager and then uses BusinessInformationModel_MembersInjector's
 * static setters for the Gson and Application fields; create wraps the providers and newInstance
 * runs only the constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessInformationModel_Factory implements Factory<BusinessInformationModel> {
  /**
   * Only this dependency reaches the constructor; the other two providers feed the field setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BusinessInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessInformationModel get() {
    // Built fresh on each get(); provider order is repository manager, Gson, Application.
    BusinessInformationModel instance =
        new BusinessInformationModel(repositoryManagerProvider.get());
    BusinessInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessInformationModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are not set here and must be injected separately.
   */
  public static BusinessInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessInformationModel(repositoryManager);
  }
}
