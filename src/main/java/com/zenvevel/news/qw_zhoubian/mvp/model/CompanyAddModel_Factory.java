/*
 * Builds a CompanyAddModel for injection by passing the repository manager to its constructor and
 * then setting its Gson and Application fields. The field assignments go through the static
 * methods of CompanyAddModel_MembersInjector. The three providers are kept unresolved until get()
 * runs, so creating the factory asks them for nothing. newInstance is the constructor-only path.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyAddModel_Factory implements Factory<CompanyAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyAddModel get() {
    CompanyAddModel instance = new CompanyAddModel(repositoryManagerProvider.get());
    CompanyAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step of get(); neither mGson nor mApplication is set here.
   */
  public static CompanyAddModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyAddModel(repositoryManager);
  }
}
