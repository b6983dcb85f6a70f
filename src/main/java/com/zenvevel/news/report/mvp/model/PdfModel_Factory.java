/*
 * Builds PdfModel instances for the Dagger graph. The repository manager is passed to the
 * constructor, then the Gson and Application fields are set through the static setters of
 * PdfModel_MembersInjector. create holds the three providers, and get returns a newly built object
 * on each call.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfModel_Factory implements Factory<PdfModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PdfModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PdfModel get() {
    // Reads every provider once per call, so each get creates a separate PdfModel; whether the
    // dependencies are shared depends on how the providers are scoped.
    PdfModel instance = new PdfModel(repositoryManagerProvider.get());
    // Field injection happens after construction, so the constructor cannot use mGson or
    // mApplication supplied by this factory.
    PdfModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PdfModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PdfModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PdfModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication are left for the caller to set.
   */
  public static PdfModel newInstance(IRepositoryManager repositoryManager) {
    return new PdfModel(repositoryManager);
  }
}
