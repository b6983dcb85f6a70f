/*
 * Resolves PdfScanContract.Model by taking a PdfScanModel from modelProvider and passing it to
 * PdfScanModule.providePdfScanModel, whose non-null result is returned.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.PdfScanContract;
import com.zenvevel.news.report.mvp.model.PdfScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfScanModule_ProvidePdfScanModelFactory implements Factory<PdfScanContract.Model> {
  private final PdfScanModule module;

  private final Provider<PdfScanModel> modelProvider;

  public PdfScanModule_ProvidePdfScanModelFactory(PdfScanModule module,
      Provider<PdfScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PdfScanContract.Model get() {
    // Two-step order: the model must be obtained before the module method can run, and both happen
    // anew on each get().
    return providePdfScanModel(module, modelProvider.get());
  }

  public static PdfScanModule_ProvidePdfScanModelFactory create(PdfScanModule module,
      Provider<PdfScanModel> modelProvider) {
    return new PdfScanModule_ProvidePdfScanModelFactory(module, modelProvider);
  }

  /**
   * Null from the module raises NullPointerException with the message below; the model argument is
   * passed through unchecked.
   */
  public static PdfScanContract.Model providePdfScanModel(PdfScanModule module,
      PdfScanModel model) {
    return Preconditions.checkNotNull(module.providePdfScanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
