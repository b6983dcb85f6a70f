/*
 * Returns the PdfScanContract.View that PdfScanModule.providePdfScanView() gives, re-requested on
 * every get() and guarded against null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.PdfScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfScanModule_ProvidePdfScanViewFactory implements Factory<PdfScanContract.View> {
  private final PdfScanModule module;

  public PdfScanModule_ProvidePdfScanViewFactory(PdfScanModule module) {
    this.module = module;
  }

  @Override
  public PdfScanContract.View get() {
    return providePdfScanView(module);
  }

  public static PdfScanModule_ProvidePdfScanViewFactory create(PdfScanModule module) {
    return new PdfScanModule_ProvidePdfScanViewFactory(module);
  }

  /**
   * The only input is the module; if its method yields null, NullPointerException with this
   * message is thrown.
   */
  public static PdfScanContract.View providePdfScanView(PdfScanModule module) {
    return Preconditions.checkNotNull(module.providePdfScanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
