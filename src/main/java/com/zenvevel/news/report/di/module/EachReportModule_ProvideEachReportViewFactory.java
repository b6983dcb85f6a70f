/*
 * Returns the EachReportContract.View kept by EachReportModule through provideEachReportView(),
 * re-invoked on each get(), so the module decides whether the same view object recurs.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.EachReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EachReportModule_ProvideEachReportViewFactory implements Factory<EachReportContract.View> {
  private final EachReportModule module;

  public EachReportModule_ProvideEachReportViewFactory(EachReportModule module) {
    this.module = module;
  }

  @Override
  public EachReportContract.View get() {
    return provideEachReportView(module);
  }

  public static EachReportModule_ProvideEachReportViewFactory create(EachReportModule module) {
    return new EachReportModule_ProvideEachReportViewFactory(module);
  }

  /**
   * Usable without a factory instance; a null view from the module raises NullPointerException at
   * this point rather than later at the injection site.
   */
  public static EachReportContract.View provideEachReportView(EachReportModule module) {
    return Preconditions.checkNotNull(module.provideEachReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
