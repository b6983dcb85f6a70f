/*
 * Supplies the GradeDe contract's View by calling the module's provideGradeDeView on every get.
 * The module given at construction is the only input, and no result is kept between calls.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeDeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradeDeModule_ProvideGradeDeViewFactory implements Factory<GradeDeContract.View> {
  private final GradeDeModule module;

  public GradeDeModule_ProvideGradeDeViewFactory(GradeDeModule module) {
    this.module = module;
  }

  @Override
  public GradeDeContract.View get() {
    return provideGradeDeView(module);
  }

  public static GradeDeModule_ProvideGradeDeViewFactory create(GradeDeModule module) {
    return new GradeDeModule_ProvideGradeDeViewFactory(module);
  }

  public static GradeDeContract.View provideGradeDeView(GradeDeModule instance) {
    // A null view from the module stops here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideGradeDeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
