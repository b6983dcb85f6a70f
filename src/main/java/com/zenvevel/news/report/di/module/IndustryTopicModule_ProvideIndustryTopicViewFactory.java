/*
 * Serves the IndustryTopicContract.View held by IndustryTopicModule, calling
 * provideIndustryTopicView() each time get() runs and failing fast on null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.IndustryTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryTopicModule_ProvideIndustryTopicViewFactory implements Factory<IndustryTopicContract.View> {
  private final IndustryTopicModule module;

  public IndustryTopicModule_ProvideIndustryTopicViewFactory(IndustryTopicModule module) {
    this.module = module;
  }

  @Override
  public IndustryTopicContract.View get() {
    return provideIndustryTopicView(module);
  }

  public static IndustryTopicModule_ProvideIndustryTopicViewFactory create(
      IndustryTopicModule module) {
    return new IndustryTopicModule_ProvideIndustryTopicViewFactory(module);
  }

  /**
   * No other dependency is needed, so the module alone determines the view; a null return raises
   * NullPointerException with the message below.
   */
  public static IndustryTopicContract.View provideIndustryTopicView(IndustryTopicModule module) {
    return Preconditions.checkNotNull(module.provideIndustryTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
