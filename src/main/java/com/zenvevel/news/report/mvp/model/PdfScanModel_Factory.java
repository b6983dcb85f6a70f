/*
 * Creates PdfScanModel objects for the Dagger graph. get constructs the object with the repository
 * manager, then sets the Gson and Application fields through the static setters of
 * PdfScanModel_MembersInjector. create wraps the three providers so a component can keep one
 * factory.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfScanModel_Factory implements Factory<PdfScanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PdfScanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PdfScanModel get() {
    // Each get reads all three providers once and returns a new PdfScanModel; whether the
    // dependencies are shared depends on provider scoping.
    PdfScanModel instance = new PdfScanModel(repositoryManagerProvider.get());
    // The fields are filled after the constructor has run, so constructor code cannot rely on
    // mGson or mApplication from this factory.
    PdfScanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PdfScanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PdfScanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PdfScanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the object; the Gson and Application fields still need to be assigned by the
   * caller.
   */
  public static PdfScanModel newInstance(IRepositoryManager repositoryManager) {
    return new PdfScanModel(repositoryManager);
  }
}
