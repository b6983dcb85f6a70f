/*
 * Supplies an AdapterCatalog by delegating each get() to PdfScanModule.adapterCatalog(), keeping
 * nothing between calls.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.ui.adapter.AdapterCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfScanModule_AdapterCatalogFactory implements Factory<AdapterCatalog> {
  private final PdfScanModule module;

  public PdfScanModule_AdapterCatalogFactory(PdfScanModule module) {
    this.module = module;
  }

  @Override
  public AdapterCatalog get() {
    return adapterCatalog(module);
  }

  public static PdfScanModule_AdapterCatalogFactory create(PdfScanModule module) {
    return new PdfScanModule_AdapterCatalogFactory(module);
  }

  /**
   * Static so the module can be used without a factory; a null adapter makes checkNotNull throw
   * NullPointerException with this message.
   */
  public static AdapterCatalog adapterCatalog(PdfScanModule module) {
    return Preconditions.checkNotNull(module.adapterCatalog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
