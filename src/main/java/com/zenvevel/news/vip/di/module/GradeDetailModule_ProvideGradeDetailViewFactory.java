/*
 * Supplies the GradeDetail contract's View. Each get call delegates to the module's
 * provideGradeDetailView, and nothing is stored between calls, so one view per get is only as
 * shared as the module makes it.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradeDetailModule_ProvideGradeDetailViewFactory implements Factory<GradeDetailContract.View> {
  private final GradeDetailModule module;

  public GradeDetailModule_ProvideGradeDetailViewFactory(GradeDetailModule module) {
    this.module = module;
  }

  @Override
  public GradeDetailContract.View get() {
    return provideGradeDetailView(module);
  }

  public static GradeDetailModule_ProvideGradeDetailViewFactory create(GradeDetailModule module) {
    return new GradeDetailModule_ProvideGradeDetailViewFactory(module);
  }

  public static GradeDetailContract.View provideGradeDetailView(GradeDetailModule instance) {
    // Throws NullPointerException with this message when the module gives back null.
    return Preconditions.checkNotNull(instance.provideGradeDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
