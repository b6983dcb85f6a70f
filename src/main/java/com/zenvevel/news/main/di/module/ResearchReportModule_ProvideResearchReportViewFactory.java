/*
 * Supplies the ResearchReportContract.View binding by calling
 * ResearchReportModule.provideResearchReportView on each get(). The static helper makes the same
 * null-checked call without a factory instance.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.ResearchReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportModule_ProvideResearchReportViewFactory implements Factory<ResearchReportContract.View> {
  /**
   * Kept for the factory's lifetime and asked again on every get().
   */
  private final ResearchReportModule module;

  public ResearchReportModule_ProvideResearchReportViewFactory(ResearchReportModule module) {
    this.module = module;
  }

  @Override
  public ResearchReportContract.View get() {
    return provideResearchReportView(module);
  }

  public static ResearchReportModule_ProvideResearchReportViewFactory create(
      ResearchReportModule module) {
    return new ResearchReportModule_ProvideResearchReportViewFactory(module);
  }

  public static ResearchReportContract.View provideResearchReportView(ResearchReportModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideResearchReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
