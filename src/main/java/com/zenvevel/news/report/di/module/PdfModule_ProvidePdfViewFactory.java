/*
 * Returns the PdfContract.View from PdfModule.providePdfView(), invoked on every get() with no
 * caching of its own.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.PdfContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfModule_ProvidePdfViewFactory implements Factory<PdfContract.View> {
  private final PdfModule module;

  public PdfModule_ProvidePdfViewFactory(PdfModule module) {
    this.module = module;
  }

  @Override
  public PdfContract.View get() {
    return providePdfView(module);
  }

  public static PdfModule_ProvidePdfViewFactory create(PdfModule module) {
    return new PdfModule_ProvidePdfViewFactory(module);
  }

  /**
   * A null from the module is rejected here with NullPointerException and the message shown, so
   * injection sites never receive null.
   */
  public static PdfContract.View providePdfView(PdfModule module) {
    return Preconditions.checkNotNull(module.providePdfView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
