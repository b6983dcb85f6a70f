/*
 * Supplies the Grade contract's View by calling the module's provideGradeView each time get is
 * invoked. The module passed to the constructor is the only input.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradeModule_ProvideGradeViewFactory implements Factory<GradeContract.View> {
  private final GradeModule module;

  public GradeModule_ProvideGradeViewFactory(GradeModule module) {
    this.module = module;
  }

  @Override
  public GradeContract.View get() {
    return provideGradeView(module);
  }

  public static GradeModule_ProvideGradeViewFactory create(GradeModule module) {
    return new GradeModule_ProvideGradeViewFactory(module);
  }

  public static GradeContract.View provideGradeView(GradeModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideGradeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
