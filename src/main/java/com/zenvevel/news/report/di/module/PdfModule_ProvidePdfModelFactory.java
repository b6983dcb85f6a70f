/*
 * Builds PdfContract.Model from a PdfModel obtained through modelProvider, routed through
 * PdfModule.providePdfModel and null-checked.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.PdfContract;
import com.zenvevel.news.report.mvp.model.PdfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfModule_ProvidePdfModelFactory implements Factory<PdfContract.Model> {
  private final PdfModule module;

  private final Provider<PdfModel> modelProvider;

  public PdfModule_ProvidePdfModelFactory(PdfModule module, Provider<PdfModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PdfContract.Model get() {
    // Fetching from the provider inside get(), not in the constructor, means each request sees the
    // provider's current result.
    return providePdfModel(module, modelProvider.get());
  }

  public static PdfModule_ProvidePdfModelFactory create(PdfModule module,
      Provider<PdfModel> modelProvider) {
    return new PdfModule_ProvidePdfModelFactory(module, modelProvider);
  }

  /**
   * Returns the module's result unchanged except that null becomes a NullPointerException carrying
   * the message below.
   */
  public static PdfContract.Model providePdfModel(PdfModule module, PdfModel model) {
    return Preconditions.checkNotNull(module.providePdfModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
