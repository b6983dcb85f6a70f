/*
 * Provides the ResearchReportDetailContract.View binding by delegating to
 * ResearchReportDetailModule on each get() and refusing a null result. The module is the only
 * state held.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.ResearchReportDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportDetailModule_ProvideResearchReportDetailViewFactory implements Factory<ResearchReportDetailContract.View> {
  private final ResearchReportDetailModule module;

  public ResearchReportDetailModule_ProvideResearchReportDetailViewFactory(ResearchReportDetailModule module) {
    this.module = module;
  }

  @Override
  public ResearchReportDetailContract.View get() {
    return provideResearchReportDetailView(module);
  }

  /**
   * Same result as the public constructor; the static form lets wiring code obtain the factory
   * without calling new.
   */
  public static ResearchReportDetailModule_ProvideResearchReportDetailViewFactory create(ResearchReportDetailModule module) {
    return new ResearchReportDetailModule_ProvideResearchReportDetailViewFactory(module);
  }

  public static ResearchReportDetailContract.View provideResearchReportDetailView(ResearchReportDetailModule instance) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResearchReportDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
